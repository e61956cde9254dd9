/*
 * Names the three course-list pages; get maps positions 0 to 2 in declaration order.
 */
package com.zalrarex.abceedanalytics.presentation.livelecture.courseList

enum class CourseListPageType {
    ScheduledCourse,
    CompletedAllCourse,
    CompletedAppliedCourse,
    ;

    companion object {
        fun get(idx: Int): CourseListPageType {
            return CourseListPageType.entries[idx]
        }
    }
}
