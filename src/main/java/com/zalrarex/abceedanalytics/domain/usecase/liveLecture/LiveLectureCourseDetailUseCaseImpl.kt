package com.zalrarex.abceedanalytics.domain.usecase.liveLecture

import com.zalrarex.abceedanalytics.data.repository.LiveLectureRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.utils.extension.logError
import f8.a_2

class LiveLectureCourseDetailUseCaseImpl(
    private val dispatcher: FluxDispatcher,
    private val store: LiveLectureCourseDetailStore,
    private val liveLectureRep: LiveLectureRepository,
) : LiveLectureCourseDetailUseCase {

    /**
     * Created per instance here, whereas the list use case takes its container from its
     * constructor.
     */
    private val disposables = a_2()

    init {
        // Registration runs in the constructor, so the begin action is only handled once this
        // instance exists.
        dispatcher.register(LiveLectureCourseDetailBeginAction::class) {
            beginCourse(it.idCourse)
        }
    }

    private fun beginCourse(idCourse: Int) {
        z8.a_2.a(
            liveLectureRep.readLiveLectureCoursesDetail(idCourse)
                .T0(A8.a_2.b())
                .w0(A8.a_2.a())
                .P0({
                    store.commitCourseDetail(it)
                }, {
                    logError(it)
                }),
            disposables
        )
    }
}
