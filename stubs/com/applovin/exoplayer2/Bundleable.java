package com.applovin.exoplayer2;

import android.os.Bundle;

/** Stand-in for the player's Bundleable: an object that can be rebuilt from a Bundle. */
public interface Bundleable {
    interface Creator {
        Bundleable fromBundle(Bundle bundle);
    }
}
