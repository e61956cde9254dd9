/*
 * Drives the TED Talk list screen. Intents come in through handleIntent, and category loading runs
 * in viewModelScope through the use case. The fetched Result goes through a local reducer that
 * turns success into a Success state and failure into an Error state. The reduced state is written
 * to a StateFlow that the UI observes. One-shot events such as navigation travel on a separate
 * buffered channel instead of the state, and loading starts on construction from init.
 */
package com.zalrarex.abceedanalytics.feature.tedtalk

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrarex.abceedanalytics.domain.usecase.tedtalk.FetchTedTalkCategoriesUseCase
import com.zalrarex.abceedanalytics.entity.api.v1.videos.TedTalkCategoryResponse
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * TED Talk一覧画面のViewModel
 */
class TedTalkListViewModel(
    private val fetchTedTalkCategoriesUseCase: FetchTedTalkCategoriesUseCase,
) : ViewModel() {

    /**
     * Starts as Loading so the screen shows progress before the first fetch finishes.
     */
    private val _state = MutableStateFlow<TedTalkListState>(TedTalkListState.Loading)
    val state: StateFlow<TedTalkListState> = _state.asStateFlow()

    /**
     * receiveAsFlow hands each effect to a single collector once, so a navigation event is not
     * replayed the way state would be.
     */
    private val _effect = Channel<TedTalkListEffect>(Channel.BUFFERED)
    val effect: Flow<TedTalkListEffect> = _effect.receiveAsFlow()

    // Typed as Reducer: execReduce called through the object's own type takes the Result unboxed.
    private val loadCategoriesReducer: Reducer<Result<List<TedTalkCategoryResponse>>, TedTalkListState, TedTalkListEffect> = object : Reducer<Result<List<TedTalkCategoryResponse>>, TedTalkListState, TedTalkListEffect> {
        override fun reduce(result: Result<List<TedTalkCategoryResponse>>, state: TedTalkListState?): ReduceResult<TedTalkListState, TedTalkListEffect> {
            return when {
                result.isSuccess -> {
                    val categories = result.getOrNull() ?: emptyList()
                    TedTalkListState.Success(categories).toReduceResult()
                }
                result.isFailure -> {
                    // A failure whose exception has no message falls back to a fixed user-facing
                    // text.
                    val errorMessage = result.exceptionOrNull()?.message ?: "データの取得に失敗しました"
                    Log.e(TAG, "Failed to load categories", result.exceptionOrNull())
                    TedTalkListState.Error(errorMessage).toReduceResult()
                }
                else -> {
                    TedTalkListState.Loading.toReduceResult()
                }
            }
        }
    }

    init {
        // Runs after the reducer property above is initialized, because Kotlin runs initializers
        // and init blocks in declaration order.
        handleIntent(TedTalkListIntent.LoadCategories)
    }

    private fun loadCategories() {
        viewModelScope.launch {
            // Resetting to Loading first means a Retry from Error shows progress again, and this
            // Loading is also the state passed to the reducer.
            _state.value = TedTalkListState.Loading
            loadCategoriesReducer.execReduce(fetchTedTalkCategoriesUseCase(), _state.value).also {
                _state.value = it.state
                it.effect?.let { effect -> _effect.send(effect) }
            }
        }
    }

    /**
     * intentを処理する
     */
    fun handleIntent(intent: TedTalkListIntent) {
        when (intent) {
            is TedTalkListIntent.LoadCategories -> {
                loadCategories()
            }
            is TedTalkListIntent.Retry -> {
                loadCategories()
            }
            is TedTalkListIntent.NavigateToDetail -> {
                viewModelScope.launch {
                    _effect.send(TedTalkListEffect.NavigateToVideoDetail(intent.videoId))
                }
            }
        }
    }

    companion object {
        private const val TAG = "TedTalkListViewModel"
    }
}
