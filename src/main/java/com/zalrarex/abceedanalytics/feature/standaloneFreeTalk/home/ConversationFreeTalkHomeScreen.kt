/*
 * Renders the free-talk home screen from a `StandaloneFreeTalkSituationListContract.State`. A
 * stateful entry point collects the ViewModel's state and one-shot effects, turns navigation
 * effects into caller callbacks, forwards resume events, and then hands off to a stateless
 * overload that sends user actions back as intents. On success, the stateless overload shows a tab
 * row over a horizontal pager. Page 0 is the original-situation tab and each later page is one
 * category. The pager position and the state's selected category index are kept in step in both
 * directions by two effects. Every grid picks a fixed column count from the device's smallest
 * screen width.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zalrarex.abceedanalytics.design.component.CommonErrorView
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.feature.R
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.FreeTalkResumeRefreshEffect
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkSituationListContract
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkSituationListViewModel
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component.FreeTalkCategoryTabRow
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component.FreeTalkCategoryTabRowSkeleton
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component.FreeTalkOriginalEmptyView
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component.FreeTalkCreateSituationCard
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component.FreeTalkSituationCard
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.component.FreeTalkSituationCardSkeleton
import kotlinx.coroutines.launch

/**
 * Compared with smallestScreenWidthDp, which is the shorter screen dimension and does not change
 * with orientation. A device reporting 600 gets the phone count and one reporting 800 gets the
 * tablet count.
 */
private const val TABLET_SMALLEST_WIDTH_DP = 640

private const val PHONE_COLUMN_COUNT = 2

private const val TABLET_COLUMN_COUNT = 4

/**
 * Number of placeholder cards in the loading grid: three rows of two on a phone, or one row of
 * four plus a row of two on a tablet.
 */
private const val SKELETON_CARD_COUNT = 6

/**
 * Reads the current configuration, so grids that call this recompose with the new column count
 * when the configuration changes. The threshold check is inclusive, so exactly 640 already counts
 * as a tablet.
 */
@Composable
private fun freeTalkGridColumnCount(): Int =
    if (LocalConfiguration.current.smallestScreenWidthDp >= TABLET_SMALLEST_WIDTH_DP) {
        TABLET_COLUMN_COUNT
    } else {
        PHONE_COLUMN_COUNT
    }

/**
 * Stateful entry point: binds the Hilt ViewModel to the stateless overload. The navigation
 * callbacks receive the ids carried by the matching effects.
 */
@Composable
fun ConversationFreeTalkHomeScreen(
    onNavigateToSituationStart: (Int) -> Unit,
    onNavigateToOriginalSituationStart: (Int) -> Unit,
    onNavigateToCreate: () -> Unit,
    viewModel: StandaloneFreeTalkSituationListViewModel = hiltViewModel(),
) {
    // Collection is lifecycle-aware, so state updates are not collected while the lifecycle is
    // below STARTED.
    val state by viewModel.state.collectAsStateWithLifecycle()

    // Keyed on Unit, so the effect collector starts once when this composable enters composition
    // and runs until it leaves. Each emitted effect is handled exactly once here.
    LaunchedEffect(Unit) {
        viewModel.effect.collect { effect ->
            when (effect) {
                // NavigateToHistory is consumed here without action. The else branch drops any other
                // effect.
                StandaloneFreeTalkSituationListContract.Effect.NavigateToHistory -> Unit
                is StandaloneFreeTalkSituationListContract.Effect.NavigateToSituationStart ->
                    onNavigateToSituationStart(effect.situationId)
                is StandaloneFreeTalkSituationListContract.Effect.NavigateToOriginalSituationStart ->
                    onNavigateToOriginalSituationStart(effect.originalSituationId)
                StandaloneFreeTalkSituationListContract.Effect.NavigateToCreate ->
                    onNavigateToCreate()
                else -> Unit
            }
        }
    }

    // Calls the ViewModel's lifecycleOnResume whenever FreeTalkResumeRefreshEffect invokes its
    // onResume callback.
    FreeTalkResumeRefreshEffect(onResume = { viewModel.lifecycleOnResume() })

    // Passing handleIntent as the callback routes every UI event below through the ViewModel as an
    // intent.
    ConversationFreeTalkHomeScreen(
        state = state,
        onIntent = viewModel::handleIntent,
    )
}

