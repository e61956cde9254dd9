/*
 * Runs an AI chat that explains one phrase, fetched through the study-result use case for a
 * video-phrase source or through the talk repository for a transcript source. Each intent is
 * launched by processIntent in viewModelScope. Each step hands a small source object and a reducer
 * to updateNullable, which sets the chat state, or to emit, which sends one-shot effects. prepare
 * must run first: it rebuilds the timeline and stores a request token that askQuestion reuses. Any
 * result or failure whose token no longer matches the state is dropped. Server replies are merged
 * into the timeline by uid, so they overwrite the placeholder items added before each request.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.data.exception.TechnicalExceptionData
import com.zalrarex.abceedanalytics.data.repository.tedtalk.TedTalkRepository
import com.zalrarex.abceedanalytics.domain.entity.api.videos.VideoAiExplanationLineResource
import com.zalrarex.abceedanalytics.domain.entity.api.videos.VideoPhraseAiExplanationPostResponse
import com.zalrarex.abceedanalytics.domain.entity.api.videos.VideoPhraseAiExplanationResponse
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.TimeLineItem
import com.zalrarex.abceedanalytics.domain.usecase.videoPhrase.VideoPhraseStudyResultUseCase
import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideoTranscriptAiExplanationLineResource
import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideoTranscriptAiExplanationResponse
import com.zalrarex.abceedanalytics.exception.DomainException
import com.zalrarex.abceedanalytics.exception.DomainExceptionData
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer
import com.zalrarex.abceedanalytics.mvi.UiEffect
import com.zalrarex.abceedanalytics.mvi.emit
import com.zalrarex.abceedanalytics.mvi.updateNullable
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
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
 * The use case serves the VideoPhrase source and the repository serves the Transcript source. The
 * context is used only to read the divider string sent as the first chat message.
 */
