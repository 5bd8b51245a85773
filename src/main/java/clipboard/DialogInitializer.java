package clipboard;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputEditText;

import databinding.DialogAddOrEditClipBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.signals.SharedUtils;

/**
 * Runs once the dialog has been created. It shows the keyboard for the value field and takes over
 * the positive button.
 */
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
        AlertDialog it = (AlertDialog) obj;
        DialogAddOrEditClipBinding binding = this.binding;
        TextInputEditText textInputEditText = binding.addClipValue;
        SharedUtils.showKeyboard(it, textInputEditText);
        // -1 is DialogInterface.BUTTON_POSITIVE. A listener set on the button itself bypasses the
        // dialog's automatic dismiss on click.
        it.getButton(-1).setOnClickListener(new SaveClipClickListener(binding, this.owner, it));
        return Unit.INSTANCE;
    }
}
