/*
 * Lets code that Hilt does not inject fetch the singleton VibrationFeedback from the application
 * component.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam.questionAnswer

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface VibrationFeedbackEntryPoint {
  fun vibrationFeedback(): VibrationFeedback
}
