package com.zalrarex.abceedanalytics.domain.usecase.common

import android.os.Handler

import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.utils.LogUtils

import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class UseCaseThreadPoolScheduler : UseCaseScheduler {
    private val mHandler: Handler

    internal var mThreadPoolExecutor: ThreadPoolExecutor

    /**
     * Thread pool that will execute the UseCases
     */
    init {

        // Handler() binds to the Looper of the constructing thread; responses, errors and retries
        // are posted there.
        this.mHandler = Handler()

        // With 4 processors: 4 core threads, up to 8 threads, a queue of 8 waiting tasks, and
        // threads beyond the core ending after 30 idle seconds.
        val core = Runtime.getRuntime().availableProcessors()
        LogUtils.TAG(this)
        val max = core * 2
        val timeout = TIMEOUT
        this.mThreadPoolExecutor = ThreadPoolExecutor(core, max, timeout.toLong(), TimeUnit.SECONDS,
                ArrayBlockingQueue(max))
    }

    /**
     * When threads and queue are both full, execute throws; the task is retried after 300 ms with
     * one attempt fewer, and run on a thread of its own once retryCount reaches 0.
     */
    private fun executeWithRetry(use: Runnable, retryCount: Int) {
        try {
            this.mThreadPoolExecutor.execute(use)
        } catch (e: RejectedExecutionException) {
            if (retryCount > 0) {
                LogUtils.TAG(this)
                e.localizedMessage
                // retry later with one attempt fewer
                mHandler.postDelayed({ executeWithRetry(use, retryCount - 1) }, 300)
            } else {
                LogUtils.TAG(this)
                e.localizedMessage
                Thread(use).start()
            }
        }

    }

    override fun execute(runnable: Runnable) {
        // Three retries allow at most four attempts, spread over about 900 ms.
        executeWithRetry(runnable, 3)
    }

    override fun <V : UseCase.ResponseValue> notifyResponse(response: V,
                                                            useCaseCallback: UseCase.UseCaseCallback<V>) {
        this.mHandler.post { useCaseCallback.onSuccess(response) }
    }

    override fun <V : UseCase.ResponseValue> onError(errorType: UseCaseErrorType, useCaseCallback: UseCase.UseCaseCallback<V>) {
        this.mHandler.post { useCaseCallback.onError(errorType) }
    }

    companion object {
        val TIMEOUT = 30
    }
}
