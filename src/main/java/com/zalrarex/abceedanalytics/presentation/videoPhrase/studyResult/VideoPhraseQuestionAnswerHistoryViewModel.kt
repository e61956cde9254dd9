/*
 * Loads the answer history for one question through the use case and exposes it as a nullable
 * state flow, plus a flow of one-shot effects for failures. processIntent launches a coroutine in
 * viewModelScope, and Prepare calls the use case. On success the histories go to PrepareReducer to
 * build the next state. On failure the throwable goes to ExceptionReducer, which picks an Effect
 * or rethrows. Observers must handle a null state until the first successful load.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrarex.abceedanalytics.data.exception.TechnicalExceptionData
import com.zalrarex.abceedanalytics.domain.entity.api.videos.PhraseLearningQuestionHistoryItemResource
import com.zalrarex.abceedanalytics.domain.usecase.videoPhrase.VideoPhraseQuestionAnswerHistoryUseCase
import com.zalrarex.abceedanalytics.exception.DomainException
import com.zalrarex.abceedanalytics.exception.DomainExceptionData
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer
import com.zalrarex.abceedanalytics.mvi.UiEffect
import com.zalrarex.abceedanalytics.mvi.UiState
import com.zalrarex.abceedanalytics.mvi.emit
import com.zalrarex.abceedanalytics.mvi.updateNullable
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

/**
 * フレーズ学習
 * レベル -> チャプター -> レッスン -> クイズ
 */
class VideoPhraseQuestionAnswerHistoryViewModel(private val useCase: VideoPhraseQuestionAnswerHistoryUseCase) : ViewModel() {

    /**
     * Stays null until a load succeeds, because only the success path in prepare writes to it.
     */
    private val _state = MutableStateFlow<VideoPhraseQuestionAnswerHistoryState?>(null)
    val state: StateFlow<VideoPhraseQuestionAnswerHistoryState?> = _state

    /**
     * No replay is configured, so an effect emitted while no collector is active is not delivered
     * later.
     */
    private val _effect = MutableSharedFlow<Effect>()
    val effect: SharedFlow<Effect> = _effect

    private val prepareReducer = PrepareReducer()
    private val exceptionReducer = ExceptionReducer()

    private suspend fun prepare(idTest :String, questionId: Int) {
        // runCatching also catches CancellationException, so ExceptionReducer rethrows it and a
        // cancelled load ends the coroutine instead of surfacing as an error.
        runCatching {
            useCase.readQuestionAnswerHistories(idTest, questionId)
        }.onSuccess { model ->
            _state.updateNullable(
                PrepareReducer.Source(
                    histories = model.histories
                ),
                prepareReducer
            )
        }.onFailure {
            _effect.emit(it, exceptionReducer)
        }
    }

    /**
     * Each intent starts its own coroutine, so two quick Prepare intents run concurrently and
     * whichever finishes last sets the histories.
     */
    fun processIntent(intent: Intent) = viewModelScope.launch {
        when (intent) {
            is Intent.Prepare -> {
                prepare(intent.idTest, intent.questionId)
            }
        }
    }

    data class VideoPhraseQuestionAnswerHistoryState(
        val histories: List<PhraseLearningQuestionHistoryItemResource> = listOf(),
    ) : UiState {
        /**
         * Reports only the list size; for example, three items give "histories:3".
         */
        override val stateDescription: String
            get() = "histories:${histories.size}"
    }

    sealed class Effect : UiEffect {
        /**
         * NetworkError is a sibling of Error, not a subclass, so a collector that only matches
         * Error never sees network failures.
         */
        open class Error(val e: Exception) : Effect()

        class NetworkError(val error: DomainExceptionData) : Effect()
    }

    class PrepareReducer : Reducer<PrepareReducer.Source, VideoPhraseQuestionAnswerHistoryState, Effect> {
        data class Source(
            val histories: List<PhraseLearningQuestionHistoryItemResource>
        )

        override fun reduce(
            source: Source,
            prevState: VideoPhraseQuestionAnswerHistoryState?
        ): ReduceResult<VideoPhraseQuestionAnswerHistoryState, Effect> {
            /**
             * Replaces the list wholesale, so an empty result clears previously shown histories.
             */
            return (prevState ?: VideoPhraseQuestionAnswerHistoryState())
                .copy(
                    histories = source.histories
                ).toReduceResult()
        }
    }

    class ExceptionReducer : Reducer<Throwable, VideoPhraseQuestionAnswerHistoryState, Effect> {
        override fun reduce(
            source: Throwable,
            prevState: VideoPhraseQuestionAnswerHistoryState?
        ): ReduceResult<VideoPhraseQuestionAnswerHistoryState, Effect> {
            // Cancellation is checked before Exception because CancellationException is itself an
            // Exception. Non-Exception throwables such as Error are rethrown by the final branch.
            return when (source) {
                // Cancellation must propagate instead of becoming an error effect
                is CancellationException -> throw source

                is Exception -> {
                    // Only a DomainException whose data is TechnicalExceptionData.Net becomes
                    // NetworkError. Any other domain data, or any other exception, becomes Error
                    // wrapping the original exception.
                    val effect = when (source) {
                        is DomainException -> when (val data = source.exceptionData) {
                            is TechnicalExceptionData.Net -> Effect.NetworkError(data)
                            else -> Effect.Error(source)
                        }

                        else -> {
                            Effect.Error(source)
                        }
                    }
                    (prevState ?: VideoPhraseQuestionAnswerHistoryState())
                        .toReduceResult(effect)
                }

                else -> throw source
            }
        }
    }

    sealed class Intent {
        class Prepare(
            val idTest: String,
            val questionId: Int,
        ) : Intent()
    }
}
