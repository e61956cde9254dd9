/*
 * Adapts the home phrase-learning pin logger interface onto ActionLogUseCase, turning each state
 * value into its string value before forwarding; it holds no state and adds no logic beyond
 * delegation.
 */
package com.zalrarex.abceedanalytics.domain.usecase.actionLog

import com.zalrarex.abceedanalytics.domain.usecase.videoPhraseLearning.HomePhraseLearningPinActionLogger

class HomePhraseLearningPinActionLoggerImpl(
    private val actionLogUseCase: ActionLogUseCase,
) : HomePhraseLearningPinActionLogger {

    override suspend fun sendChangeLevelClick() {
        actionLogUseCase.sendHomePhraseLearningChangeLevelActionLog()
    }

    override suspend fun sendChangeVideoClick(state: HomePhraseLearningPinActionLogger.ChangeVideoState, idTest: String) {
        actionLogUseCase.sendHomePhraseLearningChangeVideoActionLog(state = state.value, idTest = idTest)
    }

    /**
     * The main CTA click maps to the general home phrase-learning log, whose test id may be null.
     */
    override suspend fun sendMainCtaClick(state: HomePhraseLearningPinActionLogger.MainCtaState, idTest: String?) {
        actionLogUseCase.sendHomePhraseLearningActionLog(state = state.value, idTest = idTest)
    }
}
