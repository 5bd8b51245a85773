/*
 * Checks the state right after application start: the PremiumHelper singleton holds the App and
 * its main activity class, the ad manager finishes initializing, and premium is off. It then
 * checks that isPremium follows the has_active_purchase preference.
 */
package premium

import android.os.Looper
import androidx.core.content.edit
import org.robolectric.RuntimeEnvironment
import com.simplemobiletools.keyboard.App
import com.simplemobiletools.keyboard.activities.SettingsActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import premiumhelper.PremiumHelper

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    @Test
    fun appStartsWithHelperAndNoPremium() {
        val app = RuntimeEnvironment.getApplication() as App
        val helper = PremiumHelper.getInstance()
        // Ad manager initialization finishes asynchronously, so the loop drains the main looper
        // for up to ten seconds before asserting.
        val deadline = System.currentTimeMillis() + 10_000
        while (!helper.adManager.isInitialized && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertSame(app, helper.application)
        assertSame(SettingsActivity::class.java, helper.configuration.appConfig.getMainActivityClass())
        assertTrue(helper.adManager.isInitialized)
        assertFalse(PremiumUtils.isPremium())
        assertFalse(helper.billing.activeFlow.value)
    }

    @Test
    fun premiumFollowsThePurchaseFlag() {
        val prefs = PremiumUtils.getHelper().preferences.sharedPreferences
        // The edit extension applies, which updates the in-memory preferences at once, so
        // isPremium sees each value immediately.
        prefs.edit { putBoolean("has_active_purchase", true) }
        assertTrue(PremiumUtils.isPremium())
        prefs.edit { putBoolean("has_active_purchase", false) }
        assertFalse(PremiumUtils.isPremium())
    }
}
