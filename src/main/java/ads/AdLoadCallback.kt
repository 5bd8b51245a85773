package ads

/**
 * Events of an ad load; every one is optional.
 */
open class AdLoadCallback {
    open fun onAdClicked() {}

    open fun onAdFailedToLoad(error: AdLoadError) {}

    open fun onAdLoaded() {}
}
