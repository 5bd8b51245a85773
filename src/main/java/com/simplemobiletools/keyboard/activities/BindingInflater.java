/*
 * Builds the SettingsBinding for the settings screen. invoke inflates activity_settings without a
 * parent, then looks up each required child view by ID in a fixed order, using a chain of nested
 * null checks. Only when every lookup returns a view is the binding constructed from the inflated
 * root and the found views. The first lookup that comes back null drops out of the chain, and the
 * resource name of its ID, kept in resId, goes into a NullPointerException. The class is a
 * zero-argument Kotlin function so SettingsActivity can hand it to a lazy delegate, which keeps
 * the binding from the first invoke that succeeds.
 */
package com.simplemobiletools.keyboard.activities;

import app.signals.ViewFinder;

import android.app.Activity;
import android.view.LayoutInflater;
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
import com.simplemobiletools.keyboard.R;
import com.zipoapps.ads.PhShimmerBannerAdView;

import databinding.SettingsBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Extends Kotlin's Lambda base and implements Function0 so an instance can be passed wherever a
 * no-argument Kotlin function is expected. It holds no state besides the activity, and it inflates
 * a fresh view tree every time invoke is called.
 */
public final class BindingInflater extends Lambda implements Function0 {
    /**
     * Supplies the LayoutInflater and is only read inside invoke. The instance is created in
     * SettingsActivity's field initializer, before the activity's window exists, so deferring the
     * inflater lookup until invoke is what keeps construction from touching a window that is not
     * attached yet.
     */
    public final Activity activity;

    /**
     * Only stores the activity; no inflation or lookup happens here, which keeps it cheap enough
     * to run while the activity object itself is still being constructed.
     */
    public BindingInflater(Activity activity) {
        // The 0 passed to the Lambda base is the function's arity, matching the no-argument invoke
        // of Function0.
        super(0);
        this.activity = activity;
    }

