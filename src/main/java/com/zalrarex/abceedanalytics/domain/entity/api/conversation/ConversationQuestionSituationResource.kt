/*
 * Pairs a required title with a required description, both non-null strings.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.conversation

import kotlinx.serialization.Serializable

@Serializable
data class ConversationQuestionSituationResource(
    val title: String,
    val description: String
)
