/*
 * Renders the video transcript screen: a top bar, a list of transcript sections whose text sits in
 * selectable Android TextViews, a floating AI chat button and a player control bar. The stateful
 * TranscriptScreen collects the view model's state and one-shot effects. It turns the effects into
 * seek, AI chat, navigation, toast and scroll actions, and sends user actions back as intents. The
 * stateless overload lays out the loading, error and success states. Each section joins its
 * phrases' English or Japanese text into one string with recorded phrase offsets, which the custom
 * text view receives for highlighting and phrase-click callbacks. Selecting text reports the
 * TextView upward and opens a phrase preview with the selection and its surrounding sentence,
 * while starting a list scroll rebuilds the composed section views and drops any selection.
 */
package com.zalrarex.abceedanalytics.feature.transcript

import android.graphics.Point
import android.text.Selection
import android.text.Spannable
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zalrarex.abceedanalytics.design.component.rememberDebouncedClick
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.domain.value.AudioSpeed
import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideoPhraseParagraph
import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideoTranscriptPhrase
import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideoTranscriptSection
import com.zalrarex.abceedanalytics.feature.R
import com.zalrarex.abceedanalytics.service.ConsecutiveLearningViewHolder
import com.zalrarex.abceedanalytics.service.ConsecutiveLearningViewService
import com.zalrarex.abceedanalytics.utils.rememberFontSize
import java.util.Locale
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Stateful entry point. It collects the view model's state with lifecycle awareness, builds the
 * optional consecutive-learning holder and routes one-shot effects to the caller's callbacks or to
 * the list state. Language, back, timestamp, retry and AI chat actions go to the view model as
 * intents rather than straight to the caller, so their outcome arrives later as an effect.
 */
@Composable
fun TranscriptScreen(
    playerState: PlayerState,
    playerCallbacks: PlayerCallbacks,
    modifier: Modifier = Modifier,
    onSeekToPosition: (Long, Boolean) -> Unit,
    onNavigateBack: () -> Unit,
    onOpenAIChat: (Int, String, Point) -> Unit = { _, _, _ -> },
    onShowFontSizeSetting: () -> Unit,
    onShowPhrasePreview: (selectedPhrase: String, currentPhrase: String?, onDismissRequest: () -> Unit) -> Unit,
    onHidePhrasePreview: () -> Unit,
    service: ConsecutiveLearningViewService?,
    viewModel: TranscriptViewModel = hiltViewModel()
) {
    val state by viewModel.state.collectAsStateWithLifecycle()
    // The list state is created here rather than inside TranscriptContent, so the ScrollToPhrase
    // effect below can drive the same list that is on screen.
    val listState = rememberLazyListState()

    // ConsecutiveLearning View Holder の構築
    val context = LocalContext.current
    // The holder is rebuilt only when the context or service changes. It stays null when the
    // context is not a FragmentActivity, when no service is given, or when build throws anything,
    // and null is then passed down as the holder.
    val holder = remember(context, service) {
        val activity = context as? FragmentActivity ?: return@remember null
        val svc = service ?: return@remember null
        try { svc.build(activity) } catch (_: Throwable) { null }
    }

    // Keyed on Unit, so one collector runs for as long as this composable stays in composition.
    // Effects are handled one at a time in arrival order, and the scroll case suspends until its
    // animation ends before the next effect is taken.
    LaunchedEffect(Unit) {
        viewModel.effect.collect { effect ->
            when (effect) {
                is TranscriptEffect.SeekToPosition -> onSeekToPosition(effect.positionMs, effect.autoPlay)
                is TranscriptEffect.ShowAIChatDialog -> onOpenAIChat(effect.phraseId, effect.phraseText, effect.anchorPoint)
                is TranscriptEffect.NavigateBack -> onNavigateBack()
                is TranscriptEffect.ShowToast ->
                    Toast.makeText(context, effect.messageRes, Toast.LENGTH_SHORT).show()
                is TranscriptEffect.ScrollToPhrase -> {
                    // The sections are read from the state at the moment the effect arrives. If
                    // the screen is not in the Success state, the effect is dropped.
                    val sections = (viewModel.state.value as? TranscriptState.Success)?.sections
                        ?: return@collect
                    // Phrase ids map to section indices, which equal LazyColumn item indices
                    // because the list has one item per section. An id found in no section drops
                    // the effect, and the map is rebuilt for every scroll effect.
                    val index = sections.buildPhraseIndexMap()[effect.phraseId] ?: return@collect
                    listState.animateScrollToItem(index)
                }
            }
        }
    }

    TranscriptScreen(
        state = state,
        playerState = playerState,
        listState = listState,
        playerCallbacks = playerCallbacks,
        modifier = modifier,
        onToggleLanguage = { viewModel.handleIntent(TranscriptIntent.ToggleLanguage) },
        onNavigateBack = { viewModel.handleIntent(TranscriptIntent.NavigateBack) },
        onShowFontSizeSetting = onShowFontSizeSetting,
        onTimestampClick = { phrase -> viewModel.handleIntent(TranscriptIntent.OnTimestampClick(phrase)) },
        onShowPhrasePreview = onShowPhrasePreview,
        onHidePhrasePreview = onHidePhrasePreview,
        onRetry = { viewModel.handleIntent(TranscriptIntent.Retry) },
        onOpenAIChatRequest = { position ->
            viewModel.handleIntent(TranscriptIntent.OpenAIChat(position))
        },
        consecutiveLearningViewHolder = holder
    )
}

