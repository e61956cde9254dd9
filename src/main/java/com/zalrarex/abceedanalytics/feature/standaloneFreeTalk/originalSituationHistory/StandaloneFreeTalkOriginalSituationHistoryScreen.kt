/*
 * Shows the history of original situations as a single screen. The stateful overload reads state
 * from a Hilt view model, turns one-shot effects into navigation callbacks and asks for a refresh
 * on resume. It then hands everything to the stateless overload, which draws one of four layouts
 * (Loading, Empty, Error, Success) under a fixed header. User actions go back to the view model
 * only as intents. Previews feed fixed states straight into the stateless overload.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationHistory

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zalrarex.abceedanalytics.design.component.CommonErrorView
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.FreeTalkResumeRefreshEffect
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationHistoryContract
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationHistoryContract.Effect
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component.LearningHistoryRowDivider
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component.LearningHistorySkeleton
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component.LearningHistoryTopDivider
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationHistory.component.OriginalSituationHistoryEmptyView
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationHistory.component.OriginalSituationHistoryHeader
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationHistory.component.OriginalSituationHistoryItem

/**
 * Stateful entry point: the navigation callbacks are never called by the UI directly, only in
 * response to effects the view model emits.
 */
@Composable
fun StandaloneFreeTalkOriginalSituationHistoryScreen(
    onNavigateClose: () -> Unit,
    onNavigateToLearningStart: (originalSituationId: Int) -> Unit,
    viewModel: StandaloneFreeTalkOriginalSituationHistoryViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so state
    // changes made in the background show up when the screen returns.
    val state by viewModel.state.collectAsStateWithLifecycle()

    // Keyed on Unit, so collection starts once when the screen enters composition and is cancelled
    // when it leaves; the callbacks used are the ones captured at that first composition.
    LaunchedEffect(Unit) {
        viewModel.effect.collect { effect ->
            when (effect) {
                // NavigateClose is matched as a single value, while NavigateToLearningStart is a
                // type check that carries the id to forward.
                Effect.NavigateClose -> onNavigateClose()
                is Effect.NavigateToLearningStart -> onNavigateToLearningStart(effect.originalSituationId)
            }
        }
    }

    // The lambda asks the view model to reload through lifecycleOnResume; when it runs is decided
    // by FreeTalkResumeRefreshEffect.
    FreeTalkResumeRefreshEffect { viewModel.lifecycleOnResume() }

    // The method reference routes every intent from the stateless UI to handleIntent.
    StandaloneFreeTalkOriginalSituationHistoryScreen(state = state, onIntent = viewModel::handleIntent)
}

/**
 * Compared with smallestScreenWidthDp: a 411dp-wide phone stays below it and gets full width,
 * while an 800dp tablet is capped.
 */
private const val TABLET_SMALLEST_WIDTH_DP = 640
/**
 * Upper bound only; content narrower than this keeps its own width.
 */
private val MAX_CONTENT_WIDTH = 400.dp

/**
 * Stateless overload driven only by state and onIntent, so previews and tests can render any
 * screen state without a view model.
 */
@Composable
fun StandaloneFreeTalkOriginalSituationHistoryScreen(
    state: StandaloneFreeTalkOriginalSituationHistoryContract.State,
    onIntent: (StandaloneFreeTalkOriginalSituationHistoryContract.Intent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppV4Colors.current
    // タブレットではコンテンツを 400dp 幅に制限する。
    val smallestWidthDp = LocalConfiguration.current.smallestScreenWidthDp
    // smallestScreenWidthDp is the same in portrait and landscape, so rotating a device does not
    // switch between capped and full width.
    val isTablerOrLarger = smallestWidthDp >= TABLET_SMALLEST_WIDTH_DP
    val baseContentModifier = if (isTablerOrLarger) Modifier.widthIn(max = MAX_CONTENT_WIDTH) else Modifier.fillMaxWidth()
    // Skeleton, empty and error views use skeletonModifier and the list uses listContentModifier;
    // both hold the same base value.
    val skeletonModifier = baseContentModifier
    val listContentModifier = baseContentModifier

    // Horizontal centering is what places the 400dp-capped content in the middle of a tablet
    // screen.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(colors.monotone8),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The header is drawn in every state. A close tap only becomes an intent, and navigation
        // happens when Effect.NavigateClose comes back.
        OriginalSituationHistoryHeader(
            onClickClose = { onIntent(StandaloneFreeTalkOriginalSituationHistoryContract.Intent.OnClickClose) },
            modifier = Modifier.testTag("original_situation_history_header"),
        )

        // Loading / Success ではヘッダの下に区切り線を表示する。
        // Empty / Error では区切り線を表示しない。
        val currentState = state.screenState
        if (currentState is StandaloneFreeTalkOriginalSituationHistoryContract.ScreenState.Loading ||
            currentState is StandaloneFreeTalkOriginalSituationHistoryContract.ScreenState.Success) {
            LearningHistoryTopDivider()
        }

        when (currentState) {
            StandaloneFreeTalkOriginalSituationHistoryContract.ScreenState.Loading -> {
                // weight(1f) gives the skeleton all height left below the header, and the width
                // rule is applied after it.
                LearningHistorySkeleton(
                    modifier = Modifier
                        .weight(1f)
                        .then(skeletonModifier)
                        .testTag("original_situation_history_skeleton"),
                )
            }

            StandaloneFreeTalkOriginalSituationHistoryContract.ScreenState.Empty -> {
                // No weight here, so the empty view takes only its own height and sits right under
                // the header instead of filling the screen.
                OriginalSituationHistoryEmptyView(
                    modifier = Modifier
                        .then(skeletonModifier)
                        .testTag("original_situation_history_empty"),
                )
            }

            StandaloneFreeTalkOriginalSituationHistoryContract.ScreenState.Error -> {
                // エラー状態は再試行ボタンを中央に配置する。
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .then(skeletonModifier)
                        .testTag("original_situation_history_error"),
                    contentAlignment = Alignment.Center,
                ) {
                    // Retry is sent as OnClickRetry; reloading and the move back to Loading are
                    // left to the view model.
                    CommonErrorView(
                        onRetry = {
                            onIntent(StandaloneFreeTalkOriginalSituationHistoryContract.Intent.OnClickRetry)
                        },
                        modifier = Modifier.testTag("original_situation_history_retry_button"),
                    )
                }
            }

            is StandaloneFreeTalkOriginalSituationHistoryContract.ScreenState.Success -> {
                // Weighted so the list scrolls inside the space below the header. The
                // navigation-bar inset padding lets the last item scroll clear of the system bar.
                LazyColumn(
                    modifier = Modifier
                        .weight(1f)
                        .then(listContentModifier)
                        .testTag("original_situation_history_list"),
                    contentPadding = WindowInsets.navigationBars.asPaddingValues(),
                ) {
                    // Compose requires lazy keys to be unique, so historyList must not hold two
                    // items with the same originalSituationId. Keys also keep each row's state
                    // tied to its item when the list changes.
                    itemsIndexed(
                        items = currentState.historyList,
                        key = { _, item -> item.originalSituationId },
                    ) { index, item ->
                        OriginalSituationHistoryItem(
                            item = item,
                            onClick = { originalSituationId ->
                                onIntent(StandaloneFreeTalkOriginalSituationHistoryContract.Intent.OnClickItem(originalSituationId))
                            },
                            modifier = Modifier.testTag("original_situation_history_item"),
                        )
                        // 末尾の項目の後には区切り線を表示しない。
                        if (index < currentState.historyList.lastIndex) {
                            // With three items lastIndex is 2, so dividers follow indices 0 and 1
                            // only; a single item gets none.
                            LearningHistoryRowDivider()
                        }
                    }
                }
            }
        }
    }
}

