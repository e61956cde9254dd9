/*
 * Handles the live-lecture session detail screen: the init block registers dispatcher handlers
 * that send each action to a private method or to study-time tracking. Begin reads the signed-in
 * user, commits the saved speed rate, loads the course detail asynchronously, and fills the
 * store's session list and current session. Change session works on the store's cached list: it
 * writes back the outgoing session's position, reapplies the near-end reset and switches the
 * current session. The course load and position-save subscriptions go into the shared
 * CompositeDisposable, while the action-log subscriptions do not.
 */
package com.zalrarex.abceedanalytics.domain.usecase.liveLecture

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.LiveLectureRepository
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.data.repository.StudySettingRepository
import com.zalrarex.abceedanalytics.domain.entity.api.liveLectures.LiveLectureCourseSession
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase
import com.zalrarex.abceedanalytics.domain.value.UserActionType
import com.zalrarex.abceedanalytics.utils.CrashReporter
import com.zalrarex.abceedanalytics.utils.extension.logError
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

class LiveLectureSessionDetailUseCaseImpl(
    private val dispatcher: FluxDispatcher,
    private val store: LiveLectureSessionDetailStore,
    private val disposables: CompositeDisposable,
    private val liveLectureRep: LiveLectureRepository,
    private val studySettingRep: StudySettingRepository,
    private val studyTimeUseCase: StudyTimeUseCase,
    private val accountRep: AccountRepository,
    private val recordRep: RecordRepository
) : LiveLectureSessionDetailUseCase {

    /**
     * Handlers are registered once, at construction. The resume, pause and terminate actions only
     * forward to studyTimeUseCase and leave the store untouched.
     */
    init {
        dispatcher.register(LiveLectureSessionDetailBeginAction::class) {
            beginUseCase(
                courseId = it.courseId,
                sessionId = it.sessionId
            )
        }
        dispatcher.register(LiveLectureSessionDetailChangeSessionAction::class) {
            changeSession(
                currentSession = it.currentSession,
                currentPositionMs = it.currentPositionMs,
                nextSessionId = it.nextSessionId
            )
        }

        dispatcher.register(LiveLectureSessionDetailUpdatePlayingPositionAction::class) {
            updatePlayingPosition(
                sessionId = it.sessionId,
                positionMs = it.positionMs
            )
        }

        dispatcher.register(LiveLectureSessionDetailResumeAction::class) {
            studyTimeUseCase.resumeSeeing()
        }

        dispatcher.register(LiveLectureSessionDetailPauseAction::class) {
            studyTimeUseCase.pauseSeeing()
        }

        dispatcher.register(LiveLectureSessionDetailTerminateAction::class) {
            studyTimeUseCase.finishStudy()
        }
    }

    private fun beginUseCase(courseId: Int, sessionId: Int) {
        // Without a user or user id the method returns before doing anything, so the store gets no
        // commits, study timing does not start and no log is sent.
        val me = accountRep.readSharedUserBasicResponse() ?: return
        val userId = me.id_user ?: return

        // The speed rate is committed before the request, so the store has it even if the course
        // load fails.
        store.commitSpeedRate(studySettingRep.readVideoSpeedRate())
        CrashReporter.setContentId("LiveLecture: $courseId, $sessionId")

        // The request is asynchronous, so startStudy and sendActionLog below run without waiting
        // for the response.
        liveLectureRep.readLiveLectureCoursesDetail(courseId = courseId)
            .subscribe({ response ->
                val prepareList = prepareSessionListWithPlaybackResetNearEnd(response.sessions)
                store.commitSessionList(prepareList)

                // If sessionId is not in the list, no current session is committed, but the list
                // itself is still committed.
                prepareList.firstOrNull { it.id == sessionId }?.run {
                    store.commitCurrentSession(this)
                }

            }, {
                logError(it)
                store.commitFailure(it as Exception)
            })
            .addTo(disposables)

        studyTimeUseCase.startStudy(
            idBook = STUDY_RECORD_ID_BOOK,
            idTask = null
        )

        recordRep.sendActionLog(
            idUser = userId,
            idTest = sessionId.toString(),
            nameSolveType = null,
            actionType = UserActionType.ViewLiveLectureSessionVideo
        ).subscribe()
    }

    /**
     * Needs beginUseCase to have filled store.sessionList first; otherwise it returns with no
     * effect.
     */
    private fun changeSession(currentSession: LiveLectureCourseSession, currentPositionMs: Long, nextSessionId: Int) {
        val me = accountRep.readSharedUserBasicResponse() ?: return
        val userId = me.id_user ?: return
        val cacheList = store.sessionList.value ?: return

        // nextSession comes from the cached list, so the near-end reset applied below is not
        // reflected in the committed current session.
        val nextSession = cacheList.firstOrNull { it.id == nextSessionId } ?: return

        val prepareList = cacheList.map { aCacheSession ->
            if (aCacheSession.id == currentSession.id) {
                // The position is converted from milliseconds to seconds, so 12500 ms becomes
                // 12.5.
                aCacheSession.copy(
                    last_position = currentPositionMs.toFloat() / 1000
                )
            } else {
                aCacheSession
            }
        }.let { session_list ->
            prepareSessionListWithPlaybackResetNearEnd(session_list)
        }

        store.commitSessionList(prepareList)
        store.commitCurrentSession(nextSession)

        recordRep.sendActionLog(
            idUser = userId,
            idTest = nextSessionId.toString(),
            nameSolveType = null,
            actionType = UserActionType.ViewLiveLectureSessionVideo
        ).subscribe()
    }

    /**
     * A session whose saved position is within 5 of its playback_time is reset to 0 so it plays
     * from the start. For example, with playback_time 300, position 296 gives 301 >= 300 and is
     * reset, while 294 gives 299 and is kept.
     */
    private fun prepareSessionListWithPlaybackResetNearEnd(sessionList: List<LiveLectureCourseSession>): List<LiveLectureCourseSession> {
        return sessionList.map {
            if ((it.last_position + 5) >= it.playback_time) {
                it.copy(last_position = 0.toFloat())
            } else {
                it
            }
        }
    }

    /**
     * The position is saved fire-and-forget: success is ignored and errors are only logged.
     */
    private fun updatePlayingPosition(sessionId: Int, positionMs: Long) {
        liveLectureRep.createLiveLectureSessionsDetailPositions(
            sessionId = sessionId,
            positionSec = positionMs.toFloat() / 1000
        )
            .subscribe({
                // nop
            }, {
                logError(it as Exception)
            })
            .addTo(disposables)
    }

    companion object {
        /**
         * Passed as idBook to startStudy; no task id is given.
         */
        private const val STUDY_RECORD_ID_BOOK = "movie_live"
    }
}
