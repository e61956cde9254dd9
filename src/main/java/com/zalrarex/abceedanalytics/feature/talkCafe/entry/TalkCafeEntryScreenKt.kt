/*
 * Renders the Talk Cafe entry screen with Jetpack Compose. A stateful overload collects the view
 * model's state and effects and passes them to a stateless overload, which picks a loading
 * skeleton, an error view or the success body from the screen state, then layers a creation
 * overlay or failure dialog on top. Every user action goes back to the caller as an Intent through
 * a single onIntent callback. In the success body, a staff panel sits above a scrolling message
 * area of intro bubbles and a character grid, with a bottom bar laid over it; the bar's measured
 * height flows back as extra bottom padding for the messages. Width helpers choose phone or tablet
 * sizing at a 640dp threshold, a composable tracks the system animator duration scale, and the
 * preview functions build sample entry models for each state.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.entry

import android.content.ContentResolver
import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.domain.model.talkCafe.TalkCafeEnglishDifficulty
import com.zalrarex.abceedanalytics.feature.R
import com.zalrarex.abceedanalytics.feature.talkCafe.entry.components.TALK_CAFE_MESSAGE_GAP
import com.zalrarex.abceedanalytics.feature.talkCafe.entry.components.TalkCafeBottomBar
import com.zalrarex.abceedanalytics.feature.talkCafe.entry.components.TalkCafeCharacterGrid
import com.zalrarex.abceedanalytics.feature.talkCafe.entry.components.TalkCafeConversationCreateFailureDialog
import com.zalrarex.abceedanalytics.feature.talkCafe.entry.components.TalkCafeConversationCreatingOverlay
import com.zalrarex.abceedanalytics.feature.talkCafe.entry.components.TalkCafeIntroBubbles
import com.zalrarex.abceedanalytics.feature.talkCafe.entry.components.TalkCafeStaffPanel
import com.zalrarex.abceedanalytics.feature.talkCafe.entry.components.TalkCafeEntrySkeleton
import com.zalrarex.abceedanalytics.design.component.CommonErrorView
import com.zalrarex.abceedanalytics.feature.talkCafe.entry.components.TalkCafeTopBar
import com.zalrarex.abceedanalytics.feature.talkCafe.result.rememberReduceMotion

/**
 * Image and asset locations read only by the preview builders further down; the runtime screen
 * never uses them.
 */
private const val PREVIEW_BACKGROUND_IMAGE_URL =
    "https://contents.example/standalone_free_talk/dev/background_images/bg_0001.png"
private const val PREVIEW_CHARACTER_ASSET_BASE_URL =
    "https://contents.example/standalone_free_talk/dev/characters"
private const val PREVIEW_NEWS_IMAGE_URL = "file:///android_asset/talk_cafe_preview/background.png"
private const val PREVIEW_NEWS_NO_IMAGE_URL = "file:///android_asset/talk_cafe_preview/news_no_image_thumbnail.png"
private const val PREVIEW_TALK_CONTENT_IMAGE_URL =
    "https://contents.example/movies/school_kill_creativity/cover.jpeg"

/**
 * Fraction of the screen width given to the staff panel at tablet widths, so a 1024dp screen gets
 * a 307.2dp panel.
 */
private const val TABLET_STAFF_PANEL_WIDTH_RATIO = 0.3f

/**
 * Column cap for phone widths; it is also the upper bound of the phone staff panel width in
 * talkCafeStaffPanelWidth.
 */
private val MAX_CONTENT_WIDTH = 480.dp
/**
 * Both width helpers switch to tablet sizing at or above this width, because they compare with >=;
 * exactly 640dp therefore counts as tablet.
 */
private val TABLET_LAYOUT_MIN_WIDTH = 640.dp
/**
 * Tablet column cap, which is smaller than the phone cap, so a 640dp screen gets a narrower
 * message column (448dp) than a 600dp one (480dp).
 */
private val TABLET_COLUMN_MAX_WIDTH = 448.dp

private val CONTENT_HORIZONTAL_PADDING = 16.dp
private val CONTENT_TOP_PADDING = 16.dp
private val MESSAGE_AREA_TOP_PADDING = 16.dp
private val MESSAGE_AREA_BOTTOM_PADDING = 16.dp
/**
 * Extra end inset for the message column, added to the horizontal padding, so messages keep 48dp
 * clear on the end side and 16dp on the start side.
 */
private val MESSAGE_END_PADDING = 32.dp

/**
 * Sample characters with ids 1 to 4; previewCharacter builds each one's image and sample audio
 * locations from its id.
 */
val talkCafePreviewCharacters = listOf(
    previewCharacter(id = 1, name = "Justin", country = "GB", description = "明るいムードメーカー"),
    previewCharacter(id = 2, name = "Jane", country = "US", description = "照れ屋な聞き役"),
    previewCharacter(id = 3, name = "Amit", country = "AU", description = "好奇心旺盛な後輩"),
    previewCharacter(id = 4, name = "Olivia", country = "CA", description = "クールな知性派"),
)

