/*
 * Draws the free-talk learning conversation screen from a single immutable UI state and reports
 * user actions upward as intents through onIntent, while recorder taps go to handlers read from a
 * composition local. A scrollable bubble list sits beneath a header overlay and a bottom control
 * overlay, and the measured heights of those overlays become the list's top and bottom padding.
 * Two id sets kept in the shell remember which bubbles have already animated in and which hints
 * have been revealed, so that rows recreated by the lazy list do not replay their animations. An
 * effect keeps the list pinned to the bottom as turns arrive. The bottom area switches from the
 * recorder to the scoring button once the conversation phase leaves InProgress.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateSetOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zalrarex.abceedanalytics.conversationAudio.recorder.ConversationRecorderState
import com.zalrarex.abceedanalytics.conversationAudio.ui.LocalRecorderActions
import com.zalrarex.abceedanalytics.design.component.ProgressIndicator
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.BubbleSub
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.BubbleUiModel
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.ConversationPhase
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FreeTalkLearningIntent
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FreeTalkLearningUiState
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.LifecyclePhase
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.MicState
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components.scoring.ScoringErrorDialog
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.mic
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.showByeByeButton
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

/**
 * Duration of the fade used when a bubble or a hint appears; the vertical expand that runs
 * alongside it uses a spring instead.
 */
private const val BUBBLE_ENTER_DURATION_MS = 300

/**
 * Duration of both the fade and the shrink in the bubble exit transition.
 */
private const val BUBBLE_EXIT_DURATION_MS = 220

// Hint 內容在延遲後才淡入。
private const val HINT_REVEAL_DELAY_MS = 300

/**
 * Length of each automatic scroll toward the bottom of the bubble list.
 */
private const val SCROLL_ANIMATION_DURATION_MS = 400
/**
 * Deliberately far larger than any real content height, so the animated scroll simply stops
 * wherever the list reaches its end.
 */
private const val SCROLL_TO_BOTTOM_DELTA_PX = 100_000f

/**
 * Height of the spacer placed after the completion banner, which leaves room beneath it.
 */
internal val BANNER_TO_SCORING_GAP_DP = 100.dp

/**
 * Added to both measured overlay heights, so the first and last bubbles keep a gap from the header
 * and from the bottom controls.
 */
private val BUBBLE_LIST_VERTICAL_GAP_DP = 16.dp

/**
 * ConversationShell — FreeTalk Learning 畫面主 layout。
 *
 * 結構（自底向上 z-order）：
 *   ① bubble list（LazyColumn，上下 padding 依量測到的 Header / 底部按鈕區高度撐開）
 *   ② 上方 HeaderBar + CharacterPane
 *   ③ 底部 RecorderButton（對話中）或 ScoringResultButton（對話結束後）
 *   ④ 權限 / 轉寫錯誤 / 評分錯誤 dialog 與評分 loading
 */
