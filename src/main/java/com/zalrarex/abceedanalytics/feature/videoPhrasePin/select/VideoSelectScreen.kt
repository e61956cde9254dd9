/*
 * Renders the screen for picking a movie, drama episode or TED talk for phrase-learning pinning,
 * and sends every user action to VideoSelectViewModel as an Intent. The stateful overload collects
 * state and effects; the stateless overload draws the body based on listState. Loading shows a
 * plain tab row over a skeleton, Error shows a retry view, and Content shows a swipeable pager
 * whose tab row follows the pager. While state.sheet is non-null, a bottom sheet with level rows
 * is drawn over the screen, and an error dialog joins it when the sheet reports an error. Tab
 * choice travels both ways: tab taps and settled swipes each become OnSelectTab intents.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.select

import android.graphics.drawable.ColorDrawable
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.zalrarex.abceedanalytics.design.component.CommonErrorView
import com.zalrarex.abceedanalytics.design.component.debouncedClickable
import com.zalrarex.abceedanalytics.design.component.TightDialog
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.entity.api.videos.phraselearning.PhraseLearningRankingContent
import com.zalrarex.abceedanalytics.entity.api.videos.phraselearning.PhraseLearningRankingEpisode
import com.zalrarex.abceedanalytics.feature.R
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.component.PhraseLearningLevelSelectRow
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.component.PhraseLearningPinLevel
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.component.PhraseLearningVideoCell
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.component.PinLevelRowUiModel
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.component.VideoInfoBottomSheet
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.component.VideoInfoSheetBody
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.component.VideoInfoSheetBottomButtonAreaHeight
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.component.previewMovieContent
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.component.toSheetLineText
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.select.reducer.resolvePinnedSeriesIndex
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.select.reducer.resolveSubmitEnabled
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Delay after the sheet reports being shown before its real levelState replaces the forced Loading
 * state.
 */
private const val LevelStateApplyDelayMillis = 100L
/**
 * Number of placeholder boxes drawn by SkeletonContent while the list loads.
 */
private const val SkeletonCellCount = 7
/**
 * Spacing between level rows. It is also added to the bottom button area height when scrolling the
 * selected row into view.
 */
private val LevelRowGap = 16.dp

/**
 * Stateful entry point. It ties the stateless screen to the Hilt-provided view model and turns the
 * Finish effect into the onFinish callback.
 */
@Composable
fun VideoSelectScreen(
    onFinish: () -> Unit,
    viewModel: VideoSelectViewModel = hiltViewModel(),
) {
    // Collection stops while the lifecycle is below STARTED, so recompositions driven by state
    // happen only while the screen is visible.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Keyed on Unit, so the effect collector starts once and runs until this composable leaves the
    // composition.
    LaunchedEffect(Unit) {
        viewModel.effect.collect { effect ->
            when (effect) {
                VideoSelectContract.Effect.Finish -> onFinish()
            }
        }
    }
    VideoSelectScreen(
        state = state,
        onIntent = viewModel::dispatch,
    )
}

/**
 * Stateless screen driven only by state and onIntent, which is what the previews below use. The
 * column takes the status bar inset as top padding. The navigation bar inset is passed down as
 * bottom content padding, so lists can scroll behind the bar and still show their last item.
 */
