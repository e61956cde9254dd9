/*
 * Holds the fetched course detail as an observable value; commitCourseDetail pushes each response
 * to subscribers of course.
 */
package com.zalrarex.abceedanalytics.domain.usecase.liveLecture

import com.zalrarex.abceedanalytics.domain.entity.api.liveLectures.LiveLectureCoursesDetailResponse
import com.zalrarex.abceedanalytics.utils.RxProperty

class LiveLectureCourseDetailStore {

    val course = RxProperty<LiveLectureCoursesDetailResponse>()
    val hasPurchaseAuthority = RxProperty<Boolean>()

    fun commitCourseDetail(detail: LiveLectureCoursesDetailResponse) {
        course.setValue(detail)
    }
}