@Composable
@Suppress("CyclomaticComplexMethod")
fun ConversationShell(
    state: FreeTalkLearningUiState,
    onIntent: (FreeTalkLearningIntent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val recorderActions = LocalRecorderActions.current
    val colors = LocalAppV4Colors.current
    val listState = rememberLazyListState()
    val density = LocalDensity.current

    // 上方 Header + 角色區的量測高度，作為 bubble list 的 top padding。
    var headerHeightPx by remember { mutableIntStateOf(0) }

    // 底部按鈕區的量測高度，作為 bubble list 的 bottom padding。
    var characterPaneHeightPx by remember { mutableIntStateOf(0) }
    // Recomputed only when the pixel height or the density changes; for example, 300 px at density
    // 2 gives 150 dp.
    val headerHeightDp = remember(headerHeightPx, density) { with(density) { headerHeightPx.toDp() } }
    val characterPaneHeightDp = remember(characterPaneHeightPx, density) {
        with(density) { characterPaneHeightPx.toDp() }
    }

    // Holds the localIds whose hint has already faded in, so a row that is recreated shows its
    // hint at once instead of animating it again.
    val revealedHintIds = remember { mutableStateSetOf<String>() }
    // Holds the localIds of bubbles that have been composed at least once; later compositions of
    // those bubbles skip the enter animation.
    val animatedIds = remember { mutableStateSetOf<String>() }

    // Only the subclass is used as the effect key, so changes inside the same subclass do not
    // restart the auto-scroll, such as a playing flag being toggled.
    val lastBubbleSubClass = state.bubbles.lastOrNull()?.sub?.let { it::class }
    val lastAiBubble = state.bubbles.lastOrNull { it.sub is BubbleSub.AiBubble }?.sub as? BubbleSub.AiBubble
    val lastAiHintClass = lastAiBubble?.hint?.let { it::class }

    // Counts the auto-scrolls currently running; while it is above zero, newly composed bubbles
    // skip their enter animation and a scroll in progress is treated as automatic rather than
    // user-driven.
    var autoScrollCount by remember { mutableIntStateOf(0) }
    val isAutoScrolling = autoScrollCount > 0
    // Increased when a hint animates in, which reruns the auto-scroll so the list follows the
    // height the hint adds.
    var scrollKey by remember { mutableIntStateOf(0) }

    // 新 bubble、最後一則 bubble 類型或 hint 改變時，若 list 仍貼近底部就自動捲到底。
    LaunchedEffect(
        state.bubbles.size,
        lastBubbleSubClass,
        lastAiHintClass,
        scrollKey,
    ) {
        if (state.bubbles.isEmpty()) return@LaunchedEffect

        // 使用者手動捲動中（非自動捲動）時不介入。
        if (listState.isScrollInProgress && autoScrollCount == 0) return@LaunchedEffect

        // 等一幀讓新 item 完成 layout 再判斷可視範圍。
        withFrameNanos { }
        val currentItemCount = state.bubbles.size
        val lastVisible = listState.layoutInfo.visibleItemsInfo.lastOrNull()

        // 使用者已往上捲離底部時不自動捲動。
        if (lastVisible != null && lastVisible.index < currentItemCount - 2) {
            return@LaunchedEffect
        }

        // The decrement sits in finally so the counter stays balanced even when a key change
        // cancels this effect in the middle of the scroll.
        try {
            autoScrollCount++
            listState.animateScrollBy(
                value = SCROLL_TO_BOTTOM_DELTA_PX,
                animationSpec = tween(SCROLL_ANIMATION_DURATION_MS),
            )
        } finally {
            autoScrollCount--
        }
    }

    // 對話完成後捲到完成 banner。
    LaunchedEffect(state.conversationPhase) {
        if (
            state.conversationPhase == ConversationPhase.CompletedAnimating ||
            state.conversationPhase == ConversationPhase.CompletedScored
        ) {
            // An index equal to the bubble count is the first item after the bubbles, which is the
            // completion banner.
            listState.animateScrollToItem(state.bubbles.size)
        }
    }

    // This is obtained here, outside the lazy list, so its remembered value survives when the
    // banner item is disposed after scrolling off screen.
    val lessonCompleteComposition = rememberLessonCompleteComposition()

    // Box children draw in order, so the list stays underneath the header, the bottom controls and
    // the dialogs declared after it.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(colors.monotone6)
            .testTag("freetalk:conversation"),
    ) {
        // The content padding lets the first and last bubbles scroll fully clear of the overlaid
        // header and bottom area.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .testTag("freetalk:conversation:lazycolumn"),
            state = listState,
            contentPadding = PaddingValues(
                start = 16.dp,
                top = headerHeightDp + BUBBLE_LIST_VERTICAL_GAP_DP,
                end = 16.dp,
                bottom = characterPaneHeightDp + BUBBLE_LIST_VERTICAL_GAP_DP,
            ),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            val bubbles = state.bubbles
            val lastAiLocalId = bubbles.lastOrNull { it.sub is BubbleSub.AiBubble }?.localId
            // This is true only when the very last bubble is an AI bubble; if a user bubble
            // follows it, no row is interactive.
            val isLastBubbleAi = lastAiLocalId != null && bubbles.lastOrNull()?.localId == lastAiLocalId
            // Replies are blocked once the conversation leaves InProgress or while a completion
            // reply is pending.
            val canReply = (state.conversationPhase == ConversationPhase.InProgress) &&
                (state.pendingCompletionLocalReplyId == null)
            val notRecording = state.mic !is MicState.Recording

            items(
                items = bubbles,
                key = { it.localId },
            ) { bubble ->
                val isLatestAiBubble = isLastBubbleAi && bubble.localId == lastAiLocalId
                // A hint that is revealed without animation still gets recorded, but it does not
                // bump scrollKey, because no growth animation needs to be followed.
                BubbleRow(
                    model = bubble,
                    onHintRevealed = { animated ->
                        revealedHintIds.add(bubble.localId)
                        if (animated) scrollKey++
                    },
                    animateEnter = !isAutoScrolling && bubble.localId !in animatedIds,
                    hintRevealed = bubble.localId in revealedHintIds,
                    onBubbleAction = { id, _ -> onIntent(FreeTalkLearningIntent.Replay(id)) },
                    interactive = isLatestAiBubble && canReply && notRecording,
                    onIntent = onIntent,
                )
                // This runs after the first composition, so a new bubble still animates in its
                // first frames, and it is marked only after that.
                LaunchedEffect(bubble.localId) {
                    animatedIds.add(bubble.localId)
                }
            }

            // Both completed phases add the banner and a trailing spacer; the stable keys keep
            // these items distinct from bubble localIds.
            if (
                state.conversationPhase == ConversationPhase.CompletedAnimating ||
                state.conversationPhase == ConversationPhase.CompletedScored
            ) {
                item(key = "lesson-complete-banner") {
                    ConversationShellLessonComplete(
                        state = state,
                        onIntent = onIntent,
                        lessonCompleteComposition = lessonCompleteComposition,
                    )
                }
                item(key = "lesson-complete-banner-spacer") {
                    Spacer(Modifier.height(BANNER_TO_SCORING_GAP_DP))
                }
            }
        }

        // 上方 Header + 角色區：量測高度給 bubble list 的 top padding。
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .onGloballyPositioned { coords -> headerHeightPx = coords.size.height },
        ) {
            // The close action only emits RequestClose; how the request is handled is decided by
            // the intent consumer.
            HeaderBar(
                state.scenarioTitle,
                { onIntent(FreeTalkLearningIntent.RequestClose) },
            )

            // Within the header, the character pane is inset 16 dp horizontally, while the header
            // bar spans the full width.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
            ) {
                // 目前正在播放的 AI bubble 驅動角色嘴型。
                val playingBubble = state.bubbles.firstOrNull { (it.sub as? BubbleSub.AiBubble)?.playing == true }
                // When no AI bubble is playing, the pane receives a null session, an empty
                // lip-motion list and 0.
                val playingAiBubble = playingBubble?.sub as? BubbleSub.AiBubble
                CharacterPane(
                    placeholder = state.situation?.backgroundImageUrl,
                    assetKey = state.situation?.character?.imageFolderUrl,
                    name = state.situation?.character?.name,
                    audioSession = playingBubble?.localId,
                    lipMotions = playingAiBubble?.lipMotions ?: emptyList(),
                    frameTimeMs = playingAiBubble?.playGeneration ?: 0,
                    tasks = state.tasks,
                    taskExpanded = state.taskListExpanded,
                    onToggleTaskExpanded = { onIntent(FreeTalkLearningIntent.ToggleTaskList) },
                )
            }
        }

        // 底部按鈕區：量測高度給 bubble list 的 bottom padding。
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .onGloballyPositioned { coords -> characterPaneHeightPx = coords.size.height },
        ) {
            // Any phase other than InProgress replaces the recorder with the scoring result
            // button.
            if (state.conversationPhase == ConversationPhase.InProgress) {
                val lastSubIsAi = state.bubbles.lastOrNull()?.sub is BubbleSub.AiBubble
                // The user's turn begins only after the AI has spoken last while the lifecycle is
                // in Conversation.
                val aiTurnReady = state.lifecycle == LifecyclePhase.Conversation && lastSubIsAi
                val transcribing = state.mic is MicState.Transcribing
                val recording = state.mic is MicState.Recording
                val canInput = state.recorderState is ConversationRecorderState.Idle ||
                    state.recorderState is ConversationRecorderState.Recording ||
                    state.recorderState is ConversationRecorderState.Failed
                // Once recording, the mic stays enabled even if the turn conditions change, so the
                // user can stop. For example, with an AI bubble last, lifecycle Conversation,
                // recorder Idle, permission granted, not transcribing and no pending reply, the
                // mic is enabled.
                val micEnabled = !state.recorderPermissionDenied && !transcribing && (aiTurnReady || recording) &&
                    canInput && (state.pendingCompletionLocalReplyId == null)
                // The volume reads 0 whenever the recorder is not in Recording.
                val decibel = (state.recorderState as? ConversationRecorderState.Recording)?.decibel ?: 0f
                val byeByeUi = ByeByeButtonState(
                    visible = state.showByeByeButton,
                    armed = state.finishModeArmed,
                )
                RecorderButton(
                    enabled = micEnabled,
                    isRecording = recording,
                    isTranscribing = transcribing,
                    volume = decibel,
                    state = byeByeUi,
                    onRecorderClick = recorderActions.onRecorderTap,
                    onCancelClick = recorderActions.onRecorderCancel,
                    onByeByeClick = { onIntent(FreeTalkLearningIntent.ToggleFinishMode) },
                )
            } else {
                // During CompletedAnimating the button is shown but disabled; it becomes enabled
                // only once the phase is CompletedScored.
                ScoringResultButton(
                    state.conversationId,
                    enabled = state.conversationPhase == ConversationPhase.CompletedScored,
                    onClick = { onIntent(FreeTalkLearningIntent.Scoring) },
                )
            }
        }

        // The dialogs and the loading indicator come last in the Box, so they draw above the list
        // and both overlays.
        if (state.recorderPermissionDenied) {
            RecorderPermissionDialog(recorderActions.onPermissionDialogDismiss)
        }
        if (state.mic is MicState.TranscribeError) {
            TranscribeErrorDialog {
                onIntent(FreeTalkLearningIntent.DismissTranscribeError)
            }
        }
        ProgressIndicator(
            state.scoringInFlight,
            Modifier.testTag("freetalk:scoring:loading"),
        )
        if (state.isScoringError) {
            ScoringErrorDialog {
                onIntent(FreeTalkLearningIntent.DismissScoringError)
            }
        }
    }
}

