/*
 * Holds a chat room's id, name, messages, reaction types and support info; convertToRoomInfo
 * reduces it to a ChatRoomInfo.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.classroom.chat

import java.io.Serializable

data class ChatRoomMessagesResponse(
    val id_room: String?,
    val name_room: String?,
    val message_list: List<ChatRoomMessage>?,
    val reaction_type_list: List<ReactionType>,
    val chat_support_info: ChatSupportInfo?
) : Serializable {

    /**
     * Null id or name become empty strings.
     */
    fun convertToRoomInfo(): ChatRoomInfo =
        ChatRoomInfo(id_room.orEmpty(), name_room.orEmpty())

}
