package com.zalrarex.abceedanalytics.domain.entity.api.classroom.chat

import android.graphics.Color
import java.io.Serializable
import java.util.Date

/**
 * One message of a chat room as the API returns it. message_type holds the ChatMessageType raw
 * value as text; file_url is set for image messages.
 */
data class ChatRoomMessage(
    val id_message: String?,
    val id_user: String?,
    val name_user: String?,
    val user_img_url: String?,
    val bg_color: Color?,
    val message: String?,
    val message_type: String?,
    val file_url: String?,
    val create_at: Date?,
    val reaction_list: List<Reaction> = emptyList(),
    val profile_text: String? = null,
) : Serializable
