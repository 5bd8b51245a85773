/*
 * Drives the keyboard's settings screen. The view binding is built lazily by BindingInflater on
 * first use. onCreate installs the binding's root and hands its coordinator, holder, scroll view
 * and toolbar to the base class's material-style setup. onResume fills each row from stored
 * preferences and the premium state, and attaches one click listener per row, built from the
 * activity and, for most rows, the binding. Because all the filling happens in onResume, every
 * return to the screen re-reads the stored values.
 */
package com.simplemobiletools.keyboard.activities;

import enums.ToolbarIcon;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.z_2;
import com.simplemobiletools.keyboard.R;

import base.BaseSimpleActivity;
import base.CapitalizationListener;
import base.ClipboardListener;
import base.HeightMultiplierListener;
import base.KeyBordersListener;
import base.KeyboardLanguageListener;
import base.NavigationClickListener;
import base.PopupListener;
import base.UseEnglishListener;
import base.PrivacyPolicyListener;
import base.VibrateListener;

import databinding.SettingsBinding;

import java.util.Locale;

import extensions.ActivityUtils;
import extensions.OpenLanguageListener;
import extensions.CustomerSupportListener;
import extensions.ShareListener;

import listeners.NumbersRowListener;
import listeners.ManageClipboardItemsListener;

import actions.RateAppListener;

import utils.ThemeUtils;
import utils.ViewUtils;

import links.TermsListener;
import navigation.BackNavigationHelper;
import config.AppConfig;
import premium.PremiumUtils;
import premiumhelper.PremiumHelper;