/**
 * 延遲 [HINT_REVEAL_DELAY_MS] 後淡入 [content]；一開始就可見時不再播放動畫。
 * [onRevealed] 的參數表示這次是否播放了進場動畫。
 */
@Composable
private fun HintReveal(
    alreadyRevealed: Boolean,
    revealImmediately: Boolean,
    onRevealed: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // The delayed callback reads the latest lambda even if the caller recomposes during the 300 ms
    // wait.
    val currentOnRevealed by rememberUpdatedState(onRevealed)
    // This is keyed only on revealImmediately, so a later change to alreadyRevealed neither
    // recreates the state nor relaunches the effect.
    val visibleState = remember(revealImmediately) {
        MutableTransitionState(alreadyRevealed || revealImmediately)
    }
    LaunchedEffect(revealImmediately) {
        // A hint that starts visible without having been recorded yet is reported once with false,
        // so the caller stores it without triggering a scroll.
        if (visibleState.currentState) {
            if (!alreadyRevealed) {
                currentOnRevealed(false)
            }
        } else {
            // After the delay the target flips to visible and the callback reports true, which in
            // the shell bumps scrollKey.
            delay(HINT_REVEAL_DELAY_MS.milliseconds)
            visibleState.targetState = true
            currentOnRevealed(true)
        }
    }
    AnimatedVisibility(
        visibleState = visibleState,
        modifier = modifier,
        enter = fadeIn(tween(BUBBLE_ENTER_DURATION_MS)) +
            expandVertically(spring(dampingRatio = Spring.DampingRatioNoBouncy, stiffness = Spring.StiffnessMediumLow)),
        exit = ExitTransition.None,
    ) {
        content()
    }
}

