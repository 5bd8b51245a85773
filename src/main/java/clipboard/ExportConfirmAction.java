/*
 * Runs when the user agrees to overwrite an existing export file. It hands the stored path and
 * name to the export callback and then dismisses the export dialog; because the callback is called
 * first, the dialog stays open if the callback throws.
 */
package clipboard;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ExportConfirmAction extends Lambda implements Function0 {
    public final AlertDialog dialog;
    public final String name;
    public final String path;
    public final Function2<String, String, Unit> callback;

    public ExportConfirmAction(Function2<? super String, ? super String, Unit> callback, String path, String name, AlertDialog dialog) {
        super(0);
        this.callback = (Function2<String, String, Unit>) callback;
        this.path = path;
        this.name = name;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        Function2<String, String, Unit> callback = this.callback;
        String path = this.path;
        String name = this.name;
        callback.invoke(path, name);
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