public final class SettingsActivity extends BaseSimpleActivity {
    public static final int DEFAULT_STATE = 0;
    /**
     * LazyThreadSafetyMode.NONE skips synchronization, so the binding may only be requested from
     * one thread, which holds here because every access comes from lifecycle callbacks. The first
     * getValue runs BindingInflater.invoke, and the same binding is returned after that.
     */
    public final Lazy bindingLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new BindingInflater(this));

    /**
     * Appends a percent sign to the integer without any range check; for example 110 becomes
     * "110%" and -5 becomes "-5%".
     */
    public static String formatPercent(int percent) {
        return percent + "%";
    }

    /**
     * Every access goes through the lazy, so the repeated calls in onResume all return the one
     * binding instead of inflating again.
     */
    public final SettingsBinding getBinding() {
        return (SettingsBinding) this.bindingLazy.getValue();
    }

    @Override
    public final void onBackPressed() {
        // The helper runs first, and the default back handling in super.onBackPressed always
        // follows it.
        BackNavigationHelper.handleBackPressed(this);
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Set before super.onCreate so the flag is already in place while the base class runs its
        // own creation steps.
        this.isMaterialActivity = true;
        super.onCreate(bundle);
        // This first getBinding call performs the inflation; a required view absent from the
        // layout throws here, and the activity fails to start.
        setContentView(this.getBinding().rootView);
        SettingsBinding settingsBinding = this.getBinding();
        updateMaterialActivityViews(settingsBinding.settingsCoordinator, settingsBinding.settingsHolder, false);
        MaterialToolbar settingsToolbar = settingsBinding.settingsToolbar;
        setupMaterialScrollListener(settingsBinding.settingsNestedScrollview, settingsToolbar);
    }

    @Override
    public final void onResume() {
        String string;
        super.onResume();
        MaterialToolbar settingsToolbar = this.getBinding().settingsToolbar;
        ActivityUtils.setupToolbar(this, settingsToolbar, ToolbarIcon.Arrow, 0, 12);
        // Runs on every resume; setOnClickListener replaces any earlier listener, so repeated
        // resumes do not stack handlers on the toolbar or on any of the rows below.
        this.getBinding().settingsToolbar.setNavigationOnClickListener(new NavigationClickListener(this));
        SettingsBinding settingsBinding = this.getBinding();
        TextView textView = settingsBinding.settingsColorCustomizationLabel;
        // Premium users see the plain label and others a locked variant; the click listener below
        // is attached in both cases.
        if (PremiumUtils.isPremium()) {
            string = getString(R.string.customize_colors);
        } else {
            string = getString(R.string.customize_colors_locked);
        }
        textView.setText(string);
        com.google.android.material.search.a_2 customizeColorsListener = new com.google.android.material.search.a_2(this, 2);
        settingsBinding.settingsColorCustomizationHolder.setOnClickListener(customizeColorsListener);
        SettingsBinding settingsBinding3 = this.getBinding();
        // Visible when the toggle was used before or the default language is not "en", and only
        // below Android 13. For example, a German default on Android 12 shows the row, while an
        // English default that was never toggled hides it.
        RelativeLayout settingsUseEnglishHolder = settingsBinding3.settingsUseEnglishHolder;
        // The "use English" toggle is only offered below Android 13, where per-app languages are unavailable
        ViewUtils.beVisibleIf(settingsUseEnglishHolder,
                (AppConfig.getConfig(this).prefs.getBoolean("was_use_english_toggled", false)
                || !Intrinsics.areEqual(Locale.getDefault().getLanguage(), "en")) && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU);
        // The checkbox is set even while its row is hidden; false is used when the key has never
        // been written.
        boolean useEnglish = AppConfig.getConfig(this).prefs.getBoolean("use_english", false);
        settingsBinding3.settingsUseEnglish.setChecked(useEnglish);
        UseEnglishListener useEnglishListener = new UseEnglishListener(this, settingsBinding3);
        settingsBinding3.settingsUseEnglishHolder.setOnClickListener(useEnglishListener);
        SettingsBinding settingsBinding4 = this.getBinding();
        // getDisplayLanguage names the default locale's language for display, so a German default
        // shows "Deutsch".
        settingsBinding4.settingsLanguage.setText(Locale.getDefault().getDisplayLanguage());
        View settingsLanguageHolder = settingsBinding4.settingsLanguageHolder;
        // Visible only on Android 13 or later, the opposite of the use-English row's SDK check, so
        // at most one of the two language rows shows on a given device.
        ViewUtils.beVisibleIf(settingsLanguageHolder, Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU);
        OpenLanguageListener openLanguageListener = new OpenLanguageListener(this, 2);
        settingsLanguageHolder.setOnClickListener(openLanguageListener);
        this.getBinding().settingsManageClipboardItemsHolder.setOnClickListener(new ManageClipboardItemsListener(this, 2));
        SettingsBinding settingsBinding5 = this.getBinding();
        // The second argument to getBoolean is the value used when the key is absent. Vibration,
        // key popups, clipboard content and sentence capitalization start on, while key borders
        // start off.
        settingsBinding5.settingsVibrateOnKeypress.setChecked(AppConfig.getConfig(this).prefs.getBoolean("vibrate_on_keypress", true));
        VibrateListener vibrateListener = new VibrateListener(this, settingsBinding5);
        settingsBinding5.settingsVibrateOnKeypressHolder.setOnClickListener(vibrateListener);
        SettingsBinding settingsBinding6 = this.getBinding();
        settingsBinding6.settingsShowPopupOnKeypress.setChecked(AppConfig.getConfig(this).prefs.getBoolean("show_popup_on_keypress", true));
        PopupListener popupListener = new PopupListener(this, settingsBinding6);
        settingsBinding6.settingsShowPopupOnKeypressHolder.setOnClickListener(popupListener);
        SettingsBinding settingsBinding7 = this.getBinding();
        settingsBinding7.settingsShowKeyBorders.setChecked(AppConfig.getConfig(this).prefs.getBoolean("show_key_borders", false));
        KeyBordersListener bordersListener = new KeyBordersListener(this, settingsBinding7);
        settingsBinding7.settingsShowKeyBordersHolder.setOnClickListener(bordersListener);
        SettingsBinding settingsBinding8 = this.getBinding();
        settingsBinding8.settingsKeyboardLanguage.setText(AppConfig.getKeyboardLanguageText(this, AppConfig.getConfig(this).getKeyboardLanguage()));
        KeyboardLanguageListener keyboardLanguageListener = new KeyboardLanguageListener(this, settingsBinding8);
        settingsBinding8.settingsKeyboardLanguageHolder.setOnClickListener(keyboardLanguageListener);
        SettingsBinding settingsBinding9 = this.getBinding();
        // The stored height percentage is shown through formatPercent; a stored 100 reads "100%".
        settingsBinding9.settingsKeyboardHeightMultiplier.setText(SettingsActivity.formatPercent(AppConfig.getConfig(this).getKeyboardHeightPercentage()));
        HeightMultiplierListener heightListener = new HeightMultiplierListener(this, settingsBinding9);
        settingsBinding9.settingsKeyboardHeightMultiplierHolder.setOnClickListener(heightListener);
        SettingsBinding settingsBinding10 = this.getBinding();
        settingsBinding10.settingsShowClipboardContent.setChecked(AppConfig.getConfig(this).prefs.getBoolean("show_clipboard_content", true));
        ClipboardListener clipboardListener = new ClipboardListener(this, settingsBinding10);
        settingsBinding10.settingsShowClipboardContentHolder.setOnClickListener(clipboardListener);
        SettingsBinding settingsBinding11 = this.getBinding();
        settingsBinding11.settingsStartSentencesCapitalized.setChecked(AppConfig.getConfig(this).prefs.getBoolean("sentences_capitalization", true));
        CapitalizationListener capitalizationListener = new CapitalizationListener(this, settingsBinding11);
        settingsBinding11.settingsStartSentencesCapitalizedHolder.setOnClickListener(capitalizationListener);
        SettingsBinding settingsBinding12 = this.getBinding();
        settingsBinding12.settingsShowNumbersRow.setChecked(AppConfig.getConfig(this).getShowNumbersRow());
        NumbersRowListener numbersRowListener = new NumbersRowListener(settingsBinding12, 1, this);
        settingsBinding12.settingsShowNumbersRowHolder.setOnClickListener(numbersRowListener);
        // Read once and reused for the ads row and the customer-support text, so both reflect the
        // same premium state during this resume.
        boolean hasPremium = PremiumUtils.isPremium();
        // The personalized ads option is only shown to non-premium users when it is available
        boolean showPersonalizedAds = false;
        if (!hasPremium) {
            if (PremiumHelper.Companion.getInstance().isPersonalizedAdsAvailable()) {
                showPersonalizedAds = true;
            }
        }
        RelativeLayout settingsPersonalizedAdsHolder = this.getBinding().settingsPersonalizedAdsHolder;
        ViewUtils.beVisibleIf(settingsPersonalizedAdsHolder, showPersonalizedAds);
        this.getBinding().settingsCustomerSupport.setText(this.getString(hasPremium ? R.string.settings_vip_customer_support : R.string.settings_customer_support));
        this.getBinding().settingsRateUsHolder.setOnClickListener(new RateAppListener(this, 2));
        this.getBinding().settingsShareAppHolder.setOnClickListener(new ShareListener(this, 2));
        this.getBinding().settingsPrivacyHolder.setOnClickListener(new PrivacyPolicyListener(this, 0));
        this.getBinding().settingsTermsAndConditionsHolder.setOnClickListener(new TermsListener(this, 1));
        this.getBinding().settingsPersonalizedAdsHolder.setOnClickListener(new z_2(this, 2));
        this.getBinding().settingsCustomerSupportHolder.setOnClickListener(new CustomerSupportListener(this, 1));
        SettingsBinding settingsBinding14 = this.getBinding();
        NestedScrollView settingsNestedScrollview = settingsBinding14.settingsNestedScrollview;
        // The scroll view's text-color pass runs before the headings are recolored, so these two
        // labels end up with the primary color whatever that pass applied to them.
        ThemeUtils.updateTextColors(this, settingsNestedScrollview);
        // Only the two section headings collected here are recolored; every other label keeps the
        // color set by the pass above.
        TextView[] sectionLabels = {settingsBinding14.settingsColorCustomizationSectionLabel, settingsBinding14.settingsGeneralSettingsLabel};
        int length = sectionLabels.length;
        int i = 0;
        while (i < length) {
            sectionLabels[i].setTextColor(ThemeUtils.getPrimaryColor(this));
            i++;
        }
    }
}
