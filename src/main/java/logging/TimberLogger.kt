package logging

import android.util.Log
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class TimberLogger(private val tag: String) {
    fun d(message: String) = Log.d(tag, message)

    fun i(message: String) = Log.i(tag, message)

    fun e(message: String) = Log.e(tag, message)

    fun e(error: Throwable) = Log.e(tag, error.message, error)
}

/**
 * A logger tagged with the given tag, or with the owner's class name when the tag is null.
 */
class TimberLoggerProperty(private val tag: String?) : ReadOnlyProperty<Any?, TimberLogger> {
    private var logger: TimberLogger? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): TimberLogger =
        logger ?: TimberLogger(tag ?: thisRef?.javaClass?.simpleName ?: "App").also { logger = it }
}
