package com.zalrarex.abceedanalytics.feature.talkCafe.conversation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.feature.R
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component.FreeTalkPrimaryButton
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FeedbackState

private const val TALK_CAFE_CONFETTI_DARK_PATH = "lottie/talk_cafe_ending_confetti_dark.json"

private const val TALK_CAFE_CONFETTI_LIGHT_PATH = "lottie/talk_cafe_ending_confetti_light.json"

private val MAX_CONTENT_WIDTH = 480.dp

private val CONTENT_HORIZONTAL_PADDING = 16.dp

private val CONTENT_VERTICAL_GAP = 16.dp

private val REPLY_ERROR_MIN_WIDTH = 138.dp

private val COMPLETION_CONTENT_BOTTOM_PADDING = 88.dp

private val COMPLETION_BAR_HEIGHT = 56.dp

private val COMPLETION_BUTTON_WIDTH = 168.dp

private val COMPLETION_BUTTON_MAX_WIDTH = 320.dp

private val COMPLETION_BUTTON_HEIGHT = 40.dp

private val COMPLETION_BUTTON_CORNER_RADIUS = 100.dp

private val COMPLETION_BUTTON_LAYOUT_PADDING = 16.dp

private val COMPLETION_ANIMATION_WIDTH = 240.dp

/**
 * Preview data. Line ids 1 to 3 are unique so the previews can point playingLineId at a line. The
 * second line shows feedback and the third shows a translation.
 */
private val previewConversation = TalkCafeConversationContract.ConversationUiModel(
    20558,
    "file:///android_asset/talk_cafe_preview/background.png",
    "Olivia",
    "file:///android_asset/talk_cafe_preview",
    listOf(
        TalkCafeConversationContract.LineUiModel(
            1,
            TalkCafeConversationContract.Speaker.AI,
            "Wow, that was great \u2014 Robert Downey Jr. really is perfect as Tony Stark. I'm still thinking about that ending. What did you think of it?",
            "https://example.com/voice.mp3",
        ),
        TalkCafeConversationContract.LineUiModel(
            2,
            TalkCafeConversationContract.Speaker.USER,
            "that was really good. I like Tony! How about you?",
            isFeedbackEnabled = true,
            feedbackState = FeedbackState.Shown(
                explanation = "\u300cHow about you?\u300d\u306f\u300cWhat about you?\u300d\u306e\u307b\u3046\u304c\u81ea\u7136\u3067\u3059\u3002\u3055\u3089\u306b\u81ea\u7136\u306b\u3059\u308b\u306a\u3089\u3001\"I really enjoyed it. Tony is my favorite! What about you?\" \u3068\u3044\u3046\u8868\u73fe\u3082\u3088\u304f\u4f7f\u308f\u308c\u307e\u3059\u3002",
                highlightedText = "that was really good. I like Tony! <u>How about you?</u>",
            ),
        ),
        TalkCafeConversationContract.LineUiModel(
            3,
            TalkCafeConversationContract.Speaker.AI,
            "Wow, that was great \u2014 Robert Downey Jr. really is perfect as Tony Stark. I'm still thinking about that ending. What did you think of it?",
            "https://example.com/voice-2.mp3",
            translationState = TalkCafeConversationContract.TranslationState.Shown(
                "\u300c\u3044\u3084\u3001\u3059\u3054\u304b\u3063\u305f\u306a\u2015\u2015\u30ed\u30d0\u30fc\u30c8\u30fb\u30c0\u30a6\u30cb\u30fc\u30fbJr.\u306f\u672c\u5f53\u306b\u30c8\u30cb\u30fc\u30fb\u30b9\u30bf\u30fc\u30af\u306b\u3074\u3063\u305f\u308a\u3060\u306d\u3002\u3042\u306e\u30e9\u30b9\u30c8\u304c\u307e\u3060\u982d\u304b\u3089\u96e2\u308c\u306a\u3044\u3088\u3002\u541b\u306f\u3069\u3046\u601d\u3063\u305f?\u300d",
            ),
        ),
    ),
)

/**
 * Adds a closing AI line with id 4 after the three preview lines for the bye-bye state.
 */
private val previewByeByeLines: List<TalkCafeConversationContract.LineUiModel> =
    previewConversation.lines + TalkCafeConversationContract.LineUiModel(
        4,
        TalkCafeConversationContract.Speaker.AI,
        "I need to go. Let's talk again!",
        "https://example.com/voice-3.mp3",
    )

/**
 * Bottom bar holding the completion call to action. It keeps its size whether or not it is
 * visible.
 */
@Composable
private fun TalkCafeCompletionBar(
    isVisible: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppV4Colors.current
    // One shape serves both the button and its shadow so the shadow follows the rounded outline.
    // RoundedCornerShape limits a corner to half the side, so 100 dp on a 40 dp tall button gives
    // fully round ends.
    val buttonShape = RoundedCornerShape(COMPLETION_BUTTON_CORNER_RADIUS)
    Box(
        modifier = modifier
            .testTag("talk_cafe_conversation_completion_bar")
            // The hidden bar stays in the layout and only becomes transparent.
            .alpha(if (isVisible) 1.0f else 0.0f)
            .background(
                Brush.verticalGradient(
                    listOf(
                        colors.monotone8GradientBottomEnd,
                        colors.monotone8GradientBottomStart,
                    ),
                ),
            )
            .navigationBarsPadding()
            .height(COMPLETION_BAR_HEIGHT)
            .padding(PaddingValues(start = 16.dp, end = 16.dp, bottom = 16.dp)),
        contentAlignment = Alignment.Center,
    ) {
        // The button is composed only while visible, because an alpha of zero would still leave an
        // invisible button that takes clicks.
        if (isVisible) {
            FreeTalkPrimaryButton(
                stringResource(R.string.talk_cafe_conversation_completion_cta),
                onClick,
                Modifier
                    .widthIn(min = COMPLETION_BUTTON_WIDTH, max = COMPLETION_BUTTON_MAX_WIDTH)
                    .height(COMPLETION_BUTTON_HEIGHT)
                    .dropShadow(
                        buttonShape,
                        Shadow(
                            radius = 16.dp,
                            color = Color.Black,
                            offset = DpOffset(0.dp, 2.dp),
                            alpha = 0.24f,
                        ),
                    )
                    .testTag("talk_cafe_conversation_completion_cta"),
                shape = buttonShape,
                contentPadding = PaddingValues(horizontal = COMPLETION_BUTTON_LAYOUT_PADDING, vertical = 0.dp),
                fillMaxWidth = true,
            )
        }
    }
}

@Preview
@Composable
private fun TalkCafeConversationAiPlayingPreview() {
    // Marks the last line as playing, which is the AI line with id 3.
    AppV4Theme {
        TalkCafeConversationContent(
            state = TalkCafeConversationContract.State(
                conversation = previewConversation,
                playingLineId = previewConversation.lines.last().id,
            ),
            callbacks = TalkCafeConversationCallbacks(),
        )
    }
}

@Preview
@Composable
private fun TalkCafeConversationByeByeActivePreview() {
    // The bye-bye flag is paired with lines that end on an AI farewell.
    AppV4Theme {
        TalkCafeConversationContent(
            state = TalkCafeConversationContract.State(
                conversation = previewConversation.copy(lines = previewByeByeLines),
                isByeByeActive = true,
            ),
            callbacks = TalkCafeConversationCallbacks(),
        )
    }
}
