/*
 * Renders a full-screen chat overlay where the user asks follow-up questions about an AI
 * correction explanation; state comes from a view model and every user action goes back to it as
 * an intent. The route composable owns a circular reveal: it waits for the first layout, grows a
 * clip circle from a window-space origin, and shrinks it again before calling the back callback,
 * on system back or on a NavigateBack effect. The screen composable drops error messages from the
 * chat list, shows a retry row when the newest message is an error, scrolls to the newest message
 * and fades in messages that arrive after the first display. It also layers the bug-report overlay
 * and its result dialogs on top. Smaller composables draw each bubble type, the toolbar, and the
 * input panel with its remaining-character ring.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.aiExplanation

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.isFinite
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.AsyncImage
import com.zalrarex.abceedanalytics.design.component.TightDialog
import com.zalrarex.abceedanalytics.design.component.rememberDebouncedClick
import com.zalrarex.abceedanalytics.feature.R
import com.zalrarex.abceedanalytics.feature.generateQuestion.BugReportOverlay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlin.math.hypot

/**
 * Each color is a composable getter, so it is looked up with colorResource on every read, follows
 * the current configuration, and can only be read during composition.
 */
internal val VideoUi1: Color
    @Composable get() = colorResource(R.color.v4_video_u_i_1)

private val VideoUi3: Color
    @Composable get() = colorResource(R.color.v4_video_u_i_3)

private val VideoUi4: Color
    @Composable get() = colorResource(R.color.v4_video_u_i_4)

private val VideoUi5: Color
    @Composable get() = colorResource(R.color.v4_video_u_i_5)

private val VideoUi6: Color
    @Composable get() = colorResource(R.color.v4_video_u_i_6)

private val VideoUi7: Color
    @Composable get() = colorResource(R.color.v4_video_u_i_7)

private val OverlayBg: Color
    /**
     * The same kind of resource color at 80% opacity, used as the dimmed background of the whole
     * overlay.
     */
    @Composable get() = colorResource(R.color.v4_video_u_i_8).copy(alpha = 0.8f)

/**
 * The top-start corner stays square so the AI bubble points toward the avatar on its left.
 */
private val AiBubbleShape = RoundedCornerShape(topEnd = 16.dp, bottomEnd = 16.dp, bottomStart = 16.dp)
/**
 * The user bubble squares its bottom-end corner instead, pointing toward the right edge where sent
 * messages are aligned.
 */
private val UserBubbleShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp, bottomEnd = 0.dp, bottomStart = 16.dp)

