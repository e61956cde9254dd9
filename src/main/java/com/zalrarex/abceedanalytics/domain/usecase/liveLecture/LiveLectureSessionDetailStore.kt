/*
 * Holds session-detail state in four RxProperty slots: the session list, the current session, the
 * speed rate and the last error. Each commit method writes exactly one slot's value and leaves the
 * others alone, so callers choose which slot changes.
 */
package com.zalrarex.abceedanalytics.domain.usecase.liveLecture

import com.zalrarex.abceedanalytics.data.repository.SpeedRate
import com.zalrarex.abceedanalytics.domain.entity.api.liveLectures.LiveLectureCourseSession
import com.zalrarex.abceedanalytics.utils.RxProperty

class LiveLectureSessionDetailStore {

    val sessionList = RxProperty<List<LiveLectureCourseSession>>()
    val currentSession = RxProperty<LiveLectureCourseSession>()
    val speedRate = RxProperty<SpeedRate>()
    val error = RxProperty<Exception>()

    fun commitSessionList(list:List<LiveLectureCourseSession>) {
        this.sessionList.value = list
    }

    fun commitCurrentSession(list: LiveLectureCourseSession) {
        this.currentSession.value = list
    }

    fun commitFailure(exception:Exception) {
        this.error.value = exception
    }

    fun commitSpeedRate(rate: SpeedRate) {
        this.speedRate.value = rate
    }

}