/**
 * Three sample greetings in which only the last carries talk content; previewNewsMessages swaps
 * that last entry for a news variant, and previewEntry's defaults are based on the last message's
 * length.
 */
private val previewMessages = listOf(
    TalkCafeEntryContract.GreetingMessageUiModel(
        message = "いらっしゃいませ、こんにちは。Talk Cafe のご利用は初めてのようですね。",
        talkContent = null,
    ),
    TalkCafeEntryContract.GreetingMessageUiModel(
        message = "こちらでは、様々な話題で会話を楽しめます。",
        talkContent = null,
    ),
    TalkCafeEntryContract.GreetingMessageUiModel(
        message = "この作品について話したいのですね。",
        talkContent = TalkCafeEntryContract.TalkContentUiModel(
            PREVIEW_TALK_CONTENT_IMAGE_URL,
            "学校教育は創造性を殺してしまっている",
            null,
        ),
    ),
)

/**
 * Stateful entry point. State is collected with lifecycle awareness, so updates stop while the
 * lifecycle is below STARTED. Effects are collected in a LaunchedEffect keyed on Unit, which
 * starts once when the screen enters composition and is cancelled when it leaves, so one-shot
 * effects reach onEffect only while the screen is shown. Intents go straight to the view model's
 * handleIntent.
 */
@Composable
fun TalkCafeEntryScreen(
    onEffect: (TalkCafeEntryContract.Effect) -> Unit,
    viewModel: TalkCafeEntryViewModel = hiltViewModel(),
) {
    val state by viewModel.state.collectAsStateWithLifecycle()

    LaunchedEffect(Unit) {
        viewModel.effect.collect(onEffect)
    }

    TalkCafeEntryScreen(
        state = state,
        onIntent = viewModel::handleIntent,
    )
}

/**
 * Stateless overload, which previews call directly with a no-op onIntent. The two motion flags
 * have separate defaults: reduceMotion drives the bubble, selection and body transitions, while
 * cardReduceMotion, read from the system animator duration scale below, only goes down to the
 * character grid. Callers can pass fixed values to pin either one.
 */
