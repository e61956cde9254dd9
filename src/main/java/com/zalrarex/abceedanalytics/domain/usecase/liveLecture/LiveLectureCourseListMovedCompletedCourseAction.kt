/*
 * Singleton action that is logged as ClickLiveLectureClosedCourse with no course id.
 */
package com.zalrarex.abceedanalytics.domain.usecase.liveLecture

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

object LiveLectureCourseListMovedCompletedCourseAction : FluxAction
