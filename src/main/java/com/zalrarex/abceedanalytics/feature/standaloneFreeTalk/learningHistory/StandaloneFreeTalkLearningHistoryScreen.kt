/*
 * Renders the free-talk learning-history screen in Compose from a contract State and reports user
 * actions as contract Intents. The stateful overload collects state from the view model with
 * lifecycle awareness, routes one-shot effects to the navigation callbacks, and hands state and
 * the view model's handleIntent to the stateless overload. The stateless overload chooses a layout
 * from screenState (Loading, Empty, Error, Success). In filter mode a non-null filterHeader adds a
 * header, hides item details and changes which dividers appear. Content width is capped on large
 * screens, and the previews at the end render each state with and without a filter header.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learningHistory

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkLearningHistoryContract
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component.LearningHistoryEmptyView
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component.LearningHistoryFilterHeader
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component.LearningHistoryFilterSkeleton
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component.LearningHistoryHeader
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component.LearningHistoryItem
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component.LearningHistoryRowDivider
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component.LearningHistorySkeleton
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component.LearningHistoryTopDivider

/**
 * Stable LazyColumn key for the filter header row; being a String, it cannot equal any of the Int
 * conversationId keys used for history rows.
 */
private const val FILTER_HEADER_ITEM_KEY = "filter_header"

/**
 * Key for the divider placed directly under the filter header inside the list.
 */
private const val FILTER_TOP_DIVIDER_ITEM_KEY = "filter_top_divider"

/**
 * The view model is resolved through Hilt by default, so callers normally supply only the two
 * navigation callbacks.
 */
@Composable
fun StandaloneFreeTalkLearningHistoryScreen(
    onNavigateClose: () -> Unit,
    onNavigateToDetail: (Int) -> Unit,
    viewModel: StandaloneFreeTalkLearningHistoryViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED by
    // default, so the screen does not take state updates while it is in the background.
    val state by viewModel.state.collectAsStateWithLifecycle()

    // Keyed on Unit, so the effect collector starts once when this composable enters composition
    // and is cancelled when it leaves; recompositions do not restart it.
    LaunchedEffect(Unit) {
        viewModel.effect.collect { effect ->
            when (effect) {
                // Each effect maps to exactly one navigation callback; the screen itself does no
                // navigation.
                StandaloneFreeTalkLearningHistoryContract.Effect.NavigateClose -> {
                    onNavigateClose()
                }

                is StandaloneFreeTalkLearningHistoryContract.Effect.NavigateToDetail -> {
                    // Forwards the conversationId carried by the effect, which has the Int type
                    // the detail callback takes.
                    onNavigateToDetail(effect.conversationId)
                }
            }
        }
    }
    // Delegating to the stateless overload keeps rendering independent of the view model, and
    // intents flow back through handleIntent.
    StandaloneFreeTalkLearningHistoryScreen(state = state, onIntent = viewModel::handleIntent)
}

/**
 * Everything visible here derives from state, and every user action leaves only through onIntent.
 */
