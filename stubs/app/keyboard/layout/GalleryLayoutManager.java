package app.keyboard.layout;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bh.DivItem;
import bh.GalleryDiv;

import java.util.HashSet;
import java.util.List;

import lf.DivBindingState;

/** Stand-in for DivKit's gallery layout manager (DivLinearLayoutManager): a linear layout for one gallery div. */
public final class GalleryLayoutManager extends LinearLayoutManager implements ScrollableLayoutHost {
    private final RecyclerView view;
    private final GalleryDiv div;
    private final DivBindingState state;
    private final HashSet visibleChildren = new HashSet();

    public GalleryLayoutManager(RecyclerView view, GalleryDiv div, DivBindingState state) {
        super(view.getContext(), div.orientation, false);
        this.view = view;
        this.div = div;
        this.state = state;
    }

    @Override
    public GalleryDiv getDivModel() {
        return div;
    }

    @Override
    public HashSet getVisibleChildren() {
        return visibleChildren;
    }

    @Override
    public void scrollBy(int dx, int dy) {
        view.scrollBy(dx, dy);
    }

    @Override
    public void layoutChild(View child, int left, int top, int right, int bottom, boolean relayout) {
        layoutDecoratedWithMargins(child, left, top, right, bottom);
    }

    @Override
    public int getFirstVisiblePosition() {
        return findFirstVisibleItemPosition();
    }

    @Override
    public void measureChild(View child, int left, int top, int right, int bottom) {
        measureChildWithMargins(child, right - left, bottom - top);
    }

    @Override
    public RecyclerView getView() {
        return view;
    }

    @Override
    public DivBindingState getDivState() {
        return state;
    }

    @Override
    public int getChildPosition(View child) {
        return getPosition(child);
    }

    @Override
    public int getLastVisiblePosition() {
        return findLastVisibleItemPosition();
    }

    @Override
    public List<DivItem> getItems() {
        return div.items;
    }

    @Override
    public int getScrollPosition() {
        return findFirstCompletelyVisibleItemPosition();
    }

    @Override
    public void setChildActivated(View child, boolean activated) {
        child.setActivated(activated);
    }
}
