package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
private fun LessonCompleteBannerFalsePreview() {
    // Only isAnimating differs from the true variant; false shows the final frame without playing it.
    LessonCompleteBanner(
        isAnimating = false,
        onAnimationFinished = {},
        triggerKey = "preview",
        composition = rememberLessonCompleteComposition(),
        seEnabled = true,
        seVolume = 1f,
        hapticEnabled = false,
    )
}
