/*
 * A one-shot layout listener that scrolls a host's RecyclerView so the item at a given position
 * sits at a given offset from the start padding. For position 0 it only shifts by the offset.
 * Otherwise it scrolls one viewport at a time until the layout manager has a view for the
 * position, then scrolls by that view's distance from the start edge.
 */
package app.keyboard.layout;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.view.MarginLayoutParamsCompat;

public final class ScrollToViewListener implements View.OnLayoutChangeListener {
    public final int position;
    public final ScrollableLayoutHost host;
    public final int offset;

    public ScrollToViewListener(int position, int offset, ScrollableLayoutHost host) {
        this.position = position;
        this.host = host;
        this.offset = offset;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Removing the listener first makes it run at most once, even though the code below
        // requests new layouts.
        view.removeOnLayoutChangeListener(this);
        int scrollOffset = this.offset;
        ScrollableLayoutHost scrollableLayoutHost = this.host;
        int targetPosition = this.position;
        if (targetPosition != 0) {
            scrollableLayoutHost.getView().scrollBy(-scrollableLayoutHost.getView().getScrollX(), -scrollableLayoutHost.getView().getScrollY());
            RecyclerView.LayoutManager layoutManager = scrollableLayoutHost.getView().getLayoutManager();
            View target = layoutManager == null ? null : layoutManager.findViewByPosition(targetPosition);
            OrientationHelper orientationHelper = OrientationHelper.createOrientationHelper(scrollableLayoutHost.getView().getLayoutManager(), scrollableLayoutHost.getOrientation());
            // Scroll page by page until the target item has been laid out
            while (target == null && (scrollableLayoutHost.getView().canScrollVertically(1) || scrollableLayoutHost.getView().canScrollHorizontally(1))) {
                RecyclerView.LayoutManager managerToRelayout = scrollableLayoutHost.getView().getLayoutManager();
                if (managerToRelayout != null) {
                    managerToRelayout.requestLayout();
                }
                RecyclerView.LayoutManager searchManager = scrollableLayoutHost.getView().getLayoutManager();
                target = searchManager == null ? null : searchManager.findViewByPosition(targetPosition);
                if (target != null) {
                    break;
                }
                // RecyclerView ignores the axis its layout manager cannot scroll, so passing both
                // width and height advances one viewport along the list.
                scrollableLayoutHost.getView().scrollBy(scrollableLayoutHost.getView().getWidth(), scrollableLayoutHost.getView().getHeight());
            }
            // If the end is reached without finding the item, the view stays where the search left
            // it.
            if (target == null) {
                return;
            }
            // For example, a decorated start of 300, start padding of 16 and offset of 40 give
            // 244. A start margin of 8 makes the distance 252, which is passed for both axes.
            int distance = (orientationHelper.getDecoratedStart(target) - orientationHelper.getStartAfterPadding()) - scrollOffset;
            ViewGroup.LayoutParams layoutParams = target.getLayoutParams();
            int scrollDistance = distance + (layoutParams instanceof ViewGroup.MarginLayoutParams ? MarginLayoutParamsCompat.getMarginStart((ViewGroup.MarginLayoutParams) layoutParams) : 0);
            scrollableLayoutHost.getView().scrollBy(scrollDistance, scrollDistance);
            return;
        }
        // For position 0 no search is done, so an offset of 40 gives scrollBy(-40, -40).
        scrollableLayoutHost.getView().scrollBy(-scrollOffset, -scrollOffset);
    }
}
