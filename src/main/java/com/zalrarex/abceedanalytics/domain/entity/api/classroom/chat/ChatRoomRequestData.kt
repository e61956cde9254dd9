/*
 * Serializable wrapper around one non-null user id, with no other fields.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.classroom.chat

import java.io.Serializable

data class ChatRoomRequestData(

    val id_user: String
) : Serializable
