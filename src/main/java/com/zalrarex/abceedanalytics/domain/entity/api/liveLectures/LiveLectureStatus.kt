/*
 * Lecture status enum with one constant, closed, whose serialized name is "closed".
 */
package com.zalrarex.abceedanalytics.domain.entity.api.liveLectures

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class LiveLectureStatus {
    @SerialName("closed")
    closed,
}
