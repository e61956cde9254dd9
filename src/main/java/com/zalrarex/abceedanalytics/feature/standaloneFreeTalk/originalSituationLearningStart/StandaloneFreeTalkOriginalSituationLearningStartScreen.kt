/*
 * Renders the screen for starting a learning session with an original situation, and routes its
 * actions. The first overload takes the ViewModel's state and one-shot effects and turns each
 * effect into a navigation callback or the local network-error dialog. It then hands rendering to
 * the stateless overload, which needs only State and an onIntent callback. That overload shows the
 * header, then a skeleton, an error view with retry or the detail content depending on the screen
 * state, plus a start-learning bar on success and a blocking overlay while a delete or start is in
 * flight. Deletion passes through a local confirm dialog before OnConfirmDelete is sent. The
 * bottom bar's measured height is fed back as bottom padding of the scrolling content.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationLearningStart

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zalrarex.abceedanalytics.design.component.CommonErrorView
import com.zalrarex.abceedanalytics.design.component.TightDialog
import com.zalrarex.abceedanalytics.design.component.rememberDebouncedClick
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.domain.value.FreeTalkEnglishDifficulty
import com.zalrarex.abceedanalytics.feature.R
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationLearningStartContract
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component.LearningStartBlockingOverlay
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component.LearningStartBottomBar
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component.LearningStartHeader
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component.OriginalSituationDetailCard
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component.OriginalSituationLearningStartSkeleton

/**
 * Stateful entry point: the navigation callbacks are never called directly from the UI; each one
 * runs only when the ViewModel emits the matching effect, so every user action first goes through
 * handleIntent.
 */
@Composable
fun StandaloneFreeTalkOriginalSituationLearningStartScreen(
    onNavigateClose: () -> Unit,
    onNavigateToHistory: (situationId: Int) -> Unit,
    onRequestStartLearning: (situationId: Int, title: String) -> Unit,
    onNavigateToLearning: (situationId: Int, title: String, englishDifficulty: FreeTalkEnglishDifficulty) -> Unit,
    onCancelStartLearning: () -> Unit,
    onNavigateToCreateWithPrefill: (prefill: StandaloneFreeTalkOriginalSituationLearningStartContract.CopyPrefill) -> Unit,
    onDeleteCompleted: () -> Unit,
    viewModel: StandaloneFreeTalkOriginalSituationLearningStartViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so the
    // screen redraws from the latest state when it becomes visible again.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Kept with rememberSaveable so an open error dialog survives configuration changes; only the
    // effect handlers below set it to true.
    var showNetworkErrorDialog by rememberSaveable { mutableStateOf(false) }

    // Keyed on Unit, so the collector starts once when the screen enters composition and is not
    // restarted on recomposition; the callbacks it calls are the ones captured in that first
    // composition.
    LaunchedEffect(Unit) {
        viewModel.effect.collect { e ->
            when (e) {
                StandaloneFreeTalkOriginalSituationLearningStartContract.Effect.NavigateClose ->
                    onNavigateClose()

                is StandaloneFreeTalkOriginalSituationLearningStartContract.Effect.NavigateToHistory -> onNavigateToHistory(e.situationId)

                is StandaloneFreeTalkOriginalSituationLearningStartContract.Effect.RequestStartLearning ->
                    onRequestStartLearning(e.situationId, e.title)

                is StandaloneFreeTalkOriginalSituationLearningStartContract.Effect.NavigateToLearning -> onNavigateToLearning(e.situationId, e.title, e.englishDifficulty)
                StandaloneFreeTalkOriginalSituationLearningStartContract.Effect.CancelStartLearning -> onCancelStartLearning()
                is StandaloneFreeTalkOriginalSituationLearningStartContract.Effect.NavigateToCreateWithPrefill -> onNavigateToCreateWithPrefill(e.prefill)
                StandaloneFreeTalkOriginalSituationLearningStartContract.Effect.DeleteCompleted -> onDeleteCompleted()
                // The delete failure and the start-learning failure share one flag, so both show
                // the same generic network-error dialog rather than separate messages.
                StandaloneFreeTalkOriginalSituationLearningStartContract.Effect.ShowDeleteErrorDialog ->
                    showNetworkErrorDialog = true

                StandaloneFreeTalkOriginalSituationLearningStartContract.Effect.ShowStartLearningErrorDialog ->
                    showNetworkErrorDialog = true
            }
        }
    }

    // Delegates all drawing to the stateless overload, which sends user actions back to the
    // ViewModel as intents.
    StandaloneFreeTalkOriginalSituationLearningStartScreen(
        state = state,
        onIntent = viewModel::handleIntent,
    )

    // Drawn outside the stateless content, so it appears over the whole screen; confirming and
    // dismissing both just clear the flag and start no retry.
    if (showNetworkErrorDialog) {
        TightDialog(
            title = stringResource(R.string.network_error_tips_title),
            message = stringResource(R.string.network_error_tips_retry_push_btn_message),
            modifier = Modifier.testTag("original_situation_learning_start_network_error_dialog"),
            onConfirm = { showNetworkErrorDialog = false },
            onDismiss = { showNetworkErrorDialog = false },
        )
    }
}

