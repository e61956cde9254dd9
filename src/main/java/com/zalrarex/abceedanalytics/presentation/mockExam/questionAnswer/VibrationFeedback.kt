/*
 * Holds one app-wide on/off switch and, while it is on, plays a virtual-key haptic on a given
 * view, bypassing that view's and the system's haptic settings.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam.questionAnswer

import android.view.HapticFeedbackConstants
import android.view.View
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VibrationFeedback @Inject constructor() {

  /**
   * Volatile, so a change from any thread is seen by later calls.
   */
  @Volatile
  private var enabled: Boolean = true

  fun performIfEnabled(view: View) {
    if (enabled) {
      view.performHapticFeedback(
        HapticFeedbackConstants.VIRTUAL_KEY,
        HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING or HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
      )
    }
  }

  fun setEnabled(value: Boolean) {
    enabled = value
  }
}
