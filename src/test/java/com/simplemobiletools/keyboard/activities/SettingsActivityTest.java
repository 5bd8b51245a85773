/*
 * Exercises SettingsActivity end to end through Robolectric: default labels and switches, toggles
 * and pickers written to default SharedPreferences, rows that start other screens, color
 * customization gated by premium, the interstitial on back, the banner, and a personalized-ads row
 * driven by a consent answer. launch starts the screen from the manifest's launcher intent and
 * keeps the controller for pause, resume and back. Premium is set by writing has_active_purchase
 * into PremiumHelper's preferences. The static answers set on lb.c_2 and AppLovinSdk are reset
 * after each test so they do not carry into the next.
 */
package com.simplemobiletools.keyboard.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;

import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;
import com.simplemobiletools.keyboard.R;

import ads.interstitial.InterstitialManager;
import app.keyboard.loaders.KeyboardPanelsTest;
import billing.LoadResult;
import config.ConfigKeys;
import databinding.SettingsBinding;
import premiumhelper.PremiumHelper;
import utils.ThemeUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The tests read the settings' keys from this default store.
     */
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
    private ActivityController<SettingsActivity> controller;

    /** Starts the screen through the launcher intent the manifest declares. */
    private SettingsBinding launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Confirms that the manifest's launcher activity is SettingsActivity before building the
        // screen with that intent.
        assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());
        controller = Robolectric.buildActivity(SettingsActivity.class, intent).setup();
        return controller.get().getBinding();
    }

    private AlertDialog clickForDialog(View row) {
        row.performClick();
        // The looper is idled so a dialog opened by posted work exists. getLatestDialog gives null
        // when none was shown, and the locked-colors test relies on that.
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    private static void setPremium(boolean premium) {
        // apply updates the in-memory value at once, so reads right after it see the new state.
        PremiumHelper.getInstance().preferences.getSharedPreferences().edit().putBoolean("has_active_purchase", premium).apply();
    }

    @After
    public void clearAnswers() {
        lb.c_2.answerWith(null);
        AppLovinSdk.failLoadsWith(null);
    }

    @Test
    public void opensWithDefaults() {
        SettingsBinding b = launch();
        assertEquals("100%", b.settingsKeyboardHeightMultiplier.getText().toString());
        assertEquals("English", b.settingsKeyboardLanguage.getText().toString());
        assertEquals(app.getString(R.string.customize_colors_locked), b.settingsColorCustomizationLabel.getText().toString());
        assertEquals(app.getString(R.string.settings_customer_support), b.settingsCustomerSupport.getText().toString());
        // Vibration defaults to on, and key borders and the numbers row to off. The use-English
        // and personalized-ads rows start hidden.
        assertTrue(b.settingsVibrateOnKeypress.isChecked());
        assertFalse(b.settingsShowKeyBorders.isChecked());
        assertFalse(b.settingsShowNumbersRow.isChecked());
        assertEquals(View.VISIBLE, b.settingsLanguageHolder.getVisibility());
        assertEquals(View.GONE, b.settingsUseEnglishHolder.getVisibility());
        assertEquals(View.GONE, b.settingsPersonalizedAdsHolder.getVisibility());
    }

    @Test
    public void toggleIsStoredAndSurvivesResume() {
        SettingsBinding b = launch();
        b.settingsVibrateOnKeypressHolder.performClick();
        b.settingsShowNumbersRowHolder.performClick();
        // Each holder click flips its switch and writes the preference at once, before any resume.
        assertFalse(prefs.getBoolean("vibrate_on_keypress", true));
        // After a pause and resume, the switches still show the stored values.
        controller.pause().resume();
        assertFalse(b.settingsVibrateOnKeypress.isChecked());
        assertTrue(b.settingsShowNumbersRow.isChecked());
        // performClick still runs on the hidden use-English row, and it also records
        // was_use_english_toggled.
        b.settingsUseEnglishHolder.performClick();
        assertTrue(prefs.getBoolean("use_english", false));
        assertTrue(prefs.getBoolean("was_use_english_toggled", false));
    }

    @Test
    public void languagePickChangesLabelAndStoredValue() {
        SettingsBinding b = launch();
        AlertDialog dialog = clickForDialog(b.settingsKeyboardLanguageHolder);
        RadioGroup items = dialog.findViewById(R.id.items_container);
        // The checked id 0 matches the stored default. Tapping child 2 stores 2, relabels the row
        // German and closes the dialog.
        assertEquals(0, items.getCheckedRadioButtonId());
        items.getChildAt(2).performClick();
        assertEquals(2, prefs.getInt("keyboard_language", 0));
        assertEquals("German", b.settingsKeyboardLanguage.getText().toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void heightPickChangesLabelAndStoredValue() {
        SettingsBinding b = launch();
        AlertDialog dialog = clickForDialog(b.settingsKeyboardHeightMultiplierHolder);
        // The height options use the percentage as their view id, so id 120 picks 120%.
        dialog.findViewById(120).performClick();
        assertEquals(120, prefs.getInt("height_percentage", 100));
        assertEquals("120%", b.settingsKeyboardHeightMultiplier.getText().toString());
        controller.pause().resume();
        assertEquals("120%", b.settingsKeyboardHeightMultiplier.getText().toString());
    }

    @Test
    public void intentRowsStartTheirScreens() {
        SettingsBinding b = launch();
        b.settingsLanguageHolder.performClick();
        Intent language = nextStarted();
        // The language row opens the system per-app locale screen for this package.
        assertEquals(Settings.ACTION_APP_LOCALE_SETTINGS, language.getAction());
        assertEquals("package:" + app.getPackageName(), language.getDataString());
        b.settingsPrivacyHolder.performClick();
        // The privacy and support rows use the ConfigKeys defaults, with support sent as a mailto
        // link.
        assertEquals(ConfigKeys.PRIVACY_URL.getDefault(), nextStarted().getDataString());
        b.settingsCustomerSupportHolder.performClick();
        assertEquals("mailto:" + ConfigKeys.SUPPORT_EMAIL.getDefault(), nextStarted().getDataString());
        b.settingsManageClipboardItemsHolder.performClick();
        assertEquals(ManageClipboardItemsActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void customizeColorsIsLockedWithoutPremium() {
        SettingsBinding b = launch();
        // Without premium the row opens no dialog, and no primary_color is stored.
        assertNull(clickForDialog(b.settingsColorCustomizationHolder));
        assertFalse(prefs.contains("primary_color"));
    }

    @Test
    public void premiumUserPicksPrimaryColor() {
        PremiumHelper.getInstance().preferences.getSharedPreferences().edit().putBoolean("has_active_purchase", true).apply();
        SettingsBinding b = launch();
        // With premium the labels switch to the unlocked and VIP strings, and child 2 of the color
        // list sets the red color.
        assertEquals(app.getString(R.string.customize_colors), b.settingsColorCustomizationLabel.getText().toString());
        assertEquals(app.getString(R.string.settings_vip_customer_support), b.settingsCustomerSupport.getText().toString());
        AlertDialog dialog = clickForDialog(b.settingsColorCustomizationHolder);
        ((RadioGroup) dialog.findViewById(R.id.items_container)).getChildAt(2).performClick();
        assertEquals(ContextCompat.getColor(app, R.color.settings_red), ThemeUtils.getPrimaryColor(app));
    }

    @Test
    public void backShowsTheLoadedInterstitialOnlyToANonPremiumUser() throws Exception {
        launch();
        InterstitialManager interstitials = PremiumHelper.getInstance().getAdManager().getInterstitials();
        // The first load result object is kept so a later reload can be told apart by identity.
        KeyboardPanelsTest.await(() -> interstitials.getLoadResult().getValue() instanceof LoadResult.Success);
        Object first = interstitials.getLoadResult().getValue();
        ViewGroup content = controller.get().findViewById(android.R.id.content);
        int children = content.getChildCount();

        // With premium, back shows nothing: no view is added to the content root and the loaded
        // result is not replaced.
        setPremium(true);
        controller.get().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(children, content.getChildCount());
        assertSame(first, interstitials.getLoadResult().getValue());

        // Without premium, back adds the ad as the last child of content with text Ad, finishes
        // the screen, and leads to a new Success object from a fresh load.
        setPremium(false);
        controller.get().onBackPressed();
        KeyboardPanelsTest.await(() -> interstitials.getLoadResult().getValue() instanceof LoadResult.Success
                && interstitials.getLoadResult().getValue() != first);
        assertEquals("Ad", ((TextView) content.getChildAt(content.getChildCount() - 1)).getText().toString());
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void bannerHoldsABannerFromTheCache() throws Exception {
        launch();
        ViewGroup banner = controller.get().findViewById(R.id.banner);
        // The banner container ends up with exactly one child, whose first child reads Ad.
        KeyboardPanelsTest.await(() -> banner.getChildCount() == 1);
        assertEquals("Ad", ((TextView) ((ViewGroup) banner.getChildAt(0)).getChildAt(0)).getText().toString());
    }

    @Test
    public void bannerStaysEmptyWhenTheLoadFails() throws Exception {
        // Loads are set to fail with this MaxError before launch, so the banner request made at
        // startup fails.
        AppLovinSdk.failLoadsWith(new MaxError(-1009, "No network"));
        launch();
        ViewGroup banner = controller.get().findViewById(R.id.banner);
        // A failure sends no event to wait on, so the test waits for ad setup and then idles the
        // looper for a while to give any late banner time to arrive.
        KeyboardPanelsTest.await(PremiumHelper.getInstance().getAdManager()::isInitialized);
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertEquals(0, banner.getChildCount());
        // The height is also 0, so the empty container takes no space.
        assertEquals(0, banner.getHeight());
    }

    @Test
    public void personalizedAdsRowFollowsTheConsentAnswer() {
        // A true consent answer makes the row visible after resume.
        lb.c_2.answerWith(true);
        SettingsBinding b = launch();
        controller.pause().resume();
        assertEquals(View.VISIBLE, b.settingsPersonalizedAdsHolder.getVisibility());

        lb.c_2.answerWith(false);
        // Tapping the row with the answer now false hides it after resume.
        b.settingsPersonalizedAdsHolder.performClick();
        controller.pause().resume();
        assertEquals(View.GONE, b.settingsPersonalizedAdsHolder.getVisibility());

        lb.c_2.answerWith(true);
        // With premium, even a true answer leaves the row hidden.
        setPremium(true);
        b.settingsPersonalizedAdsHolder.performClick();
        controller.pause().resume();
        assertEquals(View.GONE, b.settingsPersonalizedAdsHolder.getVisibility());
    }

    @Test
    public void arrowLeavesTheScreen() {
        SettingsBinding b = launch();
        // The toolbar's navigation arrow is found as an ImageButton child and clicked, which must
        // finish the activity.
        for (int i = 0; i < b.settingsToolbar.getChildCount(); i++) {
            if (b.settingsToolbar.getChildAt(i) instanceof ImageButton) {
                b.settingsToolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(controller.get().isFinishing());
    }
}
