/*
 * Receives the AlertDialog built for a ConfirmDialog and stores it in the owner's dialog field,
 * which the button and cancel listeners read; until this runs, that field is null and those
 * listeners skip the dismiss.
 */
package clipboard;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DialogSetter extends Lambda implements Function1 {
    public final ConfirmDialog owner;

    public DialogSetter(ConfirmDialog confirmDialog) {
        super(1);
        this.owner = confirmDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        AlertDialog dialog = (AlertDialog) obj;
        this.owner.dialog = dialog;
        return Unit.INSTANCE;
    }
}
