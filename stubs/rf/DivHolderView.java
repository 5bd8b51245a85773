package rf;

import bh.DivItem;

/** Stand-in for DivKit's div view: a view that shows one div. */
public interface DivHolderView {
    DivItem getDiv();

    void setDiv(DivItem div);
}
