@file:JvmName("s_2")

package a0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

/**
 * Runs a node's modifier materializer (LayoutKt.materializerOf) on the node just emitted, then
 * opens the group that holds the node's children.
 */
fun c(changed: Int, materializer: Function3<*, *, *, *>, composer: Composer, key: Int) {
    materializer.asFunction<Function3<Any, Composer, Int, Unit>>().invoke(SkippableUpdater<Any>(composer), composer, changed)
    composer.startReplaceableGroup(key)
}

// A plain cast to a function type checks the arity, which a composable lambda (arity 2) fails.
@Suppress("UNCHECKED_CAST")
private fun <T> Any.asFunction(): T = this as T
