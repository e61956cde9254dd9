/*
 * Sends onboarding video-selection events to ActionLogUseCase without blocking the caller. Both
 * public methods go through send, which launches a coroutine in the injected application scope, so
 * the log is not tied to the caller's lifetime. Any failure other than cancellation is logged and
 * swallowed.
 */
package com.zalrarex.abceedanalytics.domain.usecase.actionLog

import com.zalrarex.abceedanalytics.di.ApplicationScope
import com.zalrarex.abceedanalytics.domain.usecase.videoPhraseLearning.OnboardingVideoSelectActionLogger
import com.zalrarex.abceedanalytics.utils.extension.logError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

class OnboardingVideoSelectActionLoggerImpl(
    private val actionLogUseCase: ActionLogUseCase,
    @ApplicationScope private val applicationScope: CoroutineScope,
) : OnboardingVideoSelectActionLogger {
    private fun send(idTest: String?, type: String) {
        applicationScope.launch {
            @Suppress("TooGenericExceptionCaught")
            try {
                actionLogUseCase.sendOnboardingPhraseLearningVideoActionLog(
                    idTest = idTest,
                    type = type,
                )
            } catch (e: CancellationException) {
                // Rethrown so cancellation of the application scope still propagates instead of
                // being caught by the generic handler below.
                throw e
            } catch (e: Exception) {
                logError(e)
            }
        }
    }

    /**
     * A skip has no video, so idTest is null and the type is fixed to "skip".
     */
    override fun sendVideoSelectSkipped() = send(idTest = null, type = "skip")

    override fun sendVideoSelected(idTest: String, type: String) = send(idTest, type = type)
}
