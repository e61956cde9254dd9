/*
 * Carries a chat search result: the matching rooms and messages, plus the rooms and users offered
 * as search filters.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.classroom.chat

import java.io.Serializable
import java.util.Date

data class ChatSearchResponse(
    val rooms: List<ChatRoomInfo>,
    val messages: List<Message>,
    val filter_target_rooms: List<ChatRoomInfo>,
    val filter_target_users: List<TargetUser>
) : Serializable {

    /**
     * Each hit repeats its room's id and name so it can be shown alone; user_img_url may be null.
     */
    data class Message(
        val id_room: String,
        val id_message: String,
        val bg_color: String,
        val name_room: String,
        val name_user: String,
        val create_at: Date,
        val user_img_url: String?,
        val message: String
    ) : Serializable

    data class TargetUser(
        val id_user: String,
        val name_user: String,
        val user_img_url: String?,
        val bg_color: String
    ) : Serializable
}
