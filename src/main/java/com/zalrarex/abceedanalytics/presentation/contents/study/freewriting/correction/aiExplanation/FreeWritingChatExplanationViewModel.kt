/*
 * Drives an AI explanation chat screen for free-writing corrections. UI intents enter through
 * processIntent, each in its own coroutine on viewModelScope, and become use case calls that load
 * history, ask a question or report a mistake. Results and failures are not written to state
 * directly: each is packed into a small Source object and folded into the chat state flow by a
 * matching nested reducer, while report outcomes go through the separate effect flow. Prepare has
 * to run first, because only its initial reducer moves the state from Loading to Success. Timeline
 * items are linked by string uids, with "initial" reserved for the opening explanation message.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction.aiExplanation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalrarex.abceedanalytics.data.exception.TechnicalExceptionData
import com.zalrarex.abceedanalytics.data.repository.freeWriting.FreeWritingAiExplanationApiType
import com.zalrarex.abceedanalytics.domain.usecase.freewriting.FreeWritingAiExplanationUseCase
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.TimeLineItem
import com.zalrarex.abceedanalytics.entity.api.v1.freeWriting.FreeWritingAiExplanationDetail
import com.zalrarex.abceedanalytics.entity.api.v1.freeWriting.FreeWritingAiExplanationMessage
import com.zalrarex.abceedanalytics.exception.DomainException
import com.zalrarex.abceedanalytics.exception.DomainExceptionData
import com.zalrarex.abceedanalytics.presentation.mvi.ReduceResult
import com.zalrarex.abceedanalytics.presentation.mvi.Reducer
import com.zalrarex.abceedanalytics.presentation.mvi.UiEffect
import com.zalrarex.abceedanalytics.presentation.mvi.emit
import com.zalrarex.abceedanalytics.presentation.mvi.updateNonNull

import java.util.UUID
import java.util.concurrent.CancellationException

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

/**
 * Holds chat state for one screen; the api type fixed at creation goes into every use case call,
 * so history, questions and reports all target the same variant.
 */
