/*
 * Draws a bottom call-to-action made of two nested boxes. The outer box paints the gradient and
 * the insets, and the inner box is the rounded, shadowed, clickable button with a fixed label. The
 * enabled flag drives both the animated alpha and whether the button can be clicked.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.feature.R as FeatureResources
import androidx.compose.foundation.layout.navigationBarsPadding

/**
 * Fixed height of the inner button. The outer Box is taller than this by the navigation-bar inset
 * plus 16 dp of bottom padding.
 */
private const val BUTTON_HEIGHT_DP = 40
private const val FADE_IN_DURATION_MS = 400

/**
 * Scoring result CTA: a full-width `monotone1` button with a `monotone8` label,
 * placed over a gradient (transparent → monotone8 at 0.9) background.
 * Fades in and out with [enabled] via an alpha transition over 400ms.
 */
@Composable
fun ScoringResultButton(
    resId: Int?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit = {},
) {
    val scheme = LocalAppV4Colors.current

    // Animates to 1 or 0 whenever enabled changes, using the same 400 ms for fading in and fading
    // out. Clickability changes at once, so while fading out the button is still visible but no
    // longer responds to taps.
    val alpha by animateFloatAsState(
        targetValue = if (enabled) 1f else 0f,
        animationSpec = tween(durationMillis = FADE_IN_DURATION_MS),
        label = "scoring_button_alpha",
    )

    // Fading background gradient: transparent at top → monotone8 @ 0.9 at bottom.
    val fadeGradient = Brush.verticalGradient(
        colors = listOf(
            scheme.monotone8.copy(alpha = 0f),
            scheme.monotone8.copy(alpha = 0.9f),
        ),
    )

    // Alpha comes before background, so the gradient fades along with the button.
    // navigationBarsPadding comes after background, so the gradient reaches behind the navigation
    // bar while the button sits above it. At alpha 0 the Box still takes up its layout space.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .alpha(alpha)
            .background(brush = fadeGradient)
            .navigationBarsPadding()
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
        contentAlignment = Alignment.BottomCenter,
    ) {
        // Shadow comes before clip, so the 2 dp shadow is drawn outside the rounded clip.
        // Clickable comes after clip, so its ripple stays inside the rounded corners.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(BUTTON_HEIGHT_DP.dp)
                .shadow(
                    elevation = 2.dp,
                    shape = RoundedCornerShape(8.dp),
                )
                .clip(RoundedCornerShape(8.dp))
                .background(scheme.monotone1)
                .clickable(enabled = enabled, onClick = onClick)
                .testTag("freetalk:conversation:completed:scoring-cta"),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = stringResource(FeatureResources.string.freetalk_scoring_result_label),
                color = scheme.monotone8,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}

@Preview
@Composable
private fun ScoringResultButtonPreview() {
    AppV4Theme {
        // Uses the default enabled = true, so the preview shows the button fully visible.
        ScoringResultButton(resId = 1)
    }
}
