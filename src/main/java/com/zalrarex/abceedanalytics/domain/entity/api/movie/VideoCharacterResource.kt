/*
 * Serializable video character that can be turned into a conversation character.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

import com.zalrarex.abceedanalytics.domain.entity.api.conversation.CharacterRole
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationCharacterResource
import kotlinx.serialization.Serializable

@Serializable
data class VideoCharacterResource(
    val id: Int,
    val name: String,
    val image_folder_url: String
) {
    fun convertConversationCharacterResource(): ConversationCharacterResource {
        // Every video character becomes an Ai-role character; id, name and folder URL pass through
        // positionally, unchanged.
        return ConversationCharacterResource(id, name, CharacterRole.Ai, image_folder_url)
    }
}
