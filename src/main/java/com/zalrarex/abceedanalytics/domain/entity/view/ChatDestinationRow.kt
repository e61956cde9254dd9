/*
 * One chat destination row: its type, optional class and teacher info, a checked flag and text.
 */
package com.zalrarex.abceedanalytics.domain.entity.view

import com.zalrarex.abceedanalytics.domain.entity.api.classroom.chat.ChatDestinationClass
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.chat.ChatDestinationTeacher

/**
 * class_info, teacher_info and text have no defaults, so every caller must pass them.
 */
data class ChatDestinationRow(
    var infoType: ChatDestinationRowType = ChatDestinationRowType.HEADERTEXT,
    var class_info: ChatDestinationClass?,
    var teacher_info: ChatDestinationTeacher?,
    var is_checked: Boolean = false,
    var text: String,
)
