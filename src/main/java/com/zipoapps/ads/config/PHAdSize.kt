package com.zipoapps.ads.config

import android.content.Context
import com.google.android.gms.ads.AdSize

/** A requested banner size in dp; adaptive sizes take their height from the ad network. */
data class PHAdSize(val sizeType: SizeType, val width: Int = 0, val height: Int = 0) {
    enum class SizeType { ADAPTIVE, ADAPTIVE_ANCHORED, MEDIUM_RECTANGLE, LARGE_BANNER }

    fun asAdSize(context: Context): AdSize? = when (sizeType) {
        SizeType.ADAPTIVE, SizeType.ADAPTIVE_ANCHORED ->
            AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, width)
        SizeType.MEDIUM_RECTANGLE -> AdSize.MEDIUM_RECTANGLE
        SizeType.LARGE_BANNER -> AdSize.LARGE_BANNER
    }
}
