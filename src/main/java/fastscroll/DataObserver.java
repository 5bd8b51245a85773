/*
 * Watches a RecyclerView adapter for the fast scroller. On a full data change, or when a range of
 * items is removed, it calls the superclass handler and then sets the scroller's t to 0 and f to
 * -1. Insertions and other range changes are not overridden and leave those fields unchanged.
 */
package fastscroll;

import androidx.recyclerview.widget.RecyclerView;

import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller;

public final class DataObserver extends RecyclerView.AdapterDataObserver {
    public final RecyclerViewFastScroller scroller;

    public DataObserver(RecyclerViewFastScroller recyclerViewFastScroller) {
        this.scroller = recyclerViewFastScroller;
    }

    @Override
    public final void onChanged() {
        super.onChanged();
        this.scroller.t = 0;
        this.scroller.f = -1;
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        super.onItemRangeRemoved(positionStart, itemCount);
        this.scroller.t = 0;
        this.scroller.f = -1;
    }
}
