/*
 * Builds and shows a message dialog whose positive button, negative button and cancel are routed
 * to PositiveButtonListener, NegativeButtonListener and CancelListener. Each listener dismisses
 * the dialog and reports true or false to callback. The constructor fixes the title, an empty
 * message, an OK button, no negative button and a non-cancelable dialog. DialogSetter stores the
 * created AlertDialog in dialog so the listeners can dismiss it.
 */
package clipboard;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.simplemobiletools.keyboard.R;

import extensions.DialogUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConfirmDialog {
    public final Activity activity;
    /**
     * The constructor does not set this, so it stays null until assigned from outside; each
     * listener checks for that.
     */
    public Function1<? super Boolean, Unit> callback;
    public final boolean cancelable;
    public AlertDialog dialog;
    public final String message;
    public final int negativeButtonRes;
    public final int positiveButtonRes;
    public final int titleRes;

    public ConfirmDialog(Activity activity) {
        this.activity = activity;
        this.titleRes = R.string.redirection_note;
        this.message = "";
        this.positiveButtonRes = R.string.ok;
        this.negativeButtonRes = 0;
        this.cancelable = false;
        AlertDialog.Builder builder = DialogUtils.getAlertDialogBuilder(activity).setMessage(this.message).setPositiveButton(this.positiveButtonRes, new PositiveButtonListener(this));
        // negativeButtonRes is fixed at 0 above, so this branch does not run and
        // NegativeButtonListener is not attached.
        if (this.negativeButtonRes != 0) {
            builder.setNegativeButton(this.negativeButtonRes, new NegativeButtonListener(this));
        }
        builder.setOnCancelListener(new CancelListener(this)).setCancelable(this.cancelable);
        DialogUtils.setupDialog(activity, null, builder, this.titleRes, null, this.cancelable, new DialogSetter(this), 8);
    }
}
