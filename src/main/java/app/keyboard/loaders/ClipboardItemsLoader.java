/*
 * Builds the list for the keyboard's clipboard panel and posts it to the main thread with the
 * keyboard view. If the current clipboard text is non-empty and matches no stored entry, a
 * "current" header and that text (id -1) come first, then a "pinned" header. The stored entries
 * always follow.
 */
package app.keyboard.loaders;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.exoplayer2.m.s_2;
import com.simplemobiletools.keyboard.R;
import com.simplemobiletools.keyboard.views.MyKeyboardView;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;

import config.AppConfig;

import models.ClipboardEntry;
import ne.ClipboardHeader;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

public final class ClipboardItemsLoader extends Lambda implements Function0 {
    public final MyKeyboardView keyboardView;

    public ClipboardItemsLoader(MyKeyboardView view) {
        super(0);
        this.keyboardView = view;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ArrayList items = new ArrayList();
        MyKeyboardView myKeyboardView = this.keyboardView;
        Context context = myKeyboardView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        String currentClipboard = AppConfig.getCurrentClipboard(context);
        ArrayList<ClipboardEntry> clipboardEntries = AppConfig.getClipStore(context).getClipboardEntries();
        // The initial true is overwritten in both branches: false when there are no entries,
        // otherwise whether any trimmed entry equals the clipboard text.
        boolean alreadyListed = true;
        boolean found = false;
        if (clipboardEntries.isEmpty()) {
            alreadyListed = false;
        } else {
            Iterator<ClipboardEntry> entryIterator = clipboardEntries.iterator();
            while (true) {
                if (entryIterator.hasNext()) {
                    ClipboardEntry entry = entryIterator.next();
                    // Only the stored value is trimmed and the clipboard text is compared as it
                    // is, so whitespace around the clipboard text prevents a match.
                    if (currentClipboard != null && currentClipboard.length() > 0 && Intrinsics.areEqual(StringsKt.trim(entry.value).toString(), currentClipboard)) {
                        found = true;
                        break;
                    }
                } else {
                    break;
                }
            }
            alreadyListed = found;
        }
        if (!alreadyListed && currentClipboard != null && currentClipboard.length() > 0) {
            String currentHeader = myKeyboardView.getContext().getString(R.string.clipboard_current);
            Intrinsics.checkNotNullExpressionValue(currentHeader, "getString(...)");
            items.add(new ClipboardHeader(currentHeader, true));
            items.add(new ClipboardEntry(-1L, currentClipboard));
        }
        // This is the same condition as above, so the pinned header appears only together with the
        // current item.
        if (!alreadyListed && currentClipboard != null && currentClipboard.length() > 0) {
            String pinnedHeader = myKeyboardView.getContext().getString(R.string.clipboard_pinned);
            Intrinsics.checkNotNullExpressionValue(pinnedHeader, "getString(...)");
            items.add(new ClipboardHeader(pinnedHeader, false));
        }
        items.addAll(clipboardEntries);
        // The finished list is handed over on the main looper, so invoke itself need not run on
        // the UI thread.
        new Handler(Looper.getMainLooper()).post(new s_2(myKeyboardView, 5, items));
        return Unit.INSTANCE;
    }
}
