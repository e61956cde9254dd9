/*
 * Holds a single user id as a Serializable request value.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.classroom.chat

import java.io.Serializable

data class ChatAllRoomMessageCheckRequestData(
    val id_user: String
) : Serializable
