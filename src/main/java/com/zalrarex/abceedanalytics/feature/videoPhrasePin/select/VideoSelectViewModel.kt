/*
 * Drives a screen where the user picks a video or one of its episodes, picks a level in a sheet,
 * then submits that choice as a pin. UI state lives in one MutableStateFlow and is changed through
 * reducer objects, each fed a small source value; one-off effects go out through a buffered
 * channel. Data loads on construction and again on retry, opening a sheet starts a level-progress
 * request tagged with a version number, and submitting calls setPin. Submit only proceeds once a
 * sheet is open, it has a target test id and a level is selected.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.select

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrarex.abceedanalytics.domain.usecase.videoPhraseLearning.VideoSelectUseCase
import com.zalrarex.abceedanalytics.entity.api.videos.phraselearning.PhraseLearningRankingContent
import com.zalrarex.abceedanalytics.entity.api.videos.phraselearning.PhraseLearningRankingEpisode
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.select.reducer.CloseClickReducer
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.select.reducer.ErrorDismissReducer
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.select.reducer.LevelLoadStartReducer
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.select.reducer.LevelProgressFailureReducer
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.select.reducer.LevelProgressSuccessReducer
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.select.reducer.LoadFailureReducer
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.select.reducer.LoadStartReducer
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.select.reducer.LoadSuccessReducer
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.select.reducer.SelectLevelReducer
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.select.reducer.SelectTabReducer
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.select.reducer.SheetDismissReducer
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.select.reducer.SheetOpenReducer
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.select.reducer.SubmitFailureReducer
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.select.reducer.SubmitStartReducer
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.select.reducer.SubmitSuccessReducer
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.select.reducer.ToggleSeriesReducer
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.select.reducer.resolveSubmitEnabled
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

/**
 * Holds the screen's state and effects, turning each Intent into a reducer update or a coroutine
 * that calls the use case.
 */