@Composable
fun TalkCafeEntryScreen(
    state: TalkCafeEntryContract.State,
    onIntent: (TalkCafeEntryContract.Intent) -> Unit,
    modifier: Modifier = Modifier,
    reduceMotion: Boolean = rememberReduceMotion(),
    cardReduceMotion: Boolean = rememberCardReduceMotion(),
) {
    val scheme = LocalAppV4Colors.current
    // Both transitions are remembered with reduceMotion as the key, so they are rebuilt only when
    // that flag flips, not on every recomposition.
    val bubbleEnterTransition = remember(reduceMotion) {
        TalkCafeEntryAppearance.bubbleEnterTransition(reduceMotion)
    }
    val selectionEnterTransition = remember(reduceMotion) {
        TalkCafeEntryAppearance.selectionEnterTransition(reduceMotion)
    }
    val density = LocalDensity.current
    // containerSize is in pixels and is turned into dp with the current density. For example,
    // 1080px at density 2.625 is about 411dp, which is below 640dp, so the 480dp phone cap
    // applies.
    val screenWidth = with(density) { LocalWindowInfo.current.containerSize.width.toDp() }
    val columnMaxWidth = talkCafeColumnMaxWidth(screenWidth)
    // Starts at 0dp and changes only when the bar reports its size. On the frame where the bar
    // first appears, the message padding therefore lacks the bar height until onSizeChanged writes
    // it and the body recomposes.
    var bottomBarHeight by remember { mutableStateOf(0.dp) }
    // Bottom inset for message content: navigation bar height plus 16dp, so a 48dp navigation bar
    // gives 64dp. The success body adds the bottom bar height on top of this; the skeleton does
    // not.
    val messageAreaBottomPadding =
        WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding() + MESSAGE_AREA_BOTTOM_PADDING
    val entry = state.entry
    // Creation progress is held apart from screenState, so the body stays visible under the
    // overlay while a conversation is being created.
    val isCreating = state.conversationCreation is TalkCafeEntryContract.ConversationCreation.InProgress

    // While a conversation is being created the content is hidden from accessibility services.
    val creatingModifier = if (isCreating) {
        Modifier.clearAndSetSemantics {}
    } else {
        Modifier
    }
    // Screen taps advance the intro only when an entry exists, it reports canAdvanceMessage, and
    // no creation is running. The handler is placed on the outer Box with no indication and no
    // interaction source, so any tap not consumed by a child clickable advances silently, while
    // the click label still describes the action to accessibility services.
    val tapModifier = if (entry != null && entry.canAdvanceMessage && !isCreating) {
        Modifier.clickable(
            interactionSource = null,
            indication = null,
            onClickLabel = stringResource(R.string.talk_cafe_entry_next_message),
        ) {
            onIntent(TalkCafeEntryContract.Intent.OnTapScreen)
        }
    } else {
        Modifier
    }

    // The Box stacks the body column first and the creation overlay or dialog after it, so the
    // latter draws on top of the whole body.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(scheme.yellowParchment)
            .then(tapModifier),
    ) {
        // Semantics are cleared only on this column, so the top bar and body go silent for
        // accessibility during creation, while the overlay drawn after it in the Box is not
        // affected.
        Column(modifier = Modifier.fillMaxSize().then(creatingModifier)) {
            TalkCafeTopBar(
                onClickClose = { onIntent(TalkCafeEntryContract.Intent.OnClickClose) },
                onClickHistory = { onIntent(TalkCafeEntryContract.Intent.OnClickHistory) },
                isHistoryEnabled = state.isHistoryEnabled,
            )

            // contentKey collapses each state to its BodyPhase, so going from one Success to
            // another Success with a different entry updates in place without a transition; only
            // phase changes such as Loading to Success run bodyContentTransform. The lambda
            // receives the state being shown, which during an exit animation is the outgoing one.
            AnimatedContent(
                targetState = state.screenState,
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                transitionSpec = { TalkCafeEntryAppearance.bodyContentTransform(reduceMotion) },
                label = "TalkCafeEntryBody",
                contentKey = { screenState -> screenState.bodyPhase },
            ) { screenState ->
                when (screenState) {
                    TalkCafeEntryContract.ScreenState.Loading ->
                        TalkCafeEntrySkeletonState(
                            columnMaxWidth = columnMaxWidth,
                            messageAreaBottomPadding = messageAreaBottomPadding,
                        )

                    TalkCafeEntryContract.ScreenState.Error ->
                        TalkCafeEntryErrorState(
                            columnMaxWidth = columnMaxWidth,
                            onRetry = { onIntent(TalkCafeEntryContract.Intent.OnClickRetry) },
                        )

                    is TalkCafeEntryContract.ScreenState.Success ->
                        TalkCafeEntrySuccessBody(
                            entry = screenState.entry,
                            messageAreaBottomPadding = messageAreaBottomPadding + bottomBarHeight,
                            columnMaxWidth = columnMaxWidth,
                            bubbleEnterTransition = bubbleEnterTransition,
                            selectionEnterTransition = selectionEnterTransition,
                            bottomBarModifier = creatingModifier,
                            onBottomBarHeightChanged = { height ->
                                bottomBarHeight = with(density) { height.toDp() }
                            },
                            onIntent = onIntent,
                            cardReduceMotion = cardReduceMotion,
                        )
                }
            }
        }

        // Idle draws nothing. InProgress shows the overlay, and Failed shows the dialog until the
        // view model moves the state away from Failed after OnDismissCreateFailure.
        when (state.conversationCreation) {
            TalkCafeEntryContract.ConversationCreation.InProgress -> {
                TalkCafeConversationCreatingOverlay()
            }
            TalkCafeEntryContract.ConversationCreation.Failed -> {
                TalkCafeConversationCreateFailureDialog(
                    onConfirm = {
                        onIntent(TalkCafeEntryContract.Intent.OnDismissCreateFailure)
                    },
                )
            }
            TalkCafeEntryContract.ConversationCreation.Idle -> Unit
        }
    }
}

/**
 * Maps each screen state to a phase with no payload, so AnimatedContent can compare Success states
 * by phase alone.
 */
private val TalkCafeEntryContract.ScreenState.bodyPhase: BodyPhase
    get() = when (this) {
        TalkCafeEntryContract.ScreenState.Loading -> BodyPhase.Loading
        TalkCafeEntryContract.ScreenState.Error -> BodyPhase.Error
        is TalkCafeEntryContract.ScreenState.Success -> BodyPhase.Success
    }

// Loading body: the staff panel skeleton at the staff panel width.
@Composable
private fun TalkCafeEntrySkeletonState(
    columnMaxWidth: Dp,
    messageAreaBottomPadding: Dp,
) {
    // The bottom padding here is only the navigation inset plus 16dp, since no bottom bar is shown
    // while loading.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = messageAreaBottomPadding),
        contentAlignment = Alignment.TopCenter,
    ) {
        // widthIn caps the width and width then asks for the staff panel width inside that cap, so
        // the result is the smaller of the two. At 390dp that is min(358dp, 480dp) = 358dp; at
        // 1024dp it is min(307.2dp, 448dp) = 307.2dp.
        TalkCafeEntrySkeleton(
            modifier = Modifier
                .widthIn(max = columnMaxWidth)
                .width(talkCafeStaffPanelWidth())
                .padding(top = CONTENT_TOP_PADDING)
                .testTag(TalkCafeEntryTestTags.SKELETON),
        )
    }
}

