/*
 * Pairs a phrase id with a result explanation from the training view model.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.moderator

import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingViewModel

data class ConversationResultExplanationData(
    val phraseId: Int,
    val explanation: ConversationTrainingViewModel.ResultExplanation
)
