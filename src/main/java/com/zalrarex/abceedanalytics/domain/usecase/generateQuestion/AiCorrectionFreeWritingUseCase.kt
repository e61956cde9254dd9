package com.zalrarex.abceedanalytics.domain.usecase.generateQuestion

import com.zalrarex.abceedanalytics.domain.model.generateQuestion.AiCorrectionConfirmAccess
import com.zalrarex.abceedanalytics.domain.model.generateQuestion.AiCorrectionQuestionType
import com.zalrarex.abceedanalytics.domain.model.generateQuestion.AiCorrectionRecordingFailure
import com.zalrarex.abceedanalytics.domain.value.FontSizeClass
import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.AICorrectionAnswerResource
import java.io.File
import kotlinx.coroutines.flow.SharedFlow

/**
 * Network methods wrap failures in Result. A successful fetch may still carry null data.
 */
interface AiCorrectionFreeWritingUseCase {
    suspend fun getAnswerHistory(
        questionType: AiCorrectionQuestionType,
        questionId: Int,
    ): Result<AICorrectionAnswerHistoryResponse.Data?>

    suspend fun getQuestion(
        questionType: AiCorrectionQuestionType,
        questionId: Int,
    ): Result<AICorrectionQuestionResponse.Data?>

    /**
     * On success, submissions always carry non-null data, unlike the nullable fetch results.
     */
    suspend fun submitAudioAnswer(
        questionType: AiCorrectionQuestionType,
        questionId: Int,
        audioFile: File,
    ): Result<AICorrectionAudioAnswerResponse.Data>

    suspend fun submitWritingAnswer(
        questionId: Int,
        text: String,
        rewriteAnswerId: Int?,
    ): Result<AICorrectionWritingAnswerResponse.Data>
    suspend fun getAnswer(answerId: Int): Result<AICorrectionAnswerResource.Data?>

    // ----- Result state handling -----
    fun noteResultStatePublished(questionType: AiCorrectionQuestionType?, status: AICorrectionAnswerResource.Status) {}

    /**
     * The preference getters and setters suspend, but the confirm-access and font size calls below
     * are plain synchronous calls.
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
    val recordingStartedFlow: SharedFlow<RecordingResolution?>
    /**
     * Every recording flow holds a nullable value, so collectors must handle null as well as real
     * updates.
     */
    val recordingErrorFlow: SharedFlow<AiCorrectionRecordingFailure?>
    val meterValueFlow: SharedFlow<Int?>

    // Recording control
    fun initializeRecording(questionType: AiCorrectionQuestionType, questionId: Int?)
    fun startRecording()
    fun pauseRecording()
    fun resumeRecording()
    fun finishRecording()
    /**
     * Suspending counterpart of finishRecording, for callers that must wait before touching the
     * recording file.
     */
    suspend fun finishRecordingAndAwaitFile()
    fun releaseRecording()
    fun lifecycleOnResume()
    fun lifecycleOnPause()
    /**
     * May return null, so check the path before using it.
     */
    fun getRecordingFilePath(): String?
    fun cleanupRecordingFile()
    fun closeFailedRecordingCapture(failure: AiCorrectionRecordingFailure): Boolean
}
