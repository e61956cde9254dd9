/*
 * SpeechAgent runs one streaming speech-recognition conversation at a time. Audio captured by an
 * AudioEmitter is pulled through a StreamRequestSender into a bidirectional gRPC stream, and
 * responses come back through an AudioStreamObserver to the SpeechRecognitionListener. Final
 * results collect in recognizedList and are merged into one onSpeechTerminated call once no new
 * result arrives for terminateMsec. Most public controls lock stateMutex and share
 * recognizeSession, requestSender, pendingStartToken, sessionOwnership and three atomic flags.
 * initialize or resetRecording must run first, because start, resume and pause do nothing unless
 * isInitialized is set. Each response callback compares recognizeSession with the session it was
 * created for, so results from a replaced or torn-down stream are ignored.
 */
package com.zalrarex.abceedanalytics.speech

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.utils.extension.logError
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import android.content.Context
import com.zalrarex.abceedanalytics.utils.CrashReporter
import com.google.api.gax.core.NoCredentialsProvider
import com.google.api.gax.rpc.ApiStreamObserver
import com.google.auth.oauth2.GoogleCredentials
import com.google.cloud.speech.v1.RecognitionConfig
import com.google.cloud.speech.v1.SpeechClient
import com.google.cloud.speech.v1.StreamingRecognitionConfig
import com.google.cloud.speech.v1.StreamingRecognizeRequest
import com.google.cloud.speech.v1.StreamingRecognizeResponse
import com.google.cloud.speech.v1.stub.GrpcSpeechStub
import com.google.cloud.speech.v1.stub.SpeechStubSettings
import com.google.protobuf.ByteString
import io.grpc.Status
import java.io.File
import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The emitter and the recognize session come from factories so either can be swapped; the default
 * session factory builds a Google-backed session from context.
 */
