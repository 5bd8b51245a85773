/*
 * Runs with the AlertDialog created for the export dialog. It shows the keyboard on the filename
 * field and puts a MultiClickListener of kind 0 on the OK button. That listener gets the binding,
 * the owner, the shared folder holder, the callback and the dialog, which are exactly what its
 * export branch casts and reads.
 */
package clipboard;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputEditText;

import databinding.DialogExportClipsBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import app.signals.SharedUtils;

public final class ExportDialogInitializer extends Lambda implements Function1 {
    public final Function2<String, String, Unit> callback;
    public final DialogExportClipsBinding binding;
    public final Ref.ObjectRef<String> folder;
    public final ExportClipsDialog owner;

    public ExportDialogInitializer(DialogExportClipsBinding binding, ExportClipsDialog exportClipsDialog, Ref.ObjectRef<String> folder, Function2<? super String, ? super String, Unit> callback) {
        super(1);
        this.binding = binding;
        this.owner = exportClipsDialog;
        this.folder = folder;
        this.callback = (Function2<String, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        AlertDialog dialog = (AlertDialog) obj;
        DialogExportClipsBinding binding = this.binding;
        TextInputEditText textInputEditText = binding.exportClipsFilename;
        SharedUtils.showKeyboard(dialog, textInputEditText);
        // Kind 0 is the one value MultiClickListener's switch handles. The arguments must stay in
        // constructor order: every parameter there is typed Object, so a swap would only fail at
        // the casts when OK is clicked.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new MultiClickListener(binding, this.owner, this.folder, this.callback, dialog, 0));
        return Unit.INSTANCE;
    }
}
