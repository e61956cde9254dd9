package com.zalrarex.abceedanalytics.feature.talkCafe.conversation

import android.content.Context
import android.os.Build
import android.provider.Settings
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.layout.onSizeChanged
import com.zalrarex.abceedanalytics.conversationAudio.recorder.ConversationRecorderState
import com.zalrarex.abceedanalytics.conversationAudio.ui.LocalRecorderActions
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.feature.R
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components.CharacterPane
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components.RecorderButton
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components.RecorderButtonTestTags
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components.RecorderTooltipContent
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components.rememberLessonCompleteComposition
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components.resolveLessonCompleteHapticFeedbackType
import kotlinx.coroutines.flow.first

private val MAX_CONTENT_WIDTH = 480.dp
private val CONTENT_HORIZONTAL_PADDING = 0.dp
private val CONTENT_VERTICAL_GAP = 0.dp
private val COMPLETION_CONTENT_BOTTOM_PADDING = 0.dp

@Composable
private fun TalkCafeConversationContent(
    state: TalkCafeConversationContract.State,
    callbacks: TalkCafeConversationCallbacks,
    playCompletionSound: (Context, Float) -> Unit,
    modifier: Modifier = Modifier
) {
    val colors = LocalAppV4Colors.current
    // Throws IllegalArgumentException when the state has no conversation, so this content must
    // only be shown once a conversation is loaded.
    val conversation = requireNotNull(state.conversation)
    val recorderActions = LocalRecorderActions.current
    val listState = rememberLazyListState()
    val density = LocalDensity.current
    // Both pane heights start at 0 and are filled in by onSizeChanged after the first layout, so
    // list padding is zero for that first frame.
    var characterPaneHeightPx by remember { mutableIntStateOf(0) }
    var recorderPaneHeightPx by remember { mutableIntStateOf(0) }
    val characterPaneHeight = with(density) { characterPaneHeightPx.toDp() }
    val recorderPaneHeight = with(density) { recorderPaneHeightPx.toDp() }
    val navigationBarHeight = WindowInsets.navigationBars
        .asPaddingValues()
        .calculateBottomPadding()
    val hasThinkingRow = state.turnState is TalkCafeConversationContract.TurnState.WaitingReply ||
        state.turnState is TalkCafeConversationContract.TurnState.ReplyError
    val turnStateKey = when (state.turnState) {
        TalkCafeConversationContract.TurnState.WaitingReply -> "waiting-reply"
        TalkCafeConversationContract.TurnState.ReplyError -> "reply-error"
        else -> "none"
    }
    // Changes whenever a line is added or the pending reply row appears or goes away.
    val listScrollKey = "${conversation.lines.size}:$turnStateKey"

    val finishedLineId = (state.completionState as? TalkCafeConversationContract.CompletionState.Finished)?.finalLineId
    val completionPhase = (state.completionState as? TalkCafeConversationContract.CompletionState.Finished)?.phase
    val showsCompletion = completionPhase == TalkCafeConversationContract.CompletionPhase.Celebrating ||
        completionPhase == TalkCafeConversationContract.CompletionPhase.ReadyForReview
    val completionComposition = rememberLessonCompleteComposition(
        lightAssetPath = "lottie/talk_cafe_ending_confetti_light.json",
        darkAssetPath = "lottie/talk_cafe_ending_confetti_dark.json",
        isDarkTheme = colors.monotone8.luminance() < 0.5f
    )
    val context = LocalContext.current
    // True only when the animator duration scale is exactly 0. The value 1 is used when the
    // setting is absent. It is read once per context, so changing it while the screen is shown has
    // no effect here.
    val reduceMotion = remember(context) {
        Settings.Global.getFloat(
            context.contentResolver,
            Settings.Global.ANIMATOR_DURATION_SCALE,
            1f
        ) == 0f
    }
    val hapticFeedback = LocalHapticFeedback.current
    // Keyed by conversation.id and saveable, so the celebration, sound and haptic happen once per
    // conversation, survive recreation, and reset when a different conversation is shown.
    var celebrationObserved by rememberSaveable(conversation.id) { mutableStateOf(false) }
    var completionSoundPlayed by rememberSaveable(conversation.id) { mutableStateOf(false) }
    var completionHapticHandled by rememberSaveable(conversation.id) { mutableStateOf(false) }

    // celebrationObserved latches true once Celebrating is seen. If isHapticEnabled is still null
    // then, the haptic is not marked handled and fires on a later rerun once the flag arrives,
    // even after the phase has moved on.
    LaunchedEffect(
        conversation.id,
        completionPhase,
        state.isHapticEnabled
    ) {
        if (completionPhase == TalkCafeConversationContract.CompletionPhase.Celebrating) {
            celebrationObserved = true
        }
        // A null flag means the preference is not known yet. A false flag still marks the haptic
        // handled, so enabling it later never plays it.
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
        // The sound is only tried while Celebrating. It is marked played even when playbackVolume
        // is null, so a volume that arrives later plays nothing.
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

    // Reruns when a line is added, the thinking row appears or disappears, or the bottom pane
    // changes height.
    LaunchedEffect(listScrollKey, recorderPaneHeightPx) {
        // Waits one frame so layoutInfo reflects the new items and padding before deciding whether
        // to scroll.
        withFrameNanos { }
        val layoutInfo = listState.layoutInfo
        val totalItemCount = layoutInfo.totalItemsCount
        if (totalItemCount == 0) return@LaunchedEffect
        val lastVisibleIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index
        // Follows new content only when the user is near the bottom. With 10 items, a last visible
        // index of 7 or more scrolls to index 9; nothing visible also scrolls.
        if (lastVisibleIndex == null || lastVisibleIndex >= totalItemCount - 3) {
            listState.animateScrollToItem(totalItemCount - 1)
        }
    }

    LaunchedEffect(finishedLineId, showsCompletion) {
        if (finishedLineId == null || !showsCompletion) return@LaunchedEffect
        // Items are the lines, then the optional thinking row, then the finished item. With 5
        // lines and a thinking row, the finished item is at index 6.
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
            onClickSettingSound = callbacks.onClickSoundSetting
        )

        BoxWithConstraints(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
        ) {
            val layoutMetrics = TalkCafeConversationLayoutPolicy.metrics(maxWidth.value)
            val isWideLayout = layoutMetrics.isWideLayout
            val characterPaneWidth = layoutMetrics.leftPaneWidth.dp
            val conversationListWidth = layoutMetrics.rightPaneWidth.dp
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
            // In the narrow layout the character pane is drawn over the top of the list, so the
            // list is padded by the pane's measured height. In the wide layout the panes sit side
            // by side.
            val listTopPadding = if (isWideLayout) {
                CONTENT_VERTICAL_GAP
            } else {
                characterPaneHeight + CONTENT_VERTICAL_GAP
            }
            // Once the completion item is shown, the bottom padding follows the navigation bar
            // inset rather than the measured bottom pane height.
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
                // Lazy list keys must be unique. Two lines with the same serverId make LazyColumn
                // throw.
                items(
                    conversation.lines,
                    key = { line -> "line-${line.serverId}" }
                ) { line ->
                    val lines = state.conversation?.lines.orEmpty()
                    ConversationSpeakerBubble(
                        line = line,
                        displayDate = state.displayDate,
                        lineNumber = lines.indexOfFirst {
                            it.serverId == line.serverId
                        } + 1,
                        isAiTurnReady = state.turnState == TalkCafeConversationContract.TurnState.AiReady &&
                            lines.isNotEmpty() &&
                            line.serverId == lines.last().serverId,
                        onClickSpeakerSound = { callbacks.onClickSpeakerSound(it) },
                        onClickAvatar = { callbacks.onClickAvatar(it) },
                        onClickRetry = { callbacks.onClickRetry() }
                    )
                }

                if (hasThinkingRow) {
                    item(key = "ai-thinking") {
                        AiThinkingRow(
                            characterImageUrl = state.conversation?.characterImageFolderUrl,
                            characterName = state.conversation?.characterName,
                            showIdleSpeaker = state.turnState == TalkCafeConversationContract.TurnState.WaitingReply,
                            showRetry = state.turnState == TalkCafeConversationContract.TurnState.ReplyError,
                            onClickRetry = { callbacks.onClickRetry() }
                        )
                    }
                }

                if (showsCompletion) {
                    item(key = "conversation-finished") {
                        ConversationFinished(
                            completionPhase = completionPhase,
                            onCloseConversation = { callbacks.onCloseConversation() },
                            onReviewConversation = { callbacks.onReviewConversation() },
                            conversation = conversation,
                            endingComposition = completionComposition,
                            reduceMotion = reduceMotion
                        )
                    }
                }
            }

            // The first AI line that is playing drives the character's lip sync. With none
            // playing, the pane gets no motions and generation 0.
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
            CharacterPane(
                modifier = characterPaneModifier.testTag("talk_cafe_conversation_character_panel"),
                backgroundImageUrl = conversation.backgroundImageUrl,
                characterImageFolderUrl = conversation.characterImageFolderUrl,
                characterName = conversation.characterName,
                alignment = Alignment.BottomStart,
                serverIdText = highlightedLine?.serverId?.toString(),
                lipMotions = highlightedLine?.lipMotions.orEmpty(),
                playGeneration = highlightedLine?.playGeneration ?: 0
            )

            // The recorder is shown only while the conversation is in progress; otherwise the
            // completion bar takes its place. Both report their height into recorderPaneHeightPx.
            if (state.completionState is TalkCafeConversationContract.CompletionState.InProgress) {
                val isRecording = state.micState is TalkCafeConversationContract.MicState.Recording
                val isUploading = state.micState is TalkCafeConversationContract.MicState.Uploading
                // Stays enabled while recording, so a recording in progress can still be stopped
                // or cancelled when new recordings are disallowed.
                val recorderEnabled = state.isRecorderEnabled || isRecording
                // A tint is given only in ReplyError; otherwise it is null.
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
                    recording = isRecording,
                    uploading = isUploading,
                    decibel = (state.recorderState as? ConversationRecorderState.Recording)?.decibel ?: 0f,
                    content = RecorderTooltipContent(
                        title = stringResource(R.string.talk_cafe_conversation_tooltip_title),
                        subtitle = stringResource(R.string.talk_cafe_conversation_tooltip_subtitle),
                        secondarySubtitle = stringResource(R.string.talk_cafe_conversation_bye_bye_tooltip)
                            .takeIf { state.isEndingRequested }
                    ),
                    tags = RecorderButtonTestTags(
                        recorderButton = "talk_cafe_conversation_recorder_button",
                        recorderCancelButton = "talk_cafe_conversation_recorder_cancel_button",
                        recorderSubmitButton = "talk_cafe_conversation_recorder_submit_button",
                        byeByeButton = "talk_cafe_conversation_bye_bye_button",
                        tooltip = "talk_cafe_conversation_tooltip"
                    ),
                    tint = recorderTint,
                    onTap = recorderActions.onRecorderTap,
                    onCancel = recorderActions.onRecorderCancel,
                    byeByeButton = if (state.isByeByeButtonVisible) {
                        {
                            TalkCafeByeByeButton(
                                state = state,
                                callbacks = callbacks
                            )
                        }
                    } else {
                        null
                    }
                )
            } else {
                TalkCafeCompletionBar(
                    isReviewReady = completionPhase == TalkCafeConversationContract.CompletionPhase.ReadyForReview,
                    onReviewConversation = callbacks.onReviewConversation,
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .onSizeChanged { recorderPaneHeightPx = it.height }
                )
            }
        }
    }
}