class FreeWritingChatExplanationViewModel(
    savedStateHandle: SavedStateHandle,
    private val freeWritingAiExplanationUseCase: FreeWritingAiExplanationUseCase,
) : ViewModel() {
    /**
     * Falls back to FREE_WRITING when the navigation arguments carry no value under
     * ARG_KEY_API_TYPE.
     */
    private val apiType = savedStateHandle.get<FreeWritingAiExplanationApiType>(ARG_KEY_API_TYPE)
        ?: FreeWritingAiExplanationApiType.FREE_WRITING

    /**
     * Stays Loading until prepare runs InitChatReducer; before that, the reducers that need a
     * Success state return the current state unchanged.
     */
    private val _chatExplanationState =
        MutableStateFlow<FreeWritingChatExplanationState>(FreeWritingChatExplanationState.Loading)

    val chatExplanationState: StateFlow<FreeWritingChatExplanationState> = _chatExplanationState

    /**
     * With replay = 0, a dialog or error effect reaches only collectors active when it is emitted
     * and is not replayed to later ones.
     */
    private val _effect = MutableSharedFlow<Effect>(replay = 0)
    val effect: SharedFlow<Effect> = _effect

    /**
     * The reducers keep no fields of their own, so a single instance of each serves every update.
     */
    private val initChatReducer = InitChatReducer()
    private val historyLoadingReducer = HistoryLoadingReducer()
    private val historyLoadedReducer = HistoryLoadedReducer()
    private val preSendReducer = PreSendReducer()
    private val askQuestionResultReducer = AskQuestionResultReducer()
    private val inputTextChangeReducer = InputTextChangeReducer()
    private val sendFailureReducer = SendFailureReducer()
    private val reportResultReducer = ReportResultReducer()
    private val reportFailureReducer = ReportFailureReducer()

    /**
     * 初期表示処理
     * 1. 初期状態にセット
     * 2. 履歴データ取得
     * 3, 履歴データがある場合、送信中状態に変化させる
     * 4. 待機状態に更新
     * 5. 取得失敗時はエラー表示
     */
    private suspend fun prepare(idRecord: String, initialMessage: String) {
        // While history loads, the timeline holds only a Receiving placeholder with uid "initial";
        // the failure branch below targets that uid.
        _chatExplanationState.updateNonNull(InitChatReducer.InitChatSource(idRecord), initChatReducer)

        // The history call and a minimum delay run side by side and both must finish, so the
        // placeholder stays for at least CHAT_PREPARE_MIN_DELAY_MS; e.g. a 200 ms fetch still
        // shows it for 500 ms, while an 800 ms fetch shows it for 800 ms.
        runCatching {
            coroutineScope {
                val getHistory = async {
                    freeWritingAiExplanationUseCase.loadExplanationHistory(idRecord, apiType)
                }
                val delay = launch {
                    delay(CHAT_PREPARE_MIN_DELAY_MS)
                }
                joinAll(getHistory, delay)
                // await yields the history list as the scope's result; a fetch failure escapes the
                // scope and lands in onFailure.
                getHistory.await()
            }
        }.onSuccess { history ->
            if (history.isNotEmpty()) {
                // When earlier messages exist, the timeline shows the opening message with a
                // Sending placeholder for one second before the full history replaces it; with
                // empty history this step and its delay are skipped.
                _chatExplanationState.updateNonNull(
                    HistoryLoadingReducer.Source(
                        initialMessage = initialMessage,
                        sendingUid = UUID.randomUUID().toString(),
                    ),
                    historyLoadingReducer,
                )
                delay(1000L)
            }
            // Also runs for empty history, leaving just the opening message in the timeline.
            _chatExplanationState.updateNonNull(
                HistoryLoadedReducer.Source(
                    initialMessage = initialMessage,
                    history = history,
                ),
                historyLoadedReducer,
            )
        }.onFailure { throwable ->
            if (throwable is CancellationException) throw throwable

            // Cancellation is rethrown above, so leaving the screen shows no error; any other
            // failure turns the "initial" placeholder into an Error item, with an empty sentUid
            // because no user message precedes it.
            _chatExplanationState.updateNonNull(
                SendFailureReducer.Source(
                    sentUid = "",
                    receivedUid = "initial",
                    exception = throwable,
                ),
                sendFailureReducer,
            )
        }
    }

    /**
     * 質問API実行処理
     * 1. 送信後状態にセット
     * 2. 質問API実行
     * 3, 質問APIの結果表示
     * 4. 質問API失敗時、エラーを表示
     */
    private suspend fun askQuestion(
        idRecord: String,
        text: String,
        sentUid: String?,
        receivedUid: String?,
    ) {
        val currentState = _chatExplanationState.value

        // Questions are ignored until prepare has produced a Success state, e.g. an AskQuestion
        // sent while still Loading does nothing.
        if (currentState !is FreeWritingChatExplanationState.Success) return

        // Caller-supplied uids are reused as given; when absent, fresh random uids are generated
        // so later reducers can find the new Sent and Receiving pair.
        val sentId = sentUid ?: UUID.randomUUID().toString()
        val receivedId = receivedUid ?: UUID.randomUUID().toString()

        // The user's text and a Receiving placeholder enter the timeline, and the input is
        // cleared, before the network call starts.
        _chatExplanationState.updateNonNull(
            PreSendReducer.Source(
                sendUid = sentId,
                receiveUid = receivedId,
                sendMessage = text,
            ),
            preSendReducer,
        )

        // Same pattern as prepare: the answer appears no sooner than CHAT_RESPOND_MIN_DELAY_MS
        // after sending, however fast the API responds.
        runCatching {
            coroutineScope {
                val getDetail = async {
                    freeWritingAiExplanationUseCase.askQuestion(
                        idRecord,
                        text,
                        apiType,
                    )
                }
                val delay = launch {
                    delay(CHAT_RESPOND_MIN_DELAY_MS)
                }
                joinAll(getDetail, delay)
                getDetail.await()
            }
        }.onSuccess {
            // The same two ids used in PreSendReducer are passed again, so the result items carry
            // the uids of the placeholders they follow.
            _chatExplanationState.updateNonNull(
                AskQuestionResultReducer.Source(
                    sendUid = sentId,
                    receiveUid = receivedId,
                    result = it,
                ),
                askQuestionResultReducer,
            )
        }.onFailure { throwable ->
            if (throwable is CancellationException) throw throwable

            // Only the Receiving item with receivedId becomes an Error, and that Error keeps
            // sentId as its relatedSentUid.
            _chatExplanationState.updateNonNull(
                SendFailureReducer.Source(
                    sentUid = sentId,
                    receivedUid = receivedId,
                    exception = throwable,
                ),
                sendFailureReducer,
            )
        }
    }

    private suspend fun changeInputText(text: String) {
        // The raw string is the reducer source; nothing is trimmed or checked here.
        _chatExplanationState.updateNonNull(text, inputTextChangeReducer)
    }

    private suspend fun sendReport(
        explanationId: Int,
        mail: String,
        text: String,
    ): Result<Unit> {
        // The success effect is emitted only after reportMistake returns; a failure from either
        // the call or the emit reaches onFailure.
        return runCatching {
            // A blank mail address, e.g. "   ", is passed on as null.
            freeWritingAiExplanationUseCase.reportMistake(
                explanationId,
                text,
                mail.takeIf { it.isNotBlank() },
                apiType,
            )
            _effect.emit(Unit, reportResultReducer)
        }.onFailure {
            // ReportFailureReducer rethrows cancellation and non-Exception throwables, so those
            // escape sendReport instead of becoming a failed Result.
            _effect.emit(it, reportFailureReducer)
        }
    }

    /**
     * Every intent starts its own coroutine and returns its Job, so two intents can run at the
     * same time and their state updates may interleave.
     */
    fun processIntent(intent: Intent) = viewModelScope.launch {
        when (intent) {
            is Intent.Prepare -> {
                prepare(intent.idRecord, intent.initialMessage)
            }

            is Intent.ChangeInput -> {
                changeInputText(intent.text)
            }

            is Intent.SendReport -> {
                sendReport(intent.explanationId, intent.mail, intent.text)
            }

            is Intent.AskQuestion -> {
                askQuestion(
                    idRecord = intent.idRecord,
                    text = intent.text,
                    sentUid = intent.sentUid,
                    receivedUid = intent.receivedUid,
                )
            }
        }
    }

    /**
     * The only input type of processIntent; each subclass maps to one private handler.
     */
    sealed class Intent {
        data class Prepare(
            val idRecord: String,
            val initialMessage: String,
        ) : Intent()

        /**
         * sentUid and receivedUid default to null, letting askQuestion generate them.
         */
        data class AskQuestion(
            val idRecord: String,
            val text: String,
            val sentUid: String? = null,
            val receivedUid: String? = null,
        ) : Intent()

        data class ChangeInput(
            val text: String,
        ) : Intent()

        data class SendReport(
            val explanationId: Int,
            val mail: String,
            val text: String,
        ) : Intent()
    }

    /**
     * Emitted only by the report reducers through the effect flow; chat send failures appear in
     * the timeline instead.
     */
    sealed class Effect : UiEffect {
        object ShowReportResultDialog : Effect()

        open class Error(val e: Exception) : Effect()

        class NetworkError(val error: DomainExceptionData) : Effect()
    }

    /**
     * Ignores prevState, so each Prepare resets the screen to a new Success with empty input and a
     * single "initial" placeholder.
     */
    class InitChatReducer :
        Reducer<InitChatReducer.InitChatSource, FreeWritingChatExplanationState, UiEffect> {
        override fun reduce(
            source: InitChatSource,
            prevState: FreeWritingChatExplanationState?,
        ): ReduceResult<FreeWritingChatExplanationState, UiEffect> {
            val receiveUid = "initial"

            val newList = listOf(
                TimeLineItem.Receiving(
                    uid = receiveUid,
                    message = null,
                )
            )

            val state = FreeWritingChatExplanationState.Success(
                idRecord = source.idRecord,
                inputText = "",
                timelineList = newList,
            )

            return state.toReduceResult()
        }

        data class InitChatSource(
            val idRecord: String,
        )
    }

    /**
     * Used only when history is non-empty, and it replaces the whole timeline rather than adding
     * to it.
     */
    class HistoryLoadingReducer :
        Reducer<HistoryLoadingReducer.Source, FreeWritingChatExplanationState, UiEffect> {
        override fun reduce(
            source: Source,
            prevState: FreeWritingChatExplanationState?,
        ): ReduceResult<FreeWritingChatExplanationState, UiEffect> {
            // State 判定
            val currentState =
                prevState as? FreeWritingChatExplanationState.Success
                    ?: return (prevState ?: FreeWritingChatExplanationState.Loading).toReduceResult()

            // The Received arguments are positional and identical to those in
            // HistoryLoadedReducer, so the opening item keeps the same uid and values across both
            // steps.
            val newList = listOf(
                TimeLineItem.Received(
                    "initial",
                    source.initialMessage,
                    -1,
                    false,
                ),
                TimeLineItem.Sending(
                    uid = source.sendingUid,
                    message = null,
                ),
            )

            return currentState.copy(timelineList = newList).toReduceResult()
        }

        data class Source(
            val initialMessage: String,
            val sendingUid: String,
        )
    }

    /**
     * Rebuilds the timeline from scratch: the opening message first, then each history entry as a
     * Sent and Received pair.
     */
    class HistoryLoadedReducer :
        Reducer<HistoryLoadedReducer.Source, FreeWritingChatExplanationState, UiEffect> {
        override fun reduce(
            source: Source,
            prevState: FreeWritingChatExplanationState?,
        ): ReduceResult<FreeWritingChatExplanationState, UiEffect> {
            val currentState =
                prevState as? FreeWritingChatExplanationState.Success
                    ?: return (prevState ?: FreeWritingChatExplanationState.Loading).toReduceResult()

            val item = TimeLineItem.Received(
                "initial",
                source.initialMessage,
                -1,
                false,
            )

            // Each uid is prefixed with the entry id, e.g. entries with ids 3 and 7 give initial,
            // sent-3, received-3, sent-7, received-7, five items in that order.
            val timeLineItems: List<TimeLineItem> = source.history
                .flatMap { item ->
                    listOf(
                        TimeLineItem.Sent(
                            uid = "sent-${item.id}",
                            message = item.question,
                            id = item.id,
                        ),
                        TimeLineItem.Received(
                            uid = "received-${item.id}",
                            message = item.answer,
                            id = item.id,
                        ),
                    )
                }

            val newList = listOf(item) + timeLineItems

            return currentState.copy(timelineList = newList).toReduceResult()
        }

        data class Source(
            val initialMessage: String,
            val history: List<FreeWritingAiExplanationMessage>,
        )
    }

    /**
     * Adds the outgoing message with id -1, since its server id is known only once the answer
     * arrives.
     */
    class PreSendReducer :
        Reducer<PreSendReducer.Source, FreeWritingChatExplanationState, UiEffect> {
        override fun reduce(
            source: Source,
            prevState: FreeWritingChatExplanationState?,
        ): ReduceResult<FreeWritingChatExplanationState, UiEffect> {
            val currentState =
                prevState as? FreeWritingChatExplanationState.Success
                    ?: return (prevState ?: FreeWritingChatExplanationState.Loading).toReduceResult()

            val newList = listOf(
                TimeLineItem.Sent(
                    uid = source.sendUid,
                    message = source.sendMessage,
                    id = -1,
                ),
                TimeLineItem.Receiving(
                    uid = source.receiveUid,
                    message = null,
                ),
            )

            // The new pair goes through merge with the existing timeline rather than replacing it,
            // and inputText is cleared in the same update.
            return currentState.copy(
                inputText = "",
                timelineList = currentState.timelineList.merge(newList),
            ).toReduceResult()
        }

        data class Source(
            val sendUid: String,
            val receiveUid: String,
            val sendMessage: String,
        )
    }

    /**
     * The Sent item's text comes from the server's result.question, not from the text the user
     * typed, and both items take the server id.
     */
    class AskQuestionResultReducer :
        Reducer<AskQuestionResultReducer.Source, FreeWritingChatExplanationState, UiEffect> {
        override fun reduce(
            source: Source,
            prevState: FreeWritingChatExplanationState?,
        ): ReduceResult<FreeWritingChatExplanationState, UiEffect> {
            val currentState =
                prevState as? FreeWritingChatExplanationState.Success
                    ?: return (prevState ?: FreeWritingChatExplanationState.Loading).toReduceResult()

            val newList = listOf(
                TimeLineItem.Sent(
                    uid = source.sendUid,
                    message = source.result.question,
                    id = source.result.id,
                ),
                TimeLineItem.Received(
                    uid = source.receiveUid,
                    message = source.result.answer,
                    id = source.result.id,
                ),
            )

            return currentState.copy(
                timelineList = currentState.timelineList.merge(newList),
            ).toReduceResult()
        }

        data class Source(
            val sendUid: String,
            val receiveUid: String,
            val result: FreeWritingAiExplanationDetail,
        )
    }

    /**
     * Shared by prepare and askQuestion; it changes only the timeline and adds no effect.
     */
    class SendFailureReducer :
        Reducer<SendFailureReducer.Source, FreeWritingChatExplanationState, Effect> {
        override fun reduce(
            source: Source,
            prevState: FreeWritingChatExplanationState?,
        ): ReduceResult<FreeWritingChatExplanationState, Effect> {
            // Non-Exception throwables and cancellation are rethrown out of the reducer rather
            // than shown in the chat.
            if (source.exception !is Exception || source.exception is CancellationException) {
                throw source.exception
            }

            val currentState =
                prevState as? FreeWritingChatExplanationState.Success
                    ?: return (prevState ?: FreeWritingChatExplanationState.Loading).toReduceResult()

            // Matches on uid and type together: an item with that uid that already holds an answer
            // is left as it is, so a late failure cannot overwrite a Received item.
            val newList = currentState.timelineList.map { item ->
                if (item.uid == source.receivedUid && item is TimeLineItem.Receiving) {
                    TimeLineItem.Error(
                        uid = item.uid,
                        message = source.exception.message,
                        relatedSentUid = source.sentUid,
                    )
                } else {
                    item
                }
            }

            return currentState.copy(timelineList = newList).toReduceResult()
        }

        data class Source(
            val sentUid: String,
            val receivedUid: String,
            val exception: Throwable,
        )
    }

    /**
     * Keeps the text box contents in state; before Success the change is dropped.
     */
    class InputTextChangeReducer :
        Reducer<String, FreeWritingChatExplanationState, Effect> {
        override fun reduce(
            source: String,
            prevState: FreeWritingChatExplanationState?,
        ): ReduceResult<FreeWritingChatExplanationState, Effect> {
            val currentState =
                prevState as? FreeWritingChatExplanationState.Success
                    ?: return (prevState ?: FreeWritingChatExplanationState.Loading).toReduceResult()

            return currentState.copy(inputText = source).toReduceResult()
        }
    }

    /**
     * Leaves state as it is and only requests the report result dialog.
     */
    class ReportResultReducer :
        Reducer<Unit, FreeWritingChatExplanationState, Effect> {
        override fun reduce(
            source: Unit,
            prevState: FreeWritingChatExplanationState?,
        ): ReduceResult<FreeWritingChatExplanationState, Effect> {
            return (prevState ?: FreeWritingChatExplanationState.Loading)
                .toReduceResult(Effect.ShowReportResultDialog)
        }
    }

    /**
     * Turns a report failure into an effect without touching state.
     */
    class ReportFailureReducer :
        Reducer<Throwable, FreeWritingChatExplanationState, Effect> {
        override fun reduce(
            source: Throwable,
            prevState: FreeWritingChatExplanationState?,
        ): ReduceResult<FreeWritingChatExplanationState, Effect> {
            if (source !is Exception || source is CancellationException) {
                throw source
            }

            // Only a DomainException whose data is TechnicalExceptionData.Net becomes
            // NetworkError; any other exception, including a DomainException with other data,
            // becomes the generic Error.
            val effect: Effect = when (val domainExceptionData = (source as? DomainException)?.exceptionData) {
                is TechnicalExceptionData.Net -> {
                    Effect.NetworkError(domainExceptionData)
                }

                else -> {
                    Effect.Error(source)
                }
            }

            return (prevState ?: FreeWritingChatExplanationState.Loading).toReduceResult(effect)
        }
    }

    companion object {
        /**
         * Key under which the api type is read from SavedStateHandle.
         */
        const val ARG_KEY_API_TYPE = "API_TYPE"

        // チャット画面を開いて待機状態になるまでの最小待機時間
        private const val CHAT_PREPARE_MIN_DELAY_MS = 500L

        /**
         * Minimum time between sending a question and showing its answer or error.
         */
        private const val CHAT_RESPOND_MIN_DELAY_MS = 1000L
    }
}
