/*
 * Drives the result screen for an AI-corrected free-writing answer. It turns UI intents into state
 * changes and one-shot effects, loads the question and answer history, polls one answer until its
 * correction finishes, and controls playback of two audio sources. Every state change goes through
 * reduce, which applies a small Reducer to the current State and sends any effect through a
 * buffered channel. Loading starts once, on the first OnScreenLoaded: the question comes first,
 * then either polling of a given answer plus the history, or the history with its last answer
 * selected. Audio work runs in tracked start and progress jobs that are cancelled on pause, source
 * switch, history selection and clearing.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrarex.abceedanalytics.design.component.playing.PlayingControllerUiState
import com.zalrarex.abceedanalytics.domain.model.generateQuestion.AiCorrectionConfirmAccess
import com.zalrarex.abceedanalytics.domain.model.generateQuestion.AiCorrectionQuestionType
import com.zalrarex.abceedanalytics.domain.usecase.generateQuestion.AiCorrectionExplanationUseCase
import com.zalrarex.abceedanalytics.domain.usecase.generateQuestion.AiCorrectionFreeWritingUseCase
import com.zalrarex.abceedanalytics.domain.value.FontSizeClass
import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.AICorrectionAnswerResource
import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.AICorrectionFeedbackCorrection
import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.AICorrectionOriginalQuestionResource
import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.AiCorrectionFreeWritingResultContract.AudioSource
import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.AiCorrectionFreeWritingResultContract.Effect
import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.AiCorrectionFreeWritingResultContract.Intent
import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.AiCorrectionFreeWritingResultContract.SelectedComment
import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.AiCorrectionFreeWritingResultContract.State
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer
import com.zalrarex.abceedanalytics.service.FontSizeStateHolder
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.AiCorrectionFreeWritingResultContract.ResultError

/**
 * Takes its arguments from SavedStateHandle, and reaches data only through the two use cases and
 * audio through the controller. Each public entry point is dispatch, lifecycleOnPause or the state
 * and effect streams.
 */
