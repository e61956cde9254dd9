/*
 * Action carrying the id of the course whose sessions are requested.
 */
package com.zalrarex.abceedanalytics.domain.usecase.liveLecture

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class LiveLectureSessionListBeginAction(
    val courseId: Int
) : FluxAction
