/*
 * Converts one AI explanation line into a sent or received chat timeline item.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.TimeLineItem
import java.util.UUID

data class VideoAIExplanationLineResource(
    val id: Int,
    val role: String,
    val text: String
) {
    /**
     * Each call without a uid draws a fresh random UUID; roles other than user or ai return null.
     */
    fun toTimeLineItem(uid: String = UUID.randomUUID().toString()):TimeLineItem? {
        return when(role) {
            "user" -> TimeLineItem.Sent(uid = uid, message = text, id = id)
            "ai" -> TimeLineItem.Received(uid = uid, message = text, id = id)
            else -> null
        }
    }
}
