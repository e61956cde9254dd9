/*
 * Pairs nullable arrays of destination classes and teachers, so callers must handle either being
 * absent.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.classroom.chat

import java.io.Serializable

data class ChatDestinationResponse(
    val class_list: Array<ChatDestinationClass>?,
    val teacher_list: Array<ChatDestinationTeacher>?
) : Serializable
