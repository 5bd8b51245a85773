/*
 * Runs with the value chosen in the language list, which must be an Integer. It passes the
 * picker's config prefs, the key "keyboard_language" and that integer to a_2.c, then invokes the
 * picker's callback.
 */
package clipboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LanguageSelected extends Lambda implements Function1 {
    public final LanguagePicker picker;

    public LanguageSelected(LanguagePicker languagePicker) {
        super(1);
        this.picker = languagePicker;
    }

    @Override
    public final Object invoke(Object obj) {
        LanguagePicker languagePicker = this.picker;
        com.applovin.mediation.adapters.a_2.c(languagePicker.config.prefs, "keyboard_language", ((Integer) obj).intValue());
        languagePicker.callback.invoke();
        return Unit.INSTANCE;
    }
}
