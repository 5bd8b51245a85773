// Stand-in for com.applovin.mediation.MaxAdFormat: the ad formats the app loads.
package com.applovin.mediation;

public class MaxAdFormat {
    /**
     * The SDK also defines leader, interstitial and rewarded formats.
     */
    public static final MaxAdFormat BANNER = new MaxAdFormat("BANNER");
    public static final MaxAdFormat MREC = new MaxAdFormat("MREC");
    public static final MaxAdFormat NATIVE = new MaxAdFormat("NATIVE");
    private final String label;

    private MaxAdFormat(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public String toString() {
        return label;
    }
}
