package com.simplemobiletools.keyboard.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.keyboard.loaders.ClipboardItemsLoader;
import app.keyboard.loaders.EmojiFilterTask;
import app.keyboard.loaders.ExtensionRulesLoader;

import helpers.ThreadHelper;

import le.EmojiSpec;

/**
 * The keyboard view, with only its clipboard and emoji panels' data.
 */
public class MyKeyboardView extends View {
    /** The EmojiCompat metadata version of the editor being typed in (0 when it has none). */
    public int emojiCompatMetadataVersion;
    /** Headers and clips shown by the clipboard panel. */
    public ArrayList<Object> clipboardItems;
    /** The emoji shown by the emoji panel. */
    public List<EmojiSpec> emojis;

    public MyKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void openClipboard() {
        ThreadHelper.runInBackground(new ClipboardItemsLoader(this));
    }

    public final void openEmojiPalette() {
        ThreadHelper.runInBackground(new ExtensionRulesLoader(this));
        ThreadHelper.runInBackground(new EmojiFilterTask(this));
    }

    public final void setClipboardItems(ArrayList<Object> items) {
        this.clipboardItems = items;
        invalidate();
    }

    public final void setEmojis(List<EmojiSpec> emojis) {
        this.emojis = emojis;
        invalidate();
    }
}
