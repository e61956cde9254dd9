/*
 * Renders the talk cafe conversation screen from a TalkCafeConversationContract.State. The public
 * screen composable picks a loading, load-error or content layout from screenState, then layers
 * the permission, turn-error, close-confirm and result-error dialogs, the result-submission
 * overlay and the sound setting modal on top. The content layout stacks a lazy chat list, a
 * character pane and either the recorder button or a completion bar inside one box. It measures
 * the two panes so the list's padding keeps lines clear of them. Effects keyed on the conversation
 * id fire the completion haptic and sound once, and scroll the list when lines, the pending reply
 * row or the completion banner change. Every user action leaves through
 * TalkCafeConversationCallbacks or LocalRecorderActions.
 */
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
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.remember
import androidx.compose.ui.text.font.FontWeight
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.BubbleSub
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components.AiBubble
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components.UserBubble
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components.UserBubbleFeedbackPresentation
import com.zalrarex.abceedanalytics.feature.talkCafe.components.TalkCafeReactionButtons
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import com.zalrarex.abceedanalytics.design.component.CommonErrorView
import com.zalrarex.abceedanalytics.design.theme.AppV4TrimmedLineHeightStyle
import com.zalrarex.abceedanalytics.feature.talkCafe.entry.components.TalkCafeEntrySkeleton
import androidx.compose.foundation.layout.Row
import com.zalrarex.abceedanalytics.conversationAudio.recorder.ConversationRecorderState
import com.zalrarex.abceedanalytics.design.component.ProgressIndicator
import com.zalrarex.abceedanalytics.design.component.ProgressIndicatorVariant
import com.zalrarex.abceedanalytics.design.component.TightDialog
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.TranslationState
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components.ThinkingDots
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.LipMotion
import com.zalrarex.abceedanalytics.domain.usecase.freetalk.LipShape
import android.content.Context
import android.os.Build
import android.provider.Settings
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.layout.onSizeChanged
import com.zalrarex.abceedanalytics.conversationAudio.ui.LocalRecorderActions
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components.CharacterPane
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components.RecorderButton
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components.RecorderButtonTestTags
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components.RecorderTooltipContent
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components.rememberLessonCompleteComposition
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components.resolveLessonCompleteHapticFeedbackType
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components.LessonCompleteBanner
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components.playLessonCompleteSound
import kotlinx.coroutines.flow.first
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.zalrarex.abceedanalytics.feature.talkCafe.entry.components.TalkCafeTopBar
import androidx.activity.compose.BackHandler
import androidx.compose.ui.semantics.clearAndSetSemantics
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components.CloseConfirmDialog
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components.RecorderPermissionDialog
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components.AiThinkingErrorBubble

private const val TALK_CAFE_CONFETTI_DARK_PATH = "lottie/talk_cafe_ending_confetti_dark.json"

private const val TALK_CAFE_CONFETTI_LIGHT_PATH = "lottie/talk_cafe_ending_confetti_light.json"

/**
 * Width cap shared by chat bubbles, the narrow-layout list, the narrow-layout character pane and
 * the loading column. In the narrow layout, a wide window still shows one centred column no wider
 * than 480dp.
 */
private val MAX_CONTENT_WIDTH = 480.dp

/**
 * Start and end padding of the list content and of the narrow-layout character pane and loading
 * column.
 */
private val CONTENT_HORIZONTAL_PADDING = 16.dp

/**
 * Spacing between list items. It is also added on top of the measured pane heights in the list's
 * top and bottom padding, so the first and last items sit this far from the panes.
 */
private val CONTENT_VERTICAL_GAP = 16.dp

/**
 * Lower bound on the reply error bubble's width, so the bubble and its retry control keep at least
 * this width in the list.
 */
private val REPLY_ERROR_MIN_WIDTH = 138.dp

/**
 * Bottom list padding used instead of the measured recorder height once the completion banner
 * shows. The navigation bar inset is added to it, so a 24dp inset gives 112dp.
 */
private val COMPLETION_CONTENT_BOTTOM_PADDING = 88.dp

/**
 * Height of the bar's content area inside the navigation bar padding. After the 16dp bottom
 * padding, 56 − 16 leaves 40dp, the height of the review button.
 */
private val COMPLETION_BAR_HEIGHT = 56.dp

private val COMPLETION_BUTTON_WIDTH = 168.dp

/**
 * Upper bound on the review button's width. Its lower bound is COMPLETION_BUTTON_WIDTH, so the
 * label may widen the button from 168dp up to 320dp.
 */
private val COMPLETION_BUTTON_MAX_WIDTH = 320.dp

private val COMPLETION_BUTTON_HEIGHT = 40.dp

/**
 * A radius larger than half the 40dp button height makes both ends fully round. The same shape is
 * used for the drop shadow so the shadow follows the pill outline.
 */
private val COMPLETION_BUTTON_CORNER_RADIUS = 100.dp

private val COMPLETION_BUTTON_LAYOUT_PADDING = 16.dp

/**
 * Width handed to LessonCompleteBanner for the completion animation inside the list item.
 */
private val COMPLETION_ANIMATION_WIDTH = 240.dp

/**
 * Preview-only fixture with three lines in AI, user, AI order. The user line carries shown
 * feedback with a marked correction, and the last AI line carries a shown translation. Previews
 * derive most of their states from this fixture by copying or slicing its lines.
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
            hasFeedback = true,
            feedback = FeedbackState.Shown(
                text = "\u300cHow about you?\u300d\u306f\u300cWhat about you?\u300d\u306e\u307b\u3046\u304c\u81ea\u7136\u3067\u3059\u3002\u3055\u3089\u306b\u81ea\u7136\u306b\u3059\u308b\u306a\u3089\u3001\"I really enjoyed it. Tony is my favorite! What about you?\" \u3068\u3044\u3046\u8868\u73fe\u3082\u3088\u304f\u4f7f\u308f\u308c\u307e\u3059\u3002",
                englishTextWithCorrectionPoint = "that was really good. I like Tony! <u>How about you?</u>",
            ),
        ),
        TalkCafeConversationContract.LineUiModel(
            3,
            TalkCafeConversationContract.Speaker.AI,
            "Wow, that was great \u2014 Robert Downey Jr. really is perfect as Tony Stark. I'm still thinking about that ending. What did you think of it?",
            "https://example.com/voice-2.mp3",
            translation = TalkCafeConversationContract.TranslationState.Shown(
                "\u300c\u3044\u3084\u3001\u3059\u3054\u304b\u3063\u305f\u306a\u2015\u2015\u30ed\u30d0\u30fc\u30c8\u30fb\u30c0\u30a6\u30cb\u30fc\u30fbJr.\u306f\u672c\u5f53\u306b\u30c8\u30cb\u30fc\u30fb\u30b9\u30bf\u30fc\u30af\u306b\u3074\u3063\u305f\u308a\u3060\u306d\u3002\u3042\u306e\u30e9\u30b9\u30c8\u304c\u307e\u3060\u982d\u304b\u3089\u96e2\u308c\u306a\u3044\u3088\u3002\u541b\u306f\u3069\u3046\u601d\u3063\u305f?\u300d",
            ),
        ),
    ),
)

/**
 * Appends a fourth AI line with id 4 to the fixture's lines, for the bye-bye previews that show a
 * closing line after the normal exchange.
 */
