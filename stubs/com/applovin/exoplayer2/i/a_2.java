package com.applovin.exoplayer2.i;

import android.os.Bundle;

import com.applovin.exoplayer2.Bundleable;

/** Stand-in for the player's text cue (ExoPlayer Cue). */
public final class a_2 implements Bundleable {
    public final CharSequence text;

    public a_2(CharSequence text) {
        this.text = text;
    }

    /** Builds a cue from a bundle; the text is under key "0". */
    public static Bundleable b(Bundle bundle) {
        return new a_2(bundle.getCharSequence("0"));
    }
}