@Composable
fun StandaloneFreeTalkLearningHistoryScreen(
    state: StandaloneFreeTalkLearningHistoryContract.State,
    onIntent: (StandaloneFreeTalkLearningHistoryContract.Intent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppV4Colors.current
    val configuration = LocalConfiguration.current
    // smallestScreenWidthDp does not change with rotation, so a device counts as tablet-width in
    // both orientations; for example 800 >= 640 is true, while 411 is false.
    val isTabletWidth = configuration.smallestScreenWidthDp >= TABLET_SMALLEST_WIDTH_DP
    val contentModifier =
        if (isTabletWidth) {
            // On tablet widths content is at most 400dp wide and is centered by the parent
            // Column's CenterHorizontally; on phones it fills the width.
            Modifier.widthIn(max = MAX_CONTENT_WIDTH)
        } else {
            Modifier.fillMaxWidth()
        }
    val isFilterMode = state.isFilterMode
    // filterHeader is dropped unless isFilterMode is true, so every later filterHeader check means
    // filter mode with a header present.
    val filterHeader = state.filterHeader.takeIf { isFilterMode }

    Column(
        modifier =
            modifier
                .fillMaxSize()
                .background(colors.monotone8),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        LearningHistoryHeader(
            onClickClose = { onIntent(StandaloneFreeTalkLearningHistoryContract.Intent.OnClickClose) },
        )

        // Controls the divider under the screen header. It appears while loading only outside
        // filter mode and never for Empty or Error. For Success it appears only without a filter
        // header, because the list then inserts its own divider under the filter header so it
        // scrolls with the content.
        val shouldShowTopDivider =
            when (state.screenState) {
                StandaloneFreeTalkLearningHistoryContract.ScreenState.Loading ->
                    !isFilterMode

                StandaloneFreeTalkLearningHistoryContract.ScreenState.Empty ->
                    false

                StandaloneFreeTalkLearningHistoryContract.ScreenState.Error ->
                    false

                is StandaloneFreeTalkLearningHistoryContract.ScreenState.Success ->
                    filterHeader == null
            }
        if (shouldShowTopDivider) {
            LearningHistoryTopDivider()
        }

        // Every branch except Empty gives its content weight 1f, so it takes all height left below
        // the screen header.
        when (val screenState = state.screenState) {
            StandaloneFreeTalkLearningHistoryContract.ScreenState.Loading -> {
                // The skeleton is chosen by isFilterMode rather than filterHeader, so the filter
                // skeleton shows even when the header value is still null.
                if (isFilterMode) {
                    LearningHistoryFilterSkeleton(
                        modifier =
                            Modifier
                                .weight(weight = 1f)
                                .then(other = contentModifier)
                                .testTag("free_talk_learning_history_skeleton"),
                    )
                } else {
                    // Both skeleton variants carry the same test tag, so tests find the loading
                    // state in either mode.
                    LearningHistorySkeleton(
                        modifier =
                            Modifier
                                .weight(weight = 1f)
                                .then(other = contentModifier)
                                .testTag("free_talk_learning_history_skeleton"),
                    )
                }
            }

            StandaloneFreeTalkLearningHistoryContract.ScreenState.Empty -> {
                // Unweighted, so this block is sized by its content and sits at the top under the
                // header instead of filling the remaining height.
                Column(
                    modifier = contentModifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // In filter mode the filter header stays visible above the empty message.
                    filterHeader?.let {
                        LearningHistoryFilterHeader(
                            title = it.title,
                            characterImageUrl = it.characterImageUrl,
                            modifier = Modifier.testTag("free_talk_learning_history_filter_header"),
                        )
                    }
                    LearningHistoryEmptyView(
                        modifier = Modifier.testTag("free_talk_learning_history_empty"),
                    )
                }
            }

            StandaloneFreeTalkLearningHistoryContract.ScreenState.Error -> {
                // The error view is centered in the remaining space.
                Box(
                    modifier =
                        Modifier
                            .weight(weight = 1f)
                            .then(other = contentModifier)
                            .testTag("free_talk_learning_history_error"),
                    contentAlignment = Alignment.Center,
                ) {
                    // Retry is reported as an intent; reloading is left to whoever handles
                    // OnClickRetry.
                    CommonErrorView(
                        onRetry = { onIntent(StandaloneFreeTalkLearningHistoryContract.Intent.OnClickRetry) },
                    )
                }
            }

            is StandaloneFreeTalkLearningHistoryContract.ScreenState.Success -> {
                val historyList = screenState.historyList
                // Navigation-bar insets are applied as content padding, so the last rows can
                // scroll clear of the system navigation bar.
                LazyColumn(
                    modifier =
                        Modifier
                            .weight(weight = 1f)
                            .then(other = contentModifier)
                            .testTag("free_talk_learning_history_list"),
                    contentPadding = WindowInsets.navigationBars.asPaddingValues(),
                ) {
                    // Header and divider are list items, so they scroll away together with the
                    // history rows.
                    filterHeader?.let {
                        item(key = FILTER_HEADER_ITEM_KEY) {
                            LearningHistoryFilterHeader(
                                title = it.title,
                                characterImageUrl = it.characterImageUrl,
                                modifier = Modifier.testTag("free_talk_learning_history_filter_header"),
                            )
                        }
                        item(key = FILTER_TOP_DIVIDER_ITEM_KEY) {
                            LearningHistoryTopDivider()
                        }
                    }

                    // Rows are keyed by conversationId to keep their identity across list updates.
                    // conversationIds must be unique within historyList, since LazyColumn rejects
                    // duplicate keys. Item details are shown only when there is no filter header.
                    itemsIndexed(
                        items = historyList,
                        key = { _, item -> item.conversationId },
                    ) { index, item ->
                        LearningHistoryItem(
                            item = item,
                            onClick = {
                                onIntent(
                                    StandaloneFreeTalkLearningHistoryContract.Intent.OnClickItem(it),
                                )
                            },
                            modifier = Modifier.testTag("free_talk_learning_history_item"),
                            showDetails = filterHeader == null,
                        )
                        // Without a filter header, a divider follows every row except the last.
                        // With one, every row including the last gets a divider. For three items,
                        // lastIndex is 2: unfiltered gives dividers after indexes 0 and 1,
                        // filtered after 0, 1 and 2.
                        if (filterHeader != null || index < historyList.lastIndex) {
                            LearningHistoryRowDivider()
                        }
                    }
                }
            }
        }
    }
}

/**
 * Each preview wraps the stateless overload in AppV4Theme, so the theme's colors are available,
 * and passes a no-op onIntent.
 */
@Preview
@Composable
private fun LearningHistorySuccessPreview() {
    AppV4Theme {
        StandaloneFreeTalkLearningHistoryScreen(
            state =
                StandaloneFreeTalkLearningHistoryContract.State(
                    situationId = null,
                    screenState = StandaloneFreeTalkLearningHistoryContract.ScreenState.Success(historyList = previewHistoryList()),
                ),
            onIntent = {},
        )
    }
}

@Preview
@Composable
private fun LearningHistoryLoadingPreview() {
    AppV4Theme {
        StandaloneFreeTalkLearningHistoryScreen(
            state =
                StandaloneFreeTalkLearningHistoryContract.State(
                    situationId = null,
                    screenState = StandaloneFreeTalkLearningHistoryContract.ScreenState.Loading,
                ),
            onIntent = {},
        )
    }
}

@Preview
@Composable
private fun LearningHistoryEmptyPreview() {
    AppV4Theme {
        StandaloneFreeTalkLearningHistoryScreen(
            state =
                StandaloneFreeTalkLearningHistoryContract.State(
                    situationId = null,
                    screenState = StandaloneFreeTalkLearningHistoryContract.ScreenState.Empty,
                ),
            onIntent = {},
        )
    }
}

@Preview
@Composable
private fun LearningHistoryErrorPreview() {
    AppV4Theme {
        StandaloneFreeTalkLearningHistoryScreen(
            state =
                StandaloneFreeTalkLearningHistoryContract.State(
                    situationId = null,
                    screenState = StandaloneFreeTalkLearningHistoryContract.ScreenState.Error,
                ),
            onIntent = {},
        )
    }
}

/**
 * Filter previews pass a non-null situationId together with a filterHeader, which exercises the
 * header row, the trailing divider on the last row and the hidden item details.
 */
@Preview
@Composable
private fun LearningHistoryFilterSuccessPreview() {
    AppV4Theme {
        StandaloneFreeTalkLearningHistoryScreen(
            state =
                StandaloneFreeTalkLearningHistoryContract.State(
                    situationId = 1,
                    screenState = StandaloneFreeTalkLearningHistoryContract.ScreenState.Success(historyList = previewHistoryList()),
                    filterHeader = previewFilterHeader(),
                ),
            onIntent = {},
        )
    }
}

@Preview
@Composable
private fun LearningHistoryFilterSuccessLongTitlePreview() {
    // Uses a title seven times the repeated unit, far longer than the other preview data, to show
    // how the filter header lays out long text.
    AppV4Theme {
        StandaloneFreeTalkLearningHistoryScreen(
            state =
                StandaloneFreeTalkLearningHistoryContract.State(
                    situationId = 1,
                    screenState = StandaloneFreeTalkLearningHistoryContract.ScreenState.Success(historyList = previewHistoryList()),
                    filterHeader =
                        StandaloneFreeTalkLearningHistoryContract.FilterHeaderUiModel(
                            title = "タイトル".repeat(7),
                            characterImageUrl = "",
                        ),
                ),
            onIntent = {},
        )
    }
}

/**
 * Shows the filter header kept above the empty view.
 */
@Preview
@Composable
private fun LearningHistoryFilterEmptyPreview() {
    AppV4Theme {
        StandaloneFreeTalkLearningHistoryScreen(
            state =
                StandaloneFreeTalkLearningHistoryContract.State(
                    situationId = 1,
                    screenState = StandaloneFreeTalkLearningHistoryContract.ScreenState.Empty,
                    filterHeader = previewFilterHeader(),
                ),
            onIntent = {},
        )
    }
}

/**
 * Shows the filter skeleton with no top divider under the screen header.
 */
@Preview
@Composable
private fun LearningHistoryFilterLoadingPreview() {
    AppV4Theme {
        StandaloneFreeTalkLearningHistoryScreen(
            state =
                StandaloneFreeTalkLearningHistoryContract.State(
                    situationId = 1,
                    screenState = StandaloneFreeTalkLearningHistoryContract.ScreenState.Loading,
                    filterHeader = previewFilterHeader(),
                ),
            onIntent = {},
        )
    }
}

/**
 * Shared filter header data for the filter-mode previews.
 */
private fun previewFilterHeader(): StandaloneFreeTalkLearningHistoryContract.FilterHeaderUiModel =
    StandaloneFreeTalkLearningHistoryContract.FilterHeaderUiModel(
        "会議でのプレゼンテーション",
        "",
    )

/**
 * Three rows with distinct conversationIds 1 to 3, so the list keys stay unique; the third title
 * is long to exercise wrapping in a row.
 */
private fun previewHistoryList(): List<StandaloneFreeTalkLearningHistoryContract.HistoryItemUiModel> =
    listOf(
        StandaloneFreeTalkLearningHistoryContract.HistoryItemUiModel(
            1,
            "2024/08/15 00:05",
            "ランゲージエクスチェンジ",
            "",
            "A",
        ),
        StandaloneFreeTalkLearningHistoryContract.HistoryItemUiModel(
            2,
            "2024/08/14 21:30",
            "会議でのプレゼンテーション",
            "",
            "S",
        ),
        StandaloneFreeTalkLearningHistoryContract.HistoryItemUiModel(
            3,
            "2024/08/13 09:12",
            "タイトルタイトルタイトルタイトルタイトルタイトルタイトル",
            "",
            "B",
        ),
    )

/**
 * Upper bound on content width, applied only when the screen counts as tablet-width.
 */
private val MAX_CONTENT_WIDTH = 400.dp
/**
 * Compared against smallestScreenWidthDp, so the unit is dp.
 */
private const val TABLET_SMALLEST_WIDTH_DP = 640
