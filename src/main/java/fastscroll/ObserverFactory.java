/*
 * Creates a new DataObserver bound to the given scroller each time it is invoked, so each caller
 * gets its own observer rather than a shared one.
 */
package fastscroll;

import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ObserverFactory extends Lambda<Object> implements Function0<Object> {
    public final RecyclerViewFastScroller scroller;

    public ObserverFactory(RecyclerViewFastScroller recyclerViewFastScroller) {
        super(0);
        this.scroller = recyclerViewFastScroller;
    }

    @Override
    public final Object invoke() {
        return new DataObserver(scroller);
    }
}
