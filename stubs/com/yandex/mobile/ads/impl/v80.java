package com.yandex.mobile.ads.impl;

/** Stand-in for a Yandex ads player load event info type; passed through unchanged. */
public final class v80 {
}
