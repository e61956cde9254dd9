/*
 * Describes one chat room's summary, serializable both by kotlinx.serialization and by Java
 * serialization.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.classroom.chat

import com.zalrarex.abceedanalytics.domain.value.ChatMessageType
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable as Serializable2
import java.io.Serializable
import java.util.Date

@Serializable2
data class ChatRoomInfo (
    val id_room: String,
    val name_room: String,
    val unread_count: Int = 0,
    val last_message: String = "",
    val last_name_user: String = "",
    @Contextual val last_create_at: Date = Date(),
    val last_message_type: ChatMessageType = ChatMessageType.TEXT,
    val user_img_url: String? = "",
    val bg_color: String = "",
    val read_only: Boolean = false
) : Serializable