// Error body: the common error view, whose retry is sent as an intent by the caller.
@Composable
private fun TalkCafeEntryErrorState(
    columnMaxWidth: Dp,
    onRetry: () -> Unit,
) {
    // Fills the width and centres the error view at the top, capped to the same column width as
    // the other bodies.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .testTag(TalkCafeEntryTestTags.ERROR),
        contentAlignment = Alignment.TopCenter,
    ) {
        CommonErrorView(
            onRetry = onRetry,
            modifier = Modifier.widthIn(max = columnMaxWidth),
            backgroundColor = LocalAppV4Colors.current.monotone1Alpha5,
        )
    }
}

/**
 * Success body. The content fills the Box and the bottom bar is aligned to its bottom centre on
 * top of it. The bar is composed only while the character grid is visible; it enters with the
 * selection transition and disappears at once because its exit is ExitTransition.None.
 */
@Composable
private fun TalkCafeEntrySuccessBody(
    entry: TalkCafeEntryContract.EntryUiModel,
    messageAreaBottomPadding: Dp,
    columnMaxWidth: Dp,
    bubbleEnterTransition: EnterTransition,
    selectionEnterTransition: EnterTransition,
    bottomBarModifier: Modifier,
    onBottomBarHeightChanged: (Int) -> Unit,
    onIntent: (TalkCafeEntryContract.Intent) -> Unit,
    cardReduceMotion: Boolean,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier) {
        TalkCafeEntryContent(
            model = entry,
            messageAreaBottomPadding = messageAreaBottomPadding,
            columnMaxWidth = columnMaxWidth,
            bubbleEnterTransition = bubbleEnterTransition,
            selectionEnterTransition = selectionEnterTransition,
            onIntent = onIntent,
            cardReduceMotion = cardReduceMotion,
            modifier = Modifier.fillMaxSize(),
        )
        // The bottom bar overlays the content; its measured height is reported so the
        // message area can reserve space for it.
        AnimatedVisibility(
            visible = entry.isCharacterGridVisible,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .then(bottomBarModifier)
                .onSizeChanged { size -> onBottomBarHeightChanged(size.height) },
            enter = selectionEnterTransition,
            exit = ExitTransition.None,
        ) {
            // The start button's enabled flag comes straight from the entry model; a click sends
            // OnClickStartConversation.
            TalkCafeBottomBar(
                enabled = entry.isStartButtonEnabled,
                onClickStart = {
                    onIntent(TalkCafeEntryContract.Intent.OnClickStartConversation)
                },
            )
        }
    }
}

@Composable
private fun TalkCafeEntryContent(
    model: TalkCafeEntryContract.EntryUiModel,
    messageAreaBottomPadding: Dp,
    columnMaxWidth: Dp,
    bubbleEnterTransition: EnterTransition,
    selectionEnterTransition: EnterTransition,
    onIntent: (TalkCafeEntryContract.Intent) -> Unit,
    cardReduceMotion: Boolean,
    modifier: Modifier = Modifier,
) {
    // The staff panel keeps its natural height at the top, and the message area takes the rest
    // through weight(1f), so only the messages scroll. The panel uses the same width helper as the
    // loading skeleton.
    Column(
        modifier = modifier.testTag("talk_cafe_entry_content"),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TalkCafeStaffPanel(
            faceSheetAssetPath = model.backgroundImageUrl,
            initialFace = model.staffImageFolderUrl,
            typing = model.isStaffTalking,
            modifier = Modifier
                .width(talkCafeStaffPanelWidth())
                .padding(top = CONTENT_TOP_PADDING),
        )

        TalkCafeMessageArea(
            entry = model,
            messageAreaBottomPadding = messageAreaBottomPadding,
            columnMaxWidth = columnMaxWidth,
            bubbleEnterTransition = bubbleEnterTransition,
            selectionEnterTransition = selectionEnterTransition,
            onIntent = onIntent,
            cardReduceMotion = cardReduceMotion,
            modifier = Modifier.weight(1f),
        )
    }
}

