/*
 * Bridges Compose colours and Long values by reusing Color's raw bit pattern, so callers holding
 * colours as Long can take luminance, blend two colours, or box and unbox them.
 */
@file:JvmName("a_2")

package a

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.graphics.luminance

/** Colour helpers for the Java composables, which cannot name Color's mangled members. */
fun k(color: Long): Float = Color(color.toULong()).luminance()

/**
 * Both ends are rebuilt from their raw bits, blended, and the blend's raw bits come back as a
 * Long.
 */
fun i(start: Long, stop: Long, fraction: Float): Long =
    lerp(Color(start.toULong()), Color(stop.toULong()), fraction).value.toLong()

@JvmName("box")
fun box(color: Long): Color? = Color(color.toULong())

/**
 * An argument that is not a Color throws ClassCastException.
 */
fun unbox(color: Any): Long = (color as Color).value.toLong()

fun surface(colorScheme: ColorScheme): Long = colorScheme.surface.value.toLong()
