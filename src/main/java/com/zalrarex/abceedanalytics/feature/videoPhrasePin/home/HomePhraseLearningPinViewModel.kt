/*
 * Drives the home screen's phrase-learning pin card as an intent-in, state-and-effect-out view
 * model: the screen calls dispatch, which applies guards and then hands each intent to a stateless
 * reducer or to an async flow that loads the pin, fetches review questions or changes the level.
 * Results from the use case are fed back through further reducers into the single state flow, and
 * one-shot effects go out through a buffered channel. A CTA that needs a purchase is parked in
 * SavedStateHandle and resumed once a purchase result arrives and the pin has finished loading.
 * Flags set when learning or video selection is launched decide how the next resume refresh
 * behaves.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.home

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalrarex.abceedanalytics.domain.usecase.videoPhraseLearning.HomePhraseLearningPinActionLogger
import com.zalrarex.abceedanalytics.domain.usecase.videoPhraseLearning.HomePhraseLearningPinUseCase
import com.zalrarex.abceedanalytics.domain.value.PinLoadResult
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.reducer.AchievementCloseReducer
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.reducer.AchievementExitFinishedReducer
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.reducer.AchievementScrollFinishedReducer
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.reducer.AchievementSoundCueReducer
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.reducer.ChangeVideoClickReducer
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.reducer.LevelChangeErrorDismissReducer
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.reducer.LevelChangeResultReducer
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.reducer.LevelChangeSubmitReducer
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.reducer.LevelModalDismissReducer
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.reducer.LevelModalOpenReducer
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.reducer.LevelSelectReducer
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.reducer.LoadResultReducer
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.reducer.LoadStartReducer
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.reducer.MainCtaClickReducer
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.reducer.PendingCtaExecuteReducer
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.reducer.RefreshStartReducer
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.reducer.ReviewFetchErrorDismissReducer
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.reducer.ReviewFetchStartReducer
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.reducer.ReviewQuestionsResultReducer
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.reducer.SceneAnimationShownReducer
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.resolver.ChangeVideoActionLogResolver
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.resolver.MainCtaActionLogResolver
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.resolver.MainCtaRouteResolver
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.resolver.PinCtaRoute
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.resolver.PinPurchaseFollowUp
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.home.resolver.PurchaseFollowUpResolver
import com.zalrarex.abceedanalytics.mvi.Reducer
import com.zalrarex.abceedanalytics.mvi.updateNonNull

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class HomePhraseLearningPinViewModel(
    private val useCase: HomePhraseLearningPinUseCase,
    private val actionLogger: HomePhraseLearningPinActionLogger,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Every reducer result replaces this whole value, and the dispatch guards read it, so writes
     * here decide which later intents are accepted.
     */
    private val _uiState = MutableStateFlow(HomePhraseLearningPinContract.State())
    val state: StateFlow<HomePhraseLearningPinContract.State> = _uiState.asStateFlow()

    /**
     * Buffered channel exposed through receiveAsFlow, so each effect reaches a single collector
     * and effects sent while nobody collects wait in the buffer instead of being dropped.
     */
    private val _uiEffect = Channel<HomePhraseLearningPinContract.Effect>(Channel.BUFFERED)
    val effect: Flow<HomePhraseLearningPinContract.Effect> = _uiEffect.receiveAsFlow()

    private val loadStartReducer = LoadStartReducer()
    private val refreshStartReducer = RefreshStartReducer()
    private val loadResultReducer = LoadResultReducer()
    private val mainCtaClickReducer = MainCtaClickReducer()
    private val changeVideoClickReducer = ChangeVideoClickReducer()
    private val pendingCtaExecuteReducer = PendingCtaExecuteReducer()
    private val reviewFetchStartReducer = ReviewFetchStartReducer()
    private val reviewQuestionsResultReducer = ReviewQuestionsResultReducer()
    private val reviewFetchErrorDismissReducer = ReviewFetchErrorDismissReducer()
    private val sceneAnimationShownReducer = SceneAnimationShownReducer()
    private val levelModalOpenReducer = LevelModalOpenReducer()
    private val levelModalDismissReducer = LevelModalDismissReducer()
    private val levelSelectReducer = LevelSelectReducer()
    private val levelChangeSubmitReducer = LevelChangeSubmitReducer()
    private val levelChangeResultReducer = LevelChangeResultReducer()
    private val levelChangeErrorDismissReducer = LevelChangeErrorDismissReducer()
    private val achievementScrollFinishedReducer = AchievementScrollFinishedReducer()
    private val achievementSoundCueReducer = AchievementSoundCueReducer()
    private val achievementCloseReducer = AchievementCloseReducer()
    private val achievementExitFinishedReducer = AchievementExitFinishedReducer()
    private val mainCtaActionLogResolver = MainCtaActionLogResolver()
    private val changeVideoActionLogResolver = ChangeVideoActionLogResolver()
    private val mainCtaRouteResolver = MainCtaRouteResolver()
    private val purchaseFollowUpResolver = PurchaseFollowUpResolver()

    /**
     * Only one pin load runs at a time; load cancels the previous job before starting a new one.
     */
    private var loadJob: Job? = null
    /**
     * Used only to reject a second review launch while one is still active.
     */
    private var reviewJob: Job? = null
    /**
     * Snapshot of the last pin content shown, taken after each load and level change and passed
     * back into LoadResultReducer with the next load result.
     */
    private var lastRendered: LoadResultReducer.LastRendered? = null
    /**
     * Set by sendEffect when a lesson or review session is launched, and read and cleared by the
     * next Refresh so that refresh animates progress.
     */
    private var isLearningLaunchedFromPin: Boolean = false
    /**
     * Set for lesson, review session and video-select effects, and cleared by the next Refresh,
     * which then forces a reload that awaits changed content.
     */
    private var expectsContentChange: Boolean = false

    /**
     * The pin starts loading as soon as the view model is created, before the screen sends any
     * intent.
     */
    init {
        dispatch(HomePhraseLearningPinContract.Intent.Load)
    }

    /**
     * All guards below read one state snapshot taken before the intent is handled; an intent
     * rejected here has no state change, effect or action log.
     */
    fun dispatch(intent: HomePhraseLearningPinContract.Intent) {
        val current = state.value
        // Card interactions are ignored while the achievement overlay is shown or a review fetch is running
        if (intent.actsOnCardContent && current.achievement != null) return
        // A locked learning CTA drops only MainCtaClick, even when the intent does not act on card
        // content.
        if (intent == HomePhraseLearningPinContract.Intent.MainCtaClick && current.isLearningCtaLocked) return
        if (intent.actsOnCardContent && current.reviewFetch.isInFlight) return

        when (intent) {
            HomePhraseLearningPinContract.Intent.Load,
            HomePhraseLearningPinContract.Intent.Retry -> loadFromScratch()
            HomePhraseLearningPinContract.Intent.Refresh -> refreshOnResume()
            HomePhraseLearningPinContract.Intent.MainCtaClick -> mainCtaClick()
            HomePhraseLearningPinContract.Intent.ChangeVideoClick -> changeVideoClick()
            HomePhraseLearningPinContract.Intent.ChangeLevelClick -> changeLevelClick()
            HomePhraseLearningPinContract.Intent.LevelModalDismiss -> _uiState.updateNonNull(
                source = Unit,
                reducer = levelModalDismissReducer,
            )
            is HomePhraseLearningPinContract.Intent.LevelSelect -> _uiState.updateNonNull(
                source = intent.level,
                reducer = levelSelectReducer,
            )
            HomePhraseLearningPinContract.Intent.LevelChangeSubmit -> submitLevelChange()
            HomePhraseLearningPinContract.Intent.LevelChangeErrorDismiss -> _uiState.updateNonNull(
                source = Unit,
                reducer = levelChangeErrorDismissReducer,
            )
            HomePhraseLearningPinContract.Intent.ReviewFetchErrorDismiss -> _uiState.updateNonNull(
                source = Unit,
                reducer = reviewFetchErrorDismissReducer,
            )
            is HomePhraseLearningPinContract.Intent.PurchaseResult -> purchaseResult(intent.purchased)
            is HomePhraseLearningPinContract.Intent.SceneAnimationShown -> reduceWithEffect(
                source = intent.animation,
                reducer = sceneAnimationShownReducer,
            )
            HomePhraseLearningPinContract.Intent.AchievementScrollFinished -> reduceWithEffect(
                source = Unit,
                reducer = achievementScrollFinishedReducer,
            )
            HomePhraseLearningPinContract.Intent.AchievementSoundCue -> reduceWithEffect(
                source = Unit,
                reducer = achievementSoundCueReducer,
            )
            HomePhraseLearningPinContract.Intent.AchievementCloseClick -> reduceWithEffect(
                source = Unit,
                reducer = achievementCloseReducer,
            )
            HomePhraseLearningPinContract.Intent.AchievementExitFinished -> _uiState.updateNonNull(
                source = Unit,
                reducer = achievementExitFinishedReducer,
            )
        }
    }

    /**
     * Load and Retry both reset state through the load-start reducer before fetching, unlike
     * refresh, which keeps the current screen and uses the refresh-start reducer.
     */
    private fun loadFromScratch() {
        _uiState.updateNonNull(
            source = Unit,
            reducer = loadStartReducer,
        )
        load()
    }

    /**
     * Both flags are copied and then cleared before refreshing, so one resume consumes them. For
     * example, after a lesson launch both are true, giving force=true, animatesProgress=true and
     * awaitsContentChange=true; after only a video-select effect, force=true,
     * animatesProgress=false and awaitsContentChange=true.
     */
    private fun refreshOnResume() {
        val isResumedFromLesson = isLearningLaunchedFromPin
        val isChangeContentExpected = expectsContentChange
        isLearningLaunchedFromPin = false
        expectsContentChange = false
        refresh(
            force = isResumedFromLesson || isChangeContentExpected,
            animatesProgress = isResumedFromLesson,
            awaitsContentChange = isChangeContentExpected,
        )
    }

    private fun refresh(
        force: Boolean = false,
        animatesProgress: Boolean = false,
        awaitsContentChange: Boolean = false,
    ) {
        // An unforced refresh yields to a load already in flight, because that load will deliver
        // fresh data anyway; a forced refresh reaches load, which cancels the running job and
        // starts over.
        if (!force && loadJob?.isActive == true) return
        _uiState.updateNonNull(
            source = RefreshStartReducer.Source(awaitsContentChange = awaitsContentChange),
            reducer = refreshStartReducer,
        )
        load(animatesProgress = animatesProgress)
    }

    private fun load(animatesProgress: Boolean = false) {
        // The request version is read before the coroutine starts and is passed to the result
        // reducer together with the state current at completion, so the reducer sees both the
        // version the request began with and the latest state.
        val requestVersion = state.value.requestVersion
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            val result = try {
                useCase.loadPin()
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                PinLoadResult.Error(error)
            }
            val reduced = loadResultReducer.execReduce(
                LoadResultReducer.Source(
                    requestVersion = requestVersion,
                    result = result,
                    animatesProgress = animatesProgress,
                    lastRendered = lastRendered,
                ),
                _uiState.value,
            )
            // A pending pin is preferred over the displayed one when recording lastRendered, so
            // the snapshot follows the newest content the reducer produced even before it is
            // shown.
            _uiState.value = reduced.state
            (
                reduced.state.pendingPin
                    ?: reduced.state.pin as? HomePhraseLearningPinContract.PinUiState.Loaded
                )
                ?.content
                ?.let { lastRendered = it.toLastRendered() }
            // This effect is sent straight to the channel, not through sendEffect, so it does not
            // set the learning or content-change flags.
            reduced.effect?.let { _uiEffect.send(it) }
            // A purchase that finished while this load ran is resumed here, because
            // resumePendingCtaIfReady returns early while the pin is still loading.
            resumePendingCtaIfReady()
        }
    }

    /**
     * A successful purchase marks the parked CTA as purchased. A failed one discards the parked
     * CTA, unless an earlier result already marked it purchased. In every case, the pin is then
     * force-refreshed, awaiting changed content.
     */
    private fun purchaseResult(purchased: Boolean) {
        if (purchased) {
            savedStateHandle[KeyPendingCtaPurchased] = true
            resumePendingCtaIfReady()
        } else if (savedStateHandle.get<Boolean>(KeyPendingCtaPurchased) != true) {
            takePendingCta()
        }
        refresh(force = true, animatesProgress = false, awaitsContentChange = true)
    }

    private fun resumePendingCtaIfReady() {
        // Without the purchased flag nothing is resumed, and the parked CTA stays stored for a
        // later purchase result.
        if (savedStateHandle.get<Boolean>(KeyPendingCtaPurchased) != true) return

        val currentPin = state.value.pin
        // While the pin is loading or failed, the stored keys are left in place and the pending
        // load calls this method again on completion.
        if (currentPin is HomePhraseLearningPinContract.PinUiState.Loading ||
            currentPin is HomePhraseLearningPinContract.PinUiState.LoadError
        ) {
            return
        }

        // takePendingCta clears both keys before the resolver runs, so one purchase resumes its
        // CTA at most once, even if the resolver returns None.
        when (
            val follow = purchaseFollowUpResolver.resolve(
                pendingCta = takePendingCta(),
                pin = currentPin,
            )
        ) {
            is PinPurchaseFollowUp.ReviewSession -> launchReviewSession(follow.content)
            is PinPurchaseFollowUp.Reduce -> executePendingCta(follow.pendingCta)
            PinPurchaseFollowUp.None -> Unit
        }
    }

    /**
     * The click is logged only when the resolver produces a log; logging runs in its own coroutine
     * and does not delay routing.
     */
    private fun mainCtaClick() {
        mainCtaActionLogResolver.resolve(
            pin = state.value.pin,
            hasVideoPlanWhenNoVideo = useCase.hasVideoUnlimitedContent(),
        )?.let { log ->
            viewModelScope.launch {
                actionLogger.sendMainCtaClick(
                    log.state,
                    log.idTest,
                )
            }
        }

        // The route is resolved from the same pin as the log, since launching the log coroutine
        // does not change state.
        when (val route = mainCtaRouteResolver.resolve(state.value.pin)) {
            is PinCtaRoute.ReviewSession -> launchReviewSession(route.content)
            is PinCtaRoute.Reduce -> reduceMainCtaClick()
        }
    }

    /**
     * The level modal opens right away, whether or not the action log has been sent.
     */
    private fun changeLevelClick() {
        viewModelScope.launch {
            actionLogger.sendChangeLevelClick()
        }
        _uiState.updateNonNull(
            source = Unit,
            reducer = levelModalOpenReducer,
        )
    }

    private fun changeVideoClick() {
        changeVideoActionLogResolver.resolve(state.value.pin)?.let { log ->
            viewModelScope.launch {
                actionLogger.sendChangeVideoClick(
                    log.state,
                    log.idTest,
                )
            }
        }
        // Switching video discards any parked CTA and its purchased flag, so a purchase result
        // that arrives later cannot resume a CTA chosen for the previous video.
        takePendingCta()
        reduceWithEffect(
            source = Unit,
            reducer = changeVideoClickReducer,
        )
    }

    /**
     * The book id is read from the pin before reducing, so the recorded book is the one the user
     * clicked on even if the reducer replaces the pin.
     */
    private fun reduceMainCtaClick() {
        val content = (state.value.pin as? HomePhraseLearningPinContract.PinUiState.Loaded)?.content
        val result = mainCtaClickReducer.execReduce(
            Unit,
            state.value,
        )
        _uiState.value = result.state
        val effect = result.effect ?: return
        // Remember the CTA so it can be resumed after the purchase flow
        if (effect is HomePhraseLearningPinContract.Effect.ShowPurchaseDialog) {
            // The CTA is stored by enum name in SavedStateHandle; takePendingCta maps it back
            // through entries, and an unknown name yields null.
            savedStateHandle[KeyPendingCta] = effect.pendingCta.name
        }
        sendEffect(
            effect = effect,
            recordBookId = content?.idBook,
        )
    }

    /**
     * Mirrors reduceMainCtaClick for a resumed CTA, but does not park anything, so a purchase
     * dialog effect from here is only sent.
     */
    private fun executePendingCta(pendingCta: HomePhraseLearningPinContract.PendingCta) {
        val content = (state.value.pin as? HomePhraseLearningPinContract.PinUiState.Loaded)?.content
        val result = pendingCtaExecuteReducer.execReduce(
            pendingCta,
            state.value,
        )
        _uiState.value = result.state
        val effect = result.effect ?: return
        sendEffect(
            effect = effect,
            recordBookId = content?.idBook,
        )
    }

    /**
     * A second launch while a fetch is active is ignored. The start reducer runs before the
     * request, and the result reducer runs on whatever state is current when the fetch completes.
     */
    private fun launchReviewSession(content: PinContentUiModel) {
        if (reviewJob?.isActive == true) return
        _uiState.updateNonNull(
            source = Unit,
            reducer = reviewFetchStartReducer,
        )
        reviewJob = viewModelScope.launch {
            // Success wraps the returned ids in Fetched; any failure maps to Failed without its
            // cause, so the reducer only sees whether the fetch worked.
            val questionIds = useCase
                .fetchReviewQuestionIds(
                    idTest = content.reviewTarget.idTest,
                    level = content.reviewTarget.level,
                )
                .fold(
                    onSuccess = ReviewQuestionsResultReducer.Source::Fetched,
                    onFailure = { ReviewQuestionsResultReducer.Source.Failed },
                )
            val result = reviewQuestionsResultReducer.execReduce(
                questionIds,
                _uiState.value,
            )
            _uiState.value = result.state
            // The book id comes from the content passed in, not from the current state, so it
            // matches the pin that started the review.
            result.effect?.let { effect ->
                sendEffect(
                    effect = effect,
                    recordBookId = content.idBook,
                )
            }
        }
    }

    /**
     * Does nothing when no modal is open. The submit reducer's result is always written, even when
     * the request is then skipped.
     */
    private fun submitLevelChange() {
        val currentState = state.value
        val modal = currentState.modal ?: return
        val updated = levelChangeSubmitReducer.execReduce(
            Unit,
            currentState,
        ).state
        _uiState.value = updated
        val submittedModal = updated.modal ?: return
        // Only start the request when this submit switched the modal into the submitting state
        if (modal.isSubmitting || !submittedModal.isSubmitting) return
        // The request also needs a loaded pin for its test id; without one, the modal stays in the
        // submitting state the reducer set.
        val content = (updated.pin as? HomePhraseLearningPinContract.PinUiState.Loaded)?.content ?: return

        viewModelScope.launch {
            // The level sent is the one in the modal after the submit reducer ran, not the state
            // from before the submit.
            val data = useCase.changeLevel(
                idTest = content.reviewTarget.idTest,
                level = submittedModal.selectedLevel.value,
            ).getOrNull()

            val result = levelChangeResultReducer.execReduce(
                data,
                _uiState.value,
            )
            // Only the state is applied; any effect from the level-change reducer is not sent.
            // lastRendered is refreshed so the next load result is compared against the new
            // level's content.
            _uiState.value = result.state
            (result.state.pin as? HomePhraseLearningPinContract.PinUiState.Loaded)
                ?.content
                ?.let { lastRendered = it.toLastRendered() }
        }
    }

    /**
     * Always clears the purchased flag together with the stored CTA, so the two keys are never
     * left out of step.
     */
    private fun takePendingCta(): HomePhraseLearningPinContract.PendingCta? {
        savedStateHandle.remove<Boolean>(KeyPendingCtaPurchased)
        return savedStateHandle.remove<String>(KeyPendingCta)
            ?.let { name ->
                HomePhraseLearningPinContract.PendingCta.entries.firstOrNull { it.name == name }
            }
    }

    /**
     * Effects sent from here carry no book id, so a lesson launched through this path sets the
     * flags but writes no record book.
     */
    private fun <T> reduceWithEffect(
        source: T,
        reducer: Reducer<T, HomePhraseLearningPinContract.State, HomePhraseLearningPinContract.Effect>,
    ) {
        val result = reducer.execReduce(
            source,
            state.value,
        )
        _uiState.value = result.state
        result.effect?.let { sendEffect(it) }
    }

    /**
     * Lesson and review launches mark the next resume as a return from learning and write the
     * record book when an id is given. Those two, plus video select, also make the next resume
     * force a refresh that expects new content.
     */
    private fun sendEffect(
        effect: HomePhraseLearningPinContract.Effect,
        recordBookId: String? = null,
    ) {
        val isLearningStarted = effect is HomePhraseLearningPinContract.Effect.LaunchLesson ||
            effect is HomePhraseLearningPinContract.Effect.LaunchReviewSession
        if (isLearningStarted) {
            isLearningLaunchedFromPin = true
            recordBookId?.let(useCase::writeRecordBook)
        }
        if (effect is HomePhraseLearningPinContract.Effect.LaunchLesson ||
            effect is HomePhraseLearningPinContract.Effect.LaunchReviewSession ||
            effect is HomePhraseLearningPinContract.Effect.OpenVideoSelect
        ) {
            expectsContentChange = true
        }
        // Sending in a new coroutine keeps reducers and dispatch from suspending, so effects sent
        // in quick succession may not reach the channel in the order they were sent.
        viewModelScope.launch {
            _uiEffect.send(effect)
        }
    }

    /**
     * Keys under which the parked CTA and its purchased flag are kept in SavedStateHandle.
     */
    companion object {
        private const val KeyPendingCta = "pending_cta"
        private const val KeyPendingCtaPurchased = "pending_cta_purchased"
    }
}
