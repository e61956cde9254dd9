/*
 * Places the lesson-complete banner as a lazy-list item. Its playing flag comes from whether the
 * phase is CompletedAnimating. Sound, haptic, volume and conversation id are passed straight from
 * the UI state. When the banner reports that it has finished, a CompletionAnimationFinished intent
 * goes back through onIntent.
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
internal fun LazyItemScope.ConversationShellLessonComplete(
    state: FreeTalkLearningUiState,
    onIntent: (FreeTalkLearningIntent) -> Unit,
    lessonCompleteComposition: LottieComposition?,
) {
    LessonCompleteBanner(
        state.conversationPhase == ConversationPhase.CompletedAnimating,
        remember(onIntent) {
            { onIntent(FreeTalkLearningIntent.CompletionAnimationFinished) }
        },
        state.conversationId,
        lessonCompleteComposition,
        state.seEnabled,
        state.seVolume,
        state.hapticEnabled,
        Modifier.animateItem(
            fadeInSpec = null,
            placementSpec = spring(
                dampingRatio = Spring.DampingRatioNoBouncy,
                stiffness = Spring.StiffnessMediumLow,
            ),
            fadeOutSpec = null,
        ),
    )
}
