/*
 * Holds one line of an AI explanation: a role, its text and an id.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.videos

data class VideoAiExplanationLineResource(
    val role: String,
    val text: String,
    val id: Int
)
