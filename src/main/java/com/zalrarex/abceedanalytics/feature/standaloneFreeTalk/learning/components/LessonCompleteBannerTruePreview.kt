/*
 * Previews LessonCompleteBanner while its animation plays, with sound effects on at full volume
 * and haptics off.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * triggerKey is a fixed string, and composition comes from rememberLessonCompleteComposition, as
 * in the false variant.
 */
@Preview(showBackground = true)
@Composable
private fun LessonCompleteBannerTruePreview() {
    // Only isAnimating differs from the false variant; true plays the animation.
    LessonCompleteBanner(
        isAnimating = true,
        onAnimationFinished = {},
        triggerKey = "preview",
        composition = rememberLessonCompleteComposition(),
        seEnabled = true,
        seVolume = 1f,
        hapticEnabled = false,
    )
}
