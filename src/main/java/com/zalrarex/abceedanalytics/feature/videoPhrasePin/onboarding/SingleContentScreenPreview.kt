/*
 * Previews the video select screen with exactly one level-check item and no recommended items,
 * showing the Content layout at its smallest.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.component.previewMovieContent

@Preview
@Composable
private fun SingleContentScreenPreview() {
    // An empty recommended list shows what the Content state renders when that section has no
    // items.
    val state = OnboardingVideoSelectContract.State(
        selectState = OnboardingVideoSelectContract.SelectState.Content(
            levelCheck = listOf(previewMovieContent()),
            recommended = emptyList(),
        )
    )
    OnboardingVideoSelectScreen(state = state, onIntent = {})
}
