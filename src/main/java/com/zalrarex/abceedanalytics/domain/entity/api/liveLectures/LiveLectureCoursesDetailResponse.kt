/*
 * Bundles a course, its sessions, an optional initial email and name, and an applicable flag.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.liveLectures

data class LiveLectureCoursesDetailResponse(
    val course: LiveLectureCourse,
    val sessions: List<LiveLectureCourseSession>,
    val initial_email: String?,
    val initial_name: String?,
    val applicable: Boolean,
)
