/*
 * Handles two dispatcher actions for the video introduction screen. The begin action sends an
 * action log for the signed-in user. That log is fire-and-forget, and its errors are only logged.
 * The load action fetches the introduction info from the movie repository and commits either the
 * result or the failure to the store. The two actions share only the disposable container, so they
 * can arrive in any order.
 */
package com.zalrarex.abceedanalytics.domain.usecase.video

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.MovieRepository
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.utils.Via
import com.zalrarex.abceedanalytics.utils.extension.logError
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

class VideoIntroductionUseCaseImpl(
        private val dispatcher: FluxDispatcher,
        private val store: VideoIntroductionStore,
        private val movieRep: MovieRepository,
        private val accountRep: AccountRepository,
        private val recordRep: RecordRepository,
) : VideoIntroductionUseCase {
    private val disposables = CompositeDisposable()

    init {
        dispatcher.register(BeginVideoIntroductionAction::class) {
            beginVideoIntroduction(it.idIntroduction, it.via)
        }
        dispatcher.register(LoadVideoIntroductionInfoAction::class) {
            loadVideoIntroductionInfo(it.idIntroduction)
        }
    }

    private fun beginVideoIntroduction(idIntroduction: String?, via: Via) {
        // The log is sent only when the shared user response, its id_user and the action type
        // derived from via are all non-null. Otherwise the step is skipped silently.
        accountRep.readSharedUserBasicResponse()?.let { basic ->
            basic.id_user?.let { idUser ->
                via.toUserActionType()?.let { userActionType ->
                    recordRep.sendActionLog(idUser, idIntroduction, actionType = userActionType)
                            .subscribe({
                            }, {
                                // Log-sending errors never reach the store, so the screen does not
                                // react to them.
                                logError(it)
                            })
                            .addTo(disposables)
                }
            }
        }
    }

    private fun loadVideoIntroductionInfo(idIntroduction: String) {
        movieRep.readVideoIntroductionInfo(idIntroduction)
                .subscribe({
                    // Each success replaces any previously committed info.
                    store.commitIntroductionInfo(it)
                }, {
                    // Failures are logged and committed to the store's error property.
                    logError(it)
                    // Throwables that are not Exceptions, such as Errors, are only logged, because
                    // the store's error property holds an Exception.
                    if (it is Exception) store.commitFailure(it)
                })
                .addTo(disposables)
    }
}
