/*
 * Groups the video level check's events: plain objects mark steps such as finishing a test, and
 * data classes carry progress, colour, BGM URL or indicator settings.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2.video

object OnboardingVideoLevelCheckEvent {
    object ShowResultEvent
    object FinishWordTest
    object FinishPhraseTest
    object CloseActivity
    data class UpdateProgress(val progress: Int)
    data class ChangeBackgroundColor(val color: Int)
    data class SetBgm(val bgmUrl: String)
    data class SetProgressIndicator(val enableIndicator: Boolean, val progressMax: Int)
}
