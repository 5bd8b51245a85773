package callbacks

import ads.AdError

/**
 * Events of a full-screen ad being shown; every one is optional.
 */
open class AdCallback {
    open fun onAdClicked() {}

    open fun onAdDismissed() {}

    open fun onAdFailedToShow(error: AdError) {}

    open fun onAdShown() {}
}
