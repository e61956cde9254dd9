package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
private fun LessonCompleteBannerFalsePreview() {
    // The animation inputs match the true variant, with progress 1f and reduceMotion on, so only
    // the badge flag differs.
    LessonCompleteBanner(
        showMilestoneBadge = false,
        onBackToLessonsClick = {},
        scenarioCompleteLabel = "preview",
        lessonCompleteComposition = rememberLessonCompleteComposition(),
        isLessonCompleteAnimPlaying = true,
        lessonCompleteAnimProgress = 1f,
        reduceMotion = true,
    )
}
