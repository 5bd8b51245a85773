package zd

import android.widget.EditText

/** Puts the cursor after the last character of the field. */
class o_2(private val text: EditText) : () -> Unit {
    override fun invoke() {
        text.setSelection(text.text.toString().length)
    }
}
