/*
 * Builds design-time previews of UserBubble, each wrapping a BubbleSub.UserBubble item in
 * PreviewWrapper with 16 dp padding and its own overridePreviewId string. The previews step
 * through the item's states: first no translation button and the default feedback state, then a
 * translation button with FeedbackState None, Loading, Shown and Error. @PreviewLightDark renders
 * every one in both light and dark themes, so each state can be seen against both colour schemes.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.BubbleSub
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FeedbackState

@Composable
@PreviewLightDark
internal fun UserBubblePreview() = PreviewWrapper {
    // Omits feedbackState, so this case shows whatever default the BubbleSub.UserBubble
    // constructor supplies, with the translation button turned off.
    UserBubble(
        overridePreviewId = "preview-user-1",
        item = BubbleSub.UserBubble(
            text = "Yes, I finished the presentation already.",
            showTranslationButton = false,
        ),
        modifier = Modifier.padding(16.dp),
    )
}

@Composable
@PreviewLightDark
internal fun UserBubblePreview2() = PreviewWrapper {
    // The long text makes the bubble wrap over several lines, and feedback is set explicitly to
    // None.
    UserBubble(
        overridePreviewId = "preview-user-2",
        item = BubbleSub.UserBubble(
            text = "Yes, I finished it yesterday night, but now I am checking again because maybe some small correction is needing.",
            showTranslationButton = true,
            feedbackState = FeedbackState.None,
        ),
        modifier = Modifier.padding(16.dp),
    )
}

@Composable
@PreviewLightDark
internal fun UserBubblePreview3() = PreviewWrapper {
    UserBubble(
        overridePreviewId = "preview-user-3",
        item = BubbleSub.UserBubble(
            text = "Yes, I finished it yesterday night, but now I am checking again because maybe some small correction is needing.",
            showTranslationButton = true,
            feedbackState = FeedbackState.Loading,
        ),
        modifier = Modifier.padding(16.dp),
    )
}

@Composable
@PreviewLightDark
internal fun UserBubblePreview4() = PreviewWrapper {
    UserBubble(
        overridePreviewId = "preview-user-4",
        item = BubbleSub.UserBubble(
            text = "Yes, I finished it yesterday night, but now I am checking again because maybe some small correction is needing.",
            showTranslationButton = true,
            feedbackState = FeedbackState.Shown(
                correctedText = "Yes, I finished it last night, but I'm checking it again for small corrections.",
                explanation = "Sounds natural, but a touch wordy. Try the alternative below for a more concise tone.",
            ),
        ),
        modifier = Modifier.padding(16.dp),
    )
}

@Composable
@PreviewLightDark
internal fun UserBubblePreview6() = PreviewWrapper {
    // Pairs FeedbackState.Error with a short one-line sentence, the only error case among these
    // previews.
    UserBubble(
        overridePreviewId = "preview-user-6",
        item = BubbleSub.UserBubble(
            text = "Yes, I finished it yesterday night.",
            showTranslationButton = true,
            feedbackState = FeedbackState.Error,
        ),
        modifier = Modifier.padding(16.dp),
    )
}
