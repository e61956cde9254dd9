/*
 * Drives a chat screen where the user asks follow-up questions about an answer's AI correction
 * explanation, plus a bug-report sheet for single AI replies. Each UI intent enters through
 * dispatch and reaches a private handler, which builds inputs and applies one of the Reducer
 * values to the state flow through updateNonNull. Network calls run in viewModelScope and finish
 * by applying a success or error reducer. A send first adds a user bubble and an AI_RECEIVING
 * placeholder, then swaps the placeholder for the reply or an ERROR entry. OnInit should come
 * first, since it sets the answerId that every send uses.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.aiExplanation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrarex.abceedanalytics.domain.usecase.generateQuestion.AiCorrectionExplanationUseCase
import com.zalrarex.abceedanalytics.mvi.Reducer
import com.zalrarex.abceedanalytics.mvi.updateNonNull
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class AiCorrectionExplanationViewModel(
    private val explanationUseCase: AiCorrectionExplanationUseCase,
) : ViewModel() {

    private val _uiState = MutableStateFlow(AiCorrectionExplanationContract.State())
    val state: StateFlow<AiCorrectionExplanationContract.State> = _uiState.asStateFlow()

    /**
     * Buffered, so a NavigateBack sent before the screen collects is held rather than lost;
     * receiveAsFlow hands each effect to only one collector.
     */
    private val _uiEffect = Channel<AiCorrectionExplanationContract.Effect>(Channel.BUFFERED)
    val effect: Flow<AiCorrectionExplanationContract.Effect> = _uiEffect.receiveAsFlow()

    /**
     * Answer the chat belongs to; it stays 0 until OnInit, and every postExplanation call passes
     * it.
     */
    private var answerId: Int = 0

    /**
     * 初期化済みの answerId を保持するガード変数。
     * 同じIDで再度初期化が要求された場合は処理をスキップする。
     */
    private var initializedAnswerId: Int? = null

    /** リトライ用に最後に送信したテキストを保持する */
    private var lastSentText: String? = null

    /**
     * Builds a new State from defaults rather than copying, so input text, the sending flag and
     * all bug-report fields go back to State() defaults on init.
     */
    private val initReducer =
        Reducer<Pair<List<AiCorrectionExplanationContract.ChatMessage>, String>, AiCorrectionExplanationContract.State, AiCorrectionExplanationContract.Effect> { (messages, email), _ ->
            AiCorrectionExplanationContract.State(messages = messages, userEmail = email).toReduceResult()
        }

    private val textChangedReducer =
        Reducer<String, AiCorrectionExplanationContract.State, AiCorrectionExplanationContract.Effect> { text, state ->
            (state ?: AiCorrectionExplanationContract.State()).copy(inputText = text).toReduceResult()
        }

    /**
     * Appends the user message and then the placeholder, and clears the input as soon as send is
     * pressed. Like every reducer here, a null state is treated as a fresh State().
     */
    private val sendStartReducer =
        Reducer<Pair<AiCorrectionExplanationContract.ChatMessage, AiCorrectionExplanationContract.ChatMessage>, AiCorrectionExplanationContract.State, AiCorrectionExplanationContract.Effect> { (userMessage, aiReceivingMessage), state ->
            val current = state ?: AiCorrectionExplanationContract.State()
            current.copy(
                messages = current.messages + userMessage + aiReceivingMessage,
                inputText = "",
                isSending = true,
            ).toReduceResult()
        }

    /**
     * Removes every AI_RECEIVING entry, not just the newest, then appends the reply at the end;
     * for example [system, user, receiving] becomes [system, user, ai_42].
     */
    private val sendSuccessReducer =
        Reducer<AiCorrectionExplanationContract.ChatMessage, AiCorrectionExplanationContract.State, AiCorrectionExplanationContract.Effect> { aiMsg, state ->
            val current = state ?: AiCorrectionExplanationContract.State()
            current.copy(
                messages = current.messages.filter { it.type != AiCorrectionExplanationContract.MessageType.AI_RECEIVING } + aiMsg,
                isSending = false,
            ).toReduceResult()
        }

    /**
     * Same placeholder removal as on success, but the ERROR entry takes the reply's place. The
     * user message stays in front of it for retryPrepareReducer to drop.
     */
    private val sendErrorReducer =
        Reducer<AiCorrectionExplanationContract.ChatMessage, AiCorrectionExplanationContract.State, AiCorrectionExplanationContract.Effect> { errorMsg, state ->
            val current = state ?: AiCorrectionExplanationContract.State()
            current.copy(
                messages = current.messages.filter { it.type != AiCorrectionExplanationContract.MessageType.AI_RECEIVING } + errorMsg,
                isSending = false,
            ).toReduceResult()
        }

    /** ERRORメッセージと末尾のuser_メッセージを削除し、テキストを復元する */
    private val retryPrepareReducer =
        Reducer<String?, AiCorrectionExplanationContract.State, AiCorrectionExplanationContract.Effect> { text, state ->
            val current = state ?: AiCorrectionExplanationContract.State()
            // Example: [system, user_sending_1, error_2] is filtered to [system, user_sending_1],
            // then the trailing USER_SENT is dropped, leaving [system]; onClickSend then adds the
            // user bubble again.
            val cleaned = current.messages.filter { it.type != AiCorrectionExplanationContract.MessageType.ERROR }
            val last = cleaned.lastOrNull()
            // A null text keeps the current input, so a retry with nothing saved only removes the
            // error and the trailing user bubble.
            current.copy(
                messages = if (last?.type == AiCorrectionExplanationContract.MessageType.USER_SENT) cleaned.dropLast(1) else cleaned,
                inputText = text ?: current.inputText,
                isSending = false,
            ).toReduceResult()
        }

    /**
     * Opening always starts with empty input and no error, even if the sheet was already open for
     * another explanation.
     */
    private val bugReportOpenReducer =
        Reducer<Int, AiCorrectionExplanationContract.State, AiCorrectionExplanationContract.Effect> { explanationId, state ->
            (state ?: AiCorrectionExplanationContract.State()).copy(
                showBugReportSheet = true,
                bugReportTargetExplanationId = explanationId,
                bugReportInput = "",
                bugReportError = false,
            ).toReduceResult()
        }

    private val bugReportTextChangedReducer =
        Reducer<String, AiCorrectionExplanationContract.State, AiCorrectionExplanationContract.Effect> { text, state ->
            (state ?: AiCorrectionExplanationContract.State()).copy(bugReportInput = text).toReduceResult()
        }

    private val bugReportSendStartReducer =
        Reducer<Unit, AiCorrectionExplanationContract.State, AiCorrectionExplanationContract.Effect> { _, state ->
            (state ?: AiCorrectionExplanationContract.State())
                .copy(isBugReportSending = true, bugReportError = false)
                .toReduceResult()
        }

    /**
     * Success closes the dialog and clears its input and target. showBugReportSuccess stays set
     * until OnDismissBugReportSuccess.
     */
    private val bugReportSuccessReducer =
        Reducer<Unit, AiCorrectionExplanationContract.State, AiCorrectionExplanationContract.Effect> { _, state ->
            (state ?: AiCorrectionExplanationContract.State()).copy(
                showBugReportSheet = false,
                bugReportTargetExplanationId = null,
                bugReportInput = "",
                isBugReportSending = false,
                showBugReportSuccess = true,
            ).toReduceResult()
        }

    /**
     * Keeps the sheet, target and typed text, so the user can send again after dismissing the
     * error.
     */
    private val bugReportErrorReducer =
        Reducer<Unit, AiCorrectionExplanationContract.State, AiCorrectionExplanationContract.Effect> { _, state ->
            (state ?: AiCorrectionExplanationContract.State())
                .copy(isBugReportSending = false, bugReportError = true)
                .toReduceResult()
        }

    /**
     * Resets every sheet field except showBugReportSuccess.
     */
    private val bugReportDismissReducer =
        Reducer<Unit, AiCorrectionExplanationContract.State, AiCorrectionExplanationContract.Effect> { _, state ->
            (state ?: AiCorrectionExplanationContract.State()).copy(
                showBugReportSheet = false,
                bugReportTargetExplanationId = null,
                bugReportInput = "",
                isBugReportSending = false,
                bugReportError = false,
            ).toReduceResult()
        }

    private val bugReportErrorDismissReducer =
        Reducer<Unit, AiCorrectionExplanationContract.State, AiCorrectionExplanationContract.Effect> { _, state ->
            (state ?: AiCorrectionExplanationContract.State()).copy(bugReportError = false).toReduceResult()
        }

    private val bugReportSuccessDismissReducer =
        Reducer<Unit, AiCorrectionExplanationContract.State, AiCorrectionExplanationContract.Effect> { _, state ->
            (state ?: AiCorrectionExplanationContract.State()).copy(showBugReportSuccess = false).toReduceResult()
        }

    /**
     * Routes each intent to its handler on the caller's thread; handlers that call the use case
     * return at once and finish inside viewModelScope.
     */
    fun dispatch(intent: AiCorrectionExplanationContract.Intent) {
        when (intent) {
            is AiCorrectionExplanationContract.Intent.OnInit -> onInit(intent)
            is AiCorrectionExplanationContract.Intent.OnTextChanged -> onTextChanged(intent.text)
            is AiCorrectionExplanationContract.Intent.OnClickSend -> onClickSend()
            is AiCorrectionExplanationContract.Intent.OnClickClose -> onClickClose()
            is AiCorrectionExplanationContract.Intent.OnClickBugReport -> onClickBugReport(intent.explanationId)
            is AiCorrectionExplanationContract.Intent.OnRetrySend -> onRetrySend()
            is AiCorrectionExplanationContract.Intent.OnBugReportTextChanged -> onBugReportTextChanged(intent.text)
            is AiCorrectionExplanationContract.Intent.OnSendBugReport -> onSendBugReport(intent.email)
            is AiCorrectionExplanationContract.Intent.OnDismissBugReport -> onDismissBugReport()
            is AiCorrectionExplanationContract.Intent.OnDismissBugReportError -> onDismissBugReportError()
            is AiCorrectionExplanationContract.Intent.OnDismissBugReportSuccess -> onDismissBugReportSuccess()
        }
    }

    private fun onInit(intent: AiCorrectionExplanationContract.Intent.OnInit) {
        // 同じ answerId で初期化済みの場合は何もしない
        if (initializedAnswerId == intent.answerId) return
        
        // Clearing lastSentText stops a retry from resending text typed for an earlier answer.
        initializedAnswerId = intent.answerId
        answerId = intent.answerId
        lastSentText = null

        // Fixed first entry with empty text; it stays on top because later changes only append to
        // or filter the list.
        val systemMessage = AiCorrectionExplanationContract.ChatMessage(
            id = "system_top",
            text = "",
            type = AiCorrectionExplanationContract.MessageType.SYSTEM,
        )

        val initMessages = mutableListOf<AiCorrectionExplanationContract.ChatMessage>().apply {
            add(systemMessage)

            // Pairs each id with its original position, sorts by id, then reads the question and
            // answer at that position, so the three lists are treated as parallel and the chat
            // shows in ascending id order. Example: ids [7, 3] with questions [qA, qB] give user_3
            // with qB, ai_3, then user_7 with qA, ai_7. An index missing from either text list
            // skips that pair.
            intent.initialExplanationIds.mapIndexed { index, id -> index to id }
                .sortedBy { it.second }
                .forEach { (index, explanationId) ->
                    val q = intent.initialQuestions.getOrNull(index) ?: return@forEach
                    val r = intent.initialAnswers.getOrNull(index) ?: return@forEach

                    add(
                        AiCorrectionExplanationContract.ChatMessage(
                            id = "user_$explanationId",
                            text = q,
                            type = AiCorrectionExplanationContract.MessageType.USER_SENT,
                        )
                    )
                    add(
                        AiCorrectionExplanationContract.ChatMessage(
                            id = "ai_$explanationId",
                            text = r,
                            type = AiCorrectionExplanationContract.MessageType.AI_RECEIVED,
                            explanationId = explanationId,
                        ),
                    )
                }
        }

        // The messages appear only after the email lookup returns; a null email is stored as an
        // empty string.
        viewModelScope.launch {
            val userEmail = explanationUseCase.getUserEmail()
            _uiState.updateNonNull(
                initMessages.toList() to userEmail.orEmpty(),
                reducer = initReducer
            )
        }
    }

    private fun onTextChanged(text: String) {
        // Caps input at 200 characters; a 250-character paste keeps the first 200.
        val limited = if (text.length > 200) text.take(200) else text
        _uiState.updateNonNull(limited, reducer = textChangedReducer)
    }

    private fun onClickSend() {
        val input = state.value.inputText.trim()
        // Trimmed input is checked and sent, so whitespace-only text is ignored, and isSending
        // blocks a second send while one is pending.
        if (input.isBlank() || state.value.isSending) return

        // Saved before the request so a failure leaves it for OnRetrySend; it is cleared only on
        // success.
        lastSentText = input

        // Both ids use the current time in milliseconds as a suffix.
        val userMessage = AiCorrectionExplanationContract.ChatMessage(
            id = "user_sending_${System.currentTimeMillis()}",
            text = input,
            type = AiCorrectionExplanationContract.MessageType.USER_SENT,
        )
        val aiReceivingMessage = AiCorrectionExplanationContract.ChatMessage(
            id = "ai_receiving_${System.currentTimeMillis()}",
            text = "",
            type = AiCorrectionExplanationContract.MessageType.AI_RECEIVING,
        )

        // Applied before launching, so a quick second tap sees isSending true and an empty input.
        _uiState.updateNonNull(userMessage to aiReceivingMessage, reducer = sendStartReducer)

        viewModelScope.launch {
            try {
                // postExplanation yields a Result, and both branches apply a reducer that sets
                // isSending back to false. The outer catches handle exceptions thrown outside the
                // Result; cancellation is rethrown so the coroutine stops when the scope is
                // cancelled.
                explanationUseCase.postExplanation(answerId, input)
                    .onSuccess { result ->
                        val aiMessage = AiCorrectionExplanationContract.ChatMessage(
                            id = "ai_${result.id}",
                            text = result.answer,
                            type = AiCorrectionExplanationContract.MessageType.AI_RECEIVED,
                            explanationId = result.id,
                        )
                        _uiState.updateNonNull(aiMessage, reducer = sendSuccessReducer)
                        lastSentText = null
                    }
                    .onFailure { throwable ->
                        logWarn(throwable)
                        val errorMessage = AiCorrectionExplanationContract.ChatMessage(
                            id = "error_${System.currentTimeMillis()}",
                            text = "",
                            type = AiCorrectionExplanationContract.MessageType.ERROR,
                        )
                        _uiState.updateNonNull(errorMessage, reducer = sendErrorReducer)
                    }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A thrown error gets the same ERROR bubble as a failed Result, so retry behaves
                // the same either way.
                logWarn(e)
                val errorMessage = AiCorrectionExplanationContract.ChatMessage(
                    id = "error_${System.currentTimeMillis()}",
                    text = "",
                    type = AiCorrectionExplanationContract.MessageType.ERROR,
                )
                _uiState.updateNonNull(errorMessage, reducer = sendErrorReducer)
            }
        }
    }

    private fun onClickClose() {
        // Channel send is a suspending call, hence the coroutine.
        viewModelScope.launch {
            _uiEffect.send(AiCorrectionExplanationContract.Effect.NavigateBack)
        }
    }

    private fun onClickBugReport(explanationId: Int) {
        _uiState.updateNonNull(explanationId, reducer = bugReportOpenReducer)
    }

    private fun onRetrySend() {
        // Read before the reducer runs. The reducer puts the text back into inputText and clears
        // isSending, and onClickSend reads both from state, so this order is required. With no
        // saved text only the cleanup happens.
        val text = lastSentText
        _uiState.updateNonNull(text, reducer = retryPrepareReducer)
        if (text != null) {
            onClickSend()
        }
    }

    private fun onBugReportTextChanged(text: String) {
        val limited = if (text.length > 200) text.take(200) else text
        _uiState.updateNonNull(limited, reducer = bugReportTextChangedReducer)
    }

    private fun onSendBugReport(email: String) {
        val input = state.value.bugReportInput.trim()
        // Returns early when there is no target, the trimmed input is blank or a report is already
        // sending.
        val targetId = state.value.bugReportTargetExplanationId ?: return
        if (input.isBlank() || state.value.isBugReportSending) return

        // Sets the sending flag before the request so repeated taps are ignored.
        _uiState.updateNonNull(Unit, reducer = bugReportSendStartReducer)

        viewModelScope.launch {
            try {
                // A blank email is passed as null.
                explanationUseCase.postExplanationBugReport(
                    targetId,
                    input,
                    email.takeIf { it.isNotBlank() },
                )
                    .onSuccess {
                        _uiState.updateNonNull(Unit, reducer = bugReportSuccessReducer)
                    }
                    .onFailure { throwable ->
                        logWarn(throwable)
                        _uiState.updateNonNull(Unit, reducer = bugReportErrorReducer)
                    }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                logWarn(e)
                // A thrown exception ends in the same error state as a failed Result, keeping the
                // sheet open for another attempt.
                _uiState.updateNonNull(Unit, reducer = bugReportErrorReducer)
            }
        }
    }

    private fun onDismissBugReport() {
        _uiState.updateNonNull(Unit, reducer = bugReportDismissReducer)
    }

    private fun onDismissBugReportError() {
        _uiState.updateNonNull(Unit, reducer = bugReportErrorDismissReducer)
    }

    private fun onDismissBugReportSuccess() {
        _uiState.updateNonNull(Unit, reducer = bugReportSuccessDismissReducer)
    }
}
