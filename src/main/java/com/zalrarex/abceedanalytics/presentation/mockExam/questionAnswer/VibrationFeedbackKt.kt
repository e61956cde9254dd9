@file:JvmName("VibrationFeedbackKt")

package com.zalrarex.abceedanalytics.presentation.mockExam.questionAnswer

import I7.a_2

import android.view.View

fun View.performVibrationFeedback() {
  // Passes the application context, matching the entry point's SingletonComponent installation.
  val entryPoint = a_2.a(
    context.applicationContext,
    VibrationFeedbackEntryPoint::class.java
  )
  entryPoint.vibrationFeedback().performIfEnabled(this)
}
