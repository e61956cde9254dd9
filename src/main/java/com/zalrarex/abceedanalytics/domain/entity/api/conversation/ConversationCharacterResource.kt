/*
 * Holds one conversation character; serializable by kotlinx.serialization and, through
 * java.io.Serializable, by Java serialization.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.conversation

import kotlinx.serialization.Serializable

@Serializable
data class ConversationCharacterResource(
    val id: Int,
    val name: String,
    val role: CharacterRole,
    val image_folder_url: String
) : java.io.Serializable
