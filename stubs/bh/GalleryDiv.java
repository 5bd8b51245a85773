package bh;

import java.util.List;

/** Stand-in for DivKit's gallery model (DivGallery). */
public final class GalleryDiv {
    public enum ItemAlignment { START, CENTER, END }

    public final List<DivItem> items;
    /** RecyclerView.HORIZONTAL or RecyclerView.VERTICAL. */
    public final int orientation;
    public final ItemAlignment itemAlignment;
    /** The item shown first, and the item size its alignment is worked out with. */
    public final int defaultItem;
    public final int itemSize;

    public GalleryDiv(List<DivItem> items, int orientation, ItemAlignment itemAlignment, int defaultItem, int itemSize) {
        this.items = items;
        this.orientation = orientation;
        this.itemAlignment = itemAlignment;
        this.defaultItem = defaultItem;
        this.itemSize = itemSize;
    }
}
