/*
 * Observable state for the course list: categories, courses, license status and an error slot.
 * Each is written through its own commit method, so subscribers of that RxProperty see the new
 * value.
 */
package com.zalrarex.abceedanalytics.domain.usecase.liveLecture

import com.zalrarex.abceedanalytics.domain.entity.api.liveLectures.LiveLectureCategory
import com.zalrarex.abceedanalytics.domain.entity.api.liveLectures.LiveLectureCourse
import com.zalrarex.abceedanalytics.domain.value.LicenseStatus
import com.zalrarex.abceedanalytics.utils.RxProperty

class LiveLectureCourseListStore {

    val error = RxProperty<Exception>()
    val categoryList = RxProperty<List<LiveLectureCategory>>()
    val courseList = RxProperty<List<LiveLectureCourse>>()
    /**
     * Comes from the account and the subscription status, not from the course list response.
     */
    val liveLectureLicenseStatus = RxProperty<LicenseStatus>()

    fun commitCategoryList(list: List<LiveLectureCategory>) = categoryList.setValue(list)

    fun commitCourseList(list: List<LiveLectureCourse>) = courseList.setValue(list)

    fun commitFailure(exception: Exception) {
        error.setValue(exception)
    }

    fun commitLiveLectureLicenseStatus(status: LicenseStatus) = liveLectureLicenseStatus.setValue(status)

}
