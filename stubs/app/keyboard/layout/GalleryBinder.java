package app.keyboard.layout;

import android.view.View;

import bh.GalleryDiv;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

import lf.DivBindingState;
import lf.PageFactory;
import lf.StateBinder;
import of.LayoutBinder;
import rf.DivHolderView;
import rf.GalleryView;
import ve.PatchCache;
import yg.DivContext;

/** Stand-in for DivKit's gallery binder (DivGalleryBinder): lays out a gallery and binds its items. */
public final class GalleryBinder {
    public final LayoutBinder layoutBinder;
    public final PageFactory pageFactory;
    public final Provider<StateBinder> stateBinder;
    public final PatchCache patchCache;

    public GalleryBinder(LayoutBinder layoutBinder, PageFactory pageFactory, Provider<StateBinder> stateBinder, PatchCache patchCache) {
        this.layoutBinder = layoutBinder;
        this.pageFactory = pageFactory;
        this.stateBinder = stateBinder;
        this.patchCache = patchCache;
    }

    /** Gives the gallery its layout for the div and, after the next layout, scrolls to the div's first item. */
    public static void updateView(GalleryView view, GalleryDiv div, DivBindingState state, DivContext context) {
        GalleryLayoutManager host = new GalleryLayoutManager(view, div, state);
        view.setLayoutManager(host);
        int size = div.orientation == GalleryLayoutManager.HORIZONTAL ? view.getWidth() : view.getHeight();
        int offset = ScrollableLayoutHost.OffsetAlignment.alignOffset(size, div.itemSize, div.itemAlignment);
        view.addOnLayoutChangeListener(new ScrollToViewListener(div.defaultItem, offset, host));
    }

    /** Binds each div view found in the item view to the div at the same place. */
    public void bindItem(View itemView, DivBindingState state, List divs) {
        ArrayList views = new ArrayList();
        new ViewCollector(views).visit(itemView);
        StateBinder binder = stateBinder.get();
        for (int i = 0; i < views.size() && i < divs.size(); i++) {
            binder.bind((DivHolderView) views.get(i), (bh.DivItem) divs.get(i), state);
        }
    }
}
