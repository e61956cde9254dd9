package com.zalrarex.abceedanalytics.domain.entity.api.classroom.chat

import java.io.Serializable

/** The number of messages the user has not read yet, in one room or in all rooms. */
data class ChatRoomMessageCheckResponse(
    val unread_count: Int?
) : Serializable
