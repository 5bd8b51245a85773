/*
 * Takes over the OK button of the add-or-edit clip dialog. It reads the field text; if the text is
 * empty it shows a toast and keeps the dialog open. Otherwise it builds a ClipboardEntry and hands
 * it to SaveClipAction through ThreadHelper.runInBackground.
 */
package clipboard;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import base.BaseSimpleActivity;

import com.simplemobiletools.keyboard.R;

import databinding.DialogAddOrEditClipBinding;

import extensions.ContextUtils;

import helpers.ThreadHelper;

import models.ClipboardEntry;

public final class SaveClipClickListener implements View.OnClickListener {
    public final AlertDialog alertDialog;
    public final DialogAddOrEditClipBinding binding;
    public final AddOrEditClipDialog owner;

    public SaveClipClickListener(DialogAddOrEditClipBinding binding, AddOrEditClipDialog owner, AlertDialog alertDialog) {
        this.binding = binding;
        this.owner = owner;
        this.alertDialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        DialogAddOrEditClipBinding binding = this.binding;
        AddOrEditClipDialog owner = this.owner;
        AlertDialog alertDialog = this.alertDialog;
        // String.valueOf turns a null Editable into the text "null" rather than throwing.
        String value = String.valueOf(binding.addClipValue.getText());
        boolean empty = value.length() == 0;
        BaseSimpleActivity activity = owner.activity;
        if (empty) {
            int message = R.string.value_cannot_be_empty;
            ContextUtils.toast(activity, message, Toast.LENGTH_SHORT);
            return;
        }
        // A new entry starts with a null id; when editing, the existing clip's id is copied, so
        // the saved entry carries the same id as the one being edited.
        ClipboardEntry clip = new ClipboardEntry(null, value);
        ClipboardEntry existingClip = owner.clip;
        if (existingClip != null) {
            clip.id = existingClip.id;
        }
        SaveClipAction action = new SaveClipAction(owner, clip, alertDialog);
        ThreadHelper.runInBackground(action);
    }
}
