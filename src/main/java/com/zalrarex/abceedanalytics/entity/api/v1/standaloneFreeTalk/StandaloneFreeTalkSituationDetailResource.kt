/*
 * Holds everything about one situation, adding tasks, key phrases and feedback to the summary
 * fields.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk

/**
 * Unlike the summary resource, level has no default here, and latest_feedback may be null.
 */
data class StandaloneFreeTalkSituationDetailResource(
    val id: Int,
    val title: String,
    val description: String,
    val character: StandaloneFreeTalkCharacterResource,
    val background_image_url: String,
    val list_background_image_url: String,
    val level: String?,
    val tasks: List<StandaloneFreeTalkTaskResource>,
    val key_phrases: List<StandaloneFreeTalkKeyPhraseResource>,
    val latest_feedback: StandaloneFreeTalkConversationFeedbackResource?
)
