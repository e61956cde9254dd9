package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.correction

import androidx.compose.runtime.Composable

import com.zalrarex.abceedanalytics.feature.generateQuestion.BottomSheetDragHandle

/**
 * Keeps the drag-handle lambda in a single val so every use shares one instance.
 */
internal object ComposableSingletonsAudioRecognitionCorrectionAudioSourceBottomSheetKt {
    // Drag handle shown on top of the audio source bottom sheet
    val `lambda$-1651244353`: @Composable () -> Unit = {
        BottomSheetDragHandle()
    }
}
