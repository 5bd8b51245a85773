/*
 * Runs with the AlertDialog created for the add-or-edit clip dialog. It shows the keyboard for the
 * value field and puts SaveClipClickListener on the OK button, passing that same dialog so the
 * later save steps can reach it.
 */
package clipboard;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputEditText;

import databinding.DialogAddOrEditClipBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.signals.SharedUtils;

public final class DialogInitializer extends Lambda implements Function1 {
    public final DialogAddOrEditClipBinding binding;
    public final AddOrEditClipDialog owner;

    public DialogInitializer(DialogAddOrEditClipBinding binding, AddOrEditClipDialog addOrEditClipDialog) {
        super(1);
        this.binding = binding;
        this.owner = addOrEditClipDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be the AlertDialog built by setupDialog; any other type fails this
        // cast.
        AlertDialog dialog = (AlertDialog) obj;
        DialogAddOrEditClipBinding binding = this.binding;
        TextInputEditText textInputEditText = binding.addClipValue;
        SharedUtils.showKeyboard(dialog, textInputEditText);
        // A listener set on the button itself bypasses the dialog's automatic dismiss on click.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new SaveClipClickListener(binding, this.owner, dialog));
        return Unit.INSTANCE;
    }
}
