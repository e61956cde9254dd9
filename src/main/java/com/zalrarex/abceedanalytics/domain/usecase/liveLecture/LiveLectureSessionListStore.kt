/*
 * Holds the course, session list and latest error as observable RxProperty values. Each commit
 * method overwrites only its own value, so observers see the newest course, list or failure
 * separately.
 */
package com.zalrarex.abceedanalytics.domain.usecase.liveLecture

import com.zalrarex.abceedanalytics.domain.entity.api.liveLectures.LiveLectureCourse
import com.zalrarex.abceedanalytics.domain.entity.api.liveLectures.LiveLectureCourseSession
import com.zalrarex.abceedanalytics.utils.RxProperty

class LiveLectureSessionListStore {
    val error = RxProperty<Exception>()
    val course = RxProperty<LiveLectureCourse>()
    val sessionList = RxProperty<List<LiveLectureCourseSession>>()

    fun commitCourse(course: LiveLectureCourse) {
        this.course.value = course
    }

    fun commitSessionList(list: List<LiveLectureCourseSession>) {
        sessionList.value = list
    }

    fun commitFailure(exception: Exception) {
        error.value = exception
    }
}
