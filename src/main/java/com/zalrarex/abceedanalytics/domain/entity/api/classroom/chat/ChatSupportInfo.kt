/*
 * Holds the chat support link and the question quota: how many questions remain, and the limit.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.classroom.chat

import java.io.Serializable

data class ChatSupportInfo(
    val application_link: String,
    /** 残り質問回数 */
    val question_remaining_count: Int,
    val question_limit: Int
) : Serializable
