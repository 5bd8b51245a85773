/*
 * Hosts SettingsScreen in a bare ComponentActivity with a title, a back action that finishes the
 * activity and two plain text rows. It then checks the text found in the compose semantics tree
 * and draws the decor view into target/settings-screen.png. SettingsScreen is called through
 * SettingsScreenKt, with the composer and two int masks passed explicitly. The rows lambda
 * therefore goes in through javaTyped, which only casts it to the function type that call expects.
 */
package app.settings.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.dp
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Shows SettingsScreen with a title, a back action and two rows, and writes target/settings-screen.png. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsScreenExampleTest {
    @Test
    fun showsTitleAndRows() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The rows receive the screen's padding values but do not use them.
        val rows: @Composable ColumnScope.(PaddingValues) -> Unit = {
            Text("Show key borders", Modifier.padding(16.dp))
            Text("Vibrate on keypress", Modifier.padding(16.dp))
        }
        activity.setContent {
            // Defaults 124: modifier, centered, arrangement, alignment and scroll state take their defaults.
            SettingsScreenKt.SettingsScreen("Settings", { activity.finish() }, null, false, null, null, null,
                javaTyped(rows), currentComposer, 0, 124)
        }
        // Idling lets composition and layout run before the semantics are read.
        shadowOf(Looper.getMainLooper()).idle()

        // The content view's first child holds the compose root view; the casts fail if that
        // nesting changes.
        val root = (activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup)
            .getChildAt(0) as ViewRootForTest
        // With merging on, each text node yields its strings joined into one.
        val texts = root.semanticsOwner.getAllSemanticsNodes(true)
            .mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() }
        // Sorting makes the check independent of tree order: Settings, Show key borders and
        // Vibrate on keypress are already in alphabetical order.
        assertEquals(listOf("Settings", "Show key borders", "Vibrate on keypress"), texts.sorted())

        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        File("target/settings-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

/** A composable lambda as the Function4 the Java composable takes (it is one at run time). */
@Suppress("UNCHECKED_CAST")
fun <T> javaTyped(lambda: Any): T = lambda as T
