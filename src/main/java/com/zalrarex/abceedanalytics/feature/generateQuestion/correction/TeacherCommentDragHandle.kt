/*
 * Exposes the bottom sheet drag handle as a stored composable slot.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import androidx.compose.runtime.Composable
import com.zalrarex.abceedanalytics.feature.generateQuestion.BottomSheetDragHandle

/**
 * Calls BottomSheetDragHandle with no arguments on each invocation.
 */
internal val teacherCommentDragHandle: (@Composable () -> Unit) = {
  BottomSheetDragHandle()
}
