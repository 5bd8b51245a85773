/*
 * Started by SaveClipClickListener through ThreadHelper.runInBackground. It passes the clip to the
 * c method of an ff1 built from the owner's activity. It then posts a DispatchRunnable, carrying
 * the owner and the dialog, to the activity's UI thread.
 */
package clipboard;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.internal.ads.ff1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import models.ClipboardEntry;

import tasks.DispatchRunnable;

public final class SaveClipAction extends Lambda implements Function0 {
    public final AlertDialog alertDialog;
    public final ClipboardEntry clip;
    public final AddOrEditClipDialog owner;

    public SaveClipAction(AddOrEditClipDialog addOrEditClipDialog, ClipboardEntry clipboardEntry, AlertDialog alertDialog) {
        super(0);
        this.owner = addOrEditClipDialog;
        this.clip = clipboardEntry;
        this.alertDialog = alertDialog;
    }

    @Override
    public final Object invoke() {
        AddOrEditClipDialog addOrEditClipDialog = this.owner;
        new ff1(addOrEditClipDialog.activity).c(this.clip);
        // The follow-up step goes through runOnUiThread, so whatever it does with the dialog
        // happens on the UI thread rather than on the thread running this action.
        DispatchRunnable runnable = new DispatchRunnable(this.owner, 4, this.alertDialog);
        addOrEditClipDialog.activity.runOnUiThread(runnable);
        return Unit.INSTANCE;
    }
}
