/*
 * Asks for a user action log entry of the given type for one course.
 */
package com.zalrarex.abceedanalytics.domain.usecase.liveLecture

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction
import com.zalrarex.abceedanalytics.domain.value.UserActionType

class LiveLectureCourseListMovedPageAction(val userActionType: UserActionType, val courseId: Int): FluxAction