/**
 * Each preview renders one screen state with a no-op intent handler.
 */
@Preview
@Composable
private fun OriginalSituationHistoryEmptyPreview() {
    // Wrapped in AppV4Theme because the screen reads its colors from LocalAppV4Colors.
    AppV4Theme {
        StandaloneFreeTalkOriginalSituationHistoryScreen(
            state = StandaloneFreeTalkOriginalSituationHistoryContract.State(
                screenState = StandaloneFreeTalkOriginalSituationHistoryContract.ScreenState.Empty,
            ),
            onIntent = {},
        )
    }
}

/**
 * Success preview uses the three sample rows, so dividers appear between rows but not after the
 * last.
 */
@Preview
@Composable
private fun OriginalSituationHistorySuccessPreview() {
    AppV4Theme {
        StandaloneFreeTalkOriginalSituationHistoryScreen(
            state = StandaloneFreeTalkOriginalSituationHistoryContract.State(
                screenState = StandaloneFreeTalkOriginalSituationHistoryContract.ScreenState.Success(
                    historyList = previewHistoryList(),
                ),
            ),
            onIntent = {},
        )
    }
}

/**
 * Loading preview shows the top divider and skeleton.
 */
@Preview
@Composable
private fun OriginalSituationHistoryLoadingPreview() {
    AppV4Theme {
        StandaloneFreeTalkOriginalSituationHistoryScreen(
            state = StandaloneFreeTalkOriginalSituationHistoryContract.State(
                screenState = StandaloneFreeTalkOriginalSituationHistoryContract.ScreenState.Loading,
            ),
            onIntent = {},
        )
    }
}

/**
 * Error preview shows the centered retry view with no divider under the header.
 */
@Preview
@Composable
private fun OriginalSituationHistoryErrorPreview() {
    AppV4Theme {
        StandaloneFreeTalkOriginalSituationHistoryScreen(
            state = StandaloneFreeTalkOriginalSituationHistoryContract.State(
                screenState = StandaloneFreeTalkOriginalSituationHistoryContract.ScreenState.Error,
            ),
            onIntent = {},
        )
    }
}

/**
 * Sample rows use distinct ids 1 to 3 to satisfy the list key rule and empty image URLs. They
 * cover NotStarted and two Evaluated labels, and the third has a long title to show how a row lays
 * it out.
 */
private fun previewHistoryList(): List<StandaloneFreeTalkOriginalSituationHistoryContract.HistoryItemUiModel> = listOf(
    StandaloneFreeTalkOriginalSituationHistoryContract.HistoryItemUiModel(
        originalSituationId = 1,
        dateText = "2024/08/15 00:05",
        title = "コーヒーを注文する",
        characterImageUrl = "",
        learningStatus = StandaloneFreeTalkOriginalSituationHistoryContract.LearningStatusUiModel.NotStarted,
    ),
    StandaloneFreeTalkOriginalSituationHistoryContract.HistoryItemUiModel(
        originalSituationId = 2,
        dateText = "2024/08/14 12:30",
        title = "プレゼン資料の打ち合わせ",
        characterImageUrl = "",
        learningStatus = StandaloneFreeTalkOriginalSituationHistoryContract.LearningStatusUiModel.Evaluated(evaluationLabel = "A"),
    ),
    StandaloneFreeTalkOriginalSituationHistoryContract.HistoryItemUiModel(
        originalSituationId = 3,
        dateText = "2024/08/13 09:00",
        title = "初出社で自己紹介する — タイトルが長い場合は省略されます",
        characterImageUrl = "",
        learningStatus = StandaloneFreeTalkOriginalSituationHistoryContract.LearningStatusUiModel.Evaluated(evaluationLabel = "S"),
    ),
)
