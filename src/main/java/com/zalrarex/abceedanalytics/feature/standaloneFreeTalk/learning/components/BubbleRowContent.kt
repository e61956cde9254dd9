/*
 * Renders one conversation bubble as a column. The column holds an AnimatedContent that picks a
 * composable for the bubble's current sub-state, followed by the hint slot when one is given.
 * snapToFinal drives every animation choice: when it is true the row gets no size animation, sub
 * switches use snap specs, and child bubbles receive isHistoryContext. User actions become
 * FreeTalkLearningIntent values tagged with the bubble's localId and passed to onIntent. Problem
 * reports instead start the bug-report activity directly with the server id, and do nothing while
 * that id is null.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components

import android.content.Context

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zalrarex.abceedanalytics.domain.usecase.freetalk.BugReportTarget
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.bugReport.FreetalkBugReportActivity
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.BubbleSub
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.BubbleUiModel
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FreeTalkLearningIntent

/**
 * A single conversation bubble; its content switches by the bubble's sub-state,
 * followed by an optional hint slot.
 */
@Composable
internal fun BubbleRow(
    bubble: BubbleUiModel,
    snapToFinal: Boolean,
    context: Context,
    aiPlayEnabled: Boolean,
    hintSlot: (@Composable () -> Unit)?,
    onIntent: (FreeTalkLearningIntent) -> Unit,
) {
    // Size animation is attached only for non-history rows, so when the sub content or hint
    // changes height the row grows smoothly instead of jumping.
    val rowModifier =
        if (snapToFinal) {
            Modifier
        } else {
            // A damping ratio of 1 is critical damping, so the height settles without overshoot or
            // bounce.
            Modifier.animateContentSize(
                animationSpec = spring(dampingRatio = 1f, stiffness = 400f),
            )
        }
    // spacedBy puts 16dp between the bubble and the hint; without a hint there is only one child
    // and no gap.
    Column(
        modifier = rowModifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // contentKey is the sub's class, so a new sub of the same type updates in place without a
        // fade. Only a change of type, for example AiThinking to AiBubble, runs the transition.
        // UserTranscribing and UserTranscribeError render nothing here.
        AnimatedContent(
            targetState = bubble.sub,
            transitionSpec = {
                // History bubbles switch instantly; fresh ones cross-fade.
                if (snapToFinal) {
                    fadeIn(snap()) togetherWith fadeOut(snap())
                } else {
                    // The incoming content fades in over 300 ms while the outgoing one fades out
                    // in 220 ms, so the old content is gone before the new one is fully opaque.
                    fadeIn(tween(durationMillis = 300)) togetherWith
                        fadeOut(tween(durationMillis = 220))
                }
            },
            contentKey = { it::class },
            label = "freetalk_bubble_sub",
        ) { sub ->
            when (sub) {
                is BubbleSub.UserTranscribing -> {}
                is BubbleSub.UserTranscribeError -> {}
                is BubbleSub.UserBubble ->
                    UserBubble(
                        localId = bubble.localId,
                        content = sub,
                        isHistoryContext = snapToFinal,
                        onFeedback = { onIntent(FreeTalkLearningIntent.Feedback(bubble.localId)) },
                        onReportProblem = {
                            bubble.serverId?.let { sid ->
                                context.startActivity(FreetalkBugReportActivity.createIntent(context, sid, BugReportTarget.Feedback))
                            }
                        },
                    )
                is BubbleSub.AiThinking -> ThinkingDotsLeftAligned()
                is BubbleSub.AiBubble ->
                    AiBubbleLeftAligned(
                        localId = bubble.localId,
                        content = sub,
                        onReplay = { onIntent(FreeTalkLearningIntent.Replay(bubble.localId)) },
                        onTranslate = { onIntent(FreeTalkLearningIntent.Translate(bubble.localId)) },
                        onReportProblem = {
                            bubble.serverId?.let { sid ->
                                context.startActivity(FreetalkBugReportActivity.createIntent(context, sid, BugReportTarget.AiReply))
                            }
                        },
                        isHistoryContext = snapToFinal,
                        showReplayButton = aiPlayEnabled,
                    )
                is BubbleSub.AiThinkingError ->
                    AiThinkingErrorLeftAligned(
                        localId = bubble.localId,
                        sub = sub,
                        onRetry = { onIntent(FreeTalkLearningIntent.RetryAiReply(bubble.localId)) },
                    )
            }
        }
        // The hint sits outside AnimatedContent, so it does not fade with sub changes, but its
        // arrival still resizes the animated column.
        if (hintSlot != null) {
            hintSlot()
        }
    }
}
