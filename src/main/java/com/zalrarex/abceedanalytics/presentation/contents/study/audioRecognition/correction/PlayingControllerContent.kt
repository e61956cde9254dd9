/*
 * Renders the playback controller from the fragment's state flows and sends its rewind,
 * play/pause, forward, seek and speed events to fragment methods.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.correction

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.zalrarex.abceedanalytics.design.component.playing.PlayingController

internal class PlayingControllerContent(
    private val fragment: AudioRecognitionCorrectionResultFragment,
) {
    @Composable
    fun Content() {
        val state by fragment.playingControllerState.collectAsState()
        val menuEnabled by fragment.playingControllerMenuEnabled.collectAsState()
        // The arguments are positional, so their order must match PlayingController's parameters.
        PlayingController(
            state,
            fragment::onClickRewind3Sec,
            fragment::onClickPlayOrPause,
            fragment::onClickForward3Sec,
            fragment::onProgressChanged,
            fragment::onPlaybackSpeedChanged,
            if (menuEnabled) {
                { fragment.playingControllerSheetOpen.value = true }
            } else {
                // With the menu disabled no handler is passed. Otherwise a tap sets
                // playingControllerSheetOpen, which AudioSwitchSheetHostContent reads to show the
                // sheet.
                null
            },
        )
    }
}