/**
 * Stateless overload. It depends only on the state and the intent callback, which is why the
 * previews below can drive it directly.
 */
@Composable
fun ConversationFreeTalkHomeScreen(
    state: StandaloneFreeTalkSituationListContract.State,
    onIntent: (StandaloneFreeTalkSituationListContract.Intent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppV4Colors.current

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(colors.monotone8),
    ) {
        // Loading and Error are matched by equality as singletons, while Success is type-checked
        // so its content can be read.
        when (val screen = state.screenState) {
            StandaloneFreeTalkSituationListContract.ScreenState.Loading -> {
                FreeTalkCategoryTabRowSkeleton()
                // weight(1f) gives the skeleton grid all the height left in the Column below the
                // skeleton tab row.
                SkeletonGrid(Modifier.weight(1f))
            }

            StandaloneFreeTalkSituationListContract.ScreenState.Error -> {
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .testTag("free_talk_home_error"),
                ) {
                    // Retry here sends OnClickRetry, the whole-screen retry, unlike the original
                    // tab's own retry further down.
                    CommonErrorView(
                        onRetry = { onIntent(StandaloneFreeTalkSituationListContract.Intent.OnClickRetry) },
                    )
                }
            }

            is StandaloneFreeTalkSituationListContract.ScreenState.Success -> {
                val content = screen.content
                val pagerItems = content.categoryList
                // Clamps the stored index into the valid page range. The inner coerceAtLeast(0)
                // keeps the upper bound from going negative when tabCount is 0, because coerceIn
                // throws if max is below min. Example: tabCount 3 and index 5 give 2; tabCount 0
                // and index 1 give 0.
                val coercedSelectedTab = state.selectedCategoryIndex
                    .coerceIn(0, (content.tabCount - 1).coerceAtLeast(0))

                // initialPage is used only when the pager state is first created. Later index
                // changes reach the pager through the second LaunchedEffect below. The page-count
                // lambda reads content.tabCount.
                val pagerState = rememberPagerState(initialPage = coercedSelectedTab) {
                    content.tabCount
                }

                // Reports the page the pager settles on back as the selected category.
                LaunchedEffect(pagerState) {
                    // snapshotFlow emits the current settled page first, so OnSelectCategory is
                    // also sent right after composition. It then emits only when the pager comes
                    // to rest on a different page. Pages passed through mid-swipe are never
                    // reported.
                    snapshotFlow { pagerState.settledPage }.collect { page ->
                        onIntent(StandaloneFreeTalkSituationListContract.Intent.OnSelectCategory(page))
                    }
                }

                // Moves the pager when the selected category changes in the state.
                LaunchedEffect(pagerState, coercedSelectedTab) {
                    // Skips scrolling when the pager is already on the target page or a drag or
                    // animation is running, so a state change cannot interrupt the user. Example
                    // round trip: a swipe settles on page 2, OnSelectCategory(2) is sent, the
                    // state index becomes 2, and this effect restarts, finds currentPage == 2, and
                    // does nothing.
                    if (pagerState.currentPage != coercedSelectedTab && !pagerState.isScrollInProgress) {
                        pagerState.scrollToPage(coercedSelectedTab)
                    }
                }

                // The tab row highlights pagerState.currentPage directly, so the highlight follows
                // a swipe before the page settles and before the state is updated.
                FreeTalkPagerTabRow(
                    list = pagerItems,
                    pagerState = pagerState,
                    modifier = Modifier.testTag("free_talk_home_tab_row"),
                )

                // Page n maps to categoryList[n - 1] for n ≥ 1. tabCount must therefore not exceed
                // categoryList.size + 1, or indexing the category list fails.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth(),
                ) { page ->
                    if (page == 0) {
                        // The first page is the fixed original-situation tab.
                        OriginalSituationPage(
                            state = content.originalTabState,
                            onIntent = onIntent,
                        )
                    } else {
                        val categoryIndex = page - 1
                        // Example: page 2 shows categoryList[1]. Its sections are passed through
                        // sectionListFilteredBy with the currently selected level before being
                        // laid out.
                        val items = pagerItems[categoryIndex].sectionListFilteredBy(state.selectedLevel)
                        SituationGrid(
                            list = items,
                            onIntent = onIntent,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Builds the tab labels so that label i always matches pager page i: the fixed original label
 * first, then each category name in list order.
 */
@Composable
private fun FreeTalkPagerTabRow(
    list: List<StandaloneFreeTalkSituationListContract.FreeTalkCategoryUiModel>,
    pagerState: PagerState,
    modifier: Modifier = Modifier,
) {
    val allTabLabel = stringResource(R.string.standalone_free_talk_tab_original)
    // Rebuilt only when the category list or the resolved label changes. Two categories give three
    // labels, matching three pages.
    val tabs = remember(list, allTabLabel) { listOf(allTabLabel) + list.map { it.name } }
    // animateScrollToPage suspends, so taps need a composition-bound scope. A tap only moves the
    // pager; the selection intent is sent later by the settledPage collector once the pager stops.
    val scope = rememberCoroutineScope()
    FreeTalkCategoryTabRow(
        categoryNameList = tabs,
        selectedIndex = pagerState.currentPage,
        onSelect = { index -> scope.launch { pagerState.animateScrollToPage(index) } },
        modifier = modifier,
    )
}

/**
 * Content of pager page 0: an error view with its own retry, an empty view offering creation, or
 * the grid of the user's original situations.
 */
@Composable
private fun OriginalSituationPage(
    state: StandaloneFreeTalkSituationListContract.OriginalTabState,
    onIntent: (StandaloneFreeTalkSituationListContract.Intent) -> Unit,
    modifier: Modifier = Modifier,
) {
    when (state) {
        StandaloneFreeTalkSituationListContract.OriginalTabState.Error ->
            Box(
                modifier = modifier
                    .fillMaxSize()
                    .testTag("free_talk_home_original_error"),
            ) {
                // OnClickRetryOriginal retries only this tab, leaving the category pages as they
                // are.
                CommonErrorView(
                    onRetry = { onIntent(StandaloneFreeTalkSituationListContract.Intent.OnClickRetryOriginal) },
                    modifier = Modifier.testTag("free_talk_home_original_retry_button"),
                )
            }
        is StandaloneFreeTalkSituationListContract.OriginalTabState.Success ->
            if (state.cardList.isEmpty()) {
                FreeTalkOriginalEmptyView(
                    onClickCreate = { onIntent(StandaloneFreeTalkSituationListContract.Intent.OnClickCreate) },
                    modifier = modifier
                        .fillMaxSize()
                        .testTag("free_talk_home_original_empty"),
                )
            } else {
                OriginalSituationGrid(
                    list = state.cardList,
                    onIntent = onIntent,
                    modifier = modifier,
                )
            }
    }
}

@Composable
private fun OriginalSituationGrid(
    list: List<StandaloneFreeTalkSituationListContract.FreeTalkOriginalSituationCardUiModel>,
    onIntent: (StandaloneFreeTalkSituationListContract.Intent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Same column rule, padding and 16dp gaps as the category grid, so the original tab and the
    // category pages line up visually.
    LazyVerticalGrid(
        columns = GridCells.Fixed(freeTalkGridColumnCount()),
        modifier = modifier
            .fillMaxSize()
            .testTag("free_talk_home_original_grid"),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The create card always comes first. Its constant key cannot collide with card keys
        // because those carry the "original_" prefix.
        item(key = "create") {
            FreeTalkCreateSituationCard(
                onClick = { onIntent(StandaloneFreeTalkSituationListContract.Intent.OnClickCreate) },
            )
        }

        // Keys come from originalSituationId. Lazy grids reject duplicate keys, so ids must be
        // unique within this list.
        itemsIndexed(
            items = list,
            key = { _, card -> "original_${card.originalSituationId}" },
        ) { _, card ->
            FreeTalkSituationCard(
                title = card.title,
                listBackgroundImageUrl = card.listBackgroundImageUrl,
                characterImageUrl = card.characterImageUrl,
                isCompleted = card.isCompleted,
                onClick = {
                    onIntent(StandaloneFreeTalkSituationListContract.Intent.OnClickOriginalCard(card.originalSituationId))
                },
            )
        }
    }
}

/**
 * Flattens all sections into one grid. Each section adds one full-width name row followed by its
 * cards, so every section starts on a fresh row whatever the column count.
 */
@Composable
private fun SituationGrid(
    list: List<StandaloneFreeTalkSituationListContract.FreeTalkSectionUiModel>,
    onIntent: (StandaloneFreeTalkSituationListContract.Intent) -> Unit,
    modifier: Modifier = Modifier,
) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(freeTalkGridColumnCount()),
        modifier = modifier
            .fillMaxSize()
            .testTag("free_talk_home_grid"),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        list.forEachIndexed { sectionIndex, section ->
            item(span = { GridItemSpan(maxLineSpan) }) {
                Text(
                    text = section.name,
                    color = LocalAppV4Colors.current.monotone1,
                    modifier = Modifier.padding(top = if (sectionIndex == 0) 0.dp else 8.dp),
                )
            }

            itemsIndexed(
                items = section.cardList,
                key = { _, card -> "${section.id}_${card.situationId}" },
            ) { _, card ->
                FreeTalkSituationCard(
                    title = card.title,
                    listBackgroundImageUrl = card.listBackgroundImageUrl,
                    characterImageUrl = card.characterImageUrl,
                    isCompleted = card.isCompleted,
                    onClick = {
                        onIntent(StandaloneFreeTalkSituationListContract.Intent.OnClickCard(card.situationId))
                    },
                )
            }
        }
    }
}

@Composable
private fun SkeletonGrid(modifier: Modifier = Modifier) {
    // Placeholder grid shown while loading. Scrolling is disabled because it holds only a fixed
    // number of placeholders.
    LazyVerticalGrid(
        columns = GridCells.Fixed(freeTalkGridColumnCount()),
        modifier = modifier
            .fillMaxSize()
            .testTag("free_talk_home_skeleton"),
        contentPadding = PaddingValues(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        userScrollEnabled = false,
    ) {
        items(SKELETON_CARD_COUNT) {
            FreeTalkSituationCardSkeleton()
        }
    }
}

/**
 * Sample content: one category with two sections of four and two cards, and one category with no
 * sections. The original tab defaults to three cards but can be overridden.
 */
private fun previewContent(
    originalTabState: StandaloneFreeTalkSituationListContract.OriginalTabState =
        StandaloneFreeTalkSituationListContract.OriginalTabState.Success(
            cardList = listOf(
                previewOriginalCard(id = 1, completed = true),
                previewOriginalCard(id = 2, completed = false),
                previewOriginalCard(id = 3, completed = false),
            ),
        ),
) = StandaloneFreeTalkSituationListContract.FreeTalkSituationListContent(
    categoryList = listOf(
        StandaloneFreeTalkSituationListContract.FreeTalkCategoryUiModel(
            id = 1,
            name = "ビジネス",
            sectionList = listOf(
                StandaloneFreeTalkSituationListContract.FreeTalkSectionUiModel(
                    id = 10,
                    name = "ミーティング",
                    cardList = listOf(
                        previewCard(id = 1, completed = true),
                        previewCard(id = 2, completed = false),
                        previewCard(id = 3, completed = false),
                        previewCard(id = 4, completed = true),
                    ),
                ),
                StandaloneFreeTalkSituationListContract.FreeTalkSectionUiModel(
                    id = 11,
                    name = "クライアント関係",
                    cardList = listOf(
                        previewCard(id = 5, completed = false),
                        previewCard(id = 6, completed = true),
                    ),
                ),
            ),
        ),
        StandaloneFreeTalkSituationListContract.FreeTalkCategoryUiModel(
            id = 2,
            name = "旅行",
            sectionList = emptyList(),
        ),
    ),
    originalTabState = originalTabState,
)

/**
 * Builds a sample category card whose title includes the id. The image URLs are left empty.
 */
private fun previewCard(
    id: Int,
    completed: Boolean,
) = StandaloneFreeTalkSituationListContract.FreeTalkSituationCardUiModel(
    situationId = id,
    title = "シチュエーション $id",
    listBackgroundImageUrl = "",
    characterImageUrl = "",
    isCompleted = completed,
)

/**
 * Same as previewCard, but for the original tab's card model.
 */
private fun previewOriginalCard(
    id: Int,
    completed: Boolean,
) = StandaloneFreeTalkSituationListContract.FreeTalkOriginalSituationCardUiModel(
    originalSituationId = id,
    title = "オリジナル $id",
    listBackgroundImageUrl = "",
    characterImageUrl = "",
    isCompleted = completed,
)

/**
 * State is built with only screenState set, so every other field keeps its constructor default.
 */
@Preview(name = "ConversationFreeTalkHomeScreen / Error", showBackground = true)
@Composable
private fun ConversationFreeTalkHomeScreenErrorPreview() {
    AppV4Theme {
        ConversationFreeTalkHomeScreen(
            state = StandaloneFreeTalkSituationListContract.State(
                screenState = StandaloneFreeTalkSituationListContract.ScreenState.Error,
            ),
            onIntent = {},
        )
    }
}

@Preview(name = "ConversationFreeTalkHomeScreen / Loading", showBackground = true)
@Composable
private fun ConversationFreeTalkHomeScreenLoadingPreview() {
    AppV4Theme {
        ConversationFreeTalkHomeScreen(
            state = StandaloneFreeTalkSituationListContract.State(
                screenState = StandaloneFreeTalkSituationListContract.ScreenState.Loading,
            ),
            onIntent = {},
        )
    }
}

@Preview(name = "ConversationFreeTalkHomeScreen / OriginalEmpty", showBackground = true)
@Composable
private fun ConversationFreeTalkHomeScreenOriginalEmptyPreview() {
    AppV4Theme {
        // Renders page 0 on its own, without the pager or tab row, to show the empty view with its
        // create action.
        OriginalSituationPage(
            state = StandaloneFreeTalkSituationListContract.OriginalTabState.Success(cardList = emptyList()),
            onIntent = {},
        )
    }
}

@Preview(name = "ConversationFreeTalkHomeScreen / OriginalError", showBackground = true)
@Composable
private fun ConversationFreeTalkHomeScreenOriginalErrorPreview() {
    AppV4Theme {
        OriginalSituationPage(
            state = StandaloneFreeTalkSituationListContract.OriginalTabState.Error,
            onIntent = {},
        )
    }
}

@Preview(name = "ConversationFreeTalkHomeScreen / OriginalTab", showBackground = true)
@Composable
private fun ConversationFreeTalkHomeScreenOriginalTabPreview() {
    AppV4Theme {
        // A page count of 3 matches the fixed label plus the two sample categories, so every tab
        // has a page.
        FreeTalkPagerTabRow(
            list = previewContent().categoryList,
            pagerState = rememberPagerState { 3 },
        )
    }
}

@Preview(name = "ConversationFreeTalkHomeScreen / OriginalGrid (tablet 4col)", showBackground = true, widthDp = 736, heightDp = 412)
@Composable
private fun ConversationFreeTalkHomeScreenOriginalTabletPreview() {
    AppV4Theme {
        // Renders the original grid alone with two sample cards, in a preview given explicit width
        // and height.
        OriginalSituationPage(
            state = StandaloneFreeTalkSituationListContract.OriginalTabState.Success(
                cardList = listOf(
                    previewOriginalCard(id = 1, completed = true),
                    previewOriginalCard(id = 2, completed = false),
                ),
            ),
            onIntent = {},
        )
    }
}

@Preview(name = "ConversationFreeTalkHomeScreen / Success", showBackground = true)
@Composable
private fun ConversationFreeTalkHomeScreenSuccessPreview() {
    AppV4Theme {
        // Exercises the whole success path: tab row, pager, and the two effects that keep the
        // pager and the state's selected category in step.
        ConversationFreeTalkHomeScreen(
            state = StandaloneFreeTalkSituationListContract.State(
                screenState = StandaloneFreeTalkSituationListContract.ScreenState.Success(
                    content = previewContent(),
                ),
            ),
            onIntent = {},
        )
    }
}
