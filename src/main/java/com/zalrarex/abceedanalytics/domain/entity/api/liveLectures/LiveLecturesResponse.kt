/*
 * Pairs lecture categories with courses, with hand-written value equality over both lists.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.liveLectures

class LiveLecturesResponse(
    val categories: List<LiveLectureCategory>,
    val courses: List<LiveLectureCourse>,
) {
    override fun equals(other: Any?): Boolean {
        (other as? LiveLecturesResponse)?.let {
            // List equality compares elements in order, so the same items in another order are
            // unequal.
            if (categories == it.categories && courses == it.courses) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        return 31 * categories.hashCode() + courses.hashCode()
    }
}
