/*
 * Asks the account repository to sync a task's analysis data and reports whether it was updated.
 * After each successful sync, it polls again on a timer while an acquire sync is still pending for
 * the task. Each run takes a generation number, and results from older runs are ignored.
 * executeUseCase starts the chain with a budget of three retries. Each successful result goes to
 * the callback, and scheduleRetryIfPending may queue the next attempt. cancelRetry or a new
 * execute call advances the generation and disposes the timer.
 */
package com.zalrarex.abceedanalytics.domain.usecase.classroom

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * 숙제 업데이트 상태 조회 UseCase
 */
class GetTaskUpdatedStatusUseCase(
    val accountRep: AccountRepository
) : UseCase<GetTaskUpdatedStatusUseCase.RequestValues, GetTaskUpdatedStatusUseCase.ResponseValue>() {

    /**
     * id_task_studied defaults to id_task, so both pending checks look at the same id unless a
     * separate one is given. Only id_task is sent to the sync call.
     */
    class RequestValues(
        val id_task: String,
        val id_task_studied: String = id_task
    ) : UseCase.RequestValues

    /**
     * Holds the single waiting retry timer, if any.
     */
    private var retryDisposable: Disposable? = null

    /**
     * Each run and timer captures this value and does nothing once it has moved on. It is volatile
     * because Single.timer fires on an RxJava scheduler thread by default.
     */
    @Volatile
    private var syncGeneration: Int = 0

    /**
     * UseCase 반환값입니다.
     */
    class ResponseValue(val isUpdated: Boolean) : UseCase.ResponseValue

    override fun executeUseCase(requestValues: RequestValues?) {
        if (requestValues == null) {
            useCaseCallback?.onError(UseCaseErrorType.UNKNOWN)
            return
        }

        // The generation advances before the user id is read, so an earlier run is silenced even
        // when no user id is found.
        val generation = startNewSyncGeneration()
        accountRep.syncGetAccountInfo()?.id_user?.let { idUser ->
            syncTaskAnalyzeData(
                idUser = idUser,
                requestValues = requestValues,
                remainingRetryCount = TASK_ANALYZE_SYNC_MAX_RETRY_COUNT,
                generation = generation
            )
        }
    }

    /**
     * True when an acquire sync is pending for either the task id or the studied-task id.
     */
    private fun isTaskAcquireSyncPending(requestValues: RequestValues): Boolean {
        return accountRep.isTaskAcquireSyncPending(requestValues.id_task) ||
            accountRep.isTaskAcquireSyncPending(requestValues.id_task_studied)
    }

    private fun scheduleRetryIfPending(
        idUser: String,
        requestValues: RequestValues,
        remainingRetryCount: Int,
        generation: Int
    ) {
        // Example: starting from 3, the retries run with 2, 1 and 0, and the success that comes
        // back with 0 ends the chain here.
        if (remainingRetryCount <= 0 || !isTaskAcquireSyncPending(requestValues)) {
            return
        }

        // Any earlier timer is disposed so that no more than one retry is waiting at a time.
        retryDisposable?.dispose()
        retryDisposable = Single.timer(
            TASK_ANALYZE_SYNC_RETRY_INTERVAL_MILLIS,
            TimeUnit.MILLISECONDS
        )
            .subscribe {
                // A timer from a cancelled or superseded run fires without effect.
                if (generation != syncGeneration) {
                    return@subscribe
                }

                syncTaskAnalyzeData(
                    idUser = idUser,
                    requestValues = requestValues,
                    remainingRetryCount = remainingRetryCount - 1,
                    generation = generation
                )
            }
    }

    /**
     * Disposing the timer and advancing the counter together invalidates every callback already in
     * flight, since each one compares its captured generation with this value.
     */
    private fun startNewSyncGeneration(): Int {
        retryDisposable?.dispose()
        retryDisposable = null
        syncGeneration += 1
        return syncGeneration
    }

    private fun syncTaskAnalyzeData(
        idUser: String,
        requestValues: RequestValues,
        remainingRetryCount: Int,
        generation: Int
    ) {
        accountRep.syncTaskAnalyzeData(
            idUser,
            requestValues.id_task,
            object : BasicDataSource.Callback<Boolean> {
                override fun onSuccess(response: Boolean) {
                    // A result from a superseded run is dropped, with no report and no retry.
                    if (generation != syncGeneration) {
                        return
                    }

                    // Success is reported on every run. A caller may therefore receive up to four
                    // results: the first sync plus three retries, each starting 2000 ms after the
                    // previous success.
                    useCaseCallback?.onSuccess(ResponseValue(response))
                    scheduleRetryIfPending(
                        idUser = idUser,
                        requestValues = requestValues,
                        remainingRetryCount = remainingRetryCount,
                        generation = generation
                    )
                }

                // An error schedules no retry, so it ends the chain for this generation.
                override fun onError(errorType: UseCaseErrorType) {
                    if (generation == syncGeneration) {
                        useCaseCallback?.onError(errorType)
                    }
                }
            }
        )
    }

    /**
     * Stops any waiting retry and silences callbacks still in flight from the current run.
     */
    fun cancelRetry() {
        startNewSyncGeneration()
    }

    companion object {
        private const val TASK_ANALYZE_SYNC_MAX_RETRY_COUNT = 3
        private const val TASK_ANALYZE_SYNC_RETRY_INTERVAL_MILLIS = 2000L
    }
}
