package ads.nativeads;

import app.signals.PackageSignatureVerifier;
import app.signals.SharedUtils;

import oj.PropertyReference1Impl;

import vj.KProperty;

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

    public AdsLog() {
        // Each construction calls SharedUtils.init as a side effect.
        SharedUtils.init(PackageSignatureVerifier.create(null));
    }
}
