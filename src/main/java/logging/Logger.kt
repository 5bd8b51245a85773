/*
 * Writes debug messages to Logcat, all under the fixed tag "Logger".
 */
package logging

import android.util.Log

object Logger {
    @JvmStatic
    fun log(message: String) {
        Log.d("Logger", message)
    }
}
