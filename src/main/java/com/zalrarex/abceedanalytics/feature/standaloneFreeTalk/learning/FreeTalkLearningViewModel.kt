/*
 * Runs a free-talk speaking session: it loads a situation, opens a conversation, records the
 * user's voice, uploads each recording for transcription, asks for AI replies and finally submits
 * the conversation for scoring. All screen data lives in one MutableStateFlow that changes only
 * through reducer objects, while one-off actions go out through a buffered Channel. Transcription,
 * AI replies and scoring carry request versions, so a late answer for a superseded request is
 * discarded. Recorder states arrive through applyRecorderState, which turns a finished user stop
 * into an upload whose success requests the next AI reply.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrarex.abceedanalytics.conversationAudio.recorder.ConversationRecorder
import com.zalrarex.abceedanalytics.conversationAudio.recorder.ConversationRecorderState
import com.zalrarex.abceedanalytics.domain.IStudyTimeUseCase
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.BugReportTarget
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.CreateConversationResult
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.FreeTalkReaction
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.FreeTalkUseCase
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.ReactionTarget
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.TranscribeRequest
import com.zalrarex.abceedanalytics.domain.value.FreeTalkEnglishDifficulty
import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.RecordingSoundEffectPlayer
import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.recording.RecordingSoundEffectSettings
import com.zalrarex.abceedanalytics.feature.haptic.HapticSettings
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.reducer.AiPlaybackEndedReducer
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.reducer.AiPlaybackErrorReducer
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.reducer.AiReactionRollbackReducer
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.reducer.AiReactionToggleReducer
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.reducer.AiReplyFailureReducer
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.reducer.AiReplyStaleDiscardReducer
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.reducer.AiReplyStartReducer
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.reducer.AiReplySuccessReducer
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.reducer.CompletionAnimationFinishedReducer
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.reducer.ConfirmCloseReducer
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.reducer.ConversationStartedReducer
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.reducer.DismissCloseDialogReducer
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.reducer.EnterSkeletonReducer
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.reducer.FeedbackErrorReducer
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.reducer.FeedbackReactionRollbackReducer
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.reducer.FeedbackReactionToggleReducer
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.reducer.FeedbackStartReducer
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.reducer.FeedbackSuccessReducer
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.reducer.FirstAiLineRevealReducer
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.reducer.HintFailureReducer
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.reducer.HintStartReducer
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.reducer.HintSuccessReducer
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.reducer.InterruptedCompletionReducer
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.reducer.ReplayReducer
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.reducer.RequestCloseReducer
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.reducer.RetryAiReplyReducer
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.reducer.ScoringErrorDismissReducer
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.reducer.ScoringErrorReducer
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.reducer.ScoringStartReducer
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.reducer.ScoringSuccessReducer
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.reducer.StartCompletionAnimationReducer
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.reducer.ToggleFinishModeReducer
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.reducer.ToggleTaskListReducer
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.reducer.TranscribeErrorDismissReducer
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.reducer.TranscribeFailureReducer
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.reducer.TranscribeStaleDiscardReducer
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.reducer.TranscribeSuccessReducer
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.reducer.TranslateStartReducer
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.reducer.TranslationResultReducer
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.reaction.FreeTalkReactionSubmitter
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds

/**
 * ViewModel for the learning screen. The SavedStateHandle supplies the title, situation id, task
 * id, onboarding flag and difficulty once, at construction. Whether taskId is non-null picks
 * between the assigned-task and plain-situation variants of every load, create and submit call
 * below.
 */
