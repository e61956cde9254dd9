/*
 * Shows the lesson-complete banner as a lazy list item. The conversation id, sound settings and
 * Lottie composition come from the state, and the banner is marked final only in the
 * CompletedAnimating phase. When its animation ends, the banner sends CompletionAnimationFinished
 * through onIntent. Only placement is animated, with the same no-bounce spring used for bubbles
 * that are not scrolling.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.airbnb.lottie.LottieComposition
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.ConversationPhase
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FreeTalkLearningIntent
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FreeTalkLearningUiState

@Composable
internal fun LazyItemScope.LessonCompleteItem(
    state: FreeTalkLearningUiState,
    onIntent: (FreeTalkLearningIntent) -> Unit,
    lessonCompleteComposition: LottieComposition?,
) {
    // Every other phase passes false.
    val isInFinalPhase = state.conversationPhase ==
            ConversationPhase.CompletedAnimating
    LessonCompleteBanner(
        isInFinalPhase = isInFinalPhase,
        onCompletionAnimationFinished = remember(onIntent) {
            { onIntent(FreeTalkLearningIntent.CompletionAnimationFinished) }
        },
        conversationId = state.conversationId,
        lessonCompleteComposition = lessonCompleteComposition,
        seEnabled = state.seEnabled,
        seVolume = state.seVolume,
        modifier = Modifier.animateItem(
            fadeInSpec = null,
            placementSpec = spring(
                dampingRatio = Spring.DampingRatioNoBouncy,
                stiffness = Spring.StiffnessMediumLow,
            ),
            fadeOutSpec = null,
        ),
    )
}
