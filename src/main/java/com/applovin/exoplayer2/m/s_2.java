package com.applovin.exoplayer2.m;

import com.simplemobiletools.keyboard.views.MyKeyboardView;

import java.util.ArrayList;

/**
 * Runnable group. Variant 5 (the only one built) hands the clipboard list to the keyboard view.
 */
public final class s_2 implements Runnable {
    public final Object view;
    public final int variant;
    public final Object items;

    public s_2(Object view, int variant, Object items) {
        this.view = view;
        this.variant = variant;
        this.items = items;
    }

    @Override
    public final void run() {
        ((MyKeyboardView) this.view).setClipboardItems((ArrayList<Object>) this.items);
    }
}
