package extensions;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DialogUtils {
    public static AlertDialog.Builder getAlertDialogBuilder(Activity activity) {
        return new AlertDialog.Builder(activity);
    }

    /**
     * Creates the dialog with view as its content and titleId or titleText as its title (none if
     * both are empty), shows it, then hands it to callback. Each set bit of mask puts its argument
     * back to the default: 4 titleId (0), 8 titleText (""), 16 cancelOnTouchOutside (true), 32
     * callback (none). Nothing is shown for a finishing or destroyed activity.
     */
    public static void setupDialog(Activity activity, View view, AlertDialog.Builder builder, int titleId, String titleText,
                                   boolean cancelOnTouchOutside, Function1<? super AlertDialog, Unit> callback, int mask) {
        if ((mask & 4) != 0) {
            titleId = 0;
        }
        if ((mask & 8) != 0) {
            titleText = "";
        }
        if ((mask & 16) != 0) {
            cancelOnTouchOutside = true;
        }
        if ((mask & 32) != 0) {
            callback = null;
        }
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        if (titleId != 0) {
            builder.setTitle(titleId);
        } else if (titleText != null && !titleText.isEmpty()) {
            builder.setTitle(titleText);
        }
        AlertDialog dialog = builder.setView(view).create();
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        dialog.show();
        if (callback != null) {
            callback.invoke(dialog);
        }
    }
}
