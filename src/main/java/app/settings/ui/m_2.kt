/*
 * Builds a Material 3 top bar whose container is a blend of the theme's surface colour and the
 * themeColor int, weighted by fraction. The caller supplies fraction, so the colour changes only
 * when the caller changes it. The back icon is clicked through the caller's interactionSource with
 * no ripple and gets 12 dp of padding. Title and icons take the content colour. Java calls the
 * function under the name c.
 */
@file:JvmName("m_2")

package app.settings.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.simplemobiletools.keyboard.R

/**
 * The settings top bar: the title and a back arrow that calls [goBack], both in [contentColor].
 * The bar turns from the surface colour to [themeColor] as content scrolls under it ([fraction]).
 */
@OptIn(ExperimentalMaterial3Api::class)
@JvmName("c")
@Composable
fun SettingsTopBar(
    modifier: Modifier = Modifier,
    title: String,
    contentColor: Color,
    interactionSource: MutableInteractionSource,
    scrollBehavior: TopAppBarScrollBehavior,
    themeColor: Int,
    fraction: Float,
    accentColor: Color,
    goBack: () -> Unit,
) {
    // Color(Int) reads themeColor as ARGB, so an int with zero alpha gives a see-through end.
    // Fraction 0 leans fully to surface and 1 fully to themeColor.
    val containerColor = lerp(MaterialTheme.colorScheme.surface, Color(themeColor), fraction)
    // The same colour is passed for the resting and the scrolled container, so the bar does not
    // switch colour when scrollBehavior reports content under it.
    TopAppBar(
        title = { Text(title, color = contentColor) },
        modifier = modifier,
        navigationIcon = {
            Icon(
                Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = stringResource(R.string.settings_back),
                modifier = Modifier.clickable(interactionSource, indication = null, onClick = goBack).padding(12.dp),
                tint = contentColor,
            )
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = containerColor,
            scrolledContainerColor = containerColor,
            navigationIconContentColor = contentColor,
            titleContentColor = contentColor,
            actionIconContentColor = accentColor,
        ),
        scrollBehavior = scrollBehavior,
    )
}
