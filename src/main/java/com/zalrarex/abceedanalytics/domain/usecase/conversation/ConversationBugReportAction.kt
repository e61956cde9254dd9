/*
 * Data-class flux action for a feedback report: request UUID, feedback type, question id, report
 * text and optional audio path.
 */
package com.zalrarex.abceedanalytics.domain.usecase.conversation

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction
import java.util.UUID

data class ConversationBugReportAction (
  val requestId: UUID,
  val feedbackType: FeedbackType,
  val questionId: Int,
  val reportString: String,
  val audioPath: String?) : FluxAction
