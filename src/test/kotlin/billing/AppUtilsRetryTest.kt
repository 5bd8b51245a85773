package billing

import kotlinx.coroutines.test.currentTime
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import retry.RetryTarget

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppUtilsRetryTest {
    private val target = object : RetryTarget {}

    @Test
    fun retriesWithALinearlyGrowingDelayUntilTriesRunOut() = runTest {
        val tries = mutableListOf<Long>()
        val failures = mutableListOf<Exception>()
        AppUtils.retryWithDelay(target, 3, 100, { failures += it }) {
            tries += currentTime
            throw IllegalStateException("down")
        }
        assertEquals(listOf(0L, 200L, 500L), tries)
        assertEquals(3, failures.size)
    }

    @Test
    fun stopsAtTheFirstSuccessAndAlwaysTriesOnce() = runTest {
        var tries = 0
        AppUtils.retryWithDelay(target, 5, 100, null) { if (++tries < 2) throw IllegalStateException() }
        assertEquals(2, tries)
        tries = 0
        AppUtils.retryWithDelay(target, 0, 100, null) { tries++ }
        assertEquals(1, tries)
    }
}