@Composable
fun VideoSelectScreen(
    state: VideoSelectContract.State,
    onIntent: (VideoSelectContract.Intent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppV4Colors.current
    val statusBarPadding = WindowInsets.statusBars.asPaddingValues()
    val navigationBarPadding = WindowInsets.navigationBars.asPaddingValues()

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(colors.monotone8)
            .padding(top = statusBarPadding.calculateTopPadding()),
    ) {
        VideoSelectNavBar(
            onClose = { onIntent(VideoSelectContract.Intent.OnClickClose) },
        )
        // The list state picks the body. Only Content creates a pager, so Loading and Error never
        // keep pager state.
        when (val listState = state.listState) {
            is VideoSelectContract.ListState.Loading -> {
                // No pager exists yet, so the plain tab row reads state.selectedTab directly. A
                // tap still sends OnSelectTab.
                VideoSelectTabRow(
                    tab = state.selectedTab,
                    onTabSelected = { tab -> onIntent(VideoSelectContract.Intent.OnSelectTab(tab)) },
                )
                SkeletonContent(
                    contentPadding = navigationBarPadding,
                )
            }

            is VideoSelectContract.ListState.Error -> ErrorContent(
                onRetry = { onIntent(VideoSelectContract.Intent.OnClickRetry) },
                contentPadding = navigationBarPadding,
            )

            is VideoSelectContract.ListState.Content -> {
                // The pager state exists only inside the Content branch. When listState leaves
                // Content and comes back, for example after a retry, the pager is rebuilt on
                // state.selectedTab. Page indexes equal VideoTab ordinals: Drama at ordinal 1
                // opens on page 1.
                val pagerState = rememberPagerState(
                    initialPage = state.selectedTab.ordinal,
                    pageCount = { VideoSelectContract.VideoTab.entries.size },
                )

                VideoSelectPagerTabRow(
                    pagerState = pagerState,
                    onTabSelected = { tab -> onIntent(VideoSelectContract.Intent.OnSelectTab(tab)) },
                )
                // The weight makes the pager fill the height left under the nav bar and tab row.
                VideoSelectPager(
                    state = state,
                    content = listState,
                    pagerState = pagerState,
                    onIntent = onIntent,
                    paddingValues = navigationBarPadding,
                    modifier = Modifier.weight(1f),
                )
            }
        }
    }

    // The sheet is drawn after the column, so it sits on top of whichever body is showing.
    val sheet = state.sheet
    if (sheet != null) {
        VideoSelectVideoInfoSheet(
            state = sheet,
            pin = state.currentPin,
            onIntent = onIntent,
        )
        // The pin-setting error dialog can appear only while a sheet exists, because showsError
        // lives on the sheet state.
        if (sheet.showsError) {
            PinSetErrorDialog(onDismiss = { onIntent(VideoSelectContract.Intent.OnDismissError) })
        }
    }
}

/**
 * A 48dp bar with a close button on the left and the screen title next to it. Closing is reported
 * through the onClose callback.
 */
@Composable
private fun VideoSelectNavBar(
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppV4Colors.current
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The 48dp box is the touch target around the 16dp icon, and it carries the click handler
        // and test tag.
        Box(
            modifier = Modifier
                .size(48.dp)
                .debouncedClickable(onClick = onClose)
                .testTag("video_select_close_button"),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painter = painterResource(R.drawable.close_v4),
                contentDescription = stringResource(R.string.common_close),
                modifier = Modifier.size(16.dp),
                tint = colors.monotone1,
            )
        }

        Text(
            text = stringResource(R.string.video_select_title),
            color = colors.monotone1,
            fontSize = 16.sp,
            lineHeight = 16.sp,
        )
    }
}

/**
 * Draws one equal-width cell per VideoTab entry in declaration order, above a 1dp divider. The
 * cell equal to tab gets the primary colour, SemiBold text and a 2dp underline. Others get the
 * secondary colour and Medium weight.
 */
@Composable
private fun VideoSelectTabRow(
    tab: VideoSelectContract.VideoTab,
    onTabSelected: (VideoSelectContract.VideoTab) -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppV4Colors.current
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp),
        ) {
            VideoSelectContract.VideoTab.entries.forEach { item ->
                val selected = item == tab
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .debouncedClickable { onTabSelected(item) }
                        .testTag(item.tabTestTag)
                        .semantics {
                            // Accessibility services see each cell as a tab and learn which one is
                            // selected.
                            this.selected = selected
                            role = Role.Tab
                        },
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = stringResource(item.labelResId),
                        color = if (selected) colors.monotone1 else colors.monotone2,
                        fontSize = 14.sp,
                        fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Medium,
                        lineHeight = 14.sp,
                    )
                    if (selected) {
                        // The underline sits at the bottom of the 40dp cell and is inset 15dp on
                        // each side.
                        Box(
                            modifier = Modifier
                                .align(Alignment.BottomCenter)
                                .fillMaxWidth()
                                .padding(horizontal = 15.dp)
                                .height(2.dp)
                                .background(colors.monotone1),
                        )
                    }
                }
            }
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(colors.monotone5),
        )
    }
}

/**
 * The highlighted tab comes from pagerState.currentPage instead of state.selectedTab, so it moves
 * as soon as a swipe crosses the page midpoint. A tap reports the tab first, then animates the
 * pager in a scope tied to this composable.
 */
