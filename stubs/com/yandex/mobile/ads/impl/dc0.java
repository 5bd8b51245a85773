package com.yandex.mobile.ads.impl;

/** Stand-in for a Yandex ads player media load data type; passed through unchanged. */
public final class dc0 {
}
