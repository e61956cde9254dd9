/*
 * Draws a looping three-dot "thinking" indicator whose dots brighten one after another. One
 * infinite transition drives a phase in milliseconds from 0 to CYCLE_MS. Each recomposition passes
 * that phase and the dot index to computeDotAlpha, which turns them into an opacity. The constants
 * at the bottom set timing, size and alpha range. The row also carries a test tag and a localized
 * content description.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.feature.R as FeatureResources

@Composable
fun ThinkingDots(
    modifier: Modifier = Modifier,
    endPadding: Dp = 32.dp,
    dotColor: Color? = null,
) {
    val colors = LocalAppV4Colors.current
    val transition = rememberInfiniteTransition(label = "freetalk_thinking_dots")
    // Phase climbs linearly from 0 to 1200 over 1200 ms and then jumps back to 0 (Restart), so the
    // wave always runs in one direction.
    val phase by transition.animateFloat(
        initialValue = 0f,
        targetValue = CYCLE_MS,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = CYCLE_MS.toInt(), easing = LinearEasing),
            repeatMode = RepeatMode.Restart,
        ),
        label = "freetalk_thinking_dots_phase",
    )

    val a11yLabel = stringResource(FeatureResources.string.freetalk_a11y_ai_thinking)
    // Padding is applied outside the fixed 60dp width, so endPadding adds space after the dots.
    // With SpaceBetween, three 12dp dots leave 24dp, split into two 12dp gaps.
    Row(
        modifier = modifier
            .padding(end = endPadding)
            .width(INDICATOR_WIDTH_DP.dp)
            .testTag("freetalk:bubble:ai:thinking")
            .semantics { contentDescription = a11yLabel },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Reading phase inside this scope makes every animation frame recompose the dots with
        // fresh alphas.
        repeat(DOT_COUNT) { index ->
            val alpha = computeDotAlpha(phase, index)
            // A non-null dotColor replaces the theme's monotone4.
            Spacer(
                modifier = Modifier
                    .size(DOT_SIZE_DP.dp)
                    .alpha(alpha)
                    .clip(CircleShape)
                    .background(dotColor ?: colors.monotone4),
            )
        }
    }
}

/**
 * Triangle wave: alpha transitions between [ALPHA_MIN] and [ALPHA_MAX] over a third of [CYCLE_MS].
 * Each dot is phase-shifted by [index * DOT_OFFSET_MS].
 */
fun computeDotAlpha(phaseMs: Float, dotIndex: Int): Float {
    val offset = dotIndex * DOT_OFFSET_MS
    // The double modulo folds any phase, even a negative one, into [0, 1200), so -100 becomes
    // 1100.
    val localPhase = ((phaseMs % CYCLE_MS) + CYCLE_MS) % CYCLE_MS
    // Dot 0 is lit from 0 to 400 ms, dot 1 from 200 to 600 and dot 2 from 400 to 800. From 800 to
    // 1200 all dots sit at ALPHA_MIN. Both window edges also give ALPHA_MIN, so there is no jump.
    if (localPhase !in offset..(offset + CYCLE_MS / 3)) return ALPHA_MIN
    val progress = (localPhase - offset) / (CYCLE_MS / 3)
    val triangle = if (progress < 0.5f) progress * 2f else (1f - progress) * 2f
    // Example: phase 300 for dot 1 gives progress 0.25, triangle 0.5 and alpha 0.4 + 0.5 × 0.6 =
    // 0.7. The peak of 1.0 comes at phase 400.
    return ALPHA_MIN + triangle * (ALPHA_MAX - ALPHA_MIN)
}

@Preview(showBackground = true)
@Composable
private fun ThinkingDotsPreview() {
    AppV4Theme {
        ThinkingDots()
    }
}

private const val DOT_SIZE_DP = 12
private const val DOT_GAP_DP = 12
private const val DOT_COUNT = 3
private const val INDICATOR_WIDTH_DP = 60
private const val CYCLE_MS = 1200f
private const val DOT_OFFSET_MS = 200f
private const val ALPHA_MIN = 0.4f
private const val ALPHA_MAX = 1.0f
