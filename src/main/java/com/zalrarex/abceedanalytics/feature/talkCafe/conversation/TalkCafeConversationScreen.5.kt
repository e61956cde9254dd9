package com.zalrarex.abceedanalytics.feature.talkCafe.conversation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.design.component.TightDialog
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.feature.R
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.BubbleSub
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components.AiThinkingErrorBubble

/**
 * A user turn with a Korean translation and selectedLanguage set to Korean. This shows how the
 * user bubble renders its translation.
 */
@Preview(showBackground = true)
@Composable
private fun TalkCafeConversationUserBubblePreview() {
  AppV4Theme {
    TalkCafeConversationScreen(
      state =
        TalkCafeConversationUiState(
          conversation =
            TalkCafeConversation(
              id = "preview-conversation",
              sourceContentId = "preview-content",
              title = "Weekend plans",
              turns =
                listOf(
                  TalkCafeTurn(
                    id = "preview-ai-turn",
                    speaker = TalkCafeSpeaker.Ai,
                    messageText = "What did you do this weekend?",
                    isLoading = false,
                  ),
                  TalkCafeTurn(
                    id = "preview-user-turn",
                    speaker = TalkCafeSpeaker.User,
                    messageText = "I went hiking with friends.",
                    messageTranslation = "친구들과 등산을 갔어요.",
                    isLoading = false,
                  ),
                ),
            ),
          selectedLanguage = TalkCafeLanguage("ko", "한국어"),
        ),
      onIntent = {},
    )
  }
}

/**
 * The last turn is the user's and replyPendingAnimation is on, which shows the screen while it
 * waits for the AI's next reply.
 */
@Preview(showBackground = true)
@Composable
private fun TalkCafeConversationWaitingReplyPreview() {
  AppV4Theme {
    TalkCafeConversationScreen(
      state =
        TalkCafeConversationUiState(
          conversation =
            TalkCafeConversation(
              id = "preview-conversation",
              sourceContentId = "preview-content",
              title = "Weekend plans",
              turns =
                listOf(
                  TalkCafeTurn(
                    id = "preview-ai-turn",
                    speaker = TalkCafeSpeaker.Ai,
                    messageText = "What did you do this weekend?",
                    isLoading = false,
                  ),
                  TalkCafeTurn(
                    id = "preview-user-turn",
                    speaker = TalkCafeSpeaker.User,
                    messageText = "I went hiking with friends.",
                    messageTranslation = "친구들과 등산을 갔어요.",
                    isLoading = false,
                  ),
                ),
            ),
          replyPendingAnimation = true,
        ),
      onIntent = {},
    )
  }
}

/**
 * Only the AI's opening turn exists, so this shows transcription in progress before any user turn
 * is added.
 */
@Preview(showBackground = true)
@Composable
private fun TalkCafeConversationTranscribingPreview() {
  AppV4Theme {
    TalkCafeConversationScreen(
      state =
        TalkCafeConversationUiState(
          conversation =
            TalkCafeConversation(
              id = "preview-conversation",
              sourceContentId = "preview-content",
              title = "Weekend plans",
              turns =
                listOf(
                  TalkCafeTurn(
                    id = "preview-ai-turn",
                    speaker = TalkCafeSpeaker.Ai,
                    messageText = "What did you do this weekend?",
                    isLoading = false,
                  ),
                ),
            ),
          isTranscribing = true,
        ),
      onIntent = {},
    )
  }
}

/**
 * An AudioFormat upload error after the AI's first turn, with no user turn recorded.
 */
@Preview(showBackground = true)
@Composable
private fun TalkCafeConversationUploadErrorPreview() {
  AppV4Theme {
    TalkCafeConversationScreen(
      state =
        TalkCafeConversationUiState(
          conversation =
            TalkCafeConversation(
              id = "preview-conversation",
              sourceContentId = "preview-content",
              title = "Weekend plans",
              turns =
                listOf(
                  TalkCafeTurn(
                    id = "preview-ai-turn",
                    speaker = TalkCafeSpeaker.Ai,
                    messageText = "What did you do this weekend?",
                    isLoading = false,
                  ),
                ),
            ),
          uploadError = TalkCafeConversationUploadError.AudioFormat,
        ),
      onIntent = {},
    )
  }
}

/**
 * translationError is set with showTranslation and no messageTranslation, so the expanded area
 * shows the error state instead of text.
 */
@Preview(showBackground = true)
@Composable
private fun TalkCafeConversationTranslationErrorPreview() {
  AppV4Theme {
    TalkCafeConversationScreen(
      state =
        TalkCafeConversationUiState(
          conversation =
            TalkCafeConversation(
              id = "preview-conversation",
              sourceContentId = "preview-content",
              title = "Weekend plans",
              turns =
                listOf(
                  TalkCafeTurn(
                    id = "preview-ai-turn",
                    speaker = TalkCafeSpeaker.Ai,
                    messageText = "What did you do this weekend?",
                    translationError = true,
                    showTranslation = true,
                  ),
                ),
            ),
        ),
      onIntent = {},
    )
  }
}

/**
 * Both messageTranslation and showTranslation are set, so the AI turn shows its translation open.
 */
@Preview(showBackground = true)
@Composable
private fun TalkCafeConversationTranslationExpandedPreview() {
  AppV4Theme {
    TalkCafeConversationScreen(
      state =
        TalkCafeConversationUiState(
          conversation =
            TalkCafeConversation(
              id = "preview-conversation",
              sourceContentId = "preview-content",
              title = "Weekend plans",
              turns =
                listOf(
                  TalkCafeTurn(
                    id = "preview-ai-turn",
                    speaker = TalkCafeSpeaker.Ai,
                    messageText = "What did you do this weekend?",
                    messageTranslation = "이번 주말에 뭐 하셨어요?",
                    showTranslation = true,
                  ),
                ),
            ),
        ),
      onIntent = {},
    )
  }
}