/**
 * Stateless layout. The top bar is always shown, the player controls and content box appear only
 * in the Success state, a spinner shows while loading and a retry button shows on error. It keeps,
 * across recompositions, the TextView that currently holds a selection and the window bounds of
 * the content box.
 */
@Composable
fun TranscriptScreen(
    state: TranscriptState,
    playerState: PlayerState,
    listState: LazyListState,
    playerCallbacks: PlayerCallbacks,
    modifier: Modifier = Modifier,
    onToggleLanguage: () -> Unit,
    onNavigateBack: () -> Unit,
    onShowFontSizeSetting: () -> Unit,
    onTimestampClick: (VideoTranscriptPhrase) -> Unit,
    onShowPhrasePreview: (selectedPhrase: String, currentPhrase: String?, onDismissRequest: () -> Unit) -> Unit,
    onHidePhrasePreview: () -> Unit,
    onRetry: () -> Unit,
    onOpenAIChatRequest: (Point) -> Unit = {},
    consecutiveLearningViewHolder: ConsecutiveLearningViewHolder?
) {
    val showActionButtons = state is TranscriptState.Success
    // Outside the Success state, the top bar is given English as its language.
    val currentLanguage = (state as? TranscriptState.Success)?.currentLanguage
        ?: TranscriptLanguage.English
    // Holds the TextView that section views report when a selection starts. It is set back to null
    // when that selection ends or when clearSelectionAndHide runs.
    val selectionTarget = remember { mutableStateOf<TextView?>(null) }
    // Only whether the bounds exist is used: the AI button waits until the content box has been
    // laid out once.
    var contentBounds by remember { mutableStateOf<Rect?>(null) }

    // プレビューを閉じ、選択中のテキストがあれば選択を解除する
    fun clearSelectionAndHide() {
        onHidePhrasePreview()
        // With no tracked view, the call ends after hiding the preview.
        val view = selectionTarget.value ?: return
        if (view.hasSelection()) {
            val text = view.text
            if (text is Spannable) {
                Selection.removeSelection(text)
            } else {
                // Text that is not a Spannable has no selection spans to remove, so it is assigned
                // again as a plain string, which resets the TextView's selection.
                view.text = text?.toString()
            }
        }
        // Cleared even when the view had no selection, so a repeated call only hides the preview.
        selectionTarget.value = null
    }

    Scaffold(
        modifier = modifier,
        topBar = {
            TranscriptTopBar(
                language = currentLanguage,
                onNavigateBack = onNavigateBack,
                onToggleLanguage = onToggleLanguage,
                onShowFontSizeSetting = onShowFontSizeSetting,
                showActionButtons = showActionButtons,
                holder = consecutiveLearningViewHolder,
                isPlaying = playerState.isPlaying
            )
        },
        bottomBar = {
            if (state is TranscriptState.Success) {
                // A playback speed value that matches no AudioSpeed entry is shown as the default
                // speed.
                PlayerControls(
                    progress = playerState.progress,
                    currentSpeed = AudioSpeed.fromSpeed(playerState.playbackSpeed) ?: AudioSpeed.default,
                    isPlaying = playerState.isPlaying,
                    onProgressChange = playerCallbacks::onProgressChange,
                    onSpeedSelected = playerCallbacks::onSpeedSelected,
                    onRewindClick = playerCallbacks::onRewindClick,
                    onPlayPauseClick = playerCallbacks::onPlayPauseClick,
                    onForwardClick = playerCallbacks::onForwardClick
                )
            }
        }
    ) { innerPadding ->
        when (state) {
            is TranscriptState.Loading -> {
                LoadingState(innerPadding)
            }

            is TranscriptState.Error -> {
                TextButton("", onRetry, Modifier.padding(innerPadding))
            }

            is TranscriptState.Success -> {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .onGloballyPositioned { contentBounds = it.boundsInWindow() }
                ) {
                    TranscriptContent(
                        sections = state.sections,
                        language = currentLanguage,
                        onTimestampClick = onTimestampClick,
                        onShowPhrasePreview = onShowPhrasePreview,
                        onHidePhrasePreview = { clearSelectionAndHide() },
                        onSelectionTargetChanged = { selectionTarget.value = it },
                        contentPadding = innerPadding,
                        listState = listState
                    )
                    if (contentBounds != null) {
                        // The button is aligned to the bottom end of the box and inset by the
                        // scaffold padding plus 16dp, so it sits above the bottom bar.
                        FloatingAIButton(
                            onClick = onOpenAIChatRequest,
                            modifier = Modifier
                                .align(Alignment.BottomEnd)
                                .padding(innerPadding)
                                .padding(16.dp),
                            isAudioPlaying = playerState.isPlaying
                        )
                    }
                }
            }
        }
    }
}

