/*
 * Starts the course list load; lectureStatus, null by default, is passed unchanged to the
 * repository.
 */
package com.zalrarex.abceedanalytics.domain.usecase.liveLecture

import com.zalrarex.abceedanalytics.domain.entity.api.liveLectures.LiveLectureStatus
import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class LiveLectureCourseListBeginAction(val lectureStatus: LiveLectureStatus? = null) : FluxAction
