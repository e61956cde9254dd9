/*
 * Groups one question's voice lines, each paired with the phase it plays in. It also holds
 * optional missions and a word test type that defaults to null, so callers can omit it. The
 * question id and type may be null.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.moderator

import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationLineResource
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationMissionData
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationQuestionType
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationWordTestType

data class ConversationVoicePhraseData(
    val questionId: Int?,
    val questionType: ConversationQuestionType?,
    val voiceResource: List<Pair<PhraseType, ConversationLineResource>>,
    val mission: List<ConversationMissionData>?,
    val wordTestType: ConversationWordTestType? = null
) {
    enum class PhraseType {
        Intro,
        Retry,
        Situation,
        BeforeQuestion,
        Question,
        AfterQuestion,
        Explanation
    }
}
