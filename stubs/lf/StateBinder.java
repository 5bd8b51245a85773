package lf;

import bh.DivItem;

import rf.DivHolderView;

/** Stand-in for DivKit's div binder (DivBinder): puts a div on its view. */
public class StateBinder {
    public void bind(DivHolderView view, DivItem div, DivBindingState state) {
        view.setDiv(div);
    }
}
