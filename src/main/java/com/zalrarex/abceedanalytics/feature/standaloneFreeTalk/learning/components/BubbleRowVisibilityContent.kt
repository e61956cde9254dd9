/*
 * Renders one chat bubble row inside an AnimatedVisibility scope, as a column that holds the
 * bubble's current sub state with an optional hint slot beneath it. The sub state picks which
 * composable draws the bubble. Each user action in that composable is wrapped into a
 * FreeTalkLearningIntent tagged with the bubble's local id and passed to onIntent. Reaction taps
 * are enabled only once the bubble has a server id. The transcribing and transcribe-error states
 * draw nothing here, leaving only the hint slot. The snapToFinal flag turns off both animations in
 * this function, the column's size spring and the content fade, and is also passed on to the
 * bubble composables.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Spring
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

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.BubbleSub
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.BubbleUiModel
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FreeTalkLearningIntent

/**
 * Visibility content for a single bubble: fades between the bubble's sub states
 * and places the optional hint slot below it in the same column.
 */
@Composable
internal fun AnimatedVisibilityScope.BubbleRowVisibilityContent(
    bubble: BubbleUiModel,
    snapToFinal: Boolean,
    hintSlot: (@Composable () -> Unit)?,
    onIntent: (FreeTalkLearningIntent) -> Unit,
    aiPlayEnabled: Boolean,
) {
    // The bubble and the hint slot sit 16dp apart and are start-aligned. The column's height
    // changes when a hint appears or the sub state swaps to a differently sized bubble.
    Column(
        modifier =
            if (snapToFinal) {
                // With snapToFinal, the plain Modifier makes height changes take effect at once
                // instead of animating toward them.
                Modifier
            } else {
                // Otherwise height changes follow a critically damped spring with medium-low
                // stiffness, so the column grows or shrinks without overshooting its final size.
                Modifier.animateContentSize(
                    animationSpec = spring(
                        dampingRatio = Spring.DampingRatioNoBouncy,
                        stiffness = Spring.StiffnessMediumLow,
                    ),
                )
            },
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Content keyed on sub type (not content) so updates within the same sub type
        // don't refire the fade.
        AnimatedContent(
            targetState = bubble.sub,
            // Fades only, no slide / offset animation.
            // snapToFinal: switch instantly without fading.
            transitionSpec = {
                if (snapToFinal) {
                    // snap() finishes both sides at once, so the new sub state replaces the old
                    // one in a single frame with no visible crossfade.
                    fadeIn(animationSpec = snap()) togetherWith
                        fadeOut(animationSpec = snap())
                } else {
                    // Both fades start together. For example, the outgoing content is gone at 220
                    // ms while the incoming content reaches full opacity at 300 ms, so the old
                    // state clears before the new one settles.
                    fadeIn(animationSpec = tween(300)) togetherWith
                        fadeOut(animationSpec = tween(220))
                }
            },
            label = "freetalk_bubble_sub",
            contentKey = { it::class },
        ) { state ->
            when (state) {
                is BubbleSub.AiBubble ->
                    AiBubbleLeftAligned(
                        bubbleLocalId = bubble.localId,
                        state = state,
                        onReplay = { onIntent(FreeTalkLearningIntent.Replay(bubble.localId)) },
                        onTranslate = { onIntent(FreeTalkLearningIntent.Translate(bubble.localId)) },
                        onAiReactionTapped = { reaction ->
                            onIntent(
                                FreeTalkLearningIntent.AiReactionTapped(
                                    bubbleLocalId = bubble.localId,
                                    reaction = reaction,
                                ),
                            )
                        },
                        snapToFinal = snapToFinal,
                        aiPlayEnabled = aiPlayEnabled,
                        aiReactionsEnabled = bubble.serverId != null,
                    )

                is BubbleSub.AiThinking ->
                    ThinkingDotsLeftAligned()

                is BubbleSub.AiThinkingError ->
                    AiThinkingErrorLeftAligned(
                        bubbleLocalId = bubble.localId,
                        state = state,
                        onRetry = { onIntent(FreeTalkLearningIntent.RetryAiReply(bubble.localId)) },
                    )

                is BubbleSub.UserBubble ->
                    UserBubble(
                        bubbleLocalId = bubble.localId,
                        state = state,
                        snapToFinal = snapToFinal,
                        onFeedback = { onIntent(FreeTalkLearningIntent.Feedback(bubble.localId)) },
                        onReactionTapped = { reaction ->
                            onIntent(
                                FreeTalkLearningIntent.FeedbackReactionTapped(
                                    bubbleLocalId = bubble.localId,
                                    reaction = reaction,
                                ),
                            )
                        },
                        reactionsEnabled = bubble.serverId != null,
                    )

                is BubbleSub.UserTranscribeError -> Unit

                is BubbleSub.UserTranscribing -> Unit
            }
        }

        // Optional bottom slot, kept in the same column as the bubble.
        hintSlot?.invoke()
    }
}
