/*
 * Renders the video select screen in an IDE preview with a filled Content state, so both the
 * level-check and recommended sections show movie and drama items.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.component.previewDramaContent
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.component.previewMovieContent

@Preview
@Composable
private fun ContentScreenPreview() {
    // Three level-check entries, one of them repeated, against one recommended entry, so the two
    // lists differ in length.
    val state = OnboardingVideoSelectContract.State(
        selectState = OnboardingVideoSelectContract.SelectState.Content(
            levelCheck = listOf(
                previewMovieContent(),
                previewDramaContent(),
                previewMovieContent(),
            ),
            recommended = listOf(previewMovieContent()),
        )
    )
    OnboardingVideoSelectScreen(state = state, onIntent = {})
}
