/*
 * Wraps a list of ChatRoomInfo, serializable by both kotlinx.serialization and Java.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.classroom.chat

import kotlinx.serialization.Serializable

@Serializable
data class ChatRoomResponse(

    val room_list: List<ChatRoomInfo>
) : java.io.Serializable
