package com.zalrarex.abceedanalytics.feature.talkCafe.conversation

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.zalrarex.abceedanalytics.conversationAudio.recorder.ConversationRecorderState
import com.zalrarex.abceedanalytics.design.component.ProgressIndicator
import com.zalrarex.abceedanalytics.design.component.ProgressIndicatorVariant
import com.zalrarex.abceedanalytics.design.component.TightDialog
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.feature.R
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.BubbleSub
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.TranslationState
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components.ThinkingDots

/**
 * Loading indicator shown while the conversation result is being submitted.
 */
@Composable
private fun TalkCafeResultSubmittingOverlay(isVisible: Boolean) {
    // stringResource is composable and can't be called inside the non-composable semantics lambda,
    // so the text is read here first.
    val description = stringResource(R.string.talk_cafe_conversation_result_submitting)
    // Visibility is passed to the indicator rather than skipping the call, so the node and its
    // test tag stay in the composition while hidden.
    ProgressIndicator(
        isVisible,
        Modifier
            .semantics { contentDescription = description }
            .testTag("talk_cafe_conversation_result_submitting_overlay"),
        ProgressIndicatorVariant.AppLoading,
    )
}

/**
 * AI-side placeholder bubble shown while the reply is being generated.
 */
@Composable
internal fun TalkCafeThinkingBubble(modifier: Modifier = Modifier) {
    // The row spans the full width but keeps 32dp free at the end edge, and it carries a test tag
    // so tests can wait for the AI reply placeholder.
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(end = 32.dp)
                .testTag("talk_cafe_conversation_ai_thinking"),
    ) {
        // The dot colour follows the current theme's monotone2 value.
        ThinkingDots(Modifier, 0.dp, LocalAppV4Colors.current.monotone2)
    }
}

/**
 * Dialog for a failed turn; confirming and dismissing both call [onClose].
 */
@Composable
private fun TalkCafeTurnErrorDialog(
    title: String,
    message: String,
    closeLabel: String,
    onClose: () -> Unit,
) {
    // Back press and outside taps are disabled, so the user must confirm; onDismissRequest still
    // routes to onClose so any other dismissal clears the error the same way.
    TightDialog(
        title,
        message,
        Modifier.testTag("talk_cafe_conversation_upload_error_dialog"),
        closeLabel,
        onConfirm = onClose,
        onDismissRequest = onClose,
        dismissOnBackPress = false,
        dismissOnClickOutside = false,
        testTag = "talk_cafe_conversation_upload_error_dialog",
    )
}

/**
 * One AI line with replay and an audio URL and one user line with recorded audio, so a preview
 * shows both bubble kinds.
 */
private val previewConversation =
    TalkCafeConversationContract.ConversationUiModel(
        conversationId = "session-1",
        categoryId = "task-1",
        theme = "Daily Talk",
        aiApiDifficultyLevel = 5,
        lines =
            listOf(
                TalkCafeConversationContract.LineUiModel(
                    id = "line-ai-preview",
                    englishText = "How can I help you today?",
                    isUser = false,
                    displayLabel = "Cafe AI",
                    audioUrl = "file:///preview/ai.mp3",
                    replayEnabled = true,
                ),
                TalkCafeConversationContract.LineUiModel(
                    id = "line-user-preview",
                    englishText = "Could you help me practice ordering?",
                    isUser = true,
                    displayLabel = "You",
                    userAudioAvailable = true,
                ),
            ),
    )

/**
 * Builds a content state for previews from [previewConversation] with the given lines.
 */
private fun previewState(
    lines: List<TalkCafeConversationContract.LineUiModel> = previewConversation.lines,
    recorderState: ConversationRecorderState = ConversationRecorderState.Idle,
    recorderStarting: Boolean = false,
    turnState: TalkCafeConversationContract.TurnState = TalkCafeConversationContract.TurnState.Ready,
    completionState: TalkCafeConversationContract.CompletionState = TalkCafeConversationContract.CompletionState.InProgress,
    isMicPermissionDenied: Boolean = false,
    showSoundSettingModal: Boolean = false,
    isEndingRequested: Boolean = false,
): TalkCafeConversationContract.State =
    TalkCafeConversationContract.State(
        screenState =
            TalkCafeConversationContract.ScreenState.Content(
                model = previewConversation.copy(lines = lines),
            ),
        recorderState = recorderState,
        isRecorderStarting = recorderStarting,
        turnState = turnState,
        completionState = completionState,
        isMicPermissionDenied = isMicPermissionDenied,
        showSoundSettingModal = showSoundSettingModal,
        isEndingRequested = isEndingRequested,
    )

/**
 * Maps a conversation line to the free-talk AI bubble model; a missing audio URL becomes empty.
 */
private fun TalkCafeConversationContract.LineUiModel.toFreeTalkAiBubble(): BubbleSub.AiBubble =
    BubbleSub.AiBubble(
        englishText,
        audioUrl ?: "",
        lipMotions,
        isPlaying,
        playGeneration,
        hasPlaybackError,
        translation.toFreeTalkTranslationState(),
    )

/**
 * This when is used as an expression, so it must cover every contract state. Shown keeps both its
 * Japanese text and its visibility flag.
 */
private fun TalkCafeConversationContract.TranslationState.toFreeTalkTranslationState(): TranslationState =
    when (this) {
        TalkCafeConversationContract.TranslationState.None -> TranslationState.None
        TalkCafeConversationContract.TranslationState.Loading -> TranslationState.Loading
        is TalkCafeConversationContract.TranslationState.Shown -> TranslationState.Shown(japaneseText, isVisible)
        TalkCafeConversationContract.TranslationState.Error -> TranslationState.Error
    }
