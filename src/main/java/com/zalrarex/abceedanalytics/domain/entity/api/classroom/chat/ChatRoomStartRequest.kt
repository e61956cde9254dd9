/*
 * Wraps a ChatRoomStartParameter under its single field, param.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.classroom.chat

import java.io.Serializable

data class ChatRoomStartRequest(

    val param: ChatRoomStartParameter
) : Serializable
