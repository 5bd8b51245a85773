/*
 * Passes each touch on the view it is attached to, together with the scroller, to
 * RecyclerViewFastScroller.a. It returns that call's result as whether the touch was consumed.
 */
package fastscroll;

import android.view.MotionEvent;
import android.view.View;

import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller;

public final class TouchListener implements View.OnTouchListener {
    public final RecyclerViewFastScroller scroller;

    public TouchListener(RecyclerViewFastScroller recyclerViewFastScroller) {
        this.scroller = recyclerViewFastScroller;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return RecyclerViewFastScroller.a(scroller, event);
    }
}
