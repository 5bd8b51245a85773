/*
 * Binds the dialog_item_list layout: inflate creates the ScrollView root and finds the RadioGroup
 * inside it, and the constructor only holds both.
 */
package layouts;

import android.view.LayoutInflater;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import com.simplemobiletools.keyboard.R;

/** The views of dialog_item_list. */
public final class ItemListLayout {
    public final ScrollView rootView;
    public final RadioGroup itemsContainer;

    public ItemListLayout(ScrollView rootView, RadioGroup itemsContainer) {
        this.rootView = rootView;
        this.itemsContainer = itemsContainer;
    }

    public static ItemListLayout inflate(LayoutInflater inflater) {
        // The root is inflated with no parent and is not attached, so the caller decides where it
        // goes.
        ScrollView root = (ScrollView) inflater.inflate(R.layout.dialog_item_list, null, false);
        return new ItemListLayout(root, root.findViewById(R.id.items_container));
    }
}
