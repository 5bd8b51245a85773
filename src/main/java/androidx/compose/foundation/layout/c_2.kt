@file:JvmName("c_2")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** padding(start, top, end, bottom) and the top/bottom sides of PaddingValues, in dp, for the Java composables. */
fun h(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))

fun d(paddingValues: PaddingValues): Float = paddingValues.calculateTopPadding().value

fun a(paddingValues: PaddingValues): Float = paddingValues.calculateBottomPadding().value
