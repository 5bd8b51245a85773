/*
 * Holds every view of the settings screen as a public final field, filled once by the constructor
 * and never reassigned. Apart from rootView, the fields are in alphabetical order, and the
 * constructor parameters follow the same order. Most rows come in pairs: a RelativeLayout holder
 * for the row, and the MyTextView or MyAppCompatCheckbox inside it that shows the row's value or
 * state.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.MaterialToolbar;
import com.simplemobiletools.commons.views.MyAppCompatCheckbox;
import com.simplemobiletools.commons.views.MyTextView;

/**
 * The views of activity_settings, in the order BindingInflater passes them.
 */
public final class SettingsBinding {
    public final ConstraintLayout rootView;
    /**
     * The color customization block is a ConstraintLayout rather than a RelativeLayout row. It has
     * its own section label, a label and a divider typed only as View.
     */
    public final View settingsColorCustomizationDivider;
    public final ConstraintLayout settingsColorCustomizationHolder;
    public final MyTextView settingsColorCustomizationLabel;
    /**
     * The two section labels are plain TextViews, so unlike the MyTextView fields they have no
     * setColors.
     */
    public final TextView settingsColorCustomizationSectionLabel;
    public final CoordinatorLayout settingsCoordinator;
    /**
     * Customer support has both a text view and a holder, unlike the link rows further down.
     */
    public final MyTextView settingsCustomerSupport;
    public final RelativeLayout settingsCustomerSupportHolder;
    public final TextView settingsGeneralSettingsLabel;
    public final LinearLayout settingsHolder;
    /**
     * The height multiplier row and the two language rows show their current value in a
     * MyTextView, which setColors recolors with text and link colors.
     */
    public final MyTextView settingsKeyboardHeightMultiplier;
    public final RelativeLayout settingsKeyboardHeightMultiplierHolder;
    public final MyTextView settingsKeyboardLanguage;
    public final RelativeLayout settingsKeyboardLanguageHolder;
    public final MyTextView settingsLanguage;
    public final RelativeLayout settingsLanguageHolder;
    /**
     * The rows for managing clipboard items, personalized ads, privacy, rating, sharing and terms
     * expose only a holder, with no value view.
     */
    public final RelativeLayout settingsManageClipboardItemsHolder;
    public final NestedScrollView settingsNestedScrollview;
    public final RelativeLayout settingsPersonalizedAdsHolder;
    public final RelativeLayout settingsPrivacyHolder;
    public final RelativeLayout settingsRateUsHolder;
    public final RelativeLayout settingsShareAppHolder;
    /**
     * Each on/off setting is a MyAppCompatCheckbox paired with its holder. setColors tints the box
     * with the accent color only while it is checked.
     */
    public final MyAppCompatCheckbox settingsShowClipboardContent;
    public final RelativeLayout settingsShowClipboardContentHolder;
    public final MyAppCompatCheckbox settingsShowKeyBorders;
    public final RelativeLayout settingsShowKeyBordersHolder;
    public final MyAppCompatCheckbox settingsShowNumbersRow;
    public final RelativeLayout settingsShowNumbersRowHolder;
    public final MyAppCompatCheckbox settingsShowPopupOnKeypress;
    public final RelativeLayout settingsShowPopupOnKeypressHolder;
    public final MyAppCompatCheckbox settingsStartSentencesCapitalized;
    public final RelativeLayout settingsStartSentencesCapitalizedHolder;
    public final RelativeLayout settingsTermsAndConditionsHolder;
    public final MaterialToolbar settingsToolbar;
    /**
     * The use-English and vibrate checkboxes follow the same checkbox-and-holder pattern as those
     * above.
     */
    public final MyAppCompatCheckbox settingsUseEnglish;
    public final RelativeLayout settingsUseEnglishHolder;
    public final MyAppCompatCheckbox settingsVibrateOnKeypress;
    public final RelativeLayout settingsVibrateOnKeypressHolder;