@Composable
private fun TalkCafeMessageArea(
    entry: TalkCafeEntryContract.EntryUiModel,
    messageAreaBottomPadding: Dp,
    columnMaxWidth: Dp,
    bubbleEnterTransition: EnterTransition,
    selectionEnterTransition: EnterTransition,
    onIntent: (TalkCafeEntryContract.Intent) -> Unit,
    cardReduceMotion: Boolean,
    modifier: Modifier = Modifier,
) {
    // The effect is keyed on maxValue itself, so it also reruns when the content shrinks. Every
    // height change jumps instantly to the new end with scrollTo, even if the user had scrolled
    // back up.
    val scrollState = rememberScrollState()
    // Keep the newest content in view whenever the scrollable height grows.
    LaunchedEffect(scrollState.maxValue) { scrollState.scrollTo(scrollState.maxValue) }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(scrollState)
            .testTag("talk_cafe_entry_message_area"),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The padding inside the scroll reserves the navigation inset and the bar height below the
        // last item, so the grid can scroll clear of the overlaid bottom bar.
        Column(
            modifier = Modifier
                .talkCafeMessageWidth(columnMaxWidth)
                .padding(top = MESSAGE_AREA_TOP_PADDING, bottom = messageAreaBottomPadding),
            verticalArrangement = Arrangement.spacedBy(TALK_CAFE_MESSAGE_GAP),
        ) {
            // Shown messages, typing progress and chevron flags come from the entry model; this
            // composable keeps no typing state of its own.
            TalkCafeIntroBubbles(
                messages = entry.shownMessages,
                typedCharCount = entry.typedCharCount,
                hasChevronSlot = entry.hasChevronSlot,
                isChevronVisible = entry.isChevronVisible,
                appearanceEnter = bubbleEnterTransition,
            )
            // The transition state is remembered inside this branch, so hiding the grid and
            // showing it again creates a new state that starts at false, and the enter transition
            // plays again.
            if (entry.isCharacterGridVisible) {
                // Starts hidden and targets visible so the grid plays its enter transition
                // when it is first inserted.
                val gridVisibleState = remember { MutableTransitionState(false) }
                // Setting the target during composition has no further effect once it is already
                // true, so later recompositions do not restart the animation.
                gridVisibleState.targetState = true
                AnimatedVisibility(
                    visibleState = gridVisibleState,
                    enter = selectionEnterTransition,
                ) {
                    // Selections come back as raw values and are wrapped into OnSelectCharacter
                    // and OnSelectEnglishDifficulty intents; the selected ids and playback flags
                    // are read only from the entry model.
                    TalkCafeCharacterGrid(
                        characters = entry.characters,
                        selectedCharacterId = entry.selectedCharacterId,
                        selectedEnglishDifficulty = entry.selectedEnglishDifficulty,
                        playingPreviewCharacterId = entry.playingPreviewCharacterId,
                        freeRemainingCount = entry.freeRemainingCount,
                        onSelectCharacter = {
                            onIntent(TalkCafeEntryContract.Intent.OnSelectCharacter(it))
                        },
                        onSelectEnglishDifficulty = {
                            onIntent(TalkCafeEntryContract.Intent.OnSelectEnglishDifficulty(it))
                        },
                        isPreviewAudioPlaying = entry.isPreviewAudioPlaying,
                        shouldAnimateCharacterSelection = entry.shouldAnimateCharacterSelection,
                        cardReduceMotion = cardReduceMotion,
                    )
                }
            }
        }
    }
}

/**
 * Worked values: 600dp gives 480dp and 640dp gives 448dp. At the threshold the column gets
 * narrower because the tablet cap is the smaller one.
 */
fun talkCafeColumnMaxWidth(screenWidth: Dp): Dp =
    if (screenWidth >= TABLET_LAYOUT_MIN_WIDTH) TABLET_COLUMN_MAX_WIDTH else MAX_CONTENT_WIDTH

// Follows the system animator duration scale: true while animations are turned off.
@Composable
private fun rememberCardReduceMotion(): Boolean {
    // If the setting is missing, the default 1.0 applies, and runCatching turns any exception into
    // false, meaning animations are treated as on. Only an exact 0.0 counts as off, so a scale of
    // 0.5 still gives false.
    fun readIsDisabled(resolver: ContentResolver): Boolean = runCatching {
        Settings.Global.getFloat(
            resolver,
            Settings.Global.ANIMATOR_DURATION_SCALE,
            1.0f,
        ) == 0.0f
    }.getOrDefault(false)

    val contentResolver = LocalContext.current.contentResolver
    // Keyed on the resolver so the first composition already has a real value before the observer
    // is registered.
    val isDisabled = remember(contentResolver) {
        mutableStateOf(readIsDisabled(contentResolver))
    }
    // The observer's handler runs on the main looper, so onChange writes the state on the main
    // thread. The value is read again right after registration so that a change between the first
    // read and registration is not lost. The observer is removed on dispose or when the resolver
    // changes.
    DisposableEffect(contentResolver) {
        val handler = Handler(Looper.getMainLooper())
        val observer = object : ContentObserver(handler) {
            override fun onChange(selfChange: Boolean) {
                isDisabled.value = readIsDisabled(contentResolver)
            }
        }
        contentResolver.registerContentObserver(
            Settings.Global.getUriFor(Settings.Global.ANIMATOR_DURATION_SCALE),
            false,
            observer,
        )
        isDisabled.value = readIsDisabled(contentResolver)
        onDispose { contentResolver.unregisterContentObserver(observer) }
    }
    // Reading value here subscribes the caller, so it recomposes whenever the observer writes a
    // new result.
    return isDisabled.value
}

@Composable
private fun talkCafeStaffPanelWidth(): Dp {
    // The composable overload turns the window container width from pixels into dp and passes it
    // to the pure overload below.
    val screenWidthPx = LocalWindowInfo.current.containerSize.width
    return talkCafeStaffPanelWidth(with(LocalDensity.current) { screenWidthPx.toDp() })
}

