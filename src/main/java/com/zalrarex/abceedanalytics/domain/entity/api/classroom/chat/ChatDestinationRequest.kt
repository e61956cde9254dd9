/*
 * Serializable request value carrying one non-null user id.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.classroom.chat

import java.io.Serializable

data class ChatDestinationRequest(
    val id_user: String
) : Serializable
