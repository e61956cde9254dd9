/*
 * Defines a singleton callback with the same three-argument phrase explanation signature, usable
 * wherever a moderator-side handler is required.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.moderator

import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationQuestionType

/** Пустой обработчик: ничего не делает. */
internal object PhraseExplanationModeratorAction :
    (Int, ConversationVoicePhraseData.PhraseType, ConversationQuestionType) -> Unit {
    /**
     * The arguments are unused and the call returns Unit.
     */
    override fun invoke(
        phraseIndex: Int,
        phraseType: ConversationVoicePhraseData.PhraseType,
        questionType: ConversationQuestionType
    ) = Unit
}
