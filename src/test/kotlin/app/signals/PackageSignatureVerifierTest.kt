/*
 * Checks that signature verification answers false when run with a plain wrapper around the
 * Robolectric application, where no tester package is installed.
 */
package app.signals

import android.content.ContextWrapper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PackageSignatureVerifierTest {
    @Test
    fun testerSignatureIsRefusedWhenTheTesterPackageIsAbsent() {
        val context = ContextWrapper(RuntimeEnvironment.getApplication())
        assertFalse(runBlocking { PackageSignatureVerifier().verifySignature(context) })
    }
}