    /**
     * Views arrive by position, and several share a type (RelativeLayout, MyAppCompatCheckbox,
     * MyTextView). The caller's argument order must therefore match this parameter list exactly,
     * because a swap would still compile but bind the wrong view.
     */
    public SettingsBinding(ConstraintLayout rootView, View settingsColorCustomizationDivider, ConstraintLayout settingsColorCustomizationHolder, MyTextView settingsColorCustomizationLabel, TextView settingsColorCustomizationSectionLabel, CoordinatorLayout settingsCoordinator, MyTextView settingsCustomerSupport, RelativeLayout settingsCustomerSupportHolder, TextView settingsGeneralSettingsLabel, LinearLayout settingsHolder, MyTextView settingsKeyboardHeightMultiplier, RelativeLayout settingsKeyboardHeightMultiplierHolder, MyTextView settingsKeyboardLanguage, RelativeLayout settingsKeyboardLanguageHolder, MyTextView settingsLanguage, RelativeLayout settingsLanguageHolder, RelativeLayout settingsManageClipboardItemsHolder, NestedScrollView settingsNestedScrollview, RelativeLayout settingsPersonalizedAdsHolder, RelativeLayout settingsPrivacyHolder, RelativeLayout settingsRateUsHolder, RelativeLayout settingsShareAppHolder, MyAppCompatCheckbox settingsShowClipboardContent, RelativeLayout settingsShowClipboardContentHolder, MyAppCompatCheckbox settingsShowKeyBorders, RelativeLayout settingsShowKeyBordersHolder, MyAppCompatCheckbox settingsShowNumbersRow, RelativeLayout settingsShowNumbersRowHolder, MyAppCompatCheckbox settingsShowPopupOnKeypress, RelativeLayout settingsShowPopupOnKeypressHolder, MyAppCompatCheckbox settingsStartSentencesCapitalized, RelativeLayout settingsStartSentencesCapitalizedHolder, RelativeLayout settingsTermsAndConditionsHolder, MaterialToolbar settingsToolbar, MyAppCompatCheckbox settingsUseEnglish, RelativeLayout settingsUseEnglishHolder, MyAppCompatCheckbox settingsVibrateOnKeypress, RelativeLayout settingsVibrateOnKeypressHolder) {
        // Each argument is stored as given; nothing is looked up or checked for null here.
        this.rootView = rootView;
        this.settingsColorCustomizationDivider = settingsColorCustomizationDivider;
        this.settingsColorCustomizationHolder = settingsColorCustomizationHolder;
        this.settingsColorCustomizationLabel = settingsColorCustomizationLabel;
        this.settingsColorCustomizationSectionLabel = settingsColorCustomizationSectionLabel;
        this.settingsCoordinator = settingsCoordinator;
        this.settingsCustomerSupport = settingsCustomerSupport;
        this.settingsCustomerSupportHolder = settingsCustomerSupportHolder;
        this.settingsGeneralSettingsLabel = settingsGeneralSettingsLabel;
        this.settingsHolder = settingsHolder;
        this.settingsKeyboardHeightMultiplier = settingsKeyboardHeightMultiplier;
        this.settingsKeyboardHeightMultiplierHolder = settingsKeyboardHeightMultiplierHolder;
        this.settingsKeyboardLanguage = settingsKeyboardLanguage;
        this.settingsKeyboardLanguageHolder = settingsKeyboardLanguageHolder;
        this.settingsLanguage = settingsLanguage;
        this.settingsLanguageHolder = settingsLanguageHolder;
        this.settingsManageClipboardItemsHolder = settingsManageClipboardItemsHolder;
        this.settingsNestedScrollview = settingsNestedScrollview;
        this.settingsPersonalizedAdsHolder = settingsPersonalizedAdsHolder;
        this.settingsPrivacyHolder = settingsPrivacyHolder;
        this.settingsRateUsHolder = settingsRateUsHolder;
        this.settingsShareAppHolder = settingsShareAppHolder;
        this.settingsShowClipboardContent = settingsShowClipboardContent;
        this.settingsShowClipboardContentHolder = settingsShowClipboardContentHolder;
        this.settingsShowKeyBorders = settingsShowKeyBorders;
        this.settingsShowKeyBordersHolder = settingsShowKeyBordersHolder;
        this.settingsShowNumbersRow = settingsShowNumbersRow;
        this.settingsShowNumbersRowHolder = settingsShowNumbersRowHolder;
        this.settingsShowPopupOnKeypress = settingsShowPopupOnKeypress;
        this.settingsShowPopupOnKeypressHolder = settingsShowPopupOnKeypressHolder;
        this.settingsStartSentencesCapitalized = settingsStartSentencesCapitalized;
        this.settingsStartSentencesCapitalizedHolder = settingsStartSentencesCapitalizedHolder;
        this.settingsTermsAndConditionsHolder = settingsTermsAndConditionsHolder;
        this.settingsToolbar = settingsToolbar;
        this.settingsUseEnglish = settingsUseEnglish;
        this.settingsUseEnglishHolder = settingsUseEnglishHolder;
        this.settingsVibrateOnKeypress = settingsVibrateOnKeypress;
        this.settingsVibrateOnKeypressHolder = settingsVibrateOnKeypressHolder;
    }
}
