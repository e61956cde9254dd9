/*
 * Listens on the Flux dispatcher for a begin action and loads that course's detail from the
 * repository. On success it writes the course and then its sessions into the store; on error it
 * logs the error and commits a failure. Registration happens in init, so the handler is live as
 * soon as the object is built. Each subscription joins the injected CompositeDisposable, and
 * disposing it cancels a load that is still running.
 */
package com.zalrarex.abceedanalytics.domain.usecase.liveLecture

import com.zalrarex.abceedanalytics.data.repository.LiveLectureRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.utils.extension.logError
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

class LiveLectureSessionListUseCaseImpl(
    private val dispatcher: FluxDispatcher,
    private val store: LiveLectureSessionListStore,
    private val disposables: CompositeDisposable,
    private val liveLectureRep: LiveLectureRepository
) : LiveLectureSessionListUseCase {

    init {
        dispatcher.register(LiveLectureSessionListBeginAction::class) { beginUseCase(it.courseId) }
    }

    /**
     * The threading of the callbacks depends on the Single returned by the repository, since no
     * schedulers are set here.
     */
    private fun beginUseCase(courseId: Int) {
        liveLectureRep.readLiveLectureCoursesDetail(courseId).subscribe(
            { res ->
                store.commitCourse(res.course)
                store.commitSessionList(res.sessions)
            },
            { error ->
                logError(error)
                store.commitFailure(error as Exception)
            }
        ).addTo(disposables)
    }
}