private val previewByeByeLines: List<TalkCafeConversationContract.LineUiModel> =
    previewConversation.lines + TalkCafeConversationContract.LineUiModel(
        4,
        TalkCafeConversationContract.Speaker.AI,
        "I need to go. Let's talk again!",
        "https://example.com/voice-3.mp3",
    )

/**
 * Bottom bar holding the review button once the conversation is finished. Alpha hides the bar
 * instead of removing it, so it keeps its size while hidden. The caller reads that size through
 * onSizeChanged into the list's bottom padding, so the list does not jump when the button appears.
 * The gradient background is applied before navigationBarsPadding, so it also covers the
 * navigation bar area.
 */
@Composable
private fun TalkCafeCompletionBar(
    isVisible: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppV4Colors.current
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
        // The button composes only when the bar is visible, so the transparent bar has no click
        // target during the celebration phase.
        if (isVisible) {
            // The drop shadow reuses buttonShape so it matches the rounded outline. Zero vertical
            // content padding lets the fixed 40dp height decide the button's height.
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
            )
        }
    }
}

@Preview
@Composable
private fun TalkCafeConversationAiPlayingPreview() {
    // Marks only the last fixture line as playing. This shows the AI playing state in that bubble
    // and makes it the line the character pane animates.
    AppV4Theme {
        TalkCafeConversationContent(
            state = previewState(
                lines = previewConversation.lines.dropLast(1) + previewConversation.lines.last().copy(isPlaying = true),
            ),
            callbacks = TalkCafeConversationCallbacks(),
            playCompletionSound = { _, _ -> },
        )
    }
}

@Preview
@Composable
private fun TalkCafeConversationByeByeActivePreview() {
    // Combines the four-line bye-bye fixture with isEndingRequested, which switches the recorder
    // tooltip to the single-line bye-bye title.
    AppV4Theme {
        TalkCafeConversationContent(
            state = previewState(
                lines = previewByeByeLines,
                isEndingRequested = true,
            ),
            callbacks = TalkCafeConversationCallbacks(),
            playCompletionSound = { _, _ -> },
        )
    }
}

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
        // The 32dp end padding keeps AI lines off the right edge, leaving a gap that sets them
        // apart from user lines. The test tag carries the line's server id so tests can find a
        // specific line.
        TalkCafeConversationContract.Speaker.AI -> Column(
            modifier = modifier
                .fillMaxWidth()
                .widthIn(max = MAX_CONTENT_WIDTH)
                .padding(end = 32.dp)
                .testTag(TalkCafeConversationTestTags.aiBubble(line.serverId)),
        ) {
            // remember keyed on callbacks and line keeps each lambda stable until one of them
            // changes, so AiBubble sees the same instances across recompositions. Play is enabled
            // only while audio is allowed and the line has a non-blank URL: a null or blank URL
            // disables replay even when the mic is idle.
            AiBubble(
                localId = line.serverId.toString(),
                sub = line.toFreeTalkAiBubble(),
                onReplay = remember(callbacks, line) { { callbacks.onReplay(line.serverId) } },
                onTranslate = remember(callbacks, line) { { callbacks.onTranslate(line.serverId) } },
                modifier = Modifier.widthIn(max = MAX_CONTENT_WIDTH),
                playEnabled = audioEnabled && !line.audioUrl.isNullOrBlank(),
                contentPadding = 16.dp,
                color = colors.monotone1Alpha5,
                fontWeight = FontWeight.Normal,
                cornerRadius = 7.dp,
                textColor = colors.monotone1Alpha8,
                buttonColor = Color.White,
                dividerColor = colors.monotone4,
                extraContent = {
                    val domainReaction = line.reaction?.toDomainReaction()
                    TalkCafeReactionButtons(
                        reaction = domainReaction,
                        onGood = remember(callbacks, line) {
                            { callbacks.onLineReaction(line.serverId, TalkCafeConversationContract.Reaction.GOOD) }
                        },
                        onBad = remember(callbacks, line) {
                            { callbacks.onLineReaction(line.serverId, TalkCafeConversationContract.Reaction.BAD) }
                        },
                        testTagPrefix = "talk_cafe_line_reaction_${line.serverId}",
                    )
                },
            )
        }

        // The user bubble uses the line's server id as its local id, like the AI bubble, and keeps
        // the feedback icon on for every user line. Tapping the icon reports the server id through
        // onFeedback.
        TalkCafeConversationContract.Speaker.USER -> UserBubble(
            localId = line.serverId.toString(),
            sub = BubbleSub.UserBubble(
                englishText = line.englishText,
                hasFeedback = line.hasFeedback,
                feedbackState = line.feedback,
            ),
            modifier = modifier
                .widthIn(max = MAX_CONTENT_WIDTH)
                .testTag(TalkCafeConversationTestTags.userBubble(line.serverId)),
            onIconClick = remember(callbacks, line) { { callbacks.onFeedback(line.serverId) } },
            showFeedback = true,
            // Reaction buttons for the feedback appear only once the feedback is shown.
            feedbackActions = if (line.feedback is FeedbackState.Shown) {
                {
                    // Same mapping as for AI lines, but for the reaction to the feedback. It
                    // reports through onFeedbackReaction, so line reactions and feedback reactions
                    // stay separate.
                    val domainReaction = line.feedbackReaction?.toDomainReaction()
                    TalkCafeReactionButtons(
                        reaction = domainReaction,
                        onGood = remember(callbacks, line) {
                            { callbacks.onFeedbackReaction(line.serverId, TalkCafeConversationContract.Reaction.GOOD) }
                        },
                        onBad = remember(callbacks, line) {
                            { callbacks.onFeedbackReaction(line.serverId, TalkCafeConversationContract.Reaction.BAD) }
                        },
                        testTagPrefix = "talk_cafe_feedback_reaction_${line.serverId}",
                    )
                }
            } else {
                null
            },
            presentation = UserBubbleFeedbackPresentation.TALK_CAFE,
        )
    }
}

/**
 * Load-failure state of the conversation: the header followed by an error view
 * whose action retries loading.
 */