// Tablet widths take a fixed share of the screen; narrower screens fill the width minus
// the horizontal padding, capped at MAX_CONTENT_WIDTH.
fun talkCafeStaffPanelWidth(screenWidth: Dp): Dp {
    if (screenWidth >= TABLET_LAYOUT_MIN_WIDTH) {
        return screenWidth * TABLET_STAFF_PANEL_WIDTH_RATIO
    }
    // Worked values: 390dp gives 358dp, 280dp gives 248dp, and 600dp gives 568dp, capped to 480dp.
    // A 20dp width gives -12dp, coerced to 0dp. At 640dp the tablet branch gives 192dp, so the
    // panel narrows sharply at the threshold.
    return (screenWidth - CONTENT_HORIZONTAL_PADDING * 2).coerceIn(0.dp, MAX_CONTENT_WIDTH)
}

/**
 * The padding is applied before the cap, so the cap limits only the inner content and the 64dp of
 * total padding sits outside it. A 390dp screen leaves 326dp for messages, while a wide phone
 * stays at 480dp of content.
 */
private fun Modifier.talkCafeMessageWidth(columnMaxWidth: Dp): Modifier = this
    .padding(start = CONTENT_HORIZONTAL_PADDING, end = MESSAGE_END_PADDING + CONTENT_HORIZONTAL_PADDING)
    .widthIn(max = columnMaxWidth)
    .fillMaxWidth()

/**
 * Each sample character's image and sample audio locations are built from its id under a shared
 * base path, so the ids must stay unique for the assets to differ.
 */
private fun previewCharacter(
    id: Int,
    name: String,
    country: String,
    description: String,
) = TalkCafeEntryContract.CharacterUiModel(
    id = id,
    name = name,
    country = country,
    description = description,
    imageUrl = "$PREVIEW_CHARACTER_ASSET_BASE_URL/$id/default.png",
    sampleAudioUrl = "$PREVIEW_CHARACTER_ASSET_BASE_URL/$id/sample_audio.mp3",
)

/**
 * Arguments are passed to EntryUiModel by position, so their order must match its constructor.
 * messages must not be empty, because last() throws on an empty list. The grid counts as revealed
 * by default only when every message is shown and the last one is fully typed: with the defaults,
 * 3 >= 3 and the full length is typed, so it is true. The final argument is true exactly when a
 * playing character id is given.
 */
private fun previewEntry(
    messages: List<TalkCafeEntryContract.GreetingMessageUiModel> = previewMessages,
    shownMessageCount: Int = messages.size,
    typedCharCount: Int = messages.last().message.length,
    freeRemainingCount: Int? = 3,
    playingPreviewCharacterId: Int? = null,
    isCharacterGridRevealed: Boolean =
        shownMessageCount >= messages.size && typedCharCount >= messages.last().message.length,
) = TalkCafeEntryContract.EntryUiModel(
    PREVIEW_BACKGROUND_IMAGE_URL,
    "$PREVIEW_CHARACTER_ASSET_BASE_URL/2",
    messages,
    talkCafePreviewCharacters,
    1,
    TalkCafeEnglishDifficulty.EASY,
    playingPreviewCharacterId,
    freeRemainingCount,
    true,
    isCharacterGridRevealed,
    shownMessageCount,
    typedCharCount,
    playingPreviewCharacterId != null,
)

/**
 * Keeps the first two greetings and swaps the third for a news greeting whose talk content gets an
 * extra fourth argument, true, beside the thumbnail and title.
 */
private fun previewNewsMessages(
    thumbnailImageUrl: String,
    title: String,
): List<TalkCafeEntryContract.GreetingMessageUiModel> =
    previewMessages.dropLast(1) + TalkCafeEntryContract.GreetingMessageUiModel(
        message = "このニュースについて話したいのですね。",
        talkContent = TalkCafeEntryContract.TalkContentUiModel(
            thumbnailImageUrl,
            title,
            null,
            true,
        ),
    )

/**
 * Default entry: all three messages shown, the last fully typed, so the grid and the bottom bar
 * are both visible.
 */
@Preview(name = "Content / Typing Complete Grid", widthDp = 390, heightDp = 760, showBackground = true)
@Composable
private fun TalkCafeEntryGridPreview() {
    AppV4Theme {
        TalkCafeEntryScreen(
            state = TalkCafeEntryContract.State(
                screenState = TalkCafeEntryContract.ScreenState.Success(previewEntry()),
            ),
            onIntent = {},
        )
    }
}

/**
 * shownMessageCount 0 with 4 typed characters; since 0 < 3, the grid stays hidden and taps can
 * still advance.
 */
@Preview(name = "Content / Typing", widthDp = 390, heightDp = 760, showBackground = true)
@Composable
private fun TalkCafeEntryTypingPreview() {
    AppV4Theme {
        TalkCafeEntryScreen(
            state = TalkCafeEntryContract.State(
                screenState = TalkCafeEntryContract.ScreenState.Success(
                    previewEntry(shownMessageCount = 0, typedCharCount = 4),
                ),
            ),
            onIntent = {},
        )
    }
}

/**
 * shownMessageCount is lastIndex, which is 2, with the last message's full length typed; since 2 <
 * 3, the grid stays hidden even though the typed count is complete.
 */
