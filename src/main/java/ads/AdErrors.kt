package ads

/** Why an ad failed to load. */
data class AdLoadError(
    val code: Int,
    val message: String,
    val domain: String,
    val cause: com.google.android.gms.ads.AdError?
)

/** Why a full-screen ad failed to show. */
data class AdError(val code: Int, val message: String, val domain: String)
