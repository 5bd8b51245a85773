package ads.nativeads;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import logging.TimberLoggerProperty;

public final class AdsLog {
    /**
     * Property references for delegated properties; index 0 is the log property.
     */
    public static final KProperty<Object>[] delegatedProperties;

    // Reference table for the delegated log property.
    static {
        KProperty<Object>[] properties = new KProperty[1];
        properties[0] = new PropertyReference1Impl(AdsLog.class, "log", "getLog()Lcom/zipoapps/premiumhelper/log/TimberLogger;", 0);
        delegatedProperties = properties;
    }

    public final TimberLoggerProperty log;

    public AdsLog() {
        // The log delegate, as in BannerViewCache.
        log = new TimberLoggerProperty(null);
    }
}
