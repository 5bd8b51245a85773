/*
 * The constructor builds a ListView over the names list through an ArrayAdapter, wraps it in an
 * alert dialog, then calls open with the starting path, and each later tap calls open again to
 * refill the list and retitle the dialog. currentPath is the shared state: open sets it, the tap
 * listener reads it to work out the tapped folder, and OK hands it to the callback.
 */
package dialogs;

import android.app.Activity;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.simplemobiletools.keyboard.R;

import extensions.DialogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A plain folder browser: lists ".." and the folders under the current one; a tap enters the
 * folder, OK hands the current folder to the callback.
 */
public final class FilePickerDialog {
    public final Function1<String, Unit> callback;
    public final boolean pickFolder;
    public String currentPath;
    public AlertDialog dialog;
    /**
     * This is the adapter's backing list, so it is changed in place and never replaced.
     */
    private final ArrayList<String> names = new ArrayList<>();
    private final ArrayAdapter<String> adapter;

    /** Only folders are picked; mask marks the options that keep their defaults. */
    public FilePickerDialog(Activity activity, String currentPath, boolean pickFolder, Function1<String, Unit> callback, int mask) {
        this.currentPath = currentPath;
        this.pickFolder = pickFolder;
        this.callback = callback;
        ListView list = new ListView(activity);
        this.adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, this.names);
        list.setAdapter(this.adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            File folder = new File(this.currentPath);
            // Row 0 goes to the parent, or stays put at the root where getParent is null; from
            // /sdcard/Music, row 0 opens /sdcard and a row "Rock" opens /sdcard/Music/Rock.
            open(position == 0 ? (folder.getParent() != null ? folder.getParent() : this.currentPath) : new File(folder, this.names.get(position)).getAbsolutePath());
        });
        AlertDialog.Builder builder = DialogUtils.getAlertDialogBuilder(activity)
                .setPositiveButton(R.string.ok, (d, which) -> this.callback.invoke(this.currentPath))
                .setNegativeButton(R.string.cancel, null);
        // A mask of 20 sets bits 4 and 16, so titleId and cancelOnTouchOutside keep their
        // defaults, and the starting path becomes the first title.
        DialogUtils.setupDialog(activity, list, builder, 0, currentPath, true, dialog -> {
            this.dialog = dialog;
            return Unit.INSTANCE;
        }, 20);
        // If the activity was finishing, setupDialog made no dialog, and the null check in open
        // skips the title.
        open(currentPath);
    }

    /** Shows the folders under path. */
    public final void open(String path) {
        this.currentPath = path;
        this.names.clear();
        this.names.add("..");
        ArrayList<String> folders = new ArrayList<>();
        // listFiles gives null for a path that is not a readable folder, which leaves only "..".
        File[] children = new File(path).listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    folders.add(child.getName());
                }
            }
        }
        // Sorting only the folders keeps ".." first.
        Collections.sort(folders);
        this.names.addAll(folders);
        this.adapter.notifyDataSetChanged();
        if (this.dialog != null) {
            this.dialog.setTitle(path);
        }
    }
}
