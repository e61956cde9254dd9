/*
 * Describes a conversation task by its scenario id; lesson and training-type id lists default to
 * empty.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.classroom.detail

import java.io.Serializable

@kotlinx.serialization.Serializable
data class ConversationTask(
    val scenario_id: Int,
    val lesson_ids: List<Int> = emptyList(),
    val training_type_ids: List<Int> = emptyList(),
) : Serializable