/**
 * Hosts the holder's view in a 36dp box followed by 6dp of spacing, and pushes the playing flag to
 * the holder. The factory returns the holder's existing view rather than creating a new one.
 */
@Composable
internal fun ConsecutiveLearningToolbarView(
    holder: ConsecutiveLearningViewHolder,
    isAudioPlaying: Boolean
) {
    // 再生状態をView側に通知
    LaunchedEffect(holder, isAudioPlaying) { holder.onAudioPlayingChanged.invoke(isAudioPlaying) }

    AndroidView(
        factory = { holder.view },
        modifier = Modifier.size(36.dp)
    )
    Spacer(Modifier.width(6.dp))
}

/**
 * These characters end a sentence when the search moves outward from a selection. Any other
 * character, commas and full-width Japanese punctuation included, counts as part of the sentence.
 */
private val SentenceDelimiters = setOf('.', '!', '?')

/**
 * フローティングAIボタン
 * オーディオ再生中のみクリックを受け付ける
 *
 * @param onClick ボタンクリック時のコールバック
 * @param modifier Modifier
 * @param isAudioPlaying オーディオ再生状態
 */
@Composable
internal fun FloatingAIButton(
    onClick: (anchor: Point) -> Unit,
    modifier: Modifier = Modifier,
    isAudioPlaying: Boolean = true
) {
    val colorScheme = LocalAppV4Colors.current
    // Window-space centre of the button. It is null until the first layout, and clicks before then
    // do nothing.
    var anchor by remember { mutableStateOf<Point?>(null) }
    // A click passes the anchor to onClick only when audio is playing and the anchor has been
    // measured. While paused, the greyed container colour goes with a click that does nothing.
    val onClickDebounced = rememberDebouncedClick {
        if (isAudioPlaying) {
            anchor?.let(onClick)
        }
    }

    // ボタンを配置
    FloatingActionButton(
        onClick = onClickDebounced,
        modifier = modifier
            .size(48.dp)
            .onGloballyPositioned { coordinates ->
                // 自分自身のボタン中心をアンカーとして取得（Window 座標系）
                val pos = coordinates.positionInWindow()
                val size = coordinates.size
                // The centre is the top-left corner plus half the size. A button at (300, 1200)
                // measuring 144 by 144 px gives an anchor of (372, 1272).
                val cx = pos.x + (size.width / 2f)
                val cy = pos.y + (size.height / 2f)
                // Recomputed on every global position change, so the anchor follows the button
                // when it moves.
                anchor = Point(cx.roundToInt(), cy.roundToInt())
            },
        shape = CircleShape,
        containerColor = if (isAudioPlaying) colorScheme.monotone1 else colorScheme.monotone3,
        elevation = FloatingActionButtonDefaults.elevation(defaultElevation = 2.dp)
    ) {
        Icon(
            painter = painterResource(R.drawable.aiexplainbubble_v4),
            contentDescription = "AIチャット",
            modifier = Modifier.size(32.dp),
            tint = colorScheme.monotone8
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun FloatingAIButtonPreview() {
    AppV4Theme {
        FloatingAIButton(
            modifier = Modifier,
            isAudioPlaying = true,
            onClick = { }
        )
    }
}

/**
 * Fills the padded area and centres a 30dp spinner in the theme's primary colour.
 */
@Composable
internal fun LoadingState(paddingValues: PaddingValues) {
    Box(
        modifier = Modifier.fillMaxSize().padding(paddingValues),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(30.dp),
            color = MaterialTheme.colorScheme.primary
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun LoadingStatePreview() {
    AppV4Theme {
        LoadingState(PaddingValues(0.dp))
    }
}

/**
 * Bottom bar with a seek slider, a speed menu and rewind, play/pause and forward buttons. While
 * dragging, the slider shows the local drag value. After a seek, it holds the seek target until
 * the reported progress catches up, so the thumb does not jump back to the old position before the
 * player updates.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PlayerControls(
    progress: Float = 0f,
    currentSpeed: AudioSpeed = AudioSpeed.default,
    isPlaying: Boolean = false,
    onProgressChange: (Float) -> Unit = {},
    onSpeedSelected: (AudioSpeed) -> Unit = {},
    onRewindClick: () -> Unit = {},
    onPlayPauseClick: () -> Unit = {},
    onForwardClick: () -> Unit = {}
) {
    val colorScheme = LocalAppV4Colors.current
    var isDragging by remember { mutableStateOf(false) }
    var dragProgress by remember { mutableFloatStateOf(0f) }
    // The value last sent through onProgressChange. It is kept until the reported progress lands
    // within 0.05 of it, and is null when no seek is pending.
    var lastSeekProgress by remember { mutableStateOf<Float?>(null) }

    // ドラッグ中はドラッグ位置、シーク直後で再生位置が追いついていない間はシーク位置を表示する
    val displayProgress = if (isDragging) {
        dragProgress
    } else if (lastSeekProgress != null && abs(progress - lastSeekProgress!!) > 0.05f) {
        lastSeekProgress!!
    } else {
        progress
    }

    // progress が更新された時の処理
    LaunchedEffect(progress) {
        // 再生位置がシーク位置に追いついたらシーク状態を解除
        if (lastSeekProgress != null && abs(progress - lastSeekProgress!!) < 0.05f) {
            lastSeekProgress = null
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .drawBehind {
                // The divider is drawn before the padding modifiers, so it spans the full width
                // along the top edge.
                drawLine(
                    color = colorScheme.monotone5,
                    start = Offset(0f, 0f),
                    end = Offset(size.width, 0f),
                    strokeWidth = 1.dp.toPx()
                )
            }
            .padding(16.dp)
            .windowInsetsPadding(WindowInsets.navigationBars)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // プログレスバー
            Slider(
                value = displayProgress,
                onValueChange = {
                    isDragging = true
                    dragProgress = it
                },
                modifier = Modifier.weight(1f).height(32.dp),
                onValueChangeFinished = {
                    lastSeekProgress = dragProgress
                    onProgressChange(dragProgress)
                    isDragging = false
                },
                colors = SliderDefaults.colors(
                    thumbColor = colorScheme.monotone1,
                    activeTrackColor = colorScheme.monotone1,
                    inactiveTrackColor = colorScheme.monotone5
                )
            )

            // 再生速度選択
            var isSpeedMenuExpanded by remember { mutableStateOf(false) }
            // Whether the menu is open is local UI state. Choosing an option reports it and closes
            // the menu, but the label changes only when the caller passes a new currentSpeed.
            ExposedDropdownMenuBox(
                expanded = isSpeedMenuExpanded,
                onExpandedChange = { isSpeedMenuExpanded = it }
            ) {
                Surface(
                    onClick = { isSpeedMenuExpanded = true },
                    modifier = Modifier
                        .menuAnchor(MenuAnchorType.PrimaryNotEditable)
                        .width(48.dp)
                        .height(28.dp),
                    shape = RoundedCornerShape(100),
                    color = colorScheme.monotone8,
                    border = BorderStroke(2.dp, colorScheme.monotone1)
                ) {
                    Box(contentAlignment = Alignment.Center) {
                        Text(
                            text = currentSpeed.toDisplayString(),
                            color = colorScheme.monotone1
                        )
                    }
                }
                ExposedDropdownMenu(
                    expanded = isSpeedMenuExpanded,
                    onDismissRequest = { isSpeedMenuExpanded = false },
                    modifier = Modifier
                        .background(colorScheme.monotone8, RoundedCornerShape(8.dp))
                        .width(60.dp)
                ) {
                    // Offers every AudioSpeed entry, in declaration order.
                    AudioSpeed.entries.forEach { speedOption ->
                        DropdownMenuItem(
                            text = { Text(speedOption.toDisplayString(), color = colorScheme.monotone1) },
                            onClick = {
                                onSpeedSelected(speedOption)
                                isSpeedMenuExpanded = false
                            }
                        )
                    }
                }
            }

            // 前の音声ボタン
            Box(
                modifier = Modifier
                    .size(32.dp)
                    .padding(4.dp)
                    .clickable(onClick = onRewindClick),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(R.drawable.player_backtrack_v4),
                    contentDescription = stringResource(R.string.transcript_previous_phrase),
                    tint = colorScheme.monotone1,
                    modifier = Modifier.size(24.dp)
                )
            }

            // 再生ボタン
            Box(
                modifier = Modifier
                    .size(32.dp)
                    .clickable(onClick = onPlayPauseClick),
                contentAlignment = Alignment.Center
            ) {
                // The icon and its description follow isPlaying, so they switch only when the
                // caller reports the new state, not on the click itself.
                Icon(
                    painter = painterResource(
                        if (isPlaying) R.drawable.playerpause_v4 else R.drawable.playerplay_v4
                    ),
                    contentDescription = stringResource(
                        if (isPlaying) R.string.transcript_pause else R.string.transcript_play
                    ),
                    tint = colorScheme.monotone1,
                    modifier = Modifier.size(32.dp)
                )
            }

            // 次の音声ボタン
            Box(
                modifier = Modifier
                    .size(32.dp)
                    .padding(4.dp)
                    .clickable(onClick = onForwardClick),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(R.drawable.player_nexttrack_v4),
                    contentDescription = stringResource(R.string.transcript_next_phrase),
                    tint = colorScheme.monotone1,
                    modifier = Modifier.size(24.dp)
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun PlayerControlsPreview() {
    AppV4Theme {
        PlayerControls(
            progress = 0f,
            currentSpeed = AudioSpeed.default,
            isPlaying = false,
            onProgressChange = { },
            onSpeedSelected = { },
            onRewindClick = { },
            onPlayPauseClick = { },
            onForwardClick = { },
        )
    }
}

/**
 * Fixed 48dp square button with no content padding, showing its text on a single line.
 */
@Composable
internal fun TextButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val colorScheme = LocalAppV4Colors.current

    Button(
        onClick = onClick,
        modifier = modifier.size(48.dp),
        colors = ButtonDefaults.textButtonColors(contentColor = colorScheme.monotone1),
        contentPadding = PaddingValues(0.dp)
    ) {
        Text(
            text = text,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = MaterialTheme.typography.titleMedium
        )
    }
}

/**
 * Pill-shaped button showing a small play icon beside the timestamp label.
 */
@Composable
private fun TimestampButton(
    timestamp: String,
    onClick: () -> Unit
) {
    val colorScheme = LocalAppV4Colors.current

    Surface(
        onClick = onClick,
        modifier = Modifier.height(32.dp),
        shape = RoundedCornerShape(100),
        color = colorScheme.monotone6
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.playerplay_v4),
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                tint = colorScheme.monotone1
            )
            Text(
                text = timestamp,
                color = colorScheme.monotone1,
                fontSize = 14.sp
            )
        }
    }
}

/**
 * One LazyColumn item per section, keyed by section id. TranscriptScreen leaves currentPhraseId
 * and searchText at their null defaults.
 */
@Composable
internal fun TranscriptContent(
    sections: List<VideoTranscriptSection>,
    language: TranscriptLanguage,
    onTimestampClick: (VideoTranscriptPhrase) -> Unit,
    onShowPhrasePreview: (selectedPhrase: String, currentPhrase: String?, onDismissRequest: () -> Unit) -> Unit,
    onHidePhrasePreview: () -> Unit,
    onSelectionTargetChanged: (TextView?) -> Unit,
    contentPadding: PaddingValues,
    currentPhraseId: Int? = null,
    searchText: String? = null,
    listState: LazyListState = rememberLazyListState()
) {
    // Counts scroll starts. Section text views are keyed on this count, so each new scroll
    // recreates the composed text views and drops any selection and action mode on them.
    var scrollResetCounter by remember { mutableIntStateOf(0) }
    LaunchedEffect(listState) {
        // Kept local to the collector so that only a false-to-true change counts. The sequence
        // false, true, true, false, true gives two increments.
        var wasScrolling = false
        snapshotFlow { listState.isScrollInProgress }
            .collect { isScrolling ->
                // スクロール開始時にカウンターを進め、テキストビューを作り直す
                if (isScrolling && !wasScrolling) scrollResetCounter++
                wasScrolling = isScrolling
            }
    }

    LazyColumn(
        modifier = Modifier.fillMaxSize().padding(contentPadding),
        state = listState,
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Section ids must be unique within the list, because LazyColumn rejects duplicate keys.
        items(
            items = sections,
            key = { section -> section.id }
        ) { section ->
            TranscriptSection(
                section = section,
                language = language,
                onTimestampClick = onTimestampClick,
                onShowPhrasePreview = onShowPhrasePreview,
                onHidePhrasePreview = onHidePhrasePreview,
                onSelectionTargetChanged = onSelectionTargetChanged,
                currentPhraseId = currentPhraseId,
                searchText = searchText,
                scrollResetCounter = scrollResetCounter
            )
        }
    }
}

/**
 * Shows a timestamp button for the section's first phrase, only when the section has phrases, and
 * then the section's selectable text. Clicking the timestamp passes that first phrase to
 * onTimestampClick.
 */
@Composable
internal fun TranscriptSection(
    section: VideoTranscriptSection,
    language: TranscriptLanguage,
    onTimestampClick: (VideoTranscriptPhrase) -> Unit,
    onShowPhrasePreview: (selectedPhrase: String, currentPhrase: String?, onDismissRequest: () -> Unit) -> Unit,
    onHidePhrasePreview: () -> Unit,
    onSelectionTargetChanged: (TextView?) -> Unit,
    currentPhraseId: Int? = null,
    searchText: String? = null,
    scrollResetCounter: Int = 0
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // タイムスタンプボタン
        if (section.phrases.isNotEmpty()) {
            val firstPhrase = section.phrases.first()
            // Uses the first phrase's start position, in seconds.
            val timestamp = formatTimestamp(firstPhrase.startPosition)
            TimestampButton(
                timestamp = timestamp,
                onClick = { onTimestampClick(firstPhrase) }
            )
        }

        // テキスト表示
        val fontSize = rememberFontSize()
        // Keyed on both the counter and the section id. A new counter value discards the
        // AndroidView and its remembered renderedLanguage, and builds a fresh TextView.
        key(scrollResetCounter, section.id) {
            TranscriptSelectableText(
                section = section,
                language = language,
                currentPhraseId = currentPhraseId,
                searchText = searchText,
                fontSize = fontSize.sp,
                onTimestampClick = onTimestampClick,
                onShowPhrasePreview = onShowPhrasePreview,
                onHidePhrasePreview = onHidePhrasePreview,
                onSelectionTargetChanged = onSelectionTargetChanged
            )
        }
    }
}