@Composable
fun AiCorrectionExplanationRoute(
    viewModel: AiCorrectionExplanationViewModel,
    answerId: Int,
    initialExplanationIds: List<Int>,
    initialQuestions: List<String>,
    initialAnswers: List<String>,
    onNavigateBack: () -> Unit,
    revealOrigin: Offset? = null,
) {
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Wrapping the callback lets the coroutines launched below call the newest onNavigateBack
    // rather than the one captured when they started.
    val currentOnNavigateBack by rememberUpdatedState(onNavigateBack)
    val scope = rememberCoroutineScope()

    // Saved across recreation, so a restored screen skips the entrance animation; revealProgress
    // then starts fully open at 1.
    var hasEnteredBefore by rememberSaveable { mutableStateOf(false) }
    val revealProgress = remember { Animatable(if (hasEnteredBefore) 1f else 0f) }
    // Both values are filled by onGloballyPositioned on the root Box and stay at their empty
    // values until the first layout.
    var rootSize by remember { mutableStateOf(IntSize.Zero) }
    var rootCoordinates by remember { mutableStateOf<LayoutCoordinates?>(null) }

    // The reveal origin is given in window coordinates; without it the clip centers itself
    val coordinates = rootCoordinates
    // Converts the window-space origin into the Box's local space; for example an origin of (300,
    // 800) with the Box at (0, 100) gives (300, 700). Before the first layout the center is
    // Unspecified and the clip falls back to the middle.
    val revealCenter = if (revealOrigin != null && coordinates != null) {
        revealOrigin - coordinates.positionInWindow()
    } else {
        Offset.Unspecified
    }

    LaunchedEffect(Unit) {
        if (hasEnteredBefore) return@LaunchedEffect

        // Wait for the first layout before starting the reveal
        if (rootSize == IntSize.Zero) {
            // Suspends until onGloballyPositioned has written a non-zero size, so the clip has
            // real bounds to grow over.
            snapshotFlow { rootSize }.first { it != IntSize.Zero }
        }

        revealProgress.snapTo(0f)
        // Waits one frame so a frame at zero progress can be drawn before the animation starts.
        withFrameNanos { }
        revealProgress.animateTo(1f, animationSpec = tween(300, easing = FastOutSlowInEasing))
        // Set only after the animation completes; if the effect is cancelled part way, the flag
        // stays false.
        hasEnteredBefore = true
    }

    // Sends the initial ids, questions and answers to the view model once per entry into
    // composition.
    LaunchedEffect(Unit) {
        viewModel.dispatch(AiCorrectionExplanationContract.Intent.OnInit(
            answerId, initialExplanationIds, initialQuestions, initialAnswers
        ))
    }

    // Plays the reveal in reverse before leaving. A second back press restarts the animation, and
    // Animatable cancels the earlier animateTo, so only the latest coroutine reaches the navigate
    // call.
    BackHandler {
        scope.launch {
            revealProgress.animateTo(0f, animationSpec = tween(300))
            currentOnNavigateBack()
        }
    }

    // Keyed on the effect flow, so the collector restarts only if the view model exposes a
    // different flow.
    LaunchedEffect(viewModel.effect) {
        // The collector suspends for the whole exit animation, so later effects wait until it
        // finishes.
        viewModel.effect.collect { effect ->
            when (effect) {
                is AiCorrectionExplanationContract.Effect.NavigateBack -> {
                    revealProgress.animateTo(0f, animationSpec = tween(300))
                    currentOnNavigateBack()
                }
            }
        }
    }

    // The clip modifier reads revealProgress through a lambda during drawing, so each animation
    // frame only redraws the content instead of recomposing the screen.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .onGloballyPositioned {
                // Updated on every layout pass, so the reveal center follows the Box if it moves.
                rootSize = it.size
                rootCoordinates = it
            }
            .circularRevealClip(progressProvider = { revealProgress.value }, center = revealCenter)
    ) {
        AiCorrectionExplanationScreen(
            state = state,
            onIntent = viewModel::dispatch,
        )
    }
}

/**
 * Stateless screen that draws the toolbar, the message list, the optional retry row and the input
 * panel from the state. Every interaction is reported through onIntent, and the bug-report sheet
 * and its dialogs are drawn above the overlay when their flags are set.
 */
