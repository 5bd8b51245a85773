package com.yandex.mobile.ads.impl;

/** Stand-in for a Yandex ads player event value type; passed through unchanged. */
public final class zq0 {
}