@Preview(name = "Content / Typing With Talk Content", widthDp = 390, heightDp = 760, showBackground = true)
@Composable
private fun TalkCafeEntryTypingWithTalkContentPreview() {
    AppV4Theme {
        TalkCafeEntryScreen(
            state = TalkCafeEntryContract.State(
                screenState = TalkCafeEntryContract.ScreenState.Success(
                    previewEntry(
                        shownMessageCount = previewMessages.lastIndex,
                        typedCharCount = previewMessages.last().message.length,
                    ),
                ),
            ),
            onIntent = {},
        )
    }
}

/**
 * Two messages counted as shown with only 5 characters typed, so the reveal condition fails on
 * both counts.
 */
@Preview(name = "Content / Chevron", widthDp = 390, heightDp = 760, showBackground = true)
@Composable
private fun TalkCafeEntryChevronPreview() {
    AppV4Theme {
        TalkCafeEntryScreen(
            state = TalkCafeEntryContract.State(
                screenState = TalkCafeEntryContract.ScreenState.Success(
                    previewEntry(shownMessageCount = previewMessages.size - 1, typedCharCount = 5),
                ),
            ),
            onIntent = {},
        )
    }
}

/**
 * All messages shown and typed, but the grid is forced hidden to show the state just before it
 * appears.
 */
@Preview(name = "Content / Final Message", widthDp = 390, heightDp = 760, showBackground = true)
@Composable
private fun TalkCafeEntryFinalMessagePreview() {
    AppV4Theme {
        TalkCafeEntryScreen(
            state = TalkCafeEntryContract.State(
                screenState = TalkCafeEntryContract.ScreenState.Success(
                    previewEntry(isCharacterGridRevealed = false),
                ),
            ),
            onIntent = {},
        )
    }
}

/**
 * Character 2 is marked as playing, which also makes the last argument of previewEntry true.
 */
@Preview(name = "Content / Preview Audio Playing", widthDp = 390, heightDp = 760, showBackground = true)
@Composable
private fun TalkCafeEntryPlayingPreview() {
    AppV4Theme {
        TalkCafeEntryScreen(
            state = TalkCafeEntryContract.State(
                screenState = TalkCafeEntryContract.ScreenState.Success(
                    previewEntry(playingPreviewCharacterId = 2),
                ),
            ),
            onIntent = {},
        )
    }
}

/**
 * At 280dp the staff panel is 248dp and the message content is 216dp after 64dp of padding.
 */
@Preview(name = "Layout / Narrow", widthDp = 280, heightDp = 800, showBackground = true)
@Composable
private fun TalkCafeEntryNarrowPreview() {
    AppV4Theme {
        TalkCafeEntryScreen(
            state = TalkCafeEntryContract.State(
                screenState = TalkCafeEntryContract.ScreenState.Success(previewEntry()),
            ),
            onIntent = {},
        )
    }
}

/**
 * At 600dp, the largest phone width shown, the panel reaches the 480dp cap (568dp before coercion)
 * and the column cap is 480dp.
 */
@Preview(name = "Layout / Phone band upper bound", widthDp = 600, heightDp = 900, showBackground = true)
@Composable
private fun TalkCafeEntryPhoneBandUpperBoundPreview() {
    AppV4Theme {
        TalkCafeEntryScreen(
            state = TalkCafeEntryContract.State(
                screenState = TalkCafeEntryContract.ScreenState.Success(previewEntry()),
            ),
            onIntent = {},
        )
    }
}

/**
 * At 640dp the tablet branch applies: the panel is 192dp and the column cap falls to 448dp.
 */
@Preview(name = "Layout / Tablet lower bound", widthDp = 640, heightDp = 900, showBackground = true)
@Composable
private fun TalkCafeEntryTabletLowerBoundPreview() {
    AppV4Theme {
        TalkCafeEntryScreen(
            state = TalkCafeEntryContract.State(
                screenState = TalkCafeEntryContract.ScreenState.Success(previewEntry()),
            ),
            onIntent = {},
        )
    }
}

/**
 * At 1024dp the panel is 307.2dp and the message column is capped at 448dp.
 */
@Preview(name = "Layout / Tablet", widthDp = 1024, heightDp = 1366, showBackground = true)
@Composable
private fun TalkCafeEntryTabletPreview() {
    AppV4Theme {
        TalkCafeEntryScreen(
            state = TalkCafeEntryContract.State(
                screenState = TalkCafeEntryContract.ScreenState.Success(previewEntry()),
            ),
            onIntent = {},
        )
    }
}

/**
 * Shared body for the news previews: the news greeting replaces the last message and the grid is
 * forced hidden, so the talk content card is the last item shown.
 */
