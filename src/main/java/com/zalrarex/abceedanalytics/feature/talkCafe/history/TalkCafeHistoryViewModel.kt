/*
 * Loads the Talk Cafe conversation history for one content item and exposes it as screen state
 * plus one-shot navigation effects. The content type, id and drama key are fixed from navigation
 * args when the view model is built, and the first state is a skeleton showing the content badge.
 * A load runs once from init and again on each retry. Each load cancels the previous one, applies
 * the start reducer, then applies either the success reducer with the mapped UI model or the
 * failure reducer. Close and conversation clicks only emit effects and never touch state.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.history

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrarex.abceedanalytics.domain.model.talkCafe.TalkCafeConversationHistory
import com.zalrarex.abceedanalytics.domain.model.talkCafe.TalkCafeTalkContentType
import com.zalrarex.abceedanalytics.domain.usecase.talkCafe.TalkCafeConversationHistoryUseCase
import com.zalrarex.abceedanalytics.feature.talkCafe.history.TalkCafeHistoryContract.Effect
import com.zalrarex.abceedanalytics.feature.talkCafe.history.TalkCafeHistoryContract.Intent
import com.zalrarex.abceedanalytics.feature.talkCafe.history.TalkCafeHistoryContract.ScreenState
import com.zalrarex.abceedanalytics.feature.talkCafe.history.reducer.HistoryLoadFailureReducer
import com.zalrarex.abceedanalytics.feature.talkCafe.history.reducer.HistoryLoadStartReducer
import com.zalrarex.abceedanalytics.feature.talkCafe.history.reducer.HistoryLoadSuccessReducer
import com.zalrarex.abceedanalytics.feature.talkCafe.navigation.TalkCafeHistoryArgs
import com.zalrarex.abceedanalytics.mvi.updateNonNull
import com.zalrarex.abceedanalytics.utils.extension.logError
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class TalkCafeHistoryViewModel(
    private val historyUseCase: TalkCafeConversationHistoryUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Construction throws when the args can't be read, so every later member can rely on them.
     */
    private val args = TalkCafeHistoryArgs.from(savedStateHandle)
        ?: throw IllegalArgumentException("TalkCafeHistoryArgs is required")

    private val talkContentType = args.talkContentType
    private val talkContentId = args.talkContentId
    private val dramaKey = args.dramaKey
    private val contentBadge: TalkCafeHistoryContract.ContentBadge =
        talkContentType.toContentBadge()

    private val _uiState = MutableStateFlow(
        TalkCafeHistoryContract.State(
            screenState = ScreenState.Skeleton(contentBadge)
        )
    )
    val state = _uiState.asStateFlow()

    /**
     * Effects are delivered once to a single collector through receiveAsFlow and are not replayed
     * the way state is; sends suspend only when the buffer is full.
     */
    private val _uiEffect = Channel<Effect>(Channel.BUFFERED)
    val effect: Flow<Effect> = _uiEffect.receiveAsFlow()

    /**
     * Keeps the in-flight load so a retry can cancel it; otherwise an older result finishing late
     * could overwrite a newer one.
     */
    private var loadJob: Job? = null

    private val loadStartReducer = HistoryLoadStartReducer()
    private val loadSuccessReducer = HistoryLoadSuccessReducer()
    private val loadFailureReducer = HistoryLoadFailureReducer()

    init {
        load()
    }

    fun handleIntent(intent: Intent) {
        when (intent) {
            Intent.OnClickRetry -> load()
            Intent.OnClickClose -> viewModelScope.launch {
                _uiEffect.send(TalkCafeHistoryContract.Effect.NavigateClose)
            }
            is Intent.OnClickConversation -> viewModelScope.launch {
                _uiEffect.send(TalkCafeHistoryContract.Effect.NavigateToResult(conversationId = intent.conversationId))
            }
        }
    }

    private fun load() {
        loadJob?.cancel()
        _uiState.updateNonNull(contentBadge, loadStartReducer)
        // A drama episode with a null or blank key, such as "  ", moves from start straight to
        // failure without launching a request; other types never need the key.
        if (talkContentType == TalkCafeTalkContentType.DRAMA_EPISODE) {
            if (dramaKey.isNullOrBlank()) {
                logError("TalkCafe history requires dramaKey: talkContentId=$talkContentId")
                _uiState.updateNonNull(Unit, loadFailureReducer)
                return
            }
        }

        // A failure is caught inside the coroutine, so a retry can always start a fresh job
        // afterwards.
        loadJob = viewModelScope.launch {
            // Cancellation is propagated; any other failure becomes a failed result
            val result = try {
                Result.success(fetchHistory(dramaKey))
            } catch (e: CancellationException) {
                // Rethrown so that cancellation by a newer load or by the scope being cleared is
                // not shown as a failed load.
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            result.fold(
                onSuccess = { history ->
                    _uiState.updateNonNull(
                        history.toHistoryUiModel(talkContentType),
                        loadSuccessReducer
                    )
                },
                onFailure = {
                    _uiState.updateNonNull(Unit, loadFailureReducer)
                }
            )
        }
    }

    /**
     * The non-null check in load guarantees requireNotNull passes for dramas. Movies and TED talks
     * share the movie call, and this when expression must cover every content type.
     */
    private suspend fun fetchHistory(dramaKey: String?): TalkCafeConversationHistory {
        return when (talkContentType) {
            TalkCafeTalkContentType.DRAMA_EPISODE -> historyUseCase.getDramaConversations(
                requireNotNull(dramaKey)
            )
            TalkCafeTalkContentType.MOVIE, TalkCafeTalkContentType.TED_TALK -> historyUseCase.getMovieConversations(
                talkContentId
            )
            TalkCafeTalkContentType.NEWS -> historyUseCase.getNewsConversations(talkContentId)
        }
    }
}
