package com.zalrarex.abceedanalytics.domain.entity.api.classroom.chat

import com.squareup.moshi.Json
import java.io.Serializable

/** A reaction of the user [reactionUserId] to a message; the same reaction again takes it back. */
data class ChatRoomMessageReactionRequest(
    @Json(name = "id_message")
    val idMessage: String,
    @Json(name = "id_room")
    val idRoom: String,
    @Json(name = "reaction_type")
    val reactionType: String,
    @Json(name = "id_user")
    val reactionUserId: String,
) : Serializable
