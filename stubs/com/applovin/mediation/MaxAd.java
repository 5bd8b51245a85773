// Stand-in for com.applovin.mediation.MaxAd: a loaded ad and the values a revenue report reads.
package com.applovin.mediation;

/**
 * The SDK's MaxAd is an interface; here, a class of four values.
 */
public class MaxAd {
    private final String adUnitId;
    private final MaxAdFormat format;
    private final String networkName;
    private final double revenue;

    public MaxAd(String adUnitId, MaxAdFormat format, String networkName, double revenue) {
        this.adUnitId = adUnitId;
        this.format = format;
        this.networkName = networkName;
        this.revenue = revenue;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public MaxAdFormat getFormat() {
        return format;
    }

    public String getNetworkName() {
        return networkName;
    }

    public double getRevenue() {
        return revenue;
    }
}
