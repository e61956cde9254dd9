/*
 * Serializable holder for a teacher id and name, both nullable and reassignable.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.classroom.chat

import java.io.Serializable

data class ChatDestinationTeacher(
    var id_teacher: String?,
    var name_teacher: String?
) : Serializable
