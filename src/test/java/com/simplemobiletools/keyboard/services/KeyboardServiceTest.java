/*
 * Creates the keyboard service, seeds two entries through ff1 and puts one text on the system
 * clipboard. It then builds the input view and starts input with an editor whose extras carry an
 * emoji metadata version of 3, and checks that the view took that version. Opening the clipboard
 * must yield, once the list has loaded, a header marked current at the top, followed by the system
 * clip and the two seeded entries.
 */
package com.simplemobiletools.keyboard.services;

import static org.junit.Assert.assertEquals;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;

import androidx.emoji2.text.EmojiCompat;

import com.google.android.gms.internal.ads.ff1;
import com.simplemobiletools.keyboard.views.MyKeyboardView;

import app.keyboard.loaders.KeyboardPanelsTest;
import models.ClipboardEntry;
import ne.ClipboardHeader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KeyboardServiceTest {
    @Test
    public void inputViewTakesTheEditorsMetadataVersionAndOpensTheClipboard() throws Exception {
        KeyboardService service = Robolectric.buildService(KeyboardService.class).create().get();
        new ff1(service).c(new ClipboardEntry(null, "a"));
        new ff1(service).c(new ClipboardEntry(null, "b"));
        service.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("", "c"));

        MyKeyboardView view = (MyKeyboardView) service.onCreateInputView();
        EditorInfo editor = new EditorInfo();
        editor.extras = new Bundle();
        editor.extras.putInt(EmojiCompat.EDITOR_INFO_METAVERSION_KEY, 3);
        service.onStartInputView(editor, false);
        assertEquals(3, view.emojiCompatMetadataVersion);

        view.openClipboard();
        // The clipboard list is filled outside this call, so wait until it exists before reading
        // it.
        KeyboardPanelsTest.await(() -> view.clipboardItems != null);
        // Five items: the header, "c", an unchecked item at index 2, then "a" and "b".
        assertEquals(5, view.clipboardItems.size());
        assertEquals(true, ((ClipboardHeader) view.clipboardItems.get(0)).isCurrent);
        assertEquals("c", ((ClipboardEntry) view.clipboardItems.get(1)).value);
        assertEquals("a", ((ClipboardEntry) view.clipboardItems.get(3)).value);
        assertEquals("b", ((ClipboardEntry) view.clipboardItems.get(4)).value);
    }
}
