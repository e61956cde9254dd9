/*
 * Dispatched action carrying the id of the course whose detail should load.
 */
package com.zalrarex.abceedanalytics.domain.usecase.liveLecture

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class LiveLectureCourseDetailBeginAction(
    val idCourse: Int
) : FluxAction
