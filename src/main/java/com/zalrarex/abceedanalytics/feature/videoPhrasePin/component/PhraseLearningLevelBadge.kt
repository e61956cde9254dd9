/*
 * Draws a compact badge for a phrase-learning level in one of two ways: as a fixed drawable when
 * the level is mastered, or as a colored rounded box with a bold label. The box path reads the
 * theme colors and the device night mode. It picks a fill and text color for the level and, for
 * sizes that have one, lays a translucent white strip across the top. The strip's opacity comes
 * from highlightAlpha. PhraseLearningLevelBadgeSize supplies every dimension, and two previews
 * show every level in each mode.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.component

import androidx.compose.ui.text.font.FontWeight
import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zalrarex.abceedanalytics.design.R as DesignResources
import com.zalrarex.abceedanalytics.design.component.VerticalCenteredText
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors

@Composable
fun PhraseLearningLevelBadge(
    level: PhraseLearningPinLevel,
    modifier: Modifier = Modifier,
    mastered: Boolean = false,
    size: PhraseLearningLevelBadgeSize = PhraseLearningLevelBadgeSize.Small,
) {
    // Mastered badges use only size.height, not width, corner radius or font size, so the image's
    // width follows the drawable's own proportions.
    if (mastered) {
        Image(
            painter = painterResource(id = level.toMasterBadgeResId()),
            contentDescription = stringResource(level.labelResId),
            modifier = modifier.height(size.height),
        )
        // The early return keeps the colored box from also being drawn for mastered levels.
        return
    }
    val colors = LocalAppV4Colors.current
    // Night mode is taken from the configuration's uiMode bits masked with UI_MODE_NIGHT_MASK, so
    // it follows the device setting read here.
    val isDarkTheme = (LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    val badgeColor = when (level) {
        PhraseLearningPinLevel.Beginner -> colors.greenCaribbeanPale
        PhraseLearningPinLevel.Elementary -> colors.blueTropical
        PhraseLearningPinLevel.Intermediate -> colors.yellowAmber
        PhraseLearningPinLevel.Advanced -> colors.pinkCarnation
        PhraseLearningPinLevel.Expert -> colors.redCrimson
    }
    // Only Expert changes its text color with night mode: black in dark theme and white in light.
    // Every other level uses monotone1 in both themes.
    val textColor = if (level == PhraseLearningPinLevel.Expert) {
        if (isDarkTheme) colors.systemBlack1 else colors.systemWhite1
    } else {
        colors.monotone1
    }
    // The clip comes before the background, so the fill follows the rounded shape. The caller's
    // modifier is extended, so its own sizing comes first.
    Box(
        modifier = modifier
            .size(size.width, size.height)
            .clip(RoundedCornerShape(size.cornerRadius))
            .background(color = badgeColor),
        contentAlignment = Alignment.Center,
    ) {
        // Only sizes with a non-null highlightHeight draw the strip. Small has none, while Large
        // draws 12dp across the top of its 32dp box.
        if (size.highlightHeight != null) {
            Box(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .fillMaxWidth()
                    .height(size.highlightHeight)
                    .background(colors.systemWhite1.copy(alpha = level.highlightAlpha(isDarkTheme))),
            )
        }
        // The label is drawn after the strip, so it sits on top of it. The 4dp horizontal padding
        // keeps the text off the badge edges.
        VerticalCenteredText(
            text = stringResource(level.labelResId),
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = 4.dp),
            fontSize = size.fontSize,
            FontWeight.Bold,
            color = textColor,
        )
    }
}

/**
 * In dark theme every level gets 0.10. In light theme the value is 0.48 for Beginner and
 * Intermediate, 0.32 for Elementary and Advanced, and 0.16 for Expert. For example, a Large
 * Advanced badge in light theme gets a white strip at 32% opacity over pinkCarnation.
 */
private fun PhraseLearningPinLevel.highlightAlpha(isDarkTheme: Boolean): Float {
    if (isDarkTheme) {
        return 0.10f
    }
    return when (this) {
        PhraseLearningPinLevel.Beginner,
        PhraseLearningPinLevel.Intermediate,
        -> 0.48f
        PhraseLearningPinLevel.Elementary,
        PhraseLearningPinLevel.Advanced,
        -> 0.32f
        PhraseLearningPinLevel.Expert -> 0.16f
    }
}

/**
 * These when blocks have no else branch, so adding a level means adding a drawable here as well as
 * entries in the fill and alpha mappings.
 */
private fun PhraseLearningPinLevel.toMasterBadgeResId(): Int = when (this) {
    PhraseLearningPinLevel.Beginner -> DesignResources.drawable.master_level_mini_beginner
    PhraseLearningPinLevel.Elementary -> DesignResources.drawable.master_level_mini_elementary
    PhraseLearningPinLevel.Intermediate -> DesignResources.drawable.master_level_mini_intermediate
    PhraseLearningPinLevel.Advanced -> DesignResources.drawable.master_level_mini_advanced
    PhraseLearningPinLevel.Expert -> DesignResources.drawable.master_level_mini_expert
}

@Preview
@Composable
private fun PhraseLearningLevelBadgePreview() {
    AppV4Theme {
        Column {
            // Draws each level at the default Small size, stacked in a column.
            PhraseLearningPinLevel.entries.forEach { level ->
                PhraseLearningLevelBadge(level = level)
            }
        }
    }
}

@Preview
@Composable
private fun PhraseLearningLevelBadgeMasteredPreview() {
    AppV4Theme {
        Column {
            // Draws the same levels with mastered set, so only the drawables appear.
            PhraseLearningPinLevel.entries.forEach { level ->
                PhraseLearningLevelBadge(level = level, mastered = true)
            }
        }
    }
}
