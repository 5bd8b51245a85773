@file:JvmName("d_2")

package od

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.luminance
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.google.accompanist.systemuicontroller.rememberSystemUiController

/**
 * Remembers the result of [calculation] and works it out again each time the screen resumes, so a
 * value changed on another screen shows when the user comes back.
 */
@Composable
fun <T> e(calculation: () -> T): T {
    var value by remember { mutableStateOf(calculation()) }
    val currentCalculation by rememberUpdatedState(calculation)
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) value = currentCalculation()
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    return value
}

/** The interaction source of the top bar's back icon. */
@Composable
fun g(): MutableInteractionSource = remember { MutableInteractionSource() }

/** Gives the navigation bar the screen's surface colour, with dark icons on a light surface. */
@Composable
fun a() {
    val systemUiController = rememberSystemUiController()
    val surface = MaterialTheme.colorScheme.surface
    SideEffect {
        systemUiController.setNavigationBarColor(surface, darkIcons = surface.luminance() > 0.5f)
    }
}
