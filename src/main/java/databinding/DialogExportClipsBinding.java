/*
 * Holds the export dialog's root scroll view and three views: the file name field, the path text
 * and the path label. All are fixed at construction as public final fields, and the two text views
 * can be recolored through setColors.
 */
package databinding;

import android.widget.ScrollView;

import com.google.android.material.textfield.TextInputEditText;
import com.simplemobiletools.commons.views.MyTextView;

/**
 * The views of dialog_export_clips.
 */
public final class DialogExportClipsBinding {
    public final ScrollView rootView;
    public final TextInputEditText exportClipsFilename;
    public final MyTextView exportClipsPath;
    public final MyTextView exportClipsPathLabel;

    public DialogExportClipsBinding(ScrollView rootView, TextInputEditText exportClipsFilename, MyTextView exportClipsPath, MyTextView exportClipsPathLabel) {
        this.rootView = rootView;
        this.exportClipsFilename = exportClipsFilename;
        this.exportClipsPath = exportClipsPath;
        this.exportClipsPathLabel = exportClipsPathLabel;
    }
}
