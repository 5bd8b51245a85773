package dialogs;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.simplemobiletools.keyboard.R;

import extensions.DialogUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Asks a yes/no question. The positive button closes the dialog, then runs the callback.
 */
public final class ConfirmationDialog {
    public final Function0<Unit> callback;
    public AlertDialog dialog;

    /**
     * Each set bit of mask puts its argument back to the default: 4 messageId (none), 8 positive
     * (yes), 16 negative (no).
     */
    public ConfirmationDialog(Activity activity, String message, int messageId, int positive, int negative, Function0<Unit> callback, int mask) {
        if ((mask & 4) != 0) {
            messageId = 0;
        }
        if ((mask & 8) != 0) {
            positive = R.string.yes;
        }
        if ((mask & 16) != 0) {
            negative = R.string.no;
        }
        this.callback = callback;
        AlertDialog.Builder builder = DialogUtils.getAlertDialogBuilder(activity)
                .setMessage(message.isEmpty() && messageId != 0 ? activity.getString(messageId) : message)
                .setPositiveButton(positive, (d, which) -> {
                    this.dialog.dismiss();
                    this.callback.invoke();
                });
        if (negative != 0) {
            builder.setNegativeButton(negative, null);
        }
        DialogUtils.setupDialog(activity, null, builder, 0, null, true, dialog -> {
            this.dialog = dialog;
            return Unit.INSTANCE;
        }, 28);
    }
}
