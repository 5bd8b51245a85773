/*
 * Immutable holder for one ad unit id string, stored unchecked.
 */
package ads.nativeads;

public final class AdUnitId {
    public final String adUnitId;

    public AdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
