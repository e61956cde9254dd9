/*
 * Immutable bug report form state; its getters derive whether sending is enabled, the sender email
 * and whether leaving needs confirmation.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.bugReport

import androidx.annotation.StringRes
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.BugReportTarget
import com.zalrarex.abceedanalytics.feature.R as FeatureResources

data class FreetalkBugReportUiState(
  val target: BugReportTarget,
  val targetId: Int,
  @param:StringRes val successMessageResId: Int = FeatureResources.string.freetalk_bug_report_success_message,
  val text: String = "",
  val userEmail: String = "",
  val editedEmail: String? = null,
  val isSending: Boolean = false,
  val showError: Boolean = false,
  val showSuccess: Boolean = false,
  val showDiscardConfirm: Boolean = false,
) {
  /**
   * Blank or whitespace-only text, or a send in progress, disables sending.
   */
  val isSendEnabled: Boolean
    get() = text.isNotBlank() && !isSending

  val senderEmail: String
    get() = editedEmail ?: userEmail

  /**
   * Editing the email back to userEmail counts as no change, so then only non-blank text requires
   * confirmation.
   */
  val needsDiscardConfirm: Boolean
    get() = text.isNotBlank() || (editedEmail != null && editedEmail != userEmail)
}