@Composable
private fun VideoSelectPagerTabRow(
    pagerState: PagerState,
    onTabSelected: (VideoSelectContract.VideoTab) -> Unit,
    modifier: Modifier = Modifier,
) {
    val scope = rememberCoroutineScope()
    // Indexing entries by currentPage relies on the page count being VideoTab.entries.size.
    val tab = VideoSelectContract.VideoTab.entries[pagerState.currentPage]
    VideoSelectTabRow(
        tab = tab,
        onTabSelected = { selectedTab ->
            onTabSelected(selectedTab)
            scope.launch { pagerState.animateScrollToPage(selectedTab.ordinal) }
        },
        modifier = modifier,
    )
}

/**
 * Hosts one page per tab. The three LazyListStates are remembered here, above the pager, so each
 * list keeps its scroll position when its page is disposed off-screen and rebuilt later.
 */
@Composable
private fun VideoSelectPager(
    state: VideoSelectContract.State,
    content: VideoSelectContract.ListState.Content,
    pagerState: PagerState,
    onIntent: (VideoSelectContract.Intent) -> Unit,
    paddingValues: PaddingValues,
    modifier: Modifier = Modifier,
) {
    val movieListState = rememberLazyListState()
    val dramaListState = rememberLazyListState()
    val tedListState = rememberLazyListState()

    // Scroll the drama list to the series that holds the current pin
    LaunchedEffect(content) {
        val safeIndex = resolvePinnedSeriesIndex(
            state.currentPin?.idTest,
            content.dramas,
        ) ?: return@LaunchedEffect
        dramaListState.scrollToItem(safeIndex)
    }

    // The long-running collector below reads the latest selectedTab through this holder without
    // being restarted on each tab change.
    val selectedTab by rememberUpdatedState(state.selectedTab)
    // Report page swipes back as tab selections
    LaunchedEffect(pagerState) {
        // settledPage changes only after a swipe or animation comes to rest. Its first emission is
        // the initial page, which already matches selectedTab, so nothing is sent at start. A tab
        // tap has already sent OnSelectTab, so if the state reflects it when the animation
        // settles, the comparison skips a duplicate.
        snapshotFlow { pagerState.settledPage }.collect { page ->
            val pageTab = VideoSelectContract.VideoTab.entries[page]
            if (pageTab != selectedTab) {
                onIntent(VideoSelectContract.Intent.OnSelectTab(pageTab))
            }
        }
    }

    // Maps each page back to its tab by ordinal. Movie and Ted share the flat list; Drama uses
    // expandable series with episode rows.
    HorizontalPager(
        state = pagerState,
        modifier = modifier.fillMaxWidth(),
    ) { page ->
        when (VideoSelectContract.VideoTab.entries[page]) {
            VideoSelectContract.VideoTab.Movie -> VideoListContent(
                list = content.movies,
                pinnedIdTest = state.currentPin?.idTest,
                listState = movieListState,
                onIntent = onIntent,
                contentPadding = paddingValues,
            )

            VideoSelectContract.VideoTab.Drama -> DramaListContent(
                list = content.dramas,
                expandedSeriesIds = state.expandedSeriesIds,
                pinnedIdTest = state.currentPin?.idTest,
                listState = dramaListState,
                onIntent = onIntent,
                contentPadding = paddingValues,
            )

            VideoSelectContract.VideoTab.Ted -> VideoListContent(
                list = content.tedTalks,
                pinnedIdTest = state.currentPin?.idTest,
                listState = tedListState,
                onIntent = onIntent,
                contentPadding = paddingValues,
            )
        }
    }
}

/**
 * A flat list where a cell shows as selected when its id_test equals pinnedIdTest. Tapping a cell
 * sends OnClickVideo with that item. The bottom padding is the navigation bar inset plus 16dp, so
 * a 24dp bar gives 40dp.
 */
@Composable
private fun VideoListContent(
    list: List<PhraseLearningRankingContent>,
    pinnedIdTest: String?,
    listState: LazyListState,
    onIntent: (VideoSelectContract.Intent) -> Unit,
    contentPadding: PaddingValues,
    modifier: Modifier = Modifier,
) {
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(start = 16.dp, top = 20.dp, end = 16.dp, bottom = contentPadding.calculateBottomPadding() + 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        itemsIndexed(list) { _, item ->
            PhraseLearningVideoCell(
                content = item,
                selected = item.id_test == pinnedIdTest,
                onClick = { onIntent(VideoSelectContract.Intent.OnClickVideo(item)) },
            )
        }
    }
}

