package app.keyboard.layout;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import bh.DivItem;
import bh.GalleryDiv;

import java.util.Collections;

import lf.DivBindingState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import rf.GalleryView;

import yg.DivContext;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryScrollTest {
    /** Rows of one fixed height. */
    public static final class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int count;
        private final int height;

        public Rows(int count, int height) {
            this.count = count;
            this.height = height;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View row = new View(parent.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            return new RecyclerView.ViewHolder(row) {};
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {}

        @Override
        public int getItemCount() {
            return count;
        }
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 100, 100);
    }

    @Test
    public void laterDefaultItemIsScrolledToItsAlignedOffset() {
        GalleryView view = new GalleryView(RuntimeEnvironment.getApplication());
        view.setAdapter(new Rows(20, 30));
        layout(view);
        GalleryDiv div = new GalleryDiv(Collections.<DivItem>emptyList(), RecyclerView.VERTICAL,
                GalleryDiv.ItemAlignment.CENTER, 10, 30);
        GalleryBinder.updateView(view, div, new DivBindingState("0"), new DivContext());
        layout(view);
        assertEquals(35, view.getLayoutManager().findViewByPosition(10).getTop());
    }
}
