/*
 * Test tag constants for the bug report sheet, input, send button and loading view.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.bugReport

internal object FreetalkBugReportTestTags {
  /**
   * Each tag below starts with this prefix and a colon.
   */
  const val PREFIX: String = "freetalk:bug-report"

  // Overlay
  const val OVERLAY_SHEET: String = "$PREFIX:bugReportSheet"
  const val OVERLAY_INPUT: String = "$PREFIX:bugReportInput"
  const val OVERLAY_SEND_BUTTON: String = "$PREFIX:bugReportSendButton"

  // Screen
  const val LOADING: String = "$PREFIX:loading"
}
