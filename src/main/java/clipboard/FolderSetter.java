/*
 * Receives the folder picked in FilePickerDialog, shows its humanized form on the path label and
 * stores the raw path in the shared folder holder. Because MultiClickListener reads the same
 * holder, the next OK press builds the export path from this folder.
 */
package clipboard;

import databinding.DialogExportClipsBinding;

import extensions.StorageUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class FolderSetter extends Lambda implements Function1 {
    public final DialogExportClipsBinding binding;
    public final Ref.ObjectRef<String> folder;
    public final ExportClipsDialog owner;

    public FolderSetter(DialogExportClipsBinding binding, ExportClipsDialog exportClipsDialog, Ref.ObjectRef<String> folder) {
        super(1);
        this.binding = binding;
        this.owner = exportClipsDialog;
        this.folder = folder;
    }

    @Override
    public final Object invoke(Object obj) {
        String path = (String) obj;
        this.binding.exportClipsPath.setText(StorageUtils.humanizePath(this.owner.activity, path));
        this.folder.element = path;
        return Unit.INSTANCE;
    }
}
