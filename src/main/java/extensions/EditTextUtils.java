package extensions;

import android.widget.EditText;

public final class EditTextUtils {
    /** The text without surrounding whitespace. */
    public static String getValue(EditText editText) {
        return String.valueOf(editText.getText()).trim();
    }
}
