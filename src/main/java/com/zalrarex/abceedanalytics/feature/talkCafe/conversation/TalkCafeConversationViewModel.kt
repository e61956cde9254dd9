/*
 * Runs one talk cafe conversation screen: it loads the conversation, auto-plays AI audio, records
 * and uploads the user's spoken turn, asks for the AI reply, and ends with a completion
 * celebration before the result is submitted. Every UI intent enters through handleIntent. Each
 * state change is applied to one MutableStateFlow through a dedicated reducer, while one-shot
 * actions such as playing or stopping speech and navigation leave through a buffered effect
 * channel. Async work runs in viewModelScope jobs held in fields, and the counters
 * loadRequestVersion, replyRequestVersion, recorderRequestVersion and resultSubmitRequestVersion
 * let a job notice after suspending that it was superseded and drop its result. Once isClosed is
 * set by close, onCleared or a restored unfinished session, intents are ignored and late results
 * are discarded.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.conversation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrarex.abceedanalytics.conversationAudio.recorder.ConversationRecorder
import com.zalrarex.abceedanalytics.conversationAudio.recorder.ConversationRecorderState
import com.zalrarex.abceedanalytics.domain.IStudyTimeUseCase
import com.zalrarex.abceedanalytics.domain.model.talkCafe.TalkCafeConversation
import com.zalrarex.abceedanalytics.domain.model.talkCafe.TalkCafeTalkContentType
import com.zalrarex.abceedanalytics.domain.usecase.talkCafe.TalkCafeConversationResultUseCase
import com.zalrarex.abceedanalytics.domain.usecase.talkCafe.TalkCafeConversationUseCase
import com.zalrarex.abceedanalytics.domain.usecase.talkCafe.TalkCafeStoreEntryUseCase
import com.zalrarex.abceedanalytics.domain.usecase.talkCafe.isTalkCafeConversationAlreadyFinished
import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.RecordingSoundEffectPlayer
import com.zalrarex.abceedanalytics.feature.haptic.HapticSettings
import com.zalrarex.abceedanalytics.feature.sound.SoundEffectSettings
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FeedbackState
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.reducer.ByeByeModeToggleReducer
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.reducer.CloseConfirmDialogReducer
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.reducer.CompletionCelebrationReducer
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.reducer.CompletionReadyReducer
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.reducer.ConversationAlreadyFinishedReducer
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.reducer.ConversationLoadFailureReducer
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.reducer.ConversationLoadStartReducer
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.reducer.ConversationLoadSuccessReducer
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.reducer.ConversationLoadSuccessSource
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.reducer.FeedbackFailureReducer
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.reducer.FeedbackStartReducer
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.reducer.FeedbackSuccessReducer
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.reducer.FeedbackSuccessSource
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.reducer.FeedbackUnavailableReducer
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.reducer.HapticSettingReducer
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.reducer.MicPermissionReducer
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.reducer.PlaybackEndedReducer
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.reducer.PlaybackErrorReducer
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.reducer.PlaybackInterruptedReducer
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.reducer.PlaybackStartReducer
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.reducer.ReactionChangeReducer
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.reducer.ReactionChangeSource
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.reducer.ReactionRollbackReducer
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.reducer.ReactionRollbackSource
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.reducer.ReactionTarget
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.reducer.RecorderStartingReducer
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.reducer.RecorderStateReducer
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.reducer.RegisteredLineSuccessReducer
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.reducer.ReplySuccessReducer
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.reducer.ReplySuccessSource
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.reducer.ResultSubmitFailureReducer
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.reducer.ResultSubmitResetReducer
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.reducer.ResultSubmitStartReducer
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.reducer.SoundEffectEnabledReducer
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.reducer.SoundEffectSettingsReducer
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.reducer.SoundEffectVolumeReducer
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.reducer.SoundSettingModalReducer
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.reducer.TranslationFailureReducer
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.reducer.TranslationStartReducer
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.reducer.TranslationSuccessReducer
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.reducer.TranslationSuccessSource
import com.zalrarex.abceedanalytics.feature.talkCafe.conversation.reducer.TurnStateReducer
import com.zalrarex.abceedanalytics.feature.talkCafe.navigation.TalkCafeConversationArgs
import com.zalrarex.abceedanalytics.feature.talkCafe.result.TalkCafeResultHandoffSnapshot
import com.zalrarex.abceedanalytics.feature.talkCafe.result.toResultSnapshot
import com.zalrarex.abceedanalytics.mvi.updateNonNull
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import java.io.File

/**
 * recorder, recordingSoundEffectPlayer and several reducers and recorder fields below are internal
 * rather than private, so other code in the same module can reach them.
 */