@Composable
private fun TalkCafeEntryNewsPreviewContent(
    thumbnailImageUrl: String,
    title: String,
) {
    AppV4Theme {
        TalkCafeEntryScreen(
            state = TalkCafeEntryContract.State(
                screenState = TalkCafeEntryContract.ScreenState.Success(
                    previewEntry(
                        messages = previewNewsMessages(thumbnailImageUrl, title),
                        isCharacterGridRevealed = false,
                    ),
                ),
            ),
            onIntent = {},
        )
    }
}

/**
 * News card with a thumbnail and a short title.
 */
@Preview(name = "Content / News Article With Thumbnail", widthDp = 390, heightDp = 760, showBackground = true)
@Composable
private fun TalkCafeEntryNewsWithImagePreview() =
    TalkCafeEntryNewsPreviewContent(
        thumbnailImageUrl = PREVIEW_NEWS_IMAGE_URL,
        title = "Japan successfully launches H3 rocket",
    )

/**
 * News card using the no-image thumbnail asset.
 */
@Preview(name = "Content / News Article No Image", widthDp = 390, heightDp = 760, showBackground = true)
@Composable
private fun TalkCafeEntryNewsNoImagePreview() =
    TalkCafeEntryNewsPreviewContent(
        thumbnailImageUrl = PREVIEW_NEWS_NO_IMAGE_URL,
        title = "Too much tech? U.S. schools reconsider the digital classroom",
    )

/**
 * News card with a title long enough to wrap over several lines.
 */
@Preview(name = "Content / News Article Long Title", widthDp = 390, heightDp = 760, showBackground = true)
@Composable
private fun TalkCafeEntryNewsLongTitlePreview() =
    TalkCafeEntryNewsPreviewContent(
        thumbnailImageUrl = PREVIEW_NEWS_IMAGE_URL,
        title =
            "South Korea's expanded espionage law takes effect amid push to protect " +
                "chip technology from leaks to rival nations and overseas competitors",
    )

/**
 * No free remaining count, passed as null.
 */
@Preview(name = "Content / Unlimited", widthDp = 390, heightDp = 760, showBackground = true)
@Composable
private fun TalkCafeEntryUnlimitedPreview() {
    AppV4Theme {
        TalkCafeEntryScreen(
            state = TalkCafeEntryContract.State(
                screenState = TalkCafeEntryContract.ScreenState.Success(
                    previewEntry(freeRemainingCount = null),
                ),
            ),
            onIntent = {},
        )
    }
}

/**
 * Free remaining count of 0.
 */
@Preview(name = "Content / Quota exhausted", widthDp = 390, heightDp = 760, showBackground = true)
@Composable
private fun TalkCafeEntryQuotaExhaustedPreview() {
    AppV4Theme {
        TalkCafeEntryScreen(
            state = TalkCafeEntryContract.State(
                screenState = TalkCafeEntryContract.ScreenState.Success(
                    previewEntry(freeRemainingCount = 0),
                ),
            ),
            onIntent = {},
        )
    }
}

/**
 * Loading screen state, which shows the staff panel skeleton and no bottom bar.
 */
@Preview(name = "Content / Skeleton State", widthDp = 390, heightDp = 760, showBackground = true)
@Composable
private fun TalkCafeEntrySkeletonStatePreview() {
    AppV4Theme {
        TalkCafeEntryScreen(
            state = TalkCafeEntryContract.State(
                screenState = TalkCafeEntryContract.ScreenState.Loading,
            ),
            onIntent = {},
        )
    }
}

/**
 * Error screen state, showing the common error view with a retry action.
 */
@Preview(name = "Content / Error State", widthDp = 390, heightDp = 760, showBackground = true)
@Composable
private fun TalkCafeEntryErrorPreview() {
    AppV4Theme {
        TalkCafeEntryScreen(
            state = TalkCafeEntryContract.State(
                screenState = TalkCafeEntryContract.ScreenState.Error,
            ),
            onIntent = {},
        )
    }
}

/**
 * Creation in progress over a revealed entry: the overlay is drawn on top, the column's semantics
 * are cleared, and screen taps are disabled.
 */
@Preview(name = "Content / Creating Overlay", widthDp = 390, heightDp = 760, showBackground = true)
@Composable
private fun TalkCafeEntryCreatingPreview() {
    AppV4Theme {
        TalkCafeEntryScreen(
            state = TalkCafeEntryContract.State(
                screenState = TalkCafeEntryContract.ScreenState.Success(previewEntry()),
                conversationCreation = TalkCafeEntryContract.ConversationCreation.InProgress,
            ),
            onIntent = {},
        )
    }
}

/**
 * Creation failed: the failure dialog is shown over the loaded body.
 */
@Preview(name = "Content / Create Failure Dialog", widthDp = 390, heightDp = 760, showBackground = true)
@Composable
private fun TalkCafeEntryCreateFailurePreview() {
    AppV4Theme {
        TalkCafeEntryScreen(
            state = TalkCafeEntryContract.State(
                screenState = TalkCafeEntryContract.ScreenState.Success(previewEntry()),
                conversationCreation = TalkCafeEntryContract.ConversationCreation.Failed,
            ),
            onIntent = {},
        )
    }
}