/**
 * isSoundSettingEnabled is false, which shows the sound setting in its disabled state for a normal
 * two-turn exchange.
 */
@Preview(showBackground = true)
@Composable
private fun TalkCafeConversationSoundSettingPreview() {
  AppV4Theme {
    TalkCafeConversationScreen(
      state =
        TalkCafeConversationUiState(
          conversation =
            TalkCafeConversation(
              id = "preview-conversation",
              sourceContentId = "preview-content",
              title = "Weekend plans",
              turns =
                listOf(
                  TalkCafeTurn(
                    id = "preview-ai-turn",
                    speaker = TalkCafeSpeaker.Ai,
                    messageText = "What did you do this weekend?",
                    messageTranslation = "이번 주말에 뭐 하셨어요?",
                  ),
                  TalkCafeTurn(
                    id = "preview-user-turn",
                    speaker = TalkCafeSpeaker.User,
                    messageText = "I went hiking with friends.",
                    messageTranslation = "친구들과 등산을 갔어요.",
                  ),
                ),
            ),
          isSoundSettingEnabled = false,
        ),
      onIntent = {},
    )
  }
}

/**
 * isTranslationLoading is set with no translation text yet, which shows the expanded area while it
 * loads.
 */
@Preview(showBackground = true)
@Composable
private fun TalkCafeConversationTranslationLoadingPreview() {
  AppV4Theme {
    TalkCafeConversationScreen(
      state =
        TalkCafeConversationUiState(
          conversation =
            TalkCafeConversation(
              id = "preview-conversation",
              sourceContentId = "preview-content",
              title = "Weekend plans",
              turns =
                listOf(
                  TalkCafeTurn(
                    id = "preview-ai-turn",
                    speaker = TalkCafeSpeaker.Ai,
                    messageText = "What did you do this weekend?",
                    isTranslationLoading = true,
                    showTranslation = true,
                  ),
                ),
            ),
        ),
      onIntent = {},
    )
  }
}

/**
 * A translation is present, but showTranslation is left at its default, which shows how the turn
 * looks with the translation not expanded.
 */
@Preview(showBackground = true)
@Composable
private fun TalkCafeConversationTranslationHiddenPreview() {
  AppV4Theme {
    TalkCafeConversationScreen(
      state =
        TalkCafeConversationUiState(
          conversation =
            TalkCafeConversation(
              id = "preview-conversation",
              sourceContentId = "preview-content",
              title = "Weekend plans",
              turns =
                listOf(
                  TalkCafeTurn(
                    id = "preview-ai-turn",
                    speaker = TalkCafeSpeaker.Ai,
                    messageText = "What did you do this weekend?",
                    messageTranslation = "이번 주말에 뭐 하셨어요?",
                  ),
                ),
            ),
        ),
      onIntent = {},
    )
  }
}

/**
 * An AI-side error bubble with a retry action, shown when a reply fails. It is at least
 * REPLY_ERROR_MIN_WIDTH wide so short error text does not shrink it.
 */
@Composable
internal fun TalkCafeReplyErrorBubble(
  onRetry: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // The error bubble's text colours come from the V4 palette, so they follow the surrounding
  // AppV4Theme.
  val colorScheme = LocalAppV4Colors.current
  // This one value sets both the column's end padding and the bubble's own right padding, so
  // changing it moves both insets together.
  val bubbleSpacing = 32.dp
  Column(
    modifier = modifier.fillMaxWidth().padding(end = bubbleSpacing),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // UI tests find the reply error bubble by this tag, so renaming it breaks them.
    Box(
      modifier = Modifier.testTag("talk_cafe_conversation_reply_error_bubble"),
      contentAlignment = Alignment.TopStart,
    ) {
      // The key is a fixed string, so every reply error bubble on this screen shares it. Tapping
      // try again only calls onRetry, and the caller decides what to resend.
      AiThinkingErrorBubble(
        sub = BubbleSub.AiThinkingError,
        key = "talk-cafe-reply-error",
        onTryAgainClick = onRetry,
        modifier = Modifier.widthIn(min = REPLY_ERROR_MIN_WIDTH),
        cornerRadius = 16.dp,
        paddingRight = bubbleSpacing,
        paddingAll = 0.sp,
        bodyTextColor = colorScheme.monotone1Alpha5,
        highlightedTextColor = colorScheme.monotone1Alpha8,
      )
    }
  }
}

/**
 * A blocking error dialog for a failed result. onDismiss runs for every way it can close.
 */
@Composable
private fun TalkCafeResultErrorDialog(onDismiss: () -> Unit) {
  val title = stringResource(R.string.talk_cafe_conversation_result_error_title)
  val message = stringResource(R.string.talk_cafe_conversation_result_error_message)
  val confirmText = stringResource(R.string.talk_cafe_conversation_ok)
  // Both the confirm button and the dismiss request call onDismiss. With back press and outside
  // taps turned off, the OK button is the only way to close this dialog. The same tag is given
  // through the modifier and the testTag parameter, so tests can find it by either.
  TightDialog(
    modifier = Modifier.testTag("talk_cafe_conversation_result_error_dialog"),
    title = title,
    message = message,
    confirmText = confirmText,
    onDismissRequest = onDismiss,
    onConfirmClick = onDismiss,
    dismissOnBackPress = false,
    dismissOnClickOutside = false,
    testTag = "talk_cafe_conversation_result_error_dialog",
  )
}
