/*
 * Loads and shows the learning history of free-talk conversations. When saved state holds
 * "id_task" it loads that task's conversations; otherwise it loads the conversations for the
 * optional situation id. load() cancels any earlier load and applies the start reducer. It then
 * runs the use-case call alongside a minimum loading delay, maps the response into a
 * LoadSuccessSource, and applies the success or failure reducer. Click intents become one-shot
 * effects on a buffered channel, and retry simply calls load() again.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learningHistory

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrarex.abceedanalytics.domain.usecase.standaloneFreeTalk.StandaloneFreeTalkLearningHistoryUseCase
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkAssignedTaskConversationsResponse
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkConversationResource
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkConversationsResponse
import com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk.StandaloneFreeTalkSituationResource
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkLearningHistoryContract.Effect
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkLearningHistoryContract.FilterHeaderUiModel
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkLearningHistoryContract.HistoryItemUiModel
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkLearningHistoryContract.Intent
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkLearningHistoryContract.State
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learningHistory.reducer.LoadFailureReducer
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learningHistory.reducer.LoadStartReducer
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learningHistory.reducer.LoadSuccessReducer
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learningHistory.reducer.LoadSuccessSource
import com.zalrarex.abceedanalytics.mvi.updateNonNull
import com.zalrarex.abceedanalytics.utils.extension.toDisplayString
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class StandaloneFreeTalkLearningHistoryViewModel(
    private val useCase: StandaloneFreeTalkLearningHistoryUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    companion object {
        const val KEY_SITUATION_ID = "situation_id"
        /**
         * A successful load is shown no sooner than this many milliseconds after it starts, while
         * failures are shown at once.
         */
        const val MINIMUM_LOADING_MS = 500L
    }

    /**
     * Holds the running load coroutine so that the next load() can cancel it. Only load() writes
     * it.
     */
    private var loadJob: Job? = null

    /**
     * Seeds State and is passed unchanged to getConversations. When it is null, no filter header
     * is built outside task mode.
     */
    private val situationId: Int? = savedStateHandle[KEY_SITUATION_ID]
    /**
     * A non-null value selects task mode in load(), and blank values are rejected in init.
     */
    private val taskId: String? = savedStateHandle["id_task"]

    private val _uiState: MutableStateFlow<State> = MutableStateFlow(
        State(situationId = situationId)
    )
    val state: StateFlow<State> = _uiState.asStateFlow()

    /**
     * Effects are sent from their own coroutines. receiveAsFlow hands each effect to only one
     * collector.
     */
    private val _uiEffect: Channel<Effect> = Channel(Channel.BUFFERED)
    val effect: Flow<Effect> = _uiEffect.receiveAsFlow()

    private val loadStartReducer = LoadStartReducer()
    private val loadSuccessReducer = LoadSuccessReducer()
    private val loadFailureReducer = LoadFailureReducer()

    /**
     * require throws before the first load, so construction fails for a blank task id.
     */
    init {
        if (taskId != null) {
            require(taskId.isNotBlank()) { "taskId must not be blank in task mode" }
        }
        load()
    }

    /**
     * In task mode the header is always built from the response's situation.
     */
    private fun StandaloneFreeTalkAssignedTaskConversationsResponse.toLoadSuccessSource(): LoadSuccessSource =
        LoadSuccessSource(
            historyList = conversations.toHistoryList(),
            filterHeader = situation.toFilterHeader()
        )

    /**
     * The header is built only when situationId is set, so with a null id it stays null even if
     * the response carries a situation.
     */
    private fun StandaloneFreeTalkConversationsResponse.toLoadSuccessSource(): LoadSuccessSource =
        LoadSuccessSource(
            historyList = conversations.toHistoryList(),
            filterHeader = situationId
                ?.let { situation?.toFilterHeader() }
        )

    private fun StandaloneFreeTalkSituationResource.toFilterHeader(): FilterHeaderUiModel = FilterHeaderUiModel(
        title = title,
        characterImageUrl = character.defaultImageUrl
    )

    /**
     * Sorting happens before mapping, so the newest feedback comes first. For example, created_at
     * values of 10:00 and 12:00 are listed as 12:00 and then 10:00.
     */
    private fun List<StandaloneFreeTalkConversationResource>.toHistoryList(): List<HistoryItemUiModel> =
        sortedByDescending { it.feedback.created_at }
            .map { conversation ->
                HistoryItemUiModel(
                    conversationId = conversation.id,
                    dateText = conversation.feedback.created_at.toDisplayString(124),
                    title = conversation.situation.title,
                    characterImageUrl = conversation.situation.character.defaultImageUrl,
                    evaluationLabel = conversation.feedback.evaluation.name
                )
            }

    /**
     * Retry goes through load(), which cancels any load still in flight.
     */
    fun handleIntent(intent: Intent) {
        when (intent) {
            is Intent.OnClickItem -> viewModelScope.launch {
                _uiEffect.send(Effect.NavigateToDetail(intent.conversationId))
            }

            Intent.OnClickClose -> viewModelScope.launch {
                _uiEffect.send(Effect.NavigateClose)
            }

            Intent.OnClickRetry -> load()
        }
    }

    fun load() {
        // 既存ロードを中断してから新規ロードを開始する
        loadJob?.cancel()

        // The loading state is applied synchronously, before any coroutine starts.
        _uiState.updateNonNull(Unit, loadStartReducer)

        loadJob = viewModelScope.launch {
            // 最小表示時間を並走させる
            val minimumLoading = async { delay(MINIMUM_LOADING_MS) }
            // キャンセルは再送出し、それ以外の失敗は結果として扱う
            val result = try {
                // Mapping runs inside the try, so mapping errors also become failures.
                Result.success(
                    if (taskId != null) {
                        useCase.getAssignedTaskConversations(taskId).toLoadSuccessSource()
                    } else {
                        useCase.getConversations(situationId).toLoadSuccessSource()
                    }
                )
            } catch (e: CancellationException) {
                // Rethrowing lets a newer load() stop this one without a failure state overwriting
                // the newer state.
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }

            result.fold(
                onSuccess = { source ->
                    minimumLoading.await()
                    _uiState.updateNonNull(source, loadSuccessReducer)
                },
                onFailure = {
                    // 失敗では最小表示待ちを打ち切り、即座にエラー表示へ遷移する
                    minimumLoading.cancel()
                    _uiState.updateNonNull(Unit, loadFailureReducer)
                }
            )
        }
    }

}
