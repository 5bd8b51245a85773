@file:JvmName("k_2")

package ud

import androidx.compose.runtime.staticCompositionLocalOf
import vd.c_2

/** The app theme in effect for the settings composables; by default it follows the system. */
@JvmField
val a_6 = staticCompositionLocalOf<c_2> { c_2.d_2 }
