/*
 * Draws the audio-source bottom sheet from two of the fragment's state flows, only while the
 * sheet-open flow is true, and writes the toggle and dismiss events back to the fragment.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.correction

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

internal class AudioSwitchSheetHostContent(
    private val fragment: AudioRecognitionCorrectionResultFragment,
) {
    @Composable
    fun Content() {
        val sheetOpen by fragment.playingControllerSheetOpen.collectAsState()
        val isUserVoiceSelected by fragment.isUserVoiceSelected.collectAsState()
        if (sheetOpen) {
            // The toggle reads the flow's current value, not the captured one.
            AudioSourceBottomSheet(
                isUserVoiceSelected,
                { fragment.switchAudioSource(!fragment.isUserVoiceSelected.value) },
                { fragment.playingControllerSheetOpen.value = false },
            )
        }
    }
}
