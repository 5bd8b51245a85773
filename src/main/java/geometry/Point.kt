package geometry

import androidx.compose.ui.geometry.Offset

/** Reads the coordinates of an Offset. */
object Point {
    @JvmStatic
    fun x(offset: Offset): Float = offset.x

    @JvmStatic
    fun y(offset: Offset): Float = offset.y
}
