/*
 * Backs a bug-report screen. It reads a target id and target kind from saved state, pre-fills the
 * user's email and turns most intents into state updates through one reducer each. UI state lives
 * in a StateFlow, and one-shot Finish effects go through a buffered channel. Sending snapshots the
 * state, marks it as sending, calls the use case that matches the target and feeds the outcome
 * back through dispatch as SendSuccess or SendFailure. If the extras are invalid, construction
 * emits Finish and skips the email load.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.bugReport

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.BugReportTarget
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.FreeTalkUseCase
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.GetUserEmailUseCase
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import java.util.concurrent.CancellationException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FreetalkBugReportViewModel(
    savedStateHandle: SavedStateHandle,
    private val freeTalkUseCase: FreeTalkUseCase,
    private val getUserEmailUseCase: GetUserEmailUseCase,
) : ViewModel() {

    /**
     * A missing "target_id" becomes 0, which init rejects because it requires a value above 0.
     */
    private val initialTargetId: Int = savedStateHandle["target_id"] ?: 0
    /**
     * An absent or unknown name gives null rather than throwing, because runCatching swallows the
     * IllegalArgumentException from valueOf.
     */
    private val initialTarget: BugReportTarget? =
        (savedStateHandle.get<String>("target"))
            ?.let { runCatching { BugReportTarget.valueOf(it) }.getOrNull() }

    /**
     * The AiReply fallback only keeps the state non-null; a null initialTarget makes init emit
     * Finish anyway.
     */
    private val _state = MutableStateFlow(
        FreetalkBugReportUiState(
            target = initialTarget ?: BugReportTarget.AiReply,
            targetId = initialTargetId,
        )
    )

    val state: StateFlow<FreetalkBugReportUiState> = _state.asStateFlow()

    /**
     * Buffering lets init queue Finish before any collector subscribes, and receiveAsFlow hands
     * each effect to a single collector.
     */
    private val _effect = Channel<FreetalkBugReportEffect>(Channel.BUFFERED)

    val effect: Flow<FreetalkBugReportEffect> = _effect.receiveAsFlow()

    private val emailLoadedReducer = OnUserEmailLoadedReducer()
    private val textChangedReducer = TextChangedReducer()
    private val emailChangedReducer = EmailChangedReducer()
    private val sendStartReducer = SendStartReducer()
    private val sendSuccessReducer = SendSuccessReducer()
    private val sendFailureReducer = SendFailureReducer()
    private val requestDismissReducer = RequestDismissReducer()
    private val cancelDiscardReducer = CancelDiscardReducer()
    private val errorDismissReducer = ErrorDismissReducer()

    init {
        // Close the screen when the target extras are missing or invalid.
        val hasValidExtras = initialTargetId > 0 && initialTarget != null
        if (hasValidExtras) {
            loadUserEmail()
        } else {
            logWarn("FreetalkBugReportViewModel invalid extras targetId=$initialTargetId target=$initialTarget", false)
            // send suspends, so it needs a coroutine even though the buffer normally accepts it at
            // once.
            viewModelScope.launch { _effect.send(FreetalkBugReportEffect.Finish) }
        }
    }

    /**
     * The load and send coroutines call this too, so their results pass through the same reducers
     * as UI intents.
     */
    fun dispatch(intent: FreetalkBugReportIntent) = when (intent) {
        is FreetalkBugReportIntent.OnUserEmailLoaded -> {
            _state.update { emailLoadedReducer.reduce(it, intent.email) }
        }

        is FreetalkBugReportIntent.OnTextChanged -> {
            _state.update { textChangedReducer.reduce(it, intent.text) }
        }

        is FreetalkBugReportIntent.OnEmailChanged -> {
            _state.update { emailChangedReducer.reduce(it, intent.email) }
        }

        is FreetalkBugReportIntent.OnSend -> {
            // The email comes with the intent, not from the state.
            onSend(intent.email)
        }

        FreetalkBugReportIntent.SendSuccess -> {
            _state.update { sendSuccessReducer.reduce(it) }
        }

        FreetalkBugReportIntent.SendFailure -> {
            _state.update { sendFailureReducer.reduce(it) }
        }

        FreetalkBugReportIntent.OnDismiss -> finish()

        FreetalkBugReportIntent.OnRequestDismiss -> {
            _state.update { requestDismissReducer.reduce(it) }
        }

        FreetalkBugReportIntent.OnConfirmDiscard -> finish()

        FreetalkBugReportIntent.OnCancelDiscard -> {
            _state.update { cancelDiscardReducer.reduce(it) }
        }

        FreetalkBugReportIntent.OnDismissError -> {
            _state.update { errorDismissReducer.reduce(it) }
        }

        FreetalkBugReportIntent.OnDismissSuccess -> finish()
    }

    private fun loadUserEmail() {
        viewModelScope.launch {
            // Email is pre-filled best-effort; if loading fails an empty one is used.
            val email = runCatchingCancellable { getUserEmailUseCase() }.getOrNull().orEmpty()

            // A failed load still dispatches, with an empty string.
            dispatch(FreetalkBugReportIntent.OnUserEmailLoaded(email))
        }
    }

    private fun onSend(email: String) {
        // This snapshot drives the whole request, so edits made while sending do not change the
        // target, id or text that are sent.
        val current = _state.value
        val text = current.text.trim()

        // Text of only spaces trims to empty and is ignored; so is a second OnSend while the state
        // reports isSending.
        if (text.isBlank() || current.isSending) {
            return
        }

        _state.update { sendStartReducer.reduce(it) }

        viewModelScope.launch {
            runCatchingCancellable {
                // NonCancellable lets the request finish even if viewModelScope is cancelled when
                // the screen closes; getOrThrow turns a failed Result into an exception so that
                // onFailure handles it.
                withContext(NonCancellable) {
                    sendForTarget(current, text, email).getOrThrow()
                }
            }.onSuccess {
                dispatch(FreetalkBugReportIntent.SendSuccess)
            }.onFailure { throwable ->
                logWarn(
                    "sendBugReport failed targetId=${current.targetId} target=${current.target} cause=${throwable::class.simpleName}",
                    false
                )

                dispatch(FreetalkBugReportIntent.SendFailure)
            }
        }
    }

    // Like runCatching, but lets coroutine cancellation propagate.
    private inline fun <T> runCatchingCancellable(block: () -> T): Result<T> =
        try {
            Result.success(block())
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that it keeps propagating; on the JVM, kotlinx's
            // CancellationException is this same class.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

    /**
     * The when must cover every BugReportTarget, so adding a new target fails to compile until it
     * is routed here.
     */
    private suspend fun sendForTarget(
        current: FreetalkBugReportUiState,
        content: String,
        email: String,
    ): Result<Unit> =
        when (current.target) {
            BugReportTarget.AiReply, BugReportTarget.Feedback -> freeTalkUseCase.sendBugReport(
                id = current.targetId,
                target = current.target,
                content = content,
                email = email,
            )
            // Conversation reports use a separate call that takes no target argument.
            BugReportTarget.Conversation -> freeTalkUseCase.sendConversationBugReport(
                id = current.targetId,
                content = content,
                email = email,
            )
        }

    /**
     * Only emits the effect; the effect's collector does the actual closing.
     */
    private fun finish() {
        viewModelScope.launch { _effect.send(FreetalkBugReportEffect.Finish) }
    }
}
