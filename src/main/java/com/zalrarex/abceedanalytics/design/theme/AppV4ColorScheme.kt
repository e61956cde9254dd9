package com.zalrarex.abceedanalytics.design.theme

import androidx.compose.ui.graphics.Color

/**
 * Every color up to systemYellow2 is a required constructor parameter with no default, so adding
 * such a field breaks each place that builds a scheme; the amber, blue and neutral roles after it
 * share one default in both themes. As a data class, schemes with identical colors compare equal, and
 * copy() can override individual colors.
 */
data class AppV4ColorScheme(
    val monotone1: Color,
    val monotone1Alpha5: Color,
    val monotone1Alpha8: Color,
    val monotone2: Color,
    val monotone3: Color,
    val monotone4: Color,
    val monotone5: Color,
    val monotone6: Color,
    val monotone7: Color,
    val monotone8: Color,
    val monotone8GradientBottomStart: Color,
    val monotone8GradientBottomEnd: Color,

    val redTorch: Color,
    val redCrimson: Color,

    val greenCaribbean: Color,
    val greenCaribbeanLight: Color,
    val greenCaribbeanPale: Color,
    val greenSulu: Color,

    val blueEastern: Color,
    val blueHavelock: Color,
    val blueMalibu: Color,
    val blueTropical: Color,
    val blueTurquoise: Color,

    val yellowAmber: Color,
    val yellowCornsilk: Color,
    val yellowMarigold: Color,
    val yellowParchment: Color,
    val yellowPizazz: Color,
    val yellowTangerine: Color,

    val goldTips: Color,

    val pinkCarnation: Color,
    val pinkFair: Color,
    val pinkLavender: Color,
    val pinkRose: Color,
    val pinkSweet: Color,

    val systemBlack1: Color,
    val systemBlack1GradientTopStart: Color,
    val systemBlack1GradientTopEnd: Color,
    val systemBlack1GradientBottomStart: Color,
    val systemBlack1GradientBottomEnd: Color,
    val systemBlack1GradientLeftStart: Color,
    val systemBlack1GradientLeftEnd: Color,
    val systemBlack1GradientRightStart: Color,
    val systemBlack1GradientRightEnd: Color,
    val systemBlack2: Color,
    val systemBlack2Alpha30: Color,
    val systemBlack2Alpha60: Color,
    val systemWhite1: Color,
    val systemWhite1Alpha60: Color,
    val systemWhite2: Color,
    val systemWhite3: Color,

    val systemRed1: Color,
    val systemGreen1: Color,
    val systemGreen2: Color,
    val systemOrange1: Color,
    val systemOrange2: Color,
    val systemYellow1: Color,
    val systemYellow2: Color,

    val systemAmber2: Color = Color(0xFFFFB300),
    val systemAmber2Alpha60: Color = Color(0x99FFB300),
    val systemAmber2ActiveStateAlpha10: Color = Color(0x1AFFB300),
    val systemAmber2ActiveStateAlpha15: Color = Color(0x26FFB300),
    val systemBlue2Active: Color = Color(0xFF0078C5),
    val skNeutral50: Color = Color(0xFFF3F3F6),
)
