/*
 * Describes one conversation by id, with its feedback, tasks, lines and situation;
 * english_difficulty is optional and defaults to null when omitted.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk

data class StandaloneFreeTalkConversationResource(
    val id: Int,
    val feedback: StandaloneFreeTalkConversationFeedbackResource,
    val tasks: List<StandaloneFreeTalkTaskResource>,
    val lines: List<StandaloneFreeTalkLineResource>,
    val situation: StandaloneFreeTalkSituationResource,
    val english_difficulty: String? = null
)
