/*
 * Shows the dialog for exporting clipboard items. It has a filename field prefilled with the app
 * name and a timestamp and, unless hidePath is set, a tappable label showing the target folder.
 * The chosen folder lives in a Ref.ObjectRef shared by FolderClickListener, FolderSetter,
 * ExportDialogInitializer and MultiClickListener, so a folder picked after the dialog opens is the
 * one used on OK. ExportDialogInitializer puts MultiClickListener on the OK button; that listener
 * checks the name and passes a path and the name to callback.
 */
package clipboard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.AlertDialog;

import base.BaseSimpleActivity;

import com.google.android.material.textfield.TextInputEditText;
import com.simplemobiletools.commons.views.MyTextInputLayout;
import com.simplemobiletools.commons.views.MyTextView;
import com.simplemobiletools.keyboard.R;
import com.simplemobiletools.keyboard.activities.ManageClipboardItemsActivity;

import databinding.DialogExportClipsBinding;

import extensions.ContextUtils;
import extensions.DialogUtils;
import extensions.StorageUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import app.signals.ViewFinder;

public final class ExportClipsDialog {
    public final BaseSimpleActivity activity;
    public final boolean hidePath;

    public ExportClipsDialog(ManageClipboardItemsActivity activity, String path, boolean hidePath, Function2<? super String, ? super String, Unit> callback) {
        this.activity = activity;
        this.hidePath = hidePath;
        // A mutable holder, so that the listeners created below see any later change to the
        // folder.
        Ref.ObjectRef<String> folder = new Ref.ObjectRef<>();
        // An empty path skips the existence check and falls back to the default folder.
        boolean hasPath = true;
        if (path.length() <= 0) {
            hasPath = false;
        }
        // Example: both "" and a path that StorageUtils.pathExists rejects give
        // ContextUtils.getDefaultFolder(activity); only an existing non-empty path is kept.
        folder.element = (hasPath && StorageUtils.pathExists(activity, path)) ? path : ContextUtils.getDefaultFolder(activity);
        View rootView = activity.getLayoutInflater().inflate(R.layout.dialog_export_clips, null, false);
        // id holds the view id currently being looked up, so the exception reports the first view that
        // is missing.
        int id = R.id.export_clips_filename;
        TextInputEditText exportClipsFilename = (TextInputEditText) ViewFinder.findChildViewById(R.id.export_clips_filename, rootView);
        if (exportClipsFilename != null) {
            id = R.id.export_clips_hint;
            if (((MyTextInputLayout) ViewFinder.findChildViewById(R.id.export_clips_hint, rootView)) != null) {
                id = R.id.export_clips_holder;
                if (((LinearLayout) ViewFinder.findChildViewById(R.id.export_clips_holder, rootView)) != null) {
                    id = R.id.export_clips_path;
                    MyTextView exportClipsPath = (MyTextView) ViewFinder.findChildViewById(R.id.export_clips_path, rootView);
                    if (exportClipsPath != null) {
                        id = R.id.export_clips_path_label;
                        MyTextView exportClipsPathLabel = (MyTextView) ViewFinder.findChildViewById(R.id.export_clips_path_label, rootView);
                        if (exportClipsPathLabel != null) {
                            // The root must be a ScrollView; otherwise this cast throws instead of
                            // the NullPointerException below.
                            ScrollView scrollView = (ScrollView) rootView;
                            DialogExportClipsBinding binding = new DialogExportClipsBinding(scrollView, exportClipsFilename, exportClipsPath, exportClipsPathLabel);
                            // The user can edit this default before pressing OK;
                            // MultiClickListener reads the field's value at click time.
                            exportClipsFilename.setText(activity.getString(R.string.app_launcher_name) + "_" + ContextUtils.getCurrentTimestamp(activity));
                            // With hidePath the folder cannot be seen or changed,
                            // and the OK handler also skips the overwrite check.
                            if (hidePath) {
                                exportClipsPathLabel.setVisibility(View.GONE);
                                exportClipsPath.setVisibility(View.GONE);
                            } else {
                                // The label shows a humanized form of the folder, while
                                // folder.element keeps the raw path that the export uses.
                                exportClipsPath.setText(StorageUtils.humanizePath(activity, (String) folder.element));
                                exportClipsPath.setOnClickListener(new FolderClickListener(binding, this, folder));
                            }
                            // OK gets no listener here; ExportDialogInitializer replaces its
                            // handling with MultiClickListener once the dialog exists.
                            AlertDialog.Builder builder = DialogUtils.getAlertDialogBuilder(activity).setPositiveButton(R.string.ok, null);
                            builder.setNegativeButton(R.string.cancel, null);
                            DialogUtils.setupDialog(activity, scrollView, builder, R.string.export_clipboard_items, null, false, new ExportDialogInitializer(binding, this, folder, callback), 24);
                            return;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
