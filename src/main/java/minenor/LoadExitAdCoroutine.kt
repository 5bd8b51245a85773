/*
 * Makes sure an exit-ad close overlay sits in the activity's content view, then loads an ad into
 * its container and sizes that container to fit the ad. On the first call it inflates a background
 * layout and a close view, adds both to android.R.id.content and attaches an insets listener to
 * the close view. Later calls go on only when the container has no child yet. The load result is
 * stored on exitAdManager.loadedAd only when it carries a view. The container's minimum height
 * then follows the ad view's height, either at once or after the ad's next layout pass.
 */
package minenor

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import com.simplemobiletools.keyboard.R

class LoadExitAdCoroutine(
    private val exitAdManager: ExitAdManager,
    private val activity: Activity,
    private val forceReload: Boolean,
) {
    suspend fun run() {
        // Ensure the close ad views exist
        val rootView = activity.findViewById<ViewGroup>(android.R.id.content)
        // The background is added before the close view, so the close view draws on top of it. A
        // freshly built overlay always allows a load.
        val canLoadAd = if (rootView.findViewById<View>(R.id.ph_ad_close_view) == null) {
            val closeView = LayoutInflater.from(activity).inflate(R.layout.ph_ad_close_view, rootView, false)
            rootView.addView(
                LayoutInflater.from(activity).inflate(R.layout.ph_ad_close_background, rootView, false),
            )
            rootView.addView(closeView)
            ViewCompat.setOnApplyWindowInsetsListener(closeView, CloseViewInsetsListener(closeView))
            true
        } else {
            // Only load when the container doesn't hold an ad yet
            rootView.findViewById<ViewGroup>(R.id.ph_ad_close_container).childCount == 0
        }
        // Stops here when the existing container already holds a child, so a second call does not
        // load over an ad that is already in place.
        if (!canLoadAd) return

        val adContainer = activity.findViewById<ViewGroup>(R.id.ph_ad_close_container)
        val adResult = exitAdManager.loadAd(activity, adContainer, forceReload).also {
            // Keep the ad only if it has a view
            exitAdManager.loadedAd = it.takeIf { it?.view != null }
        }
        // Configure the container dimension constraints
        val closeContainer: ViewGroup? = activity.findViewById(R.id.ph_ad_close_container)
        val inflatedAdView = adResult?.view
        // Assumes the ad view's params are FrameLayout params. When the params or the view are
        // null, gravity is left unset.
        val layoutParams = inflatedAdView?.layoutParams as FrameLayout.LayoutParams?
        layoutParams?.gravity = Gravity.CENTER

        if (inflatedAdView != null) {
            // The height is trusted only once the view has been laid out and no new layout is
            // pending. For example, an ad already measured at 250 px sets the container minimum to
            // 250 px straight away.
            if (
                ViewCompat.isLaidOut(inflatedAdView) && !inflatedAdView.isLayoutRequested
            ) {
                // The view is already laid out, so its height is known
                closeContainer?.minimumHeight = inflatedAdView.height
            } else {
                // Otherwise wait for the next layout to fit the container to the ad height
                inflatedAdView.addOnLayoutChangeListener(
                    object :
                        View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int,
                        ) {
                            // The listener removes itself on the first callback, so the height is
                            // copied once and later resizes leave the container minimum unchanged.
                            v.removeOnLayoutChangeListener(this)

                            closeContainer?.minimumHeight = v.height
                        }
                    },
                )
            }
        }
    }
}
