package app.keyboard.loaders;

import app.signals.CommonUtils;

import aj.Unit;

import android.content.Context;

import com.simplemobiletools.keyboard.views.MyKeyboardView;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Iterator;

import le.EmojiRepository;

import nb.CloseableUtils;

import nj.Function0;

import oj.Intrinsics;
import oj.Lambda;

import org.json.JSONObject;

import xj.Charsets;

/**
 * Fills the shared EmojiRepository.extensionRules map from the "rules" object of the bundled
 * asset, but only while the map is empty.
 */
public final class ExtensionRulesLoader extends Lambda implements Function0 {
    public final MyKeyboardView keyboardView;

    public ExtensionRulesLoader(MyKeyboardView view) {
        super(0);
        this.keyboardView = view;
    }

    @Override // nj.Function0
    public final Object invoke() {
        Context context = this.keyboardView.getContext();
        Intrinsics.e(context, "getContext(...)");
        HashMap<String, String> hashMap = EmojiRepository.extensionRules;
        // The load runs whenever the map is empty, so an asset with no rules is read again on
        // every call.
        if (hashMap.isEmpty()) {
            try {
                InputStream open = context.getAssets().open("language/extension.json");
                Intrinsics.e(open, "open(...)");
                InputStreamReader inputStreamReader = new InputStreamReader(open, Charsets.b);
                BufferedReader bufferedReader = (Object) inputStreamReader instanceof BufferedReader ? (BufferedReader) (Object) inputStreamReader : new BufferedReader(inputStreamReader, 8192);
                String textContent;
                try {
                    textContent = CommonUtils.readText(bufferedReader);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        CloseableUtils.closeFinally(bufferedReader, th);
                    }
                }
                CloseableUtils.closeFinally(bufferedReader, null);
                JSONObject jSONObject = new JSONObject(textContent).getJSONObject("rules");
                Iterator<String> keys = jSONObject.keys();
                // Each rule goes straight into the shared map. If reading fails partway, the rules
                // already added stay and the error is swallowed.
                while (keys.hasNext()) {
                    String next = keys.next();
                    String value = jSONObject.getString(next);
                    Intrinsics.c(next);
                    Intrinsics.c(value);
                    hashMap.put(next, value);
                }
            } catch (Exception unused) {
                HashMap<String, String> hashMap2 = new HashMap<>();
            }
        }
        return Unit.INSTANCE;
    }
}
