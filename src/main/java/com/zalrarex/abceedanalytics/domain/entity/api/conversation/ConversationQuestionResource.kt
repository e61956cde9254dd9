/*
 * Holds one conversation question as deserialized from the API: its lists of lines, answer options
 * and missions, plus optional free-talk and situation data and optional background music and image
 * URLs.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.conversation

import kotlinx.serialization.Serializable

/**
 * The snake_case property names are used directly as the serialized keys, since no property
 * overrides its name.
 */
@Serializable
data class ConversationQuestionResource(
    val id: Int,
    val type: ConversationQuestionType,
    val lines: List<ConversationLineResource>,
    val before_lines: List<ConversationLineResource>,
    val after_lines: List<ConversationLineResource>,
    val selection_options: List<ConversationSelectionOptionResource>,
    val sorting_options: List<ConversationLineResource>,
    val composition_missions: List<ConversationCompressionMissionResource>,
    val free_talk: ConversationFreeTalkResource?,
    val situation: ConversationQuestionSituationResource?,
    val bgm_url: String?,
    val bg_image_url: String?,
)
