/*
 * Fills the shared EmojiRepository.extensionRules map from the "rules" object of the extension
 * JSON asset, storing each key with its string value. Any failure while reading or parsing is
 * swallowed. If nothing was added the load is retried on a later call, but entries added before a
 * failure stay and stop further loads.
 */
package app.keyboard.loaders;

import kotlin.Unit;

import android.content.Context;

import com.simplemobiletools.keyboard.views.MyKeyboardView;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Iterator;

import le.EmojiRepository;

import kotlin.io.CloseableKt;
import kotlin.io.ConstantsKt;
import kotlin.io.TextStreamsKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

import kotlin.text.Charsets;

public final class ExtensionRulesLoader extends Lambda implements Function0 {
    public final MyKeyboardView keyboardView;

    public ExtensionRulesLoader(MyKeyboardView view) {
        super(0);
        this.keyboardView = view;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Context context = this.keyboardView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        HashMap<String, String> rules = EmojiRepository.extensionRules;
        // Emptiness is the only guard. The map is filled in place, so a later call sees it
        // non-empty and skips the asset.
        if (rules.isEmpty()) {
            try {
                InputStream stream = context.getAssets().open("language/extension.json");
                Intrinsics.checkNotNullExpressionValue(stream, "open(...)");
                InputStreamReader inputStreamReader = new InputStreamReader(stream, Charsets.UTF_8);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader, ConstantsKt.DEFAULT_BUFFER_SIZE);
                String textContent;
                try {
                    // The whole asset is read into memory before parsing, and the reader is closed
                    // whether or not reading fails.
                    textContent = TextStreamsKt.readText(bufferedReader);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        CloseableKt.closeFinally(bufferedReader, th);
                    }
                }
                CloseableKt.closeFinally(bufferedReader, null);
                JSONObject rulesJson = new JSONObject(textContent).getJSONObject("rules");
                Iterator<String> keys = rulesJson.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    String value = rulesJson.getString(key);
                    Intrinsics.checkNotNull(key);
                    Intrinsics.checkNotNull(value);
                    rules.put(key, value);
                }
            } catch (Exception unused) {
            }
        }
        return Unit.INSTANCE;
    }
}