@Composable
fun AiCorrectionExplanationScreen(
    state: AiCorrectionExplanationContract.State,
    onIntent: (AiCorrectionExplanationContract.Intent) -> Unit,
) {
    val listState = rememberLazyListState()
    // Error messages never become list items; only the newest message decides whether the retry
    // row is shown.
    val chatMessages = state.messages.filter { it.type != AiCorrectionExplanationContract.MessageType.ERROR }
    val lastMessage = state.messages.lastOrNull()
    val hasError = lastMessage?.type == AiCorrectionExplanationContract.MessageType.ERROR
    // A plain remembered set rather than state, so adding ids during composition triggers no
    // recomposition. It is lost when the screen leaves composition.
    val shownMessageIds = remember { mutableSetOf<Any>() }
    // Stays true until the first item has been composed; if the list starts empty, the first
    // messages to arrive also skip the fade-in.
    val isInitialDisplay = shownMessageIds.isEmpty()

    // Runs when a message is added or when the last message changes type at the same count, for
    // example from receiving to received. It skips while the user is scrolling and jumps to the
    // last chat item without animation.
    LaunchedEffect(state.messages.size, lastMessage?.type) {
        if (chatMessages.isEmpty() || listState.isScrollInProgress) return@LaunchedEffect
        listState.scrollToItem(chatMessages.lastIndex)
    }

    // The empty clickable with no indication absorbs taps without any ripple.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(OverlayBg)
            // Consumes taps so they don't reach the content behind the overlay
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
            ) {}
            .statusBarsPadding()
            .testTag("explanation:root")
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
        ) {
            ExplanationToolbar(onClose = { onIntent(AiCorrectionExplanationContract.Intent.OnClickClose) })

            // The weight gives the list all height left over after the toolbar and the bottom
            // panel.
            LazyColumn(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 16.dp)
                    .testTag("explanation:messageList"),
                state = listState,
                verticalArrangement = Arrangement.Top,
            ) {
                // Keying by id keeps each item's remembered alpha tied to its message when the
                // list changes.
                items(chatMessages, key = { it.id }) { msg ->
                    // Messages present when the screen first opens are shown without the fade-in
                    val isNewMessage = !isInitialDisplay && msg.id !in shownMessageIds
                    // Recorded during composition, so on later recompositions the same message is
                    // no longer treated as new.
                    shownMessageIds.add(msg.id)
                    // New items start transparent and fade to 1; items already present start at 1,
                    // so the animateTo below does nothing for them.
                    val itemAlpha = remember { Animatable(if (isNewMessage) 0f else 1f) }
                    LaunchedEffect(Unit) { itemAlpha.animateTo(1f) }
                    Box(modifier = Modifier.graphicsLayer { alpha = itemAlpha.value }) {
                        // ERROR is filtered out above, so every type not listed here is drawn as a
                        // received AI bubble.
                        when (msg.type) {
                            AiCorrectionExplanationContract.MessageType.SYSTEM -> SystemMessageItem()
                            AiCorrectionExplanationContract.MessageType.USER_SENT -> SentMessageItem(msg)
                            AiCorrectionExplanationContract.MessageType.AI_RECEIVING -> ReceivingMessageItem()
                            else -> ReceivedMessageItem(msg) { explanationId ->
                                onIntent(AiCorrectionExplanationContract.Intent.OnClickBugReport(explanationId))
                            }
                        }
                    }
                }
            }

            // Keeps the retry row and input above the navigation bar and the on-screen keyboard.
            Column(
                modifier = Modifier
                    .navigationBarsPadding()
                    .imePadding(),
            ) {
                if (hasError) {
                    ErrorMessageItem(onRetry = { onIntent(AiCorrectionExplanationContract.Intent.OnRetrySend) })
                }

                ChatInputPanel(
                    inputText = state.inputText,
                    sending = state.isSending,
                    isSendEnabled = state.isSendEnabled,
                    onTextChanged = { onIntent(AiCorrectionExplanationContract.Intent.OnTextChanged(it)) },
                    onSend = { onIntent(AiCorrectionExplanationContract.Intent.OnClickSend) },
                )
            }
        }
    }

    // The overlay is fed from state and reports text edits, sends with an email, and dismissal
    // back as intents.
    if (state.showBugReportSheet) {
        BugReportOverlay(
            state.bugReportInput,
            state.isBugReportSending,
            state.isBugReportSendEnabled,
            200,
            R.string.ai_explanation_feedback_title,
            R.string.ai_explanation_bug_report_hint,
            colorResource(R.color.monotone_8),
            colorResource(R.color.monotone_1),
            colorResource(R.color.monotone_3),
            "explanation",
            state.userEmail,
            { onIntent(AiCorrectionExplanationContract.Intent.OnBugReportTextChanged(it)) },
            { email -> onIntent(AiCorrectionExplanationContract.Intent.OnSendBugReport(email)) },
            { onIntent(AiCorrectionExplanationContract.Intent.OnDismissBugReport) },
        )
        // Nested inside the sheet branch, so the network error dialog can only appear while the
        // bug-report sheet is shown.
        if (state.bugReportError) {
            TightDialog(
                stringResource(R.string.network_error_tips_title),
                stringResource(R.string.common_network_error_retry_tips),
                Modifier,
                stringResource(R.string.common_ok),
                null,
                { onIntent(AiCorrectionExplanationContract.Intent.OnDismissBugReportError) },
                { onIntent(AiCorrectionExplanationContract.Intent.OnDismissBugReportError) },
                false,
                false,
            )
        }
    }

    // Not tied to the sheet flag, so the success dialog can show after the sheet has been closed.
    if (state.showBugReportSuccess) {
        TightDialog(
            null,
            stringResource(
                R.string.bug_report_send_success_format,
                stringResource(R.string.ai_explanation_feedback_title),
            ),
            Modifier,
            stringResource(R.string.common_ok),
            null,
            { onIntent(AiCorrectionExplanationContract.Intent.OnDismissBugReportSuccess) },
            { onIntent(AiCorrectionExplanationContract.Intent.OnDismissBugReportSuccess) },
            false,
            false,
        )
    }
}

/**
 * Draws the input row: a text field of up to two lines, a ring showing how many characters remain,
 * and a send button. Edits are dropped while a send is in progress or when they exceed the limit,
 * and focus goes back to the field after each change of the sending flag once the user has focused
 * it.
 */