class TalkCafeConversationViewModel(
    private val conversationUseCase: TalkCafeConversationUseCase,
    private val reactionSubmitter: TalkCafeReactionSubmitter,
    private val resultUseCase: TalkCafeConversationResultUseCase,
    private val storeEntryUseCase: TalkCafeStoreEntryUseCase,
    internal val recorder: ConversationRecorder,
    private val studyTimeUseCase: IStudyTimeUseCase,
    internal val recordingSoundEffectPlayer: RecordingSoundEffectPlayer,
    private val soundEffectSettings: SoundEffectSettings,
    private val hapticSettings: HapticSettings,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Construction throws IllegalArgumentException with this message when the saved state carries
     * no navigation arguments, so the ViewModel never exists without a conversation id.
     */
    private val args = requireNotNull(TalkCafeConversationArgs.from(savedStateHandle)) {
        "TalkCafeConversationArgs is required"
    }
    private val conversationId = args.conversationId
    /**
     * initialLineId and initialLineText go into the UI model in load, and initialLineId also picks
     * which line is auto-played first.
     */
    private val initialLineId: Int? = args.initialLineId
    private val initialLineText: String? = args.initialLineText

    /**
     * Every write goes through updateNonNull with one of the reducers below, and the UI only sees
     * the read-only state view.
     */
    internal val _state = MutableStateFlow(TalkCafeConversationContract.State())
    val state: StateFlow<TalkCafeConversationContract.State> = _state.asStateFlow()

    /**
     * A BUFFERED channel queues effects sent while nobody is collecting, and receiveAsFlow hands
     * each effect to a single collector, so navigation or playback commands are delivered once
     * rather than replayed.
     */
    internal val _effect = Channel<TalkCafeConversationContract.Effect>(Channel.BUFFERED)
    val effect: Flow<TalkCafeConversationContract.Effect> = _effect.receiveAsFlow()

    /**
     * One instance of each reducer lives as long as the ViewModel and is paired at each call site
     * with the value passed to updateNonNull.
     */
    private val loadStartReducer = ConversationLoadStartReducer()
    private val loadSuccessReducer = ConversationLoadSuccessReducer()
    private val loadFailureReducer = ConversationLoadFailureReducer()
    private val recorderStateReducer = RecorderStateReducer()
    internal val recorderStartingReducer = RecorderStartingReducer()
    private val micPermissionReducer = MicPermissionReducer()
    internal val turnStateReducer = TurnStateReducer()
    private val registeredLineSuccessReducer = RegisteredLineSuccessReducer()
    private val replySuccessReducer = ReplySuccessReducer()
    private val playbackStartReducer = PlaybackStartReducer()
    private val playbackEndedReducer = PlaybackEndedReducer()
    private val playbackErrorReducer = PlaybackErrorReducer()
    private val playbackInterruptedReducer = PlaybackInterruptedReducer()
    private val translationStartReducer = TranslationStartReducer()
    private val translationSuccessReducer = TranslationSuccessReducer()
    private val translationFailureReducer = TranslationFailureReducer()
    private val closeConfirmDialogReducer = CloseConfirmDialogReducer()
    private val byeByeModeToggleReducer = ByeByeModeToggleReducer()
    private val conversationAlreadyFinishedReducer = ConversationAlreadyFinishedReducer()
    private val resultSubmitStartReducer = ResultSubmitStartReducer()
    private val resultSubmitFailureReducer = ResultSubmitFailureReducer()
    private val resultSubmitResetReducer = ResultSubmitResetReducer()
    private val reactionChangeReducer = ReactionChangeReducer()
    internal val reactionRollbackReducer = ReactionRollbackReducer()
    private val feedbackStartReducer = FeedbackStartReducer()
    private val feedbackSuccessReducer = FeedbackSuccessReducer()
    private val feedbackUnavailableReducer = FeedbackUnavailableReducer()
    private val feedbackFailureReducer = FeedbackFailureReducer()
    private val completionCelebrationReducer = CompletionCelebrationReducer()
    private val completionReadyReducer = CompletionReadyReducer()
    private val soundSettingModalReducer = SoundSettingModalReducer()
    private val soundEffectSettingsReducer = SoundEffectSettingsReducer()
    private val soundEffectEnabledReducer = SoundEffectEnabledReducer()
    private val soundEffectVolumeReducer = SoundEffectVolumeReducer()
    private val hapticSettingReducer = HapticSettingReducer()

    /**
     * Set by startStudyTimeIfNeeded and cleared by finishStudyTimeIfNeeded, so study time is
     * started at most once per active period and never finished twice.
     */
    private var studyTimeStarted = false
    private var loadJob: Job? = null
    /**
     * Incremented by each load and by close, and a load coroutine compares its captured value
     * after suspending. Example: a load captures 1, a retry captures 2, and when the first request
     * answers late it sees 2 != 1 and returns without touching state.
     */
    private var loadRequestVersion = 0
    /**
     * Generation of the current recording attempt, bumped by startRecording and by every cancel
     * path. activeRecorderRequestVersion holds the generation now recording, or null, and
     * registerLine compares against recorderRequestVersion to discard uploads from an abandoned
     * attempt.
     */
    internal var recorderRequestVersion = 0
    internal var activeRecorderRequestVersion: Int? = null
    internal var recorderStartJob: Job? = null
    /**
     * True only between stopRecording and the Idle recorder state that follows it. Only an Idle
     * seen while this is true leads to an upload, so an Idle caused by cancel never uploads.
     */
    internal var recorderStopRequested = false
    private var recorderDeadlineJob: Job? = null
    private var registerLineJob: Job? = null
    private var replyJob: Job? = null
    private var replyRequestVersion = 0
    /**
     * Keyed by line serverId, so there is at most one active translation request per line.
     */
    private val translationJobs = mutableMapOf<Int, Job>()
    private var completionJob: Job? = null
    /**
     * One-shot guard for the completion celebration, reset only by load so a reload can celebrate
     * again.
     */
    private var completionAnimationDelivered = false
    /**
     * Last line id handed to scheduleCompletionAnimation. onActivityResumed prefers it over the
     * state's finalLineId when it reschedules.
     */
    private var pendingCompletionLineId: Int? = null
    private var resultSubmitRequestVersion = 0
    private val feedbackJobs = mutableMapOf<Int, Job>()
    /**
     * Flipped by resume and pause. It gates auto playback, recording start, the recording deadline
     * and the delayed completion check.
     */
    internal var isForeground = true
    /**
     * Set when microphone permission is granted while the screen is in the background, and
     * consumed once on the next resume.
     */
    private var shouldStartRecordingOnResume = false
    private var soundEffectLoadJob: Job? = null
    internal var soundEffectSaveJob: Job? = null
    /**
     * These three flags decide which sound effect fields saveSoundEffectSettings writes and which
     * loaded values loadSoundEffectSettings may overwrite.
     */
    private var hasSeededSoundEffectSettings = false
    private var isSoundEffectEnabledChangedByUser = false
    private var isSoundEffectVolumeChangedByUser = false
    /**
     * Init writes KEY_SESSION_ACTIVE = true for every fresh session, and close and showReply
     * update the two keys. The value is true only when the handle already says active and not
     * completed before this instance writes anything.
     */
    private val restoredUnfinishedSession =
        savedStateHandle.get<Boolean>(KEY_SESSION_ACTIVE) == true &&
            savedStateHandle.get<Boolean>(KEY_SESSION_COMPLETED) != true

    /**
     * Read by every async continuation, so it must be set before any job is cancelled or any
     * effect is sent.
     */
    internal var isClosed = false

    init {
        // A restored session that was still in progress is not resumed: the ViewModel marks itself
        // closed, clears the active key and only emits NavigateClose, with no load and no recorder
        // collection.
        if (restoredUnfinishedSession) {
            isClosed = true
            savedStateHandle[KEY_SESSION_ACTIVE] = false
            viewModelScope.launch {
                // send suspends, so it runs in a coroutine.
                _effect.send(TalkCafeConversationContract.Effect.NavigateClose)
            }
        } else {
            // Marking the session active lets a later restore of this handle be recognised as
            // unfinished unless KEY_SESSION_COMPLETED gets written.
            savedStateHandle[KEY_SESSION_ACTIVE] = true
            viewModelScope.launch {
                // Recorder states flow into onRecorderStateChanged for the ViewModel's whole life,
                // and that method returns early once closed.
                recorder.state.collect(::onRecorderStateChanged)
            }
            load()
            loadSoundEffectSettings()
            loadHapticSetting()
        }
    }

    fun handleIntent(intent: TalkCafeConversationContract.Intent) {
        // After close every intent, including dialog dismissals, is dropped.
        if (isClosed) return
        when (intent) {
            TalkCafeConversationContract.Intent.OnClickRetryLoad -> load()
            TalkCafeConversationContract.Intent.OnClickClose -> requestClose()
            // Dismissing only hides the dialog. The recorder start that requestClose cancelled is
            // not resumed.
            TalkCafeConversationContract.Intent.OnDismissCloseConfirm ->
                _state.updateNonNull(false, closeConfirmDialogReducer)
            TalkCafeConversationContract.Intent.OnConfirmClose -> close()
            is TalkCafeConversationContract.Intent.OnClickReplay -> replay(intent.lineId)
            is TalkCafeConversationContract.Intent.OnPlaybackEnded -> onPlaybackEnded(intent.lineId)
            is TalkCafeConversationContract.Intent.OnPlaybackError -> onPlaybackError(intent.lineId)
            // Also sent from onActivityPause, so a system interruption and a pause take the same
            // path.
            TalkCafeConversationContract.Intent.OnPlaybackInterrupted -> interruptPlayback()
            is TalkCafeConversationContract.Intent.OnClickTranslate -> translate(intent.lineId)
            is TalkCafeConversationContract.Intent.OnClickLineReaction ->
                changeReaction(intent.lineId, ReactionTarget.LINE, intent.reaction)
            is TalkCafeConversationContract.Intent.OnClickFeedback -> loadFeedback(intent.lineId)
            is TalkCafeConversationContract.Intent.OnClickFeedbackReaction ->
                changeReaction(intent.lineId, ReactionTarget.FEEDBACK, intent.reaction)
            TalkCafeConversationContract.Intent.OnCompletionAnimationFinished ->
                onCompletionAnimationFinished()
            // Ignored unless the completion phase is ReadyForReview and no submit is running.
            TalkCafeConversationContract.Intent.OnClickReviewConversation -> submitResultAndNavigate()
            TalkCafeConversationContract.Intent.OnDismissTurnError -> dismissTurnError()
            TalkCafeConversationContract.Intent.OnDismissResultSubmitError ->
                _state.updateNonNull(Unit, resultSubmitResetReducer)
            TalkCafeConversationContract.Intent.OnRetryReply -> retryReply()
            // Ignored while the bye-bye button is hidden.
            TalkCafeConversationContract.Intent.OnClickByeBye -> toggleEndingMode()
            is TalkCafeConversationContract.Intent.OnRecorderButtonTapped ->
                onRecorderButtonTapped(intent.hasPermission)
            TalkCafeConversationContract.Intent.OnRecorderCancelled -> onRecorderCancelled()
            is TalkCafeConversationContract.Intent.OnMicPermissionResult ->
                onPermissionResult(intent.granted)
            TalkCafeConversationContract.Intent.OnDismissMicPermissionError -> onDismissPermissionError()
            TalkCafeConversationContract.Intent.OnActivityResumed -> onActivityResumed()
            // Pause runs even when closed, because onActivityPause has no isClosed guard of its
            // own.
            TalkCafeConversationContract.Intent.OnActivityPaused -> onActivityPause()
            TalkCafeConversationContract.Intent.OnClickSoundSetting ->
                _state.updateNonNull(true, soundSettingModalReducer)
            TalkCafeConversationContract.Intent.OnDismissSoundSetting ->
                _state.updateNonNull(false, soundSettingModalReducer)
            is TalkCafeConversationContract.Intent.OnChangeSoundEffectEnabled ->
                changeSoundEffectEnabled(intent.isEnabled)
            is TalkCafeConversationContract.Intent.OnChangeSoundEffectVolume ->
                changeSoundEffectVolume(intent.volume)
            TalkCafeConversationContract.Intent.OnFinishChangeSoundEffectVolume ->
                finishChangeSoundEffectVolume()
        }
    }

    /**
     * Tears everything down in a fixed order. isClosed is set first so any coroutine resuming
     * afterwards drops its result, the version bumps invalidate captured versions, then jobs are
     * cancelled and the recorder is cancelled rather than stopped so nothing is uploaded. Calling
     * it twice is harmless because of the first guard.
     */
    private fun close() {
        if (isClosed) return
        isClosed = true
        isForeground = false
        cancelRecorderDeadline()
        // Bumping these versions makes any in-flight coroutine fail its version check even if it
        // is past a cancellation point.
        loadRequestVersion++
        recorderRequestVersion++
        replyRequestVersion++
        loadJob?.cancel()
        registerLineJob?.cancel()
        replyJob?.cancel()
        completionJob?.cancel()
        translationJobs.values.forEach { it.cancel() }
        translationJobs.clear()
        feedbackJobs.values.forEach { it.cancel() }
        feedbackJobs.clear()
        cancelPendingRecorderStart()
        activeRecorderRequestVersion = null
        recorderStopRequested = false
        // recorderStopRequested was cleared just above, so the Idle state this may cause cannot
        // trigger registerLine, and onRecorderStateChanged already returns because isClosed is
        // true.
        recorder.cancel()
        // Clearing the active key means a later restore of this handle is not treated as an
        // unfinished session.
        savedStateHandle[KEY_SESSION_ACTIVE] = false
        finishStudyTimeIfNeeded()

        // Read before the interrupted reducer runs, because that reducer presumably clears the
        // playing flags this check depends on.
        val hasPlayingLine = _state.value.conversation?.lines.orEmpty().any { it.isPlaying }
        if (hasPlayingLine) {
            _state.updateNonNull(Unit, playbackInterruptedReducer)
        }

        // StopSpeech and NavigateClose go out from the same coroutine, so the UI always receives
        // the stop before the navigation.
        viewModelScope.launch {
            if (hasPlayingLine) {
                _effect.send(TalkCafeConversationContract.Effect.StopSpeech)
            }
            _effect.send(TalkCafeConversationContract.Effect.NavigateClose)
        }
    }

    /**
     * Cancels the previous load and its translations and resets completion tracking, so a retry
     * starts a clean session view. Feedback jobs are left running, and loadFeedback skips lines
     * already loading.
     */
    private fun load() {
        if (isClosed) return
        loadJob?.cancel()
        translationJobs.values.forEach { it.cancel() }
        translationJobs.clear()
        // Captured here and compared after each suspension.
        val requestVersion = ++loadRequestVersion
        completionJob?.cancel()
        completionAnimationDelivered = false
        pendingCompletionLineId = null
        _state.updateNonNull(Unit, loadStartReducer)

        loadJob = viewModelScope.launch {
            // Store info lookups run inside the same try, so a failure fetching the background
            // image fails the whole load.
            val ui = try {
                val data = conversationUseCase.getConversation(conversationId)
                val backgroundImageUrl = loadBackgroundImageUrl(data)
                data.toConversationUiModel(
                    backgroundImageUrl,
                    initialLineId,
                    initialLineText,
                )
            } catch (error: CancellationException) {
                throw error
            } catch (error: Throwable) {
                // Only the latest load of an open screen may show the failure state.
                if (!isClosed && requestVersion == loadRequestVersion) {
                    _state.updateNonNull(Unit, loadFailureReducer)
                }
                return@launch
            }
            if (isClosed || requestVersion != loadRequestVersion) return@launch
            val autoTargetAudio = if (isForeground) {
                ui.lines.firstOrNull { it.serverId == initialLineId }
                    ?.takeIf { !it.audioUrl.isNullOrBlank() }
                    ?: ui.lines.firstOrNull {
                        it.speaker == TalkCafeConversationContract.Speaker.AI &&
                            !it.audioUrl.isNullOrBlank()
                    }
            } else {
                null
            }
            // The chosen id goes to the reducer together with the UI model, so the line is marked
            // as the playback target before PlaySpeech is sent.
            _state.updateNonNull(
                ConversationLoadSuccessSource(
                    ui,
                    autoTargetAudio?.serverId,
                ),
                loadSuccessReducer,
            )
            // Starts feedback requests for every user line flagged with feedback. loadFeedback
            // itself skips lines whose feedback is already shown or loading.
            ui.lines
                .filter {
                    it.speaker == TalkCafeConversationContract.Speaker.USER &&
                        it.hasFeedback
                }
                .forEach { loadFeedback(it.serverId) }

            // Study time begins only after the first successful load, and later loads do nothing
            // here because of the started flag.
            startStudyTimeIfNeeded()

            // PlaySpeech is sent last, after the state update, so the UI receives it for a line
            // the state already targets.
            autoTargetAudio?.audioUrl?.let { audioUrl ->
                _effect.send(
                    TalkCafeConversationContract.Effect.PlaySpeech(
                        autoTargetAudio.serverId,
                        audioUrl,
                    ),
                )
            }
        }
    }

    /**
     * The job is kept so saveSoundEffectSettings can wait for it before writing.
     */
    private fun loadSoundEffectSettings() {
        soundEffectLoadJob = viewModelScope.launch {
            try {
                val isEnabled = soundEffectSettings.isEnabled()
                val volume = soundEffectSettings.getVolume()
                val loadedSoundEffect = TalkCafeConversationContract.SoundEffectUiModel(
                    isEnabled = isEnabled,
                    volume = volume,
                )
                if (isClosed) return@launch

                // Values the user changed while the load was suspended win over stored ones.
                // Example: stored enabled=true and volume=70, and the user switched effects off
                // mid-load, giving isEnabled=false from state and volume=70 from storage.
                val currentSoundEffect = _state.value.soundEffect
                _state.updateNonNull(
                    TalkCafeConversationContract.SoundEffectUiModel(
                        isEnabled = if (isSoundEffectEnabledChangedByUser) {
                            currentSoundEffect.isEnabled
                        } else {
                            loadedSoundEffect.isEnabled
                        },
                        volume = if (isSoundEffectVolumeChangedByUser) {
                            currentSoundEffect.volume
                        } else {
                            loadedSoundEffect.volume
                        },
                    ),
                    soundEffectSettingsReducer,
                )
                // Set only after a successful merge. After a failure the flag stays false and
                // saves write only user-changed fields.
                hasSeededSoundEffectSettings = true
            } catch (error: CancellationException) {
                throw error
            } catch (error: Throwable) {
                // A failed read is only logged, and the state keeps its defaults.
                logWarn("talk cafe sound effect settings load failed: ${error.message}", false)
            }
        }
    }

    /**
     * The stored haptic flag is applied once, unless the screen closed during the read, and
     * failures are only logged.
     */
    private fun loadHapticSetting() {
        viewModelScope.launch {
            try {
                val isEnabled = hapticSettings.isEnabled()
                if (isClosed) return@launch
                _state.updateNonNull(isEnabled, hapticSettingReducer)
            } catch (error: CancellationException) {
                throw error
            } catch (error: Throwable) {
                logWarn("talk cafe haptic setting load failed: ${error.message}", false)
            }
        }
    }

    /**
     * MOVIE and TED_TALK share the movie store lookup. A null content type or a missing store
     * entry yields null, and exceptions propagate to the caller.
     */
    private suspend fun loadBackgroundImageUrl(data: TalkCafeConversation): String? {
        return when (data.talkContent.type) {
            TalkCafeTalkContentType.MOVIE,
            TalkCafeTalkContentType.TED_TALK ->
                storeEntryUseCase.getMovieStoreInfo(data.talkContent.id)?.backgroundImageUrl
            TalkCafeTalkContentType.DRAMA_EPISODE ->
                storeEntryUseCase.getDramaEpisodeStoreInfo(data.talkContent.id)?.backgroundImageUrl
            TalkCafeTalkContentType.NEWS ->
                storeEntryUseCase.getNewsStoreInfo(data.talkContent.id)?.backgroundImageUrl
            null -> null
        }
    }

    /**
     * initStudy runs before startStudy. If the load finished while in the background, the study is
     * paused right away so later resumeSeeing and pauseSeeing calls stay paired.
     */
    private fun startStudyTimeIfNeeded() {
        if (studyTimeStarted || isClosed) return
        studyTimeUseCase.initStudy("talk_cafe", "talk_cafe_test_1")
        studyTimeUseCase.startStudy("talk_cafe", "talk_cafe_test_1")
        studyTimeStarted = true
        if (!isForeground) {
            studyTimeUseCase.pauseSeeing()
        }
    }

    /**
     * Clears the starting flag through the reducer even when no start job exists, so callers can
     * use it unconditionally.
     */
    private fun cancelPendingRecorderStart() {
        recorderStartJob?.cancel()
        recorderStartJob = null
        _state.updateNonNull(false, recorderStartingReducer)
    }

    /**
     * Safe to call repeatedly, and the field becomes null so a stale job reference is not
     * cancelled again later.
     */
    private fun cancelRecorderDeadline() {
        recorderDeadlineJob?.cancel()
        recorderDeadlineJob = null
    }

    /**
     * Requests feedback for one user line, and at most one request per line can be active.
     */
    private fun loadFeedback(lineId: Int) {
        if (isClosed) return
        // A cancelled job left in the map reports isActive false, so it never blocks a new
        // request.
        if (feedbackJobs[lineId]?.isActive == true) return
        val target = _state.value.conversation?.lines.orEmpty()
            .firstOrNull { it.serverId == lineId }
            ?: return
        if (
            target.speaker != TalkCafeConversationContract.Speaker.USER ||
            !target.hasFeedback ||
            target.feedback is FeedbackState.Shown ||
            target.feedback is FeedbackState.Loading
        ) {
            return
        }

        // The start reducer runs before launching, so a second call finds the line in a loading
        // state and returns at the guard above.
        _state.updateNonNull(lineId, feedbackStartReducer)
        feedbackJobs[lineId] = viewModelScope.launch {
            try {
                val feedback = conversationUseCase.getLineFeedback(lineId, true)
                if (!isClosed) {
                    // A null result means the line has no feedback and is shown as unavailable,
                    // not as an error.
                    if (feedback == null) {
                        _state.updateNonNull(lineId, feedbackUnavailableReducer)
                    } else {
                        _state.updateNonNull(
                            FeedbackSuccessSource(
                                lineId,
                                feedback.text,
                                feedback.englishTextWithCorrectionPoint,
                                feedback.reaction?.toUiReaction(),
                            ),
                            feedbackSuccessReducer,
                        )
                    }
                }
            } catch (error: CancellationException) {
                throw error
            } catch (error: Throwable) {
                if (!isClosed) {
                    _state.updateNonNull(lineId, feedbackFailureReducer)
                }
            }
            // Reached after success or a handled failure. Cancellation skips it, which leaves an
            // inactive entry that the isActive check tolerates.
            feedbackJobs.remove(lineId)
        }
    }

    /**
     * Resumes study time, performs a recording deferred by a background permission grant, and
     * restarts the completion countdown. A countdown that expired while in the background did
     * nothing, because its check requires isForeground.
     */
    private fun onActivityResumed() {
        if (isClosed) return
        isForeground = true
        if (studyTimeStarted) {
            studyTimeUseCase.resumeSeeing()
        }
        if (shouldStartRecordingOnResume) {
            shouldStartRecordingOnResume = false
            startRecording()
        }

        val state = _state.value.completionState as? TalkCafeConversationContract.CompletionState.Finished
        if (state?.phase != TalkCafeConversationContract.CompletionPhase.WaitingForFinalAudio) return
        val lines = _state.value.conversation?.lines ?: return
        if (lines.any { it.isPlaying }) return
        // The pending id is preferred because it records the line the last countdown was scheduled
        // for.
        scheduleCompletionAnimation(pendingCompletionLineId ?: state.finalLineId)
    }

    /**
     * Runs even after close. The recording is cancelled rather than stopped, so a partly recorded
     * turn is never uploaded when the app goes to the background.
     */
    private fun onActivityPause() {
        isForeground = false
        cancelRecorderDeadline()
        if (studyTimeStarted) {
            studyTimeUseCase.pauseSeeing()
        }
        // Read before cancelPendingRecorderStart clears the starting flag, otherwise a start in
        // progress would be missed.
        val isRecorderStarting = recorderStartJob?.isActive == true || _state.value.recorderStarting
        cancelPendingRecorderStart()
        if (isRecorderStarting || _state.value.recorderState is ConversationRecorderState.Recording) {
            // The version bump makes the pending start coroutine and any in-flight registerLine
            // drop their results.
            recorderRequestVersion++
            activeRecorderRequestVersion = null
            recorderStopRequested = false
            recorder.cancel()
        }
        interruptPlayback()
    }

    private fun onPermissionResult(granted: Boolean) {
        // The reducer receives !granted, so a denial raises the permission error and a grant
        // clears it.
        _state.updateNonNull(!granted, micPermissionReducer)
        if (!granted) return
        // In the background the grant is remembered and recording starts from onActivityResumed.
        if (isForeground) {
            startRecording()
        } else {
            shouldStartRecordingOnResume = true
        }
    }

    private fun onDismissPermissionError() {
        _state.updateNonNull(false, micPermissionReducer)
    }

    /**
     * When the last playing line ends in a Finished conversation, the completion countdown starts.
     * A replayed non-final line also reaches this path, and the delayed check later decides.
     */
    private fun onPlaybackEnded(lineId: Int) {
        _state.updateNonNull(lineId, playbackEndedReducer)
        val completionState = _state.value.completionState as? TalkCafeConversationContract.CompletionState.Finished
            ?: return
        val lines = _state.value.conversation?.lines ?: return
        if (lines.any { it.isPlaying }) return
        scheduleCompletionAnimation(completionState.finalLineId)
    }

    /**
     * Same path as a normal end, so a failed final audio clip cannot block the celebration.
     */
    private fun onPlaybackError(lineId: Int) {
        _state.updateNonNull(lineId, playbackErrorReducer)
        val completionState = _state.value.completionState as? TalkCafeConversationContract.CompletionState.Finished
            ?: return
        val lines = _state.value.conversation?.lines ?: return
        if (lines.any { it.isPlaying }) return
        scheduleCompletionAnimation(completionState.finalLineId)
    }

    /**
     * A tap while recording stops and submits the turn. Otherwise playback is interrupted even
     * without permission, and recording starts only when permission is present. Without it,
     * recording is reached later through OnMicPermissionResult.
     */
    private fun onRecorderButtonTapped(hasPermission: Boolean) {
        if (_state.value.recorderState is ConversationRecorderState.Recording) {
            stopRecording()
            return
        }

        interruptPlayback()
        if (!hasPermission) return
        startRecording()
    }

    /**
     * Abandons the current attempt: the version bump discards any pending start or upload, and
     * recorderStopRequested = false keeps the resulting Idle from uploading.
     */
    private fun onRecorderCancelled() {
        cancelRecorderDeadline()
        cancelPendingRecorderStart()
        recorderRequestVersion++
        activeRecorderRequestVersion = null
        recorderStopRequested = false
        recorder.cancel()
    }

    /**
     * Turns recorder states into turn states. Failed becomes an upload error, Recording checks the
     * time limit, and an Idle that follows stopRecording hands the finished file to registerLine.
     * Every other state only updates the recorder field of the state.
     */
    internal fun onRecorderStateChanged(recorderState: ConversationRecorderState) {
        if (isClosed) return
        val isRecording = recorderState is ConversationRecorderState.Recording
        // Any state other than Recording ends the deadline timer, because there is nothing left to
        // stop.
        if (!isRecording) {
            cancelRecorderDeadline()
        }
        _state.updateNonNull(recorderState, recorderStateReducer)

        if (recorderState is ConversationRecorderState.Failed) {
            activeRecorderRequestVersion = null
            recorderStopRequested = false
            // The failed attempt is forgotten and the turn shows an upload error until
            // dismissTurnError.
            _state.updateNonNull(TalkCafeConversationContract.TurnState.UploadError, turnStateReducer)
            return
        }

        if (recorderState is ConversationRecorderState.Recording) {
            val elapsedMs = recorderState.elapsedMs
            // The elapsed time reported by the recorder enforces the limit alongside the deadline
            // timer. Example: elapsedMs = 60_000 while foregrounded with matching versions calls
            // stopRecording, and later Recording states are no-ops because stopRecording returns
            // once recorderStopRequested is true.
            if (
                elapsedMs >= MAX_RECORDING_DURATION_MS &&
                isForeground &&
                activeRecorderRequestVersion == recorderRequestVersion
            ) {
                stopRecording()
            }
            return
        }

        // An Idle without a requested stop, from cancel or start-up, and any other state leave the
        // turn unchanged.
        if (recorderState !is ConversationRecorderState.Idle || !recorderStopRequested) {
            return
        }

        // Example: stopping at version 5 yields Idle, so completedRequestVersion = 5 and
        // registerLine(5, path). If the attempt was already cleared or no WAV path exists, the
        // turn shows an upload error.
        val completedRequestVersion = activeRecorderRequestVersion
        activeRecorderRequestVersion = null
        recorderStopRequested = false
        val wavPath = recorder.lastWavPath
        if (completedRequestVersion == null || wavPath.isNullOrBlank()) {
            _state.updateNonNull(TalkCafeConversationContract.TurnState.UploadError, turnStateReducer)
        } else {
            registerLine(completedRequestVersion, wavPath)
        }
    }

    private fun retryReply() {
        // Only a failed reply can be retried, and generateReply still refuses while a reply job is
        // active.
        if (_state.value.turnState !is TalkCafeConversationContract.TurnState.ReplyError) return
        generateReply()
    }

    /**
     * For an upload error caused by a Failed recorder, the recorder is reset and any pending
     * attempt is invalidated before the turn goes back to Ready. Other errors only reset the turn
     * state.
     */
    private fun dismissTurnError() {
        if (
            _state.value.turnState is TalkCafeConversationContract.TurnState.UploadError &&
            _state.value.recorderState is ConversationRecorderState.Failed
        ) {
            recorderRequestVersion++
            activeRecorderRequestVersion = null
            recorderStopRequested = false
            recorder.cancel()
        }
        _state.updateNonNull(TalkCafeConversationContract.TurnState.Ready, turnStateReducer)
    }

    private fun toggleEndingMode() {
        // generateReply reads isEndingRequested when it starts, so this toggle affects the next
        // reply request.
        if (!_state.value.isByeByeButtonVisible) return
        _state.updateNonNull(Unit, byeByeModeToggleReducer)
    }

    /**
     * Submits the finished conversation and navigates to the result. Only the ReadyForReview phase
     * with no submission running proceeds, and the handoff snapshot is taken from the current UI
     * before any network call.
     */
    private fun submitResultAndNavigate() {
        val completionState = _state.value.completionState as? TalkCafeConversationContract.CompletionState.Finished
            ?: return
        if (
            completionState.phase != TalkCafeConversationContract.CompletionPhase.ReadyForReview ||
            _state.value.isSubmittingResult
        ) {
            return
        }

        val handoff = _state.value.conversation?.toResultHandoffSnapshot()
            ?: TalkCafeResultHandoffSnapshot()
        _state.updateNonNull(Unit, resultSubmitStartReducer)
        // A newer submission invalidates an older one still awaiting the network.
        val requestVersion = ++resultSubmitRequestVersion

        viewModelScope.launch {
            // The conversation is fetched again after submitting so the server-side result can be
            // read, and any exception counts as a failed submission.
            val resultConversation = try {
                resultUseCase.submitResult(conversationId)
                conversationUseCase.getConversation(conversationId)
            } catch (error: CancellationException) {
                throw error
            } catch (error: Throwable) {
                logWarn(error, false)
                null
            }

            if (isClosed || requestVersion != resultSubmitRequestVersion) return@launch
            val remoteResult = resultConversation?.result
            // A missing result is treated like an exception, and the user can dismiss the error
            // and try again.
            if (remoteResult == null) {
                _state.updateNonNull(Unit, resultSubmitFailureReducer)
                return@launch
            }

            // Study time ends before navigation, so it does not keep running on the result screen.
            finishStudyTimeIfNeeded()
            _effect.send(
                TalkCafeConversationContract.Effect.NavigateToResult(
                    conversationId,
                    resultConversation.toResultSnapshot(remoteResult),
                    handoff,
                ),
            )
        }
    }

    /**
     * Cancels an earlier save and waits for the initial load, so the write happens after the
     * merge. A field is written only if the stored values were seeded or the user changed it.
     * Example: the load failed and only the volume was dragged, so only setVolume is called and
     * the stored enabled flag stays untouched.
     */
    private fun saveSoundEffectSettings() {
        soundEffectSaveJob?.cancel()
        soundEffectSaveJob = viewModelScope.launch {
            try {
                soundEffectLoadJob?.join()
                val soundEffect = _state.value.soundEffect
                if (hasSeededSoundEffectSettings || isSoundEffectEnabledChangedByUser) {
                    soundEffectSettings.setEnabled(soundEffect.isEnabled)
                }
                if (hasSeededSoundEffectSettings || isSoundEffectVolumeChangedByUser) {
                    soundEffectSettings.setVolume(soundEffect.volume)
                }
            } catch (error: CancellationException) {
                throw error
            } catch (error: Throwable) {
                logWarn("talk cafe sound effect settings save failed: ${error.message}", false)
            }
        }
    }

    /**
     * A repeat of the current value does nothing. A real change is saved immediately.
     */
    private fun changeSoundEffectEnabled(enabled: Boolean) {
        if (_state.value.soundEffect.isEnabled == enabled) return
        isSoundEffectEnabledChangedByUser = true
        _state.updateNonNull(enabled, soundEffectEnabledReducer)
        saveSoundEffectSettings()
    }

    /**
     * Compares against what the reducer stored rather than the input, so a value the reducer
     * leaves unchanged does not count as a user change. Saving waits for
     * finishChangeSoundEffectVolume so a drag does not write at every step.
     */
    private fun changeSoundEffectVolume(volume: Int) {
        val previousVolume = _state.value.soundEffect.volume
        _state.updateNonNull(volume, soundEffectVolumeReducer)
        if (_state.value.soundEffect.volume == previousVolume) return
        isSoundEffectVolumeChangedByUser = true
    }

    private fun finishChangeSoundEffectVolume() {
        // Nothing is written when the volume was never changed.
        if (!isSoundEffectVolumeChangedByUser) return
        saveSoundEffectSettings()
    }

    /**
     * Idempotent, because the flag is cleared after finishing. It is called from close, onCleared
     * and a successful submission.
     */
    private fun finishStudyTimeIfNeeded() {
        if (!studyTimeStarted) return
        studyTimeUseCase.finishStudy()
        studyTimeStarted = false
    }

    /**
     * Asks the server for the AI's next line. Only one request runs at a time, and the version
     * captured here lets close or a newer request make the result stale.
     */
    private fun generateReply() {
        if (isClosed) return
        if (replyJob?.isActive == true) return
        val requestVersion = ++replyRequestVersion
        _state.updateNonNull(TalkCafeConversationContract.TurnState.WaitingReply, turnStateReducer)

        replyJob = viewModelScope.launch {
            try {
                val reply = conversationUseCase.generateReply(
                    conversationId,
                    _state.value.isEndingRequested,
                )
                if (isClosed || requestVersion != replyRequestVersion) return@launch

                // A reply that cannot be mapped to a line model is shown as a reply error.
                val replyUiModel = reply.line.toLineUiModel()
                if (replyUiModel == null) {
                    _state.updateNonNull(TalkCafeConversationContract.TurnState.ReplyError, turnStateReducer)
                } else {
                    showReply(replyUiModel, isFinished = reply.isFinished)
                }
            } catch (error: CancellationException) {
                throw error
            } catch (error: Throwable) {
                if (!isClosed && requestVersion == replyRequestVersion) {
                    // When the server says the conversation is already over, the screen moves into
                    // the finished flow instead of showing an error.
                    if (error.isTalkCafeConversationAlreadyFinished()) {
                        enterAlreadyFinished(requestVersion)
                    } else {
                        _state.updateNonNull(TalkCafeConversationContract.TurnState.ReplyError, turnStateReducer)
                    }
                }
            }
        }
    }

    /**
     * Fetches the conversation and takes its first line as the candidate final reply. A fetch
     * failure shows a reply error if this request is still current. The candidate is shown as the
     * final reply only when it is an AI line not yet on screen. Otherwise the last displayed AI
     * line becomes the final line.
     */
    private suspend fun enterAlreadyFinished(requestVersion: Int) {
        val finalReplyUiModel =
            try {
                conversationUseCase.getConversation(conversationId)
                    .lines
                    .firstOrNull()
                    ?.toLineUiModel()
            } catch (error: CancellationException) {
                throw error
            } catch (error: Throwable) {
                logWarn(error, false)
                if (!isClosed && requestVersion == replyRequestVersion) {
                    _state.updateNonNull(TalkCafeConversationContract.TurnState.ReplyError, turnStateReducer)
                }
                return
            }

        if (isClosed || requestVersion != replyRequestVersion) return

        val currentLineIds = _state.value.conversation?.lines.orEmpty().map { it.serverId }
        if (
            finalReplyUiModel == null ||
            finalReplyUiModel.speaker != TalkCafeConversationContract.Speaker.AI ||
            finalReplyUiModel.serverId in currentLineIds
        ) {
            finishWithDisplayedAiLine()
        } else {
            showReply(finalReplyUiModel, isFinished = true)
        }
    }

    /**
     * Adds the reply through the reducer and either plays its audio or, for a final reply with
     * nothing to play, starts the completion countdown directly. When audio plays, the countdown
     * instead starts from onPlaybackEnded or onPlaybackError.
     */
    private suspend fun showReply(reply: TalkCafeConversationContract.LineUiModel, isFinished: Boolean) {
        val shouldAttemptPlayback =
            isForeground && !reply.audioUrl.isNullOrBlank()
        _state.updateNonNull(
            ReplySuccessSource(
                reply,
                isFinished,
                shouldAttemptPlayback,
            ),
            replySuccessReducer,
        )
        if (isFinished) {
            // Marking the session completed makes a restored handle skip the immediate close in
            // init, because restoredUnfinishedSession is then false.
            savedStateHandle[KEY_SESSION_COMPLETED] = true
        }
        val audioUrl = reply.audioUrl
        if (shouldAttemptPlayback && !audioUrl.isNullOrBlank()) {
            _effect.send(
                TalkCafeConversationContract.Effect.PlaySpeech(
                    reply.serverId,
                    audioUrl,
                ),
            )
        } else if (isFinished) {
            scheduleCompletionAnimation(reply.serverId)
        }
    }

    /**
     * Uses the last AI line already on screen as the final line. Without any AI line the turn
     * shows a reply error.
     */
    private fun finishWithDisplayedAiLine() {
        val finalLineId = _state.value.conversation?.lines.orEmpty()
            .lastOrNull { it.speaker == TalkCafeConversationContract.Speaker.AI }
            ?.serverId

        if (finalLineId == null) {
            _state.updateNonNull(TalkCafeConversationContract.TurnState.ReplyError, turnStateReducer)
            return
        }

        _state.updateNonNull(finalLineId, conversationAlreadyFinishedReducer)
        savedStateHandle[KEY_SESSION_COMPLETED] = true
        scheduleCompletionAnimation(finalLineId)
    }

    private fun scheduleCompletionAnimation(finalLineId: Int) {
        if (isClosed || completionAnimationDelivered) return
        pendingCompletionLineId = finalLineId
        completionJob?.cancel()
        completionJob = viewModelScope.launch {
            delay(COMPLETION_ANIMATION_DELAY_MS)
            val state = _state.value.completionState as? TalkCafeConversationContract.CompletionState.Finished
            if (
                !isClosed &&
                isForeground &&
                !completionAnimationDelivered &&
                state?.finalLineId == finalLineId &&
                state.phase == TalkCafeConversationContract.CompletionPhase.WaitingForFinalAudio &&
                _state.value.conversation?.lines?.none { it.isPlaying } == true
            ) {
                startCompletionAnimation(finalLineId)
            }
        }
    }

    /**
     * Starts the celebration at once, with no delay, foreground or phase check, only the same
     * final line. replay uses it directly. completionAnimationDelivered makes it happen at most
     * once per load.
     */
    private fun startCompletionAnimation(finalLineId: Int) {
        val state = _state.value.completionState as? TalkCafeConversationContract.CompletionState.Finished
        if (isClosed || completionAnimationDelivered || state?.finalLineId != finalLineId) return
        completionJob?.cancel()
        completionAnimationDelivered = true
        pendingCompletionLineId = null
        _state.updateNonNull(Unit, completionCelebrationReducer)
        viewModelScope.launch {
            _effect.send(
                TalkCafeConversationContract.Effect.StartCompletionAnimation(
                    conversationId,
                ),
            )
        }
    }

    /**
     * Only the Celebrating phase reacts, so duplicate or late finish callbacks are ignored.
     */
    private fun onCompletionAnimationFinished() {
        val state = _state.value.completionState as? TalkCafeConversationContract.CompletionState.Finished
        if (state?.phase != TalkCafeConversationContract.CompletionPhase.Celebrating) return
        _state.updateNonNull(Unit, completionReadyReducer)
    }

    /**
     * Translates one line, skipping lines without a translation state. The start reducer runs
     * first, and the state it produced is read back: if it is not Loading, no request is made. If
     * the line was already Loading before the call, a request is assumed to be pending and nothing
     * new starts.
     */
    private fun translate(lineId: Int) {
        if (isClosed) return
        val target = _state.value.conversation?.lines.orEmpty()
            .firstOrNull { it.serverId == lineId } ?: return
        val translation = target.translation ?: return
        _state.updateNonNull(lineId, translationStartReducer)

        val currentTranslation =
            _state.value.conversation?.lines.orEmpty()
                .firstOrNull { it.serverId == lineId }
                ?.translation
        if (currentTranslation !is TalkCafeConversationContract.TranslationState.Loading) {
            return
        }
        if (translation is TalkCafeConversationContract.TranslationState.Loading) return

        // This guard keeps at most one request per line even if the checks above let a call
        // through.
        if (translationJobs[lineId]?.isActive == true) return

        translationJobs[lineId] = viewModelScope.launch {
            try {
                val translatedText = conversationUseCase.translateLine(lineId)
                if (!isClosed) {
                    _state.updateNonNull(
                        TranslationSuccessSource(
                            lineId,
                            translatedText,
                        ),
                        translationSuccessReducer,
                    )
                }
            } catch (error: CancellationException) {
                throw error
            } catch (error: Throwable) {
                if (!isClosed) {
                    _state.updateNonNull(lineId, translationFailureReducer)
                }
            }
            // Like feedback, a cancelled job skips this removal and leaves an inactive entry.
            translationJobs.remove(lineId)
        }
    }

    /**
     * Plays a line's audio again, only while foregrounded and only for lines with an audio URL.
     */
    private fun replay(lineId: Int) {
        if (isClosed || !isForeground) return
        val targetLine = _state.value.conversation?.lines.orEmpty()
            .firstOrNull { it.serverId == lineId }
        val audioUrl = targetLine?.audioUrl
            ?: return
        val completionState = _state.value.completionState as? TalkCafeConversationContract.CompletionState.Finished
        val shouldScheduleCompletion = completionState?.finalLineId == lineId
        // Replaying the final line, or replaying another line while the final line is playing,
        // starts the celebration right away instead of waiting for the final audio to end.
        val isAnotherFinalAudioPlaying =
            _state.value.conversation?.lines.orEmpty()
                .any { it.serverId == completionState?.finalLineId && it.serverId != lineId && it.isPlaying }
        val shouldStartCompletionAfterReplay = shouldScheduleCompletion || isAnotherFinalAudioPlaying

        _state.updateNonNull(lineId, playbackStartReducer)
        viewModelScope.launch {
            _effect.send(
                TalkCafeConversationContract.Effect.PlaySpeech(
                    lineId,
                    audioUrl,
                ),
            )
        }
        // completionState is non-null whenever this branch runs, because both conditions compare
        // against its finalLineId and a line's Int id never equals null.
        if (shouldStartCompletionAfterReplay) {
            startCompletionAnimation(requireNotNull(completionState?.finalLineId))
        }
    }

    /**
     * Stops all playback when any line is playing. Because the final audio will never end
     * normally, the completion countdown is scheduled again.
     */
    private fun interruptPlayback() {
        val lines = _state.value.conversation?.lines.orEmpty()
        if (lines.none { it.isPlaying }) return
        val completionState = _state.value.completionState as? TalkCafeConversationContract.CompletionState.Finished
        _state.updateNonNull(Unit, playbackInterruptedReducer)
        // The isClosed check runs when the coroutine executes, and close sends its own StopSpeech.
        viewModelScope.launch {
            if (!isClosed) {
                _effect.send(TalkCafeConversationContract.Effect.StopSpeech)
            }
        }
        completionState?.finalLineId?.let { scheduleCompletionAnimation(it) }
    }

    /**
     * Recording starts only when open, foregrounded, enabled, idle and not already starting.
     * Playback is interrupted first so the recording does not pick up speech output.
     */
    private fun startRecording() {
        if (isClosed || !isForeground || !_state.value.isRecorderEnabled) return
        if (recorderStartJob?.isActive == true) return
        if (_state.value.recorderState !is ConversationRecorderState.Idle) return

        interruptPlayback()
        // The new generation becomes both the current and the active version.
        val requestVersion = ++recorderRequestVersion
        activeRecorderRequestVersion = requestVersion
        recorderStopRequested = false
        _state.updateNonNull(true, recorderStartingReducer)
        recorderStartJob = viewModelScope.launch {
            recorder.start()
            // Reads the recorder state right after start() returns, so only a recorder that is
            // already Recording counts as started.
            val started = recorder.state.value is ConversationRecorderState.Recording
            // A cancel, pause or close during start bumped the version, so this attempt's outcome
            // is ignored and the starting flag is left to those paths.
            if (isClosed || requestVersion != recorderRequestVersion) return@launch
            _state.updateNonNull(false, recorderStartingReducer)
            if (started) {
                startRecorderDeadline(requestVersion)
            } else {
                activeRecorderRequestVersion = null
                recorderStopRequested = false
                _state.updateNonNull(TalkCafeConversationContract.TurnState.UploadError, turnStateReducer)
            }
        }
    }

    /**
     * Timer backup for the length limit, in case the recorder stops reporting elapsed time. It
     * stops only if the same attempt is both active and current, the screen is foregrounded and
     * the recorder is still Recording.
     */
    internal fun startRecorderDeadline(requestVersion: Int) {
        cancelRecorderDeadline()
        recorderDeadlineJob = viewModelScope.launch {
            delay(MAX_RECORDING_DURATION_MS)
            if (
                !isClosed &&
                isForeground &&
                activeRecorderRequestVersion == requestVersion &&
                recorderRequestVersion == requestVersion &&
                recorder.state.value is ConversationRecorderState.Recording
            ) {
                stopRecording()
            }
        }
    }

    private fun stopRecording() {
        // Idempotent. The stop sound plays only for a real first stop of an active recording.
        if (recorderStopRequested || _state.value.recorderState !is ConversationRecorderState.Recording) return
        recorderStopRequested = true
        cancelRecorderDeadline()
        recorder.stop()
        recordingSoundEffectPlayer.playRecordingStop()
    }

    /**
     * Uploads a finished recording and continues the turn. Only one upload runs at a time, and a
     * second Idle during an upload is ignored here.
     */
    private fun registerLine(requestVersion: Int, wavPath: String) {
        if (isClosed) return
        if (registerLineJob?.isActive == true) return
        _state.updateNonNull(TalkCafeConversationContract.TurnState.Uploading, turnStateReducer)
        // Read before launching so the rate sent matches the recorder that produced this file.
        val sampleRateHz = recorder.sampleRateHz

        registerLineJob = viewModelScope.launch {
            try {
                val registeredLine = conversationUseCase.registerLine(
                    conversationId,
                    File(wavPath),
                    sampleRateHz,
                )
                // A newer recording, a cancel, a pause or close bumps recorderRequestVersion, and
                // then the uploaded line is not shown.
                if (isClosed || requestVersion != recorderRequestVersion) return@launch
                val lineUiModel = registeredLine.toLineUiModel()
                _state.updateNonNull(lineUiModel, registeredLineSuccessReducer)

                if (lineUiModel.hasFeedback) {
                    loadFeedback(lineUiModel.serverId)
                }
                // After a successful upload the AI reply is requested, and feedback for the new
                // line is loaded in parallel.
                generateReply()
            } catch (error: CancellationException) {
                throw error
            } catch (error: Throwable) {
                if (!isClosed && requestVersion == recorderRequestVersion) {
                    _state.updateNonNull(TalkCafeConversationContract.TurnState.UploadError, turnStateReducer)
                }
            }
        }
    }

    /**
     * Updates a reaction optimistically and submits it in the background. Line reactions apply
     * only to AI lines, and feedback reactions only to feedback already shown. Example: previous
     * GOOD and tapping GOOD sends null, while tapping BAD replaces GOOD with BAD.
     */
    private fun changeReaction(
        lineId: Int,
        target: ReactionTarget,
        reaction: TalkCafeConversationContract.Reaction?,
    ) {
        if (isClosed) return
        val conversation = _state.value.conversation ?: return
        val currentLine = conversation.lines.firstOrNull { it.serverId == lineId } ?: return
        val previousReaction = when (target) {
            ReactionTarget.LINE -> {
                if (currentLine.speaker != TalkCafeConversationContract.Speaker.AI) return
                currentLine.reaction
            }
            ReactionTarget.FEEDBACK -> {
                if (currentLine.feedback !is FeedbackState.Shown) return
                currentLine.feedbackReaction
            }
        }
        // Tapping the already selected reaction clears it.
        val updatedReaction = if (previousReaction == reaction) null else reaction

        _state.updateNonNull(
            ReactionChangeSource(
                lineId,
                target,
                updatedReaction,
            ),
            reactionChangeReducer,
        )
        submitReaction(
            lineId = lineId,
            target = target,
            updatedReaction = updatedReaction,
            previousReaction = previousReaction,
        )
        // A BAD reaction also opens the bug report for the AI reply or the AI feedback, depending
        // on the target.
        if (updatedReaction == TalkCafeConversationContract.Reaction.BAD) {
            val effectTarget = when (target) {
                ReactionTarget.LINE -> TalkCafeConversationContract.ReportTarget.AI_REPLY
                ReactionTarget.FEEDBACK -> TalkCafeConversationContract.ReportTarget.AI_FEEDBACK
            }
            viewModelScope.launch {
                _effect.send(
                    TalkCafeConversationContract.Effect.OpenBugReport(
                        lineId,
                        effectTarget,
                    ),
                )
            }
        }
    }

    /**
     * submit returns a deferred Result. The submission starts before awaiting, and a failure
     * restores the previous reaction through the rollback reducer, which is given both the
     * attempted and the previous value.
     */
    private fun submitReaction(
        lineId: Int,
        target: ReactionTarget,
        updatedReaction: TalkCafeConversationContract.Reaction?,
        previousReaction: TalkCafeConversationContract.Reaction?,
    ) {
        val result =
            reactionSubmitter.submit(
                lineId,
                target,
                updatedReaction?.toDomainReaction(),
            )
        viewModelScope.launch {
            try {
                result.await().getOrThrow()
            } catch (error: CancellationException) {
                throw error
            } catch (error: Throwable) {
                logWarn(error, false)
                if (!isClosed) {
                    _state.updateNonNull(
                        ReactionRollbackSource(
                            lineId,
                            target,
                            updatedReaction,
                            previousReaction,
                        ),
                        reactionRollbackReducer,
                    )
                }
            }
        }
    }

    private fun requestClose() {
        // Without a need for confirmation the screen closes at once. Otherwise a pending recorder
        // start is cancelled before the dialog appears.
        if (!_state.value.requiresCloseConfirmation) {
            close()
            return
        }
        cancelPendingRecorderStart()
        _state.updateNonNull(true, closeConfirmDialogReducer)
    }

    /**
     * Mirrors close without effects or navigation. The recorder is cancelled and study time is
     * finished, and the viewModelScope jobs end with the ViewModel.
     */
    override fun onCleared() {
        isClosed = true
        cancelRecorderDeadline()
        cancelPendingRecorderStart()
        recorderStopRequested = false
        recorder.cancel()
        finishStudyTimeIfNeeded()
        super.onCleared()
    }

    companion object {
        /**
         * SavedStateHandle keys that survive recreation. Together they tell init whether a session
         * was left unfinished.
         */
        const val KEY_SESSION_ACTIVE = "talk_cafe_conversation_session_active"
        const val KEY_SESSION_COMPLETED = "talk_cafe_conversation_session_completed"
        /**
         * Recording length limit in milliseconds, 60 seconds, used both as the elapsed-time
         * threshold and as the deadline delay.
         */
        private const val MAX_RECORDING_DURATION_MS = 60_000L
        private const val SOUND_EFFECT_FLUSH_TIMEOUT_MS = 2_000L
        /**
         * Delay before the completion check runs, so a quick follow-up playback can cancel the
         * celebration.
         */
        const val COMPLETION_ANIMATION_DELAY_MS = 250L
    }
}
