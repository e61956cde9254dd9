/*
 * Renders LessonCompleteBanner as one lazy list item. The completion phase, callbacks,
 * conversation, loaded Lottie composition and reduce-motion flag are all fixed when the item
 * object is built.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.conversation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.airbnb.lottie.LottieComposition
import com.zalrarex.abceedanalytics.feature.R
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components.LessonCompleteBanner

private class TalkCafeConversationCompletionBanner(
    private val completionPhase: TalkCafeConversationContract.CompletionPhase,
    private val callbacks: TalkCafeConversationCallbacks,
    private val conversation: TalkCafeConversationContract.ConversationUiModel,
    private val completionComposition: LottieComposition,
    private val reduceMotion: Boolean,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // Looked up during composition, so the accessibility description comes from the string
        // resource for the current configuration.
        val completionDescription =
            androidx.compose.ui.res.stringResource(R.string.talk_cafe_conversation_completion_content_description)
        // Arguments are positional, so their meaning rests entirely on LessonCompleteBanner's
        // parameter order. The first is true only in the Celebrating phase. The modifier sets the
        // description without merging descendants and tags the node COMPLETION.
        LessonCompleteBanner(
            completionPhase == TalkCafeConversationContract.CompletionPhase.Celebrating,
            callbacks.onCompletionAnimationFinished,
            conversation.id,
            completionComposition,
            true,
            1f,
            false,
            androidx.compose.ui.Modifier
                .semantics(mergeDescendants = false) { this.contentDescription = completionDescription }
                .testTag(TalkCafeConversationTestTags.COMPLETION),
            reduceMotion,
            false,
            COMPLETION_ANIMATION_WIDTH,
        )
    }
}