/**
 * A list of series cards. A series is expanded when its id_test is in expandedSeriesIds, and
 * outlined as pinned when its index equals the resolved pinned index. The pinned id is also passed
 * down so the matching episode row can be highlighted.
 */
@Composable
private fun DramaListContent(
    list: List<PhraseLearningRankingContent>,
    expandedSeriesIds: Set<String>,
    pinnedIdTest: String?,
    listState: LazyListState,
    onIntent: (VideoSelectContract.Intent) -> Unit,
    contentPadding: PaddingValues,
    modifier: Modifier = Modifier,
) {
    // Uses the same helper as the scroll effect in VideoSelectPager, so the outlined series is the
    // one the list scrolls to. A null result outlines no series.
    val pinnedIndex = resolvePinnedSeriesIndex(
        pinnedIdTest,
        list,
    )
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(start = 16.dp, top = 20.dp, end = 16.dp, bottom = contentPadding.calculateBottomPadding() + 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        itemsIndexed(list) { index, item ->
            DramaSeriesItem(
                series = item,
                expanded = expandedSeriesIds.contains(item.id_test),
                pinned = pinnedIndex == index,
                pinnedIdTest = pinnedIdTest,
                seriesIndex = index,
                onIntent = onIntent,
            )
        }
    }
}

/**
 * One series: a tappable card and, when expanded, its episode rows with dividers between them.
 * Expansion is not held here; a tap sends OnToggleSeries and the new expanded value must come back
 * from the state. Test tags combine indexes, so series 1 episode 2 is "video_select_episode_1_2".
 */
@Composable
internal fun DramaSeriesItem(
    series: PhraseLearningRankingContent,
    expanded: Boolean,
    pinned: Boolean,
    pinnedIdTest: String?,
    seriesIndex: Int,
    onIntent: (VideoSelectContract.Intent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppV4Colors.current
    // Spoken label for the card, chosen by the expanded state. It is set as the card's content
    // description below.
    val seriesA11yLabel = stringResource(
        if (expanded) {
            R.string.video_phrase_pin_a11y_series_expanded
        } else {
            R.string.video_phrase_pin_a11y_series_collapsed
        }
    )
    // Clipping comes before the border, so the thumbnail and the episode backgrounds are cut to
    // the same 8dp rounded corners the border draws.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .border(
                width = 1.dp,
                color = if (pinned) colors.monotone1 else colors.monotone5,
                shape = RoundedCornerShape(8.dp)
            ),
    ) {
        DramaSeriesCard(
            content = series,
            expanded = expanded,
            modifier = Modifier
                .clickable {
                    onIntent(VideoSelectContract.Intent.OnToggleSeries(series.id_test))
                }
                .semantics { contentDescription = seriesA11yLabel }
                .testTag("video_select_series_$seriesIndex"),
        )
        // Episode rows grow downward from the card and shrink back toward it.
        AnimatedVisibility(
            visible = expanded,
            enter = expandVertically(expandFrom = Alignment.Top),
            exit = shrinkVertically(shrinkTowards = Alignment.Top),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colors.monotone8),
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(colors.monotone5),
                )
                // A null episode list gives no rows, leaving only the divider under the card.
                // Dividers go before every row except the first, since the divider above already
                // separates the first row from the card.
                series.episodes.orEmpty().forEachIndexed { index, episode ->
                    if (index > 0) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(1.dp)
                                .background(colors.monotone5),
                        )
                    }
                    // Selection is by episode id_test, so within a pinned series only the pinned
                    // episode is highlighted.
                    DramaEpisodeRow(
                        episode = episode,
                        selected = episode.id_test == pinnedIdTest,
                        onClick = {
                            onIntent(
                                VideoSelectContract.Intent.OnClickEpisode(
                                    series,
                                    episode,
                                )
                            )
                        },
                        modifier = Modifier.testTag("video_select_episode_${seriesIndex}_$index"),
                    )
                }
            }
        }
    }
}

/**
 * Series header row: a 167dp-wide 16:9 thumbnail, about 94dp tall, cropped to fill. A solid
 * placeholder shows until the image loads. The titles and an up or down chevron that mirrors
 * expanded take the remaining width.
 */
