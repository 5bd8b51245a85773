/*
 * Handles the positive button of a ConfirmDialog. It dismisses the owner's dialog if DialogSetter
 * has stored one, then reports true to the owner's callback if one is set; the negative and cancel
 * listeners report false instead.
 */
package clipboard;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PositiveButtonListener implements DialogInterface.OnClickListener {
    public final ConfirmDialog owner;

    public PositiveButtonListener(ConfirmDialog confirmDialog) {
        this.owner = confirmDialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ConfirmDialog owner = this.owner;
        AppCompatDialog dialog = owner.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        Function1<? super Boolean, Unit> callback = owner.callback;
        if (callback != null) {
            callback.invoke(Boolean.TRUE);
        }
    }
}
