package com.applovin.exoplayer2.m;

import com.simplemobiletools.keyboard.views.MyKeyboardView;

import java.util.ArrayList;

/**
 * Runnable group. Variant 5 (the only one built) hands the clipboard list to the keyboard view.
 */
public final class s_2 implements Runnable {
    public final Object a;
    public final int b;
    public final Object c;

    public s_2(Object a, int b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public final void run() {
        ((MyKeyboardView) this.a).setClipboardItems((ArrayList<Object>) this.c);
    }
}
