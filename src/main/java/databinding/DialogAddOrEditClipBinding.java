/*
 * Holds the two views of the add-or-edit clip dialog: the root layout and the text field for the
 * clip's value. Both are set once at construction.
 */
package databinding;

import android.widget.RelativeLayout;

import com.google.android.material.textfield.TextInputEditText;

/**
 * The views of dialog_add_or_edit_clip.
 */
public final class DialogAddOrEditClipBinding {
    public final RelativeLayout rootView;
    public final TextInputEditText addClipValue;

    public DialogAddOrEditClipBinding(RelativeLayout rootView, TextInputEditText addClipValue) {
        this.rootView = rootView;
        this.addClipValue = addClipValue;
    }
}