@Composable
private fun DramaSeriesCard(
    content: PhraseLearningRankingContent,
    expanded: Boolean,
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppV4Colors.current
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(colors.monotone8),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(content.image_url)
                .crossfade(true)
                .placeholder(ColorDrawable(colors.monotone5.toArgb()))
                .build(),
            contentDescription = null,
            modifier = Modifier
                .width(167.dp)
                .aspectRatio(16f / 9f),
            contentScale = ContentScale.Crop,
        )

        Row(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                Text(
                    text = content.title,
                    color = colors.monotone1,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 14.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
                Text(
                    text = content.title_ja,
                    color = colors.monotone2,
                    fontSize = 12.sp,
                    lineHeight = 12.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // The season line is drawn only when season_name is non-null.
                content.season_name?.let { seasonName ->
                    Text(
                        text = seasonName,
                        color = colors.monotone2,
                        fontSize = 11.sp,
                        lineHeight = 11.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }

            Icon(
                painter = painterResource(
                    if (expanded) R.drawable.up_v4 else R.drawable.down_v4
                ),
                contentDescription = null,
                modifier = Modifier.size(12.dp),
                tint = colors.monotone1,
            )
        }
    }
}

/**
 * A 44dp episode row with the episode name and title. When selected, the row gets a darker
 * background, bold text and a trailing check icon.
 */
@Composable
private fun DramaEpisodeRow(
    episode: PhraseLearningRankingEpisode,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppV4Colors.current
    val fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(44.dp)
            .then(if (selected) Modifier.background(colors.monotone7) else Modifier)
            .debouncedClickable(onClick = onClick)
            .padding(horizontal = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = episode.name,
            modifier = Modifier.widthIn(min = 28.dp),
            color = colors.monotone1,
            fontSize = 12.sp,
            fontWeight = fontWeight,
            lineHeight = 18.sp,
            maxLines = 1,
        )
        Text(
            text = episode.title,
            modifier = Modifier.weight(1f),
            color = colors.monotone1,
            fontSize = 14.sp,
            fontWeight = fontWeight,
            lineHeight = 14.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        if (selected) {
            Icon(
                painter = painterResource(R.drawable.check_v4),
                contentDescription = null,
                modifier = Modifier.size(12.dp),
                tint = colors.monotone1,
            )
        }
    }
}

/**
 * Both the OK button and an outside dismissal call onDismiss, which the screen maps to
 * OnDismissError.
 */
@Composable
private fun PinSetErrorDialog(
    onDismiss: () -> Unit,
) {
    TightDialog(
        title = stringResource(R.string.video_phrase_pin_error_title),
        message = stringResource(R.string.video_phrase_pin_error_message),
        confirmText = stringResource(R.string.common_ok),
        onConfirm = onDismiss,
        onDismiss = onDismiss,
        testTagPrefix = "video_select_error",
    )
}

/**
 * Wraps the shared info bottom sheet for this screen. Until the sheet calls back that it is shown
 * and another LevelStateApplyDelayMillis has passed, levelState is forced to Loading. During that
 * time the level section draws nothing, the loading flag is true, and the submit state is computed
 * from the forced copy. Both flags are remembered here, so they reset only when the sheet leaves
 * composition.
 */
@Composable
private fun VideoSelectVideoInfoSheet(
    state: VideoSelectContract.SheetState,
    pin: VideoSelectContract.CurrentPin?,
    onIntent: (VideoSelectContract.Intent) -> Unit,
    modifier: Modifier = Modifier,
) {
    var isSheetShown by remember { mutableStateOf(false) }
    var appliesLevelState by remember { mutableStateOf(false) }
    // Hold the level rows back until shortly after the sheet has been shown
    LaunchedEffect(isSheetShown) {
        // The effect also runs with false on first composition, and then it does nothing.
        if (isSheetShown) {
            delay(LevelStateApplyDelayMillis)
            appliesLevelState = true
        }
    }
    // copy swaps only levelState; content, the episode, the selected level and the setting flag
    // pass through unchanged.
    val displayedSheet = if (appliesLevelState) {
        state
    } else {
        state.copy(levelState = VideoSelectContract.LevelState.Loading)
    }

    // The arguments are positional, so their order must follow the parameter list of
    // VideoInfoBottomSheet. The callback that sets isSheetShown is what starts the delay above.
    VideoInfoBottomSheet(
        displayedSheet.content,
        displayedSheet.isSettingPin,
        { onIntent(VideoSelectContract.Intent.OnClickSubmit) },
        { onIntent(VideoSelectContract.Intent.OnDismissSheet) },
        modifier,
        { SheetLevelSection(displayedSheet, onIntent) },
        sheetErrorSection(
            levelState = displayedSheet.levelState,
            onIntent = onIntent,
        ),
        resolveSubmitEnabled(displayedSheet, pin),
        { isSheetShown = true },
        displayedSheet.targetEpisode?.toSheetLineText(),
        displayedSheet.levelState is VideoSelectContract.LevelState.Loading,
        "video_select_submit_button",
    )
}

/**
 * Level slot of the sheet. Loading and Error draw nothing here, since loading is signalled by a
 * flag and errors by sheetErrorSection. Rows draws one selectable row per level, and the row whose
 * level equals selectedLevel is scrolled clear of the bottom button area once.
 */
@Composable
private fun SheetLevelSection(
    state: VideoSelectContract.SheetState,
    onIntent: (VideoSelectContract.Intent) -> Unit,
) {
    when (val levelState = state.levelState) {
        is VideoSelectContract.LevelState.Loading,
        is VideoSelectContract.LevelState.Error,
            -> Unit

        is VideoSelectContract.LevelState.Rows -> {
            // Both are remembered inside the Rows branch, so they start fresh each time levelState
            // becomes Rows again.
            val selectedRowRequester = remember { BringIntoViewRequester() }
            var selectedRowSize by remember { mutableStateOf(IntSize.Zero) }
            // Extra height in pixels that must stay visible below the selected row: the button
            // area height plus one row gap.
            val belowRowPx = with(LocalDensity.current) {
                (VideoInfoSheetBottomButtonAreaHeight + LevelRowGap).toPx()
            }
            // Runs once per entry into Rows. It suspends until the selected row reports a non-zero
            // size, so if no row is selected it waits without scrolling. The target rect starts at
            // the row's top and extends past its bottom: a 60px row with 300px below gives a rect
            // 360px tall.
            LaunchedEffect(Unit) {
                // Wait for the selected row to be measured, then keep it clear of the bottom button area
                val size = snapshotFlow { selectedRowSize }.first { it != IntSize.Zero }
                selectedRowRequester.bringIntoView(
                    Rect(
                        left = 0f,
                        top = 0f,
                        right = size.width.toFloat(),
                        bottom = size.height + belowRowPx,
                    )
                )
            }
            Column(
                verticalArrangement = Arrangement.spacedBy(LevelRowGap),
            ) {
                // Only the selected row carries the requester and size tracking. Picking another
                // level moves them to the new row, but the effect above does not run again.
                levelState.rows.forEach { item ->
                    val isSelected = item.level == state.selectedLevel
                    PhraseLearningLevelSelectRow(
                        item,
                        isSelected,
                        { onIntent(VideoSelectContract.Intent.OnSelectLevel(item.level)) },
                        "video_select_level_row_${item.level.value}",
                        if (isSelected) {
                            Modifier
                                .bringIntoViewRequester(selectedRowRequester)
                                .onSizeChanged { selectedRowSize = it }
                        } else {
                            Modifier
                        },
                    )
                }
            }
        }
    }
}

/**
 * Content state with a single movie and nothing pinned.
 */
@Preview
@Composable
private fun VideoSelectScreenContentPreview() {
    AppV4Theme {
        VideoSelectScreen(
            state = VideoSelectContract.State(
                listState = VideoSelectContract.ListState.Content(
                    movies = listOf(previewMovieContent()),
                    dramas = emptyList(),
                    tedTalks = emptyList(),
                ),
            ),
            onIntent = {},
        )
    }
}

/**
 * Same movie list, with a pin whose idTest matches the movie so its cell shows as selected.
 */
@Preview
@Composable
private fun VideoSelectScreenMoviePinnedPreview() {
    AppV4Theme {
        VideoSelectScreen(
            state = VideoSelectContract.State(
                listState = VideoSelectContract.ListState.Content(
                    movies = listOf(previewMovieContent()),
                    dramas = emptyList(),
                    tedTalks = emptyList(),
                ),
                currentPin = VideoSelectContract.CurrentPin(idTest = previewMovieContent().id_test, level = PhraseLearningPinLevel.Beginner.value),
            ),
            onIntent = {},
        )
    }
}

/**
 * Starts on the Drama tab; the pager's initial page comes from selectedTab.
 */
@Preview
@Composable
private fun VideoSelectScreenDramaPreview() {
    AppV4Theme {
        VideoSelectScreen(
            state = VideoSelectContract.State(
                listState = VideoSelectContract.ListState.Content(
                    movies = emptyList(),
                    dramas = listOf(previewMovieContent()),
                    tedTalks = emptyList(),
                ),
                selectedTab = VideoSelectContract.VideoTab.Drama,
            ),
            onIntent = {},
        )
    }
}

/**
 * Drama series expanded and pinned, so it shows the outlined border and its episode rows.
 */
@Preview
@Composable
private fun VideoSelectScreenDramaPinnedPreview() {
    AppV4Theme {
        VideoSelectScreen(
            state = VideoSelectContract.State(
                listState = VideoSelectContract.ListState.Content(
                    movies = emptyList(),
                    dramas = listOf(previewMovieContent()),
                    tedTalks = emptyList(),
                ),
                selectedTab = VideoSelectContract.VideoTab.Drama,
                expandedSeriesIds = setOf(previewMovieContent().id_test),
                currentPin = VideoSelectContract.CurrentPin(idTest = previewMovieContent().id_test, level = PhraseLearningPinLevel.Beginner.value),
            ),
            onIntent = {},
        )
    }
}

/**
 * Shows the plain tab row over the skeleton boxes.
 */
@Preview
@Composable
private fun VideoSelectScreenLoadingPreview() {
    AppV4Theme {
        VideoSelectScreen(
            state = VideoSelectContract.State(
                listState = VideoSelectContract.ListState.Loading,
            ),
            onIntent = {},
        )
    }
}

/**
 * Shows the retry view without a tab row.
 */
@Preview
@Composable
private fun VideoSelectScreenErrorPreview() {
    AppV4Theme {
        VideoSelectScreen(
            state = VideoSelectContract.State(
                listState = VideoSelectContract.ListState.Error,
            ),
            onIntent = {},
        )
    }
}

/**
 * Sheet body with the default level rows and no episode.
 */
@Preview
@Composable
private fun VideoSelectVideoInfoSheetPreview() {
    AppV4Theme {
        VideoSelectSheetBodyForPreview(previewSheetState())
    }
}

/**
 * Sheet body for a drama episode, taking the first episode of the preview content if it has any.
 */
@Preview
@Composable
private fun VideoSelectVideoInfoSheetDramaPreview() {
    AppV4Theme {
        VideoSelectSheetBodyForPreview(
            previewSheetState(
                targetEpisode = previewMovieContent().episodes?.firstOrNull(),
            )
        )
    }
}

/**
 * Loading level state, which draws the body's skeleton flag and an empty level section.
 */
@Preview
@Composable
private fun VideoSelectVideoInfoSheetSkeletonPreview() {
    AppV4Theme {
        VideoSelectSheetBodyForPreview(
            previewSheetState(levelState = VideoSelectContract.LevelState.Loading)
        )
    }
}

/**
 * Error level state, which supplies the retry section.
 */
@Preview
@Composable
private fun VideoSelectVideoInfoSheetErrorPreview() {
    AppV4Theme {
        VideoSelectSheetBodyForPreview(
            previewSheetState(levelState = VideoSelectContract.LevelState.Error)
        )
    }
}

/**
 * Draws the sheet body without the bottom sheet host or the delayed level state. It uses no-op
 * callbacks and passes a null pin to resolveSubmitEnabled. The positional arguments must follow
 * VideoInfoSheetBody's parameter order.
 */
@Composable
internal fun VideoSelectSheetBodyForPreview(
    sheet: VideoSelectContract.SheetState,
) {
    VideoInfoSheetBody(
        sheet.content,
        sheet.isSettingPin,
        {},
        { SheetLevelSection(sheet, onIntent = {}) },
        sheetErrorSection(
            levelState = sheet.levelState,
            onIntent = {},
        ),
        resolveSubmitEnabled(sheet, null),
        sheet.targetEpisode?.toSheetLineText(),
        sheet.levelState is VideoSelectContract.LevelState.Loading,
        "video_select_submit_button",
    )
}

/**
 * Five sample rows, one per pin level, used as the default levelState in sheet previews.
 */
private fun previewSheetLevelRows(): List<PinLevelRowUiModel> = listOf(
    PinLevelRowUiModel(PhraseLearningPinLevel.Beginner, 100, 1.0f, 0.0f, true, true),
    PinLevelRowUiModel(PhraseLearningPinLevel.Elementary, 80, 0.8f, 0.04f, false, true),
    PinLevelRowUiModel(PhraseLearningPinLevel.Intermediate, 54, 0.54f, 0.06f, false, true),
    PinLevelRowUiModel(PhraseLearningPinLevel.Advanced, 0, 0.0f, 0.0f, false, false),
    PinLevelRowUiModel(PhraseLearningPinLevel.Expert, 0, 0.0f, 0.0f, false, false),
)

/**
 * Builds a sheet state for previews. The second argument is the episode's id_test when an episode
 * is given, otherwise the content's own id_test. Elementary is selected by default, so the second
 * sample row shows as selected.
 */
private fun previewSheetState(
    content: PhraseLearningRankingContent = previewMovieContent(),
    targetEpisode: PhraseLearningRankingEpisode? = null,
    levelState: VideoSelectContract.LevelState = VideoSelectContract.LevelState.Rows(previewSheetLevelRows()),
    selectedLevel: PhraseLearningPinLevel = PhraseLearningPinLevel.Elementary,
): VideoSelectContract.SheetState = VideoSelectContract.SheetState(
    content,
    targetEpisode?.id_test ?: content.id_test,
    targetEpisode,
    levelState,
    selectedLevel,
)

/**
 * A plain function returning an optional composable slot. It returns null unless levelState is
 * Error, so the sheet gets no error section in other states. The returned view's retry sends
 * OnClickLevelRetry.
 */
private fun sheetErrorSection(
    levelState: VideoSelectContract.LevelState,
    onIntent: (VideoSelectContract.Intent) -> Unit,
): (@Composable () -> Unit)? {
    if (levelState !is VideoSelectContract.LevelState.Error) return null
    return {
        CommonErrorView(
            onRetry = { onIntent(VideoSelectContract.Intent.OnClickLevelRetry) },
            buttonModifier = Modifier.testTag("video_select_level_retry_button"),
        )
    }
}

/**
 * Loading placeholder: seven 94dp rounded boxes using the lists' padding and 12dp spacing. It is a
 * ColumnScope extension so it can take the remaining height with weight.
 */
@Composable
private fun ColumnScope.SkeletonContent(
    contentPadding: PaddingValues,
) {
    val colors = LocalAppV4Colors.current
    Column(
        modifier = Modifier
            .weight(1f)
            .padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = contentPadding.calculateBottomPadding() + 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        repeat(SkeletonCellCount) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(94.dp)
                    .background(colors.monotone5, RoundedCornerShape(8.dp)),
            )
        }
    }
}

