/*
 * Checks helpers from SharedUtils and AdRequestHelper against concrete inputs: the size a
 * composable takes from its modifier, per-side scaling of a packed size, taking the first element
 * of a flow, and reading a Job from a coroutine context. Each check includes the exception type
 * and message the helper rejects bad input with.
 */
package app.signals

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import kotlin.coroutines.EmptyCoroutineContext

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ComposeHelpersTest {
    @Test
    fun setNodeContentLaysOutASpacerOfTheModifierSize() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var size = IntSize.Zero
        activity.setContent {
            // The Box wraps its content, so its positioned size is the size the helper laid out.
            Box(Modifier.onGloballyPositioned { size = it.size }) {
                SharedUtils.setNodeContent(Modifier.size(30.dp, 20.dp), currentComposer)
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        val density = Density(activity)
        // Converting through the activity's Density applies the same dp-to-pixel rounding as
        // layout, so the check holds at any emulated screen density.
        assertEquals(IntSize(with(density) { 30.dp.roundToPx() }, with(density) { 20.dp.roundToPx() }), size)
    }

    @Test
    fun scaleSizeScalesEachSideAndRejectsAnUnspecifiedFactor() {
        val scaled = AdRequestHelper.scaleSize(AdRequestHelper.packOffset(100f, 50f), AdRequestHelper.packOffset(2f, 0.5f))
        // 100 times 2 gives 200 and 50 times 0.5 gives 25, so each side is scaled by its own
        // factor.
        assertEquals(AdRequestHelper.packOffset(200f, 25f), scaled)
        val e = assertThrows(IllegalStateException::class.java) {
            AdRequestHelper.scaleSize(AdRequestHelper.packOffset(100f, 50f), layout.ScaleFactorConstants.UNSPECIFIED)
        }
        assertEquals("ScaleFactor is unspecified", e.message)
    }

    @Test
    fun firstTakesTheFirstElementAndRejectsAnEmptyFlow() {
        assertEquals(1, runBlocking { SharedUtils.first(flowOf(1, 2)) })
        val e = assertThrows(NoSuchElementException::class.java) { runBlocking { SharedUtils.first(emptyFlow<Int>()) } }
        assertEquals("Expected at least one element", e.message)
    }

    @Test
    fun aContextWithoutAJobCountsAsActive() {
        assertTrue(SharedUtils.isActive(EmptyCoroutineContext))
        // A Job is itself a coroutine context, so the cancelled job is passed directly. The empty
        // context has no Job, which isActive treats as active but requireJob rejects.
        val job = Job().apply { cancel() }
        assertFalse(SharedUtils.isActive(job))
        assertThrows(IllegalStateException::class.java) { SharedUtils.requireJob(EmptyCoroutineContext) }
    }
}
