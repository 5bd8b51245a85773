package td

import androidx.compose.ui.graphics.Color
import com.google.accompanist.systemuicontroller.SystemUiController

class c_2 {
    /** setStatusBarColor(color, darkIcons) with the default transform, for the Java composables. */
    object a_2 {
        @JvmStatic
        fun a(controller: SystemUiController, color: Long, darkIcons: Boolean) =
            controller.setStatusBarColor(Color(color.toULong()), darkIcons)
    }
}