@Composable
private fun TalkCafeConversationLoadError(
    onBackClick: () -> Unit,
    onRetryClick: () -> Unit,
    onHeaderAction: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The header stays above the error view so the close and sound setting actions work even when
    // loading failed.
    val colors = LocalAppV4Colors.current
    Column(
        modifier = modifier
            .fillMaxSize()
            .testTag("talk_cafe_conversation_load_error"),
        verticalArrangement = Arrangement.Top
    ) {
        TalkCafeConversationHeader(onBackClick, onHeaderAction)

        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            // The retry button calls onRetryClick, which the screen wires to onRetryLoad. The
            // detail styles turn off Android font padding and use a trimmed line-height style, so
            // the 14sp line height alone sets the height of each detail line.
            CommonErrorView(
                onRetry = onRetryClick,
                buttonModifier = Modifier.testTag("talk_cafe_conversation_load_retry"),
                contentModifier = Modifier.testTag("talk_cafe_conversation_load_error_detail"),
                backgroundColor = colors.monotone1Alpha5,
                detailContentPadding = PaddingValues(
                    horizontal = 8.dp,
                    vertical = 12.25f.dp
                ),
                detailTitleStyle = TextStyle(
                    lineHeight = 14.sp,
                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                    lineHeightStyle = AppV4TrimmedLineHeightStyle,
                ),
                detailMessageStyle = TextStyle(
                    lineHeight = 14.sp,
                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                    lineHeightStyle = AppV4TrimmedLineHeightStyle,
                )
            )
        }
    }
}

@Preview
@Composable
private fun TalkCafeConversationLoadErrorPreview() {
    AppV4Theme {
        TalkCafeConversationLoadError(onBackClick = {}, onRetryClick = {}, onHeaderAction = {})
    }
}

/**
 * Loading placeholder shown while the conversation context is being fetched.
 *
 * Shows the header and a [TalkCafeEntrySkeleton] in place of the character panel; the
 * loading label is exposed as the content description of the whole column.
 */
@Composable
private fun TalkCafeConversationLoading(
    onBackClick: () -> Unit,
    onHeaderAction: () -> Unit,
    modifier: Modifier = Modifier
) {
    val colors = LocalAppV4Colors.current
    val loadingLabel = stringResource(R.string.talk_cafe_conversation_loading)
    // The loading label goes on the whole column as its content description, so accessibility
    // services announce loading instead of the skeleton's parts.
    Column(
        modifier = modifier
            .fillMaxSize()
            .semantics { contentDescription = loadingLabel }
            .testTag("talk_cafe_conversation_loading"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TalkCafeConversationHeader(onBackClick, onHeaderAction)

        // Uses the same horizontal padding and width cap as the narrow-layout character pane, so
        // the skeleton takes the spot where the character panel appears once content loads. The
        // panel's test tag is reused for the same reason.
        Column(
            modifier = Modifier
                .padding(horizontal = CONTENT_HORIZONTAL_PADDING)
                .widthIn(max = MAX_CONTENT_WIDTH)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(CONTENT_VERTICAL_GAP)
        ) {
            TalkCafeEntrySkeleton(
                modifier = Modifier.testTag("talk_cafe_conversation_character_panel"),
                testTag = "talk_cafe_conversation_character_skeleton",
                baseColor = colors.monotone1Alpha5,
                highlightColor = colors.monotone1Alpha8,
                tintColor = colors.monotone1Alpha8
            )
        }
    }
}

@Preview
@Composable
private fun TalkCafeConversationLoadingPreview() {
    AppV4Theme {
        TalkCafeConversationLoading(onBackClick = {}, onHeaderAction = {})
    }
}

@Preview
@Composable
private fun TalkCafeConversationNormalPreview() {
    AppV4Theme {
        TalkCafeConversationContent(
            state = previewState(),
            callbacks = TalkCafeConversationCallbacks(),
            playCompletionSound = { _, _ -> },
        )
    }
}

@Preview
@Composable
private fun TalkCafeConversationPermissionDeniedPreview() {
    AppV4Theme {
        TalkCafeConversationContent(
            state = previewState(isMicPermissionDenied = true),
            callbacks = TalkCafeConversationCallbacks(),
            playCompletionSound = { _, _ -> },
        )
    }
}

/**
 * Loading indicator shown while the conversation result is being submitted.
 */
@Composable
private fun TalkCafeResultSubmittingOverlay(isVisible: Boolean) {
    val description = stringResource(R.string.talk_cafe_conversation_result_submitting)
    // Always composed. Visibility is passed to ProgressIndicator rather than handled by an if, and
    // the content description names what is being waited for.
    ProgressIndicator(
        isVisible,
        Modifier
            .semantics { contentDescription = description }
            .testTag("talk_cafe_conversation_result_submitting_overlay"),
        ProgressIndicatorVariant.AppLoading,
    )
}

/**
 * AI-side placeholder bubble shown while the reply is being generated.
 */
@Composable
internal fun TalkCafeThinkingBubble(modifier: Modifier = Modifier) {
    // The 32dp end padding matches the AI bubble column, so the dots line up with the AI lines
    // above them in the list.
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(end = 32.dp)
                .testTag("talk_cafe_conversation_ai_thinking"),
    ) {
        ThinkingDots(Modifier, 0.dp, LocalAppV4Colors.current.monotone2)
    }
}

/**
 * Dialog for a failed turn; confirming and dismissing both call [onClose].
 */
@Composable
private fun TalkCafeTurnErrorDialog(
    title: String,
    message: String,
    closeLabel: String,
    onClose: () -> Unit,
) {
    // Back press and outside taps are turned off, so the confirm button is the only way out.
    // Confirm and dismiss both call onClose, so either path ends in the same callback.
    TightDialog(
        title,
        message,
        Modifier.testTag("talk_cafe_conversation_upload_error_dialog"),
        closeLabel,
        onConfirm = onClose,
        onDismiss = onClose,
        dismissOnBackPress = false,
        dismissOnClickOutside = false,
        testTagPrefix = "talk_cafe_conversation_upload_error_dialog",
    )
}

/**
 * Builds a content state for previews from [previewConversation] with the given lines.
 */
private fun previewState(
    lines: List<TalkCafeConversationContract.LineUiModel> = previewConversation.lines,
    recorderState: ConversationRecorderState = ConversationRecorderState.Idle,
    recorderStarting: Boolean = false,
    turnState: TalkCafeConversationContract.TurnState = TalkCafeConversationContract.TurnState.Ready,
    completionState: TalkCafeConversationContract.CompletionState = TalkCafeConversationContract.CompletionState.InProgress,
    isMicPermissionDenied: Boolean = false,
    showSoundSettingModal: Boolean = false,
    isEndingRequested: Boolean = false,
): TalkCafeConversationContract.State =
    TalkCafeConversationContract.State(
        screenState =
            TalkCafeConversationContract.ScreenState.Content(
                conversation = previewConversation.copy(lines = lines),
            ),
        recorderState = recorderState,
        recorderStarting = recorderStarting,
        turnState = turnState,
        completionState = completionState,
        isMicPermissionDenied = isMicPermissionDenied,
        showSoundSettingModal = showSoundSettingModal,
        isEndingRequested = isEndingRequested,
    )

