package com.zalrarex.abceedanalytics.domain.entity.api.classroom.chat

import com.squareup.moshi.Json
import java.io.Serializable

/** Deletes the user's own message from a room. */
data class ChatRoomMessageDeleteRequest(
    @Json(name = "id_user")
    val idUser: String,
    @Json(name = "id_room")
    val idRoom: String,
    @Json(name = "id_message")
    val idMessage: String,
) : Serializable
