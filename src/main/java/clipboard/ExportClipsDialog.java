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

/**
 * Builds and shows the export dialog. The callback receives the full path and the entered file
 * name.
 */
public final class ExportClipsDialog {
    public final BaseSimpleActivity activity;
    public final boolean hidePath;

    public ExportClipsDialog(ManageClipboardItemsActivity activity, String path, boolean hidePath, Function2<? super String, ? super String, Unit> callback) {
        this.activity = activity;
        this.hidePath = hidePath;
        // Mutable holder shared with the listeners, so a folder picked later is the one the OK
        // handler sees.
        Ref.ObjectRef<String> folder = new Ref.ObjectRef<>();
        boolean hasPath = true;
        if (path.length() <= 0) {
            hasPath = false;
        }
        // An empty path, or one that does not exist, falls back to the default folder.
        folder.element = (hasPath && StorageUtils.pathExists(activity, path)) ? path : ContextUtils.getDefaultFolder(activity);
        View inflate = activity.getLayoutInflater().inflate(R.layout.dialog_export_clips, null, false);
        // i holds the id currently being looked up, so the exception reports the first view that
        // is missing.
        int i = R.id.export_clips_filename;
        TextInputEditText textInputEditText = (TextInputEditText) ViewFinder.findChildViewById(R.id.export_clips_filename, inflate);
        if (textInputEditText != null) {
            i = R.id.export_clips_hint;
            if (((MyTextInputLayout) ViewFinder.findChildViewById(R.id.export_clips_hint, inflate)) != null) {
                i = R.id.export_clips_holder;
                // The holder is only checked for presence and is not kept in the binding.
                if (((LinearLayout) ViewFinder.findChildViewById(R.id.export_clips_holder, inflate)) != null) {
                    i = R.id.export_clips_path;
                    MyTextView myTextView = (MyTextView) ViewFinder.findChildViewById(R.id.export_clips_path, inflate);
                    if (myTextView != null) {
                        i = R.id.export_clips_path_label;
                        MyTextView myTextView2 = (MyTextView) ViewFinder.findChildViewById(R.id.export_clips_path_label, inflate);
                        if (myTextView2 != null) {
                            ScrollView scrollView = (ScrollView) inflate;
                            DialogExportClipsBinding binding = new DialogExportClipsBinding(scrollView, textInputEditText, myTextView, myTextView2);
                            // The default file name is the launcher name, an underscore and the
                            // current timestamp.
                            textInputEditText.setText(activity.getString(R.string.app_launcher_name) + "_" + ContextUtils.getCurrentTimestamp(activity));
                            // 8 is View.GONE. With hidePath the folder cannot be seen or changed,
                            // and the OK handler also skips the overwrite check.
                            if (hidePath) {
                                myTextView2.setVisibility(8);
                                myTextView.setVisibility(8);
                            } else {
                                myTextView.setText(StorageUtils.humanizePath(activity, (String) folder.element));
                                myTextView.setOnClickListener(new FolderClickListener(binding, this, folder));
                            }
                            // The positive button gets a null listener here.
                            // ExportDialogInitializer attaches the real handler so that rejected
                            // input does not close the dialog.
                            AlertDialog.Builder builder = DialogUtils.getAlertDialogBuilder(activity).setPositiveButton(R.string.ok, null);
                            builder.setNegativeButton(R.string.cancel, null);
                            DialogUtils.setupDialog(activity, scrollView, builder, R.string.export_clipboard_items, null, false, new ExportDialogInitializer(binding, this, folder, callback), 24);
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a required view is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
