/*
 * Same shape as AdUnitId: one immutable ad unit id, unchecked.
 */
package ads.nativeads;

public final class AdUnitIdHolder {
    public final String adUnitId;

    public AdUnitIdHolder(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