@Suppress("TooManyFunctions")
class AiCorrectionFreeWritingResultViewModel(
    private val useCase: AiCorrectionFreeWritingUseCase,
    private val explanationUseCase: AiCorrectionExplanationUseCase,
    private val audioController: AiCorrectionAudioController,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Navigation arguments after validation; either value is null when it is missing or invalid.
     */
    private data class ParsedArgs(
        val questionId: Int?,
        val questionType: AiCorrectionQuestionType?,
    ) {
        /**
         * Both arguments must be present to show the normal loading state; otherwise the screen
         * opens straight into a system error with loading off, and onScreenLoaded later returns
         * early.
         */
        fun initialState() = if (questionType != null && questionId != null) {
            AiCorrectionFreeWritingResultContract.State(questionType = questionType)
        } else {
            AiCorrectionFreeWritingResultContract.State(isLoading = false, isSystemError = true)
        }
    }

    /**
     * Partial update for the playing controller: a null field means "leave as is", so callers can
     * change one flag without restating the others.
     */
    internal data class PlayingControllerUpdate(
        val isPlaying: Boolean? = null,
        val isPreparing: Boolean? = null,
        val progress: Float? = null,
        val playbackSpeed: Float? = null,
        val isEnabled: Boolean? = null,
    )

    /**
     * Carries the progress of the source being left, so it can be restored when the user switches
     * back to it.
     */
    internal data class AudioProgressSave(
        val source: AudioSource,
        val progress: Float,
    )

    /**
     * Playback time in seconds for the user's own recording and the word to highlight at that
     * time, or null for none.
     */
    internal data class MyVoiceTimeUpdate(
        val timeSec: Float,
        val highlightedWordId: Int?,
    )

    /**
     * Chooses which seek prepareThenSeek runs once the player is ready.
     */
    private enum class SeekDirection {
        REWIND,
        FORWARD,
    }

    /**
     * Parsed once at construction; the rest of the class reads these values instead of the handle.
     */
    private val args = run {
        // A questionId of zero or below is treated the same as a missing one.
        val questionId = savedStateHandle.get<Int>("questionId")?.takeIf { it > 0 }
        val questionType = AiCorrectionQuestionType.fromValue(
            savedStateHandle.get<String>("questionType"),
        )
        ParsedArgs(questionId = questionId, questionType = questionType)
    }

    /**
     * Only one polling loop runs at a time; startPolling cancels the previous job before it
     * replaces this one.
     */
    private var pollingJob: Job? = null
    /**
     * Increased on each startPolling call. A loop drops its result when the counter has moved on,
     * because a cancelled loop can still be holding a response.
     */
    private var pollingGeneration = 0

    private fun reduce(reducer: Reducer<Unit, State, Effect>) = reduce(Unit, reducer)
    /**
     * Reads the current state, runs the reducer and stores the new state. The read and the write
     * are separate steps, so each reduce sees the state left by the one before it on the same
     * thread.
     */
    private fun <T> reduce(source: T, reducer: Reducer<T, State, Effect>) {
        val result = reducer.execReduce(source, _state.value)
        _state.update { result.state }
        // The effect is sent from a new coroutine so that reduce itself never suspends and can be
        // called from both plain and suspend code.
        result.effect?.let { effect -> viewModelScope.launch { _effect.send(effect) } }
    }
    /**
     * Set on the first OnScreenLoaded so later ones, such as those after recomposition, do not
     * load the data again.
     */
    private var isInitialized = false
    /**
     * Answer id passed in from the screen; zero means none was given, and the latest answer from
     * the history is used instead.
     */
    private var initialAnswerId: Int = 0
    /**
     * The coroutine that prepares or starts audio; while it is active, further play and seek taps
     * that need preparation are ignored.
     */
    private var audioStartJob: Job? = null
    /**
     * The loop that copies playback progress into the state; it is cancelled whenever playback
     * pauses, completes or is restarted.
     */
    private var audioProgressJob: Job? = null

    private val _state = MutableStateFlow(args.initialState())
    val state: StateFlow<State> = _state.asStateFlow()

    /**
     * Buffered so effects sent before the screen collects are kept; receiveAsFlow hands each
     * effect to a single collector once.
     */
    private val _effect = Channel<Effect>(Channel.BUFFERED)
    val effect: Flow<Effect> = _effect.receiveAsFlow()

    /**
     * An answerId of 0 is stored as null, so a missing id does not select any history entry.
     */
    private val screenLoadedReducer: Reducer<Pair<Int, String>, State, Effect> =
        Reducer { (answerId, userEmail), state ->
            ReduceResult(
                (state ?: State()).copy(selectedAnswerId = answerId.takeIf { it != 0 }, userEmail = userEmail),
                null,
            )
        }

    private val loadingStartReducer: Reducer<Unit, State, Effect> = Reducer { _, state ->
        ReduceResult((state ?: State()).copy(isLoading = true), null)
    }

    private val loadingEndReducer: Reducer<Unit, State, Effect> = Reducer { _, state ->
        ReduceResult((state ?: State()).copy(isLoading = false), null)
    }

    private val questionLoadSuccessReducer: Reducer<AICorrectionOriginalQuestionResource, State, Effect> =
        Reducer { question, state ->
            ReduceResult((state ?: State()).copy(question = question), null)
        }

    private val questionLoadFailureReducer: Reducer<Unit, State, Effect> = Reducer { _, state ->
        ReduceResult((state ?: State()).copy(isLoading = false, error = ResultError.HistoryFailed), null)
    }

    /**
     * Sets the history together with the chosen latest id in one state change, so the list and the
     * selection never disagree on screen.
     */
    private val historyWithLatestReducer: Reducer<Pair<List<AICorrectionAnswerResource>, Int?>, State, Effect> =
        Reducer { (history, latestAnswerId), state ->
            ReduceResult((state ?: State()).copy(answerHistory = history, selectedAnswerId = latestAnswerId), null)
        }

    /**
     * Loading ends here because the answer is already final when this reducer runs.
     */
    private val answerLoadedReducer: Reducer<AICorrectionAnswerResource, State, Effect> =
        Reducer { answer, state ->
            ReduceResult(
                (state ?: State()).copy(currentAnswer = answer, selectedAnswerId = answer.id, isLoading = false),
                null,
            )
        }

    private val historyLoadSuccessReducer: Reducer<List<AICorrectionAnswerResource>, State, Effect> =
        Reducer { history, state ->
            ReduceResult((state ?: State()).copy(answerHistory = history), null)
        }

    private val historyLoadFailureReducer: Reducer<Unit, State, Effect> = Reducer { _, state ->
        ReduceResult((state ?: State()).copy(isLoading = false, error = ResultError.HistoryFailed), null)
    }

    /**
     * A history failure after an answer is loaded only clears the list; unlike
     * historyLoadFailureReducer, it sets no error.
     */
    private val historyErrorReducer: Reducer<Unit, State, Effect> = Reducer { _, state ->
        ReduceResult((state ?: State()).copy(answerHistory = emptyList()), null)
    }

    /**
     * Stores every polled answer, even unfinished ones, so partial data shows while the correction
     * is still running.
     */
    private val pollingSuccessReducer: Reducer<AICorrectionAnswerResource, State, Effect> =
        Reducer { answer, state ->
            val finished = answer.status == AICorrectionAnswerResource.Status.SUCCESS ||
                answer.status == AICorrectionAnswerResource.Status.FAILED
            // Loading stays on until the status is SUCCESS or FAILED; any other status leaves the
            // spinner up for the next poll.
            ReduceResult((state ?: State()).copy(currentAnswer = answer, isLoading = !finished), null)
        }

    private val pollingFailureReducer: Reducer<Unit, State, Effect> = Reducer { _, state ->
        ReduceResult((state ?: State()).copy(isLoading = false, error = ResultError.PollingFailed), null)
    }

    private val selectHistoryReducer: Reducer<Int, State, Effect> = Reducer { answerId, state ->
        ReduceResult((state ?: State()).copy(selectedAnswerId = answerId), null)
    }

    private val toggleCorrectionsReducer: Reducer<Boolean, State, Effect> = Reducer { show, state ->
        ReduceResult((state ?: State()).copy(showCorrections = show), null)
    }

    private val fontSizeSheetReducer: Reducer<Boolean, State, Effect> = Reducer { visible, state ->
        ReduceResult((state ?: State()).copy(showFontSizeSheet = visible), null)
    }

    private val fontSizeClassReducer: Reducer<FontSizeClass, State, Effect> = Reducer { fontSizeClass, state ->
        ReduceResult((state ?: State()).copy(fontSizeClass = fontSizeClass), null)
    }

    private val imagePreviewReducer: Reducer<Boolean, State, Effect> = Reducer { visible, state ->
        ReduceResult((state ?: State()).copy(showImagePreview = visible), null)
    }

    private val bugReportOpenReducer: Reducer<Unit, State, Effect> = Reducer { _, state ->
        ReduceResult((state ?: State()).copy(showBugReportSheet = true), null)
    }

    private val bugReportTextChangedReducer: Reducer<String, State, Effect> = Reducer { text, state ->
        ReduceResult((state ?: State()).copy(bugReportInput = text), null)
    }

    private val bugReportSendStartReducer: Reducer<Unit, State, Effect> = Reducer { _, state ->
        ReduceResult((state ?: State()).copy(isBugReportSending = true), null)
    }

    private val bugReportSuccessReducer: Reducer<Unit, State, Effect> = Reducer { _, state ->
        ReduceResult(
            (state ?: State()).copy(
                isBugReportSending = false,
                showBugReportSheet = false,
                bugReportInput = "",
                showBugReportSuccess = true,
            ),
            null,
        )
    }

    private val bugReportErrorReducer: Reducer<Unit, State, Effect> = Reducer { _, state ->
        ReduceResult((state ?: State()).copy(isBugReportSending = false, bugReportError = true), null)
    }

    private val bugReportErrorDismissReducer: Reducer<Unit, State, Effect> = Reducer { _, state ->
        ReduceResult((state ?: State()).copy(bugReportError = false), null)
    }

    private val bugReportSuccessDismissReducer: Reducer<Unit, State, Effect> = Reducer { _, state ->
        ReduceResult((state ?: State()).copy(showBugReportSuccess = false), null)
    }

    private val bugReportDismissReducer: Reducer<Unit, State, Effect> = Reducer { _, state ->
        ReduceResult((state ?: State()).copy(showBugReportSheet = false), null)
    }

    // Fields left null in the update keep their current value.
    private val playingControllerReducer: Reducer<PlayingControllerUpdate, State, Effect> =
        Reducer { update, state ->
            val current = (state ?: State()).playingControllerState
            // For example, an update with only isPlaying = false keeps the current progress,
            // speed, isPreparing and isEnabled.
            ReduceResult(
                (state ?: State()).copy(
                    playingControllerState = current.copy(
                        isPlaying = update.isPlaying ?: current.isPlaying,
                        isPreparing = update.isPreparing ?: current.isPreparing,
                        progress = update.progress ?: current.progress,
                        playbackSpeed = update.playbackSpeed ?: current.playbackSpeed,
                        isEnabled = update.isEnabled ?: current.isEnabled,
                    ),
                ),
                null,
            )
        }

    /**
     * Stops and rewinds the controller to 0 but keeps the given playback speed, so the user's
     * speed choice survives a change of answer.
     */
    private val playingControllerResetReducer: Reducer<Float, State, Effect> = Reducer { playbackSpeed, state ->
        ReduceResult(
            (state ?: State()).copy(
                playingControllerState = (state ?: State()).playingControllerState.copy(
                    isPlaying = false,
                    isPreparing = false,
                    progress = 0f,
                    playbackSpeed = playbackSpeed,
                ),
            ),
            null,
        )
    }

    /**
     * Clears only the general error; the bug report error has its own flag and reducer.
     */
    private val errorDismissReducer: Reducer<Unit, State, Effect> = Reducer { _, state ->
        ReduceResult((state ?: State()).copy(error = null), null)
    }

    private val audioPlaybackFailedReducer: Reducer<Unit, State, Effect> = Reducer { _, state ->
        ReduceResult((state ?: State()).copy(error = ResultError.AudioPlaybackFailed), null)
    }

    private val commentSheetOpenReducer: Reducer<SelectedComment, State, Effect> = Reducer { comment, state ->
        ReduceResult((state ?: State()).copy(showCommentSheet = true, selectedComment = comment), null)
    }

    private val commentSheetDismissReducer: Reducer<Unit, State, Effect> = Reducer { _, state ->
        ReduceResult((state ?: State()).copy(showCommentSheet = false, selectedComment = null), null)
    }

    private val adminRestrictedDialogReducer: Reducer<Boolean, State, Effect> = Reducer { visible, state ->
        ReduceResult((state ?: State()).copy(showAdminRestrictedDialog = visible), null)
    }

    private val audioSwitchSheetReducer: Reducer<Boolean, State, Effect> = Reducer { visible, state ->
        ReduceResult((state ?: State()).copy(showAudioSwitchSheet = visible), null)
    }

    /**
     * Choosing a source also closes the switch sheet.
     */
    private val audioSourceReducer: Reducer<AudioSource, State, Effect> = Reducer { source, state ->
        ReduceResult((state ?: State()).copy(selectedAudioSource = source, showAudioSwitchSheet = false), null)
    }

    /**
     * Single entry point from the UI. Simple sheet and preview toggles are reduced inline, and
     * everything else goes to a handler; OnClickRetryAgain reuses the rewrite flow.
     */
    fun dispatch(intent: Intent) {
        when (intent) {
            is Intent.OnScreenLoaded -> onScreenLoaded(intent.answerId)
            is Intent.OnClickClose -> onClickClose()
            is Intent.OnSelectHistory -> onSelectHistory(intent.answerId)
            is Intent.OnToggleCorrections -> onToggleCorrections(intent.show)
            is Intent.OnClickRewrite -> onClickRewrite()
            is Intent.OnClickFeedback -> onClickFeedback()
            is Intent.OnClickAiExplanation -> onClickAiExplanation()
            is Intent.OnDismissError -> onDismissError()
            is Intent.OnRetryPolling -> onRetryPolling()
            is Intent.OnClickComment -> onClickComment(intent.wordId)
            is Intent.OnDismissCommentSheet -> onDismissCommentSheet()
            is Intent.OnClickFontSize -> reduce(true, fontSizeSheetReducer)
            is Intent.OnFontSizeChanged -> onFontSizeChanged(intent.fontSizeClass)
            is Intent.OnDismissFontSizeSheet -> reduce(false, fontSizeSheetReducer)
            is Intent.OnResetFontSize -> onResetFontSize()
            is Intent.OnClickImagePreview -> reduce(true, imagePreviewReducer)
            is Intent.OnDismissImagePreview -> reduce(false, imagePreviewReducer)
            is Intent.OnBugReportTextChanged -> onBugReportTextChanged(intent.text)
            is Intent.OnSendBugReport -> onSendBugReport(intent.email)
            is Intent.OnDismissBugReport -> onDismissBugReport()
            is Intent.OnDismissBugReportError -> onDismissBugReportError()
            is Intent.OnDismissBugReportSuccess -> onDismissBugReportSuccess()
            is Intent.OnClickRewind -> onClickRewind()
            is Intent.OnClickPlayAudio -> onClickPlayAudio()
            is Intent.OnClickForward -> onClickForward()
            is Intent.OnProgressChanged -> onProgressChanged(intent.progress)
            is Intent.OnPlaybackSpeedChanged -> onPlaybackSpeedChanged(intent.speed)
            is Intent.OnClickRetryAgain -> onClickRewrite()
            is Intent.OnDismissAdminRestrictedDialog -> onDismissAdminRestrictedDialog()
            is Intent.OnClickAudioMenu -> reduce(true, audioSwitchSheetReducer)
            is Intent.OnToggleAudioSource -> onToggleAudioSource()
            is Intent.OnDismissAudioSwitchSheet -> reduce(false, audioSwitchSheetReducer)
        }
    }

    // Lifecycle

    fun lifecycleOnPause() {
        // Cancelling a pending start keeps audio from starting after the screen has gone to the
        // background; its cancellation handler clears the preparing flag.
        audioStartJob?.cancel()
        audioStartJob = null
        // Pause only when playing, so a paused screen does not send a second pause to the
        // controller.
        if (_state.value.playingControllerState.isPlaying) {
            pauseAudioPlayback()
        }
    }

    // Init

    init {
        // The saved playback speed is only loaded for question types that have audio, and only
        // when the question id is valid.
        if (
            (args.questionType == AiCorrectionQuestionType.READING ||
                args.questionType == AiCorrectionQuestionType.SPEAKING) &&
            args.questionId != null
        ) {
            viewModelScope.launch {
                try {
                    val preferredSpeed = useCase.getPlaybackSpeed()
                    reduce(PlayingControllerUpdate(playbackSpeed = preferredSpeed), playingControllerReducer)
                } catch (e: kotlinx.coroutines.CancellationException) {
                    throw e
                } catch (e: Exception) {
                    logWarn(e)
                }
            }
        }
    }

    /**
     * Keeps a separate progress for each source, so switching back resumes where that source was
     * left.
     */
    private val audioProgressSaveReducer: Reducer<AudioProgressSave, State, Effect> = Reducer { save, state ->
        ReduceResult(
            when (save.source) {
                AudioSource.MY_VOICE -> (state ?: State()).copy(myVoiceProgress = save.progress)
                AudioSource.MODEL_VOICE -> (state ?: State()).copy(modelVoiceProgress = save.progress)
            },
            null,
        )
    }

    /**
     * Clears saved progress for both sources and the user's voice position and highlight, as used
     * when another answer is selected.
     */
    private val audioProgressResetReducer: Reducer<Unit, State, Effect> = Reducer { _, state ->
        ReduceResult(
            (state ?: State()).copy(
                myVoiceProgress = 0f,
                modelVoiceProgress = 0f,
                myVoiceCurrentTimeSec = 0f,
                lastHighlightedWordId = null,
            ),
            null,
        )
    }

    private val myVoiceCurrentTimeReducer: Reducer<MyVoiceTimeUpdate, State, Effect> = Reducer { update, state ->
        ReduceResult(
            (state ?: State()).copy(
                myVoiceCurrentTimeSec = update.timeSec,
                lastHighlightedWordId = update.highlightedWordId,
            ),
            null,
        )
    }

    /**
     * Cancels all three jobs before releasing the player, so no loop reads from or starts a
     * released controller.
     */
    override fun onCleared() {
        super.onCleared()
        pollingJob?.cancel()
        audioStartJob?.cancel()
        audioProgressJob?.cancel()
        audioController.releaseAudioPlayback()
    }

    // Intent Handlers

    private fun onScreenLoaded(answerId: Int) {
        // The flag is set before the argument check, so invalid arguments also stop any later load
        // attempt.
        if (isInitialized) return
        isInitialized = true
        if (args.questionType == null || args.questionId == null) return
        // Kept for loadInitialData, which decides between polling this answer and picking the
        // latest one.
        this.initialAnswerId = answerId
        // Read synchronously, before the coroutine starts, so the value matches the moment the
        // screen loaded.
        val fontSizeClass = useCase.getFontSizeClass()
        // Order matters here: the email and selected id come first, then font size and the saved
        // corrections toggle, and only then the network loads that read the selected state.
        viewModelScope.launch {
            val userEmail = explanationUseCase.getUserEmail().orEmpty()
            reduce(answerId to userEmail, screenLoadedReducer)
            reduce(fontSizeClass, fontSizeClassReducer)
            // Suspends until the saved toggle is read, so the stored choice is in place before the
            // data appears.
            restoreShowCorrections()
            loadInitialData()
        }
    }

    /**
     * A null or failed read leaves the State default for showCorrections unchanged.
     */
    private suspend fun restoreShowCorrections() {
        val showCorrections: Boolean? = try {
            useCase.getShowCorrections()
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            logWarn(e)
            null
        }
        if (showCorrections != null) {
            reduce(showCorrections, toggleCorrectionsReducer)
        }
    }

    /**
     * Also used by retry. The question must load first; without it nothing else is fetched, and
     * the history failure error is shown.
     */
    private fun loadInitialData() {
        val questionType = args.questionType ?: return
        val questionId = args.questionId ?: return
        viewModelScope.launch {
            try {
                // getOrElse turns a failed Result into the failure state and ends this coroutine,
                // so no answer or history load follows.
                val question = useCase.getQuestion(questionType, questionId).getOrElse {
                    logWarn("Failed to load question")
                    reduce(questionLoadFailureReducer)
                    return@launch
                }
                reduce(question, questionLoadSuccessReducer)
                // With an answer id from the screen, that answer is polled and the history loads
                // in parallel; with none, the history decides which answer to show.
                if (initialAnswerId != 0) {
                    startPolling(initialAnswerId)
                    loadHistory()
                } else {
                    loadHistoryAndSelectLatest()
                }
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                logWarn("Failed to load initial data")
                reduce(questionLoadFailureReducer)
            }
        }
    }

    /**
     * Treats the last element of the history as the latest answer. An empty history ends loading
     * with nothing selected; a latest answer still in progress is polled; a finished one is shown
     * straight away.
     */
    private suspend fun loadHistoryAndSelectLatest() {
        val questionType = args.questionType ?: return
        val questionId = args.questionId ?: return
        useCase.getAnswerHistory(questionType, questionId)
            .onSuccess { history ->
                val latest = history.lastOrNull()
                // latest?.id is null for an empty list, which clears the selection.
                reduce(history to latest?.id, historyWithLatestReducer)
                if (latest != null) {
                    // Only SUCCESS and FAILED count as finished; any other status means the
                    // correction may still change.
                    if (latest.status != AICorrectionAnswerResource.Status.SUCCESS &&
                        latest.status != AICorrectionAnswerResource.Status.FAILED
                    ) {
                        startPolling(latest.id)
                    } else {
                        reduce(latest, answerLoadedReducer)
                        useCase.noteResultStatePublished(questionType, latest.status)
                    }
                } else {
                    // Nothing to show or poll, so the spinner is turned off here rather than by a
                    // poll.
                    reduce(loadingEndReducer)
                }
            }
            .onFailure {
                logWarn("Failed to load history")
                reduce(historyLoadFailureReducer)
            }
    }

    /**
     * Refreshes only the history list in its own coroutine; it leaves the selection, the current
     * answer and loading alone.
     */
    private fun loadHistory() {
        val questionType = args.questionType ?: return
        val questionId = args.questionId ?: return
        viewModelScope.launch {
            try {
                useCase.getAnswerHistory(questionType, questionId)
                    .onSuccess { history ->
                        reduce(history, historyLoadSuccessReducer)
                    }
                    .onFailure {
                        logWarn("Failed to load history")
                        // Both a failed Result and a thrown exception just empty the list, keeping
                        // the loaded answer on screen with no error.
                        reduce(historyErrorReducer)
                    }
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                logWarn("Failed to load history")
                reduce(historyErrorReducer)
            }
        }
    }

    /**
     * Polls one answer every POLLING_INTERVAL_MS until its status is SUCCESS or FAILED, or a
     * request fails. A failure shows PollingFailed and stops the loop; the user can retry through
     * onRetryPolling.
     */
    private fun startPolling(answerId: Int) {
        // Cancelling first ensures that switching answers never leaves two loops writing
        // currentAnswer.
        pollingJob?.cancel()
        // The local copy lets this loop later check whether it is still the newest one.
        val generation = ++pollingGeneration
        // Turns loading on only if it is off, so polling during the initial load does not emit the
        // same state again.
        if (!_state.value.isLoading) {
            reduce(loadingStartReducer)
        }
        pollingJob = viewModelScope.launch {
            var intervalJob: Job? = null
            try {
                while (isActive) {
                    // The timer starts before the request, so the interval counts from the request
                    // start. If a request takes 1 s, the join waits about 2 s more; if it takes 4
                    // s, the next request is sent at once.
                    intervalJob = launch { delay(POLLING_INTERVAL_MS) }
                    val result = useCase.getAnswer(answerId)
                    // A newer polling request has replaced this one.
                    if (generation != pollingGeneration) return@launch
                    // Stays false on failure and on a finished status, and both end the loop.
                    var shouldContinue = false
                    result.onSuccess { answer ->
                        reduce(answer, pollingSuccessReducer)
                        when (answer.status) {
                            AICorrectionAnswerResource.Status.SUCCESS,
                            AICorrectionAnswerResource.Status.FAILED,
                            -> {
                                // Once the answer is final, the history is refreshed so its list
                                // shows the new status.
                                useCase.noteResultStatePublished(args.questionType, answer.status)
                                loadHistory()
                            }

                            else -> shouldContinue = true
                        }
                    }.onFailure {
                        logWarn("Polling failed")
                        reduce(pollingFailureReducer)
                    }
                    // Ends the loop for a finished answer or a failed request.
                    if (!shouldContinue) return@launch
                    // Wait out the rest of the polling interval before the next request.
                    intervalJob.join()
                }
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                // A stale loop that hits an exception stays silent, so the newer loop's state is
                // not overwritten with an error.
                if (generation == pollingGeneration) {
                    logWarn("Polling error")
                    reduce(pollingFailureReducer)
                }
            } finally {
                // Stops a pending interval timer, whichever way the loop ends.
                intervalJob?.cancel()
            }
        }
    }

    private fun onClickAiExplanation() {
        // Navigation needs both the enabled flag from State and a loaded answer; otherwise the tap
        // is ignored.
        if (!_state.value.isAiExplanationEnabled) return
        val answerId = _state.value.currentAnswer?.id ?: return
        viewModelScope.launch {
            _effect.send(Effect.NavigateToExplanation(answerId))
        }
    }

    private fun onClickClose() {
        viewModelScope.launch {
            _effect.send(Effect.NavigateBack)
        }
    }

    /**
     * Stops and releases the current audio before another answer is shown, so it can never play
     * over a different answer; then resets the controller to 0 at the same speed, clears saved
     * progress, and polls the chosen answer, which fills currentAnswer.
     */
    private fun onSelectHistory(answerId: Int) {
        audioStartJob?.cancel()
        if (_state.value.playingControllerState.isPlaying) {
            pauseAudioPlayback()
        }
        audioController.releaseAudioPlayback()
        // The current speed is passed in, so the reset keeps it.
        reduce(_state.value.playingControllerState.playbackSpeed, playingControllerResetReducer)
        reduce(audioProgressResetReducer)
        reduce(answerId, selectHistoryReducer)
        // Polling loads the selected answer even if it is already finished, since the first poll
        // stores it and stops.
        startPolling(answerId)
    }

    private fun onToggleCorrections(show: Boolean) {
        reduce(show, toggleCorrectionsReducer)
        // The UI changes at once; saving runs afterwards, and a failed save is only logged,
        // leaving the screen toggle as is.
        viewModelScope.launch {
            try {
                useCase.setShowCorrections(show)
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                logWarn(e)
            }
        }
    }

    /**
     * Needs valid arguments and a loaded answer; otherwise nothing happens. The access result then
     * chooses between the purchase screen, the admin dialog and the rewrite screen for the current
     * answer.
     */
    private fun onClickRewrite() {
        val questionType = args.questionType ?: return
        val questionId = args.questionId ?: return
        val answer = _state.value.currentAnswer ?: return
        // Checked at tap time, so a change in access since the screen opened is taken into
        // account.
        val confirmAccess = useCase.getConfirmAccess()
        when (confirmAccess) {
            AiCorrectionConfirmAccess.REQUIRE_PURCHASE -> {
                viewModelScope.launch { _effect.send(Effect.NavigateToProPurchase) }
            }

            AiCorrectionConfirmAccess.ADMIN_RESTRICTED -> {
                reduce(true, adminRestrictedDialogReducer)
            }

            AiCorrectionConfirmAccess.GRANTED -> viewModelScope.launch {
                _effect.send(
                    Effect.NavigateToRewrite(
                        questionId,
                        questionType,
                        answer.id,
                    ),
                )
            }
        }
    }

    private fun onDismissAdminRestrictedDialog() {
        reduce(false, adminRestrictedDialogReducer)
    }

    private fun onClickFeedback() {
        reduce(bugReportOpenReducer)
    }

    private fun onDismissError() {
        reduce(errorDismissReducer)
    }

    /**
     * Retries from the first step that has no data. With no question, the whole initial load runs
     * again; with no selected answer, the history is reloaded and its latest entry is picked;
     * otherwise the selected answer is polled again.
     */
    private fun onRetryPolling() {
        reduce(errorDismissReducer)
        val currentState = _state.value
        // Loading is switched on here because loadInitialData does not turn it on itself.
        if (currentState.question == null) {
            reduce(loadingStartReducer)
            loadInitialData()
        } else {
            val selectedAnswerId = currentState.selectedAnswerId
            // loadHistoryAndSelectLatest does not catch exceptions, so this coroutine catches them
            // and shows the history error.
            if (selectedAnswerId == null) {
                reduce(loadingStartReducer)
                viewModelScope.launch {
                    try {
                        loadHistoryAndSelectLatest()
                    } catch (e: kotlinx.coroutines.CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        logWarn("Failed to retry history load")
                        reduce(historyLoadFailureReducer)
                    }
                }
            } else {
                // startPolling switches loading on itself, so no extra loading step is needed
                // here.
                startPolling(selectedAnswerId)
            }
        }
    }

    private fun onClickComment(wordId: Int) {
        val answer = _state.value.currentAnswer ?: return
        val feedback = answer.feedback ?: return
        // Takes the first correction for this word whose edit type is COMMENT; a word without one
        // opens no sheet.
        val correction = feedback.corrections?.find {
            it.wordId == wordId && it.edited == AICorrectionFeedbackCorrection.Edited.COMMENT
        } ?: return
        reduce(SelectedComment(
            commentId = correction.commentId,
            comment = correction.comment,
            nameTeacher = correction.nameTeacher,
            updateAt = correction.updateAt,
        ), commentSheetOpenReducer)
    }

    private fun onDismissCommentSheet() {
        reduce(commentSheetDismissReducer)
    }

    private fun onBugReportTextChanged(text: String) {
        // Input is cut to 200 characters; for example, a 250-character paste keeps its first 200.
        reduce(if (text.length > 200) text.take(200) else text, bugReportTextChangedReducer)
    }

    private fun onSendBugReport(email: String) {
        // The draft is trimmed only for sending; the stored input is left as typed.
        val comment = _state.value.bugReportInput.trim()
        val answer = _state.value.currentAnswer ?: return
        // A blank comment or a send already running is ignored, so a double tap cannot post the
        // report twice.
        if (comment.isBlank() || _state.value.isBugReportSending) return
        reduce(bugReportSendStartReducer)
        viewModelScope.launch {
            try {
                explanationUseCase.postBugReport(
                    answer.id,
                    comment,
                    email.ifBlank { null },
                ).onSuccess {
                    reduce(bugReportSuccessReducer)
                }.onFailure { e ->
                    logWarn(e)
                    reduce(bugReportErrorReducer)
                }
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                logWarn(e)
                reduce(bugReportErrorReducer)
            }
        }
    }

    private fun onDismissBugReport() {
        reduce(bugReportDismissReducer)
    }

    private fun onDismissBugReportError() {
        reduce(bugReportErrorDismissReducer)
    }

    private fun onDismissBugReportSuccess() {
        reduce(bugReportSuccessDismissReducer)
    }

    /**
     * Updates the screen, saves the choice through the use case and pushes it to
     * FontSizeStateHolder, in that order.
     */
    private fun onFontSizeChanged(fontSizeClass: FontSizeClass) {
        reduce(fontSizeClass, fontSizeClassReducer)
        useCase.changeFontSize(fontSizeClass)
        // FontSizeStateHolder is a shared object, so the new size is visible outside this
        // ViewModel as well.
        FontSizeStateHolder.updateFontSize(fontSizeClass)
    }

    private fun onResetFontSize() {
        val default = FontSizeClass.default
        reduce(default, fontSizeClassReducer)
        useCase.changeFontSize(default)
        FontSizeStateHolder.updateFontSize(default)
    }

    /**
     * With no URL in State the button does nothing; otherwise it toggles between pause and start.
     */
    private fun onClickPlayAudio() {
        val audioUrl = _state.value.playbackAudioUrl ?: return
        val current = _state.value.playingControllerState
        if (current.isPlaying) {
            pauseAudioPlayback()
        } else {
            startAudioPlayback(audioUrl, current)
        }
    }

    private fun pauseAudioPlayback() {
        audioController.pauseAudioPlayback()
        audioProgressJob?.cancel()
        reduce(PlayingControllerUpdate(isPlaying = false), playingControllerReducer)
    }

    private fun startAudioPlayback(audioUrl: String, current: PlayingControllerUiState) {
        // A start or prepare that is still running wins; repeated taps during preparation are
        // ignored.
        if (audioStartJob?.isActive == true) return
        // Starting from 0 on the user's own voice clears the time and highlight left by an earlier
        // run.
        if (current.progress == 0f &&
            _state.value.selectedAudioSource == AudioSource.MY_VOICE) {
            reduce(MyVoiceTimeUpdate(timeSec = 0f, highlightedWordId = null), myVoiceCurrentTimeReducer)
        }
        reduce(PlayingControllerUpdate(isPreparing = true), playingControllerReducer)
        audioStartJob = viewModelScope.launch {
            try {
                // The stored speed and progress are passed on, so a slider moved before loading
                // sets the start position. The callback runs the completion handling.
                val preparedAndStarted = audioController.startAudioPlayback(
                    audioUrl,
                    current.playbackSpeed,
                    current.progress,
                    { onAudioPlaybackCompleted() },
                )
                // False means the controller could not prepare or start; the spinner stops and the
                // playback error is shown, with isPlaying left false.
                if (preparedAndStarted) {
                    reduce(PlayingControllerUpdate(isPlaying = true, isPreparing = false), playingControllerReducer)
                    startAudioProgressTracking()
                } else {
                    reduce(PlayingControllerUpdate(isPreparing = false), playingControllerReducer)
                    reduce(audioPlaybackFailedReducer)
                }
            } catch (e: kotlinx.coroutines.CancellationException) {
                // Cancelled by pause, source switch or history selection; the preparing flag is
                // cleared so the spinner does not stay up.
                reduce(PlayingControllerUpdate(isPreparing = false), playingControllerReducer)
                throw e
            } catch (e: Exception) {
                logWarn(e)
                // Any other failure fully resets playback to 0 and releases the player, so the
                // next tap prepares again.
                audioProgressJob?.cancel()
                reduce(PlayingControllerUpdate(isPlaying = false, isPreparing = false, progress = 0f), playingControllerReducer)
                audioController.releaseAudioPlayback()
                reduce(audioPlaybackFailedReducer)
            }
        }
    }

    /**
     * Polls the controller every AUDIO_PROGRESS_UPDATE_INTERVAL_MS and copies its progress into
     * State. Restarting cancels the previous loop, so only one ever runs.
     */
    private fun startAudioProgressTracking() {
        audioProgressJob?.cancel()
        audioProgressJob = viewModelScope.launch {
            // The loop ends when the job is cancelled, or when there is no progress and the player
            // is no longer prepared.
            while (isActive) {
                val progress = audioController.audioProgress
                if (progress == null) {
                    // No progress yet: keep waiting only while the player is still prepared.
                    if (!audioController.isAudioPrepared()) break
                    delay(AUDIO_PROGRESS_UPDATE_INTERVAL_MS)
                } else {
                    // Progress comes from the controller as is; the tracker does no clamping of
                    // its own.
                    reduce(PlayingControllerUpdate(progress = progress), playingControllerReducer)
                    // Here preserveOnNull is true, so during playback the last word stays lit in
                    // the gaps between words.
                    audioController.audioPosition?.let { position ->
                        updateMyVoiceCurrentTimeMsIfNeeded(position.second.toInt(), true)
                    }
                    delay(AUDIO_PROGRESS_UPDATE_INTERVAL_MS)
                }
            }
        }
    }

    /**
     * A positive duration means the player has loaded the audio and can seek now; otherwise it is
     * prepared first and then seeks.
     */
    private fun onClickRewind() {
        val durationMs = audioController.audioDurationMs
        if (durationMs > 0L) {
            seekRewind()
        } else {
            prepareThenSeek(SeekDirection.REWIND)
        }
    }

    /**
     * Called by the controller when playback ends: the loop stops and the bar returns to 0.
     */
    private fun onAudioPlaybackCompleted() {
        audioProgressJob?.cancel()
        reduce(PlayingControllerUpdate(isPlaying = false, progress = 0f), playingControllerReducer)
        if (_state.value.selectedAudioSource == AudioSource.MY_VOICE) {
            // For the user's own voice, the reached time is kept but the highlight is cleared.
            reduce(MyVoiceTimeUpdate(timeSec = _state.value.myVoiceCurrentTimeSec, highlightedWordId = null), myVoiceCurrentTimeReducer)
        }
    }

    private fun onClickForward() {
        val durationMs = audioController.audioDurationMs
        if (durationMs > 0L) {
            seekForward()
        } else {
            prepareThenSeek(SeekDirection.FORWARD)
        }
    }

    /**
     * Turns a 0–1 slider value into a seek. With no duration known, it only stores the clamped
     * value for a later start. For example, 0.25 of 120000 ms seeks to 30000 ms.
     */
    private fun onProgressChanged(progress: Float) {
        val durationMs = audioController.audioDurationMs
        // Values outside 0–1 are clamped here; for example, 1.3 is stored as 1.0.
        if (durationMs <= 0L) {
            reduce(PlayingControllerUpdate(progress = progress.coerceIn(0f, 1f)), playingControllerReducer)
            return
        }
        val seekPositionMs = (progress * durationMs).toInt()
        audioController.seekAudio(seekPositionMs)
        updateAudioProgress(seekPositionMs)
        updateMyVoiceCurrentTimeMsIfNeeded(seekPositionMs)
        // After a seek, the tracker is restarted so the next read comes from the new position.
        if (_state.value.playingControllerState.isPlaying) {
            startAudioProgressTracking()
        }
    }

    private fun updateAudioProgress(positionMs: Int) {
        val durationMs = audioController.audioDurationMs
        if (durationMs <= 0L) return
        // For example, 30000 ms of 120000 ms gives 0.25; the result is clamped to 0–1.
        val progress = (positionMs.toFloat() / durationMs).coerceIn(0f, 1f)
        reduce(PlayingControllerUpdate(progress = progress), playingControllerReducer)
    }

    /**
     * Seeks pass false, so the highlight follows the new position exactly and clears between
     * words.
     */
    private fun updateMyVoiceCurrentTimeMsIfNeeded(positionMs: Int, preserveOnNull: Boolean = false) {
        if (_state.value.selectedAudioSource == AudioSource.MY_VOICE) {
            reduceMyVoiceTime(positionMs / MS_PER_SEC_F, preserveOnNull)
        }
    }

    /**
     * Finds the word spoken at timeSec from the current answer's feedback words; with no feedback
     * there is no word to highlight.
     */
    private fun reduceMyVoiceTime(timeSec: Float, preserveOnNull: Boolean = false) {
        val words = _state.value.currentAnswer?.feedback?.words
        // findWordIdAtTime is given the time in seconds, matching the unit of
        // myVoiceCurrentTimeSec.
        val wordId = words?.let { AiCorrectionFreeWritingTextBuilder.findWordIdAtTime(it, timeSec) }
        // Between words, optionally keep the last highlighted word.
        val highlightedWordId = if (preserveOnNull && wordId == null) {
            _state.value.lastHighlightedWordId
        } else {
            wordId
        }
        reduce(MyVoiceTimeUpdate(timeSec, highlightedWordId), myVoiceCurrentTimeReducer)
    }

    /**
     * The new speed is shown at once and saved in the background. It goes to the controller only
     * while playing; otherwise the stored speed is passed on the next start.
     */
    private fun onPlaybackSpeedChanged(speed: Float) {
        reduce(PlayingControllerUpdate(playbackSpeed = speed), playingControllerReducer)
        viewModelScope.launch {
            useCase.setPlaybackSpeed(speed)
        }
        // When paused, the speed is not pushed to the controller; startAudioPlayback passes the
        // stored speed on the next start.
        if (_state.value.playingControllerState.isPlaying) {
            audioController.setAudioPlaybackSpeed(speed)
        }
    }

    /**
     * Switches between the user's voice and the model voice. Progress is saved per source: for
     * example, leaving MY_VOICE at 0.4 stores 0.4, and the bar then shows the last saved model
     * progress.
     */
    private fun onToggleAudioSource() {
        val previousSource = _state.value.selectedAudioSource
        val newSource = when (previousSource) {
            AudioSource.MY_VOICE -> AudioSource.MODEL_VOICE
            AudioSource.MODEL_VOICE -> AudioSource.MY_VOICE
        }
        // Saved before anything is stopped, so the value is the progress the user last saw.
        reduce(
            AudioProgressSave(
                source = previousSource,
                progress = _state.value.playingControllerState.progress,
            ),
            audioProgressSaveReducer,
        )
        // The pending start is cancelled and the player released, because the next play must load
        // the other source's URL.
        audioStartJob?.cancel()
        if (_state.value.playingControllerState.isPlaying) {
            pauseAudioPlayback()
        }
        audioController.releaseAudioPlayback()
        // Read after the save step, so switching back returns to the stored value, or 0 for a
        // source not yet played.
        val progressForNewSource = when (newSource) {
            AudioSource.MY_VOICE -> _state.value.myVoiceProgress
            AudioSource.MODEL_VOICE -> _state.value.modelVoiceProgress
        }
        reduce(
            PlayingControllerUpdate(
                isPlaying = false,
                isPreparing = false,
                progress = progressForNewSource,
                playbackSpeed = _state.value.playingControllerState.playbackSpeed,
            ),
            playingControllerReducer,
        )
        // Changing the source last means State's audio URL only changes once the old player has
        // stopped.
        reduce(newSource, audioSourceReducer)
        // Rebuilds the highlight for the stored time of the user's voice, keeping the last word if
        // that time falls between words.
        if (newSource == AudioSource.MY_VOICE) {
            reduceMyVoiceTime(_state.value.myVoiceCurrentTimeSec, preserveOnNull = true)
        }
    }

    /**
     * Jumps SEEK_OFFSET_MS forward, capped at the duration; for example, from 8500 ms in a 10000
     * ms clip it seeks to 10000.
     */
    private fun seekForward() {
        val durationMs = audioController.audioDurationMs
        val currentPos = resolveSeekBaseMs()
        // The cap uses the duration as an Int, so a clip longer than Int.MAX_VALUE ms would
        // overflow here.
        val newPos = (currentPos + SEEK_OFFSET_MS).coerceAtMost(durationMs.toInt())
        audioController.seekAudio(newPos)
        updateAudioProgress(newPos)
        updateMyVoiceCurrentTimeMsIfNeeded(newPos)
    }

    /**
     * Jumps SEEK_OFFSET_MS back, never before 0; for example, 2000 ms becomes 0 and 7000 ms
     * becomes 4000.
     */
    private fun seekRewind() {
        val currentPos = resolveSeekBaseMs()
        val newPos = (currentPos - SEEK_OFFSET_MS).coerceAtLeast(0)
        audioController.seekAudio(newPos)
        updateAudioProgress(newPos)
        updateMyVoiceCurrentTimeMsIfNeeded(newPos)
    }

    /**
     * Uses the player's own position when it is above 0. Otherwise it uses the slider: progress
     * 0.5 of 60000 ms gives 30000. Without a duration, the base is 0.
     */
    private fun resolveSeekBaseMs(): Int {
        val durationMs = audioController.audioDurationMs
        if (durationMs <= 0L) return 0
        val actualPositionMs = audioController.audioPosition?.second?.toInt() ?: 0
        // A zero position can mean the player has just been prepared, so the stored slider value
        // is used instead.
        return if (actualPositionMs > 0) {
            actualPositionMs
        } else {
            (_state.value.playingControllerState.progress * durationMs).toInt()
        }
    }

    /**
     * Prepares the player without starting it, then runs the same seek as a loaded player would.
     * It shares audioStartJob with startAudioPlayback, so only one of them runs at a time.
     */
    private fun prepareThenSeek(direction: SeekDirection) {
        val audioUrl = _state.value.playbackAudioUrl ?: return
        // A start or prepare already running makes this tap a no-op.
        if (audioStartJob?.isActive == true) return
        val playbackSpeed = _state.value.playingControllerState.playbackSpeed
        reduce(PlayingControllerUpdate(isPreparing = true), playingControllerReducer)
        audioStartJob = viewModelScope.launch {
            try {
                val ready = audioController.prepareAudioPlayback(
                    audioUrl,
                    playbackSpeed,
                    { onAudioPlaybackCompleted() },
                )
                // The spinner is cleared before the seek and on every path out of the try.
                reduce(PlayingControllerUpdate(isPreparing = false), playingControllerReducer)
                if (!ready) {
                    reduce(audioPlaybackFailedReducer)
                    return@launch
                }
                // The seek goes through the same helpers, so progress and the user-voice highlight
                // update in the same way.
                when (direction) {
                    SeekDirection.REWIND -> seekRewind()
                    SeekDirection.FORWARD -> seekForward()
                }
            } catch (e: kotlinx.coroutines.CancellationException) {
                reduce(PlayingControllerUpdate(isPreparing = false), playingControllerReducer)
                throw e
            } catch (e: Exception) {
                logWarn(e)
                audioController.releaseAudioPlayback()
                reduce(PlayingControllerUpdate(isPreparing = false), playingControllerReducer)
                reduce(audioPlaybackFailedReducer)
            }
        }
    }

    /**
     * All time values are milliseconds, except MS_PER_SEC_F, which converts to seconds.
     */
    companion object {
        private const val AUDIO_PROGRESS_UPDATE_INTERVAL_MS = 200L
        private const val MS_PER_SEC_F = 1000f
        /**
         * The target gap between the starts of two polling requests; a slower request shortens the
         * wait that follows it.
         */
        private const val POLLING_INTERVAL_MS = 3000L
        private const val SEEK_OFFSET_MS = 3000
    }
}
