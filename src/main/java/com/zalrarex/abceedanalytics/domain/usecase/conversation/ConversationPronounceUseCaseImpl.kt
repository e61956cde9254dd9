/*
 * Drives speech recording for conversation pronunciation, composition and free-talk questions.
 * Dispatcher actions start and stop a SpeechAgent, and the agent's listener fills a
 * RecognizedResultModel. The stop path turns that model into a store RecordingResult and may post
 * the recorded WAV for server transcription. Each start creates a RecordingSession with a new
 * generation number and makes it current. Every later step, including coroutine and Rx callbacks,
 * checks under recordingOwnershipLock that its session is still current before it touches the
 * agent or the store, so a newer start, a cancel or an end action drops stale work without notice.
 * Server grading runs as a separate action and reads the result already committed to the store.
 */
package com.zalrarex.abceedanalytics.domain.usecase.conversation

import android.content.Context
import android.util.Base64
import com.zalrarex.abceedanalytics.data.repository.AudioRecognitionRepository
import com.zalrarex.abceedanalytics.data.repository.ConversationPronounceRepository
import com.zalrarex.abceedanalytics.data.repository.StudySettingRepository
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationCompositeEvaluationResponse
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationCompressionMissionResource
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationLineResource
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationPronounceEvaluationResponse
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationPronounceTranscriptionResponse
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationQuestionType
import com.zalrarex.abceedanalytics.domain.model.audioRecognition.AudioRecognitionViewData
import com.zalrarex.abceedanalytics.domain.model.audioRecognition.RecognizedResultModel
import com.zalrarex.abceedanalytics.domain.model.audioRecognition.WordTextWithTime
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.OperationLogUseCase
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.AudioRecognitionUseCase
import com.zalrarex.abceedanalytics.speech.SpeechAgent
import com.zalrarex.abceedanalytics.speech.SpeechAnalysisWordInfo
import com.zalrarex.abceedanalytics.speech.SpeechRecognitionAlternativeModel
import com.zalrarex.abceedanalytics.utils.LogUtils
import com.zalrarex.abceedanalytics.utils.SoundUtils
import com.zalrarex.abceedanalytics.utils.extension.logError
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * All action handlers are registered in init, so creating the instance wires it to the dispatcher.
 * The handlers, the stop coroutines on Dispatchers.Default and the Rx callbacks on the computation
 * scheduler all touch the same session state, which is why that state goes through the lock, a
 * volatile field and atomics.
 */
