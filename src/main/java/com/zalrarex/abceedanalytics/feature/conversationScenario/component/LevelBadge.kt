/*
 * Draws a 48 by 20 dp rounded badge that shows a scenario level's label, with the background and
 * text colors chosen by level from the theme's color set. The caller's modifier comes first in the
 * chain, before the fixed size and background.
 */
package com.zalrarex.abceedanalytics.feature.conversationScenario.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.design.component.VerticalCenteredText
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.feature.conversationScenario.ScenarioLevel

@Composable
fun LevelBadge(
    level: ScenarioLevel,
    modifier: Modifier = Modifier,
) {
    // Reading the composition local here means a change of theme recomposes the badge.
    val colors = LocalAppV4Colors.current

    // 背景色と文字色をシナリオレベルに応じて切り替え
    val (bgColor, textColor) = when (level) {
        // The when has no else, so any new ScenarioLevel value needs its own branch here before
        // the code compiles.
        ScenarioLevel.Beginner -> colors.blueTropical to colors.monotone1
        ScenarioLevel.Intermediate -> colors.yellowAmber to colors.monotone1
        ScenarioLevel.Advanced -> colors.pinkCarnation to colors.monotone1
        // Expert is the only level that uses monotone8 for its text; the other three use
        // monotone1.
        ScenarioLevel.Expert -> colors.redCrimson to colors.monotone8
    }

    Box(
        modifier = modifier
            .width(48.dp)
            .height(20.dp)
            .background(bgColor, RoundedCornerShape(4.dp)),
        contentAlignment = Alignment.Center,
    ) {
        // These arguments are passed by position, so they rely on VerticalCenteredText's parameter
        // order.
        VerticalCenteredText(
            stringResource(level.labelResId),
            Modifier.align(Alignment.Center),
            12.sp,
            FontWeight.Bold,
            textColor,
        )
    }
}