/**
 * Stateless overload: everything it shows comes from state plus two pieces of local UI state (the
 * bottom bar height and the delete confirmation), which is why the previews can drive it with a
 * plain State value.
 */
@Composable
fun StandaloneFreeTalkOriginalSituationLearningStartScreen(
    state: StandaloneFreeTalkOriginalSituationLearningStartContract.State,
    onIntent: (StandaloneFreeTalkOriginalSituationLearningStartContract.Intent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppV4Colors.current
    val density = LocalDensity.current
    // True while either request is running; it hides the content from accessibility, shows the
    // overlay and makes the delete button ignore taps.
    val isBlocking = state.isDeleting || state.isStartingLearning
    val config = LocalConfiguration.current
    // smallestScreenWidthDp does not change with rotation, so a device is a tablet in both
    // orientations: 600 is a phone (full width, 16dp side padding), 800 is a tablet (content
    // capped at 400dp, centered, no side padding).
    val isTablet = config.smallestScreenWidthDp >= TABLET_SMALLEST_WIDTH_DP
    val contentModifier = if (isTablet) {
        Modifier.widthIn(max = MAX_CONTENT_WIDTH)
    } else {
        Modifier.fillMaxWidth()
    }
    // Plain remember, not saveable: it starts at 0.dp on each new composition and is filled in
    // once onSizeChanged measures the bar.
    var bottomBarHeight by remember { mutableStateOf(0.dp) }
    var showDeleteConfirmDialog by rememberSaveable { mutableStateOf(false) }
    // History, copy and delete are offered only once details have loaded, that is, only in
    // Success.
    val isActionAvailable =
        state.screenState is StandaloneFreeTalkOriginalSituationLearningStartContract.ScreenState.Success

    // Copy goes through rememberDebouncedClick, unlike close, history, delete and start, which
    // call onIntent directly.
    val onClickCopy = rememberDebouncedClick {
        onIntent(StandaloneFreeTalkOriginalSituationLearningStartContract.Intent.OnClickCopy)
    }

    // Close the delete confirmation once copy/delete are no longer available.
    LaunchedEffect(isActionAvailable) {
        // If the screen leaves Success (for example back to Loading or Error), a pending delete
        // confirmation is closed so it cannot be confirmed for content that is no longer shown.
        if (!isActionAvailable) showDeleteConfirmDialog = false
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(colors.monotone6),
    ) {
        // While blocking, clearAndSetSemantics removes the header and content from the
        // accessibility tree, so screen readers cannot reach the controls under the overlay.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .then(if (isBlocking) Modifier.clearAndSetSemantics {} else Modifier),
        ) {
            LearningStartHeader(
                onClickClose = { onIntent(StandaloneFreeTalkOriginalSituationLearningStartContract.Intent.OnClickClose) },
                onClickHistory = { onIntent(StandaloneFreeTalkOriginalSituationLearningStartContract.Intent.OnClickHistory) },
                showHistory = isActionAvailable,
                trailingContent = if (isActionAvailable) {
                    {
                        IconButton(
                            onClick = onClickCopy,
                            modifier = Modifier.testTag("original_situation_learning_start_copy_button"),
                        ) {
                            Icon(
                                painter = painterResource(com.zalrarex.abceedanalytics.design.R.drawable.copy_v4),
                                contentDescription = stringResource(R.string.standalone_free_talk_original_situation_copy),
                                modifier = Modifier.size(24.dp),
                                tint = colors.monotone1,
                            )
                        }
                        // Delete only opens the local confirm dialog; no intent is sent until the
                        // user confirms, and taps are ignored while a request is in flight.
                        IconButton(
                            onClick = {
                                if (!isBlocking) showDeleteConfirmDialog = true
                            },
                            modifier = Modifier.testTag("original_situation_learning_start_delete_button"),
                        ) {
                            Icon(
                                painter = painterResource(com.zalrarex.abceedanalytics.design.R.drawable.bin_default_v4),
                                contentDescription = stringResource(R.string.standalone_free_talk_original_situation_delete_description),
                                modifier = Modifier.size(24.dp),
                                tint = colors.monotone1,
                            )
                        }
                    }
                } else {
                    null
                },
            )

            // Each branch uses weight(1f) so the body fills the height left under the header, and
            // contentModifier applies the tablet width cap.
            when (val screenState = state.screenState) {
                StandaloneFreeTalkOriginalSituationLearningStartContract.ScreenState.Loading -> {
                    OriginalSituationLearningStartSkeleton(
                        modifier = Modifier
                            .weight(1f)
                            .then(contentModifier)
                            .align(Alignment.CenterHorizontally)
                            .testTag("original_situation_learning_start_skeleton"),
                    )
                }

                // The Error branch adds fillMaxWidth after the cap, so on a tablet the error view
                // takes the full 400dp rather than shrinking to its content.
                StandaloneFreeTalkOriginalSituationLearningStartContract.ScreenState.Error -> {
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .then(contentModifier)
                            .fillMaxWidth()
                            .align(Alignment.CenterHorizontally)
                            .testTag("original_situation_learning_start_error"),
                    ) {
                        CommonErrorView(
                            onRetry = { onIntent(StandaloneFreeTalkOriginalSituationLearningStartContract.Intent.OnClickRetry) },
                        )
                    }
                }

                is StandaloneFreeTalkOriginalSituationLearningStartContract.ScreenState.Success -> {
                    // englishDifficulty comes from State, not from the Success content, so a
                    // selected level is sent as an intent and shown only after the ViewModel
                    // updates State.
                    OriginalSituationLearningStartContent(
                        model = screenState.content,
                        difficulty = state.englishDifficulty,
                        onSelectDifficulty = { level ->
                            onIntent(
                                StandaloneFreeTalkOriginalSituationLearningStartContract.Intent.OnSelectEnglishDifficulty(
                                    level,
                                ),
                            )
                        },
                        bottomPadding = bottomBarHeight,
                        horizontalPadding = if (isTablet) 0.dp else 16.dp,
                        modifier = Modifier
                            .weight(1f)
                            .then(contentModifier)
                            .align(Alignment.CenterHorizontally),
                    )
                }
            }
        }

        // The bar is a sibling of the Column inside the Box and is aligned to the bottom, so it
        // overlaps the content instead of taking layout space; that overlap is why its height is
        // measured and passed on as padding.
        if (state.screenState is StandaloneFreeTalkOriginalSituationLearningStartContract.ScreenState.Success) {
            LearningStartBottomBar(
                onClickStartLearning = { onIntent(StandaloneFreeTalkOriginalSituationLearningStartContract.Intent.OnClickStartLearning) },
                buttonModifier = contentModifier,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .then(if (isBlocking) Modifier.clearAndSetSemantics {} else Modifier)
                    // The measured bar height becomes bottom padding of the scrollable content.
                    .onSizeChanged { bottomBarHeight = with(density) { it.height.toDp() } },
            )
        }

        // Composed last in the Box, so it is drawn above the header, the content and the bottom
        // bar.
        if (isBlocking) {
            LearningStartBlockingOverlay(
                modifier = Modifier.testTag("original_situation_learning_start_loading_overlay"),
            )
        }
    }

    // Checks isActionAvailable again as well as the flag, so the dialog never shows outside
    // Success, even in the frame before the effect above clears the flag.
    if (showDeleteConfirmDialog && isActionAvailable) {
        TightDialog(
            title = stringResource(R.string.standalone_free_talk_original_situation_delete_confirm_title),
            message = stringResource(R.string.standalone_free_talk_original_situation_delete_confirm_message),
            modifier = Modifier.testTag("original_situation_learning_start_delete_confirm_dialog"),
            confirmText = stringResource(R.string.standalone_free_talk_original_situation_delete),
            dismissText = stringResource(R.string.common_cancel),
            onConfirm = {
                showDeleteConfirmDialog = false
                onIntent(StandaloneFreeTalkOriginalSituationLearningStartContract.Intent.OnConfirmDelete)
            },
            onDismiss = { showDeleteConfirmDialog = false },
            confirmTextColor = colors.redTorch,
        )
    }
}

