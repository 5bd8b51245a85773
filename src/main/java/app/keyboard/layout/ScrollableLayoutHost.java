/*
 * Describes what gallery layout code needs from a RecyclerView-based host: its div model, items,
 * binding state and orientation. It also gives visible positions and children, plus child measure,
 * layout and scroll operations. A nested helper computes an item's alignment offset within the
 * available space.
 */
package app.keyboard.layout;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import bh.DivItem;
import bh.GalleryDiv;

import java.util.HashSet;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import lf.DivBindingState;

public interface ScrollableLayoutHost {
    public static final int initialState = 0;

    GalleryDiv getDivModel();

    HashSet getVisibleChildren();

    void scrollBy(int dx, int dy);

    void layoutChild(View child, int left, int top, int right, int bottom, boolean relayout);

    int getFirstVisiblePosition();

    void measureChild(View child, int left, int top, int right, int bottom);

    RecyclerView getView();

    void scrollToPosition(int position);

    DivBindingState getDivState();

    int getChildPosition(View child);

    int getLastVisiblePosition();

    List<DivItem> getItems();

    int getScrollPosition();

    void setChildActivated(View child, boolean activated);

    int getOrientation();

    public final class OffsetAlignment {
        public static final int alignOffset(int totalSize, int itemSize, GalleryDiv.ItemAlignment alignment) {
            // This is the space left before the item. With totalSize 100 and itemSize 40 the
            // result is 0 for START, 30 for CENTER and 60 for END. An item larger than the space
            // gives a negative offset.
            int offset = totalSize - itemSize;
            switch (alignment) {
                case START:
                    offset = 0;
                    break;
                case CENTER:
                    offset /= 2;
                    break;
                case END:
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            return offset;
        }
    }
}
