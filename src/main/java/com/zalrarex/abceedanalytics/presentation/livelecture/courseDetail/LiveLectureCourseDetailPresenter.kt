/*
 * Turns the screen's request to begin a course into a LiveLectureCourseDetailBeginAction carrying
 * the course id and sends it through the dispatcher.
 */
package com.zalrarex.abceedanalytics.presentation.livelecture.courseDetail

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.liveLecture.LiveLectureCourseDetailBeginAction
import com.zalrarex.abceedanalytics.domain.usecase.liveLecture.LiveLectureCourseDetailUseCase

class LiveLectureCourseDetailPresenter(var dispatcher: FluxDispatcher, val useCase: LiveLectureCourseDetailUseCase){
    fun beginLiveLectureCourse(idCourse: Int){
        // The request goes out as an action on the dispatcher, so whatever is registered there
        // handles it rather than this class.
        LiveLectureCourseDetailBeginAction(idCourse).sendTo(dispatcher)
    }
}