class FreeTalkLearningViewModel(
    private val freetalkUseCase: FreeTalkUseCase,
    private val recorderController: ConversationRecorder,
    private val studyTimeUseCase: IStudyTimeUseCase,
    private val recordingSoundEffectPlayer: RecordingSoundEffectPlayer,
    private val soundEffectSettings: RecordingSoundEffectSettings,
    private val hapticSettings: HapticSettings,
    private val reactionSubmitter: FreeTalkReactionSubmitter,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * One instance of each reducer per ViewModel. Each takes the current FreeTalkLearningUiState,
     * plus ids or results, and returns the next state. Handlers apply them either inside
     * _state.update or by assigning _state.value directly.
     */
    private val enterSkeletonReducer = EnterSkeletonReducer()
    private val conversationStartedReducer = ConversationStartedReducer()
    private val firstAiLineRevealReducer = FirstAiLineRevealReducer()
    private val scoringStartReducer = ScoringStartReducer()
    private val scoringSuccessReducer = ScoringSuccessReducer()
    private val scoringErrorReducer = ScoringErrorReducer()
    private val scoringErrorDismissReducer = ScoringErrorDismissReducer()
    private val requestCloseReducer = RequestCloseReducer()
    private val dismissCloseDialogReducer = DismissCloseDialogReducer()
    private val confirmCloseReducer = ConfirmCloseReducer()
    private val translateStartReducer = TranslateStartReducer()
    private val translationResultReducer = TranslationResultReducer()
    private val feedbackStartReducer = FeedbackStartReducer()
    private val feedbackSuccessReducer = FeedbackSuccessReducer()
    private val feedbackErrorReducer = FeedbackErrorReducer()
    private val aiReactionToggleReducer = AiReactionToggleReducer()
    private val aiReactionRollbackReducer = AiReactionRollbackReducer()
    private val feedbackReactionToggleReducer = FeedbackReactionToggleReducer()
    private val feedbackReactionRollbackReducer = FeedbackReactionRollbackReducer()
    private val replayReducer = ReplayReducer()
    private val retryAiReplyReducer = RetryAiReplyReducer()
    private val hintStartReducer = HintStartReducer()
    private val hintSuccessReducer = HintSuccessReducer()
    private val hintFailureReducer = HintFailureReducer()
    private val aiReplyStartReducer = AiReplyStartReducer()
    private val aiReplySuccessReducer = AiReplySuccessReducer()
    private val aiReplyFailureReducer = AiReplyFailureReducer()
    private val aiReplyStaleDiscardReducer = AiReplyStaleDiscardReducer()
    private val aiPlaybackEndedReducer = AiPlaybackEndedReducer()
    private val aiPlaybackErrorReducer = AiPlaybackErrorReducer()
    private val transcribeSuccessReducer = TranscribeSuccessReducer()
    private val transcribeFailureReducer = TranscribeFailureReducer()
    private val transcribeStaleDiscardReducer = TranscribeStaleDiscardReducer()
    private val transcribeErrorDismissReducer = TranscribeErrorDismissReducer()
    private val toggleTaskListReducer = ToggleTaskListReducer()
    private val toggleFinishModeReducer = ToggleFinishModeReducer()
    private val completionAnimationFinishedReducer = CompletionAnimationFinishedReducer()
    private val startCompletionAnimationReducer = StartCompletionAnimationReducer()
    private val interruptedCompletionReducer = InterruptedCompletionReducer()

    /**
     * Starts with only the title from EXTRA_TITLE. loadSituationFromServer later replaces it with
     * the server title.
     */
    private val _state = MutableStateFlow(
        FreeTalkLearningUiState(
            scenarioTitle = savedStateHandle[EXTRA_TITLE] ?: "",
        )
    )
    val state: StateFlow<FreeTalkLearningUiState> = _state.asStateFlow()

    /**
     * BUFFERED lets handlers send effects from short coroutines without waiting for the screen to
     * collect, up to the channel's default buffer size. receiveAsFlow hands each effect to a
     * single collector once, unlike state, which is replayed to every collector.
     */
    internal val _effect = Channel<FreeTalkLearningEffect>(Channel.BUFFERED)
    val effect: Flow<FreeTalkLearningEffect> = _effect.receiveAsFlow()

    /**
     * Ids of zero or below count as missing. init then shows the skeleton error instead of
     * loading.
     */
    private val situationId: Int? = savedStateHandle
        .get<Int>(EXTRA_SITUATION_ID)
        ?.takeIf { it > 0 }
    /**
     * Blank task ids become null. That selects the non-task API calls and keeps the server's
     * isCleared values for tasks.
     */
    private val taskId: String? = savedStateHandle
        .get<String>(EXTRA_TASK_ID)
        ?.takeIf { it.isNotBlank() }
    /**
     * Read only after a successful scoring submit, to decide whether to call
     * markOnboardingFreeTalkDone.
     */
    private val isFromOnboarding: Boolean =
        savedStateHandle.get<Boolean>(EXTRA_IS_FROM_ONBOARDING) ?: false
    /**
     * Falls back to FreeTalkEnglishDifficulty.default whenever fromApiValue yields null. It is
     * used only by createConversation on the non-task path.
     */
    private val englishDifficulty: FreeTalkEnglishDifficulty =
        FreeTalkEnglishDifficulty.fromApiValue(
            savedStateHandle.get<String>(EXTRA_ENGLISH_DIFFICULTY).orEmpty(),
        ) ?: FreeTalkEnglishDifficulty.default
    /**
     * Coroutine that plays the start sound and then starts the recorder. While it is active, a
     * second startRecorderSession call is ignored; pause, a close request and a cancel all cancel
     * it.
     */
    private var recorderStartJob: Job? = null

    /**
     * Set once the user opens the scoring result, so onCleared skips studyTimeUseCase.finishStudy.
     */
    private var handingOffToResult = false

    init {
        // Every recorder engine state is mirrored into UI state through applyRecorderState for the
        // life of viewModelScope.
        viewModelScope.launch {
            recorderController.state.collectLatest { applyRecorderState(it) }
        }

        viewModelScope.launch {
            // A failure in the settings flow is logged by handleSeSettingsFailure and ends this
            // collection. seEnabled then keeps its last value.
            soundEffectSettings.soundEffectEnabled
                .catch { handleSeSettingsFailure(it) }
                .collect { enabled ->
                    _state.value = _state.value.copy(seEnabled = enabled)
                }
        }

        viewModelScope.launch {
            // The volume is clamped to 0..SE_VOLUME_MAX and scaled to a fraction: 40 becomes 0.4,
            // 150 becomes 1.0 and -5 becomes 0.0.
            soundEffectSettings.soundEffectVolume
                .catch { handleSeSettingsFailure(it) }
                .collect { volume ->
                    _state.value = _state.value.copy(
                        seVolume = volume.coerceIn(0, SE_VOLUME_MAX) / SE_VOLUME_MAX.toFloat(),
                    )
                }
        }

        // The haptic setting is read once. Cancellation is rethrown, so leaving the scope is not
        // treated as a failure; any other exception turns haptics on and logs a warning.
        viewModelScope.launch {
            try {
                val enabled = hapticSettings.isEnabled()
                _state.update { it.copy(hapticEnabled = enabled) }
            } catch (ce: kotlinx.coroutines.CancellationException) {
                throw ce
            } catch (e: Exception) {
                _state.update { it.copy(hapticEnabled = true) }
                logWarn("Haptic settings load failed ${e.message}")
            }
        }

        // Without a valid situation id nothing can be loaded, so the screen goes straight to the
        // skeleton error. Otherwise loading starts through the same handler a retry uses.
        if (situationId == null) {
            _state.update {
                it.copy(lifecycle = LifecyclePhase.SkeletonError, isSkeletonError = true)
            }
        } else {
            dispatch(FreeTalkLearningIntent.LoadSituation)
        }
    }

    /**
     * Single entry point for screen intents. LoadSituation and RetrySkeleton share one handler.
     * The last three intents only run a reducer, while the others may also start network calls,
     * recorder work or effects.
     */
    fun dispatch(intent: FreeTalkLearningIntent) {
        when (intent) {
            is FreeTalkLearningIntent.LoadSituation -> onLoadSituation()
            is FreeTalkLearningIntent.RetrySkeleton -> onLoadSituation()
            is FreeTalkLearningIntent.RequestClose -> onRequestClose()
            is FreeTalkLearningIntent.DismissCloseDialog -> onDismissCloseDialog()
            is FreeTalkLearningIntent.ConfirmClose -> onConfirmClose()
            is FreeTalkLearningIntent.Translate -> onTranslate(intent.bubbleLocalId)
            is FreeTalkLearningIntent.Feedback -> onFeedback(intent.bubbleLocalId)
            is FreeTalkLearningIntent.AiReactionTapped ->
                onAiReactionTapped(intent.bubbleLocalId, intent.reaction)
            is FreeTalkLearningIntent.FeedbackReactionTapped ->
                onFeedbackReactionTapped(intent.bubbleLocalId, intent.reaction)
            is FreeTalkLearningIntent.Replay -> onReplay(intent.bubbleLocalId)
            is FreeTalkLearningIntent.RetryAiReply -> onRetryAiReply(intent.bubbleLocalId)
            is FreeTalkLearningIntent.AiPlaybackEnded -> onAiPlaybackEnded(intent.bubbleLocalId)
            is FreeTalkLearningIntent.AiPlaybackError -> onAiPlaybackError(intent.bubbleLocalId)
            is FreeTalkLearningIntent.Hint -> onHint(intent.bubbleLocalId)
            is FreeTalkLearningIntent.AiReply -> onAiReply()
            is FreeTalkLearningIntent.Scoring -> onScoringStart()
            is FreeTalkLearningIntent.OpenScoringResult -> onOpenScoringResult()
            is FreeTalkLearningIntent.ToggleTaskList -> onToggleTaskList()
            is FreeTalkLearningIntent.ToggleFinishMode -> onToggleFinishMode()
            is FreeTalkLearningIntent.DismissTranscribeError ->
                _state.update { transcribeErrorDismissReducer.reduce(it) }
            is FreeTalkLearningIntent.DismissScoringError ->
                _state.update { scoringErrorDismissReducer.reduce(it) }
            is FreeTalkLearningIntent.CompletionAnimationFinished ->
                _state.update { completionAnimationFinishedReducer.reduce(it) }
        }
    }

    /**
     * Builds the handoff from the bubble list as it is at the moment of the call.
     */
    fun contentHandoff(): FreeTalkContentHandoff =
        FreeTalkContentHandoff.from(_state.value.bubbles)

    /**
     * Mirrors an engine state into the UI. When a stop the user asked for has reached Idle, it
     * seeds a TranscribeInflight from the local recording id, request version and lastWavPath,
     * then uploads it. Example: recorderStopRequested is true and the engine turns Idle with a WAV
     * path. transcribeInflight is set with the current version, recorderStopRequested is cleared
     * and one upload is launched.
     */
    internal fun applyRecorderState(engine: ConversationRecorderState) {
        var transcribeWav: TranscribeInflight? = null
        var skippedWithoutWav = false

        // update may run this lambda more than once under contention. The captured outputs are
        // reset at the start of each run, so only the last run's values drive the log and the
        // upload below.
        _state.update { s ->
            transcribeWav = null
            skippedWithoutWav = false
            // A stop the user requested has finished once the engine is back to idle.
            val stoppedToIdle = s.recorderStopRequested &&
                engine is ConversationRecorderState.Idle

            var nextInflight = s.transcribeInflight

            // Without a recording id or a WAV path, no upload is made. The stop flag is still
            // cleared, so a later Idle state is not read as another finished stop.
            if (stoppedToIdle) {
                val localRecId = s.recorderLocalRecId
                val wavPath = recorderController.lastWavPath
                if (localRecId != null && wavPath != null) {
                    // The record keeps the version that was current at stop time;
                    // launchTranscribeUpload compares it later to discard a result once a newer
                    // recording has started. A null conversationId is sent as 0.
                    val seeded = TranscribeInflight(
                        localRecId = localRecId,
                        requestVersion = s.recorderRequestVersion,
                        wavPath = wavPath,
                        conversationId = s.conversationId ?: 0,
                        startedAtMs = System.currentTimeMillis(),
                    )
                    transcribeWav = seeded
                    nextInflight = seeded
                } else {
                    skippedWithoutWav = true
                }
            }

            // recorderStarting stays true until the engine reports Recording or Failed.
            // recorderStopRequested stays true until the stop reaches Idle or the engine fails.
            // transcribeInflight changes only when a stop finishes with a WAV path.
            s.copy(
                recorderState = engine,
                recorderStarting = s.recorderStarting &&
                    engine !is ConversationRecorderState.Recording &&
                    engine !is ConversationRecorderState.Failed,
                recorderStopRequested = s.recorderStopRequested &&
                    !stoppedToIdle &&
                    engine !is ConversationRecorderState.Failed,
                transcribeInflight = nextInflight,
            )
        }

        if (skippedWithoutWav) {
            logWarn("transcribe skipped — recorder stopped without a WAV path")
        }
        // The log and the upload run outside update, so each happens once, after the new state is
        // set.
        transcribeWav?.let { launchTranscribeUpload(it) }
    }

    /**
     * Rethrows cancellation so collection ends with the scope; any other error is only logged.
     */
    internal fun handleSeSettingsFailure(e: Throwable) {
        if (e is CancellationException) throw e
        logWarn("SE settings observe failed ${e.message}")
    }

    /**
     * Starts a new recording attempt. It refuses when the engine is already Recording or
     * Finalizing, or when a start is still pending. Otherwise it marks the state as starting,
     * gives the attempt a fresh local id and bumps recorderRequestVersion, which makes any
     * transcription still in flight for an older attempt stale.
     */
    private fun startRecorderSession() {
        val engineState = _state.value.recorderState
        if (engineState is ConversationRecorderState.Recording ||
            engineState is ConversationRecorderState.Finalizing
        ) {
            logWarn("startRecorderSession ignored — recorder already $engineState")
            return
        }

        if (recorderStartJob?.isActive == true) {
            logWarn("startRecorderSession ignored — start SE still playing")
            return
        }

        // Example: at version 3 with an upload pending, the version becomes 4 here, so the result
        // for 3 goes to transcribeStaleDiscardReducer instead of being applied.
        val localRecId = UUID.randomUUID().toString()
        _state.update { s ->
            s.copy(
                recorderStarting = true,
                recorderLocalRecId = localRecId,
                recorderRequestVersion = s.recorderRequestVersion + 1,
                recorderStopRequested = false,
                recorderPermissionDenied = false,
                transcribeError = false,
                transcribeInflight = null,
            )
        }

        // With sound effects on, the start sound plays and the recorder starts
        // RECORDER_START_SE_DELAY_MS later. With them off, it starts at once.
        recorderStartJob = viewModelScope.launch {
            try {
                val seEnabled = recordingSoundEffectPlayer.isSoundEffectEnabled()
                if (seEnabled) {
                    recordingSoundEffectPlayer.playRecordingStart()
                    delay(RECORDER_START_SE_DELAY_MS.milliseconds)
                }

                recorderController.start()
                // applyRecorderState clears recorderStarting only on Recording or Failed. If start
                // returns with the engine in any other state, the flag is cleared here so it does
                // not stay set.
                if (recorderController.state.value !is ConversationRecorderState.Recording) {
                    _state.update { it.copy(recorderStarting = false) }
                }
            } finally {
                // Clearing in finally also covers cancellation, so a cancelled start does not
                // block the next one.
                recorderStartJob = null
            }
        }
    }

    /**
     * Drops only a start that is still waiting. A recording that is already running keeps going.
     */
    private fun cancelPendingRecorderStart() {
        clearRecorderStartJob()
        _state.update { it.copy(recorderStarting = false) }
    }

    /**
     * Full abort: it drops the pending start and forgets any requested stop, so applyRecorderState
     * seeds no upload. Then it cancels the recorder engine.
     */
    private fun cancelRecorderSession() {
        clearRecorderStartJob()
        _state.update { it.copy(recorderStarting = false, recorderStopRequested = false) }
        recorderController.cancel()
    }

    private fun clearRecorderStartJob() {
        recorderStartJob?.cancel()
        recorderStartJob = null
    }

    /**
     * Sends one recording for transcription. The version check runs before success or failure
     * handling, so a response for a superseded attempt reaches only the stale-discard reducer. On
     * success the transcript is applied and an AI reply is requested automatically.
     */
    private fun launchTranscribeUpload(inflight: TranscribeInflight) {
        val request = TranscribeRequest(
            conversationId = inflight.conversationId,
            localRecId = inflight.localRecId,
            wavPath = inflight.wavPath,
            sampleRate = recorderController.sampleRateHz,
            requestVersion = inflight.requestVersion,
        )

        val localRecId = inflight.localRecId
        val version = inflight.requestVersion
        viewModelScope.launch {
            // getOrElse folds an exception thrown by the call into the same Result as a returned
            // failure.
            val result = runCatchingCancellable { freetalkUseCase.transcribe(request) }
                .getOrElse { Result.failure(it) }
            if (_state.value.recorderRequestVersion != version) {
                _state.value = transcribeStaleDiscardReducer.reduce(_state.value, localRecId)
                return@launch
            }
            result
                .onSuccess { transcribed ->
                    _state.value = transcribeSuccessReducer.reduce(_state.value, localRecId, transcribed)
                    triggerAutoAiReply()
                }
                .onFailure { error ->
                    handleTranscribeFailure(error, localRecId, version)
                }
        }
    }

    /**
     * Applies transcribeFailureReducer only while requestVersion is still current. A stale failure
     * is logged with its cause class and dropped.
     */
    private fun handleTranscribeFailure(
        throwable: Throwable,
        localRecId: String,
        requestVersion: Int,
    ) {
        val currentVersion = _state.value.recorderRequestVersion
        if (currentVersion != requestVersion) {
            logWarn(
                "transcribe failure dropped as stale localRecId=$localRecId " +
                    "version=$requestVersion currentVersion=$currentVersion " +
                    "cause=${throwable::class.simpleName}",
            )
            return
        }
        _state.value = transcribeFailureReducer.reduce(_state.value, localRecId, requestVersion)
    }

    /**
     * Handles the microphone permission answer: a grant starts recording, and a denial sets
     * recorderPermissionDenied.
     */
    fun onPermissionResult(granted: Boolean) {
        if (granted) startRecorderSession()
        else _state.update { it.copy(recorderPermissionDenied = true) }
    }

    /**
     * Any AI line that is playing is stopped first. Without permission, the call only clears
     * recorderPermissionDenied and returns without starting.
     */
    fun onRecorderButtonTapped(hasPermission: Boolean) {
        interruptAiPlaybackIfAny()
        if (!hasPermission) {
            _state.update { it.copy(recorderPermissionDenied = false) }
            return
        }
        startRecorderSession()
    }

    /**
     * recorderStopRequested is set only while Recording, so only that stop leads to an upload in
     * applyRecorderState. The stop call and the stop sound happen in every case.
     */
    fun onRecorderStopTapped() {
        if (recorderController.state.value is ConversationRecorderState.Recording) {
            _state.update { it.copy(recorderStopRequested = true) }
        }
        recorderController.stop()
        recordingSoundEffectPlayer.playRecordingStop()
    }

    /**
     * No stop is requested on this path, so no transcription follows.
     */
    fun onRecorderCancelled() {
        cancelRecorderSession()
    }

    /**
     * Creates the conversation, using the assigned-task variant when taskId is set, and shows the
     * first AI line after FIRST_AI_BUBBLE_LOADING_DELAY_MS. Any failure, whether thrown or
     * returned, logs and shows the skeleton error. The return inside getOrElse leaves this whole
     * method because the lambda is inline.
     */
    private suspend fun startConversation(situationId: Int) {
        val line = runCatchingCancellable {
            if (taskId != null) {
                // The assigned-task result is reshaped into CreateConversationResult so that both
                // branches yield one type.
                freetalkUseCase.createAssignedTaskConversation(taskId).map { result ->
                    CreateConversationResult(
                        conversationId = result.conversationId,
                        line = result.line,
                    )
                }
            } else {
                freetalkUseCase.createConversation(situationId, englishDifficulty)
            }
        }.getOrElse { Result.failure(it) }
            .getOrElse { error ->
                logWarn("createConversation failed ${error.message}")
                enterSkeletonError()
                return
            }

        // One local id ties together the bubble created by conversationStartedReducer, the line
        // revealed after the delay and the PlayBubble effect.
        val localReplyId = UUID.randomUUID().toString()
        _state.update { s ->
            conversationStartedReducer.reduce(s, line.conversationId, localReplyId)
        }

        delay(FIRST_AI_BUBBLE_LOADING_DELAY_MS.milliseconds)

        _state.update { s ->
            firstAiLineRevealReducer.reduce(s, localReplyId, line.line)
        }
        // A line with an empty audio URL is shown without playback.
        if (line.line.audioUrl.isNotEmpty()) {
            _effect.send(FreeTalkLearningEffect.PlayBubble(localReplyId, line.line.audioUrl))
        }
    }

    /**
     * Leaving the screen drops a pending start. It cancels a running recording unless the user
     * already asked to stop; that recording is left to finish so its upload still happens. AI
     * playback is stopped and study time is paused.
     */
    fun onActivityPause() {
        cancelPendingRecorderStart()
        val s = _state.value
        if (!s.recorderStopRequested &&
            s.recorderState is ConversationRecorderState.Recording
        ) {
            recorderController.cancel()
        }
        interruptAiPlaybackIfAny()
        studyTimeUseCase.pauseSeeing()
    }

    /**
     * Resumes the study timer paused in onActivityPause.
     */
    fun onActivityResume() {
        studyTimeUseCase.resumeSeeing()
    }

    /**
     * Public wrapper that discards the Boolean result.
     */
    fun interruptAiPlayback() {
        interruptAiPlaybackIfAny()
    }

    /**
     * The recorder is cancelled in every case. Study time is finished here unless the user left
     * for the scoring result.
     */
    override fun onCleared() {
        recorderController.cancel()
        if (handingOffToResult) Unit else studyTimeUseCase.finishStudy()
        super.onCleared()
    }

    /**
     * Marks every playing AI bubble as not playing and reports whether any was. If one was, a
     * StopPlayback effect is sent. If that bubble was awaiting the completion animation, the
     * animation is scheduled so the interruption does not skip it. With nothing playing, it
     * returns false and leaves the state unchanged.
     */
    private fun interruptAiPlaybackIfAny(): Boolean {
        var interrupted = false
        var pendingToComplete: String? = null

        // The outputs are reset on each run because update may retry the lambda.
        _state.update { s ->
            interrupted = false
            pendingToComplete = null
            val pending = s.pendingCompletionLocalReplyId
            val updatedBubbles = s.bubbles.map { bubble ->
                val aiSub = bubble.sub as? BubbleSub.AiBubble
                if (aiSub != null && aiSub.playing) {
                    interrupted = true
                    if (bubble.localId == pending) pendingToComplete = pending
                    bubble.copy(sub = aiSub.copy(playing = false))
                } else bubble
            }
            // Returning s itself when nothing was playing keeps the existing state object.
            if (!interrupted) s else s.copy(bubbles = updatedBubbles)
        }

        if (!interrupted) return false

        // send suspends, so it runs in a coroutine; this method is not a suspend function.
        viewModelScope.launch { _effect.send(FreeTalkLearningEffect.StopPlayback) }

        pendingToComplete?.let { localReplyId -> scheduleCompletionAnimation(localReplyId) }
        return true
    }

    /**
     * Starts the next AI reply after a transcript, but only while the conversation is InProgress.
     * It stores a ReplyInflight with a fresh local id, the current aiReplyRequestVersion,
     * finishRequestedForSend and the conversation id (0 when null). It then goes through the
     * AiReply intent, the same path a retry takes.
     */
    private fun triggerAutoAiReply() {
        val currentState = _state.value
        if (currentState.conversationPhase != ConversationPhase.InProgress) return
        val localReplyId = UUID.randomUUID().toString()
        val inflight = ReplyInflight(
            localReplyId = localReplyId,
            requestVersion = currentState.aiReplyRequestVersion,
            conversationId = currentState.conversationId ?: 0,
            startedAtMs = System.currentTimeMillis(),
            finishRequested = currentState.finishRequestedForSend,
        )
        _state.update { it.copy(replyInflight = inflight) }
        dispatch(FreeTalkLearningIntent.AiReply)
    }

    // Like runCatching, but lets coroutine cancellation propagate.
    private inline fun <T> runCatchingCancellable(block: () -> T): Result<T> =
        try {
            Result.success(block())
        } catch (ce: CancellationException) {
            // Rethrowing keeps a cancelled viewModelScope from being reported as a failed request.
            throw ce
        } catch (e: Throwable) {
            Result.failure(e)
        }

    /**
     * Requests the AI reply described by inflight. If aiReplyRequestVersion changed while waiting,
     * the reply goes to the stale-discard reducer. Otherwise a failure is logged and marked on the
     * bubble. A success fills the bubble and, when an audio URL is present, asks the screen to
     * play it.
     */
    private fun launchAiReply(inflight: ReplyInflight) {
        viewModelScope.launch {
            val result = runCatchingCancellable {
                freetalkUseCase.generateAiReply(
                    conversationId = inflight.conversationId,
                    localReplyId = inflight.localReplyId,
                    finishRequested = inflight.finishRequested,
                )
            }.getOrElse { Result.failure(it) }

            if (_state.value.aiReplyRequestVersion != inflight.requestVersion) {
                _state.value = aiReplyStaleDiscardReducer.reduce(_state.value, inflight.localReplyId)
                return@launch
            }

            // Only one of onFailure and onSuccess runs on a given Result, so their order here has
            // no effect.
            result.onFailure { error ->
                logWarn(
                    "AI reply failure localReplyId=${inflight.localReplyId} " +
                        "version=${inflight.requestVersion} cause=${error::class.simpleName}",
                )
                _state.value = aiReplyFailureReducer.reduce(_state.value, inflight.localReplyId)
            }.onSuccess { resource ->
                _state.value = aiReplySuccessReducer.reduce(_state.value, inflight.localReplyId, resource)
                if (resource.audioUrl.isNotEmpty()) {
                    _effect.send(
                        FreeTalkLearningEffect.PlayBubble(
                            bubbleLocalId = inflight.localReplyId,
                            audioUrl = resource.audioUrl,
                        ),
                    )
                }
            }
        }
    }

    /**
     * Submits the conversation for scoring, using the assigned-task variant when taskId is set.
     * Without a conversation id, it fails at once through scoringErrorReducer.
     */
    private fun launchScoring(conversationId: Int?, requestVersion: Int) {
        if (conversationId == null) {
            _state.update { scoringErrorReducer.reduce(it) }
            return
        }

        viewModelScope.launch {
            val submitted = runCatchingCancellable {
                if (taskId != null) {
                    freetalkUseCase.submitAssignedTaskConversationResult(taskId, conversationId)
                        .map { it.scoring }
                } else {
                    freetalkUseCase.submitConversationResult(conversationId)
                }
            }.getOrElse { Result.failure(it) }

            // The version check runs before the failure check. An outdated response is dropped
            // whether it succeeded or failed, which keeps the state of the newer attempt.
            val currentVersion = _state.value.scoringRequestVersion
            if (currentVersion != requestVersion) {
                logWarn(
                    "submitConversationResult response dropped as stale " +
                        "requestVersion=$requestVersion currentVersion=$currentVersion",
                )
                return@launch
            }

            val result = submitted.getOrElse { e ->
                logWarn("submitConversationResult failed ${e.message}")
                _state.update { scoringErrorReducer.reduce(it) }
                return@launch
            }

            // A failure to record onboarding completion is only logged and does not stop the
            // scoring result from being applied.
            if (isFromOnboarding) {
                runCatchingCancellable { freetalkUseCase.markOnboardingFreeTalkDone() }
                    .onFailure { e ->
                        logWarn("markOnboardingFreeTalkDone failed ${e.message}")
                    }
            }
            // Playback is stopped before the scoring result state is applied.
            stopAiPlaybackOnLeavingConversation()
            _state.update { scoringSuccessReducer.reduce(it, result) }
        }
    }

    /**
     * Exposes the submitter's optimistic reactions, keyed by server id and target.
     */
    fun optimisticReactionSnapshot(): Map<FreeTalkReactionSubmitter.Key, FreeTalkReaction?> =
        reactionSubmitter.optimisticSnapshot()

    /**
     * Enters the skeleton state and loads when a situation id exists. It serves both the first
     * load and a retry.
     */
    private fun onLoadSituation() {
        _state.update { enterSkeletonReducer.reduce(it) }
        situationId?.let { loadSituationFromServer(it) }
    }

    /**
     * Loads the situation, then starts study time and the conversation in the same coroutine, so
     * startConversation runs only after the situation is in state. Tasks keep the server's
     * isCleared flag on the plain path. On the assigned-task path they always start uncleared.
     */
    private fun loadSituationFromServer(situationId: Int) {
        viewModelScope.launch {
            runCatchingCancellable {
                if (taskId != null) freetalkUseCase.loadAssignedTaskSituation(taskId)
                else freetalkUseCase.loadSituation(situationId)
            }.getOrElse { Result.failure(it) }
                .onFailure { error ->
                    logWarn("loadSituation failed ${error.message}")
                    enterSkeletonError()
                    return@launch
                }.onSuccess { resource ->
                    studyTimeUseCase.initStudy(STANDALONE_FREE_TALK_STUDY_ID, taskId)
                    studyTimeUseCase.startStudy(STANDALONE_FREE_TALK_STUDY_ID, taskId)
                    _state.update { s ->
                        s.copy(
                            scenarioTitle = resource.title,
                            tasks = resource.tasks.map {
                                TaskItem(
                                    id = it.id,
                                    title = it.contents,
                                    isCleared = if (taskId != null) false else it.isCleared,
                                )
                            },
                            situation = resource,
                            isSkeletonError = false,
                        )
                    }
                    startConversation(situationId)
                }
        }
    }

    /**
     * Shared by a failed load and a failed conversation creation. isSkeletonError is set together
     * with the lifecycle phase.
     */
    private fun enterSkeletonError() {
        _state.update {
            it.copy(lifecycle = LifecyclePhase.SkeletonError, isSkeletonError = true)
        }
    }

    private fun onToggleTaskList() {
        _state.update { toggleTaskListReducer.reduce(it) }
    }

    private fun onToggleFinishMode() {
        _state.update { toggleFinishModeReducer.reduce(it) }
    }

    /**
     * Requires a conversation id. It marks the handoff so that onCleared does not finish study
     * time, stops playback, and then emits the navigation effect.
     */
    private fun onOpenScoringResult() {
        val id = _state.value.conversationId
        if (id == null) {
            logWarn("OpenScoringResult ignored — conversationId is null")
            return
        }
        handingOffToResult = true
        stopAiPlaybackOnLeavingConversation()
        viewModelScope.launch { _effect.send(FreeTalkLearningEffect.NavigateToScoringResult(id)) }
    }

    /**
     * Silences AI line playback when the conversation is left for the scoring result.
     */
    private fun stopAiPlaybackOnLeavingConversation() {
        // If a playing bubble was found, StopPlayback has already been sent. Otherwise one is sent
        // anyway, so the player stops even when no bubble is marked playing.
        if (interruptAiPlaybackIfAny()) return
        viewModelScope.launch { _effect.send(FreeTalkLearningEffect.StopPlayback) }
    }

    /**
     * A pending start is dropped before the close reducer runs. A recording that is already
     * running is not stopped here.
     */
    private fun onRequestClose() {
        cancelPendingRecorderStart()
        _state.update { requestCloseReducer.reduce(it) }
    }

    private fun onDismissCloseDialog() {
        _state.update { dismissCloseDialogReducer.reduce(it) }
    }

    /**
     * Confirming the close aborts the recorder session, applies the close reducer and then asks
     * the screen to finish.
     */
    private fun onConfirmClose() {
        cancelRecorderSession()
        _state.update { confirmCloseReducer.reduce(it) }
        viewModelScope.launch { _effect.send(FreeTalkLearningEffect.Finish) }
    }

    /**
     * Runs the start reducer first. It fetches only when the bubble is an AI bubble whose
     * translation the reducer left in Loading; otherwise the reducer's state is the whole result.
     * A null serverId is sent as 0, and any failure shows TranslationState.Error.
     */
    private fun onTranslate(bubbleLocalId: String) {
        val started = translateStartReducer.reduce(_state.value, bubbleLocalId)
        _state.value = started

        val bubble = started.bubbles.find { it.localId == bubbleLocalId } ?: return
        val sub = bubble.sub as? BubbleSub.AiBubble ?: return
        if (sub.translation !is TranslationState.Loading) return

        viewModelScope.launch {
            val translation = runCatchingCancellable { freetalkUseCase.translateLine(bubble.serverId ?: 0) }
                .getOrElse { Result.failure(it) }
            _state.value = translationResultReducer.reduce(
                _state.value,
                bubbleLocalId,
                translation.getOrNull()?.let { TranslationState.Shown(it.japaneseText) } ?: TranslationState.Error,
            )
        }
    }

    /**
     * The user-bubble counterpart of onTranslate. Before the request, it records the reaction
     * generation for the feedback key. On success, the server's reaction is seeded into the
     * submitter against that baseline. The reducer then receives both the baseline and the
     * generation read after seeding.
     */
    private fun onFeedback(bubbleLocalId: String) {
        val started = feedbackStartReducer.reduce(_state.value, bubbleLocalId)
        _state.value = started

        val bubble = started.bubbles.find { it.localId == bubbleLocalId } ?: return
        val sub = bubble.sub as? BubbleSub.UserBubble ?: return
        if (sub.feedbackState !is FeedbackState.Loading) return

        val serverId = bubble.serverId ?: 0

        val key = FreeTalkReactionSubmitter.Key(serverId, ReactionTarget.Feedback)
        val baseline = reactionSubmitter.currentGeneration(key)

        viewModelScope.launch {
            runCatchingCancellable { freetalkUseCase.generateFeedback(serverId) }
                .getOrElse { Result.failure(it) }
                .onSuccess { fb ->
                    reactionSubmitter.seedConfirmed(key, fb.reaction, baseline)
                    _state.value = feedbackSuccessReducer.reduce(
                        state = _state.value,
                        bubbleLocalId = bubbleLocalId,
                        result = fb,
                        generationSnapshot = baseline,
                        currentGeneration = reactionSubmitter.currentGeneration(key),
                    )
                }
                .onFailure {
                    _state.value = feedbackErrorReducer.reduce(_state.value, bubbleLocalId)
                }
        }
    }

    /**
     * Works only on a user bubble that has shown feedback and a server id. Tapping the current
     * reaction clears it, and tapping another sets it. With Good current, tapping Good gives null
     * and tapping Bad gives Bad. The toggle is applied at once and then submitted; choosing Bad
     * also opens a bug report for the feedback.
     */
    private fun onFeedbackReactionTapped(bubbleLocalId: String, tapped: FreeTalkReaction) {
        val bubble = _state.value.bubbles.find { it.localId == bubbleLocalId } ?: return
        val sub = bubble.sub as? BubbleSub.UserBubble ?: return
        val feedback = sub.feedbackState as? FeedbackState.Shown ?: return
        val serverId = bubble.serverId ?: return

        val newState: FreeTalkReaction? = if (feedback.reaction == tapped) null else tapped
        _state.update { feedbackReactionToggleReducer.reduce(it, bubbleLocalId, tapped) }

        submitReaction(
            key = FreeTalkReactionSubmitter.Key(serverId, ReactionTarget.Feedback),
            desired = newState,
            rollback = { s, confirmed ->
                feedbackReactionRollbackReducer.reduce(s, bubbleLocalId, confirmed)
            },
        )

        if (newState == FreeTalkReaction.Bad) {
            viewModelScope.launch {
                _effect.send(
                    FreeTalkLearningEffect.OpenBugReport(serverId, BugReportTarget.Feedback),
                )
            }
        }
    }

    /**
     * The same toggle for an AI line, keyed by the line's server id with ReactionTarget.Line.
     * Choosing Bad opens a bug report for the AI reply.
     */
    private fun onAiReactionTapped(bubbleLocalId: String, tapped: FreeTalkReaction) {
        val bubble = _state.value.bubbles.find { it.localId == bubbleLocalId } ?: return
        val sub = bubble.sub as? BubbleSub.AiBubble ?: return
        val serverLineId = bubble.serverId ?: return

        val newState: FreeTalkReaction? = if (sub.reaction == tapped) null else tapped
        _state.update { aiReactionToggleReducer.reduce(it, bubbleLocalId, tapped) }

        submitReaction(
            key = FreeTalkReactionSubmitter.Key(serverLineId, ReactionTarget.Line),
            desired = newState,
            rollback = { s, confirmed ->
                aiReactionRollbackReducer.reduce(s, bubbleLocalId, confirmed)
            },
        )

        if (newState == FreeTalkReaction.Bad) {
            viewModelScope.launch {
                _effect.send(
                    FreeTalkLearningEffect.OpenBugReport(serverLineId, BugReportTarget.AiReply),
                )
            }
        }
    }

    /**
     * Hands the desired reaction to the submitter and waits for the outcome. A failed result or a
     * thrown error triggers the rollback, which receives the submitter's snapshot value for the
     * key.
     */
    private fun submitReaction(
        key: FreeTalkReactionSubmitter.Key,
        desired: FreeTalkReaction?,
        rollback: (FreeTalkLearningUiState, FreeTalkReaction?) -> FreeTalkLearningUiState,
    ) {
        val pending = reactionSubmitter.submit(key, desired)
        viewModelScope.launch {
            // Undo the optimistic toggle when the submission fails.
            runCatchingCancellable { check(pending.await().isSuccess) }
                .onFailure {
                    _state.update { s -> rollback(s, reactionSubmitter.optimisticSnapshot()[key]) }
                }
        }
    }

    /**
     * Applies replayReducer and sends its effects, in order, from one coroutine. Then it checks
     * the state from before the replay: if the bubble awaiting the completion animation was
     * playing, the animation is scheduled.
     */
    private fun onReplay(bubbleLocalId: String) {
        val current = _state.value
        val result = replayReducer.reduce(current, bubbleLocalId)
        _state.value = result.state
        if (result.effects.isNotEmpty()) {
            viewModelScope.launch {
                result.effects.forEach { _effect.send(it) }
            }
        }
        val pendingId = current.pendingCompletionLocalReplyId ?: return
        val bubbles = current.bubbles
        if (bubbles.isEmpty()) return
        bubbles.firstOrNull { it.localId == pendingId && (it.sub as? BubbleSub.AiBubble)?.playing == true }
            ?: return
        scheduleCompletionAnimation(pendingId)
    }

    private fun onAiPlaybackEnded(bubbleLocalId: String) {
        // updateAndGet returns the reduced state. The animation is scheduled only when the ended
        // bubble is the one awaiting completion.
        val ended = _state.updateAndGet { aiPlaybackEndedReducer.reduce(it, bubbleLocalId) }

        if (ended.pendingCompletionLocalReplyId == bubbleLocalId) {
            scheduleCompletionAnimation(bubbleLocalId)
        }
    }

    /**
     * Both reducers run in one update, so no state with only the bubble reset is ever published. A
     * playback error on the bubble awaiting completion goes through interruptedCompletionReducer
     * and schedules no animation.
     */
    private fun onAiPlaybackError(bubbleLocalId: String) {
        _state.update { s ->
            val resetBubble = aiPlaybackErrorReducer.reduce(s, bubbleLocalId)
            if (s.pendingCompletionLocalReplyId == bubbleLocalId) {
                interruptedCompletionReducer.reduce(resetBubble, bubbleLocalId)
            } else {
                resetBubble
            }
        }
    }

    /**
     * The reducer gets the current time. The AiReply intent then launches the request the same way
     * the automatic path does.
     */
    private fun onRetryAiReply(bubbleLocalId: String) {
        _state.value = retryAiReplyReducer.reduce(_state.value, bubbleLocalId, System.currentTimeMillis())
        dispatch(FreeTalkLearningIntent.AiReply)
    }

    /**
     * The hint request uses the conversation id after hintStartReducer, or 0 when it is null. The
     * result is written to the bubble by local id on both success and failure.
     */
    private fun onHint(bubbleLocalId: String) {
        val started = _state.updateAndGet { hintStartReducer.reduce(it, bubbleLocalId) }

        val hintConversationId = started.conversationId ?: 0
        viewModelScope.launch {
            runCatchingCancellable { freetalkUseCase.generateHint(hintConversationId) }
                .getOrElse { Result.failure(it) }
                .onSuccess { hint ->
                    _state.value = hintSuccessReducer.reduce(_state.value, bubbleLocalId, hint)
                }
                .onFailure {
                    _state.value = hintFailureReducer.reduce(_state.value, bubbleLocalId)
                }
        }
    }

    /**
     * Nothing is launched when aiReplyStartReducer leaves replyInflight null.
     */
    private fun onAiReply() {
        val started = _state.updateAndGet { aiReplyStartReducer.reduce(it) }
        val inflight = started.replyInflight ?: return
        launchAiReply(inflight)
    }

    /**
     * Refuses while a scoring call is running or the result is already shown. The version produced
     * by scoringStartReducer is passed on, so launchScoring can drop responses from older
     * attempts.
     */
    private fun onScoringStart() {
        val current = _state.value
        if (current.scoringInFlight || current.lifecycle == LifecyclePhase.ScoringResult) {
            logWarn(
                "Scoring ignored — inflight=${current.scoringInFlight} lifecycle=${current.lifecycle}",
            )
            return
        }
        val started = _state.updateAndGet { scoringStartReducer.reduce(it) }
        launchScoring(
            conversationId = started.conversationId,
            requestVersion = started.scoringRequestVersion,
        )
    }

    /**
     * Waits COMPLETION_ANIMATION_DELAY_MS, then applies startCompletionAnimationReducer for that
     * reply. The coroutine is not tracked, so each call schedules its own run.
     */
    private fun scheduleCompletionAnimation(localReplyId: String) {
        viewModelScope.launch {
            delay(COMPLETION_ANIMATION_DELAY_MS.milliseconds)
            _state.update { startCompletionAnimationReducer.reduce(it, localReplyId) }
        }
    }

    /**
     * Keys read from the SavedStateHandle by the field initialisers and by init.
     */
    companion object {
        const val EXTRA_SITUATION_ID = "situation_id"
        const val EXTRA_TITLE = "title"
        const val EXTRA_TASK_ID = "id_task"
        const val EXTRA_IS_FROM_ONBOARDING = "is_from_onboarding"
        const val EXTRA_ENGLISH_DIFFICULTY = "english_difficulty"

        /**
         * Study id passed to both initStudy and startStudy.
         */
        const val STANDALONE_FREE_TALK_STUDY_ID = "standalone_free_talk"

        /**
         * The volume setting is treated as a 0..100 value and divided by this.
         */
        private const val SE_VOLUME_MAX = 100
        /**
         * Wait after the start sound before the recorder is started.
         */
        private const val RECORDER_START_SE_DELAY_MS = 250L
        /**
         * Gap between conversationStartedReducer and the reveal of the first AI line.
         */
        private const val FIRST_AI_BUBBLE_LOADING_DELAY_MS = 1_000L
        /**
         * Wait before the completion animation starts, used by scheduleCompletionAnimation.
         */
        const val COMPLETION_ANIMATION_DELAY_MS = 250L
    }
}
