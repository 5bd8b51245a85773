/*
 * Opens an ItemListDialog listing the keyboard languages from AppConfig, passing the current
 * keyboard language from the config. The config and callback are kept in fields because
 * LanguageSelected, the dialog's callback, uses both after the user picks.
 */
package clipboard;

import android.content.Context;
import android.view.View;

import config.AppConfig;

import items.ListItem;

import java.util.ArrayList;

import keyboard.LanguageCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import settings.KeyboardConfig;

public final class LanguagePicker {
    public final Function0<Unit> callback;
    public final KeyboardConfig config;

    public LanguagePicker(View view, LanguageCallback languageCallback) {
        this.callback = languageCallback;
        Context context = view.getContext();
        KeyboardConfig config = AppConfig.getConfig(context);
        this.config = config;
        ArrayList<ListItem> languages = AppConfig.getKeyboardLanguages(context);
        new ItemListDialog(view, languages, config.getKeyboardLanguage(), new LanguageSelected(this));
    }
}
