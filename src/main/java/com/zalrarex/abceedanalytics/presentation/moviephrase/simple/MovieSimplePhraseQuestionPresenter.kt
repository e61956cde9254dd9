package com.zalrarex.abceedanalytics.presentation.moviephrase.simple

import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoOnePhraseTrainingQuestionResource
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.OperationLogUseCase
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseTrainingPronounceBeginAction
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseTrainingPronounceChangeAutoGradingSettingAction
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseTrainingPronounceEndAction
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseTrainingPronounceRecordingCancelAction
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseTrainingPronounceRecordingStartAction
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MovieSimplePhraseTrainingPronounceRecordingStopAction
import com.zalrarex.abceedanalytics.utils.LogUtils

/**
 * Maps recording events on the question fragment to pronunciation-training Flux actions sent
 * through the dispatcher. Each of the six action methods first logs its own name with stackNumber
 * 5 and then sends one new action, so every dispatch has a log line before it. None returns a
 * result. Begin, start, stop, cancel and end are separate actions, so callers choose which step to
 * signal.
 */
open class MovieSimplePhraseQuestionPresenter(
    private var dispatcher: FluxDispatcher,
    private val opLogUseCase: OperationLogUseCase
) {
    /**
     * Passes message and stackNumber to LogUtils.getOperationLogMessage unchanged; the default
     * stackNumber is 6.
     */
    fun outputLog(message: String = "", stackNumber: Int = 6) {
        this.opLogUseCase.putLog(LogUtils.getOperationLogMessage(message = message, stackNumber = stackNumber))
    }

    fun beginRecording() {
        this.opLogUseCase.putLog(LogUtils.getOperationLogMessage("beginRecording", stackNumber = 5))
        MovieSimplePhraseTrainingPronounceBeginAction().sendTo(dispatcher)
    }

    fun cancelRecording() {
        this.opLogUseCase.putLog(LogUtils.getOperationLogMessage("cancelRecording", stackNumber = 5))
        MovieSimplePhraseTrainingPronounceRecordingCancelAction().sendTo(dispatcher)
    }

    fun endRecording() {
        this.opLogUseCase.putLog(LogUtils.getOperationLogMessage("endRecording", stackNumber = 5))
        MovieSimplePhraseTrainingPronounceEndAction().sendTo(dispatcher)
    }

    fun setAutoGrading() {
        this.opLogUseCase.putLog(LogUtils.getOperationLogMessage("setAutoGrading", stackNumber = 5))
        // The value is always true, so this method can only switch auto grading on.
        MovieSimplePhraseTrainingPronounceChangeAutoGradingSettingAction(true).sendTo(dispatcher)
    }

    /**
     * The question to record against travels inside the start action.
     */
    fun startRecording(targetQuestion: VideoOnePhraseTrainingQuestionResource) {
        this.opLogUseCase.putLog(LogUtils.getOperationLogMessage("startRecording", stackNumber = 5))
        MovieSimplePhraseTrainingPronounceRecordingStartAction(targetQuestion).sendTo(dispatcher)
    }

    /**
     * Stopping sends its own action, separate from both cancelRecording and endRecording.
     */
    fun stopRecording() {
        this.opLogUseCase.putLog(LogUtils.getOperationLogMessage("stopRecording", stackNumber = 5))
        MovieSimplePhraseTrainingPronounceRecordingStopAction().sendTo(dispatcher)
    }
}
