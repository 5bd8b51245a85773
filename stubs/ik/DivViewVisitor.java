package ik;

import android.view.View;
import android.view.ViewGroup;

import rf.DivHolderView;

/** Stand-in for DivKit's div view visitor (DivViewVisitor): walks a view tree and hands on each div view. */
public abstract class DivViewVisitor {
    public abstract void collect(DivHolderView view);

    public final void visit(View view) {
        if (view instanceof DivHolderView) {
            collect((DivHolderView) view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                visit(group.getChildAt(i));
            }
        }
    }
}