class ConversationPronounceUseCaseImpl(
    val context: Context,
    private val dispatcher: FluxDispatcher,
    private val audioRecognitionUseCase: AudioRecognitionUseCase,
    private val audioRecognitionRep: AudioRecognitionRepository,
    private val conversationRep: ConversationPronounceRepository,
    private val studySettingRep: StudySettingRepository,
    private val store: ConversationPronounceStore,
    private val opLogUseCase: OperationLogUseCase
) :
    ConversationPronounceUseCase {

    /**
     * Outcome of awaitRecognitionEnd. sttFailed is true when the wait for the final sentence timed
     * out or the agent reported a failed stream. wavFilePath is the path the agent returned from
     * finishRecording.
     */
    private data class RecognitionEndResult(
        val sttFailed: Boolean,
        val wavFilePath: String
    )

    /**
     * One recording attempt. Only generation is compared to decide whether it is still current.
     * The other fields are copied from the start action and label results and errors. turnId is 0
     * and phrase is non-null for phrase recordings, while free-talk sessions have a null phrase
     * and retryCount 0.
     */
    private class RecordingSession(
        val generation: Long,
        val questionId: Int,
        val phrase: ConversationLineResource?,
        val questionType: ConversationQuestionType,
        val requestTimeMs: Long,
        val retryCount: Int,
        val turnId: Int // フリートークのターンID
    ) {
        /**
         * Set by the listener's onError only while this session is current. It is read after
         * recognition ends to choose SpeechRecognitionError over NotRecorded.
         */
        private val error = AtomicBoolean(false)

        /**
         * Returns the flag object itself, so callers both set and read it through this method.
         */
        fun isError(): AtomicBoolean {
            return error
        }
    }

    /**
     * Collects the Rx subscriptions of the transcription and grading requests.
     */
    private val disposables = CompositeDisposable()
    /**
     * Incremented once per start, beginning at 1, so no two sessions share a generation and a
     * stale session can never match a newer one.
     */
    private val recordingGeneration = AtomicLong(0)
    /**
     * Guards replacing currentSession, every SpeechAgent call tied to a session, and each store
     * commit that must belong to the current session. This means a check of isCurrentSession
     * followed by an action cannot interleave with a new start or an end.
     */
    private val recordingOwnershipLock = Any()
    /**
     * Volatile because it is read without the lock: in isCurrentSession during polling, in the
     * stop and cancel handlers, and after awaits. Null means no recording is owned.
     */
    @Volatile
    private var currentSession: RecordingSession? = null
    /**
     * Set by each start and not cleared on stop, so the grading actions can still find the
     * question. currentPhrase is only set by phrase recordings; free-talk starts leave it
     * unchanged.
     */
    private var currentQuestionId: Int? = null
    private var currentPhrase: ConversationLineResource? = null
    /**
     * onBeforeStopOwnership runs just before awaitRecognitionEnd takes the lock, and
     * onBeforeStoreCommit runs just before each lock taken to commit for a session. Both default
     * to doing nothing, and they offer a place to run code between a check and the commit that
     * follows it.
     */
    internal var onBeforeStopOwnership: () -> Unit = {}
    internal var onBeforeStoreCommit: () -> Unit = {}

    /**
     * Shared by all sessions and cleared at each start and at the begin action. The listener
     * writes into it, and the grade and transcription methods read its first completed sentence.
     */
    private val recognizedResultModel: RecognizedResultModel by lazy { RecognizedResultModel() }
    /**
     * True while no recognition is pending. It starts true, turns false when recording starts and
     * turns true again when a final sentence arrives. awaitRecognitionEnd polls it, and
     * cancelRecording acts only while it is false.
     */
    private val isPeriod = AtomicBoolean(true)

    private val speechRecognitionListener = object : SpeechAgent.SpeechRecognitionListener {
        override fun onCancelSpeech() {
        }

        // Errors that report the channel's shutdownNow are dropped at once, without marking any
        // session.
        override fun onError(t: Throwable, recordingOwner: Any?) {
            if (
                t.message?.contains("Channel shutdownNow invoked") == true
            ) {
                return
            }

            // The owner is the session given to speechAgent.initialize. Errors for any other
            // object, or for a superseded session, are ignored.
            val session = recordingOwner as? RecordingSession ?: return
            if (!isCurrentSession(session)) return
            session.isError().set(true)
        }

        override fun onRecordingStarted() {
            isPeriod.set(false)
        }

        // Final sentence of an utterance. It is stored as finished with its alternatives kept, and
        // then isPeriod releases a stop that is waiting for it.
        override fun period(
            sentence: String,
            words: List<SpeechAnalysisWordInfo>,
            confidence: Float,
            alternative: List<SpeechRecognitionAlternativeModel>
        ) {
            val wordsWithTime: List<WordTextWithTime> = words.map { word ->
                WordTextWithTime(word)
            }
            recognizedResultModel.addFinishedSentenceFromGoogle(sentence, wordsWithTime, confidence)
            recognizedResultModel.appendOtherAlternative(alternative.toMutableList())

            isPeriod.set(true)
        }

        override fun realtimeStreamingSentence(
            text: String,
            words: List<SpeechAnalysisWordInfo>,
            alternative: List<SpeechRecognitionAlternativeModel>
        ) {
            // If any word has both times at zero, the whole interim update is dropped and the
            // earlier realtime result stays. An empty word list still passes.
            if (words.isNotEmpty()) {
                for (word in words) {
                    if(!isGradeable(word)) return
                }
            }
            val wordsWithTime: List<WordTextWithTime> = words.map { word ->
                WordTextWithTime(word)
            }
            recognizedResultModel.setRealTimeSpeechResultFromGoogle(
                text,
                wordsWithTime,
                alternative
            )
        }

        // These overrides only forward to the interface defaults.
        override fun onError(e: Throwable) {
            super.onError(e)
        }

        override fun onCancelSpeech(l: Long) {
            super.onCancelSpeech(l)
        }

        override fun onError(e: Throwable, l: Long) {
            super.onError(e, l)
        }

        override fun onSpeechTerminated(
            sentence: String,
            words: List<SpeechAnalysisWordInfo>,
            confidence: Float,
            alternative: List<SpeechRecognitionAlternativeModel>
        ) {
            super.onSpeechTerminated(sentence, words, confidence, alternative)
        }

        override fun onUpdateMeter(decibel: Double) {
            // Divides by 7.5 and truncates toward zero. For example, 45.0 gives 6, 52.4 (6.98)
            // also gives 6, and -10.0 gives -1.
            val level = (decibel / 7.5).toInt()
            store.commitMeterValue(level)
        }
    }

    /**
     * Read only on the first access to speechAgent. Replacing it after that has no effect, because
     * the lazy value is kept.
     */
    internal var speechAgentFactory: (SpeechAgent.SpeechRecognitionListener) -> SpeechAgent = { speechRecognitionListener ->
        SpeechAgent(
            context,
            speechRecognitionListener
        )
    }

    /**
     * A single agent serves every session. Ownership is passed per recording through initialize.
     */
    private val speechAgent: SpeechAgent by lazy {
        speechAgentFactory(speechRecognitionListener)
    }

    init {

        //region コンポジション
        dispatcher.register(ConversationPronounceBeginAction::class) {
            // Clears results left from any earlier conversation and pushes the saved auto-grading
            // choice into the store.
            recognizedResultModel.clearall()

            store.commitAutoGrading(studySettingRep.readAutoGradingSetting())
        }
        
        dispatcher.register(ConversationPronounceRecordingStartAction::class) { action ->
            startRecording(
                action.questionId,
                action.requestTimeMs,
                action.questionType,
                action.phrase,
                action.retryCount
            )
        }

        // Stops the current session only; with no session the action is ignored.
        dispatcher.register(ConversationPronounceRecordingStopAction::class) {
            stopRecording(currentSession ?: return@register)
        }

        dispatcher.register(ConversationPronounceRecordingCancelAction::class) {
            // Cancel also needs a current session, and cancelRecording further requires a
            // recognition in progress.
            if (currentSession == null) return@register
            cancelRecording()
        }
        
        dispatcher.register(ConversationPronounceEndAction::class) {
            // Clearing the session makes every pending stop coroutine and request callback see
            // itself as superseded, so their results never reach the store.
            synchronized(recordingOwnershipLock) {
                currentSession = null
                speechAgent.finishRecording()
            }
        }
        
        dispatcher.register(ConversationPronounceChangeAutoGradingSettingAction::class){ action ->
            studySettingRep.writeAutoGradingSetting(action.isAutoGrading)
            store.commitAutoGrading(action.isAutoGrading)
        }

        // Uses currentQuestionId, the question of the last started recording. Before any start,
        // the action is ignored.
        dispatcher.register(ConversationPronounceGradingAction::class){ action ->
            val questionId = currentQuestionId ?: return@register
            gradePronounceByServer(questionId, action.requestTimeMs)
        }

        dispatcher.register(ConversationCompositionGradingAction::class){ action ->
            val questionId = currentQuestionId ?: return@register
            gradeCompositionByServer(questionId ,action.requestTimeMs, action.missions)
        }

        //endregion

        //region フリートーク
        dispatcher.register(ConversationFreeTalkRecordingStartAction::class) { action ->
            startFreeTalkRecording(
                action.questionId,
                action.turnId,
                action.requestTimeMs,
                action.questionType
            )
        }

        dispatcher.register(ConversationFreeTalkRecordingStopAction::class) {
            stopFreeTalkRecording(currentSession ?: return@register)
        }

        //endregion
    }

    private companion object {
        /**
         * Longest wait for the final sentence after a stop. Once it passes, the recognition counts
         * as failed.
         */
        const val RECOGNITION_END_TIMEOUT_MS = 2_000L
    }

    /**
     * Works in three phases. Under the lock it pauses the agent and marks recognition complete.
     * Without the lock it polls every 10 ms until a final sentence arrives, the server closes the
     * stream, the stream fails or 2 seconds pass. Under the lock again it finishes recording and
     * then waits for the WAV path. It returns null if the session stops being current at any
     * check, and callers then abandon the stop.
     */
    private suspend fun awaitRecognitionEnd(session: RecordingSession): RecognitionEndResult? {
        onBeforeStopOwnership()

        synchronized(recordingOwnershipLock) {
            if (!isCurrentSession(session)) return null
            speechAgent.pauseRecording()
            speechAgent.notifyRecognizeCompleted()
        }

        // Returning from inside withTimeoutOrNull yields Unit, which looks the same as a normal
        // finish. This flag is the only way to tell that the session was superseded.
        val becameSuperseded = Ref.BooleanRef()
        val recognitionFinished = withTimeoutOrNull(RECOGNITION_END_TIMEOUT_MS) {
            while (
                !isPeriod.get() &&
                !speechAgent.isStreamClosedByServer &&
                !speechAgent.isStreamFailed
            ) {
                if (!isCurrentSession(session)) {
                    becameSuperseded.element = true
                    return@withTimeoutOrNull
                }
                delay(10)
            }
        }
        if (becameSuperseded.element) return null

        val wavPath = CompletableDeferred<String>()
        var sttFailed = true
        synchronized(recordingOwnershipLock) {
            if (!isCurrentSession(session)) return null
            // Only a timeout makes recognitionFinished null. For example, if isPeriod never turns
            // true and the stream stays open, about 200 polls of 10 ms use up the 2000 ms and
            // sttFailed becomes true.
            sttFailed = recognitionFinished == null || speechAgent.isStreamFailed
            // The path arrives through a callback, so the deferred carries it into the coroutine.
            speechAgent.finishRecording { path ->
                wavPath.complete(path)
            }
        }

        // Awaited after the lock is released, so start and end actions can run in the meantime.
        // That is why the session is checked again afterwards.
        val path = wavPath.await()
        if (!isCurrentSession(session)) return null
        return RecognitionEndResult(sttFailed = sttFailed, wavFilePath = path)
    }

    /**
     * Acts only while a recognition is pending. It drops the latest answer from the store, ends
     * the agent's recording and clears the session, which makes any in-flight stop give up. If
     * isPeriod is already true, nothing changes and the session stays current.
     */
    private fun cancelRecording() {
        synchronized(recordingOwnershipLock) {
            if (!isPeriod.get()) {
                // cancel 押下時
                speechAgent.pauseRecording()

                // 履歴に表示しないために途中までの回答は削除しておく。
                val answerDict: MutableList<ConversationPronounceStore.PronounceAnswer> =
                    store.answerDict.value?.toMutableList() ?: mutableListOf()

                // On an empty list, removeLastOrNull does nothing and the empty list is committed.
                answerDict.removeLastOrNull()

                store.commitAnswerDict(answerDict)

                speechAgent.finishRecording()
                currentSession = null
            }
        }
    }

    /**
     * The check and the commit happen within one hold of the lock, so the session cannot be
     * replaced between them.
     */
    private fun commitIfCurrent(session: RecordingSession, commit: () -> Unit) {
        onBeforeStoreCommit()
        synchronized(recordingOwnershipLock) {
            if (isCurrentSession(session)) commit()
        }
    }
    private fun commitVoiceRecognitionEnd(questionId: Int, phraseId: Int, requestTimeMs: Long) {
        store.commitVoiceRecognition(
            ConversationPronounceStore.RecognitionStatus(
                questionId,
                phraseId,
                ConversationPronounceStore.VoiceRecognition.End,
                requestTimeMs
            )
        )
    }

    /**
     * Placeholder for a recording whose speech-to-text failed: confidence 0, empty transcription,
     * and phrase id 0 when there is no phrase. It still carries the WAV path, so the audio can be
     * sent for transcription.
     */
    private fun emptyRecordingResult(
        session: RecordingSession,
        phrase: ConversationLineResource?,
        wavFilePath: String
    ) = ConversationPronounceStore.RecordingResult(
        session.questionId,
        phrase?.id ?: 0,
        0f,
        wavFilePath,
        phrase?.english_text,
        "",
        session.requestTimeMs,
        session.retryCount
    )

    /**
     * Needs the current phrase, the committed recording result and the committed transcription. If
     * any of these is missing, it returns without telling the store. A failed request is only
     * logged, with no error committed, unlike pronounce grading.
     */
    private fun gradeCompositionByServer(questionId: Int, requestTimeMs: Long, mission: List<ConversationCompressionMissionResource>) {
        val phrase = currentPhrase ?: return

        val sendData = store.recordingResult.value ?: return

        val sendData2 = store.transcriptionsResult.value ?: return

        try {
            conversationRep.postConversationCompositionGrading(
                questionId = questionId,
                transcriptionEn = sendData2.transcriptionEn,
                modelTextEn= phrase.english_text ?: "",
                modelTextJa = phrase.japanese_text ?: "",
                confidence = sendData.confidenceRate,
                missions = mission,
            )
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.schedulers.Schedulers.computation())
                .subscribe({ res: ConversationCompositeEvaluationResponse ->
                    store.commitCompositionGradingResponse(
                        questionId,
                        requestTimeMs,
                        res.result
                    )
                }, { e ->
                    opLogUseCase.putLog(LogUtils.getOperationLogMessage("error $e", stackNumber = 5))
                    logError(e)
                })
                .addTo(disposables)
        } catch (e: Exception) {
            logError(e)
        }
    }


    /**
     * Builds a RecordingResult for a phrase question from the first completed sentence, taking its
     * confidence and text. It returns null when there is no completed sentence, when the phrase
     * has no English text, or when the sentence text is null or empty. The stop path treats null
     * as a failed or missing recording.
     */
    private fun gradePronounce(
        session: RecordingSession,
        phrase: ConversationLineResource,
        wavFilePath: String
    ) : ConversationPronounceStore.RecordingResult? {
        val audioRecognizedSentences = recognizedResultModel.convertToStoredAudioRecognizedSentence(
            phrase.english_text ,
            listOf()
        )
        // The converted sentences go to the use case through a new view-data object that is not
        // kept.
        AudioRecognitionViewData("", phrase.english_text)
            .setRecognizedSentences(audioRecognizedSentences.toMutableList(), audioRecognitionUseCase)

        val result = recognizedResultModel.completedSentences.firstOrNull() ?: return null

        val confidence = result.confidence

        val englishText = phrase.english_text ?: return null

        val messageText: String? = recognizedResultModel.completedSentences.firstOrNull()?.text

        if (messageText.isNullOrEmpty()) return null

        return ConversationPronounceStore.RecordingResult(
            session.questionId,
            phrase.id,
            confidence,
            wavFilePath,
            englishText,
            messageText,
            session.requestTimeMs,
            session.retryCount
        )
    }

    private fun gradePronounceByServer(questionId: Int, requestTimeMs: Long) {
        // When no recording is committed, this is reported as a grading error rather than ignored.
        val sendData = store.recordingResult.value ?: run {
            store.commitPronounceGradingError(questionId, requestTimeMs)
            return
        }
        try {
            // Reads the whole file into memory before the request. A missing file throws into the
            // catch below and becomes a grading error.
            val audioBase64 = BufferedInputStream(FileInputStream(File(sendData.filePath))).use {
                Base64.encodeToString(it.readBytes(), Base64.DEFAULT)
            }

            conversationRep.postConversationPronounceGrading(
                voiceData = audioBase64,
                modelTextEn = sendData.correctTextEn!!,
                confidence = sendData.confidenceRate,
                transcriptionEn = sendData.translatedTextEn
            )
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.schedulers.Schedulers.computation())
                .subscribe(
                    { res: ConversationPronounceEvaluationResponse ->
                        store.commitPronounceGradingResponse(
                            questionId,
                            requestTimeMs,
                            res.result
                        )
                    },
                    { e: Throwable ->
                        opLogUseCase.putLog(LogUtils.getOperationLogMessage("error $e", stackNumber = 5))
                        logError(e)
                        store.commitPronounceGradingError(questionId, requestTimeMs)
                    }
                )
                .addTo(disposables)
        } catch (e: Exception) {
            logError(e)
            store.commitPronounceGradingError(questionId, requestTimeMs)
        }
    }

    /**
     * Reads the volatile field once, so the null check and the generation compare use the same
     * object even if another thread replaces it in between.
     */
    private fun isCurrentSession(session: RecordingSession): Boolean {
        val currentSession = currentSession
        return currentSession != null && currentSession.generation == session.generation
    }

    private fun isGradeable(wordInfo: SpeechAnalysisWordInfo): Boolean {
        // 開始・終了時刻がともに0の単語は採点対象外とする
        return !(wordInfo.startTimeSec == 0F && wordInfo.endTimeSec == 0F)
    }

    /**
     * Callers hold the lock. Assigning currentSession here is what supersedes the previous
     * session.
     */
    private fun newSession(
        questionId: Int,
        phrase: ConversationLineResource?,
        questionType: ConversationQuestionType,
        requestTimeMs: Long,
        retryCount: Int,
        turnId: Int
    ): RecordingSession {
        val session = RecordingSession(
            recordingGeneration.incrementAndGet(),
            questionId,
            phrase,
            questionType,
            requestTimeMs,
            retryCount,
            turnId
        )
        currentSession = session
        return session
    }

    /**
     * Marks the question as being recognized and uploads the WAV with the model and transcribed
     * text. On success it commits the transcription and the End status; on any failure it commits
     * a SpeechRecognitionError and End. Each commit is skipped once the session is no longer
     * current, but the request itself is still sent.
     */
    private fun postTranscriptions(
        session: RecordingSession,
        phraseId: Int,
        sendData: ConversationPronounceStore.RecordingResult
    ) {
        val questionId = session.questionId
        val requestTimeMs = session.requestTimeMs
        onBeforeStoreCommit()
        synchronized(recordingOwnershipLock) {
            if (isCurrentSession(session)) {
                store.commitVoiceRecognition(
                    ConversationPronounceStore.RecognitionStatus(
                        questionId,
                        phraseId,
                        ConversationPronounceStore.VoiceRecognition.Recognition,
                        requestTimeMs
                    )
                )
            }
        }

        try {
            val audioBase64 = BufferedInputStream(FileInputStream(File(sendData.filePath)))
                .use {
                    Base64.encodeToString(it.readBytes(), Base64.DEFAULT)
                }

            conversationRep.postConversationTranscriptions(
                audioBase64,
                sendData.correctTextEn,
                sendData.translatedTextEn
            )
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.schedulers.Schedulers.computation())
                .subscribe({ res: ConversationPronounceTranscriptionResponse ->
                    onBeforeStoreCommit()
                    synchronized(recordingOwnershipLock) {
                        if (!isCurrentSession(session)) return@subscribe
                        store.commitTranscriptions(
                            questionId,
                            requestTimeMs,
                            res.transcription_text,
                            freeTalkTrueId = if (session.questionType == ConversationQuestionType.FreeTalk) session.turnId else null
                        )
                        commitVoiceRecognitionEnd(questionId, phraseId, requestTimeMs)
                    }

                }, { e: Throwable ->
                    opLogUseCase.putLog(LogUtils.getOperationLogMessage("error $e", stackNumber = 5))
                    logError(e)
                    commitIfCurrent(session) {
                        postTranscriptionsFailure(
                            session,
                            phraseId,
                            ConversationPronounceStore.ErrorType.SpeechRecognitionError
                        )
                        commitVoiceRecognitionEnd(questionId, phraseId, requestTimeMs)
                    }
                }).addTo(disposables)
        } catch (e: Exception) {
            // Reached when opening or reading the WAV throws before any request is made, and
            // handled the same way as a failed request.
            logError(e)
            commitIfCurrent(session) {
                postTranscriptionsFailure(
                    session,
                    phraseId,
                    ConversationPronounceStore.ErrorType.SpeechRecognitionError
                )
                commitVoiceRecognitionEnd(questionId, phraseId, requestTimeMs)
            }
        }
    }

    private fun postTranscriptionsFailure(
        session: RecordingSession,
        phraseId: Int,
        errorType: ConversationPronounceStore.ErrorType
    ) {
        // Free-talk failures are keyed by turn id; every other type is keyed by question id and
        // phrase id.
        val pronounceError = when (session.questionType) {
            ConversationQuestionType.FreeTalk ->
                ConversationPronounceStore.PronounceError.FreeTalkError(
                    session.requestTimeMs,
                    session.questionType,
                    errorType,
                    session.turnId
                )
            else ->
                ConversationPronounceStore.PronounceError.CommonError(
                    session.requestTimeMs,
                    session.questionType,
                    errorType,
                    session.questionId,
                    phraseId
                )
        }
        store.commitFailure(pronounceError)
    }

    //region フリートーク

    private fun startFreeTalkRecording(questionId: Int, turnId: Int,requestTimeMs: Long, questionType: ConversationQuestionType) {
        // Same order as startRecording but with no phrase: phrase id 0 is used later, retry count
        // is 0, and currentPhrase stays as it was.
        synchronized(recordingOwnershipLock) {
            val session = newSession(questionId, null,questionType, requestTimeMs, 0, turnId)
            currentQuestionId = questionId
            // Ends any earlier recording before the agent is set up with the new file and session.
            // That session is already superseded here, so its pending stop gives up.
            speechAgent.finishRecording()

            recognizedResultModel.clearall()

            val path = File(
                SoundUtils.getAudioRecognitionSoundFileBasePath(context),
                "${UUID.randomUUID()}.wav"
            )

            // The session passed here is the owner object that listener errors report back.
            speechAgent.initialize(path, session)

            // Resets the failure state for this turn to NotError before recording begins.
            store.commitFailure(
                ConversationPronounceStore.PronounceError.FreeTalkError(
                    session.requestTimeMs,
                    session.questionType,
                    ConversationPronounceStore.ErrorType.NotError,
                    session.turnId
                )
            )

            speechAgent.startRecording()
        }
    }

    private fun startRecording(questionId: Int, requestTimeMs: Long, questionType: ConversationQuestionType, phrase: ConversationLineResource, retryCount: Int) {
        synchronized(recordingOwnershipLock) {
            val session = newSession(questionId, phrase, questionType, requestTimeMs, retryCount, 0)
            currentQuestionId = questionId
            currentPhrase = phrase
            speechAgent.finishRecording()
            recognizedResultModel.clearall()

            val path = File(
                SoundUtils.getAudioRecognitionSoundFileBasePath(context),
                "${UUID.randomUUID()}.wav"
            )

            // Each recording gets a new file named by a random UUID, so successive attempts do not
            // overwrite earlier WAVs.
            speechAgent.initialize(path, session)

            // Resets the failure state for this question and phrase to NotError before recording
            // begins.
            store.commitFailure(
                ConversationPronounceStore.PronounceError.CommonError(
                    session.requestTimeMs,
                    session.questionType,
                    ConversationPronounceStore.ErrorType.NotError,
                    session.questionId,
                    phrase.id
                )
            )

            speechAgent.startRecording()
        }
    }

    private fun stopFreeTalkRecording(session: RecordingSession) {
        store.commitMeterValue(0)
        store.commitVoiceRecognition(
            ConversationPronounceStore.RecognitionStatus(
                session.questionId,
                0,
                ConversationPronounceStore.VoiceRecognition.Ready,
                session.requestTimeMs
            )
        )

        // The wait and the upload run in a scope of their own on Dispatchers.Default, so the
        // handler returns at once. Each later step rechecks the session.
        CoroutineScope(SupervisorJob() + Dispatchers.Default).launch {
            val recognitionEnd = awaitRecognitionEnd(session) ?: return@launch

            val sendData = transcriptionFreeTalk(
                session,
                recognitionEnd.wavFilePath
            )

            var postRecordingResult: ConversationPronounceStore.RecordingResult? = null
            val isFreeTalk = session.questionType == ConversationQuestionType.FreeTalk
            synchronized(recordingOwnershipLock) {
                if (!isCurrentSession(session)) return@launch
                // There are three outcomes. A recognized result is committed, and it is posted for
                // transcription when the type is FreeTalk. A failed speech-to-text on a FreeTalk
                // turn commits and posts an empty result, so the server still transcribes the
                // audio. Anything else commits a failure: SpeechRecognitionError if the listener
                // flagged an error, otherwise NotRecorded.
                if (sendData != null) {
                    store.commitRecordingResult(sendData)
                    if (isFreeTalk) postRecordingResult = sendData
                } else if (isFreeTalk && recognitionEnd.sttFailed) {
                    val empty = emptyRecordingResult(session, null, recognitionEnd.wavFilePath)
                    store.commitRecordingResult(empty)
                    postRecordingResult = empty
                } else {
                    store.commitFailure(
                        ConversationPronounceStore.PronounceError.FreeTalkError(
                            session.requestTimeMs,
                            session.questionType,
                            if (session.isError().get()) ConversationPronounceStore.ErrorType.SpeechRecognitionError else ConversationPronounceStore.ErrorType.NotRecorded,
                            session.turnId
                        )
                    )
                }
            }

            val recordingResult = postRecordingResult ?: return@launch
            // Short pause between committing the result and posting it. After it, the session is
            // checked again before the upload.
            delay(100)
            if (!isCurrentSession(session)) return@launch
            postTranscriptions(session, 0, recordingResult)
        }
    }

    private fun stopRecording(session: RecordingSession) {
        // Requires a phrase, so a free-talk session that is current when this stop arrives is
        // ignored.
        val phrase = session.phrase ?: return
        store.commitMeterValue(0)
        store.commitVoiceRecognition(
            ConversationPronounceStore.RecognitionStatus(
                session.questionId,
                phrase.id,
                ConversationPronounceStore.VoiceRecognition.Ready,
                session.requestTimeMs
            )
        )

        CoroutineScope(SupervisorJob() + Dispatchers.Default).launch {
            val recognitionEnd = awaitRecognitionEnd(session) ?: return@launch

            val sendData = gradePronounce(
                session,
                phrase,
                recognitionEnd.wavFilePath
            )

            var postRecordingResult: ConversationPronounceStore.RecordingResult? = null
            // Only composition questions are sent for transcription. For the other types,
            // committing the result ends the stop path.
            val isComposition = session.questionType == ConversationQuestionType.Composition
            synchronized(recordingOwnershipLock) {
                if (!isCurrentSession(session)) return@launch
                if (sendData != null) {
                    store.commitRecordingResult(sendData)
                    if (isComposition) postRecordingResult = sendData
                } else if (isComposition && recognitionEnd.sttFailed) {
                    val empty = emptyRecordingResult(session, phrase, recognitionEnd.wavFilePath)
                    store.commitRecordingResult(empty)
                    postRecordingResult = empty
                } else {
                    store.commitFailure(
                        ConversationPronounceStore.PronounceError.CommonError(
                            session.requestTimeMs,
                            session.questionType,
                            if (session.isError().get()) ConversationPronounceStore.ErrorType.SpeechRecognitionError else ConversationPronounceStore.ErrorType.NotRecorded,
                            session.questionId,
                            phrase.id
                        )
                    )
                }
            }

            val recordingResult = postRecordingResult ?: return@launch
            delay(100)
            if (!isCurrentSession(session)) return@launch
            postTranscriptions(session, phrase.id, recordingResult)
        }
    }

    /**
     * Free-talk counterpart of gradePronounce: no model text, phrase id 0 and a null correct text.
     * Unlike there, an empty message text is accepted; only a missing sentence or a null text
     * gives null.
     */
    private fun transcriptionFreeTalk(
        session: RecordingSession,
        wavFilePath: String
    ) : ConversationPronounceStore.RecordingResult? {
        val audioRecognizedSentences = recognizedResultModel.convertToStoredAudioRecognizedSentence(
            null,
            listOf()
        )
        AudioRecognitionViewData("", null)
            .setRecognizedSentences(audioRecognizedSentences.toMutableList(), audioRecognitionUseCase)

        val result = recognizedResultModel.completedSentences.firstOrNull() ?: return null

        val confidence = result.confidence

        val messageText: String? = recognizedResultModel.completedSentences.firstOrNull()?.text

        if (messageText == null) return null

        return ConversationPronounceStore.RecordingResult(
            session.questionId,
            0,
            confidence,
            wavFilePath,
            null,
            messageText,
            session.requestTimeMs,
            session.retryCount
        )
    }
}
