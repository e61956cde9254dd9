/*
 * Pairs a user id with an array of SimpleUser entries.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.classroom.chat

import java.io.Serializable

data class ChatRoomStartParameter(
    val id_user: String,
    val room_user_list: Array<SimpleUser>
) : Serializable
