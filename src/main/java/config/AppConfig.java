package config;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.google.android.gms.internal.ads.ff1;

import items.ListItem;

import java.util.ArrayList;
import java.util.Locale;

import settings.KeyboardConfig;

public final class AppConfig {
    /** Keyboard languages by id: the list index is the id stored under keyboard_language. */
    private static final String[] KEYBOARD_LANGUAGES = {"en", "fr", "de", "es", "it", "ru"};

    public static KeyboardConfig getConfig(Context context) {
        return new KeyboardConfig(context);
    }

    /** The clip store. */
    public static ff1 getClipStore(Context context) {
        return new ff1(context);
    }

    /** The text of the primary clip, trimmed, or null when the clipboard is empty. */
    public static String getCurrentClipboard(Context context) {
        ClipData clip = ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        return clip != null && clip.getItemCount() > 0 ? clip.getItemAt(0).coerceToText(context).toString().trim() : null;
    }

    /** Each keyboard language with its name in the current locale as title and its id as value. */
    public static ArrayList<ListItem> getKeyboardLanguages(Context context) {
        ArrayList<ListItem> items = new ArrayList<>();
        for (int id = 0; id < KEYBOARD_LANGUAGES.length; id++) {
            items.add(new ListItem(id, getKeyboardLanguageText(context, id), id));
        }
        return items;
    }

    /** The name of the keyboard language with this id, e.g. "English" for 0; English if unknown. */
    public static String getKeyboardLanguageText(Context context, int id) {
        String tag = id >= 0 && id < KEYBOARD_LANGUAGES.length ? KEYBOARD_LANGUAGES[id] : KEYBOARD_LANGUAGES[0];
        return new Locale(tag).getDisplayLanguage();
    }
}
