/*
 * Holds the app's fixed ARGB colors, which Theme.kt maps into both color schemes and
 * ThemeTypography uses as text color.
 */
package com.valretec.tools.theme

import androidx.compose.ui.graphics.Color

object ThemeColors {

    /**
     * #FF444444
     */
    val primaryColor = Color(0xFF444444)

    /**
     * #FFD64D4D
     */
    val secondaryColor = Color(0xFFD64D4D)

    val onPrimaryColor = Color(0xFFFFFFFF)
    val backgroundColor = Color(0xFFF5F5F5)

    /**
     * #FF999999
     */
    val tertiaryColor = Color(0xFF999999)
    val outlineColor = Color(0xFF555555)
    val surfaceColor = Color(0xFF333333)

}
