/*
 * Checks the input and completes an export when the export dialog's OK button is pressed. The
 * fields are untyped and are cast inside onClick according to kind; only kind 0 is handled, and
 * any other value makes the click do nothing. For kind 0 it reads the filename, rejects an empty
 * or invalid name with a toast and saves the folder as last_exported_clips_folder. It then either
 * calls the export callback and closes the dialog, or asks through a ConfirmationDialog with
 * ExportConfirmAction.
 */
package clipboard;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.applovin.impl.adview.a0_2;
import com.google.android.material.textfield.TextInputEditText;
import com.simplemobiletools.keyboard.R;

import config.AppConfig;

import databinding.DialogExportClipsBinding;

import dialogs.ConfirmationDialog;

import extensions.ContextUtils;
import extensions.EditTextUtils;
import extensions.PathUtils;
import extensions.StorageUtils;

import helpers.BaseConfig;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import kotlin.text.StringsKt;

/** Click listener; {@code kind} selects which owner the arguments belong to. */
public final class MultiClickListener implements View.OnClickListener {
    /**
     * A kind of 0 selects the export-dialog branch, the only one built.
     */
    public final int kind;
    public final Object binding;
    public final Object owner;
    public final Object folder;
    public final Object callback;
    public final Object dialog;

    public MultiClickListener(Object binding, Object owner, Object folder, Object callback, Object dialog, int kind) {
        this.kind = kind;
        this.binding = binding;
        this.owner = owner;
        this.folder = folder;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                DialogExportClipsBinding binding = (DialogExportClipsBinding) this.binding;
                ExportClipsDialog exportDialog = (ExportClipsDialog) this.owner;
                Ref.ObjectRef folder = (Ref.ObjectRef) this.folder;
                Function2 callback = (Function2) this.callback;
                AlertDialog alertDialog = (AlertDialog) this.dialog;
                TextInputEditText textInputEditText = binding.exportClipsFilename;
                String value = EditTextUtils.getValue(textInputEditText);
                Context context = exportDialog.activity;
                boolean empty = value.length() == 0;
                // An empty name shows a toast and returns, leaving the dialog open so the name can
                // be corrected.
                if (empty) {
                    ContextUtils.toast(context, R.string.filename_cannot_be_empty, Toast.LENGTH_SHORT);
                    return;
                }
                // a0_2.b receives the folder with trailing '/' removed, a "/" and the name; for
                // example, trimEnd turns "/storage/Download/" into "/storage/Download".
                String path = a0_2.b(StringsKt.trimEnd((String) folder.element, '/'), "/", value);
                // The filename is taken back out of the built path and checked; a failure falls
                // through to the invalid-characters toast at the end.
                if (PathUtils.isValidFilename(PathUtils.getFilename(path))) {
                    BaseConfig config = AppConfig.getConfig(context);
                    String folderPath = (String) folder.element;
                    // The folder is stored before the existence check, so it is kept even if the
                    // user then declines the overwrite prompt.
                    config.prefs.edit().putString("last_exported_clips_folder", folderPath).apply();
                    // With hidePath set, pathExists is never called and the export goes ahead at
                    // once.
                    if (exportDialog.hidePath || !StorageUtils.pathExists(context, path)) {
                        callback.invoke(path, value);
                        alertDialog.dismiss();
                        return;
                    }
                    String message = context.getString(R.string.file_already_exists_overwrite);
                    // The prompt names only the file, not its folder.
                    String prompt = String.format(message, PathUtils.getFilename(path));
                    // The export dialog stays open while this prompt is shown; ExportConfirmAction
                    // calls the callback and dismisses the export dialog only if the user
                    // confirms.
                    new ConfirmationDialog(exportDialog.activity, prompt, 0, 0, 0, new ExportConfirmAction(callback, path, value, alertDialog), 124);
                    return;
                }
                ContextUtils.toast(context, R.string.filename_invalid_characters, Toast.LENGTH_SHORT);
                return;
        }
    }
}
