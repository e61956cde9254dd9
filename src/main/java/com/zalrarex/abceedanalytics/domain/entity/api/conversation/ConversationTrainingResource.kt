/*
 * Holds one conversation training's id, name, icon URL, acquire point and lock flag;
 * kotlinx-serializable, and also java.io.Serializable for Java serialization.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.conversation

import kotlinx.serialization.Serializable

@Serializable
data class ConversationTrainingResource (
    val id: Int,
    val name: String,
    val icon_url: String,
    val acquire_point: Int,
    val is_locked: Boolean
): java.io.Serializable
