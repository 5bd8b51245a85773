package tasks;

import androidx.appcompat.app.AlertDialog;

import clipboard.AddOrEditClipDialog;

/**
 * Runnable group. Variant 4 (the only one built) finishes a clip save on the UI thread: it runs
 * the dialog's callback, then dismisses the dialog.
 */
public final class DispatchRunnable implements Runnable {
    public final Object owner;
    public final int variant;
    public final Object arg;

    public DispatchRunnable(Object owner, int variant, Object arg) {
        this.owner = owner;
        this.variant = variant;
        this.arg = arg;
    }

    @Override
    public final void run() {
        ((AddOrEditClipDialog) this.owner).callback.invoke();
        ((AlertDialog) this.arg).dismiss();
    }
}
