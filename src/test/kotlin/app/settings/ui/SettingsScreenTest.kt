/*
 * Renders the settings screen in a Robolectric activity and checks it through the Compose
 * semantics tree. show hosts a composable and keeps the controller for later lifecycle calls,
 * nodes reaches the root semantics owner, and titleColor reads the title's color from its text
 * layout. Scrolls go through the ScrollBy action. The main looper is idled or advanced after each
 * step so recomposition and timed changes settle before assertions.
 */
package app.settings.ui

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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import config.AppConfig
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsScreenTest {
    /**
     * Set by each show call, so pause and resume act on the activity the test created last.
     */
    private lateinit var controller: ActivityController<ComponentActivity>

    private fun show(content: @Composable () -> Unit): ComponentActivity {
        controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        controller.get().setContent(content = content)
        // setup() has already resumed the activity; idling runs the pending composition and layout
        // before anything is inspected.
        shadowOf(Looper.getMainLooper()).idle()
        return controller.get()
    }

    private fun showSettings(rowCount: Int, goBack: () -> Unit = {}): ComponentActivity {
        val rows: @Composable ColumnScope.(PaddingValues) -> Unit = {
            repeat(rowCount) { Text("Row $it", Modifier.padding(16.dp)) }
        }
        return show {
            SettingsScreenKt.SettingsScreen("Settings", goBack, null, false, null, null, null,
                javaTyped(rows), currentComposer, 0, 124)
        }
    }

    private fun nodes(activity: ComponentActivity): List<SemanticsNode> {
        // setContent puts a ComposeView in the content frame, and its first child implements
        // ViewRootForTest; the casts throw if that nesting changes.
        val root = (activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup)
            .getChildAt(0) as ViewRootForTest
        // true requests the merged tree, so a clickable node carries its children's text and
        // description. That is how the back icon can be found by its description and still have an
        // OnClick action.
        return root.semanticsOwner.getAllSemanticsNodes(true)
    }

    private fun titleColor(activity: ComponentActivity): Color {
        val title = nodes(activity).first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "Settings" }
        val layouts = mutableListOf<TextLayoutResult>()
        // The action appends the current layout to the list; single demands exactly one, and its
        // style color is the color the screen gave the title.
        title.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
        return layouts.single().layoutInput.style.color
    }

    @Test
    fun backIconCallsGoBackOnce() {
        var calls = 0
        val activity = showSettings(2) { calls++ }
        val back = nodes(activity).single { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Back") }
        back.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, calls)
    }

    @Test
    fun contentColorTurnsToAccentOnceContentScrollsUnderTheBar() {
        val activity = showSettings(40)
        // The accent is what n0_2.v yields for the theme's primary color. Requiring it to differ
        // from black keeps the last assertion from passing when nothing changed.
        assertEquals(Color.Black, titleColor(activity))
        val accent = Color(app.signals.n0_2.v(utils.ThemeUtils.getPrimaryColor(activity)))
        assertNotEquals(Color.Black, accent)

        val column = nodes(activity).single { it.config.getOrNull(SemanticsActions.ScrollBy) != null }
        column.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 400f)
        // Advancing the looper clock by two seconds lets any timed color change finish before the
        // title is read again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(accent, titleColor(activity))
    }

    @Test
    fun themeColorIsReadAgainWhenTheScreenResumes() {
        val activity = showSettings(40)
        nodes(activity).single { it.config.getOrNull(SemanticsActions.ScrollBy) != null }
            .config[SemanticsActions.ScrollBy].action!!.invoke(0f, 400f)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(Color.White, titleColor(activity))

        // The new color is committed while the activity is paused, so it is stored before resume.
        // The title turning black afterwards shows the screen reads the color again on resume.
        controller.pause()
        AppConfig.getConfig(activity).prefs.edit().putInt("primary_color", 0xFFFFEB3B.toInt()).commit()
        controller.resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Color.Black, titleColor(activity))
    }

    @Test
    fun statusBarIconsAreDarkForDarkContentAndLightForLightContent() {
        for ((color, darkIcons) in listOf(Color.Black to true, Color.White to false)) {
            val activity = show { ScaffoldKt.StatusBarColorEffect(color.value.toLong(), currentComposer, 0) }
            val insets = WindowCompat.getInsetsController(activity.window, activity.window.decorView)
            // A light status-bar appearance means dark icons, so black content expects the flag
            // set and white content expects it cleared.
            if (darkIcons) assertTrue(insets.isAppearanceLightStatusBars) else assertFalse(insets.isAppearanceLightStatusBars)
        }
    }
}