@Composable
private fun ChatInputPanel(
    inputText: String,
    sending: Boolean,
    isSendEnabled: Boolean,
    onTextChanged: (String) -> Unit,
    onSend: () -> Unit,
) {
    // The limit drives both the ring and the filter on edits. For example, 50 characters give
    // remaining 150 and progress 0.25, which is a 90 degree arc.
    val maxLength = 200
    val currentCount = inputText.length
    val remaining = maxLength - currentCount
    val progress = currentCount.toFloat() / maxLength
    val trackColor = VideoUi5
    val progressColor = VideoUi1
    val focusRequester = remember { FocusRequester() }
    // Plain remember, so the flag resets if the panel leaves composition.
    var hasUserFocused by remember { mutableStateOf(false) }

    // Keep the keyboard on the field once the user has focused it
    LaunchedEffect(sending) {
        // Runs whenever sending changes. Focus is requested only after the user has focused the
        // field, so the keyboard does not open by itself when the screen first appears.
        if (hasUserFocused) {
            focusRequester.requestFocus()
        }
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = 8.dp, bottom = 8.dp)
            .height(58.dp)
            .background(VideoUi7, RoundedCornerShape(8.dp))
            .border(1.dp, VideoUi3, RoundedCornerShape(8.dp))
            .padding(start = 16.dp)
            .testTag("explanation:inputPanel"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Rejected edits are not reported, and because the field shows state.inputText, the
        // visible text stays unchanged.
        BasicTextField(
            value = inputText,
            onValueChange = { if (!sending && it.length <= maxLength) onTextChanged(it) },
            modifier = Modifier
                .weight(1f)
                .focusRequester(focusRequester)
                .onFocusChanged { if (it.isFocused) hasUserFocused = true }
                .testTag("explanation:inputField"),
            textStyle = TextStyle(
                color = VideoUi1,
                fontSize = 16.sp,
                platformStyle = PlatformTextStyle(includeFontPadding = false),
            ),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Default),
            maxLines = 2,
            cursorBrush = SolidColor(VideoUi1),
            decorationBox = { innerTextField ->
                Box(contentAlignment = Alignment.CenterStart) {
                    // The hint is drawn under the inner field only while the text is empty.
                    if (inputText.isEmpty()) {
                        Text(
                            text = stringResource(R.string.ai_explanation_input_hint),
                            color = VideoUi3,
                            fontSize = 16.sp,
                            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                        )
                    }
                    innerTextField()
                }
            },
        )
        Box(
            modifier = Modifier.size(32.dp),
            contentAlignment = Alignment.Center,
        ) {
            Canvas(modifier = Modifier.size(32.dp)) {
                // The arc is inset by half the stroke width on each side, so the stroke stays
                // inside the 32dp canvas.
                val stroke = 2.dp.toPx()
                val arcSize = Size(size.width - stroke, size.height - stroke)
                val topLeft = Offset(stroke / 2, stroke / 2)
                // Full grey circle drawn first as the track.
                drawArc(
                    color = trackColor,
                    startAngle = 0f,
                    sweepAngle = 360f,
                    useCenter = false,
                    topLeft = topLeft,
                    size = arcSize,
                    style = Stroke(width = stroke),
                )
                // The progress arc starts at the top (-90 degrees) and sweeps clockwise in
                // proportion to the characters used.
                drawArc(
                    color = progressColor,
                    startAngle = -90f,
                    sweepAngle = 360f * progress,
                    useCenter = false,
                    topLeft = topLeft,
                    size = arcSize,
                    style = Stroke(width = stroke),
                )
            }
            Text(
                text = remaining.toString(),
                color = VideoUi1,
                fontSize = 11.sp,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
            )
        }
        // The debounced wrapper guards against repeated quick taps; whether the button is enabled
        // comes from state.
        IconButton(
            onClick = rememberDebouncedClick { onSend() },
            modifier = Modifier
                .padding(start = 4.dp)
                .size(48.dp)
                .testTag("explanation:sendButton"),
            enabled = isSendEnabled,
        ) {
            // The tint repeats the enabled flag so the disabled icon uses the dimmer color.
            Icon(
                painter = painterResource(R.drawable.ic_send),
                contentDescription = stringResource(R.string.ai_explanation_bug_report_send),
                modifier = Modifier.size(32.dp),
                tint = if (isSendEnabled) VideoUi1 else VideoUi4,
            )
        }
    }
}

/**
 * Row shown under the list when the newest message is an error: a fixed error text on the left and
 * a retry text on the right, with a weighted spacer between them. Tapping the retry text calls
 * onRetry.
 */
