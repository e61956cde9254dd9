package com.zalrarex.abceedanalytics.design.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The V4 colour scheme of the nearest AppV4Theme. Outside any AppV4Theme it holds the light
 * scheme, so previews and tests that skip the theme still get readable colours.
 */
val LocalAppV4Colors: ProvidableCompositionLocal<AppV4ColorScheme> =
    staticCompositionLocalOf { lightAppV4ColorScheme }

/** The same composition local as [LocalAppV4Colors], under the name some screens import. */
val localAppV4Colors: ProvidableCompositionLocal<AppV4ColorScheme>
    @JvmName("getLocalAppV4ColorsAlias")
    get() = LocalAppV4Colors

/**
 * Light or dark V4 scheme by [darkTheme], which follows the system setting unless given. Material
 * components get the matching Material 3 scheme, and plain text defaults to monotone1, so text stays
 * readable on the V4 backgrounds in both modes.
 */
@Composable
fun AppV4Theme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    val colors = if (darkTheme) darkAppV4ColorScheme else lightAppV4ColorScheme
    MaterialTheme(colorScheme = if (darkTheme) darkColorScheme() else lightColorScheme()) {
        CompositionLocalProvider(
            LocalAppV4Colors provides colors,
            LocalContentColor provides colors.monotone1,
            content = content,
        )
    }
}

/**
 * Line height measured from the glyphs' centre with the extra leading trimmed at the top of the
 * first line and the bottom of the last, so a text's box is its glyph height.
 */
val AppV4TrimmedLineHeightStyle = LineHeightStyle(
    alignment = LineHeightStyle.Alignment.Center,
    trim = LineHeightStyle.Trim.Both,
)

/** The same style as [AppV4TrimmedLineHeightStyle], under the name some screens import. */
val appV4TrimmedLineHeightStyle: LineHeightStyle
    @JvmName("getAppV4TrimmedLineHeightStyleAlias")
    get() = AppV4TrimmedLineHeightStyle

/** Spacing steps of the V4 design, 4dp apart: Space2 is 8dp, Space3 12dp, Space5 20dp. */
object AppV4Spacing {
    val Space2 = 8.dp
    val Space3 = 12.dp
    val Space5 = 20.dp
}

/**
 * V4 text styles. Names read role, weight, size and line height in percent: body2R16_160 is the
 * regular body text at 16sp with a 160% (25.6sp) line height.
 */
class AppV4Typography internal constructor() {
    val body2R16_160 = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 25.6.sp,
        lineHeightStyle = AppV4TrimmedLineHeightStyle,
    )
}

private val AppV4TypographyInstance = AppV4Typography()

/** The V4 colours of the current AppV4Theme, read through MaterialTheme. */
val MaterialTheme.appV4Colors: AppV4ColorScheme
    @Composable
    @ReadOnlyComposable
    get() = LocalAppV4Colors.current

/** The V4 text styles, read through MaterialTheme. */
@Suppress("UnusedReceiverParameter")
val MaterialTheme.appV4Typography: AppV4Typography
    get() = AppV4TypographyInstance