class VideoSelectViewModel(
    private val useCase: VideoSelectUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Kept so a retry can cancel a load still in flight before starting a new one.
     */
    private var loadJob: Job? = null
    /**
     * Only one level-progress request runs at a time; opening another sheet, retrying or
     * dismissing cancels this job.
     */
    private var levelProgressJob: Job? = null

    // Version tag sent with each level-progress request
    private var levelRequestVersion = 0

    /**
     * The starting tab comes from the saved "pinnedVideoType" string, which may be null if the key
     * is absent; fromVideoType decides the tab in that case.
     */
    private val _uiState = MutableStateFlow(
        VideoSelectContract.State(
            selectedTab = VideoSelectContract.VideoTab.fromVideoType(
                savedStateHandle.get<String>("pinnedVideoType"),
            ),
        ),
    )
    val state: StateFlow<VideoSelectContract.State> = _uiState.asStateFlow()

    /**
     * BUFFERED lets send usually return without waiting for a collector; receiveAsFlow hands each
     * effect to only one collector.
     */
    private val _uiEffect = Channel<VideoSelectContract.Effect>(Channel.BUFFERED)
    val effect: Flow<VideoSelectContract.Effect> = _uiEffect.receiveAsFlow()

    /**
     * Reducers are created once per ViewModel and reused for every update.
     */
    private val loadStartReducer = LoadStartReducer()
    private val loadSuccessReducer = LoadSuccessReducer()
    private val loadFailureReducer = LoadFailureReducer()
    private val selectTabReducer = SelectTabReducer()
    private val toggleSeriesReducer = ToggleSeriesReducer()
    private val closeClickReducer = CloseClickReducer()
    private val sheetOpenReducer = SheetOpenReducer()
    private val levelLoadStartReducer = LevelLoadStartReducer()
    private val levelProgressSuccessReducer = LevelProgressSuccessReducer()
    private val levelProgressFailureReducer = LevelProgressFailureReducer()
    private val selectLevelReducer = SelectLevelReducer()
    private val submitStartReducer = SubmitStartReducer()
    private val submitSuccessReducer = SubmitSuccessReducer()
    private val submitFailureReducer = SubmitFailureReducer()
    private val errorDismissReducer = ErrorDismissReducer()
    private val sheetDismissReducer = SheetDismissReducer()

    /**
     * Loading starts as soon as the ViewModel is built, so the screen needs no separate load
     * intent.
     */
    init {
        load()
    }

    private fun load() {
        // The start reducer runs before the job launches, so the loading state is set
        // synchronously on the calling thread.
        _uiState.updateNonNull(Unit, loadStartReducer)
        // Cancelling the previous load means a second retry does not leave two loads racing to
        // write success or failure.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // Both a failed Result and a thrown exception end up as Result.failure, so the fold
            // below handles them in one place.
            val result = try {
                useCase.loadVideoSelectData()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Result.failure(e)
            }
            result.fold(
                onSuccess = { data -> _uiState.updateNonNull(data, loadSuccessReducer) },
                onFailure = { _uiState.updateNonNull(Unit, loadFailureReducer) },
            )
        }
    }

    /**
     * Single entry point from the UI; each Intent maps to exactly one branch, and close, level
     * retry, submit and dismiss need more than a single reducer call.
     */
    fun dispatch(intent: VideoSelectContract.Intent) {
        when (intent) {
            is VideoSelectContract.Intent.OnClickRetry -> load()
            is VideoSelectContract.Intent.OnClickClose -> onClickClose()
            is VideoSelectContract.Intent.OnSelectTab -> _uiState.updateNonNull(intent.tab, selectTabReducer)
            is VideoSelectContract.Intent.OnToggleSeries -> _uiState.updateNonNull(intent.seriesId, toggleSeriesReducer)
            is VideoSelectContract.Intent.OnClickVideo -> openSheet(intent.content, episode = null)
            is VideoSelectContract.Intent.OnClickEpisode -> openSheet(intent.content, intent.episode)
            is VideoSelectContract.Intent.OnSelectLevel -> _uiState.updateNonNull(intent.level, selectLevelReducer)
            is VideoSelectContract.Intent.OnClickLevelRetry -> onClickLevelRetry()
            is VideoSelectContract.Intent.OnClickSubmit -> onClickSubmit()
            is VideoSelectContract.Intent.OnDismissSheet -> onDismissSheet()
            is VideoSelectContract.Intent.OnDismissError -> _uiState.updateNonNull(Unit, errorDismissReducer)
        }
    }

    private fun openSheet(
        content: PhraseLearningRankingContent,
        episode: PhraseLearningRankingEpisode?,
    ) {
        // The counter is bumped before the sheet opens so the sheet state and the request carry
        // the same value, e.g. the first sheet gets 1 and a later retry gets 2.
        levelRequestVersion += 1
        _uiState.updateNonNull(
            SheetOpenReducer.Source(
                content = content,
                targetEpisode = episode,
                requestVersion = levelRequestVersion,
            ),
            sheetOpenReducer,
        )
        // An episode's id_test takes precedence; for OnClickVideo the episode is null, so the
        // content's id_test is used.
        loadLevelProgress(
            idTest = episode?.id_test ?: content.id_test,
            requestVersion = levelRequestVersion,
        )
    }

    /**
     * requestVersion is the value captured when the request started, not the field's later value,
     * and it is passed to both reducers with the outcome.
     */
    private fun loadLevelProgress(
        idTest: String,
        requestVersion: Int,
    ) {
        // Opening a new sheet quickly cancels the older request so only the newest one reports
        // back.
        levelProgressJob?.cancel()
        levelProgressJob = viewModelScope.launch {
            val progress = try {
                useCase.getLevelProgress(idTest)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Result.failure(e)
            }
            progress.fold(
                onSuccess = { result ->
                    _uiState.updateNonNull(
                        LevelProgressSuccessReducer.Source(
                            requestVersion = requestVersion,
                            progressList = result,
                        ),
                        levelProgressSuccessReducer,
                    )
                },
                onFailure = { _uiState.updateNonNull(requestVersion, levelProgressFailureReducer) },
            )
        }
    }

    private fun onClickClose() {
        // execReduce is called directly rather than updateNonNull because the result may also
        // carry an effect to emit.
        val result = closeClickReducer.execReduce(source = Unit, prevState = _uiState.value)
        _uiState.value = result.state
        // send may suspend, so it is launched in viewModelScope instead of called from this
        // non-suspending function.
        result.effect?.let { effect -> viewModelScope.launch { _uiEffect.send(effect) } }
    }

    private fun onClickLevelRetry() {
        // Retry does nothing without an open sheet or a target test id.
        val sheet = _uiState.value.sheet ?: return
        val idTest = sheet.targetIdTest ?: return
        // A retry gets a new version, so an older request for the same sheet carries a lower
        // number than this one.
        levelRequestVersion += 1
        _uiState.updateNonNull(levelRequestVersion, levelLoadStartReducer)
        loadLevelProgress(idTest, levelRequestVersion)
    }

    private fun onClickSubmit() {
        val current = _uiState.value
        val sheet = current.sheet ?: return
        // The submit-enabled check runs again here so a click cannot bypass it; a missing selected
        // level also stops submission.
        if (!resolveSubmitEnabled(sheet, current.currentPin)) return
        val level = sheet.selectedLevel ?: return

        _uiState.updateNonNull(Unit, submitStartReducer)
        // This job is not stored, so dismissing the sheet does not cancel a submit in progress;
        // sheet and level are the values captured at click time.
        viewModelScope.launch {
            val submitResult = try {
                useCase.setPin(
                    idTest = sheet.targetIdTest,
                    level = level.value,
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Result.failure(e)
            }
            // Only the presence of an exception is checked; the success value of setPin is not
            // used.
            if (submitResult.exceptionOrNull() != null) {
                _uiState.updateNonNull(Unit, submitFailureReducer)
                return@launch
            }

            // The state is reread after the suspend instead of reusing the earlier snapshot, so
            // updates made while setPin ran are kept.
            val result = submitSuccessReducer.execReduce(source = Unit, prevState = _uiState.value)
            _uiState.value = result.state
            result.effect?.let { effect -> _uiEffect.send(effect) }
        }
    }

    private fun onDismissSheet() {
        // Cancelling first stops a pending level-progress request from updating state after the
        // sheet is gone.
        levelProgressJob?.cancel()
        _uiState.updateNonNull(Unit, sheetDismissReducer)
    }
}