class VideoPhraseChatExplanationViewModel(
    private val videoPhraseStudyResultUseCase: VideoPhraseStudyResultUseCase,
    private val tedTalkRepository: TedTalkRepository,
    private val context: Context,
) : ViewModel() {
    /**
     * Each intent runs in its own coroutine through processIntent, so a prepare and an askQuestion
     * can overlap; the request token decides which results still apply.
     */
    sealed class Intent {
        class Prepare(
            val source: AiExplanationSource,
            val phraseId: Int,
            val phraseText: String,
        ) : Intent()

        class ChangeInput(
            val text: String,
        ) : Intent()

        /**
         * When sentUid and receivedUid are given, they are reused as timeline uids, so the
         * pre-send merge overwrites the items holding those uids instead of appending new ones.
         * When they are null, fresh UUIDs are used.
         */
        class AskQuestion(
            val source: AiExplanationSource,
            val phraseId: Int,
            val text: String,
            val sentUid: String? = null,
            val receivedUid: String? = null,
        ) : Intent()

        class SendReport(
            val source: AiExplanationSource,
            val phraseId: Int,
            val explanationId: Int,
            val mail: String,
            val text: String,
        ) : Intent()
    }

    sealed class Effect : UiEffect {
        open class Error(val e: Exception) : Effect()

        class NetworkError(val error: DomainExceptionData) : Effect()

        object ShowReportResultDialog : Effect()
    }

    /**
     * The common shape of the three response types. A null questionLimit means the previous limit
     * is kept (see PrepareResultReducer); the POST response always maps to null.
     */
    data class AiExplanationResult(
        val messages: List<VideoAiExplanationLineResource>,
        val remainingQuestionCount: Int,
        val questionLimit: Int?,
    )

    /**
     * Stays null until the first reducer runs; every reducer starts from a default state when it
     * finds null.
     */
    private val _chatExplanationState = MutableStateFlow<VideoPhraseChatExplanationState?>(null)
    val chatExplanationState: StateFlow<VideoPhraseChatExplanationState?> = _chatExplanationState

    /**
     * With no replay, an effect emitted while nothing is collecting is not delivered later.
     */
    private val _effect = MutableSharedFlow<Effect>(replay = 0)
    val effect: SharedFlow<Effect> = _effect

    private val preSendReducer = PreSendReducer()

    /**
     * Adds the user's message as Sent with id -1 and a Receiving placeholder for the reply, and
     * clears the input. It ignores requests from a replaced chat: if prepare stored token T2 while
     * an older prepare holding T1 was still in its 500 ms delay, the older call returns the state
     * unchanged.
     */
    class PreSendReducer : Reducer<PreSendReducer.Source, VideoPhraseChatExplanationState, UiEffect> {
        data class Source(
            val sendUid: String,
            val receiveUid: String,
            val sendMessage: String,
            val requestToken: String,
        )

        override fun reduce(
            source: Source,
            prevState: VideoPhraseChatExplanationState?,
        ): ReduceResult<VideoPhraseChatExplanationState, UiEffect> {
            val baseState = prevState ?: VideoPhraseChatExplanationState()
            if (baseState.requestToken != source.requestToken) {
                return baseState.toReduceResult()
            }
            /**
             * Both uids are later passed to the result reducer. If the first response line has the
             * "user" role, it replaces this Sent item and brings the server id in place of -1.
             */
            val newTimeLine = listOf(
                TimeLineItem.Sent(source.sendUid, source.sendMessage, -1),
                TimeLineItem.Receiving(source.receiveUid, null),
            )
            return baseState.copy(
                inputText = "",
                timelineList = baseState.timelineList.merge(newTimeLine),
            ).toReduceResult()
        }
    }

    private val prepareResultReducer = PrepareResultReducer()

    class PrepareResultReducer : Reducer<PrepareResultReducer.Source, VideoPhraseChatExplanationState, UiEffect> {
        data class Source(
            val sendUid: String,
            val receiveUid: String,
            val result: AiExplanationResult,
        )

        override fun reduce(
            source: Source,
            prevState: VideoPhraseChatExplanationState?,
        ): ReduceResult<VideoPhraseChatExplanationState, UiEffect> {
            val baseState = prevState ?: VideoPhraseChatExplanationState()
            val newTimeLine = source.result.messages.mapIndexedNotNull { index, it ->
                when (index) {
                    0 -> it.toTimeLineItem(source.sendUid)
                    1 -> it.toTimeLineItem(source.receiveUid)
                    else -> it.toTimeLineItem()
                }
            }
            return baseState.copy(
                questionLimitCount = source.result.questionLimit ?: baseState.questionLimitCount,
                questionRemainingCount = source.result.remainingQuestionCount,
                timelineList = baseState.timelineList.merge(newTimeLine),
            ).toReduceResult()
        }
    }

    private val initChatReducer = InitChatReducer()

    /**
     * Starts a new chat. It discards the whole previous timeline, resets both counters to 0 and
     * stores the new request token, so late results from any older request fail the token checks.
     * The topic item uses the phrase id as its uid, and a Sending item holds sendUid until
     * PreSendReducer merges a Sent item under the same uid.
     */
    class InitChatReducer : Reducer<InitChatReducer.InitChatSource, VideoPhraseChatExplanationState, UiEffect> {

        data class InitChatSource(
            val source: AiExplanationSource,
            val phraseId: Int,
            val phraseText: String,
            val sendUid: String,
            val requestToken: String,
        )

        override fun reduce(
            source: InitChatSource,
            prevState: VideoPhraseChatExplanationState?,
        ): ReduceResult<VideoPhraseChatExplanationState, UiEffect> {
            val baseState = prevState ?: VideoPhraseChatExplanationState()
            val timeLineList = listOf(
                TimeLineItem.TopicPhrase(source.phraseId.toString(), source.phraseText),
                TimeLineItem.Sending(source.sendUid, null),
            )
            return baseState.copy(
                source = source.source,
                phraseId = source.phraseId,
                questionLimitCount = 0,
                questionRemainingCount = 0,
                inputText = "",
                timelineList = timeLineList,
                requestToken = source.requestToken,
            ).toReduceResult()
        }
    }

    private val askQuestionResultReducer = AskQuestionResultReducer()

    /**
     * Same uid mapping as PrepareResultReducer, but it never changes questionLimitCount; only the
     * remaining count and the timeline change.
     */
    class AskQuestionResultReducer : Reducer<AskQuestionResultReducer.Source, VideoPhraseChatExplanationState, UiEffect> {
        data class Source(
            val sendUid: String,
            val receiveUid: String,
            val result: AiExplanationResult,
        )

        override fun reduce(
            source: Source,
            prevState: VideoPhraseChatExplanationState?,
        ): ReduceResult<VideoPhraseChatExplanationState, UiEffect> {
            val baseState = prevState ?: VideoPhraseChatExplanationState()
            val newTimeLine = source.result.messages.mapIndexedNotNull { index, it ->
                when (index) {
                    0 -> it.toTimeLineItem(source.sendUid)
                    1 -> it.toTimeLineItem(source.receiveUid)
                    else -> it.toTimeLineItem()
                }
            }
            return baseState.copy(
                questionRemainingCount = source.result.remainingQuestionCount,
                timelineList = baseState.timelineList.merge(newTimeLine),
            ).toReduceResult()
        }
    }

    private val inputTextChangeReducer = InputTextChangeReducer()

    class InputTextChangeReducer() : Reducer<String, VideoPhraseChatExplanationState, Effect> {
        override fun reduce(
            source: String,
            prevState: VideoPhraseChatExplanationState?,
        ): ReduceResult<VideoPhraseChatExplanationState, Effect> {
            val baseState = prevState ?: VideoPhraseChatExplanationState()
            return baseState.copy(inputText = source).toReduceResult()
        }
    }

    private val reportAiExplanationResultReducer = ReportAiExplanationResultReducer()

    /**
     * Leaves the state unchanged and only produces the dialog effect.
     */
    class ReportAiExplanationResultReducer : Reducer<Unit, VideoPhraseChatExplanationState, Effect> {
        override fun reduce(
            source: Unit,
            prevState: VideoPhraseChatExplanationState?,
        ): ReduceResult<VideoPhraseChatExplanationState, Effect> {
            val baseState = prevState ?: VideoPhraseChatExplanationState()
            return baseState.toReduceResult(
                Effect.ShowReportResultDialog,
            )
        }
    }

    private val sendFailureReducer = SendFailureReducer()

    /**
     * Turns the reply placeholder into an Error item that keeps the sent uid and the exception
     * message. Only an item that is still Receiving with receivedUid is changed; if it has already
     * been replaced, the timeline stays the same.
     */
    class SendFailureReducer : Reducer<SendFailureReducer.Source, VideoPhraseChatExplanationState, Effect> {
        data class Source(
            val sentUid: String,
            val receivedUid: String,
            val exception: Throwable,
        )

        override fun reduce(
            source: Source,
            prevState: VideoPhraseChatExplanationState?,
        ): ReduceResult<VideoPhraseChatExplanationState, Effect> {
            val e = source.exception
            /**
             * Cancellation and throwables that are not Exceptions are rethrown, so they are never
             * shown as a chat error.
             */
            if (e is Exception && e !is CancellationException) {
                val baseState = prevState ?: VideoPhraseChatExplanationState()
                return baseState.copy(
                    timelineList = baseState.timelineList.map {
                        if (it.uid == source.receivedUid && it is TimeLineItem.Receiving) {
                            TimeLineItem.Error(it.uid, e.message, source.sentUid)
                        } else {
                            it
                        }
                    },
                ).toReduceResult()
            } else {
                throw e
            }
        }
    }

    private val reportFailureReducer = ReportFailureReducer()

    /**
     * State is unchanged; the effect is NetworkError only when the exception is a DomainException
     * whose data is TechnicalExceptionData.Net, and Error for every other Exception. Cancellation
     * and non-Exception throwables are rethrown.
     */
    class ReportFailureReducer : Reducer<Throwable, VideoPhraseChatExplanationState, Effect> {
        override fun reduce(
            source: Throwable,
            prevState: VideoPhraseChatExplanationState?,
        ): ReduceResult<VideoPhraseChatExplanationState, Effect> {
            val e = source
            if (e !is Exception || e is CancellationException) {
                throw e
            } else {
                val baseState = prevState ?: VideoPhraseChatExplanationState()
                val domainException = e as? DomainException
                val data = domainException?.exceptionData
                return baseState.toReduceResult(
                    if (data is TechnicalExceptionData.Net) {
                        Effect.NetworkError(data)
                    } else {
                        Effect.Error(e)
                    },
                )
            }
        }
    }

    private fun VideoPhraseAiExplanationResponse.toAiExplanationResult(): AiExplanationResult {
        return AiExplanationResult(
            messages = this.messages,
            remainingQuestionCount = this.remaining_question_count,
            questionLimit = this.question_limit,
        )
    }

    private fun VideoPhraseAiExplanationPostResponse.toAiExplanationResult(): AiExplanationResult {
        return AiExplanationResult(
            messages = this.messages,
            remainingQuestionCount = this.remaining_question_count,
            questionLimit = null,
        )
    }

    /**
     * Transcript lines are converted field by field into the video line type, so the same reducers
     * handle both sources.
     */
    private fun VideoTranscriptAiExplanationResponse.toAiExplanationResult(): AiExplanationResult {
        return AiExplanationResult(
            messages = this.lines.map { it.toVideoAiExplanationLineResource() },
            remainingQuestionCount = this.remainingQuestionCount,
            questionLimit = this.questionLimit,
        )
    }

    private fun VideoTranscriptAiExplanationLineResource.toVideoAiExplanationLineResource(): VideoAiExplanationLineResource {
        return VideoAiExplanationLineResource(
            role = this.role,
            text = this.text,
            id = this.id,
        )
    }

    /**
     * Picks the backend by source type. In the Transcript branch, getOrThrow turns a failed Result
     * into a thrown exception, so a failure in either branch reaches the caller's runCatching as
     * an exception.
     */
    internal suspend fun loadPrepareResult(
        source: AiExplanationSource,
        phraseId: Int,
    ): AiExplanationResult {
        return when (source) {
            is AiExplanationSource.VideoPhrase -> {
                videoPhraseStudyResultUseCase.prepareAiExplanation(
                    source.idTest,
                    phraseId,
                ).toAiExplanationResult()
            }
            is AiExplanationSource.Transcript -> {
                tedTalkRepository.fetchTranscriptAiExplanation(
                    source.transcriptId,
                    phraseId,
                ).getOrThrow().toAiExplanationResult()
            }
        }
    }

    internal suspend fun loadAskResult(
        source: AiExplanationSource,
        phraseId: Int,
        text: String,
    ): AiExplanationResult {
        return when (source) {
            is AiExplanationSource.VideoPhrase -> {
                videoPhraseStudyResultUseCase.askAiExplanation(
                    source.idTest,
                    phraseId,
                    text,
                ).toAiExplanationResult()
            }
            is AiExplanationSource.Transcript -> {
                tedTalkRepository.postTranscriptAiExplanationQuestion(
                    source.transcriptId,
                    phraseId,
                    text,
                ).getOrThrow().toAiExplanationResult()
            }
        }
    }

    /**
     * A blank mail is sent as an empty string, for example "  " becomes "". The Transcript branch
     * does not pass phraseId. The success effect is emitted inside runCatching, after the report
     * call returns. The returned Result is ignored by processIntent.
     */
    internal suspend fun sendReport(
        source: AiExplanationSource,
        phraseId: Int,
        explanationId: Int,
        mail: String,
        text: String,
    ): Result<Unit> {
        return runCatching {
            when (source) {
                is AiExplanationSource.VideoPhrase -> {
                    videoPhraseStudyResultUseCase.reportAiExplanation(
                        source.idTest,
                        phraseId,
                        explanationId,
                        mail.takeIf { m -> m.isNotBlank() }.orEmpty(),
                        text,
                    )
                }
                is AiExplanationSource.Transcript -> {
                    tedTalkRepository.reportTranscriptAiExplanation(
                        source.transcriptId,
                        explanationId,
                        mail.takeIf { m -> m.isNotBlank() }.orEmpty(),
                        text,
                    ).getOrThrow()
                }
            }
            _effect.emit(Unit, reportAiExplanationResultReducer)
        }.onFailure { e ->
            _effect.emit(e, reportFailureReducer)
        }
    }

    /**
     * Order matters. First the chat is reset under a new token, then after 500 ms the divider
     * message and a reply placeholder are added, and then the explanation is loaded. Each step
     * checks the token, so a second prepare started in the meantime makes this one stop changing
     * the state.
     */
    internal suspend fun prepare(
        source: AiExplanationSource,
        phraseId: Int,
        phraseText: String,
    ) {
        val sendUid = UUID.randomUUID().toString()
        val receiveUid = UUID.randomUUID().toString()
        val requestToken = UUID.randomUUID().toString()

        _chatExplanationState.updateNullable(
            InitChatReducer.InitChatSource(
                source = source,
                phraseId = phraseId,
                phraseText = phraseText,
                sendUid = sendUid,
                requestToken = requestToken,
            ),
            initChatReducer,
        )

        // During this pause the timeline shows only the topic and the Sending item.
        delay(CHAT_PREPARE_MIN_DELAY_MS)

        _chatExplanationState.updateNullable(
            PreSendReducer.Source(
                sendUid = sendUid,
                receiveUid = receiveUid,
                sendMessage = context.getString(R.string.vocabulary_chat_explanation_and_so_on_divider_text),
                requestToken = requestToken,
            ),
            preSendReducer,
        )

        // The reply takes at least CHAT_RESPOND_MIN_DELAY_MS: a response after 300 ms is shown at
        // 1000 ms, and one after 1500 ms is shown at 1500 ms. If loading throws, coroutineScope
        // cancels the delay job and rethrows, and runCatching catches the exception.
        runCatching {
            coroutineScope {
                val def = async { loadPrepareResult(source, phraseId) }
                val mon = launch { delay(CHAT_RESPOND_MIN_DELAY_MS) }
                // Wait for both the result and the minimum delay
                joinAll(def, mon)
                def.await()
            }
        }.onSuccess { result ->
            // A newer chat has replaced this request
            if (_chatExplanationState.value?.requestToken != requestToken) return
            _chatExplanationState.updateNullable(
                PrepareResultReducer.Source(
                    sendUid = sendUid,
                    receiveUid = receiveUid,
                    result = result,
                ),
                prepareResultReducer,
            )
        }.onFailure { e ->
            if (e is CancellationException) {
                // Rethrowing keeps cancellation of the launched job working instead of showing it
                // as a chat error.
                throw e
            } else if (_chatExplanationState.value?.requestToken == requestToken) {
                _chatExplanationState.updateNullable(
                    SendFailureReducer.Source(
                        sentUid = sendUid,
                        receivedUid = receiveUid,
                        exception = e,
                    ),
                    sendFailureReducer,
                )
            }
        }
    }

    internal suspend fun changeInputText(text: String) {
        _chatExplanationState.updateNullable(text, inputTextChangeReducer)
    }

    /**
     * Unlike prepare, this keeps the current timeline and appends to it. It reuses the current
     * request token, so if prepare replaces the chat while the question is pending, both the
     * result and the failure are dropped.
     */
    internal suspend fun askQuestion(
        source: AiExplanationSource,
        phraseId: Int,
        text: String,
        sentUid: String?,
        receivedUid: String?,
    ) {
        val currentState = _chatExplanationState.value
        // Nothing happens before prepare has set a state, or while the state's canQuestion is
        // false.
        if (currentState == null || !currentState.canQuestion) return

        val requestToken = currentState.requestToken
        val sendUid = sentUid ?: UUID.randomUUID().toString()
        val receiveUid = receivedUid ?: UUID.randomUUID().toString()

        _chatExplanationState.updateNullable(
            PreSendReducer.Source(
                sendUid = sendUid,
                receiveUid = receiveUid,
                sendMessage = text,
                requestToken = requestToken,
            ),
            preSendReducer,
        )

        // Same minimum-delay wait as in prepare: the answer appears no sooner than 1000 ms after
        // the request starts.
        runCatching {
            coroutineScope {
                val def = async { loadAskResult(source, phraseId, text) }
                val mon = launch { delay(CHAT_RESPOND_MIN_DELAY_MS) }
                // Wait for both the result and the minimum delay
                joinAll(def, mon)
                def.await()
            }
        }.onSuccess { result ->
            // A newer chat has replaced this request
            if (_chatExplanationState.value?.requestToken != requestToken) return
            _chatExplanationState.updateNullable(
                AskQuestionResultReducer.Source(
                    sendUid = sendUid,
                    receiveUid = receiveUid,
                    result = result,
                ),
                askQuestionResultReducer,
            )
        }.onFailure { e ->
            if (e is CancellationException) {
                throw e
            } else if (_chatExplanationState.value?.requestToken == requestToken) {
                _chatExplanationState.updateNullable(
                    SendFailureReducer.Source(
                        sentUid = sendUid,
                        receivedUid = receiveUid,
                        exception = e,
                    ),
                    sendFailureReducer,
                )
            }
        }
    }

    /**
     * Minimum display times in milliseconds: the pause before the first message, and the shortest
     * wait before any reply is shown.
     */
    companion object {
        private const val CHAT_PREPARE_MIN_DELAY_MS = 500L
        private const val CHAT_RESPOND_MIN_DELAY_MS = 1000L
    }

    /**
     * The returned Job lets a caller wait for or cancel the launched work.
     */
    fun processIntent(intent: Intent): Job = viewModelScope.launch {
        when (intent) {
            is Intent.Prepare -> {
                prepare(intent.source, intent.phraseId, intent.phraseText)
            }
            is Intent.ChangeInput -> {
                changeInputText(intent.text)
            }
            is Intent.AskQuestion -> {
                askQuestion(
                    source = intent.source,
                    phraseId = intent.phraseId,
                    text = intent.text,
                    sentUid = intent.sentUid,
                    receivedUid = intent.receivedUid,
                )
            }
            is Intent.SendReport -> {
                sendReport(
                    source = intent.source,
                    phraseId = intent.phraseId,
                    explanationId = intent.explanationId,
                    mail = intent.mail,
                    text = intent.text,
                )
            }
        }
    }
}

