/*
 * Scrolls an ItemListDialog's ScrollView so that the bottom edge of the selected item lines up
 * with the bottom of the visible area.
 */
package clipboard;

import android.widget.ScrollView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import layouts.ItemListLayout;

public final class ScrollToSelected extends Lambda implements Function0 {
    public final ItemListLayout holder;
    public final ScrollView scrollView;
    public final ItemListDialog owner;

    public ScrollToSelected(ScrollView scrollView, ItemListLayout holder, ItemListDialog itemListDialog) {
        super(0);
        this.scrollView = scrollView;
        this.holder = holder;
        this.owner = itemListDialog;
    }

    @Override
    public final Object invoke() {
        // The item is found by the owner's selectedId. Example: an item bottom of 900 px in a 600
        // px tall ScrollView gives a scrollY of 300.
        int bottom = this.holder.itemsContainer.findViewById(this.owner.selectedId).getBottom();
        ScrollView view = this.scrollView;
        view.setScrollY(bottom - view.getHeight());
        return Unit.INSTANCE;
    }
}
