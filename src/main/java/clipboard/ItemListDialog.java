/*
 * Builds a radio-list dialog from ListItem entries. Each button gets the item's id, its title and
 * a click listener that holds its index, and the button whose id equals checkedId starts checked
 * and is recorded in selectedId. The dialog is set up through DialogUtils with
 * ItemListDialogSetter, and when a selection exists the list scrolls to it after the first layout
 * pass.
 */
package clipboard;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;

import extensions.DialogUtils;

import items.ListItem;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import layouts.ItemListLayout;

/**
 * A dialog with a radio button for each item, the one with checkedId checked and scrolled into view.
 * A click hands the item's value to callback and closes the dialog.
 */
public final class ItemListDialog {
    public final ArrayList<ListItem> items;
    public final Function1<Object, Unit> callback;
    public AlertDialog dialog;
    public boolean isReady;
    /**
     * -1 means no item matched checkedId and skips the scroll step, so an item whose id is -1
     * would be checked but never scrolled to.
     */
    public int selectedId = -1;

    public ItemListDialog(View view, ArrayList<ListItem> items, int checkedId, Function1<Object, Unit> callback) {
        this.items = items;
        this.callback = callback;
        // The view's context must be an Activity; any other context makes this cast throw
        // ClassCastException.
        Activity activity = (Activity) view.getContext();
        ItemListLayout holder = ItemListLayout.inflate(activity.getLayoutInflater());
        for (int i = 0; i < items.size(); i++) {
            ListItem item = items.get(i);
            RadioButton button = new RadioButton(activity);
            button.setId(item.id);
            button.setText(item.title);
            button.setTextSize(16f);
            button.setOnClickListener(new ItemClickListener(this, i));
            holder.itemsContainer.addView(button, new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT));
            if (item.id == checkedId) {
                button.setChecked(true);
                selectedId = item.id;
            }
        }
        DialogUtils.setupDialog(activity, holder.rootView, DialogUtils.getAlertDialogBuilder(activity), 0, null, true, new ItemListDialogSetter(this), 28);
        if (selectedId != -1) {
            ScrollToSelected scrollToSelected = new ScrollToSelected(holder.rootView, holder, this);
            // Scrolling needs measured positions, so it waits for the first global layout and
            // removes the listener at once; without the removal every later layout would scroll
            // back to the selection.
            holder.rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    holder.rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    scrollToSelected.invoke();
                }
            });
        }
        isReady = true;
    }
}
