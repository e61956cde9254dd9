/*
 * Flux action that pairs a session id with a position in milliseconds.
 */
package com.zalrarex.abceedanalytics.domain.usecase.liveLecture

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class LiveLectureSessionDetailUpdatePlayingPositionAction(
    val sessionId:Int,
    val positionMs:Long): FluxAction {

    /**
     * Session 5 at 1500 ms gives "5:1500".
     */
    override fun uid(): String = "$sessionId:$positionMs"
}