/**
 * Sample section with two phrases, used only by the previews.
 */
private fun VideoTranscriptSection.Companion.preview() = VideoTranscriptSection(
    id = 1,
    phrases = listOf(
        VideoTranscriptPhrase(1, 0f, 3f, VideoPhraseParagraph("Hello, welcome to this video.", "こんにちは、このビデオへようこそ。"), true),
        VideoTranscriptPhrase(2, 3f, 6f, VideoPhraseParagraph("Today we will learn something new.", "今日は何か新しいことを学びます。"), false),
    ),
)

@Preview(showBackground = true)
@Composable
private fun TranscriptSectionPreview() {
    AppV4Theme {
        TranscriptSection(
            section = VideoTranscriptSection.preview(),
            language = TranscriptLanguage.English,
            onTimestampClick = {},
            onShowPhrasePreview = { _, _, _ -> },
            onHidePhrasePreview = {},
            onSelectionTargetChanged = {},
            currentPhraseId = null,
            searchText = null
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun TranscriptSectionWithHighlightPreview() {
    AppV4Theme {
        TranscriptSection(
            section = VideoTranscriptSection.preview(),
            language = TranscriptLanguage.English,
            onTimestampClick = {},
            onShowPhrasePreview = { _, _, _ -> },
            onHidePhrasePreview = {},
            onSelectionTargetChanged = {},
            currentPhraseId = 0,
            searchText = "the"
        )
    }
}

/**
 * The factory creates the TextView once per key. update runs after creation and whenever the
 * values it reads change, rebuilding the joined text and spans each time.
 */
@Composable
private fun TranscriptSelectableText(
    section: VideoTranscriptSection,
    language: TranscriptLanguage,
    currentPhraseId: Int?,
    searchText: String?,
    fontSize: Float,
    onTimestampClick: (VideoTranscriptPhrase) -> Unit,
    onShowPhrasePreview: (selectedPhrase: String, currentPhrase: String?, onDismissRequest: () -> Unit) -> Unit,
    onHidePhrasePreview: () -> Unit,
    onSelectionTargetChanged: (TextView?) -> Unit
) {
    val colorScheme = LocalAppV4Colors.current
    // Language last written to the view. A mismatch in update means the text must be replaced even
    // while a selection is active.
    var renderedLanguage by remember { mutableStateOf(language) }

    // Colours and callbacks given to the factory are captured when the view is created. update
    // refreshes only the font size, text, highlight data and the click and touch listeners, and
    // reattaches the listeners so they call the latest lambdas.
    AndroidView(
        modifier = Modifier.fillMaxWidth(),
        factory = { ctx ->
            createTranscriptTextView(
                context = ctx,
                textColor = colorScheme.monotone1,
                playHighlightColor = colorScheme.yellowCornsilk,
                wordHighlightColor = colorScheme.yellowMarigold,
                selectionHighlightColor = colorScheme.blueTurquoise,
                onShowPhrasePreview = onShowPhrasePreview,
                onSelectionTargetChanged = onSelectionTargetChanged
            )
        },
        update = { textView ->
            textView.textSize = fontSize
            val phraseData = buildPhraseSpannable(section, language)
            val languageChanged = renderedLanguage != language
            if (languageChanged) renderedLanguage = language

            // テキストの選択中でなければ、または言語が変更された場合にテキストを更新する
            if (!textView.hasSelection() || languageChanged) {
                // Assigning new text would wipe a user's selection, so the text is replaced only
                // when nothing is selected or the language changed. Highlight data is still set
                // from the freshly built payload.
                textView.text = phraseData.text
            }
            val wordOccurrences = searchText
                ?.let { findAllWordOccurrencesInText(phraseData.text.toString(), it) }

            textView.setHighlightData(
                phraseData.phraseSpans,
                currentPhraseId,
                wordOccurrences
            )

            textView.setOnPhraseClickListener { phrase ->
                onTimestampClick(phrase)
                // A phrase tap seeks through onTimestampClick and then hides the preview, which
                // upstream also clears any tracked selection.
                onHidePhrasePreview()
            }

            textView.setOnTouchListener { _, event ->
                textView.handleTouchEvent(event!!)
            }
        }
    )
}

/**
 * トランスクリプト画面のトップバー
 *
 * タイトル、戻るボタン、スクリプト表示中のみアクションボタンを表示
 *
 * @param language 現在の言語
 * @param onNavigateBack 戻るボタンクリック時のコールバック
 * @param onToggleLanguage 言語切り替えボタンクリック時のコールバック
 * @param onShowFontSizeSetting 文字サイズ設定ボタンクリック時のコールバック
 * @param showActionButtons アクションボタンを表示するかどうか
 * @param holder 連続学習ツールバーのView Holder
 * @param isPlaying 再生状態
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TranscriptTopBar(
    language: TranscriptLanguage,
    onNavigateBack: () -> Unit,
    onToggleLanguage: () -> Unit,
    onShowFontSizeSetting: () -> Unit,
    showActionButtons: Boolean,
    holder: ConsecutiveLearningViewHolder?,
    isPlaying: Boolean
) {
    val colorScheme = LocalAppV4Colors.current

    // The navigation icon reuses the backtrack drawable with no content description. The actions
    // are produced by TranscriptTopBarActions and applied with the app bar's row scope as
    // argument.
    TopAppBar(
        title = {
            Text(
                text = stringResource(R.string.transcript_title),
                color = colorScheme.monotone1,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium
            )
        },
        navigationIcon = {
            IconButton(onClick = onNavigateBack) {
                Icon(
                    painter = painterResource(R.drawable.player_backtrack_v4),
                    contentDescription = null,
                    tint = colorScheme.monotone1
                )
            }
        },
        actions = {
            TranscriptTopBarActions(showActionButtons, holder, language, onToggleLanguage, onShowFontSizeSetting, isPlaying, colorScheme)(this)
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = colorScheme.monotone8,
            navigationIconContentColor = colorScheme.monotone1,
            titleContentColor = colorScheme.monotone1,
            actionIconContentColor = colorScheme.monotone1
        )
    )
}

/**
 * フレーズ ID からセクション列上のインデックスへの対応表。
 */
internal fun List<VideoTranscriptSection>.buildPhraseIndexMap(): Map<Int, Int> {
    // Example: sections [A with phrases 10 and 11, B with phrase 12] give {10=0, 11=0, 12=1}. A
    // section without phrases still advances the index, keeping it equal to the LazyColumn item
    // index. A repeated phrase id keeps the index of the last section that contains it.
    val map = LinkedHashMap<Int, Int>()
    var index = 0
    forEach { section ->
        section.phrases.forEach { phrase ->
            map[phrase.id] = index
        }
        index++
    }
    return map
}

/**
 * Joins the phrases' text in the chosen language with single spaces and records each phrase's
 * range, start inclusive and end exclusive. "Hello." and "Bye." give "Hello. Bye." with spans 0 to
 * 6 and 7 to 11, so the separating space belongs to no span. A section without phrases yields
 * empty text and no spans.
 */
private fun buildPhraseSpannable(
    section: VideoTranscriptSection,
    currentLanguage: TranscriptLanguage
): TranscriptTextPayload {
    val resultText = StringBuilder()
    val phraseSpans = mutableListOf<TranscriptPhraseSpan>()

    section.phrases.forEachIndexed { index, phrase ->
        val phraseText = when (currentLanguage) {
            TranscriptLanguage.English -> phrase.paragraph.en
            TranscriptLanguage.Japanese -> phrase.paragraph.ja
        }

        phraseSpans += TranscriptPhraseSpan(
            start = resultText.length,
            end = resultText.length + phraseText.length,
            phrase = phrase
        )
        resultText.append(phraseText)

        // No space follows the last phrase, so the text length equals the end of the final span.
        if (index < section.phrases.lastIndex) {
            resultText.append(' ')
        }
    }

    return TranscriptTextPayload(
        text = resultText,
        phraseSpans = phraseSpans
    )
}

/**
 * Builds the section's PlaybackHighlightTextView as an anonymous subclass that watches selection
 * changes. A new non-empty range reports the view upward and opens the phrase preview. A collapsed
 * or suppressed selection, or a closed action mode, resets tracking and reports null.
 */
private fun createTranscriptTextView(
    context: android.content.Context,
    textColor: Color,
    playHighlightColor: Color,
    wordHighlightColor: Color,
    selectionHighlightColor: Color,
    onShowPhrasePreview: (selectedPhrase: String, currentPhrase: String?, onDismissRequest: () -> Unit) -> Unit,
    onSelectionTargetChanged: (TextView?) -> Unit
): PlaybackHighlightTextView {
    return object : PlaybackHighlightTextView(context) {
        // 選択されたテキストが変化したかを確認するためのトラッカー
        private var lastSelectionRange: Pair<Int, Int>? = null

        /**
         * テキスト選択が変更された際に呼び出される。
         * このメソッドをオーバーライドして、テキスト選択の終了/開始を検知する。
         */
        override fun onSelectionChanged(selStart: Int, selEnd: Int) {
            // 選択位置が無効な場合は何もしない
            if (selStart < 0 || selEnd < 0) return

            // Negative positions return before the parent class is told of the change.
            super.onSelectionChanged(selStart, selEnd) // 親クラスの処理を呼ぶ

            // A selection dragged backwards arrives with start after end. Ordering the pair makes
            // the same range compare equal whichever way it was made.
            val currentSelectionStart = kotlin.math.min(selStart, selEnd)
            val currentSelectionEnd = kotlin.math.max(selStart, selEnd)

            // 選択が抑止されている間は選択を解除して無視
            if (isSelectionSuppressed()) {
                (this.text as? Spannable)?.let { Selection.removeSelection(it) }
                // isSelectionSuppressed belongs to PlaybackHighlightTextView. While it returns
                // true, any selection is removed at once and reported as gone.
                resetSelectionTracking(onSelectionTargetChanged)
                return
            }

            // 1. テキスト選択が解除された場合 (start == end)
            if (currentSelectionStart == currentSelectionEnd) {
                // 以前の選択状態が存在していた場合のみ追跡をリセット
                if (lastSelectionRange != null) {
                    // Resets only when a range was tracked, so cursor moves without an earlier
                    // selection send no repeated null notifications.
                    resetSelectionTracking(onSelectionTargetChanged)
                }
                return
            }

            // 2. テキストが選択された場合
            val currentRange = Pair(currentSelectionStart, currentSelectionEnd)

            // 選択範囲が変化した場合のみ処理
            if (currentRange != lastSelectionRange) {
                // 現在の選択範囲を記録
                lastSelectionRange = currentRange

                // 選択対象のViewを通知
                onSelectionTargetChanged(this)

                // 選択されたフレーズを抽出
                val phraseData = extractSelection(this)

                // extractSelection returns null for a blank selection. The range stays recorded,
                // so no preview opens until the range changes.
                if (phraseData != null) {
                    // Besides the preview text, the preview receives a dismiss callback that
                    // removes the selection from this view's text.
                    onShowPhrasePreview(phraseData.first, phraseData.second) {
                        // プレビューが閉じられたら選択を解除する
                        (this.text as? Spannable)?.let { Selection.removeSelection(it) }
                    }
                }
            }
        }

        // 選択範囲の追跡をリセットし、選択対象がなくなったことを通知する
        fun resetSelectionTracking(onSelectionTargetChanged: (TextView?) -> Unit) {
            // Shared by the suppressed, collapsed and closed-action-mode paths. Clearing
            // lastSelectionRange makes the next selection count as new, even when it covers the
            // same range.
            lastSelectionRange = null
            onSelectionTargetChanged(null)
        }
    }.apply {
        // Full width with height fitted to the text, matching the fillMaxWidth AndroidView around
        // it.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setTextColor(textColor.toArgb())
        // 選択中のハイライト色
        highlightColor = selectionHighlightColor.toArgb()
        // 再生中のハイライト色
        playbackHighlightColor = playHighlightColor.toArgb()
        // 単語ハイライト色
        this.wordHighlightColor = wordHighlightColor.toArgb()
        includeFontPadding = false
        // テキストをビューの開始側に揃える
        textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        // 行間を 1.2 倍にする
        setLineSpacing(0f, 1.2f)
        // Enables long-press selection, which drives onSelectionChanged and the custom action
        // mode.
        setTextIsSelectable(true)
        // The callback lets the selection action mode start and be prepared with its usual menu,
        // and handles no item itself. When the mode closes, tracking is reset.
        customSelectionActionModeCallback = object : ActionMode.Callback {
            override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean = true
            override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = true
            override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = false
            override fun onDestroyActionMode(mode: ActionMode?) {
                resetSelectionTracking(onSelectionTargetChanged)
            }
        }
    }
}

/**
 * 選択されたテキストとそれを含む文を抽出する。
 *
 * @return Pair(選択されたテキスト, 選択されたテキストを含む文。特定できない場合は null)。選択されていない場合は null。
 */
private fun extractSelection(textView: TextView): Pair<String, String?>? {
    // Ordered as in onSelectionChanged. With no selection both positions are -1, so the check
    // below returns null.
    val start = min(textView.selectionStart, textView.selectionEnd)
    val end = max(textView.selectionStart, textView.selectionEnd)

    if (start < 0 || end <= start) return null

    val fullText = textView.text?.toString() ?: return null
    val selected = fullText.substring(start, end)
    // Whitespace-only selections give null, so no preview opens.
    if (selected.isBlank()) return null

    // The sentence may be null, and the pair is returned either way.
    val sentence = extractSentenceContainingRange(fullText, start, end)
    return selected to sentence
}

private fun extractSentenceContainingRange(text: String, selStart: Int, selEnd: Int): String? {
    // Invalid or empty ranges give null instead of throwing on substring.
    if (text.isEmpty() || selStart < 0 || selEnd > text.length || selStart >= selEnd) return null

    // 全文選択の場合は null を返す。
    if (selStart == 0 && selEnd == text.length) return null

    var sentenceStart = selStart
    while (sentenceStart > 0 && text[sentenceStart - 1] !in SentenceDelimiters) {
        sentenceStart--
    }

    // 区切り文字が見つかった場合のみ、その後の空白を読み飛ばす
    if (sentenceStart > 0) {
        // Index 9 is a space, so the start moves to 10. A selection that reaches back to the text
        // start has no delimiter to skip past.
        while (sentenceStart < text.length && text[sentenceStart].isWhitespace()) {
            sentenceStart++
        }
    }

    var sentenceEnd = selEnd
    while (sentenceEnd < text.length) {
        val ch = text[sentenceEnd]
        sentenceEnd++
        if (ch in SentenceDelimiters) {
            break
        }
    }

    val sentence = text.substring(sentenceStart, sentenceEnd).trim()
    val selectedText = text.substring(selStart, selEnd)
    return if (sentence == selectedText) null else sentence
}

/**
 * Case-insensitive search that does not overlap matches. "The cat the" searched for "the" gives
 * ranges 0..3 and 8..11. Each range's last value is the index just past the match, the same
 * convention as the phrase spans.
 */
private fun findAllWordOccurrencesInText(text: String, word: String): List<IntRange> {
    val matches = mutableListOf<IntRange>()
    var index = 0
    while (index < text.length) {
        val found = text.indexOf(word, startIndex = index, ignoreCase = true)
        if (found == -1) break
        matches += IntRange(found, found + word.length)
        // Resuming after the whole match keeps matches apart: "aaa" searched for "aa" gives only
        // the match at 0.
        index = found + word.length
    }
    return matches
}

/**
 * Truncates to whole seconds and never rolls minutes into hours: 75.9 gives "01:15" and 3725 gives
 * "62:05". Locale.US keeps the digits ASCII whatever the device locale.
 */
private fun formatTimestamp(seconds: Float): String {
    val totalSeconds = seconds.toInt()
    val mins = totalSeconds / 60
    val secs = totalSeconds % 60
    return String.format(Locale.US, "%02d:%02d", mins, secs)
}
