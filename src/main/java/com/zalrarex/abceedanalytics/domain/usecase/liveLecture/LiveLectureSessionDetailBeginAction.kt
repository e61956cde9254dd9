/*
 * Flux action that carries a course id and a session id.
 */
package com.zalrarex.abceedanalytics.domain.usecase.liveLecture

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class LiveLectureSessionDetailBeginAction(val courseId:Int, val sessionId:Int): FluxAction {
    /**
     * Joins both ids with a colon, so courseId 3 and sessionId 12 give "3:12".
     */
    override fun uid(): String = "$courseId:$sessionId"
}
