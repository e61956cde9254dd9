/*
 * Names the situation for a new conversation; english_difficulty may be omitted, defaulting to
 * null.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk

data class StandaloneFreeTalkCreateConversationRequest(
    val situation_id: Int,
    val english_difficulty: String? = null
)
