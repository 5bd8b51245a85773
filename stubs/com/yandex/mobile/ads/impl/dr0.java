package com.yandex.mobile.ads.impl;

/** Stand-in for the Yandex ads player's Player interface. */
public final class dr0 {
    /** The commands the player offers (its copy of ExoPlayer Player.Commands). */
    public static final class a_2 {
    }
}
