package zd

import android.view.View
import android.view.ViewTreeObserver

object o0_2 {
    /** Runs callback once, after the next global layout of view. */
    @JvmStatic
    fun d(view: View, callback: () -> Unit) {
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                callback()
            }
        })
    }
}
