/*
 * Checks that SharedUtils.showKeyboard, called on a dialog that is already showing, sets the
 * window to always show the soft keyboard, focuses the field and puts the cursor after its text.
 */
package app.signals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SharedUtilsKeyboardTest {
    @Test
    public void showKeyboardShowsSoftInputAndFocusesTheField() {
        // A Material3 theme is needed to build TextInputEditText outside an activity.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_Material3_Light);
        TextInputEditText field = new TextInputEditText(context);
        field.setText("clip");
        AlertDialog dialog = new AlertDialog.Builder(context).setView(field).create();
        dialog.show();

        SharedUtils.showKeyboard(dialog, field);
        // The looper is idled so any work showKeyboard posts has run before the asserts.
        shadowOf(Looper.getMainLooper()).idle();

        // softInputMode also carries adjust flags, so only the state bits, masked with
        // SOFT_INPUT_MASK_STATE, are compared.
        assertEquals(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE,
                dialog.getWindow().getAttributes().softInputMode & WindowManager.LayoutParams.SOFT_INPUT_MASK_STATE);
        assertTrue(field.hasFocus());
        // Selection 4 is the end of "clip".
        assertEquals(4, field.getSelectionStart());
    }
}
