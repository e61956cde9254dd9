/*
 * Lists the feedback categories, each with a string resource for its label, and chooses which of
 * them to offer for a given question type.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.feedback

import androidx.annotation.StringRes

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationQuestionType

enum class FeedbackItem(@StringRes val showText: Int) {
    PronunciationRecognizeError(R.string.conversation_feedback_item_pronunciation_recognize_error),
    MicError(R.string.conversation_feedback_item_mic_error),
    ScoreError(R.string.conversation_feedback_item_score_error),
    PronunciationFeedbackError(R.string.conversation_feedback_item_pronunciation_feedback_error),
    Others(R.string.conversation_feedback_item_others);

    companion object {
        /**
         * Returns a new list each call. Composition gives PronunciationRecognizeError, MicError,
         * ScoreError, Others; Speaking gives PronunciationRecognizeError, MicError,
         * PronunciationFeedbackError, Others; any other type gives only the first two plus Others.
         */
        fun items(questionType: ConversationQuestionType): List<FeedbackItem> {
            val list = mutableListOf<FeedbackItem>()
            list.add(PronunciationRecognizeError)
            list.add(MicError)

            // ConversationQuestionType が Speaking だった場合は PronunciationFeedbackError を追加
            if (questionType == ConversationQuestionType.Composition) {
                list.add(ScoreError)
            } else if (questionType == ConversationQuestionType.Speaking) {
                list.add(PronunciationFeedbackError)
            }
            // Others is added last for every type.
            list.add(Others)
            return list
        }
    }
}
