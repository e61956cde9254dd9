/*
 * Request carrying one float position value for a lecture session.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.liveLectures

data class LiveLectureSessionsDetailPositionsRequest(
    val position: Float,
)
