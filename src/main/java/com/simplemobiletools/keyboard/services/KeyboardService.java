package com.simplemobiletools.keyboard.services;

import android.inputmethodservice.InputMethodService;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.emoji2.text.EmojiCompat;

import com.simplemobiletools.keyboard.views.MyKeyboardView;

/**
 * The input method: Android starts it when the user picks this keyboard, and it shows the keyboard view.
 */
public final class KeyboardService extends InputMethodService {
    private MyKeyboardView keyboardView;

    @Override
    public View onCreateInputView() {
        keyboardView = new MyKeyboardView(this, null);
        return keyboardView;
    }

    @Override
    public void onStartInputView(EditorInfo info, boolean restarting) {
        super.onStartInputView(info, restarting);
        keyboardView.emojiCompatMetadataVersion =
                info.extras == null ? 0 : info.extras.getInt(EmojiCompat.EDITOR_INFO_METAVERSION_KEY, 0);
    }
}
