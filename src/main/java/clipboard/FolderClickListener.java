/*
 * Opens a FilePickerDialog at the currently chosen folder when the path label is tapped, with a
 * FolderSetter to receive the pick. It reads folder.element at click time, so each tap after a
 * pick starts from the folder last picked.
 */
package clipboard;

import android.view.View;

import databinding.DialogExportClipsBinding;

import dialogs.FilePickerDialog;

import kotlin.jvm.internal.Ref;

public final class FolderClickListener implements View.OnClickListener {
    public final DialogExportClipsBinding binding;
    public final Ref.ObjectRef<String> folder;
    public final ExportClipsDialog owner;

    public FolderClickListener(DialogExportClipsBinding binding, ExportClipsDialog exportClipsDialog, Ref.ObjectRef<String> folder) {
        this.owner = exportClipsDialog;
        this.folder = folder;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        ExportClipsDialog owner = this.owner;
        Ref.ObjectRef<String> folder = this.folder;
        DialogExportClipsBinding binding = this.binding;
        new FilePickerDialog(owner.activity, folder.element, true, new FolderSetter(binding, owner, folder), 488);
    }
}
