/*
 * One timestamped status entry; LocalDateTime holds no time zone or offset.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.videos

import java.time.LocalDateTime

data class PhraseLearningQuestionHistoryItemResource(
    val created_at: LocalDateTime,
    val status: QuestionStatus,
)
