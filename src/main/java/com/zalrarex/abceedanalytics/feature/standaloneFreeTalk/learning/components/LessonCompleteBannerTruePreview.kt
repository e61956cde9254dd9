package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
private fun LessonCompleteBannerTruePreview() {
    // This matches the false variant except for showMilestoneBadge, so comparing the two previews
    // isolates the badge's effect.
    LessonCompleteBanner(
        showMilestoneBadge = true,
        onBackToLessonsClick = {},
        scenarioCompleteLabel = "preview",
        lessonCompleteComposition = rememberLessonCompleteComposition(),
        isLessonCompleteAnimPlaying = true,
        lessonCompleteAnimProgress = 1f,
        reduceMotion = true,
    )
}