/**
 * Full-height retry view. Only the navigation bar inset is passed as bottom padding; retry sends
 * OnClickRetry through the caller.
 */
@Composable
private fun ColumnScope.ErrorContent(
    onRetry: () -> Unit,
    contentPadding: PaddingValues,
) {
    CommonErrorView(
        onRetry = onRetry,
        modifier = Modifier.weight(1f),
        buttonModifier = Modifier.testTag("video_select_retry_button"),
        contentPadding = PaddingValues(bottom = contentPadding.calculateBottomPadding()),
    )
}

/**
 * Fixed test tag for each tab cell. The when covers every tab, so adding a tab requires a new tag
 * here.
 */
private val VideoSelectContract.VideoTab.tabTestTag: String
    get() = when (this) {
        VideoSelectContract.VideoTab.Movie -> "video_select_tab_movie"
        VideoSelectContract.VideoTab.Drama -> "video_select_tab_drama"
        VideoSelectContract.VideoTab.Ted -> "video_select_tab_ted"
    }

/**
 * String resource for each tab label. The when covers every tab, so adding a tab requires a new
 * label here.
 */
private val VideoSelectContract.VideoTab.labelResId: Int
    get() = when (this) {
        VideoSelectContract.VideoTab.Movie -> R.string.video_select_tab_movie
        VideoSelectContract.VideoTab.Drama -> R.string.video_select_tab_drama
        VideoSelectContract.VideoTab.Ted -> R.string.video_select_tab_ted
    }