/**
 * Scrollable body for the Success state: it wraps the detail card in a vertically scrolling column
 * and passes the difficulty selection up through onSelectDifficulty.
 */
@Composable
private fun OriginalSituationLearningStartContent(
    model: StandaloneFreeTalkOriginalSituationLearningStartContract.OriginalSituationDetailUiModel,
    difficulty: FreeTalkEnglishDifficulty,
    onSelectDifficulty: (FreeTalkEnglishDifficulty) -> Unit,
    bottomPadding: Dp,
    horizontalPadding: Dp,
    modifier: Modifier = Modifier,
) {
    // The padding comes after verticalScroll, so it is inside the scrolled area: with a 72dp bar,
    // the last 72dp of the content can still scroll into view above it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(start = horizontalPadding, end = horizontalPadding, bottom = bottomPadding)
            .testTag("original_situation_learning_start_content"),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Copies fields from the UI model one by one; characterName, characterId and
        // freeTalkSituationId are not passed to the card.
        OriginalSituationDetailCard(
            title = model.title,
            description = model.description,
            backgroundImageUrl = model.backgroundImageUrl,
            characterImageUrl = model.characterImageUrl,
            userRole = model.userRole,
            aiRole = model.aiRole,
            englishDifficulty = difficulty,
            onSelectEnglishDifficulty = onSelectDifficulty,
            modifier = Modifier.testTag("original_situation_learning_start_detail_card"),
        )
    }
}