/**
 * Wraps one bubble in an enter/exit animation and picks its content by the bubble's subtype.
 */
@Composable
private fun BubbleRow(
    model: BubbleUiModel,
    onHintRevealed: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    animateEnter: Boolean = true,
    hintRevealed: Boolean = false,
    onBubbleAction: ((String, Boolean) -> Unit)? = null,
    interactive: Boolean = true,
    onIntent: (FreeTalkLearningIntent) -> Unit = {},
) {
    // 需要進場動畫的 bubble 先隱藏，再展開到可見。
    val visibleState = remember(model.localId, hintRevealed) {
        // A bubble starts hidden only when it should animate and its hint has not been revealed.
        // Its target is always set visible, so a hidden start plays the 300 ms fade together with
        // the spring expand. Because hintRevealed is part of the remember key, a hint being
        // revealed recreates this state as already visible.
        val startHidden = animateEnter && !hintRevealed
        MutableTransitionState(!startHidden).apply { targetState = true }
    }
    AnimatedVisibility(
        visibleState = visibleState,
        modifier = modifier,
        enter = fadeIn(tween(BUBBLE_ENTER_DURATION_MS)) +
            expandVertically(spring(dampingRatio = Spring.DampingRatioNoBouncy, stiffness = Spring.StiffnessMediumLow)),
        exit = fadeOut(tween(BUBBLE_EXIT_DURATION_MS)) + shrinkVertically(tween(BUBBLE_EXIT_DURATION_MS)),
    ) {
        // Subtypes that are not listed render nothing, although the animated container is still
        // present.
        when (val sub = model.sub) {
            is BubbleSub.AiBubble -> AiBubbleLeftAligned(
                localId = model.localId,
                bubble = sub,
                onPlay = { onBubbleAction?.invoke(model.localId, true) },
                onStop = { onBubbleAction?.invoke(model.localId, false) },
                onHintRevealed = onHintRevealed,
                hintRevealed = hintRevealed,
                showHint = interactive,
                interactive = interactive,
                onIntent = onIntent,
            )
            is BubbleSub.UserBubble -> UserBubble(
                model.localId,
                sub,
                onIconClick = { onIntent(FreeTalkLearningIntent.Feedback(model.localId)) },
                onFeedbackReaction = { onIntent(FreeTalkLearningIntent.FeedbackReactionTapped(model.localId, it)) },
            )
            is BubbleSub.AiThinking -> ThinkingDotsLeftAligned()
            is BubbleSub.AiThinkingError -> AiThinkingErrorLeftAligned(
                localId = model.localId,
                error = sub,
                onRetry = { onBubbleAction?.invoke(model.localId, true) },
            )
            else -> Unit
        }
    }
}

