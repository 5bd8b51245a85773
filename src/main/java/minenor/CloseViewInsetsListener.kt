package minenor

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/** Keeps the close view clear of the system bars by padding it with their insets. */
class CloseViewInsetsListener(private val closeView: View) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        closeView.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        return insets
    }
}
