package com.zalrarex.abceedanalytics.domain.entity.api.classroom.chat

import com.squareup.moshi.Json
import java.io.Serializable

/** A message posted to a room; fileUrl is the uploaded image of an image message. */
data class ChatRoomMessagePostRequestData(
    @Json(name = "id_user")
    val idUser: String,
    @Json(name = "id_room")
    val idRoom: String,
    @Json(name = "message")
    val message: String,
    @Json(name = "message_type")
    val messageType: Int,
    @Json(name = "file_url")
    val fileUrl: String?,
) : Serializable
