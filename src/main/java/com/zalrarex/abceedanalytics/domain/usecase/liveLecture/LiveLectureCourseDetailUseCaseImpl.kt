/*
 * Loads a live lecture course's detail each time a LiveLectureCourseDetailBeginAction is
 * dispatched, and registers that handler in its constructor. The fetch runs on the IO scheduler
 * and the response is committed to the store on the computation scheduler. A failure is only
 * logged, so the store's course keeps its previous value.
 */
package com.zalrarex.abceedanalytics.domain.usecase.liveLecture

import com.zalrarex.abceedanalytics.data.repository.LiveLectureRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.utils.extension.logError
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

class LiveLectureCourseDetailUseCaseImpl(
    private val dispatcher: FluxDispatcher,
    private val store: LiveLectureCourseDetailStore,
    private val liveLectureRep: LiveLectureRepository,
) : LiveLectureCourseDetailUseCase {

    /**
     * Collects every fetch subscription started by beginCourse.
     */
    private val disposables = CompositeDisposable()

    init {
        dispatcher.register(LiveLectureCourseDetailBeginAction::class) {
            beginCourse(it.idCourse)
        }
    }

    private fun beginCourse(idCourse: Int) {
        liveLectureRep.readLiveLectureCoursesDetail(idCourse)
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(io.reactivex.rxjava3.schedulers.Schedulers.computation())
            .subscribe({
                store.commitCourseDetail(it)
            }, {
                logError(it)
            }).addTo(disposables)
    }
}
