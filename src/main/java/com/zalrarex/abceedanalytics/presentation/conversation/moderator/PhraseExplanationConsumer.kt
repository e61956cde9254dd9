/*
 * Function object over a position, phrase type and optional question type whose invoke is empty,
 * so calling it has no effect.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.moderator

import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationQuestionType

object PhraseExplanationConsumer : (Int, ConversationVoicePhraseData.PhraseType, ConversationQuestionType?) -> Unit {
    override fun invoke(position: Int, type: ConversationVoicePhraseData.PhraseType, questionType: ConversationQuestionType?) {}
}
