/*
 * Stores the AlertDialog built for an ItemListDialog in the owner's dialog field, which
 * ItemClickListener reads to dismiss it after a choice; before this runs, that field is null.
 */
package clipboard;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemListDialogSetter extends Lambda implements Function1 {
    public final ItemListDialog owner;

    public ItemListDialogSetter(ItemListDialog itemListDialog) {
        super(1);
        this.owner = itemListDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        AlertDialog dialog = (AlertDialog) obj;
        this.owner.dialog = dialog;
        return Unit.INSTANCE;
    }
}
