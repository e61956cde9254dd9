/*
 * Runs a bug-report screen for a Talk Cafe target. It reads navigation args from saved state,
 * seeds a single UI state, loads the user's email at start, and routes every user intent through
 * dispatch to one reducer each. Sending calls one of three use-case methods, chosen by the target,
 * and feeds the outcome back into dispatch as SendSuccess or SendFailure. State changes only
 * through reducers on the StateFlow; closing the screen is a one-shot Finish effect sent through a
 * channel.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.bugReport

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.BugReportTarget
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.GetUserEmailUseCase
import com.zalrarex.abceedanalytics.domain.usecase.talkCafe.TalkCafeConversationUseCase
import com.zalrarex.abceedanalytics.feature.R
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.bugReport.CancelDiscardReducer
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.bugReport.EmailChangedReducer
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.bugReport.ErrorDismissReducer
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.bugReport.FreetalkBugReportEffect
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.bugReport.FreetalkBugReportIntent
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.bugReport.FreetalkBugReportUiState
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.bugReport.OnUserEmailLoadedReducer
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.bugReport.RequestDismissReducer
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.bugReport.SendFailureReducer
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.bugReport.SendStartReducer
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.bugReport.SendSuccessReducer
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.bugReport.TextChangedReducer
import com.zalrarex.abceedanalytics.feature.talkCafe.navigation.TalkCafeBugReportArgs
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

class TalkCafeBugReportViewModel(
    savedStateHandle: SavedStateHandle,
    private val conversationUseCase: TalkCafeConversationUseCase,
    private val getUserEmailUseCase: GetUserEmailUseCase,
) : ViewModel() {
    /**
     * Null when the saved state lacks valid args; init then finishes at once, and the state keeps
     * the AiReply and 0 fallbacks below.
     */
    private val args: TalkCafeBugReportArgs? = TalkCafeBugReportArgs.from(savedStateHandle)
    private val _state = MutableStateFlow(
        FreetalkBugReportUiState(
            target = args?.target ?: BugReportTarget.AiReply,
            targetId = args?.targetId ?: 0,
            successMessageResId = R.string.talk_cafe_bug_report_success_message,
        ),
    )
    val state = _state.asStateFlow()

    /**
     * A buffered channel holds Finish until the screen collects it; receiveAsFlow hands each
     * effect to only one collector, once, so it is not replayed like state.
     */
    private val _effect = Channel<FreetalkBugReportEffect>(Channel.BUFFERED)
    val effect = _effect.receiveAsFlow()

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
        // With no args there is nothing to report against, so the email is never loaded.
        if (args == null) {
            finish()
        } else {
            viewModelScope.launch {
                // Cancellation is rethrown; any other failure falls back to an empty email
                val email = try {
                    getUserEmailUseCase()
                } catch (e: CancellationException) {
                    // Rethrowing keeps a cancelled scope cancelled instead of dispatching a load
                    // result after the ViewModel is cleared.
                    throw e
                } catch (_: Throwable) {
                    null
                }

                // The load always ends in a dispatch, with "" on failure, so the email reducer
                // runs in every case.
                dispatch(
                    FreetalkBugReportIntent.OnUserEmailLoaded(
                        email = email.orEmpty(),
                    ),
                )
            }
        }
    }

    /**
     * Uses the email passed with the intent, not one read from state. Text is trimmed before
     * checking: "  hi " is sent as "hi", while "   " becomes empty and is dropped without any
     * state change.
     */
    private fun send(email: String) {
        // This snapshot fixes the target, targetId and text for the request, so edits made while
        // sending do not change what is sent.
        val currentState = _state.value
        val trimmedText = currentState.text.trim()
        if (trimmedText.isBlank() || currentState.isSending) {
            return
        }
        // The update runs before the coroutine starts, so a second OnSend arriving right after
        // already sees the reducer's result.
        _state.update { sendStartReducer.reduce(it) }
        viewModelScope.launch {
            val result = try {
                when (currentState.target) {
                    BugReportTarget.AiReply -> conversationUseCase.reportLineBug(
                        currentState.targetId,
                        currentState.target.apiTitle,
                        trimmedText,
                        email,
                    )

                    BugReportTarget.Conversation -> conversationUseCase.reportConversationBug(
                        currentState.targetId,
                        currentState.target.apiTitle,
                        trimmedText,
                        email,
                    )

                    BugReportTarget.Feedback -> conversationUseCase.reportLineFeedbackBug(
                        currentState.targetId,
                        currentState.target.apiTitle,
                        trimmedText,
                        email,
                    )
                }
                // Any normal return counts as success; only a thrown exception marks the send as
                // failed.
                Result.success(Unit)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            if (result.isSuccess) {
                dispatch(FreetalkBugReportIntent.SendSuccess)
                return@launch
            }
            val throwable = result.exceptionOrNull() ?: return@launch
            // Only the target and the exception's class name are logged, never the report text or
            // the email.
            logWarn(
                "TalkCafe bug report failed target=${currentState.target} cause=${throwable::class.simpleName}",
                false,
            )
            dispatch(FreetalkBugReportIntent.SendFailure)
        }
    }

    /**
     * The single entry point for UI intents and internal results. MutableStateFlow.update applies
     * each reducer atomically and may rerun the lambda if another update races it, so reducers
     * must stay free of side effects.
     */
    fun dispatch(intent: FreetalkBugReportIntent) {
        when (intent) {
            is FreetalkBugReportIntent.OnUserEmailLoaded -> _state.update {
                emailLoadedReducer.reduce(
                    state = it,
                    email = intent.email,
                )
            }

            is FreetalkBugReportIntent.OnTextChanged -> _state.update {
                textChangedReducer.reduce(
                    state = it,
                    text = intent.text,
                )
            }

            is FreetalkBugReportIntent.OnEmailChanged -> _state.update {
                emailChangedReducer.reduce(
                    state = it,
                    email = intent.email,
                )
            }

            is FreetalkBugReportIntent.OnSend -> send(intent.email)
            FreetalkBugReportIntent.SendSuccess -> _state.update {
                sendSuccessReducer.reduce(it)
            }

            FreetalkBugReportIntent.SendFailure -> _state.update {
                sendFailureReducer.reduce(it)
            }

            FreetalkBugReportIntent.OnRequestDismiss -> _state.update {
                requestDismissReducer.reduce(it)
            }

            FreetalkBugReportIntent.OnCancelDiscard -> _state.update {
                cancelDiscardReducer.reduce(it)
            }

            FreetalkBugReportIntent.OnDismissError -> _state.update {
                errorDismissReducer.reduce(it)
            }

            // These three intents close the screen without changing state.
            FreetalkBugReportIntent.OnDismiss,
            FreetalkBugReportIntent.OnConfirmDiscard,
            FreetalkBugReportIntent.OnDismissSuccess,
                -> finish()
        }
    }

    /**
     * Launching lets init and dispatch, which cannot suspend, still send to the channel.
     */
    private fun finish() {
        viewModelScope.launch {
            _effect.send(FreetalkBugReportEffect.Finish)
        }
    }
}