@Composable
private fun ErrorMessageItem(onRetry: () -> Unit) {
    val fontSize = 16.sp
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
            .padding(horizontal = 16.dp)
            .background(VideoUi7, RoundedCornerShape(16.dp))
            .padding(16.dp)
            .testTag("explanation:errorMessage"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.ai_explanation_send_error),
            color = VideoUi3,
            fontSize = fontSize,
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
        )
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = stringResource(R.string.ai_explanation_send_retry),
            modifier = Modifier.clickable { onRetry() },
            color = VideoUi1,
            fontSize = fontSize,
            lineHeight = fontSize * 1.6f,
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
        )
    }
}

/**
 * Top bar with a debounced close button, the screen title taking the remaining width, and a
 * trailing 48dp spacer that matches the button's width.
 */
@Composable
private fun ExplanationToolbar(onClose: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 48.dp)
            .padding(horizontal = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(
            onClick = rememberDebouncedClick { onClose() },
            modifier = Modifier
                .size(48.dp)
                .testTag("explanation:closeButton"),
        ) {
            // The icon has no content description.
            Icon(imageVector = Icons.Default.Close, contentDescription = null)
        }
        Text(
            text = stringResource(R.string.ai_explanation_title),
            modifier = Modifier
                .weight(1f)
                .testTag("explanation:title"),
            color = VideoUi1,
            fontSize = 16.sp,
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
        )
        Spacer(modifier = Modifier.size(48.dp))
    }
}

/**
 * Left-aligned AI reply: avatar, a text bubble capped at 70% of the screen width, and a flag
 * button only when the message has an explanation id. Tapping the flag passes that id to
 * onClickBugReport.
 */
@Composable
internal fun ReceivedMessageItem(
    message: AiCorrectionExplanationContract.ChatMessage,
    onClickBugReport: (Int) -> Unit,
) {
    // The screen width in dp from the current configuration; the bubble's max width is derived
    // from it.
    val maxBubbleWidth = LocalConfiguration.current.screenWidthDp.dp
    val fontSize = 16.sp

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp),
        verticalAlignment = Alignment.Top,
    ) {
        AsyncImage(
            model = R.drawable.mike_circle,
            contentDescription = null,
            modifier = Modifier.size(32.dp),
        )
        Spacer(modifier = Modifier.width(4.dp))
        Box(
            modifier = Modifier
                .padding(top = 16.dp)
                .widthIn(max = maxBubbleWidth * 0.7f)
                .background(VideoUi6, AiBubbleShape)
                .padding(12.dp)
                .testTag("explanation:receivedMessage"),
        ) {
            Text(
                text = message.text,
                color = VideoUi1,
                fontSize = fontSize,
                lineHeight = fontSize * 1.6f,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
            )
        }
        Spacer(modifier = Modifier.width(8.dp))
        // With no explanation id, no flag button is drawn, so such replies cannot be reported.
        message.explanationId?.let { explanationId ->
            Box(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .size(36.dp)
                    .clip(CircleShape)
                    .background(VideoUi7)
                    .clickable { onClickBugReport(explanationId) }
                    .testTag("explanation:bugReportButton"),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    painter = painterResource(R.drawable.flag_v4),
                    contentDescription = stringResource(R.string.ai_correction_writing_feedback),
                    modifier = Modifier.size(16.dp),
                    tint = VideoUi1,
                )
            }
        }
    }
}

/**
 * Placeholder bubble shown while a reply is being received: the avatar plus a fixed-width bubble
 * with three static dots, whose background is a diagonal shimmer gradient that moves on an endless
 * loop.
 */