/**
 * Replaces each existing item that has the same uid as an incoming item, keeping its position,
 * then appends the incoming items that matched nothing, in their given order. Example: [A, B]
 * merged with [B2, C] gives [A, B2, C]. If two incoming items share a uid, only the first is used
 * for replacement and the second is appended.
 */
private fun List<TimeLineItem>.merge(vararg other: TimeLineItem): List<TimeLineItem> {
    val existingPendingChatIds = other.toMutableList()
    return this.toMutableList()
        .apply {
            replaceAll { mergeItem ->
                other.firstOrNull { chatItem -> chatItem.uid == mergeItem.uid }
                    ?.let { existingChatItem ->
                        existingPendingChatIds.remove(existingChatItem)
                        existingChatItem
                    } ?: mergeItem
            }

            // 기존 목록에 없는 항목은 뒤에 이어서 추가
            addAll(existingPendingChatIds)
        }
}

/**
 * Lets the reducers pass lists to the vararg merge.
 */
private fun List<TimeLineItem>.merge(other: List<TimeLineItem>): List<TimeLineItem> {
    return merge(*other.toTypedArray())
}

/**
 * Only the roles "user" and "ai" map to items, as Sent and Received; any other role gives null,
 * and the reducers' mapIndexedNotNull drops it. Without a uid argument, each call gets a new
 * random uid.
 */
fun VideoAiExplanationLineResource.toTimeLineItem(
    uid: String = UUID.randomUUID().toString()
): TimeLineItem? {
    return when (role) {
        "user" -> TimeLineItem.Sent(
            uid = uid,
            message = this.text,
            id = this.id
        )

        "ai" -> TimeLineItem.Received(
            uid = uid,
            message = this.text,
            id = this.id
        )

        else -> null
    }
}
