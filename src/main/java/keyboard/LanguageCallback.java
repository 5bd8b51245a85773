/*
 * A no-argument Kotlin function object that reads the stored keyboard language from AppConfig at
 * call time and writes its display text into the settings binding's language row.
 */
package keyboard;

import android.app.Activity;

import config.AppConfig;

import databinding.SettingsBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs after a keyboard language is picked: the settings row shows the new language.
 */
public final class LanguageCallback extends Lambda implements Function0 {
    public final Activity activity;
    public final SettingsBinding binding;

    public LanguageCallback(Activity activity, SettingsBinding binding) {
        // Passing 0 to Lambda gives the function an arity of zero, matching Function0.
        super(0);
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final Object invoke() {
        this.binding.settingsKeyboardLanguage.setText(AppConfig.getKeyboardLanguageText(this.activity, AppConfig.getConfig(this.activity).getKeyboardLanguage()));
        return Unit.INSTANCE;
    }
}