/**
 * Success preview built from a fixed State; every other State field keeps its default and onIntent
 * does nothing.
 */
@Preview
@Composable
private fun OriginalSituationLearningStartSuccessPreview() {
    AppV4Theme {
        StandaloneFreeTalkOriginalSituationLearningStartScreen(
            state =
                StandaloneFreeTalkOriginalSituationLearningStartContract.State(
                    originalSituationId = 1,
                    screenState = StandaloneFreeTalkOriginalSituationLearningStartContract.ScreenState.Success(
                        content = previewContent(),
                    ),
                ),
            onIntent = {},
            modifier = Modifier.fillMaxSize(),
        )
    }
}

/**
 * Loading preview showing the skeleton; the header has no history, copy or delete actions because
 * isActionAvailable is false.
 */
@Preview
@Composable
private fun OriginalSituationLearningStartLoadingPreview() {
    AppV4Theme {
        StandaloneFreeTalkOriginalSituationLearningStartScreen(
            state = StandaloneFreeTalkOriginalSituationLearningStartContract.State(
                originalSituationId = 1,
                screenState = StandaloneFreeTalkOriginalSituationLearningStartContract.ScreenState.Loading,
            ),
            onIntent = {},
            modifier = Modifier.fillMaxSize(),
        )
    }
}

/**
 * Error preview; as with Loading, there is no bottom bar and no header actions, and retry taps go
 * nowhere.
 */
@Preview
@Composable
private fun OriginalSituationLearningStartErrorPreview() {
    AppV4Theme {
        StandaloneFreeTalkOriginalSituationLearningStartScreen(
            state = StandaloneFreeTalkOriginalSituationLearningStartContract.State(
                originalSituationId = 1,
                screenState = StandaloneFreeTalkOriginalSituationLearningStartContract.ScreenState.Error,
            ),
            onIntent = {},
            modifier = Modifier.fillMaxSize(),
        )
    }
}

/**
 * Sample detail model used only by the Success preview.
 */
private fun previewContent(): StandaloneFreeTalkOriginalSituationLearningStartContract.OriginalSituationDetailUiModel =
    StandaloneFreeTalkOriginalSituationLearningStartContract.OriginalSituationDetailUiModel(
        freeTalkSituationId = 1,
        title = "カフェでのオーダー",
        description = "カフェでコーヒーを注文するシチュエーションです。おすすめを聞いたり注文したりします。",
        backgroundImageUrl = "",
        characterImageUrl = "",
        characterName = "Mike",
        userRole = "コーヒーを注文する客",
        aiRole = "バリスタ",
        characterId = 1,
    )

/**
 * Compared with Configuration.smallestScreenWidthDp, which is in dp, so this bare Int means dp as
 * well.
 */
private const val TABLET_SMALLEST_WIDTH_DP = 640
/**
 * Upper width for the body and the start button on tablets; on phones contentModifier uses
 * fillMaxWidth instead.
 */
private val MAX_CONTENT_WIDTH = 400.dp