class SpeechAgent(
    private val context: Context,
    private val listener: SpeechRecognitionListener,
    private val terminateMsec: Long,
    private val callbackContext: CoroutineContext,
    audioEmitterFactory: (Context, onCallbackContext: (() -> Unit) -> Unit) -> AudioEmitter,
    inputRoutingProvider: ((onRecordingInputRouteLost: (String) -> Unit) -> AudioInputRoutingSetup?)? = null,
    private val recognizeSessionFactory: () -> RecognizeSession = { createGoogleRecognizeSession(context) },
) {
    // Supplies a 2000 ms terminate delay, the Main dispatcher for callbacks and a factory that
    // builds a real AudioEmitter.
    constructor(
        context: Context,
        listener: SpeechRecognitionListener,
        terminateMsec: Long = DEFAULT_SPEECH_TERMINATE_MSEC,
        callbackContext: CoroutineContext = Dispatchers.Main,
        inputRoutingProvider: ((onRecordingInputRouteLost: (String) -> Unit) -> AudioInputRoutingSetup?)? = null,
    ) : this(
        context,
        listener,
        terminateMsec,
        callbackContext,
        { ctx, onCallbackContext -> AudioEmitter(ctx, onCallbackContext) },
        inputRoutingProvider,
    )

    // The delayed merge of final results. It is cancelled by every new final or interim result, by
    // stream errors, by a recognizer reset and by finishRecording.
    private var debounceFinalJob: Job? = null

    // Sent as the first request of every stream, ahead of any audio: en-US LINEAR16 at 16000 Hz,
    // up to 30 alternatives and word offsets. Interim results are on, and single utterance is off,
    // so the stream stays open after a pause in speech.
    private val streamingRecognitionConfig = StreamingRecognitionConfig.newBuilder()
        .setConfig(
            RecognitionConfig.newBuilder()
                .setLanguageCode("en-US")
                .setEncoding(RecognitionConfig.AudioEncoding.LINEAR16)
                .setMaxAlternatives(30)
                .setEnableWordTimeOffsets(true)
                .setSampleRateHertz(16000)
                .build()
        )
        .setInterimResults(true)
        .setSingleUtterance(false)
        .build()

    // True while the agent itself is closing or replacing the stream, so SttErrorReportPolicy can
    // treat errors raised then as expected.
    private val isExpectedTermination = AtomicBoolean(false)
    // Set on a clean server completion or OUT_OF_RANGE for the current session, and cleared by
    // resetRecognizer.
    private val streamClosedByServer = AtomicBoolean(false)
    // Set on any other terminal error of the current session, and cleared by resetRecognizer.
    private val streamFailed = AtomicBoolean(false)

    private val audioEmitter = audioEmitterFactory(context) { onCallbackContext ->
        CoroutineScope(callbackContext).launch {
            // The emitter hands each callback block to this lambda, which runs it in a fresh
            // coroutine on callbackContext instead of on the emitter's thread.
            onCallbackContext()
        }
    }.also { emitter ->
        emitter.inputRoutingSetup =
            inputRoutingProvider?.invoke { reason ->
                streamObserver?.onRecordingInputRouteLost(reason)
            }
        // The emitter calls back into the agent through this object.
        emitter.callback = (object : AudioEmitter.RecordingCallBack {
            // Reads requestSender on each call, so once detachAndCloseRecognizer or
            // notifyRecognizeCompleted clears it, the emitter gets null.
            override fun acquireAudioSink(): AudioEmitter.AudioSink? = requestSender

            // Under the lock it reads the active session id, closes capture and clears the pending
            // start. If a start was still pending, the cancel goes through
            // RecordingStartHandoff.discard so the observer can drop the queued start. Otherwise
            // the listener is told directly. Both paths report the id read before closeCapture.
            override fun onCancel() {
                // This initial value is always overwritten inside the lock.
                var sessionId = NO_SESSION
                val hadPendingStart = synchronized(stateMutex) {
                    sessionId = sessionOwnership.activeSessionId
                    sessionOwnership.closeCapture()
                    val pending = pendingStartToken != null
                    pendingStartToken = null
                    pending
                }
                if (hadPendingStart) {
                    RecordingStartHandoff.discard(streamObserver) { listener.onCancelSpeech(sessionId) }
                    return
                }
                listener.onCancelSpeech(sessionId)
            }

            override fun onChangeMeter(decibel: Double) {
                listener.onUpdateMeter(decibel)
            }

            // Capture has begun, so the pending start is settled and the capture is marked started
            // before the listener is told, outside the lock.
            override fun onStarted() {
                synchronized(stateMutex) {
                    pendingStartToken = null
                    sessionOwnership.onCaptureStarted()
                }
                listener.onRecordingStarted()
            }
        })
    }

    // Final results since the last merge. The merge step also locks on this list, so its reduce
    // and clear cannot interleave with adds from period.
    private val recognizedList =
        Collections.synchronizedList(mutableListOf<RecognizedData>())

    // The defaults chain: onCancelSpeech(sessionId) falls to onCancelSpeech(), and onError(t,
    // sessionId) falls to onError(t, null) and then to onError(t). An implementor overrides
    // whichever level it needs.
    interface SpeechRecognitionListener {
        fun period(
            sentence: String,
            words: List<SpeechAnalysisWordInfo>,
            confidence: Float,
            alternative: List<SpeechRecognitionAlternativeModel>

        )

        fun realtimeStreamingSentence(
            text: String,
            words: List<SpeechAnalysisWordInfo>,
            alternative: List<SpeechRecognitionAlternativeModel>
        )

        fun onCancelSpeech()
        fun onUpdateMeter(decibel: Double)
        fun onRecordingStarted() {}

        /**
         * Recording cancelled with stream tag [sessionId] (see [RecordingSessionOwnership]).
         */
        fun onCancelSpeech(sessionId: Long) {
            onCancelSpeech()
        }

        // Forwards with a null owner, so the session id is lost unless this overload is
        // overridden.
        fun onError(t: Throwable, sessionId: Long) {
            onError(t, null)
        }

        /**
         * @param recordingOwner opaque tag from [initialize] for async completions.
         */
        fun onError(t: Throwable, recordingOwner: Any?) {
            onError(t)
        }

        fun onSpeechTerminated(
            sentence: String,
            words: List<SpeechAnalysisWordInfo>,
            confidence: Float,
            alternative: List<SpeechRecognitionAlternativeModel>
        ) {
            /** Stub **/
        }

        fun onError(t: Throwable) {
            /** Stub **/
        }
    }

    /**
     * Bridges Google [ApiStreamObserver] to either concrete [SpeechClient] usage ([GoogleRecognizeSession])
     * or test doubles.
     */
    interface RecognizeSession {
        fun openRequestStream(
            responseObserver: ApiStreamObserver<StreamingRecognizeResponse>,
        ): ApiStreamObserver<StreamingRecognizeRequest>

        fun shutdownNow()
        fun close()
        fun isShutdown(): Boolean
    }

    // One final result as received from the stream.
    internal data class RecognizedData(
        val sentence: String,
        val words: List<SpeechAnalysisWordInfo>,
        val confidence: Float,
        val alternative: List<SpeechRecognitionAlternativeModel>
    ) {
        /**
         * Sentences are joined with no separator, and confidence is averaged pairwise. Reducing
         * 0.8, 0.6 and 0.4 gives (0.8+0.6)/2=0.7, then (0.7+0.4)/2=0.55, not the plain mean of
         * 0.6, so later results weigh more.
         */
        operator fun plus(other: RecognizedData): RecognizedData {
            return RecognizedData(
                sentence + other.sentence,
                words + other.words,
                (confidence + other.confidence) / 2,
                alternative + other.alternative
            )
        }
    }

    // openRequestStream starts a bidi call whose responses go to responseObserver and returns the
    // request side.
    private class GoogleRecognizeSession(private val client: SpeechClient) : RecognizeSession {
        override fun openRequestStream(
            responseObserver: ApiStreamObserver<StreamingRecognizeResponse>,
        ): ApiStreamObserver<StreamingRecognizeRequest> =
            client.streamingRecognizeCallable().bidiStreamingCall(responseObserver)

        override fun shutdownNow() = client.shutdownNow()
        override fun close() = client.close()
        override fun isShutdown(): Boolean = client.isShutdown()
    }

    // Non-null from a start or resume request until onStarted, a cancel, pause, finish or reset
    // clears it. Only its null-ness is checked, and onCancel uses it to choose the discard path.
    private var pendingStartToken: Any? = null

    // Serializes all writes on sendLock, sends the config once before the first audio, and drops
    // audio after the half-close so that onNext never follows onCompleted.
    private class StreamRequestSender(
        private val requestObserver: ApiStreamObserver<StreamingRecognizeRequest>,
        private val streamingConfig: StreamingRecognitionConfig,
    ) : AudioEmitter.AudioSink {

        private val sendLock = Any()
        private var isConfigPending = true
        private var isHalfClosed = false

        /**
         * isHalfClosed is set before onCompleted, so a second call, or a call after onCompleted
         * throws, does nothing.
         */
        fun complete() {
            synchronized(sendLock) {
                if (isHalfClosed) {
                    return
                }
                isHalfClosed = true
                requestObserver.onCompleted()
            }
        }

        override fun sendAudio(buffer: ByteString) {
            synchronized(sendLock) {
                if (isHalfClosed) {
                    return
                }
                // If no audio is ever sent, the config is never sent either, and complete
                // half-closes an empty stream.
                if (isConfigPending) {
                    val configRequest = StreamingRecognizeRequest.newBuilder()
                        .setStreamingConfig(streamingConfig)
                        .build()
                    requestObserver.onNext(configRequest)
                    isConfigPending = false
                }

                val request = StreamingRecognizeRequest.newBuilder()
                    .setAudioContent(buffer)
                    .build()

                requestObserver.onNext(request)
            }
        }
    }

    companion object {
        /**
         * Within this class it is only the initial value in onCancel.
         */
        const val NO_SESSION = 0L

        private const val DEFAULT_SPEECH_TERMINATE_MSEC = 2000L

        /**
         * Reads credentials from the raw resource on every call, so each new recognizer reloads
         * them. When SpeechDebugHooks sets an endpoint override, the endpoint changes, credentials
         * are dropped and the channel becomes plaintext.
         */
        private fun createGoogleRecognizeSession(context: Context): RecognizeSession {
            val credentials = context.resources.openRawResource(
                R.raw.token
            ).use { GoogleCredentials.fromStream(it) }
            val speechStubSettings = SpeechStubSettings.newBuilder()
                .setCredentialsProvider {
                    credentials
                }
            // The endpoint is overridden only when a debug override is set; that local service is plaintext and keyless.
            SpeechDebugHooks.endpointOverride?.let {
                speechStubSettings.setEndpoint(it).setCredentialsProvider(NoCredentialsProvider.create())
                    .setTransportChannelProvider(SpeechStubSettings.defaultGrpcTransportProviderBuilder()
                        .setChannelConfigurator { builder -> builder.usePlaintext() }.build())
            }
            val speechStub =
                GrpcSpeechStub.create(
                    speechStubSettings.build()
                )
            return GoogleRecognizeSession(SpeechClient.create(speechStub))
        }
    }

    // Volatile because period, realtimeStreamingSentence and the emitter path read it without
    // taking stateMutex.
    @Volatile
    private var recognizeSession: RecognizeSession? = null

    @Volatile
    private var requestSender: StreamRequestSender? = null

    // Holds the current response observer and is cleared on detach.
    private var recognizeResObserver: AudioStreamObserver? = null
    // Unit is a single object, so every SpeechAgent instance synchronizes on the same monitor.
    private val stateMutex = Unit

    // Snapshotted by captureStreamErrorDelivery when a stream opens.
    @Volatile
    private var recordingOwner: Any? = null

    /**
     * Tracks the capture and stream sessions of the current recording.
     */
    private val sessionOwnership = RecordingSessionOwnership()

    /**
     * Notified when recording stops, pauses, is replaced or released; also receives the PCM tap.
     */
    var streamObserver: RecordingStreamObserver? = null
        set(value) {
            // A null observer also clears the emitter's PCM tap.
            field = value
            // Keep the emitter's PCM tap in sync with the observer.
            audioEmitter.pcmTap = value?.let { observer -> { pcm: ByteArray -> observer.onPcm(pcm) } }
        }

    /** Whether [initialize] or [resetRecording] ran since the last [finishRecording]. */
    var isInitialized: Boolean = false
        private set

    /** Whether the server ended the current response stream after a clean close or OUT_OF_RANGE. */
    val isStreamClosedByServer: Boolean
        get() = streamClosedByServer.get()

    /** Whether the stream ended with an error other than OUT_OF_RANGE. */
    val isStreamFailed: Boolean
        get() = streamFailed.get()

    // The gRPC status code and the expected-termination flag decide whether the error is recorded
    // as an SttRecognitionException.
    private fun reportSttErrorIfNeeded(t: Throwable) {
        val code = Status.fromThrowable(t).code
        if (SttErrorReportPolicy.shouldReport(code, isExpectedTermination.get())) {
            CrashReporter.recordException(
                SttRecognitionException(code = code, expected = isExpectedTermination.get(), detail = t.message)
            )
        }
    }

    // The fields are cleared first, so late callbacks from the old stream fail their session
    // check. The request side is half-closed, and shutdownNow still runs in finally if that
    // throws; a shutdown failure is only logged.
    private fun detachAndCloseRecognizer() {
        val sessionToClose = recognizeSession
        val senderToClose = requestSender
        recognizeSession = null
        requestSender = null
        recognizeResObserver = null
        try {
            closeRequestStream(senderToClose)
        } finally {
            try {
                sessionToClose?.shutdownNow()
            } catch (_: Throwable) {
                logWarn("speech stream: SpeechClient.shutdownNow failed")
            }
        }
    }

    // Called under stateMutex from startRecording, and from the start lambda in resumeRecording.
    private fun resetRecognizer() {
        debounceFinalJob?.cancel()
        recognizedList.clear()

        // Marked before teardown so that the old stream's error counts as expected.
        isExpectedTermination.set(true)
        streamClosedByServer.set(false)
        streamFailed.set(false)

        detachAndCloseRecognizer()

        // If the factory throws, the error is logged and rethrown. recognizeSession stays null and
        // isExpectedTermination stays true.
        try {
            recognizeSession = recognizeSessionFactory()
        } catch (e: Exception) {
            logError(e)
            throw e
        }

        val session = recognizeSession
        // Opens a new stream generation. The error delivery captures this id and the current
        // recordingOwner now, so a later initialize does not redirect this stream's errors.
        val streamSession = sessionOwnership.openStream()
        val deliverStreamError = captureStreamErrorDelivery(streamSession)

        val resObserver = AudioStreamObserver().apply {
            setup(object : AudioStreamObserver.AudioStreamObserverListener {
                override fun onError(t: Throwable) {
                    // A debug hook may delay the callback thread before handling the error.
                    SpeechDebugHooks.errorCallbackDelayMs?.takeIf { it > 0 }?.let { Thread.sleep(it) }
                    this@SpeechAgent.logError(t)
                    reportSttErrorIfNeeded(t)

                    // Only the current session's error counts. OUT_OF_RANGE marks a server close
                    // and anything else a failure. The session is closed and cleared under the
                    // lock, and the listener is called after the lock is released.
                    val shouldDeliverError = synchronized(stateMutex) {
                        if (recognizeSession != session) {
                            return@synchronized false
                        }
                        val terminalCode = Status.fromThrowable(t).code
                        if (terminalCode == Status.Code.OUT_OF_RANGE) {
                            streamClosedByServer.set(true)
                        } else {
                            streamFailed.set(true)
                        }
                        debounceFinalJob?.cancel()
                        session?.close()
                        recognizeSession = null
                        true
                    }
                    if (shouldDeliverError) {
                        deliverStreamError(t)
                    }
                }

                // Marks a server close only; recognizeSession is kept, so later starts reuse it
                // unless isShutdown reports true.
                override fun onCompleted() {
                    synchronized(stateMutex) {
                        if (recognizeSession == session) {
                            streamClosedByServer.set(true)
                        }
                    }
                }

                // Each final result is forwarded at once, then queued, and the merge timer
                // restarts. With finals at 0 ms and 1500 ms and no interim result between,
                // terminateMsec 2000 gives one merged call at about 3500 ms.
                override fun period(
                    sentence: String,
                    words: List<SpeechAnalysisWordInfo>,
                    confidence: Float,
                    alternative: List<SpeechRecognitionAlternativeModel>
                ) {
                    if (recognizeSession != session) {
                        return
                    }
                    listener.period(
                        sentence, words, confidence, alternative
                    )

                    recognizedList.add(
                        RecognizedData(
                            sentence = sentence,
                            words = words,
                            confidence = confidence,
                            alternative = alternative
                        )
                    )

                    debounceFinalJob?.cancel()
                    // Waits on Dispatchers.Default and then switches to callbackContext. If
                    // finishRecording or a reset has emptied the list by then, no call is made.
                    debounceFinalJob = CoroutineScope(Dispatchers.Default).launch {
                        delay(terminateMsec)
                        withContext(callbackContext) {
                            val merge = synchronized(recognizedList) {
                                if (recognizedList.isEmpty()) {
                                    return@withContext
                                }

                                val merged = recognizedList.reduce() { p, n ->
                                    p + n
                                }
                                recognizedList.clear()
                                merged
                            }
                            listener.onSpeechTerminated(
                                merge.sentence,
                                merge.words,
                                merge.confidence,
                                merge.alternative
                            )
                        }
                    }
                }

                // An interim result cancels the pending merge without restarting it, so the merge
                // waits for the next final result.
                override fun realtimeStreamingSentence(
                    text: String,
                    words: List<SpeechAnalysisWordInfo>,
                    alternative: List<SpeechRecognitionAlternativeModel>
                ) {
                    if (recognizeSession != session) {
                        return
                    }
                    debounceFinalJob?.cancel()

                    listener.realtimeStreamingSentence(
                        text, words, alternative
                    )
                }
            })
        }
        // The observer is stored before the stream opens, so it is in place when responses arrive.
        recognizeResObserver = resObserver
        val request = session?.openRequestStream(resObserver)

        // A sender exists only if the session returned a request stream; acquireAudioSink hands it
        // to the emitter.
        requestSender = request?.let {
            StreamRequestSender(
                requestObserver = it,
                streamingConfig = streamingRecognitionConfig
            )
        }

        // Only clear termination expectation after reset completes successfully.
        isExpectedTermination.set(false)
    }

    /**
     * Optional [onWavFileStable] is handed to the audio emitter's stop.
     */
    fun finishRecording(onWavFileStable: ((String) -> Unit)? = null) {
        // Under the lock it stops the emitter, closes capture, notifies the observer and only then
        // detaches the recognizer, which is why onRecordingStopped still sees the live stream.
        synchronized(stateMutex) {
            isInitialized = false
            pendingStartToken = null
            isExpectedTermination.set(true)
            debounceFinalJob?.cancel()
            recognizedList.clear()
            // The callback is passed to the emitter's stop.
            audioEmitter.stop(onFileStable = onWavFileStable)
            sessionOwnership.closeCapture()
            // Notify the observer before tearing the stream down.
            streamObserver?.onRecordingStopped()
            detachAndCloseRecognizer()
        }
    }

    /** The active recording file path, or null. */
    val wavFilePath: String?
        get() = audioEmitter.audioFilePath

    /** The active recording file name, or null. */
    val wavFileName: String?
        get() = audioEmitter.audioFileName

    /**
     * @param origWavFile WAV file handed to the audio emitter, or null.
     * @param recordingOwner opaque tag reported with async STT errors for this recording.
     */
    fun initialize(origWavFile: File? = null, recordingOwner: Any? = null) {
        synchronized(stateMutex) {
            isInitialized = true
            // Open a new capture generation before publishing the file.
            sessionOwnership.resetForNewRecording()
            // Later stream openings report async errors with this owner.
            this.recordingOwner = recordingOwner
            audioEmitter.initialize(origWavFile)
            // The adopted file may differ from the previous one.
            streamObserver?.onRecordingFileReplaced()
        }
    }

    // Unlike resume, this takes no lock and does not check isInitialized.
    fun lifecycleOnPause() {
        audioEmitter.lifecyclePause()
    }

    // Resumes the emitter only while the agent is initialized.
    fun lifecycleOnResume() {
        synchronized(stateMutex) {
            if (isInitialized) {
                audioEmitter.lifecycleResume()
            }
        }
    }

    // Half-closes only the request side: recognizeSession stays set so the final responses still
    // arrive, and the emitter's next acquireAudioSink returns null. It runs without stateMutex.
    fun notifyRecognizeCompleted() {
        isExpectedTermination.set(true)
        val senderToComplete = requestSender
        requestSender = null
        closeRequestStream(senderToComplete)
    }

    // Unlike startRecording, the recognizer is checked inside the start lambda, so it is
    // recreated, if missing or shut down, just before the emitter resumes.
    fun resumeRecording() {
        synchronized(stateMutex) {
            if (isInitialized) {
                // A new token marks a pending start until onStarted or a cancel clears it.
                val token = Any()
                pendingStartToken = token
                RecordingStartHandoff.requestStart(
                    observer = streamObserver,
                    discardQueuedLiveCapture = { listener.onCancelSpeech() },
                    startAudioCapture = {
                        val session = recognizeSession
                        if (session == null) {
                            resetRecognizer()
                        } else if (session.isShutdown()) {
                            resetRecognizer()
                        }
                        audioEmitter.resume()
                    },
                )
            }
        }
    }

    // Closes capture and notifies the observer, but leaves the recognizer stream open.
    fun pauseRecording() {
        synchronized(stateMutex) {
            if (isInitialized) {
                pendingStartToken = null
                audioEmitter.pause()
                sessionOwnership.closeCapture()
                streamObserver?.onRecordingPaused()
            }
        }
    }

    // onRecordingReleased runs in finally, so the observer is told even if finishRecording throws.
    fun releaseRecording() {
        synchronized(stateMutex) {
            try {
                finishRecording()
            } finally {
                // Notify on every release, whether or not the agent is still initialized.
                streamObserver?.onRecordingReleased()
            }
        }
    }

    // Sets isInitialized without resetForNewRecording, so the session generation started by
    // initialize carries on.
    fun resetRecording() {
        synchronized(stateMutex) {
            isInitialized = true
            pendingStartToken = null
            audioEmitter.reset()
            sessionOwnership.closeCapture()
            // The reset file counts as replaced for the observer.
            streamObserver?.onRecordingFileReplaced()
        }
    }

    // The recognizer is ensured before the start is handed off, so a sink already exists when the
    // emitter first asks for one.
    fun startRecording() {
        synchronized(stateMutex) {
            if (isInitialized) {
                if (recognizeSession == null) {
                    resetRecognizer()
                } else if (recognizeSession?.isShutdown() == true) {
                    resetRecognizer()
                }
                val token = Any()
                pendingStartToken = token
                RecordingStartHandoff.requestStart(
                    observer = streamObserver,
                    discardQueuedLiveCapture = { listener.onCancelSpeech() },
                    startAudioCapture = { audioEmitter.start() },
                )
            }
        }
    }

    // Never rethrows. A rejected half-close (IllegalStateException) is logged as a warning and any
    // other error as an error.
    private fun closeRequestStream(sender: StreamRequestSender?) {
        if (sender == null) return
        try {
            sender.complete()
        } catch (_: IllegalStateException) {
            logWarn("speech stream: recognize request onCompleted failed (half-close rejected)")
        } catch (e: Throwable) {
            logError(e)
        }
    }

    /**
     * Returns the error callback for [streamSession]; it reports with the current recording owner
     * when one is set, otherwise with the session id.
     */
    internal fun captureStreamErrorDelivery(streamSession: Long): (Throwable) -> Unit {
        // Read once here, so later changes to recordingOwner do not affect this closure.
        val owner = recordingOwner

        return { t: Throwable ->
            if (owner != null) {
                listener.onError(t, owner)
            } else {
                listener.onError(t, streamSession)
            }
        }
    }
    // Delegates to sessionOwnership.
    fun isActiveSession(sessionId: Long): Boolean =
        sessionOwnership.isActiveSession(sessionId)

    fun isCapturingSession(sessionId: Long): Boolean =
        sessionOwnership.isCapturingSession(sessionId)

    // Replaces only the sender, leaving recognizeSession alone. The new sender sends the config on
    // its first audio chunk.
    fun setRecognizeRequestObserverForTest(observer: ApiStreamObserver<StreamingRecognizeRequest>?) {
        synchronized(stateMutex) {
            requestSender = observer?.let {
                StreamRequestSender(
                    requestObserver = it,
                    streamingConfig = streamingRecognitionConfig
                )
            }
        }
    }
}
