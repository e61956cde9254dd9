/*
 * Declares what a free-writing or speaking AI-correction screen needs. It fetches questions,
 * answers and answer history, submits audio or text answers, stores the viewer's preferences and
 * drives an audio recorder. The recorder reports started, error and meter events through
 * SharedFlows. Only noteResultStatePublished has a default body, which does nothing, so
 * implementations may leave it out.
 */
package com.zalrarex.abceedanalytics.domain.usecase.generateQuestion

import com.zalrarex.abceedanalytics.domain.model.generateQuestion.AiCorrectionConfirmAccess
import com.zalrarex.abceedanalytics.domain.model.generateQuestion.AiCorrectionQuestionType
import com.zalrarex.abceedanalytics.domain.model.generateQuestion.AiCorrectionRecordingFailure
import com.zalrarex.abceedanalytics.domain.value.FontSizeClass
import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.AICorrectionAnswerResource
import java.io.File
import kotlinx.coroutines.flow.SharedFlow
import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.AICorrectionOriginalQuestionResource

/**
 * Network methods wrap failures in Result.
 */
interface AiCorrectionFreeWritingUseCase {
    suspend fun getAnswerHistory(
        questionType: AiCorrectionQuestionType,
        questionId: Int,
    ): Result<List<AICorrectionAnswerResource>>

    suspend fun getQuestion(
        questionType: AiCorrectionQuestionType,
        questionId: Int,
    ): Result<AICorrectionOriginalQuestionResource>

    /**
     * On success, submissions yield the new answer's id.
     */
    suspend fun submitAudioAnswer(
        questionType: AiCorrectionQuestionType,
        questionId: Int,
        audioFile: File,
    ): Result<Int>

    /**
     * Unlike submitAudioAnswer, this takes no question type, and it accepts an optional answer id
     * to rewrite.
     */
    suspend fun submitWritingAnswer(
        questionId: Int,
        text: String,
        rewriteAnswerId: Int?,
    ): Result<Int>
    suspend fun getAnswer(answerId: Int): Result<AICorrectionAnswerResource>

    // ----- Result state handling -----
    fun noteResultStatePublished(questionType: AiCorrectionQuestionType?, status: AICorrectionAnswerResource.Status) {}

    /**
     * The preference getters and setters from here down to setWpmSpeed suspend, while the
     * confirm-access and font-size accessors below are plain calls.
     */
    suspend fun getPlaybackSpeed(): Float
    suspend fun setPlaybackSpeed(speed: Float)

    suspend fun getShowCorrections(): Boolean
    suspend fun setShowCorrections(show: Boolean)

    suspend fun getLearningModeName(): String?
    suspend fun setLearningModeName(name: String)

    suspend fun getWpmSpeed(): Int
    suspend fun setWpmSpeed(wpm: Int)

    fun getConfirmAccess(): AiCorrectionConfirmAccess
    fun getFontSizeClass(): FontSizeClass
    fun changeFontSize(fontSizeClass: FontSizeClass)

    // Recording state flows
    val recordingStartedFlow: SharedFlow<Unit>
    val recordingErrorFlow: SharedFlow<AiCorrectionRecordingFailure>
    /**
     * This emits plain Int meter levels, separately from the started and error events.
     */
    val meterValueFlow: SharedFlow<Int>

    // Recording control
    fun initializeRecording(questionType: AiCorrectionQuestionType?, questionId: Int?)
    fun startRecording()
    fun pauseRecording()
    fun resumeRecording()
    fun finishRecording()
    /**
     * Unlike finishRecording, this suspends, so a caller can wait on it before calling
     * getRecordingFilePath.
     */
    suspend fun finishRecordingAndAwaitFile()
    fun releaseRecording()
    fun lifecycleOnResume()
    fun lifecycleOnPause()
    /**
     * This is nullable, so callers must handle the case where no recording path exists.
     */
    fun getRecordingFilePath(): String?
    fun cleanupRecordingFile()
    fun closeFailedRecordingCapture(failure: AiCorrectionRecordingFailure): Boolean
}
