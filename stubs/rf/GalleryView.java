package rf;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import bh.DivItem;

/** Stand-in for DivKit's gallery view (DivRecyclerView). */
public final class GalleryView extends RecyclerView implements DivHolderView {
    private DivItem div;

    public GalleryView(Context context) {
        super(context);
    }

    @Override
    public DivItem getDiv() {
        return div;
    }

    @Override
    public void setDiv(DivItem div) {
        this.div = div;
    }
}
