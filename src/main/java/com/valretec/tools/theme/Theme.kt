/*
 * Wraps app content in a Material 3 theme built from the shared ThemeColors, ThemeShapes and
 * ThemeTypography objects. It picks the dark or light color scheme from the darkTheme flag, which
 * defaults to the system setting. It then overrides the indication local for everything inside the
 * theme.
 */
package com.valretec.tools.theme

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.valretec.tools.oldhuangli.util.NoIndication

/**
 * Built from the same ThemeColors values as lightColorScheme, so both schemes set identical colors
 * for these eight roles.
 */
private val darkColorScheme: ColorScheme = darkColorScheme(
    primary = ThemeColors.primaryColor,
    onPrimary = ThemeColors.onPrimaryColor,
    secondary = ThemeColors.secondaryColor,
    onSecondary = ThemeColors.secondaryColor,
    background = ThemeColors.backgroundColor,
    onBackground = ThemeColors.onPrimaryColor,
    surface = ThemeColors.onPrimaryColor,
    onSurface = ThemeColors.outlineColor
)

private val lightColorScheme: ColorScheme = lightColorScheme(
    primary = ThemeColors.primaryColor,
    onPrimary = ThemeColors.onPrimaryColor,
    secondary = ThemeColors.secondaryColor,
    onSecondary = ThemeColors.secondaryColor,
    background = ThemeColors.backgroundColor,
    onBackground = ThemeColors.onPrimaryColor,
    surface = ThemeColors.onPrimaryColor,
    onSurface = ThemeColors.outlineColor
)

@Composable
fun WenXinTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {

    val colorScheme = if (darkTheme) darkColorScheme else lightColorScheme

    MaterialTheme(
        colorScheme = colorScheme,
        shapes = ThemeShapes.shapes,
        typography = ThemeTypography.typography
    ) {
        // Nested inside MaterialTheme so this provider overrides the LocalIndication that
        // MaterialTheme supplies; every composable in content that reads the local gets
        // NoIndication.
        CompositionLocalProvider(
            LocalIndication provides NoIndication,
            content = content
        )
    }
}