/**
 * Maps a conversation line to the free-talk AI bubble model; a missing audio URL becomes empty.
 */
private fun TalkCafeConversationContract.LineUiModel.toFreeTalkAiBubble(): BubbleSub.AiBubble =
    BubbleSub.AiBubble(
        englishText,
        audioUrl ?: "",
        lipMotions,
        isPlaying,
        playGeneration,
        hasPlaybackError,
        translation.toFreeTalkTranslationState(),
    )

/**
 * Maps the contract's translation states one to one onto the free-talk ones. Shown carries both
 * its text and its visibility flag, so a hidden translation keeps its text and can be shown again
 * without reloading.
 */
private fun TalkCafeConversationContract.TranslationState.toFreeTalkTranslationState(): TranslationState =
    when (this) {
        TalkCafeConversationContract.TranslationState.None -> TranslationState.None
        TalkCafeConversationContract.TranslationState.Loading -> TranslationState.Loading
        is TalkCafeConversationContract.TranslationState.Shown -> TranslationState.Shown(japaneseText, isVisible)
        TalkCafeConversationContract.TranslationState.Error -> TranslationState.Error
    }

@Preview(showBackground = true)
@Composable
private fun TalkCafeConversationCompletionPlayingPreview() {
    // Gives the third line one lip motion, a play generation of 1 and playing status, and marks it
    // as the finished conversation's final line. This previews the completion state while the last
    // reply is still being spoken.
    val finalLine = previewConversation.lines[2]
    val finalLineState = finalLine.copy(
        lipMotions = listOf(LipMotion(LipShape.A, 0.0, 10.0)),
        isPlaying = true,
        playGeneration = 1,
        translation = TalkCafeConversationContract.TranslationState.None,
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
                    finalLineId = finalLineState.serverId,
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
        TalkCafeConversationScreen(
            state = previewState(
                lines = previewConversation.lines.take(2),
                completionState = TalkCafeConversationContract.CompletionState.Finished(
                    finalLineId = previewConversation.lines[2].serverId,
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
    // Same shape as the completion preview above, but the final line reports a playback error
    // instead of playing.
    val finalLine = previewConversation.lines[2].copy(
        playGeneration = 1,
        hasPlaybackError = true,
        translation = TalkCafeConversationContract.TranslationState.None,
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
                    finalLineId = finalLine.serverId,
                ),
            ),
            callbacks = TalkCafeConversationCallbacks(),
        )
    }
}

/**
 * Chat layout for a loaded conversation. A header sits above a box in which the lazy list, the
 * character pane and the bottom recorder or completion bar overlap. The two panes report their
 * heights through onSizeChanged into the remembered pixel counters. Those heights set the list's
 * top and bottom padding and re-run the auto-scroll effect, so the newest line stays visible above
 * the recorder. Completion effects and scrolling depend on completionState and turnState from the
 * same state object.
 */
@Composable
private fun TalkCafeConversationContent(
    state: TalkCafeConversationContract.State,
    callbacks: TalkCafeConversationCallbacks,
    playCompletionSound: (Context, Float) -> Unit,
    modifier: Modifier = Modifier
) {
    val colors = LocalAppV4Colors.current
    // Only the Content branch of the screen calls this. A null conversation would throw
    // IllegalArgumentException here instead of drawing a half-empty layout.
    val conversation = requireNotNull(state.conversation)
    val recorderActions = LocalRecorderActions.current
    val listState = rememberLazyListState()
    val density = LocalDensity.current
    // Both heights start at 0 until the panes are first measured. On the first frame the list is
    // padded only by the vertical gap, and it moves once onSizeChanged writes the real sizes.
    var characterPaneHeightPx by remember { mutableIntStateOf(0) }
    var recorderPaneHeightPx by remember { mutableIntStateOf(0) }
    val characterPaneHeight = with(density) { characterPaneHeightPx.toDp() }
    val recorderPaneHeight = with(density) { recorderPaneHeightPx.toDp() }
    // The bottom inset of the navigation bar is only used in the completion padding. The
    // completion bar adds that inset to its own height, so the list must clear it too.
    val navigationBarHeight = WindowInsets.navigationBars
        .asPaddingValues()
        .calculateBottomPadding()
    // WaitingReply and ReplyError both add one extra item after the lines: the thinking dots or
    // the retry bubble. The completion index below counts this item too.
    val hasThinkingRow = state.turnState is TalkCafeConversationContract.TurnState.WaitingReply ||
        state.turnState is TalkCafeConversationContract.TurnState.ReplyError
    // For example, three lines while waiting for a reply give the scroll key "3:waiting-reply".
    // When the reply arrives it becomes "4:none", which restarts the scroll effect.
    val turnStateKey = when (state.turnState) {
        TalkCafeConversationContract.TurnState.WaitingReply -> "waiting-reply"
        TalkCafeConversationContract.TurnState.ReplyError -> "reply-error"
        else -> "none"
    }
    // Changes whenever a line is added or the pending reply row appears or goes away.
    val listScrollKey = "${conversation.lines.size}:$turnStateKey"

    // Both values are null while the conversation is InProgress. This keeps the completion scroll
    // effect and the banner inactive until the state becomes Finished.
    val finishedLineId = (state.completionState as? TalkCafeConversationContract.CompletionState.Finished)?.finalLineId
    val completionPhase = (state.completionState as? TalkCafeConversationContract.CompletionState.Finished)?.phase
    // The banner shows in the Celebrating and ReadyForReview phases. Any other phase, or a null
    // phase, leaves the banner out and the list keeps its recorder-based bottom padding.
    val showsCompletion = completionPhase == TalkCafeConversationContract.CompletionPhase.Celebrating ||
        completionPhase == TalkCafeConversationContract.CompletionPhase.ReadyForReview
    // A monotone8 colour with luminance below 0.5 counts as a dark theme and selects the dark
    // confetti asset.
    val completionComposition = rememberLessonCompleteComposition(
        lightAsset = "lottie/talk_cafe_ending_confetti_light.json",
        darkAsset = "lottie/talk_cafe_ending_confetti_dark.json",
        isDark = colors.monotone8.luminance() < 0.5f
    )
    val context = LocalContext.current
    // Reads the system animator duration scale once for each context, with 1 as the default when
    // the setting is missing. Only an exact 0 counts as reduced motion, so a scale of 0.5 still
    // animates.
    val reduceMotion = remember(context) {
        Settings.Global.getFloat(
            context.contentResolver,
            Settings.Global.ANIMATOR_DURATION_SCALE,
            1f
        ) == 0f
    }
    val hapticFeedback = LocalHapticFeedback.current
    // rememberSaveable keyed on the conversation id keeps these flags across configuration changes
    // and process recreation. The flags reset only for a different conversation, so the haptic and
    // the sound each fire at most once per conversation.
    var celebrationObserved by rememberSaveable(conversation.id) { mutableStateOf(false) }
    var completionSoundPlayed by rememberSaveable(conversation.id) { mutableStateOf(false) }
    var completionHapticHandled by rememberSaveable(conversation.id) { mutableStateOf(false) }

    // Restarts when the phase or the haptic preference changes. For example, if Celebrating
    // arrives while isHapticEnabled is still null, only celebrationObserved is set. When the
    // preference later loads as true, the effect runs again and vibrates even if the phase has
    // moved on. A false preference marks the haptic handled without vibrating.
    LaunchedEffect(
        conversation.id,
        completionPhase,
        state.isHapticEnabled
    ) {
        if (completionPhase == TalkCafeConversationContract.CompletionPhase.Celebrating) {
            celebrationObserved = true
        }
        val hapticEnabled = state.isHapticEnabled
        if (
            celebrationObserved &&
            hapticEnabled != null &&
            !completionHapticHandled
        ) {
            completionHapticHandled = true
            if (hapticEnabled) {
                hapticFeedback.performHapticFeedback(
                    resolveLessonCompleteHapticFeedbackType(Build.VERSION.SDK_INT)
                )
            }
        }
        // The sound plays only during Celebrating. A null playback volume still marks it played,
        // so the sound is skipped for this conversation instead of waiting for a volume.
        if (
            completionPhase == TalkCafeConversationContract.CompletionPhase.Celebrating &&
            !completionSoundPlayed
        ) {
            completionSoundPlayed = true
            state.soundEffect.playbackVolume?.let { volume ->
                playCompletionSound(context, volume)
            }
        }
    }

    // Waiting one frame lets the list lay out newly added items before layoutInfo is read. The
    // list then scrolls to the end only if the user is near it. With 10 items, a last visible
    // index of 7 meets 7 >= 10 − 3 and scrolls to item 9, while an index of 6 leaves the position
    // alone. Keying on the recorder height also re-runs the scroll when the bottom pane resizes.
    LaunchedEffect(listScrollKey, recorderPaneHeightPx) {
        withFrameNanos { }
        val layoutInfo = listState.layoutInfo
        val totalItemCount = layoutInfo.totalItemsCount
        if (totalItemCount == 0) return@LaunchedEffect
        val lastVisibleIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index
        if (lastVisibleIndex == null || lastVisibleIndex >= totalItemCount - 3) {
            listState.animateScrollToItem(totalItemCount - 1)
        }
    }

    // The banner item comes after the lines and the optional thinking row. With three lines and no
    // thinking row its index is 3, so the effect waits for more than 3 items before scrolling.
    LaunchedEffect(finishedLineId, showsCompletion) {
        if (finishedLineId == null || !showsCompletion) return@LaunchedEffect
        val completionIndex = conversation.lines.size +
            if (hasThinkingRow) 1 else 0
        // Wait until the completion item is part of the list before scrolling to it.
        snapshotFlow { listState.layoutInfo.totalItemsCount }.first { itemCount ->
            itemCount > completionIndex
        }
        listState.animateScrollToItem(completionIndex)
    }

    Column(
        modifier = modifier
            .fillMaxSize()
            .testTag("talk_cafe_conversation_content"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TalkCafeConversationHeader(
            onClose = callbacks.onClose,
            onSoundSettingClick = callbacks.onClickSoundSetting
        )

        BoxWithConstraints(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
        ) {
            // The layout policy takes the box's maximum width in dp as a plain number. It decides
            // whether the panes sit side by side and how wide each one is.
            val layoutMetrics = TalkCafeConversationLayoutPolicy.metrics(maxWidth.value)
            val isWideLayout = layoutMetrics.isWideLayout
            val characterPaneWidth = layoutMetrics.leftPaneWidth.dp
            val conversationListWidth = layoutMetrics.rightPaneWidth.dp
            // In the wide layout the list is pinned to the top end with the policy's right pane
            // width, beside the character pane. In the narrow layout it is centred, capped at
            // 480dp, and runs under the character pane.
            val conversationListBaseModifier = if (isWideLayout) {
                Modifier
                    .align(Alignment.TopEnd)
                    .padding(end = 32.dp)
                    .width(conversationListWidth)
            } else {
                Modifier
                    .align(Alignment.TopCenter)
                    .widthIn(max = MAX_CONTENT_WIDTH)
            }
            val conversationListModifier = conversationListBaseModifier
                .fillMaxSize()
                .testTag("talk_cafe_conversation_list")
            // In the narrow layout the character pane overlaps the top of the list, so the list
            // pads by the pane's measured height. A 200dp pane gives 216dp of top padding. The
            // wide layout places the pane beside the list and needs only the gap.
            val listTopPadding = if (isWideLayout) {
                CONTENT_VERTICAL_GAP
            } else {
                characterPaneHeight + CONTENT_VERTICAL_GAP
            }
            // With the banner shown, the list clears the completion bar plus the navigation inset.
            // Otherwise it clears the measured recorder pane plus the gap.
            val listBottomPadding = if (showsCompletion) {
                COMPLETION_CONTENT_BOTTOM_PADDING + navigationBarHeight
            } else {
                recorderPaneHeight + CONTENT_VERTICAL_GAP
            }
            LazyColumn(
                modifier = conversationListModifier,
                state = listState,
                contentPadding = PaddingValues(
                    start = CONTENT_HORIZONTAL_PADDING,
                    top = listTopPadding,
                    end = CONTENT_HORIZONTAL_PADDING,
                    bottom = listBottomPadding
                ),
                verticalArrangement = Arrangement.spacedBy(CONTENT_VERTICAL_GAP)
            ) {
                // Keys built from serverId keep each line's item state attached to the right line
                // when lines are added. LazyColumn throws if two lines share a server id, because
                // the keys must be unique.
                items(
                    conversation.lines,
                    key = { line -> "line-${line.serverId}" }
                ) { line ->
                    // Line actions are off while the mic is recording.
                    TalkCafeConversationLine(
                        line,
                        state.micState !is TalkCafeConversationContract.MicState.Recording,
                        callbacks,
                    )
                }

                if (hasThinkingRow) {
                    item(key = "ai-thinking") {
                        // Only ReplyError gets the retry bubble; every other turn state shows the
                        // thinking bubble.
                        if (state.turnState is TalkCafeConversationContract.TurnState.ReplyError) {
                            TalkCafeReplyErrorBubble(callbacks.onRetryReply)
                        } else {
                            TalkCafeThinkingBubble()
                        }
                    }
                }

                // The banner animates only in the Celebrating phase. It reports the end of the
                // animation through onCompletionAnimationFinished, and it receives the
                // conversation id together with the reduced-motion flag read above.
                if (showsCompletion) {
                    item(key = "conversation-finished") {
                        val completionDescription =
                            stringResource(R.string.talk_cafe_conversation_completion_content_description)
                        LessonCompleteBanner(
                            completionPhase == TalkCafeConversationContract.CompletionPhase.Celebrating,
                            callbacks.onCompletionAnimationFinished,
                            conversation.id,
                            completionComposition,
                            true,
                            1f,
                            false,
                            Modifier
                                .semantics(mergeDescendants = false) { contentDescription = completionDescription }
                                .testTag(TalkCafeConversationTestTags.COMPLETION),
                            reduceMotion,
                            false,
                            COMPLETION_ANIMATION_WIDTH,
                        )
                    }
                }
            }

            // Picks the first AI line that is playing to drive the character's mouth. With none
            // playing, the audio session is null, the lip motions are empty and the frame time is
            // 0.
            val highlightedLine = conversation.lines.firstOrNull { it.isPlaying && it.speaker == TalkCafeConversationContract.Speaker.AI }
            val characterPaneBaseModifier = if (isWideLayout) {
                Modifier
                    .align(Alignment.TopStart)
                    .padding(start = 32.dp, top = CONTENT_VERTICAL_GAP)
                    .width(characterPaneWidth)
            } else {
                Modifier
                    .align(Alignment.TopCenter)
                    .padding(horizontal = CONTENT_HORIZONTAL_PADDING)
                    .widthIn(max = MAX_CONTENT_WIDTH)
            }
            val characterPaneModifier = characterPaneBaseModifier
                .onSizeChanged { characterPaneHeightPx = it.height }
            // Composed after the list in the same box, so the pane draws over the list's top
            // padding area instead of being covered by scrolled lines.
            CharacterPane(
                modifier = characterPaneModifier.testTag("talk_cafe_conversation_character_panel"),
                placeholder = conversation.backgroundImageUrl,
                assetKey = conversation.characterImageFolderUrl,
                name = conversation.characterName,
                nameAlignment = Alignment.BottomStart,
                audioSession = highlightedLine?.serverId?.toString(),
                lipMotions = highlightedLine?.lipMotions.orEmpty(),
                frameTimeMs = highlightedLine?.playGeneration ?: 0
            )

            // The recorder exists only while the conversation is InProgress, and the completion
            // bar replaces it afterwards. Both report their height into recorderPaneHeightPx, so
            // the list's bottom padding and auto-scroll follow whichever one is shown.
            if (state.completionState is TalkCafeConversationContract.CompletionState.InProgress) {
                val isRecording = state.micState is TalkCafeConversationContract.MicState.Recording
                val isUploading = state.micState is TalkCafeConversationContract.MicState.Uploading
                // Recording keeps the button enabled even when isRecorderEnabled is false, so an
                // active recording can still be stopped. The idle icon is tinted only in
                // ReplyError; null keeps the default tint. Volume is the recorder's decibel
                // reading while recording and 0 otherwise.
                val recorderEnabled = state.isRecorderEnabled || isRecording
                val recorderTint = colors.monotone2.takeIf {
                    state.turnState is TalkCafeConversationContract.TurnState.ReplyError
                }
                RecorderButton(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .onSizeChanged { recorderPaneHeightPx = it.height }
                        .testTag("talk_cafe_conversation_recorder"),
                    enabled = recorderEnabled,
                    isRecording = isRecording,
                    isTranscribing = isUploading,
                    volume = (state.recorderState as? ConversationRecorderState.Recording)?.decibel ?: 0f,
                    content = RecorderTooltipContent(
                        title = stringResource(R.string.talk_cafe_conversation_tooltip_title),
                        subtitle = stringResource(R.string.talk_cafe_conversation_tooltip_subtitle),
                        singleLineTitle = stringResource(R.string.talk_cafe_conversation_bye_bye_tooltip)
                            .takeIf { state.isEndingRequested }
                    ),
                    tags = RecorderButtonTestTags(
                        recorderButton = "talk_cafe_conversation_recorder_button",
                        recorderCancelButton = "talk_cafe_conversation_recorder_cancel_button",
                        recorderSubmitButton = "talk_cafe_conversation_recorder_submit_button",
                        byeByeButton = "talk_cafe_conversation_bye_bye_button",
                        tooltip = "talk_cafe_conversation_tooltip"
                    ),
                    idleIconTint = recorderTint,
                    onRecorderClick = recorderActions.onRecorderTap,
                    onCancelClick = recorderActions.onRecorderCancel,
                    byeByeContent = if (state.isByeByeButtonVisible) {
                        {
                            // The bye-bye slot is filled only when isByeByeButtonVisible is true.
                            // Its first argument shows whether ending has already been requested,
                            // which also swaps the tooltip to the single-line bye-bye title above.
                            TalkCafeByeByeButton(
                                state.isEndingRequested,
                                callbacks.onClickByeBye,
                            )
                        }
                    } else {
                        null
                    }
                )
            } else {
                // During Celebrating the bar is laid out but transparent, so the list padding is
                // already final. It turns opaque and clickable in ReadyForReview, where a tap
                // calls onReviewConversation.
                TalkCafeCompletionBar(
                    isVisible = completionPhase == TalkCafeConversationContract.CompletionPhase.ReadyForReview,
                    onClick = callbacks.onReviewConversation,
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .onSizeChanged { recorderPaneHeightPx = it.height }
                )
            }
        }
    }
}

private fun readFirstCounter(state: MutableIntState): Int = state.intValue

private fun writeFirstCounter(state: MutableIntState, value: Int) {
    state.intValue = value
}

private fun readSecondCounter(state: MutableIntState): Int = state.intValue

private fun writeSecondCounter(state: MutableIntState, value: Int) {
    state.intValue = value
}

private fun makeFirstFlag(): MutableState<Boolean> =
    mutableStateOf(false)

private fun readFirstFlag(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun writeFirstFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun makeSecondFlag(): MutableState<Boolean> =
    mutableStateOf(false)

private fun readSecondFlag(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun writeSecondFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun makeThirdFlag(): MutableState<Boolean> =
    mutableStateOf(false)

private fun readThirdFlag(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun writeThirdFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Wraps the shared top bar with the history action hidden and the option button used for sound
 * settings. The close button calls onClose, which the screen wires to the same callback as the
 * back handler.
 */
@Composable
private fun TalkCafeConversationHeader(
    onClose: () -> Unit,
    onSoundSettingClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val title = stringResource(R.string.talk_cafe_conversation_title)
    val closeContentDescription = stringResource(
        R.string.talk_cafe_conversation_close_content_description
    )
    val soundSettingContentDescription = stringResource(
        R.string.talk_cafe_conversation_sound_setting_content_description
    )
    TalkCafeTopBar(
        onClickClose = onClose,
        // The history action is not used on this screen
        onClickHistory = {},
        modifier = modifier,
        showHistory = false,
        closeTestTag = "talk_cafe_conversation_close_button",
        title = title,
        closeContentDescription = closeContentDescription,
        showOption = true,
        onClickOption = onSoundSettingClick,
        optionTestTag = "talk_cafe_conversation_sound_setting_button",
        optionContentDescription = soundSettingContentDescription,
    )
}

@Composable
@Preview
private fun TalkCafeConversationContentPreview() {
    AppV4Theme {
        TalkCafeConversationHeader(onClose = {}, onSoundSettingClick = {})
    }
}

/**
 * Entry point for the conversation screen. It only branches on state and forwards callbacks,
 * keeping no state of its own. Content, dialogs, overlay and modal are children of one root box,
 * so each later child draws above the earlier ones and the sound setting modal ends up on top.
 * playCompletionSound defaults to the shared lesson-complete sound, and previews pass a no-op.
 */
@Composable
fun TalkCafeConversationScreen(
    state: TalkCafeConversationContract.State,
    callbacks: TalkCafeConversationCallbacks,
    modifier: Modifier = Modifier,
    playCompletionSound: (Context, Float) -> Unit = ::playLessonCompleteSound,
) {
    val appV4Colors = LocalAppV4Colors.current
    // While the sound setting modal shows, this handler is disabled, so a back press is not sent
    // to onClose.
    BackHandler(
        enabled = !state.showSoundSettingModal,
        onBack = callbacks.onClose,
    )

    Box(
        modifier =
            modifier
                .fillMaxSize()
                .background(appV4Colors.yellowParchment)
                .testTag("talk_cafe_conversation_root"),
        contentAlignment = Alignment.Center,
    ) {
        Box(
            modifier =
                Modifier
                    .fillMaxSize()
                    .then(
                        // Hide the screen content from accessibility while the sound setting modal is shown
                        if (state.showSoundSettingModal) {
                            Modifier.clearAndSetSemantics { }
                        } else {
                            Modifier
                        },
                    ),
            contentAlignment = Alignment.Center,
        ) {
            // Loading and Error still draw the header with close and sound setting actions. Only
            // Content builds the chat layout, which requires a conversation.
            when (state.screenState) {
                TalkCafeConversationContract.ScreenState.Loading -> {
                    TalkCafeConversationLoading(
                        onBackClick = callbacks.onClose,
                        onHeaderAction = callbacks.onClickSoundSetting,
                    )
                }

                TalkCafeConversationContract.ScreenState.Error -> {
                    TalkCafeConversationLoadError(
                        onBackClick = callbacks.onClose,
                        onRetryClick = callbacks.onRetryLoad,
                        onHeaderAction = callbacks.onClickSoundSetting,
                    )
                }

                is TalkCafeConversationContract.ScreenState.Content -> {
                    TalkCafeConversationContent(
                        state = state,
                        callbacks = callbacks,
                        playCompletionSound = playCompletionSound,
                    )
                }
            }
        }

        // Dismissing the permission dialog goes to the recorder actions rather than to the screen
        // callbacks.
        if (state.isMicPermissionDenied) {
            RecorderPermissionDialog(
                onDismiss = LocalRecorderActions.current.onPermissionDialogDismiss,
            )
        }

        // Only UploadError opens a dialog. ReplyError is shown inside the list as the retry
        // bubble, and the other listed states draw nothing at this level.
        when (state.turnState) {
            TalkCafeConversationContract.TurnState.UploadError -> {
                TalkCafeTurnErrorDialog(
                    title = stringResource(R.string.talk_cafe_conversation_upload_error_title),
                    message = stringResource(R.string.talk_cafe_conversation_upload_error_message),
                    closeLabel = stringResource(R.string.talk_cafe_conversation_ok),
                    onClose = callbacks.onDismissTurnError,
                )
            }

            TalkCafeConversationContract.TurnState.Ready,
            TalkCafeConversationContract.TurnState.Uploading,
            TalkCafeConversationContract.TurnState.WaitingReply,
            TalkCafeConversationContract.TurnState.ReplyError,
            -> Unit
        }

        // Confirming and dismissing call separate callbacks here, unlike the error dialogs, which
        // send both paths to one callback.
        if (state.showCloseConfirmDialog) {
            CloseConfirmDialog(
                onConfirm = callbacks.onConfirmClose,
                onDismiss = callbacks.onDismissCloseConfirm,
            )
        }

        // The overlay is always composed and gets its visibility as a parameter. The result error
        // dialog composes only while its flag is set.
        TalkCafeResultSubmittingOverlay(isVisible = state.isSubmittingResult)
        if (state.isResultSubmitError) {
            TalkCafeResultErrorDialog(onDismiss = callbacks.onDismissResultSubmitError)
        }

        // Always composed with a visible flag, and drawn last among the root's children so it
        // covers content and dialogs. Volume changes and the end of a drag go to separate
        // callbacks.
        TalkCafeSoundSettingModal(
            visible = state.showSoundSettingModal,
            soundEffect = state.soundEffect,
            onChangeEnabled = callbacks.onChangeSoundEffectEnabled,
            onChangeVolume = callbacks.onChangeSoundEffectVolume,
            onFinishChangeVolume = callbacks.onFinishChangeSoundEffectVolume,
            onDismiss = callbacks.onDismissSoundSetting,
        )
    }
}

@Preview(name = "Talk Cafe Conversation - Ready")
@Composable
private fun TalkCafeConversationReadyPreview() {
    AppV4Theme {
        TalkCafeConversationScreen(
            state =
                TalkCafeConversationContract.State(
                    screenState = TalkCafeConversationContract.ScreenState.Content(previewConversation),
                ),
            callbacks = TalkCafeConversationCallbacks(),
        )
    }
}

@Preview(name = "Talk Cafe Conversation - Recording")
@Composable
private fun TalkCafeConversationRecordingPreview() {
    AppV4Theme {
        TalkCafeConversationScreen(
            state =
                TalkCafeConversationContract.State(
                    screenState = TalkCafeConversationContract.ScreenState.Content(previewConversation),
                ),
            callbacks = TalkCafeConversationCallbacks(),
        )
    }
}

@Preview(name = "Talk Cafe Conversation - Reply Error")
@Composable
private fun TalkCafeConversationReplyErrorPreview() {
    AppV4Theme {
        TalkCafeConversationScreen(
            state =
                TalkCafeConversationContract.State(
                    screenState = TalkCafeConversationContract.ScreenState.Content(previewConversation),
                    turnState = TalkCafeConversationContract.TurnState.ReplyError,
                ),
            callbacks = TalkCafeConversationCallbacks(),
        )
    }
}

@Preview(name = "Talk Cafe Conversation - Playback Error")
@Composable
private fun TalkCafeConversationPlaybackErrorPreview() {
    AppV4Theme {
        TalkCafeConversationScreen(
            state =
                TalkCafeConversationContract.State(
                    screenState = TalkCafeConversationContract.ScreenState.Content(previewConversation),
                ),
            callbacks = TalkCafeConversationCallbacks(),
        )
    }
}

@Preview(name = "Talk Cafe Conversation - Recorder Starting")
@Composable
private fun TalkCafeConversationRecorderStartingPreview() {
    AppV4Theme {
        TalkCafeConversationScreen(
            state =
                TalkCafeConversationContract.State(
                    screenState = TalkCafeConversationContract.ScreenState.Content(previewConversation),
                ),
            callbacks = TalkCafeConversationCallbacks(),
        )
    }
}

@Preview(name = "Talk Cafe Conversation - Recorder Finalizing")
@Composable
private fun TalkCafeConversationRecorderFinalizingPreview() {
    AppV4Theme {
        TalkCafeConversationScreen(
            state =
                TalkCafeConversationContract.State(
                    screenState = TalkCafeConversationContract.ScreenState.Content(previewConversation),
                ),
            callbacks = TalkCafeConversationCallbacks(),
        )
    }
}

@Preview(name = "Talk Cafe Conversation - Recorder Failed")
@Composable
private fun TalkCafeConversationRecorderFailedPreview() {
    AppV4Theme {
        TalkCafeConversationScreen(
            state =
                TalkCafeConversationContract.State(
                    screenState = TalkCafeConversationContract.ScreenState.Content(previewConversation),
                ),
            callbacks = TalkCafeConversationCallbacks(),
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun TalkCafeConversationUserBubblePreview() {
  AppV4Theme {
    TalkCafeConversationScreen(
      state = previewState(),
      callbacks = TalkCafeConversationCallbacks(),
    )
  }
}

@Preview(showBackground = true)
@Composable
private fun TalkCafeConversationWaitingReplyPreview() {
  AppV4Theme {
    TalkCafeConversationScreen(
      state = previewState(turnState = TalkCafeConversationContract.TurnState.WaitingReply),
      callbacks = TalkCafeConversationCallbacks(),
    )
  }
}

@Preview(showBackground = true)
@Composable
private fun TalkCafeConversationTranscribingPreview() {
  AppV4Theme {
    TalkCafeConversationScreen(
      state = previewState(recorderState = ConversationRecorderState.Finalizing, turnState = TalkCafeConversationContract.TurnState.Uploading),
      callbacks = TalkCafeConversationCallbacks(),
    )
  }
}

@Preview(showBackground = true)
@Composable
private fun TalkCafeConversationUploadErrorPreview() {
  AppV4Theme {
    TalkCafeConversationScreen(
      state = previewState(turnState = TalkCafeConversationContract.TurnState.UploadError),
      callbacks = TalkCafeConversationCallbacks(),
    )
  }
}

@Preview(showBackground = true)
@Composable
private fun TalkCafeConversationTranslationErrorPreview() {
  AppV4Theme {
    TalkCafeConversationScreen(
      state = previewState(lines = previewConversation.lines.take(2) + previewConversation.lines[2].copy(translation = TalkCafeConversationContract.TranslationState.Error)),
      callbacks = TalkCafeConversationCallbacks(),
    )
  }
}

@Preview(showBackground = true)
@Composable
private fun TalkCafeConversationTranslationExpandedPreview() {
  AppV4Theme {
    TalkCafeConversationScreen(
      state = previewState(),
      callbacks = TalkCafeConversationCallbacks(),
    )
  }
}

@Preview(showBackground = true)
@Composable
private fun TalkCafeConversationSoundSettingPreview() {
  AppV4Theme {
    TalkCafeConversationScreen(
      state = previewState(showSoundSettingModal = true),
      callbacks = TalkCafeConversationCallbacks(),
    )
  }
}

@Preview(showBackground = true)
@Composable
private fun TalkCafeConversationTranslationLoadingPreview() {
  AppV4Theme {
    TalkCafeConversationScreen(
      state = previewState(lines = previewConversation.lines.take(2) + previewConversation.lines[2].copy(translation = TalkCafeConversationContract.TranslationState.Loading)),
      callbacks = TalkCafeConversationCallbacks(),
    )
  }
}

@Preview(showBackground = true)
@Composable
private fun TalkCafeConversationTranslationHiddenPreview() {
  // The cast works because the fixture's third line holds a Shown translation. Copying it with
  // isVisible false keeps the text and previews the collapsed translation.
  AppV4Theme {
    TalkCafeConversationScreen(
      state = previewState(lines = previewConversation.lines.take(2) + previewConversation.lines[2].copy(translation = (previewConversation.lines[2].translation as TalkCafeConversationContract.TranslationState.Shown).copy(isVisible = false))),
      callbacks = TalkCafeConversationCallbacks(),
    )
  }
}

/**
 * Retry bubble shown in the pending reply row after a reply fails. Its 32dp end padding matches
 * the AI bubbles, and the column centres the bubble within that width. A retry tap calls onRetry,
 * which the list wires to onRetryReply.
 */
@Composable
internal fun TalkCafeReplyErrorBubble(
  onRetry: () -> Unit,
  modifier: Modifier = Modifier,
) {
  val colorScheme = LocalAppV4Colors.current
  val bubbleSpacing = 32.dp
  Column(
    modifier = modifier.fillMaxWidth().padding(end = bubbleSpacing),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    Box(
      modifier = Modifier.testTag("talk_cafe_conversation_reply_error_bubble"),
      contentAlignment = Alignment.TopStart,
    ) {
      AiThinkingErrorBubble(
        state = BubbleSub.AiThinkingError,
        localId = "talk-cafe-reply-error",
        onRetry = onRetry,
        modifier = Modifier.widthIn(min = REPLY_ERROR_MIN_WIDTH),
        cornerRadius = 16.dp,
        bubbleColor = colorScheme.monotone1Alpha5,
        buttonColor = colorScheme.monotone1Alpha8,
      )
    }
  }
}

/**
 * Shown when submitting the conversation result fails. Back press and outside taps are turned off,
 * and both confirm and dismiss call onDismiss, so the only way out is the button.
 */
@Composable
private fun TalkCafeResultErrorDialog(onDismiss: () -> Unit) {
  val title = stringResource(R.string.talk_cafe_conversation_result_error_title)
  val message = stringResource(R.string.talk_cafe_conversation_result_error_message)
  val confirmText = stringResource(R.string.talk_cafe_conversation_ok)
  TightDialog(
    modifier = Modifier.testTag("talk_cafe_conversation_result_error_dialog"),
    title = title,
    message = message,
    confirmText = confirmText,
    onDismiss = onDismiss,
    onConfirm = onDismiss,
    dismissOnBackPress = false,
    dismissOnClickOutside = false,
    testTagPrefix = "talk_cafe_conversation_result_error_dialog",
  )
}
