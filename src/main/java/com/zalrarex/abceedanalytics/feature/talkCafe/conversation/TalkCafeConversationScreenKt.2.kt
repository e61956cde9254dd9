package com.zalrarex.abceedanalytics.feature.talkCafe.conversation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.BubbleSub
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FeedbackState
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components.AiBubble
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components.UserBubble
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components.UserBubbleFeedbackPresentation
import com.zalrarex.abceedanalytics.feature.talkCafe.components.TalkCafeReactionButtons

/**
 * Upper width bound for every bubble, so lines stay narrow on wide screens.
 */
private val MAX_CONTENT_WIDTH = 480.dp

// Draws one talk cafe chat line as an AI bubble or a user bubble, with its reaction buttons.
@Composable
private fun TalkCafeConversationLine(
    line: TalkCafeConversationContract.LineUiModel,
    audioEnabled: Boolean,
    callbacks: TalkCafeConversationCallbacks,
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppV4Colors.current
    when (line.speaker) {
        // The AI column fills the width but keeps 32dp free at the end. The same 480dp cap is set
        // on the column and again on the bubble.
        TalkCafeConversationContract.Speaker.AI -> Column(
            modifier = modifier
                .fillMaxWidth()
                .widthIn(max = MAX_CONTENT_WIDTH)
                .padding(end = 32.dp)
                .testTag(TalkCafeConversationTestTags.aiBubble(line.serverId)),
        ) {
            // The click lambdas are remembered with callbacks and line as keys, so they are
            // rebuilt when either changes and never keep an old serverId. The replay button shows
            // only when audio is enabled and the line has a non-blank audio URL.
            AiBubble(
                serverMessageId = line.serverId.toString(),
                bubble = line.toFreeTalkAiBubble(),
                onReplayTap = remember(callbacks, line) { { callbacks.onReplay(line.serverId) } },
                onTranslationLabelTap = remember(callbacks, line) { { callbacks.onTranslate(line.serverId) } },
                modifier = Modifier.widthIn(max = MAX_CONTENT_WIDTH),
                showReplayButton = audioEnabled && !line.audioUrl.isNullOrBlank(),
                avatarSlotWidth = 32.dp,
                bodyHorizontalPadding = 16.dp,
                bodyBackgroundColor = colors.monotone1Alpha5,
                bodyFontWeight = FontWeight.Normal,
                borderRadius = 7.dp,
                showsExpandedActionsEvenWhenCollapsed = true,
                showAvatar = false,
                bodyTextColor = colors.monotone1Alpha8,
                bubbleBackground = Color.White,
                translationBackground = colors.monotone1Alpha8,
                translationBorderColor = colors.monotone4,
                translationTextColor = colors.monotone1,
                leadingActions = {
                    val domainReaction = line.reaction?.toDomainReaction()
                    TalkCafeReactionButtons(
                        selectedReaction = domainReaction,
                        onGoodClick = remember(callbacks, line) {
                            { callbacks.onLineReaction(line.serverId, TalkCafeConversationContract.Reaction.GOOD) }
                        },
                        onBadClick = remember(callbacks, line) {
                            { callbacks.onLineReaction(line.serverId, TalkCafeConversationContract.Reaction.BAD) }
                        },
                        testTagPrefix = "talk_cafe_line_reaction_${line.serverId}",
                    )
                },
                verticalActionGap = 8.dp,
            )
        }

        // The user bubble gets only the width cap and test tag, with no fill or end padding.
        TalkCafeConversationContract.Speaker.USER -> UserBubble(
            serverMessageId = line.serverId.toString(),
            bubble = BubbleSub.UserBubble(
                text = line.englishText,
                hasFeedback = line.hasFeedback,
                feedback = line.feedback,
            ),
            modifier = modifier
                .widthIn(max = MAX_CONTENT_WIDTH)
                .testTag(TalkCafeConversationTestTags.userBubble(line.serverId)),
            onFeedbackTap = remember(callbacks, line) { { callbacks.onFeedback(line.serverId) } },
            showsExpandedActionsEvenWhenCollapsed = true,
            avatarSlotWidth = 32.dp,
            showFeedbackButton = true,
            // Reaction buttons for the feedback appear only once the feedback is shown.
            feedbackContent = if (line.feedback is FeedbackState.Shown) {
                {
                    // A null feedback reaction leaves both buttons unselected. This reaction is
                    // kept apart from the line's own reaction.
                    val domainReaction = line.feedbackReaction?.toDomainReaction()
                    // The "talk_cafe_feedback_reaction_" prefix plus serverId keeps these tags
                    // distinct from the line reaction buttons and from other lines.
                    TalkCafeReactionButtons(
                        selectedReaction = domainReaction,
                        onGoodClick = remember(callbacks, line) {
                            { callbacks.onFeedbackReaction(line.serverId, TalkCafeConversationContract.Reaction.GOOD) }
                        },
                        onBadClick = remember(callbacks, line) {
                            { callbacks.onFeedbackReaction(line.serverId, TalkCafeConversationContract.Reaction.BAD) }
                        },
                        testTagPrefix = "talk_cafe_feedback_reaction_${line.serverId}",
                    )
                }
            } else {
                // With null, the user bubble gets no feedback content, so no feedback reaction
                // buttons show until the feedback is in the Shown state.
                null
            },
            feedbackPresentation = UserBubbleFeedbackPresentation.TALK_CAFE,
        )
    }
}
