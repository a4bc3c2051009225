/*
 * Sets the three body text styles of the Material 3 typography, each in the default font family at
 * normal weight and colored outlineColor; all other styles keep the Typography defaults.
 */
package com.valretec.tools.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object ThemeTypography {
    /**
     * Sizes step down by 2 sp per level: bodyLarge is 16, bodyMedium is 14 and bodySmall is 12.
     */
    val typography = Typography(
        bodyLarge = TextStyle(
            color = ThemeColors.outlineColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = FontFamily.Default,
        ),
        bodyMedium = TextStyle(
            color = ThemeColors.outlineColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = FontFamily.Default,
        ), bodySmall = TextStyle(
            color = ThemeColors.outlineColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = FontFamily.Default,
        )
    )
}
