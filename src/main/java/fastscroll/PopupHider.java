/*
 * A Runnable that, when run, passes the scroller's popup text view and false to
 * RecyclerViewFastScroller.d.
 */
package fastscroll;

import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller;

public final class PopupHider implements Runnable {
    public final RecyclerViewFastScroller scroller;

    public PopupHider(RecyclerViewFastScroller recyclerViewFastScroller) {
        this.scroller = recyclerViewFastScroller;
    }

    @Override
    public final void run() {
        RecyclerViewFastScroller.d(this.scroller.getPopupTextView(), false);
    }
}
