/*
 * Shows a dialog for typing a clipboard value, prefilled when an existing clip is given. The
 * constructor inflates the layout, checks that both required views exist, builds the binding and
 * hands the builder to DialogUtils.setupDialog with a DialogInitializer. That initializer later
 * puts SaveClipClickListener on the OK button, which checks the text and hands a ClipboardEntry to
 * SaveClipAction to run through ThreadHelper.runInBackground.
 */
package clipboard;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;

import base.BaseSimpleActivity;

import com.google.android.material.textfield.TextInputEditText;
import com.simplemobiletools.commons.views.MyTextInputLayout;
import com.simplemobiletools.keyboard.R;

import databinding.DialogAddOrEditClipBinding;

import extensions.DialogUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import models.ClipboardEntry;

import app.signals.ViewFinder;

public final class AddOrEditClipDialog {
    public final BaseSimpleActivity activity;
    public final Function0<Unit> callback;
    /**
     * Null means a new clip is being added; otherwise its value prefills the field and its id is
     * copied onto the entry built on save.
     */
    public final ClipboardEntry clip;

    public AddOrEditClipDialog(BaseSimpleActivity activity, ClipboardEntry clip, Function0<Unit> callback) {
        this.activity = activity;
        this.clip = clip;
        this.callback = callback;
        View rootView = activity.getLayoutInflater().inflate(R.layout.dialog_add_or_edit_clip, null, false);
        // id holds the view id currently being checked, so the exception names the first view that is
        // missing.
        int id = R.id.add_clip_hint;
        if (((MyTextInputLayout) ViewFinder.findChildViewById(R.id.add_clip_hint, rootView)) != null) {
            id = R.id.add_clip_value;
            TextInputEditText addClipValue = (TextInputEditText) ViewFinder.findChildViewById(R.id.add_clip_value, rootView);
            if (addClipValue != null) {
                RelativeLayout relativeLayout = (RelativeLayout) rootView;
                DialogAddOrEditClipBinding binding = new DialogAddOrEditClipBinding(relativeLayout, addClipValue);
                ClipboardEntry existingClip = this.clip;
                if (existingClip != null) {
                    // Only the value is prefilled here; SaveClipClickListener reads the id from
                    // owner.clip when OK is pressed.
                    binding.addClipValue.setText(existingClip.value);
                }
                // OK gets no listener here, so DialogInitializer can replace its handling once the
                // dialog exists.
                AlertDialog.Builder builder = DialogUtils.getAlertDialogBuilder(activity).setPositiveButton(R.string.ok, null);
                builder.setNegativeButton(R.string.cancel, null);
                DialogUtils.setupDialog(this.activity, relativeLayout, builder, 0, null, false, new DialogInitializer(binding, this), 28);
                return;
            }
        }
        // If the root is not a RelativeLayout, the cast above throws a ClassCastException before
        // this point is reached.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
