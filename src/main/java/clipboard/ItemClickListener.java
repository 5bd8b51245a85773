/*
 * Handles a tap on one entry of an ItemListDialog: it takes the value of the item at the stored
 * position, passes it to the owner's callback and dismisses the dialog.
 */
package clipboard;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

public final class ItemClickListener implements View.OnClickListener {
    public final ItemListDialog owner;
    public final int position;

    public ItemClickListener(ItemListDialog itemListDialog, int position) {
        this.owner = itemListDialog;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ItemListDialog owner = this.owner;
        // Taps do nothing until the owner's isReady is true; dialog may still be null, so it is
        // checked before dismissing.
        if (owner.isReady) {
            Object item = owner.items.get(this.position).value;
            owner.callback.invoke(item);
            AppCompatDialog dialog = owner.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }
}
