/*
 * An extension any View can call to play the shared VibrationFeedback, resolving it through the
 * Hilt entry point on each call.
 */
@file:JvmName("VibrationFeedbackKt")

package com.zalrarex.abceedanalytics.presentation.mockExam.questionAnswer

import dagger.hilt.android.EntryPointAccessors

import android.view.View

fun View.performVibrationFeedback() {
  val entryPoint = EntryPointAccessors.fromApplication(
    context.applicationContext,
    VibrationFeedbackEntryPoint::class.java
  )
  entryPoint.vibrationFeedback().performIfEnabled(this)
}
