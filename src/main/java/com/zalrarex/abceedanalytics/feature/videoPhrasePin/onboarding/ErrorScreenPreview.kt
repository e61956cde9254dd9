/*
 * Previews the video select screen in its Error select state; the empty onIntent lambda ignores
 * every intent the screen raises.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun ErrorScreenPreview() {
    val state = OnboardingVideoSelectContract.State(
        selectState = OnboardingVideoSelectContract.SelectState.Error
    )
    OnboardingVideoSelectScreen(state = state, onIntent = {})
}
