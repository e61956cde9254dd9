/*
 * Exposes the bottom sheet drag handle as a stored composable slot.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import androidx.compose.runtime.Composable
import com.zalrarex.abceedanalytics.feature.generateQuestion.BottomSheetDragHandle

/**
 * Calls BottomSheetDragHandle with no arguments each time the lambda is invoked.
 */
internal val aiCorrectionRecordingDragHandle: (@Composable () -> Unit) = {
  BottomSheetDragHandle()
}
