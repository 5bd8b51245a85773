/*
 * Attaches a fast scroller to a RecyclerView whose adapter is GalleryScrollTest.Rows(20, 30), sets
 * the scroller's t and f to 4 and 7, then sends adapter notifications. An insert, a single-item
 * change and a move leave both values as they were. A full data-set change and a range removal
 * each reset them to 0 and -1.
 */
package fastscroll;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import app.keyboard.layout.GalleryScrollTest;

import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DataObserverTest {
    @Test
    public void scrollerForgetsItsCountsOnlyOnChangeAndRemoval() {
        RecyclerViewFastScroller scroller = new RecyclerViewFastScroller(RuntimeEnvironment.getApplication());
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        RecyclerView.Adapter<?> adapter = new GalleryScrollTest.Rows(20, 30);
        list.setAdapter(adapter);
        scroller.attachFastScrollerToRecyclerView(list);
        scroller.t = 4;
        scroller.f = 7;
        adapter.notifyItemRangeInserted(0, 1);
        adapter.notifyItemChanged(0);
        adapter.notifyItemMoved(0, 1);
        assertEquals(4, scroller.t);
        assertEquals(7, scroller.f);
        adapter.notifyDataSetChanged();
        assertEquals(0, scroller.t);
        assertEquals(-1, scroller.f);
        // Set them again, because the data-set change already reset them and the removal must show
        // its own reset.
        scroller.t = 4;
        scroller.f = 7;
        adapter.notifyItemRangeRemoved(0, 1);
        assertEquals(0, scroller.t);
        assertEquals(-1, scroller.f);
    }
}
