package com.zalrarex.abceedanalytics.feature.talkCafe.conversation

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.LipMotion
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.LipShape

/**
 * Only index 2 becomes the user line, and sortIndex follows list position. The previews below read
 * lines[2], so BYE_BYE_LINES needs at least three entries and the mock at least one conversation,
 * or first() and the indexing throw.
 */
private val previewConversation = talkCafeConversationMock().conversations
    .first()
    .copy(
        lines = TalkCafeConversationMock.BYE_BYE_LINES.mapIndexed { index, line ->
            line.copy(isUser = index == 2, sortIndex = index)
        },
    )

@Preview(showBackground = true)
@Composable
private fun TalkCafeConversationCompletionPlayingPreview() {
    val finalLine = previewConversation.lines[2]
    // One lip motion from 0.0 to 10.0 with isPlayingMotion set and playCount 1 keeps the final
    // line animating while the completion state is already Finished.
    val finalLineState = finalLine.copy(
        lipMotions = listOf(LipMotion(LipShape.A, 0.0, 10.0)),
        isPlayingMotion = true,
        playCount = 1,
        translationState = TalkCafeConversationContract.TranslationState.None,
    )
    AppV4Theme {
        TalkCafeConversationScreen(
            state = previewState(
                lines = listOf(
                    previewConversation.lines[0],
                    previewConversation.lines[1],
                    finalLineState,
                ),
                completionState = TalkCafeConversationContract.CompletionState.Finished(
                    finalLineServerId = finalLineState.serverId,
                ),
            ),
            callbacks = TalkCafeConversationCallbacks(),
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun TalkCafeConversationCompletionFinishedPreview() {
    AppV4Theme {
        // Finished names lines[2] by serverId while only the first two lines are passed in.
        TalkCafeConversationScreen(
            state = previewState(
                lines = previewConversation.lines.take(2),
                completionState = TalkCafeConversationContract.CompletionState.Finished(
                    finalLineServerId = previewConversation.lines[2].serverId,
                ),
            ),
            callbacks = TalkCafeConversationCallbacks(),
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun TalkCafeConversationByeByeDefaultPreview() {
    AppV4Theme {
        TalkCafeConversationScreen(
            state = previewState(
                lines = previewConversation.lines,
            ),
            callbacks = TalkCafeConversationCallbacks(),
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun TalkCafeConversationByeByeRecordingPreview() {
    AppV4Theme {
        // Leaves out the user line at index 2 and sets no completion state.
        TalkCafeConversationScreen(
            state = previewState(
                lines = previewConversation.lines.take(2),
            ),
            callbacks = TalkCafeConversationCallbacks(),
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun TalkCafeConversationCompletionPlaybackErrorPreview() {
    // After one play the final line is flagged for playback retry, shown alongside the Finished
    // state.
    val finalLine = previewConversation.lines[2].copy(
        playCount = 1,
        needsPlaybackRetry = true,
        translationState = TalkCafeConversationContract.TranslationState.None,
    )
    AppV4Theme {
        TalkCafeConversationScreen(
            state = previewState(
                lines = listOf(
                    previewConversation.lines[0],
                    previewConversation.lines[1],
                    finalLine,
                ),
                completionState = TalkCafeConversationContract.CompletionState.Finished(
                    finalLineServerId = finalLine.serverId,
                ),
            ),
            callbacks = TalkCafeConversationCallbacks(),
        )
    }
}
