package billing

import android.app.Application
import android.content.Context
import android.os.Bundle
import java.lang.reflect.Proxy
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import premiumhelper.Analytics
import premiumhelper.Preferences

/**
 * The deferred app-link data of the install, from the Facebook SDK when the app ships it. The SDK
 * is looked up at run time: without it the fetch throws ClassNotFoundException.
 */
class FacebookInstallData(
    private val application: Application,
    val preferences: Preferences,
    private val analytics: Analytics
) {
    /** The SDK's AppLinkData of this install, or null when there is none. */
    suspend fun fetchAppLinkData(): Any? {
        val appLinkData = Class.forName("com.facebook.applinks.AppLinkData")
        val handlerType = Class.forName("com.facebook.applinks.AppLinkData\$CompletionHandler")
        val fetch = appLinkData.getMethod("fetchDeferredAppLinkData", Context::class.java, handlerType)
        return suspendCancellableCoroutine { continuation ->
            val handler = Proxy.newProxyInstance(handlerType.classLoader, arrayOf(handlerType)) { proxy, method, args ->
                when (method.name) {
                    "onDeferredAppLinkDataFetched" -> if (continuation.isActive) continuation.resume(args?.get(0))
                    "hashCode" -> return@newProxyInstance System.identityHashCode(proxy)
                    "equals" -> return@newProxyInstance proxy === args?.get(0)
                    "toString" -> return@newProxyInstance "AppLinkDataHandler"
                }
                null
            }
            fetch.invoke(null, application, handler)
        }
    }

    /** Reports the install's target link to analytics; an install without one reports nothing. */
    fun reportAppLinkData(data: Any?) {
        val targetUri = data?.javaClass?.getMethod("getTargetUri")?.invoke(data) ?: return
        analytics.logEvent("install_data", Bundle().apply { putString("target_uri", targetUri.toString()) })
    }
}
