package com.zalrarex.abceedanalytics.domain.entity.api.conversation

import kotlinx.serialization.Serializable
import u7.e_2

@Serializable
enum class ConversationQuestionType(val rawValue: String) {
    @e_2(name = "selection") Selection("selection"),
    @e_2(name = "sorting") Sorting("sorting"),
    @e_2(name = "speaking") Speaking("speaking"),
    @e_2(name = "composition") Composition("composition"),
    /**
     * FreeTalk's annotation name "free_talk" differs from its rawValue "freeTalk", so the two
     * strings are not interchangeable.
     */
    @e_2(name = "free_talk") FreeTalk("freeTalk")
}
