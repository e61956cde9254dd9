/*
 * Runs the AI correction screen's recording and grading flow by wrapping a lazily created
 * SpeechAgent that writes a WAV file into the cache directory, a transcription coordinator fed by
 * the agent's audio stream, and repository calls that run on Dispatchers.IO. The current file
 * path, the transcription target and a generation counter are shared recording state, and
 * recordingOwnerLock guards the counter and path. Each initialize, release or cleanup bumps the
 * counter, so an audio submission still waiting for its transcription session can detect that its
 * recording was replaced and cancel. Agent callbacks become meter, start and error SharedFlows.
 * Methods that check speechAgentCreated do nothing until something has forced the lazy agent into
 * existence.
 */
package com.zalrarex.abceedanalytics.domain.usecase.generateQuestion

import android.content.Context
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.data.repository.generateQuestion.GenerateQuestionRepository
import com.zalrarex.abceedanalytics.domain.audio.transcription.AudioTranscriptionRecordingCoordinator
import com.zalrarex.abceedanalytics.domain.audio.transcription.AudioTranscriptionRecordingCoordinatorFactory
import com.zalrarex.abceedanalytics.domain.audio.transcription.AudioTranscriptionRecordingTarget
import com.zalrarex.abceedanalytics.domain.diagnostics.AiCorrectionGradingDiagnosticsLogger
import com.zalrarex.abceedanalytics.domain.diagnostics.AiCorrectionGradingOutcome
import com.zalrarex.abceedanalytics.domain.diagnostics.AiCorrectionGradingStage
import com.zalrarex.abceedanalytics.domain.model.generateQuestion.AiCorrectionConfirmAccess
import com.zalrarex.abceedanalytics.domain.model.generateQuestion.AiCorrectionQuestionType
import com.zalrarex.abceedanalytics.domain.model.generateQuestion.AiCorrectionRecordingFailure
import com.zalrarex.abceedanalytics.domain.value.FontSizeClass
import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.AICorrectionAnswerResource
import com.zalrarex.abceedanalytics.entity.api.v1.audio.transcription.TranscriptionTarget
import com.zalrarex.abceedanalytics.entity.api.v1.audio.transcription.TranscriptionType
import com.zalrarex.abceedanalytics.speech.AiCorrectionAudioInputRouting
import com.zalrarex.abceedanalytics.speech.SpeechAgent
import com.zalrarex.abceedanalytics.speech.SpeechAnalysisWordInfo
import com.zalrarex.abceedanalytics.speech.SpeechRecognitionAlternativeModel
import com.zalrarex.abceedanalytics.utils.WavFileFormat
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import java.io.File
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.AICorrectionOriginalQuestionResource
import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.AiCorrectionOriginalQuestionsAnswersResponse

/**
 * By default the speech agent factory builds a SpeechAgent whose input routing comes from
 * AiCorrectionAudioInputRouting, and diagnostics go to AiCorrectionGradingDiagnosticsLogger.NONE.
 */
