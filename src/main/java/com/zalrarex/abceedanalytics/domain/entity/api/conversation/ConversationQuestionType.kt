/*
 * Lists five question kinds for both kotlinx.serialization and Moshi; Moshi matches each constant
 * by its @Json name, while rawValue holds a separate string.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.conversation

import kotlinx.serialization.Serializable
import com.squareup.moshi.Json

@Serializable
enum class ConversationQuestionType(val rawValue: String) {
    @Json(name = "selection") Selection("selection"),
    @Json(name = "sorting") Sorting("sorting"),
    @Json(name = "speaking") Speaking("speaking"),
    @Json(name = "composition") Composition("composition"),
    /**
     * Unlike the other four, the Moshi name free_talk and rawValue freeTalk differ here.
     */
    @Json(name = "free_talk") FreeTalk("freeTalk")
}