/**
 * Stacks an AI bubble above an optional delayed hint, leaving a 32 dp right margin so the bubble
 * hugs the left edge.
 */
@Composable
private fun AiBubbleLeftAligned(
    localId: String,
    bubble: BubbleSub.AiBubble,
    onPlay: () -> Unit,
    onStop: () -> Unit,
    onHintRevealed: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    hintRevealed: Boolean = false,
    showHint: Boolean = true,
    interactive: Boolean = true,
    onIntent: (FreeTalkLearningIntent) -> Unit = {},
) {
    // Translation requests and reactions become intents here, while playback goes out through
    // onPlay; onStop is not wired into this layout.
    Column(modifier = modifier.fillMaxWidth()) {
    // 右側留白，讓 AI bubble 靠左對齊。
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(end = 32.dp),
    ) {
        AiBubble(
            localId,
            bubble,
            onPlay,
            { onIntent(FreeTalkLearningIntent.Translate(localId)) },
            Modifier.fillMaxWidth(),
            onReaction = { onIntent(FreeTalkLearningIntent.AiReactionTapped(localId, it)) },
            reactionsEnabled = interactive,
        )
    }
    // The learner's turn: a hint bubble below the latest AI bubble.
    if (showHint) {
        // revealImmediately is always false here, so an unrevealed hint always waits the delay
        // before fading in. The hint also gets a model built from the same localId.
        HintReveal(hintRevealed, false, onHintRevealed) { HintBubbleContent(bubble, BubbleUiModel(localId, sub = bubble), onIntent) }
    }
    }
}

/**
 * Places the thinking indicator in a full-width row, where it sits at the start.
 */
@Composable
private fun ThinkingDotsLeftAligned(modifier: Modifier = Modifier) {
    Row(modifier = modifier.fillMaxWidth()) {
        ThinkingDots()
    }
}

/**
 * Shows the AI error bubble with the same 32 dp right margin as AI bubbles; in the shell, retry is
 * sent as a Replay intent for this bubble's id.
 */
@Composable
private fun AiThinkingErrorLeftAligned(
    localId: String,
    error: BubbleSub.AiThinkingError,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(end = 32.dp),
    ) {
        AiThinkingErrorBubble(error, localId, onRetry)
    }
}

/**
 * Renders the shell with a default state.
 */
@Preview
@Composable
private fun ConversationShellPreview() {
    AppV4Theme {
        ConversationShell(
            state = FreeTalkLearningUiState(),
            onIntent = {},
        )
    }
}

/**
 * Renders the shell with a default state, the same input as the first preview.
 */
@Preview
@Composable
private fun ConversationShellMultiMessagePreview() {
    AppV4Theme {
        ConversationShell(
            state = FreeTalkLearningUiState(),
            onIntent = {},
        )
    }
}

/**
 * Using CompletedScored shows the completion banner items and an enabled scoring button in place
 * of the recorder.
 */
@Preview
@Composable
private fun ConversationShellCompletedPreview() {
    AppV4Theme {
        ConversationShell(
            state = FreeTalkLearningUiState(conversationPhase = ConversationPhase.CompletedScored),
            onIntent = {},
        )
    }
}
