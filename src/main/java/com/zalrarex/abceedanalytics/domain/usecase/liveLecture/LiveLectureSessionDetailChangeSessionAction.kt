/*
 * Flux action holding the current session, its position in milliseconds, and the id of the next
 * session.
 */
package com.zalrarex.abceedanalytics.domain.usecase.liveLecture

import com.zalrarex.abceedanalytics.domain.entity.api.liveLectures.LiveLectureCourseSession
import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class LiveLectureSessionDetailChangeSessionAction(
    val currentSession:LiveLectureCourseSession,
    val currentPositionMs:Long,
    val nextSessionId:Int
): FluxAction {

    /**
     * The uid is built from nextSessionId alone, so actions that differ only in current session or
     * position share one uid.
     */
    override fun uid(): String = "${nextSessionId}"

}
