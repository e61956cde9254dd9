/*
 * Drives the result screen of a talk cafe conversation. The result comes either from a snapshot
 * handed over through saved state or from the conversation use case, and each change to the screen
 * state goes through a dedicated reducer via updateNonNull. Once a result is shown, completeLoad
 * starts study-time tracking, picks the bottom button and prefetches user-line feedback with
 * limited concurrency. UI events arrive through handleIntent, and one-off actions such as
 * navigation, playback and report requests go out on a buffered effect channel. Line and feedback
 * reactions are applied to the state at once and reverted if the server call fails.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.result

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrarex.abceedanalytics.domain.IStudyTimeUseCase
import com.zalrarex.abceedanalytics.domain.model.talkCafe.TalkCafeLineFeedback
import com.zalrarex.abceedanalytics.domain.model.talkCafe.TalkCafeLineReaction
import com.zalrarex.abceedanalytics.domain.usecase.talkCafe.TalkCafeConversationResultUseCase
import com.zalrarex.abceedanalytics.domain.usecase.talkCafe.TalkCafeConversationUseCase
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FeedbackState
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.TranslationState
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.navigation.FreetalkLearningRecordNavigator
import com.zalrarex.abceedanalytics.feature.talkCafe.navigation.TalkCafeResultArgs
import com.zalrarex.abceedanalytics.feature.talkCafe.result.reducer.BottomCtaReducer
import com.zalrarex.abceedanalytics.feature.talkCafe.result.reducer.EntranceFinishedReducer
import com.zalrarex.abceedanalytics.feature.talkCafe.result.reducer.FeedbackReactionReducer
import com.zalrarex.abceedanalytics.feature.talkCafe.result.reducer.FeedbackReducer
import com.zalrarex.abceedanalytics.feature.talkCafe.result.reducer.LineFeedback
import com.zalrarex.abceedanalytics.feature.talkCafe.result.reducer.LineReaction
import com.zalrarex.abceedanalytics.feature.talkCafe.result.reducer.LineReactionReducer
import com.zalrarex.abceedanalytics.feature.talkCafe.result.reducer.LineTranslation
import com.zalrarex.abceedanalytics.feature.talkCafe.result.reducer.ResultHandoffReducer
import com.zalrarex.abceedanalytics.feature.talkCafe.result.reducer.ResultLoadFailureReducer
import com.zalrarex.abceedanalytics.feature.talkCafe.result.reducer.ResultLoadStartReducer
import com.zalrarex.abceedanalytics.feature.talkCafe.result.reducer.ResultLoadSuccessReducer
import com.zalrarex.abceedanalytics.feature.talkCafe.result.reducer.TranslationReducer
import com.zalrarex.abceedanalytics.feature.talkCafe.result.reducer.VoicePlayback
import com.zalrarex.abceedanalytics.feature.talkCafe.result.reducer.VoicePlaybackReducer
import com.zalrarex.abceedanalytics.mvi.updateNonNull
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore

class TalkCafeResultViewModel(
    private val resultUseCase: TalkCafeConversationResultUseCase,
    private val conversationUseCase: TalkCafeConversationUseCase,
    private val learningRecordNavigator: FreetalkLearningRecordNavigator,
    private val studyTimeUseCase: IStudyTimeUseCase,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Property initializers run before the init block, so args already holds the handed-off data
     * when init clears it from saved state; a missing argument set makes requireNotNull throw
     * IllegalArgumentException.
     */
    private val args = requireNotNull(TalkCafeResultArgs.from(savedStateHandle)) { "TalkCafeResultArgs is required" }
    private val conversationId = args.conversationId
    private val entryRoute = args.entryRoute
    /**
     * Kept as a var because load consumes it once; any later load, such as a retry, takes the
     * network path.
     */
    private var handedOffSnapshot = args.resultSnapshot
    private val handedOffDisplayState = args.handoffSnapshot

    /**
     * hasPlayedEntrance is read back from saved state, so a ViewModel recreated with the same
     * saved state does not replay the entrance.
     */
    private val _uiState =
        MutableStateFlow(
            TalkCafeResultContract.State(
                entryRoute = entryRoute,
                hasPlayedEntrance =
                    savedStateHandle.get<Boolean>(KEY_ENTRANCE_PLAYED) ?: false,
            ),
        )
    val state = _uiState.asStateFlow()

    /**
     * A buffered channel lets send return without waiting for a collector until the buffer fills,
     * and receiveAsFlow hands each effect to only one collector.
     */
    private val _uiEffect = Channel<TalkCafeResultContract.Effect>(Channel.BUFFERED)
    val effect = _uiEffect.receiveAsFlow()

    private val loadStartReducer = ResultLoadStartReducer()
    private val loadSuccessReducer = ResultLoadSuccessReducer()
    private val loadFailureReducer = ResultLoadFailureReducer()
    private val resultHandoffReducer = ResultHandoffReducer()
    private val bottomCtaReducer = BottomCtaReducer()
    private val entranceFinishedReducer = EntranceFinishedReducer()
    private val voicePlaybackReducer = VoicePlaybackReducer()
    private val translationReducer = TranslationReducer()
    private val feedbackReducer = FeedbackReducer()
    private val lineReactionReducer = LineReactionReducer()
    private val feedbackReactionReducer = FeedbackReactionReducer()
    private var loadJob: Job? = null
    private var feedbackJob: Job? = null
    /**
     * Blocks a second bottom-button effect from repeated taps; load resets it.
     */
    private var hasDispatchedBottomCta = false
    /**
     * Ensures startStudy runs once and finishStudy runs only after it.
     */
    private var studyTimeStarted = false
    /**
     * Tracks pause and resume so that study time started while the screen is in the background can
     * be paused at once.
     */
    private var isForeground = true

    init {
        // Removes the handoff data from saved state so a recreated ViewModel fetches again instead
        // of reusing it.
        TalkCafeResultArgs.clearHandoffSnapshot(savedStateHandle)
        load()
    }

    fun handleIntent(intent: TalkCafeResultContract.Intent) {
        when (intent) {
            TalkCafeResultContract.Intent.OnClickRetry -> load()
            TalkCafeResultContract.Intent.OnClickBack -> viewModelScope.launch {
                _uiEffect.send(TalkCafeResultContract.Effect.NavigateBack)
            }
            TalkCafeResultContract.Intent.OnClickBottomCta -> dispatchBottomCta()
            TalkCafeResultContract.Intent.OnClickReportConversation -> viewModelScope.launch {
                _uiEffect.send(TalkCafeResultContract.Effect.RequestConversationReport(conversationId))
            }
            TalkCafeResultContract.Intent.OnActivityResumed -> {
                isForeground = true
                // Pause and resume are only forwarded once startStudy has been called, which
                // happens in completeLoad.
                if (studyTimeStarted) studyTimeUseCase.resumeSeeing()
            }
            TalkCafeResultContract.Intent.OnActivityPaused -> {
                isForeground = false
                if (studyTimeStarted) studyTimeUseCase.pauseSeeing()
            }
            TalkCafeResultContract.Intent.OnEntranceFinished -> {
                // Makes the intent idempotent; the flag is saved before the reducer runs so it
                // survives recreation.
                if (_uiState.value.hasPlayedEntrance) return
                savedStateHandle[KEY_ENTRANCE_PLAYED] = true
                _uiState.updateNonNull(Unit, entranceFinishedReducer)
            }
            is TalkCafeResultContract.Intent.OnClickPlayVoice -> playVoice(intent.lineId)
            is TalkCafeResultContract.Intent.OnVoicePlaybackEnded -> {
                _uiState.updateNonNull(
                    VoicePlayback(intent.lineId, isPlaying = false),
                    voicePlaybackReducer,
                )
            }
            is TalkCafeResultContract.Intent.OnVoicePlaybackFailed -> {
                _uiState.updateNonNull(
                    VoicePlayback(intent.lineId, isPlaying = false, hasError = true),
                    voicePlaybackReducer,
                )
            }
            is TalkCafeResultContract.Intent.OnClickTranslate -> toggleTranslation(intent.lineId)
            is TalkCafeResultContract.Intent.OnClickRetryFeedback -> retryFeedback(intent.lineId)
            is TalkCafeResultContract.Intent.OnClickLineReaction -> toggleLineReaction(intent.lineId, intent.reaction)
            is TalkCafeResultContract.Intent.OnClickFeedbackReaction -> toggleFeedbackReaction(
                lineId = intent.lineId,
                reaction = intent.reaction,
            )
        }
    }

    /**
     * Cancels the previous load and feedback prefetch so their late results cannot overwrite the
     * state of this load.
     */
    private fun load() {
        loadJob?.cancel()
        feedbackJob?.cancel()
        hasDispatchedBottomCta = false
        val handedOff = handedOffSnapshot
        // Snapshot path: the success reducer shows the snapshot right away, then the optional
        // handoff display state is layered on top of it.
        if (handedOff != null) {
            handedOffSnapshot = null
            val uiModel = handedOff.toResultUiModel(entryRoute)
            _uiState.updateNonNull(uiModel, loadSuccessReducer)
            handedOffDisplayState?.let { handoff ->
                _uiState.updateNonNull(handoff, resultHandoffReducer)
            }
            // The state's result is read back after both reducers have run, so completeLoad
            // prefetches feedback for the lines as they are now shown; uiModel is only the
            // fallback if the state has no result.
            val displayedModel = _uiState.value.result ?: uiModel
            loadJob = viewModelScope.launch {
                completeLoad(displayedModel)
            }
            return
        }
        // Network path: the start reducer sets the loading state, then the failure reducer runs
        // only if fetchResult threw something other than cancellation.
        _uiState.updateNonNull(Unit, loadStartReducer)
        loadJob = viewModelScope.launch {
            val result = runCatchingCancellable { fetchResult() }
            result.getOrNull()?.let { uiModel ->
                _uiState.updateNonNull(uiModel, loadSuccessReducer)
                completeLoad(uiModel)
            }
            // Cancellation is rethrown by runCatchingCancellable, so a load cancelled by a retry
            // never reaches the failure reducer.
            if (result.isFailure) _uiState.updateNonNull(Unit, loadFailureReducer)
        }
    }

    /**
     * Only the LEARNING route submits the result first; other routes just read the conversation.
     * The conversation's own result wins over the submitted one, and if both are null the thrown
     * exception becomes a load failure.
     */
    private suspend fun fetchResult(): TalkCafeResultContract.ResultUiModel {
        val submitted = if (entryRoute == TalkCafeResultContract.EntryRoute.LEARNING) {
            resultUseCase.submitResult(conversationId)
        } else {
            null
        }
        val conversation = conversationUseCase.getConversation(conversationId)
        val result = conversation.result ?: submitted
            ?: throw IllegalArgumentException("conversation result is not generated")
        return conversation.toResultSnapshot(result).toResultUiModel(entryRoute)
    }

    /**
     * Runs in this order: study time starts first, then the bottom button is resolved, then
     * feedback prefetch begins.
     */
    private suspend fun completeLoad(uiModel: TalkCafeResultContract.ResultUiModel) {
        startStudyTimeIfNeeded()
        _uiState.updateNonNull(resolveBottomCta(), bottomCtaReducer)
        prefetchFeedbacks(uiModel.lines)
    }

    private fun startStudyTimeIfNeeded() {
        if (studyTimeStarted) return
        studyTimeUseCase.startStudy(
            idBook = "talk_cafe",
            idTask = "talk_cafe_test_1",
        )
        studyTimeStarted = true
        // If the screen was paused before loading finished, tracking is started and then paused
        // immediately.
        if (!isForeground) studyTimeUseCase.pauseSeeing()
    }

    /**
     * Routes other than LEARNING get no button, so dispatchBottomCta does nothing. If
     * isUpdatedToday throws, the default of true picks CLOSE; for example, a network error gives
     * CLOSE, and a successful false gives NEXT.
     */
    private suspend fun resolveBottomCta(): TalkCafeResultContract.BottomCta? =
        when {
            entryRoute != TalkCafeResultContract.EntryRoute.LEARNING -> null
            runCatchingCancellable { learningRecordNavigator.isUpdatedToday() }
                .getOrDefault(true) -> TalkCafeResultContract.BottomCta.CLOSE

            else -> TalkCafeResultContract.BottomCta.NEXT
        }

    private fun dispatchBottomCta() {
        // A null button, before loading or on routes other than LEARNING, ignores the tap.
        val bottomCta = _uiState.value.bottomCta ?: return
        if (hasDispatchedBottomCta) return
        hasDispatchedBottomCta = true
        viewModelScope.launch {
            val effect = when (bottomCta) {
                TalkCafeResultContract.BottomCta.NEXT -> TalkCafeResultContract.Effect.NavigateToLearningRecord
                TalkCafeResultContract.BottomCta.CLOSE -> TalkCafeResultContract.Effect.Finish
            }
            _uiEffect.send(effect)
        }
    }

    private fun playVoice(lineId: Int) {
        // Only AI lines that have an audio URL can play; the line is marked as playing before the
        // effect is sent, and the UI reports the end or failure through later intents.
        val audioUrl = _uiState.value.aiLine(lineId)?.audioUrl ?: return
        _uiState.updateNonNull(
            VoicePlayback(lineId, isPlaying = true),
            voicePlaybackReducer,
        )
        viewModelScope.launch {
            _uiEffect.send(
                TalkCafeResultContract.Effect.PlayVoice(lineId = lineId, audioUrl = audioUrl),
            )
        }
    }

    private fun toggleTranslation(lineId: Int) {
        val line = _uiState.value.aiLine(lineId) ?: return
        // Requests start only from None or Error, so taps while Loading do not send a second
        // request, and a Shown translation stays as it is.
        when (line.translation) {
            is TranslationState.Loading,
            is TranslationState.Shown,
            -> return
            TranslationState.None,
            TranslationState.Error,
            -> Unit
        }

        _uiState.updateNonNull(
            LineTranslation(lineId, TranslationState.Loading),
            translationReducer,
        )
        viewModelScope.launch {
            // Any failure other than cancellation becomes TranslationState.Error, which the next
            // tap can retry.
            val state = runCatchingCancellable { conversationUseCase.translateLine(lineId) }
                .fold(
                    onSuccess = { text ->
                        TranslationState.Shown(text)
                    },
                    onFailure = {
                        TranslationState.Error
                    },
                )
            _uiState.updateNonNull(
                LineTranslation(lineId, state),
                translationReducer,
            )
        }
    }

    private fun prefetchFeedbacks(lines: List<TalkCafeResultContract.LineUiModel>) {
        // Only user lines still in FeedbackState.Loading are fetched; lines handed over with
        // feedback already resolved are skipped.
        val userLines = lines.filterIsInstance<TalkCafeResultContract.LineUiModel.User>()
            .filter { it.feedback is FeedbackState.Loading }
        if (userLines.isEmpty()) return

        // coroutineScope waits for every child, so cancelling feedbackJob in load cancels all
        // pending and running fetches together.
        feedbackJob = viewModelScope.launch {
            // With 5 pending lines, 3 fetches run at once and the other 2 start as permits are
            // released.
            val semaphore = Semaphore(FEEDBACK_MAX_CONCURRENCY)
            coroutineScope {
                userLines.forEach { line ->
                    launch {
                        // The permit is released in finally, so a cancelled fetch still frees its
                        // slot; fetchLineFeedback turns every other failure into a value.
                        semaphore.acquire()
                        try {
                            val feedback = fetchLineFeedback(line.id)
                            _uiState.updateNonNull(feedback, feedbackReducer)
                        } finally {
                            semaphore.release()
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps a null response to hasFeedback false with FeedbackState.None, a response to Shown with
     * its reaction, and a failure to Error with hasFeedback true, which is exactly the case that
     * retryFeedback accepts.
     */
    private suspend fun fetchLineFeedback(lineId: Int): LineFeedback =
        runCatchingCancellable { conversationUseCase.getLineFeedback(lineId, hasFeedback = true) }
            .fold(
                onSuccess = { feedback ->
                    if (feedback == null) {
                        LineFeedback(lineId = lineId, hasFeedback = false, feedback = FeedbackState.None, reaction = null)
                    } else {
                        LineFeedback(
                            lineId = lineId,
                            hasFeedback = true,
                            feedback = feedback.toUiState(),
                            reaction = feedback.reaction,
                        )
                    }
                },
                onFailure = {
                    LineFeedback(
                        lineId = lineId,
                        hasFeedback = true,
                        feedback = FeedbackState.Error,
                        reaction = null,
                    )
                },
            )

    private fun TalkCafeLineFeedback.toUiState(): FeedbackState =
        FeedbackState.Shown(
            text = text,
            englishTextWithCorrectionPoint = englishTextWithCorrectionPoint,
        )

    /**
     * Retries only lines that are meant to have feedback and whose last fetch failed. The job is
     * not stored in feedbackJob, so load does not cancel it.
     */
    private fun retryFeedback(lineId: Int) {
        val line = _uiState.value.userLine(lineId) ?: return
        if (!line.hasFeedback || line.feedback !is FeedbackState.Error) return
        _uiState.updateNonNull(
            LineFeedback(lineId, true, FeedbackState.Loading, null),
            feedbackReducer,
        )
        viewModelScope.launch {
            val feedback = fetchLineFeedback(lineId)
            _uiState.updateNonNull(feedback, feedbackReducer)
        }
    }

    /**
     * For example, if the line shows GOOD and the user taps GOOD, the target becomes null and the
     * reaction is deleted; if the user taps BAD, it is set to BAD.
     */
    private fun toggleLineReaction(lineId: Int, reaction: TalkCafeLineReaction?) {
        val ai = _uiState.value.aiLine(lineId) ?: return
        val previous = ai.reaction
        // Clicking the current reaction again clears it
        val target = if (previous == reaction) null else reaction
        // The state is updated before the server call; the captured previous value is restored if
        // the call fails.
        _uiState.updateNonNull(LineReaction(lineId, target), lineReactionReducer)
        viewModelScope.launch {
            // A BAD reaction requests a line report before the server call, and the request is
            // sent even if that call later fails.
            if (target == TalkCafeLineReaction.BAD) {
                _uiEffect.send(TalkCafeResultContract.Effect.RequestLineReport(lineId))
            }
            val error = runCatchingCancellable {
                if (target == null) {
                    conversationUseCase.deleteLineReaction(lineId)
                } else {
                    conversationUseCase.updateLineReaction(lineId, target)
                }
            }.exceptionOrNull()
            if (error != null) {
                _uiState.updateNonNull(LineReaction(lineId, previous), lineReactionReducer)
            }
        }
    }

    private fun toggleFeedbackReaction(lineId: Int, reaction: TalkCafeLineReaction?) {
        // Feedback reactions are only accepted on user lines whose feedback is Shown.
        val line = _uiState.value.loadedFeedbackLine(lineId) ?: return
        val previous = line.feedbackReaction
        // Clicking the current reaction again clears it
        val target = if (previous == reaction) null else reaction
        // Uses the same LineReaction payload as AI-line reactions, but the feedback reducer
        // applies it to the feedback reaction.
        _uiState.updateNonNull(LineReaction(lineId, target), feedbackReactionReducer)
        viewModelScope.launch {
            if (target == TalkCafeLineReaction.BAD) {
                _uiEffect.send(TalkCafeResultContract.Effect.RequestFeedbackReport(lineId))
            }
            val error = runCatchingCancellable {
                if (target == null) {
                    conversationUseCase.deleteLineFeedbackReaction(lineId)
                } else {
                    conversationUseCase.updateLineFeedbackReaction(lineId, target)
                }
            }.exceptionOrNull()
            if (error != null) {
                _uiState.updateNonNull(LineReaction(lineId, previous), feedbackReactionReducer)
            }
        }
    }

    /**
     * Returns null when no result is loaded or no AI line has the id, and callers then ignore the
     * intent.
     */
    private fun TalkCafeResultContract.State.aiLine(lineId: Int): TalkCafeResultContract.LineUiModel.Ai? =
        result?.lines
            ?.filterIsInstance<TalkCafeResultContract.LineUiModel.Ai>()
            ?.firstOrNull { it.id == lineId }

    private fun TalkCafeResultContract.State.userLine(lineId: Int): TalkCafeResultContract.LineUiModel.User? =
        result?.lines
            ?.filterIsInstance<TalkCafeResultContract.LineUiModel.User>()
            ?.firstOrNull { it.id == lineId }

    private fun TalkCafeResultContract.State.loadedFeedbackLine(lineId: Int): TalkCafeResultContract.LineUiModel.User? =
        result?.lines
            ?.filterIsInstance<TalkCafeResultContract.LineUiModel.User>()
            ?.firstOrNull { it.id == lineId && it.feedback is FeedbackState.Shown }

    override fun onCleared() {
        // Ends study-time tracking only if it was started, which matches the guard in
        // startStudyTimeIfNeeded.
        if (studyTimeStarted) {
            studyTimeUseCase.finishStudy()
            studyTimeStarted = false
        }
        super.onCleared()
    }

    companion object {
        /**
         * Saved-state key for the entrance flag, read when the state is created and written when
         * the entrance finishes.
         */
        private const val KEY_ENTRANCE_PLAYED = "entrance_played"
        /**
         * Upper limit on feedback fetches running at the same time in prefetchFeedbacks.
         */
        const val FEEDBACK_MAX_CONCURRENCY = 3
    }
}

/** Like [runCatching], but lets coroutine cancellation propagate. */
private inline fun <T> runCatchingCancellable(block: () -> T): Result<T> =
    try {
        // Because the function is inline, the block can call suspend functions when it is used
        // inside a coroutine.
        Result.success(block())
    } catch (e: CancellationException) {
        // Rethrowing keeps job cancellation, from load or from clearing the ViewModel, from being
        // turned into an error state.
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
