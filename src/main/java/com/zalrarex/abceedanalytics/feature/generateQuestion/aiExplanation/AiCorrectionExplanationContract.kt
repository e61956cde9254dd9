/*
 * Declares the contract of an MVI chat screen: the immutable State the UI renders, the Intents the
 * UI sends in and the one-off Effect it sends back. State keeps the chat messages and input text
 * next to a separate group of fields for the bug-report sheet, and two derived flags decide when
 * each send button is enabled.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.aiExplanation

import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.UiEffect
import com.zalrarex.abceedanalytics.mvi.UiState

object AiCorrectionExplanationContract {

    const val INPUT_CHAR_LIMIT = 200

    enum class MessageType {
        SYSTEM,
        USER_SENT,
        USER_SENDING,
        AI_RECEIVED,
        AI_RECEIVING,
        ERROR,
    }

    data class ChatMessage(
        val id: String,
        val text: String,
        val type: MessageType,
        val explanationId: Int? = null,
    )

    data class State(
        val messages: List<ChatMessage> = emptyList(),
        val inputText: String = "",
        val isSending: Boolean = false,
        val showBugReportSheet: Boolean = false,
        val bugReportTargetExplanationId: Int? = null,
        val bugReportInput: String = "",
        val isBugReportSending: Boolean = false,
        val bugReportError: Boolean = false,
        val showBugReportSuccess: Boolean = false,
        val userEmail: String = "",
    ) : UiState {
        /**
         * Stays false for whitespace-only input such as "  " and while a send is in progress, so
         * the same message cannot be sent twice at once.
         */
        val isSendEnabled: Boolean get() = inputText.isNotBlank() && !isSending
        /**
         * Uses the same rule as isSendEnabled, but checks the bug-report input and its own sending
         * flag.
         */
        val isBugReportSendEnabled: Boolean get() = bugReportInput.isNotBlank() && !isBugReportSending
        /**
         * Reports only the message count and the sending flag, for example
         * "Explanation(messages=3, sending=false)".
         */
        override val stateDescription: String
            get() = "Explanation(messages=${messages.size}, sending=$isSending)"
    }

    sealed interface Intent {
        data class OnInit(
            val answerId: Int,
            val initialExplanationIds: List<Int>,
            val initialQuestions: List<String>,
            val initialAnswers: List<String>,
        ) : Intent
        data class OnTextChanged(val text: String) : Intent
        data object OnClickSend : Intent
        data object OnRetrySend : Intent
        data object OnClickClose : Intent
        data class OnClickBugReport(val explanationId: Int) : Intent
        data class OnBugReportTextChanged(val text: String) : Intent
        data class OnSendBugReport(val email: String) : Intent
        data object OnDismissBugReport : Intent
        data object OnDismissBugReportError : Intent
        data object OnDismissBugReportSuccess : Intent
    }

    sealed interface Effect : UiEffect {
        data object NavigateBack : Effect
    }
}
