/*
 * Holds the feedback on one conversation: an overall evaluation with a total comment, evaluated
 * comments on contents and grammar, and its creation time.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk

import java.time.LocalDateTime

data class StandaloneFreeTalkConversationFeedbackResource(
    val evaluation: StandaloneFreeTalkEvaluation,
    val total_comment: String,
    val contents: ContentsFeedback,
    val grammar: GrammarFeedback,
    val created_at: LocalDateTime
) {
    /**
     * Has the same shape as GrammarFeedback below.
     */
    data class ContentsFeedback(
        val evaluation: StandaloneFreeTalkEvaluation,
        val comment: String
    )

    data class GrammarFeedback(
        val evaluation: StandaloneFreeTalkEvaluation,
        val comment: String
    )
}
