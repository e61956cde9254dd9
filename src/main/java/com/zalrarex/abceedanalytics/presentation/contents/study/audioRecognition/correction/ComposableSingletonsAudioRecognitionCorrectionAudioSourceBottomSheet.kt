package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition.correction

import androidx.compose.runtime.Composable
import com.zalrarex.abceedanalytics.feature.generateQuestion.BottomSheetDragHandle

// Drag handle content of the audio source bottom sheet.
internal val audioSourceBottomSheetDragHandle: @Composable () -> Unit = {
    BottomSheetDragHandle()
}
