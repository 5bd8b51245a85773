/*
 * Handles cancelling a ConfirmDialog: it dismisses the owner's stored dialog and reports false to
 * the owner's callback, the same result as the negative button.
 */
package clipboard;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CancelListener implements DialogInterface.OnCancelListener {
    public final ConfirmDialog owner;

    public CancelListener(ConfirmDialog confirmDialog) {
        this.owner = confirmDialog;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        ConfirmDialog owner = this.owner;
        AppCompatDialog dialog = owner.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        Function1<? super Boolean, Unit> callback = owner.callback;
        if (callback != null) {
            callback.invoke(Boolean.FALSE);
        }
    }
}