class AiCorrectionFreeWritingUseCaseImpl(
    private val context: Context,
    private val generateQuestionRepository: GenerateQuestionRepository,
    private val accountRepository: AccountRepository,
    private val bookRepository: BookRepository,
    private val confirmAccessResolver: AiCorrectionConfirmAccessResolver,
    private val transcriptionCoordinatorFactory: AudioTranscriptionRecordingCoordinatorFactory,
    private val speechAgentFactory: (SpeechAgent.SpeechRecognitionListener) -> SpeechAgent =
        { listener ->
            SpeechAgent(
                context = context,
                inputRoutingProvider = { onRouteLost ->
                    AiCorrectionAudioInputRouting.create(context, onRouteLost)
                },
                listener = listener
            )
        },
    private val gradingDiagnosticsLogger: AiCorrectionGradingDiagnosticsLogger =
        AiCorrectionGradingDiagnosticsLogger.NONE
) : AiCorrectionFreeWritingUseCase {
    // Set only inside the speechAgent lazy initializer, so guarded methods can check for an agent
    // without creating one.
    private var speechAgentCreated = false
    // Absolute path of the WAV file the agent currently records into; set by initializeRecording
    // and cleared by cleanupRecordingFile.
    private var cachedRecordingFilePath: String? = null
    // Incremented by initializeRecording, releaseRecording and cleanupRecordingFile. One
    // initializeRecording call bumps it three times (release, cleanup, then its own step), so a
    // counter at 0 ends at 3.
    private var recordingOwnerGeneration: Long = 0L
    private val recordingOwnerLock = Any()

    // The coordinator reads this field through the provider lambda each time it needs it, so it
    // sees the target most recently set by initializeRecording.
    @Volatile
    private var transcriptionTarget: AudioTranscriptionRecordingTarget? = null

    // The 64-slot buffer lets tryEmit from the agent callback succeed without suspending while a
    // collector lags; once the buffer is full, tryEmit returns false and that reading is dropped.
    private val _meterValueFlow = MutableSharedFlow<Int>(extraBufferCapacity = METER_BUFFER_CAPACITY)
    override val meterValueFlow: SharedFlow<Int> = _meterValueFlow.asSharedFlow()

    // One buffered slot is enough for a start signal, and with no subscriber the emission is
    // simply discarded.
    private val _recordingStartedFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    override val recordingStartedFlow: SharedFlow<Unit> = _recordingStartedFlow.asSharedFlow()

    private val _recordingErrorFlow = MutableSharedFlow<AiCorrectionRecordingFailure>(extraBufferCapacity = 1)
    override val recordingErrorFlow: SharedFlow<AiCorrectionRecordingFailure> = _recordingErrorFlow.asSharedFlow()

    // Created on first use and handed a lambda rather than a value, so later changes to
    // transcriptionTarget are still visible to it.
    private val transcriptionCoordinator:
        AudioTranscriptionRecordingCoordinator by lazy {
            transcriptionCoordinatorFactory.create { transcriptionTarget }
        }

    // Evaluating this property creates the agent, so any method that touches it without checking
    // speechAgentCreated creates it on first use.
    private val speechAgent: SpeechAgent by lazy {
        speechAgentCreated = true
        speechAgentFactory(object : SpeechAgent.SpeechRecognitionListener {
            override fun onUpdateMeter(decibel: Double) {
                // Scales decibels to an integer meter level; toInt truncates toward zero, so 60.0
                // gives 8, 50.0 gives 6 (6.67 truncated) and -30.0 gives -4.
                _meterValueFlow.tryEmit((decibel / DECIBEL_TO_METER_DIVISOR).toInt())
            }

            override fun onRecordingStarted() {
                _recordingStartedFlow.tryEmit(Unit)
            }

            override fun onError(error: Throwable, sessionId: Long) {
                // Reported with false as the third argument, whereas onCancelSpeech passes true;
                // closeFailedRecordingCapture later branches on isStartRejection.
                _recordingErrorFlow.tryEmit(
                    AiCorrectionRecordingFailure(
                        error,
                        sessionId,
                        false
                    )
                )
            }

            override fun onCancelSpeech(sessionId: Long) {
                _recordingErrorFlow.tryEmit(
                    AiCorrectionRecordingFailure(
                        IllegalStateException("Recording cancelled by SpeechAgent"),
                        sessionId,
                        true
                    )
                )
            }

            // The session-less cancel, sentence periods and realtime sentences are ignored here;
            // transcription reaches the coordinator through streamObserver instead.
            override fun onCancelSpeech() {}

            override fun period(
                recognizedSentence: String,
                words: List<SpeechAnalysisWordInfo>,
                duration: Float,
                alternatives: List<SpeechRecognitionAlternativeModel>
            ) {}

            override fun realtimeStreamingSentence(
                recognizedSentence: String,
                words: List<SpeechAnalysisWordInfo>,
                alternatives: List<SpeechRecognitionAlternativeModel>
            ) {}
        })
    }

    // withTimeout throws TimeoutCancellationException after 60 seconds, and nothing here catches
    // it, so it escapes from submitAudioAnswer.
    private suspend fun awaitTranscriptionSessionId(): String? {
        return withTimeout(TRANSCRIPTION_AWAIT_TIMEOUT_MILLIS) {
            transcriptionCoordinator.awaitGradingSessionId()
        }
    }

    // Takes a consistent snapshot under the lock; data class equality compares generation, path
    // and target, so any change to one of them makes a later snapshot unequal.
    private fun currentRecordingSession(): AiCorrectionRecordingSession {
        return synchronized(recordingOwnerLock) {
            AiCorrectionRecordingSession(
                generation = recordingOwnerGeneration,
                filePath = cachedRecordingFilePath,
                transcriptionTarget = transcriptionTarget
            )
        }
    }

    // Postfix increment, so the value returned is the generation before the bump.
    private fun invalidateRecordingSession(): Long {
        return synchronized(recordingOwnerLock) {
            recordingOwnerGeneration++
        }
    }

    override fun changeFontSize(fontSizeClass: FontSizeClass) {
        accountRepository.setFontSizeClass(fontSizeClass.toStoredName())
    }

    // The counter is bumped and the path taken and cleared in one locked step, and the delete runs
    // outside the lock. A second call finds the path already null and returns early. A false
    // result from delete is ignored, and thrown exceptions are only logged.
    override fun cleanupRecordingFile() {
        val filePath = synchronized(recordingOwnerLock) {
            recordingOwnerGeneration += 1L
            cachedRecordingFilePath.also {
                cachedRecordingFilePath = null
            }
        } ?: return
        try {
            File(filePath).delete()
        } catch (e: Exception) {
            logWarn(e)
        }
    }

    // Returns false without creating the agent if none exists yet. A start rejection is matched
    // against the active session, and any other failure against the capturing session, so a
    // failure reported by an older session does not pause the current one. It pauses only when the
    // agent is initialized and returns true once the failure is confirmed as the agent's own.
    override fun closeFailedRecordingCapture(failure: AiCorrectionRecordingFailure): Boolean {
        if (!speechAgentCreated) {
            return false
        }
        val isFailedSession = if (failure.isStartRejection) {
            speechAgent.isActiveSession(failure.captureSessionId)
        } else {
            speechAgent.isCapturingSession(failure.captureSessionId)
        }
        if (!isFailedSession) {
            return false
        }
        if (speechAgent.isInitialized) {
            speechAgent.pauseRecording()
        }
        return true
    }

    override fun finishRecording() {
        if (!speechAgentCreated) return
        try {
            speechAgent.finishRecording()
        } catch (cause: CancellationException) {
            throw cause
        } catch (e: Exception) {
            logWarn("ai correction: finishRecording failed on stop", false)
        }
    }

    // Suspends until the agent calls the completion callback. The AtomicBoolean makes sure the
    // continuation resumes at most once, even if the callback fires and finishRecording also
    // throws, because a second resume would throw IllegalStateException.
    override suspend fun finishRecordingAndAwaitFile() {
        if (!speechAgentCreated) return
        suspendCoroutine<Unit> { continuation ->
            val completed = AtomicBoolean(false)
            try {
                speechAgent.finishRecording { completed.compareAndSet(false, true).let { if (it) continuation.resume(Unit) } }
            } catch (cause: CancellationException) {
                throw cause
            } catch (e: Exception) {
                logWarn("ai correction: finishRecording failed on stop", false)
                if (completed.compareAndSet(false, true)) {
                    continuation.resume(Unit)
                }
            }
        }
    }

    // Logs ANSWER_FETCH_STARTED before the call and ANSWER_FETCH_ENDED after it, with the success
    // or failure outcome and the answer status, which is null on failure.
    override suspend fun getAnswer(answerId: Int): Result<AICorrectionAnswerResource> = withContext(Dispatchers.IO) {
        gradingDiagnosticsLogger.logStage(
            stage = AiCorrectionGradingStage.ANSWER_FETCH_STARTED,
            questionType = null
        )
        generateQuestionRepository.fetchAiCorrectionAnswer(answerId).map { it as AICorrectionAnswerResource }.also { result ->
            gradingDiagnosticsLogger.logStage(
                stage = AiCorrectionGradingStage.ANSWER_FETCH_ENDED,
                questionType = null,
                outcome = result.toGradingOutcome(),
                answerStatus = result.getOrNull()?.status
            )
        }
    }

    override suspend fun getAnswerHistory(questionType: AiCorrectionQuestionType, questionId: Int): Result<List<AICorrectionAnswerResource>> = withContext(Dispatchers.IO) {
        // Newest answers come first; for example, entries created at times 1, 3 and 2 come back in
        // the order 3, 2, 1.
        generateQuestionRepository.fetchAiCorrectionAnswerHistory(questionType = questionType.value, questionId = questionId).map { list ->
            @Suppress("UNCHECKED_CAST")
            (list as List<AICorrectionAnswerResource>).sortedByDescending { it.createdAt }
        }
    }

    override fun getConfirmAccess(): AiCorrectionConfirmAccess = confirmAccessResolver.resolve()

    // A stored name that FontSizeClass.get rejects with IllegalArgumentException falls back to
    // FontSizeClass.default instead of failing.
    override fun getFontSizeClass(): FontSizeClass {
        val fontSizeClass = accountRepository.getFontSizeClass()
        return try {
            FontSizeClass.get(fontSizeClass)
        } catch (_: IllegalArgumentException) {
            FontSizeClass.default
        }
    }

    override suspend fun getLearningModeName() = withContext(Dispatchers.IO) {
        generateQuestionRepository.getLearningModeName()
    }

    override suspend fun getPlaybackSpeed() = withContext(Dispatchers.IO) {
        bookRepository.syncGetAudioSpeed()
    }

    override suspend fun getQuestion(questionType: AiCorrectionQuestionType, questionId: Int): Result<AICorrectionOriginalQuestionResource> = withContext(Dispatchers.IO) {
        generateQuestionRepository.fetchAiCorrectionOriginalQuestion(questionType = questionType.value, questionId = questionId).map { it as AICorrectionOriginalQuestionResource }.also { result ->
            gradingDiagnosticsLogger.logStage(
                stage = AiCorrectionGradingStage.QUESTION_FETCH_ENDED,
                questionType = questionType,
                outcome = result.toGradingOutcome()
            )
        }
    }

    override fun getRecordingFilePath(): String? {
        // Returns null both when no recording was set up and when the file has not been written to
        // disk or was deleted.
        return cachedRecordingFilePath?.takeIf { File(it).exists() }
    }

    override suspend fun getShowCorrections(): Boolean = withContext(Dispatchers.IO) {
        generateQuestionRepository.getShowCorrections()
    }

    override suspend fun getWpmSpeed() = withContext(Dispatchers.IO) {
        generateQuestionRepository.getWpmSpeed()
    }

    override fun initializeRecording(questionType: AiCorrectionQuestionType?, questionId: Int?) {
        // Only SPEAKING and READING map to a transcription type; WRITING and a null type record
        // without any transcription.
        val recordingType = when (questionType) {
            AiCorrectionQuestionType.SPEAKING -> TranscriptionType.SPEAKING
            AiCorrectionQuestionType.READING -> TranscriptionType.READING
            AiCorrectionQuestionType.WRITING, null -> null
        }
        // A target needs both a mapped type and a question id; if either is missing, transcription
        // is switched off for this recording.
        transcriptionTarget = if (recordingType != null && questionId != null) {
            AudioTranscriptionRecordingTarget(
                transcriptionType = recordingType,
                target = TranscriptionTarget.AiCorrection(questionId = questionId)
            )
        } else {
            null
        }
        // The old agent session is released before its file is deleted, and both steps bump the
        // generation, so pending submissions on the old recording will cancel.
        releaseRecording()
        cleanupRecordingFile()
        // A random UUID name keeps each recording in its own cache file.
        val newFile = File(context.cacheDir.absolutePath, "${UUID.randomUUID()}.wav")
        synchronized(recordingOwnerLock) {
            recordingOwnerGeneration += 1L
            cachedRecordingFilePath = newFile.absolutePath
        }
        // The observer is attached before initialize so the stream of the new recording reaches
        // the coordinator from the start.
        speechAgent.streamObserver = transcriptionCoordinator
        speechAgent.initialize(newFile)
    }

    override fun lifecycleOnPause() {
        // The speechAgentCreated check comes first so that a pause or resume of the screen never
        // creates the agent.
        if (speechAgentCreated && speechAgent.isInitialized) {
            speechAgent.lifecycleOnPause()
        }
    }

    override fun lifecycleOnResume() {
        if (speechAgentCreated && speechAgent.isInitialized) {
            speechAgent.lifecycleOnResume()
        }
    }

    override fun noteResultStatePublished(
        questionType: AiCorrectionQuestionType?,
        status: AICorrectionAnswerResource.Status
    ) {
        gradingDiagnosticsLogger.logStage(
            stage = AiCorrectionGradingStage.RESULT_STATE_PUBLISHED,
            questionType = questionType,
            answerStatus = status
        )
    }

    // Unlike the guarded methods, this one and resumeRecording and startRecording create the agent
    // if it does not exist yet.
    override fun pauseRecording() {
        speechAgent.pauseRecording()
    }

    override fun releaseRecording() {
        // The generation is bumped even when no agent exists, so a pending submission still sees
        // that its recording was released.
        invalidateRecordingSession()
        if (!speechAgentCreated) return
        try {
            speechAgent.releaseRecording()
        } catch (cause: CancellationException) {
            throw cause
        } catch (e: Exception) {
            logWarn("ai correction: releaseRecording failed on owner release", false)
        }
    }

    override fun resumeRecording() {
        speechAgent.resumeRecording()
    }

    override suspend fun setLearningModeName(name: String): Unit = withContext(Dispatchers.IO) {
        generateQuestionRepository.setLearningModeName(name)
    }

    override suspend fun setPlaybackSpeed(speed: Float): Unit = withContext(Dispatchers.IO) {
        bookRepository.syncSaveAudioSpeed(speed)
    }

    override suspend fun setShowCorrections(show: Boolean): Unit = withContext(Dispatchers.IO) {
        generateQuestionRepository.setShowCorrections(show)
    }

    override suspend fun setWpmSpeed(wpm: Int): Unit = withContext(Dispatchers.IO) {
        generateQuestionRepository.setWpmSpeed(wpm)
    }

    override fun startRecording() {
        speechAgent.startRecording()
    }

    override suspend fun submitAudioAnswer(questionType: AiCorrectionQuestionType, questionId: Int, audioFile: File): Result<Int> = when (questionType) {
        AiCorrectionQuestionType.SPEAKING, AiCorrectionQuestionType.READING -> withContext(Dispatchers.IO) {
            // The snapshot is taken before the await so it can be compared once the transcription
            // session id arrives.
            val recordingSession = currentRecordingSession()
            gradingDiagnosticsLogger.logStage(
                stage = AiCorrectionGradingStage.SUBMIT_AWAIT_STARTED,
                questionType = questionType
            )
            val transcriptSessionId = awaitTranscriptionSessionId()
            // The recording may have been replaced or released while waiting for the transcription.
            val isStillCurrentRecording = currentRecordingSession() == recordingSession
            gradingDiagnosticsLogger.logStage(
                stage = AiCorrectionGradingStage.SUBMIT_AWAIT_ENDED,
                questionType = questionType,
                outcome = if (isStillCurrentRecording) AiCorrectionGradingOutcome.SUCCEEDED else AiCorrectionGradingOutcome.CANCELLED
            )
            if (!isStillCurrentRecording) {
                // Thrown rather than returned as Result.failure, so the caller's coroutine sees a
                // cancellation instead of a grading error.
                throw CancellationException("recording owner changed while awaiting transcription result")
            }
            // The sample rate is read from the WAV file itself and posted together with the audio.
            val sampleRate = WavFileFormat.readSampleRate(audioFile.absolutePath)
            gradingDiagnosticsLogger.logStage(
                stage = AiCorrectionGradingStage.SUBMIT_POST_STARTED,
                questionType = questionType
            )
            when (questionType) {
                AiCorrectionQuestionType.SPEAKING -> generateQuestionRepository.postAiCorrectionSpeakingAnswer(
                    questionId = questionId,
                    audioPartFile = audioFile,
                    transcriptSessionId = transcriptSessionId,
                    sampleRate = sampleRate
                )
                AiCorrectionQuestionType.READING -> generateQuestionRepository.postAiCorrectionReadingAnswer(
                    questionId = questionId,
                    audioPartFile = audioFile,
                    transcriptSessionId = transcriptSessionId,
                    sampleRate = sampleRate
                )
                AiCorrectionQuestionType.WRITING ->
                    Result.failure(IllegalArgumentException("WRITING does not support audio answer"))
            }.map { (it as AiCorrectionOriginalQuestionsAnswersResponse).answerId }.also { result ->
                gradingDiagnosticsLogger.logStage(
                    stage = AiCorrectionGradingStage.SUBMIT_POST_ENDED,
                    questionType = questionType,
                    outcome = result.toGradingOutcome()
                )
            }
        }
        // A WRITING question returns a failure at once, without awaiting a transcription or
        // logging any stage.
        AiCorrectionQuestionType.WRITING ->
            Result.failure(IllegalArgumentException("WRITING does not support audio answer"))
    }

    // Posts the text, along with rewriteAnswerId when one is given, and returns the new answerId
    // from the response.
    override suspend fun submitWritingAnswer(questionId: Int, text: String, rewriteAnswerId: Int?): Result<Int> = withContext(Dispatchers.IO) {
        generateQuestionRepository.postAiCorrectionWritingAnswer(
            questionId = questionId,
            answer = text,
            rewriteTargetAnswerId = rewriteAnswerId
        ).map { (it as AiCorrectionOriginalQuestionsAnswersResponse).answerId }
    }

    // Maps any successful Result to SUCCEEDED and any failure to FAILED; the diagnostic stages
    // never receive CANCELLED through this path.
    private fun <T> Result<T>.toGradingOutcome(): AiCorrectionGradingOutcome {
        return if (isSuccess) {
            AiCorrectionGradingOutcome.SUCCEEDED
        } else {
            AiCorrectionGradingOutcome.FAILED
        }
    }

    // Identifies one recording for the staleness check in submitAudioAnswer; the generation alone
    // changes on every replacement, and the path and target are compared as well.
    private data class AiCorrectionRecordingSession(
        val generation: Long,
        val filePath: String?,
        val transcriptionTarget: AudioTranscriptionRecordingTarget?
    )

    companion object {
        /**
         * Upper bound, in milliseconds, that submitAudioAnswer waits for the transcription session
         * id before the timeout escapes.
         */
        private const val TRANSCRIPTION_AWAIT_TIMEOUT_MILLIS = 60_000L
        private const val DECIBEL_TO_METER_DIVISOR = 7.5
        private const val METER_BUFFER_CAPACITY = 64
    }
}