    /**
     * Returns the binding typed as Object because Function0's erased invoke returns Object;
     * SettingsActivity.getBinding casts it back to SettingsBinding. Each call inflates a new tree,
     * so two calls would yield two unrelated bindings over different views.
     */
    @Override
    public final Object invoke() {
        int resId;
        String name;
        // The activity's own inflater is used, so the inflated views are created with the activity
        // as their context and pick up its theme rather than the application's.
        LayoutInflater layoutInflater = this.activity.getLayoutInflater();
        // With a null parent and attachToRoot false, inflate returns the layout's own root view,
        // unattached. Because there is no parent here, the root's layout_ attributes are not
        // turned into layout params at this point. The view only gets a parent when
        // SettingsActivity passes the binding's rootView to setContentView.
        View inflated = layoutInflater.inflate(R.layout.activity_settings, null, false);
        // resId always holds the view being looked up, so a missing one can be reported by name
        resId = R.id.banner;
        // Each lookup casts its result to the widget class the binding expects. A null passes
        // through the cast unchanged, but a view of an unrelated class under this ID throws
        // ClassCastException instead of the missing-view exception below. The banner is the first
        // required view, so a layout without it fails here before any other ID is checked.
        PhShimmerBannerAdView banner = (PhShimmerBannerAdView) ViewFinder.findChildViewById(R.id.banner, inflated);
        if (banner != null) {
            resId = R.id.settings_color_customization_divider;
            // The divider is kept as a plain View with no cast, so any widget class under this ID
            // is accepted.
            View colorCustomizationDivider = ViewFinder.findChildViewById(R.id.settings_color_customization_divider, inflated);
            if (colorCustomizationDivider != null) {
                resId = R.id.settings_color_customization_holder;
                // From here on each lookup runs only if all earlier ones succeeded, so the nesting
                // order is the order in which absent IDs are discovered, and only the first is
                // reported. For example, if both settings_privacy and settings_toolbar were
                // absent, the exception would name settings_privacy, because it comes earlier in
                // the chain.
                ConstraintLayout colorCustomizationHolder = (ConstraintLayout) ViewFinder.findChildViewById(R.id.settings_color_customization_holder, inflated);
                if (colorCustomizationHolder != null) {
                    resId = R.id.settings_color_customization_label;
                    MyTextView colorCustomizationLabel = (MyTextView) ViewFinder.findChildViewById(R.id.settings_color_customization_label, inflated);
                    if (colorCustomizationLabel != null) {
                        resId = R.id.settings_color_customization_section_label;
                        // Section headings are typed as plain TextView, while row texts use the
                        // commons MyTextView. The cast also accepts subclasses, so a heading's XML
                        // class can change as long as it stays a TextView. SettingsActivity
                        // recolors this heading and settings_general_settings_label with the
                        // primary color at the end of onResume.
                        TextView colorCustomizationSectionLabel = (TextView) ViewFinder.findChildViewById(R.id.settings_color_customization_section_label, inflated);
                        if (colorCustomizationSectionLabel != null) {
                            resId = R.id.settings_coordinator;
                            // Layout containers such as this coordinator, settings_holder and the
                            // nested scroll view are checked like any row. A missing container
                            // fails the whole binding exactly as a missing label would, and
                            // SettingsActivity.onCreate reads all three from the binding.
                            CoordinatorLayout coordinator = (CoordinatorLayout) ViewFinder.findChildViewById(R.id.settings_coordinator, inflated);
                            if (coordinator != null) {
                                resId = R.id.settings_customer_support;
                                MyTextView customerSupport = (MyTextView) ViewFinder.findChildViewById(R.id.settings_customer_support, inflated);
                                if (customerSupport != null) {
                                    resId = R.id.settings_customer_support_holder;
                                    // Most settings come as a pair: a value or text view, and a
                                    // RelativeLayout whose ID adds _holder, as with
                                    // settings_customer_support and
                                    // settings_customer_support_holder. Both members of a pair are
                                    // separately required, so deleting only one of them from the
                                    // layout still ends the chain with an exception.
                                    RelativeLayout customerSupportHolder = (RelativeLayout) ViewFinder.findChildViewById(R.id.settings_customer_support_holder, inflated);
                                    if (customerSupportHolder != null) {
                                        resId = R.id.settings_general_settings_label;
                                        TextView generalSettingsLabel = (TextView) ViewFinder.findChildViewById(R.id.settings_general_settings_label, inflated);
                                        if (generalSettingsLabel != null) {
                                            resId = R.id.settings_holder;
                                            LinearLayout settingsHolder = (LinearLayout) ViewFinder.findChildViewById(R.id.settings_holder, inflated);
                                            if (settingsHolder != null) {
                                                resId = R.id.settings_keyboard_height_multiplier;
                                                // The keyboard-height row needs three views, checked
                                                // in this order: the value text, its holder and its
                                                // label. SettingsActivity writes the formatted
                                                // percentage into the value text and attaches its
                                                // click listener to the holder.
                                                MyTextView heightMultiplier = (MyTextView) ViewFinder.findChildViewById(R.id.settings_keyboard_height_multiplier, inflated);
                                                if (heightMultiplier != null) {
                                                    resId = R.id.settings_keyboard_height_multiplier_holder;
                                                    RelativeLayout heightMultiplierHolder = (RelativeLayout) ViewFinder.findChildViewById(R.id.settings_keyboard_height_multiplier_holder, inflated);
                                                    if (heightMultiplierHolder != null) {
                                                        resId = R.id.settings_keyboard_height_multiplier_label;
                                                        MyTextView heightMultiplierLabel = (MyTextView) ViewFinder.findChildViewById(R.id.settings_keyboard_height_multiplier_label, inflated);
                                                        if (heightMultiplierLabel != null) {
                                                            resId = R.id.settings_keyboard_language;
                                                            MyTextView keyboardLanguage = (MyTextView) ViewFinder.findChildViewById(R.id.settings_keyboard_language, inflated);
                                                            if (keyboardLanguage != null) {
                                                                resId = R.id.settings_keyboard_language_holder;
                                                                RelativeLayout keyboardLanguageHolder = (RelativeLayout) ViewFinder.findChildViewById(R.id.settings_keyboard_language_holder, inflated);
                                                                if (keyboardLanguageHolder != null) {
                                                                    resId = R.id.settings_keyboard_language_label;
                                                                    MyTextView keyboardLanguageLabel = (MyTextView) ViewFinder.findChildViewById(R.id.settings_keyboard_language_label, inflated);
                                                                    if (keyboardLanguageLabel != null) {
                                                                        resId = R.id.settings_language;
                                                                        // This language row and the use-English row further
                                                                        // down must both exist in the layout on every
                                                                        // Android version, because none of these lookups
                                                                        // depends on SDK_INT. SettingsActivity only changes
                                                                        // which of the two is visible.
                                                                        MyTextView language = (MyTextView) ViewFinder.findChildViewById(R.id.settings_language, inflated);
                                                                        if (language != null) {
                                                                            resId = R.id.settings_language_holder;
                                                                            RelativeLayout languageHolder = (RelativeLayout) ViewFinder.findChildViewById(R.id.settings_language_holder, inflated);
                                                                            if (languageHolder != null) {
                                                                                resId = R.id.settings_language_label;
                                                                                MyTextView languageLabel = (MyTextView) ViewFinder.findChildViewById(R.id.settings_language_label, inflated);
                                                                                if (languageLabel != null) {
                                                                                    resId = R.id.settings_manage_clipboard_items_holder;
                                                                                    // The clipboard-management row has a holder and a
                                                                                    // label but no separate value view, unlike most rows
                                                                                    // here.
                                                                                    RelativeLayout manageClipboardItemsHolder = (RelativeLayout) ViewFinder.findChildViewById(R.id.settings_manage_clipboard_items_holder, inflated);
                                                                                    if (manageClipboardItemsHolder != null) {
                                                                                        resId = R.id.settings_manage_clipboard_items_label;
                                                                                        MyTextView manageClipboardItemsLabel = (MyTextView) ViewFinder.findChildViewById(R.id.settings_manage_clipboard_items_label, inflated);
                                                                                        if (manageClipboardItemsLabel != null) {
                                                                                            resId = R.id.settings_nested_scrollview;
                                                                                            // The nested scroll view is checked after every row
                                                                                            // and heading before it. SettingsActivity later
                                                                                            // reads it from the binding both for the toolbar
                                                                                            // scroll listener and as the root of its text-color
                                                                                            // pass.
                                                                                            NestedScrollView nestedScrollview = (NestedScrollView) ViewFinder.findChildViewById(R.id.settings_nested_scrollview, inflated);
                                                                                            if (nestedScrollview != null) {
                                                                                                resId = R.id.settings_other_label;
                                                                                                TextView otherLabel = (TextView) ViewFinder.findChildViewById(R.id.settings_other_label, inflated);
                                                                                                if (otherLabel != null) {
                                                                                                    resId = R.id.settings_personalized_ads;
                                                                                                    // The personalized-ads views are required even
                                                                                                    // though SettingsActivity can hide their holder.
                                                                                                    // Visibility set at runtime has no effect on these
                                                                                                    // lookups, which only see what the XML declares.
                                                                                                    MyTextView personalizedAds = (MyTextView) ViewFinder.findChildViewById(R.id.settings_personalized_ads, inflated);
                                                                                                    if (personalizedAds != null) {
                                                                                                        resId = R.id.settings_personalized_ads_holder;
                                                                                                        RelativeLayout personalizedAdsHolder = (RelativeLayout) ViewFinder.findChildViewById(R.id.settings_personalized_ads_holder, inflated);
                                                                                                        if (personalizedAdsHolder != null) {
                                                                                                            resId = R.id.settings_privacy;
                                                                                                            // The link rows for privacy, rating, sharing and
                                                                                                            // terms each need a text view and a holder.
                                                                                                            // SettingsActivity attaches its click listeners to
                                                                                                            // the holders, not to the texts.
                                                                                                            MyTextView privacy = (MyTextView) ViewFinder.findChildViewById(R.id.settings_privacy, inflated);
                                                                                                            if (privacy != null) {
                                                                                                                resId = R.id.settings_privacy_holder;
                                                                                                                RelativeLayout privacyHolder = (RelativeLayout) ViewFinder.findChildViewById(R.id.settings_privacy_holder, inflated);
                                                                                                                if (privacyHolder != null) {
                                                                                                                    resId = R.id.settings_rate_us;
                                                                                                                    MyTextView rateUs = (MyTextView) ViewFinder.findChildViewById(R.id.settings_rate_us, inflated);
                                                                                                                    if (rateUs != null) {
                                                                                                                        resId = R.id.settings_rate_us_holder;
                                                                                                                        RelativeLayout rateUsHolder = (RelativeLayout) ViewFinder.findChildViewById(R.id.settings_rate_us_holder, inflated);
                                                                                                                        if (rateUsHolder != null) {
                                                                                                                            resId = R.id.settings_share_app;
                                                                                                                            MyTextView shareApp = (MyTextView) ViewFinder.findChildViewById(R.id.settings_share_app, inflated);
                                                                                                                            if (shareApp != null) {
                                                                                                                                resId = R.id.settings_share_app_holder;
                                                                                                                                RelativeLayout shareAppHolder = (RelativeLayout) ViewFinder.findChildViewById(R.id.settings_share_app_holder, inflated);
                                                                                                                                if (shareAppHolder != null) {
                                                                                                                                    resId = R.id.settings_show_clipboard_content;
                                                                                                                                    // Boolean settings use the commons
                                                                                                                                    // MyAppCompatCheckbox, each followed by its holder.
                                                                                                                                    // SettingsActivity sets the checkbox state from
                                                                                                                                    // preferences and attaches the click listener to the
                                                                                                                                    // holder, so both views of each pair are needed at
                                                                                                                                    // runtime too.
                                                                                                                                    MyAppCompatCheckbox showClipboardContent = (MyAppCompatCheckbox) ViewFinder.findChildViewById(R.id.settings_show_clipboard_content, inflated);
                                                                                                                                    if (showClipboardContent != null) {
                                                                                                                                        resId = R.id.settings_show_clipboard_content_holder;
                                                                                                                                        RelativeLayout showClipboardContentHolder = (RelativeLayout) ViewFinder.findChildViewById(R.id.settings_show_clipboard_content_holder, inflated);
                                                                                                                                        if (showClipboardContentHolder != null) {
                                                                                                                                            resId = R.id.settings_show_key_borders;
                                                                                                                                            MyAppCompatCheckbox showKeyBorders = (MyAppCompatCheckbox) ViewFinder.findChildViewById(R.id.settings_show_key_borders, inflated);
                                                                                                                                            if (showKeyBorders != null) {
                                                                                                                                                resId = R.id.settings_show_key_borders_holder;
                                                                                                                                                RelativeLayout showKeyBordersHolder = (RelativeLayout) ViewFinder.findChildViewById(R.id.settings_show_key_borders_holder, inflated);
                                                                                                                                                if (showKeyBordersHolder != null) {
                                                                                                                                                    resId = R.id.settings_show_numbers_row;
                                                                                                                                                    MyAppCompatCheckbox showNumbersRow = (MyAppCompatCheckbox) ViewFinder.findChildViewById(R.id.settings_show_numbers_row, inflated);
                                                                                                                                                    if (showNumbersRow != null) {
                                                                                                                                                        resId = R.id.settings_show_numbers_row_holder;
                                                                                                                                                        RelativeLayout showNumbersRowHolder = (RelativeLayout) ViewFinder.findChildViewById(R.id.settings_show_numbers_row_holder, inflated);
                                                                                                                                                        if (showNumbersRowHolder != null) {
                                                                                                                                                            resId = R.id.settings_show_popup_on_keypress;
                                                                                                                                                            MyAppCompatCheckbox showPopupOnKeypress = (MyAppCompatCheckbox) ViewFinder.findChildViewById(R.id.settings_show_popup_on_keypress, inflated);
                                                                                                                                                            if (showPopupOnKeypress != null) {
                                                                                                                                                                resId = R.id.settings_show_popup_on_keypress_holder;
                                                                                                                                                                RelativeLayout showPopupOnKeypressHolder = (RelativeLayout) ViewFinder.findChildViewById(R.id.settings_show_popup_on_keypress_holder, inflated);
                                                                                                                                                                if (showPopupOnKeypressHolder != null) {
                                                                                                                                                                    resId = R.id.settings_start_sentences_capitalized;
                                                                                                                                                                    MyAppCompatCheckbox startSentencesCapitalized = (MyAppCompatCheckbox) ViewFinder.findChildViewById(R.id.settings_start_sentences_capitalized, inflated);
                                                                                                                                                                    if (startSentencesCapitalized != null) {
                                                                                                                                                                        resId = R.id.settings_start_sentences_capitalized_holder;
                                                                                                                                                                        RelativeLayout startSentencesCapitalizedHolder = (RelativeLayout) ViewFinder.findChildViewById(R.id.settings_start_sentences_capitalized_holder, inflated);
                                                                                                                                                                        if (startSentencesCapitalizedHolder != null) {
                                                                                                                                                                            resId = R.id.settings_terms_and_conditions;
                                                                                                                                                                            MyTextView termsAndConditions = (MyTextView) ViewFinder.findChildViewById(R.id.settings_terms_and_conditions, inflated);
                                                                                                                                                                            if (termsAndConditions != null) {
                                                                                                                                                                                resId = R.id.settings_terms_and_conditions_holder;
                                                                                                                                                                                RelativeLayout termsAndConditionsHolder = (RelativeLayout) ViewFinder.findChildViewById(R.id.settings_terms_and_conditions_holder, inflated);
                                                                                                                                                                                if (termsAndConditionsHolder != null) {
                                                                                                                                                                                    resId = R.id.settings_toolbar;
                                                                                                                                                                                    // The toolbar must be a MaterialToolbar or a
                                                                                                                                                                                    // subclass, since the binding is typed that way;
                                                                                                                                                                                    // SettingsActivity passes it to setupToolbar and the
                                                                                                                                                                                    // scroll listener and sets its navigation click
                                                                                                                                                                                    // listener.
                                                                                                                                                                                    MaterialToolbar toolbar = (MaterialToolbar) ViewFinder.findChildViewById(R.id.settings_toolbar, inflated);
                                                                                                                                                                                    if (toolbar != null) {
                                                                                                                                                                                        resId = R.id.settings_use_english;
                                                                                                                                                                                        MyAppCompatCheckbox useEnglish = (MyAppCompatCheckbox) ViewFinder.findChildViewById(R.id.settings_use_english, inflated);
                                                                                                                                                                                        if (useEnglish != null) {
                                                                                                                                                                                            resId = R.id.settings_use_english_holder;
                                                                                                                                                                                            RelativeLayout useEnglishHolder = (RelativeLayout) ViewFinder.findChildViewById(R.id.settings_use_english_holder, inflated);
                                                                                                                                                                                            if (useEnglishHolder != null) {
                                                                                                                                                                                                resId = R.id.settings_vibrate_on_keypress;
                                                                                                                                                                                                MyAppCompatCheckbox vibrateOnKeypress = (MyAppCompatCheckbox) ViewFinder.findChildViewById(R.id.settings_vibrate_on_keypress, inflated);
                                                                                                                                                                                                if (vibrateOnKeypress != null) {
                                                                                                                                                                                                    resId = R.id.settings_vibrate_on_keypress_holder;
                                                                                                                                                                                                    RelativeLayout vibrateOnKeypressHolder = (RelativeLayout) ViewFinder.findChildViewById(R.id.settings_vibrate_on_keypress_holder, inflated);
                                                                                                                                                                                                    // Reached only when every lookup in the chain has
                                                                                                                                                                                                    // returned a view; this is the single successful
                                                                                                                                                                                                    // exit of invoke.
                                                                                                                                                                                                    if (vibrateOnKeypressHolder != null) {
                                                                                                                                                                                                        // Arguments are positional, so their order must
                                                                                                                                                                                                        // match the SettingsBinding constructor parameter by
                                                                                                                                                                                                        // parameter. Many neighbours share a class, such as
                                                                                                                                                                                                        // the RelativeLayout holders and the
                                                                                                                                                                                                        // MyAppCompatCheckbox toggles, so swapping two of
                                                                                                                                                                                                        // them would still compile but would wire the wrong
                                                                                                                                                                                                        // view into a binding field. The root is cast to
                                                                                                                                                                                                        // ConstraintLayout, so the layout's top-level
                                                                                                                                                                                                        // element must be that class or a subclass.
                                                                                                                                                                                                        return new SettingsBinding((ConstraintLayout) inflated, colorCustomizationDivider, colorCustomizationHolder, colorCustomizationLabel, colorCustomizationSectionLabel, coordinator, customerSupport, customerSupportHolder, generalSettingsLabel, settingsHolder, heightMultiplier, heightMultiplierHolder, keyboardLanguage, keyboardLanguageHolder, language, languageHolder, manageClipboardItemsHolder, nestedScrollview, personalizedAdsHolder, privacyHolder, rateUsHolder, shareAppHolder, showClipboardContent, showClipboardContentHolder, showKeyBorders, showKeyBordersHolder, showNumbersRow, showNumbersRowHolder, showPopupOnKeypress, showPopupOnKeypressHolder, startSentencesCapitalized, startSentencesCapitalizedHolder, termsAndConditionsHolder, toolbar, useEnglish, useEnglishHolder, vibrateOnKeypress, vibrateOnKeypressHolder);
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Runs only when some lookup returned null: every path through the chain either returns at
        // the innermost level or falls out to here. getResourceName gives the full
        // package:type/entry form, so an absent toolbar produces a name ending in
        // id/settings_toolbar.
        name = inflated.getResources().getResourceName(resId);
        // The exception leaves invoke and so surfaces from the first getBinding call, which in
        // SettingsActivity is the setContentView in onCreate. A lazy in NONE mode whose
        // initializer throws stays uninitialized, so a later access would inflate and check the
        // layout all over again.
        throw new NullPointerException("Missing required view with ID: ".concat(name));

    }
}