@Composable
internal fun ReceivingMessageItem() {
    val colors = listOf(
        VideoUi6,
        VideoUi5,
        VideoUi6,
    )
    val transition = rememberInfiniteTransition(label = "shimmer")
    // Moves from -200 to 600 over 1200 ms with linear easing, then jumps back to the start. These
    // are pixel offsets for the gradient, not dp.
    val translateAnim = transition.animateFloat(
        initialValue = -200f,
        targetValue = 600f,
        animationSpec = infiniteRepeatable(
            animation = tween(1200, easing = LinearEasing),
            repeatMode = RepeatMode.Restart,
        ),
        label = "shimmerTranslate",
    )
    // The band is 200 px wide and moves along a line with half the slope; at value 100 it runs
    // from (100, 50) to (300, 150). Reading the value here recomposes the item on every frame.
    val shimmerBrush = Brush.linearGradient(
        colors = colors,
        start = Offset(x = translateAnim.value, y = translateAnim.value * 0.5f),
        end = Offset(x = translateAnim.value + 200f, y = (translateAnim.value + 200f) * 0.5f),
    )
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp),
        verticalAlignment = Alignment.Top,
    ) {
        AsyncImage(
            model = R.drawable.mike_circle,
            contentDescription = null,
            modifier = Modifier.size(32.dp),
        )
        Spacer(modifier = Modifier.width(4.dp))
        Row(
            modifier = Modifier
                .padding(top = 16.dp)
                .background(shimmerBrush, AiBubbleShape)
                .padding(12.dp)
                .width(72.dp)
                .testTag("explanation:receivingIndicator"),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                modifier = Modifier
                    .size(8.dp)
                    .background(VideoUi1, CircleShape),
            )
            Spacer(modifier = Modifier.width(8.dp))
            Box(
                modifier = Modifier
                    .size(8.dp)
                    .background(VideoUi1, CircleShape),
            )
            Spacer(modifier = Modifier.width(8.dp))
            Box(
                modifier = Modifier
                    .size(8.dp)
                    .background(VideoUi1, CircleShape),
            )
        }
    }
}

/**
 * Right-aligned user message inside an outlined bubble of up to 90% of the screen width, showing
 * the message text.
 */
@Composable
internal fun SentMessageItem(message: AiCorrectionExplanationContract.ChatMessage) {
    val maxBubbleWidth = LocalConfiguration.current.screenWidthDp.dp
    val fontSize = 16.sp
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top,
    ) {
        Box(
            modifier = Modifier
                .padding(top = 16.dp)
                .widthIn(max = maxBubbleWidth * 0.9f)
                .border(1.dp, VideoUi1, UserBubbleShape)
                .padding(12.dp)
                .testTag("explanation:sentMessage"),
        ) {
            Text(
                text = message.text,
                color = VideoUi1,
                fontSize = fontSize,
                lineHeight = fontSize * 1.6f,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
            )
        }
    }
}

/**
 * Fixed greeting bubble with the avatar, showing a string resource and ignoring message content;
 * the caller may pass a modifier for the outer row.
 */
@Composable
internal fun SystemMessageItem(
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        AsyncImage(
            model = R.drawable.mike_circle,
            contentDescription = null,
            modifier = Modifier.size(32.dp),
        )
        Spacer(modifier = Modifier.width(4.dp))
        Box(
            modifier = Modifier
                .padding(top = 16.dp)
                .background(VideoUi6, AiBubbleShape)
                .padding(12.dp),
        ) {
            Text(
                text = stringResource(R.string.ai_explanation_top_message),
                color = VideoUi1,
                fontSize = 16.sp,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
            )
        }
    }
}

/**
 * Clips the content to a circle growing from [center]; an unspecified center falls back to the middle.
 */
private fun Modifier.circularRevealClip(progressProvider: () -> Float, center: Offset): Modifier =
    drawWithContent {
        // Read during drawing, so animation changes only invalidate the draw.
        val progress = progressProvider()
        // Fully open draws the content with no clip, avoiding the path work.
        if (progress >= 1f) {
            drawContent()
            return@drawWithContent
        }
        // At zero or below, nothing is drawn, so the content is invisible.
        if (progress <= 0f) return@drawWithContent

        val w = size.width
        val h = size.height
        var origin = center
        // Offset.Unspecified is not finite, so a missing origin falls back to the middle of the
        // drawing area.
        if (!origin.isFinite) {
            origin = Offset(w / 2f, h / 2f)
        }
        // Clamping keeps an origin that lies outside the bounds on the nearest edge.
        val cx = origin.x.coerceIn(0f, w)
        val cy = origin.y.coerceIn(0f, h)
        val c = Offset(cx, cy)
        // The radius reaches the farthest corner, so at progress 1 the circle covers the whole
        // area. For 1000x2000 with the center at (250, 500), the corner distances are about 559,
        // 901, 1521 and 1677, so at progress 0.5 the radius is about 838.
        val maxRadius = listOf(
            hypot(c.x, c.y),
            hypot(c.x - w, c.y),
            hypot(c.x, c.y - h),
            hypot(c.x - w, c.y - h),
        ).max() * progress
        // A circle with the computed radius around the clamped center.
        val path = Path().apply {
            addOval(Rect(c.x - maxRadius, c.y - maxRadius, c.x + maxRadius, c.y + maxRadius))
        }
        // Only the part of the content inside the circle is drawn.
        clipPath(path) {
            this@drawWithContent.drawContent()
        }
    }
