/*
 * Renders the conversation-scenario top screen in Jetpack Compose. A stateful entry point collects
 * the view model's state and one-off effects, then hands drawing to a stateless overload that
 * picks a skeleton placeholder, a shared error view with retry, or the loaded content based on the
 * top state. The loaded content stacks up to four sections, and each one appears only when its
 * list is non-empty. Every tap becomes a contract intent sent up through onIntent, so navigation
 * runs as a loop: tap, then intent, then view model, then effect, then the caller's navigation
 * callbacks. Test tags are built from section names, item indices and purpose ids so UI tests can
 * reach single cards and buttons.
 */
package com.zalrarex.abceedanalytics.feature.conversationScenario.top

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zalrarex.abceedanalytics.design.R as DesignR
import com.zalrarex.abceedanalytics.design.component.CommonErrorView
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.entity.api.conversation.ConversationPurposeSectionResponse
import com.zalrarex.abceedanalytics.entity.api.conversation.ConversationTopScenarioResponse
import com.zalrarex.abceedanalytics.feature.R
import com.zalrarex.abceedanalytics.feature.conversationScenario.ConversationScenarioContract
import com.zalrarex.abceedanalytics.feature.conversationScenario.ScenarioLevel
import com.zalrarex.abceedanalytics.feature.conversationScenario.component.RankingCard
import com.zalrarex.abceedanalytics.feature.conversationScenario.component.ScenarioCard
import androidx.compose.ui.platform.LocalContext

/**
 * Filter value sent with the new-arrivals see-more intent; purpose sections send a null filter and
 * a purpose id instead.
 */
private const val FilterNew = "new"

/**
 * Stateful entry point that gets its view model from Hilt by default; previews and tests can call
 * the stateless overload below with a plain state.
 */
@Composable
fun ConversationTopScreen(
    onNavigateToLessonList: (Int) -> Unit,
    onNavigateToScenarioDetail: (String?, Int?, String) -> Unit,
    onNavigateBack: () -> Unit,
    viewModel: ConversationTopViewModel = hiltViewModel(),
) {
    // Collects only while the lifecycle is at least STARTED, so state updates are not drawn while
    // the screen is in the background.
    val state by viewModel.state.collectAsStateWithLifecycle()

    // Keyed on Unit, so one coroutine collects the effect flow for as long as the screen stays in
    // composition; recomposition does not restart it. The coroutine is cancelled when the screen
    // leaves.
    LaunchedEffect(Unit) {
        viewModel.effect.collect { effect ->
            when (effect) {
                is ConversationScenarioContract.Effect.NavigateToLessonList ->
                    onNavigateToLessonList(effect.scenarioId)
                is ConversationScenarioContract.Effect.NavigateToScenarioDetail ->
                    onNavigateToScenarioDetail(effect.filter, effect.purposeId, effect.title)
                // Matched by equality rather than by type because this effect carries no data.
                ConversationScenarioContract.Effect.NavigateBack ->
                    onNavigateBack()
            }
        }
    }

    // Passing dispatch as a method reference means the stateless screen depends only on the intent
    // type, not on the view model.
    ConversationTopScreen(
        state = state,
        onIntent = viewModel::dispatch,
    )
}

/**
 * Stateless overload; the opt-in is required because TopAppBar is marked experimental in
 * Material3.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConversationTopScreen(
    state: ConversationScenarioContract.State,
    onIntent: (ConversationScenarioContract.Intent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppV4Colors.current
    // The Scaffold passes paddingValues to its body so content is not drawn under the top bar,
    // which is why every branch below receives them.
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = {
                    Text(text = stringResource(R.string.conversation_scenario_title))
                },
                navigationIcon = {
                    IconButton(onClick = { onIntent(ConversationScenarioContract.Intent.OnClickBack) }) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = null,
                            tint = colors.monotone1,
                        )
                    }
                },
            )
        },
    ) { paddingValues ->
        when (val topState = state.topState) {
            is ConversationScenarioContract.TopState.Loading -> {
                // Placeholder layout shown until the top state changes.
                LoadingContent(
                    paddingValues = paddingValues,
                )
            }
            is ConversationScenarioContract.TopState.Error -> {
                // Retry is sent only as an intent; what reloads, and how, is decided by whoever
                // handles it.
                CommonErrorView(
                    onRetry = { onIntent(ConversationScenarioContract.Intent.OnClickRetry) },
                    contentPadding = paddingValues
                )
            }
            is ConversationScenarioContract.TopState.Success -> {
                // topState is smart-cast here, so topContent can be read without a cast.
                SuccessContent(
                    content = topState.topContent,
                    onIntent = onIntent,
                    paddingValues = paddingValues,
                )
            }
        }
    }
}

@Composable
private fun LoadingContent(
    paddingValues: PaddingValues,
) {
    // Scrolls vertically so placeholders taller than the viewport stay reachable. The order, with
    // the ranking band third, matches the loaded layout.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .verticalScroll(rememberScrollState()),
    ) {
        SkeletonSection()
        SkeletonSection()
        SkeletonRankingSection()
        SkeletonSection()
        SkeletonSection()
    }
}

@Composable
private fun SkeletonSection() {
    val colors = LocalAppV4Colors.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp),
    ) {
        // Header placeholder bar; the ranking skeleton uses a wider 120dp bar.
        Box(
            modifier = Modifier
                .padding(start = 16.dp, top = 8.dp)
                .width(80.dp)
                .height(18.dp)
                .background(colors.monotone6, RoundedCornerShape(4.dp)),
        )
        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // A fixed count of three placeholder cards, with no data behind them.
            items(3) {
                Box(
                    modifier = Modifier
                        .width(140.dp)
                        .height(180.dp)
                        .background(colors.monotone6, RoundedCornerShape(8.dp)),
                )
            }
        }
    }
}

// 人気ランキング用
@Composable
private fun SkeletonRankingSection() {
    val colors = LocalAppV4Colors.current
    // background comes before padding in the chain, so the tinted band also covers the 12dp
    // vertical padding. The loaded RankingSection uses the same order.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colors.monotone7)
            .padding(vertical = 12.dp),
    ) {
        Box(
            modifier = Modifier
                .padding(start = 16.dp, top = 8.dp)
                .width(120.dp)
                .height(18.dp)
                .background(colors.monotone6, RoundedCornerShape(4.dp)),
        )
        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Four placeholders with 16dp spacing, matching the card spacing of the loaded ranking
            // row.
            items(4) {
                Box(
                    modifier = Modifier
                        .width(140.dp)
                        .height(180.dp)
                        .background(colors.monotone6, RoundedCornerShape(8.dp)),
                )
            }
        }
    }
}

@Composable
private fun SuccessContent(
    content: ConversationScenarioContract.ConversationTopContent,
    onIntent: (ConversationScenarioContract.Intent) -> Unit,
    paddingValues: PaddingValues,
) {
    // The scaffold padding is applied before verticalScroll, so the top-bar inset stays fixed. The
    // 16dp vertical padding comes after it, so that padding sits inside the scrolled content and
    // moves with it. If every list is empty, the column renders blank.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .verticalScroll(rememberScrollState())
            .padding(vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
    ) {
        // 途中から開始シナリオ
        if (content.inProgress.isNotEmpty()) {
            // In-progress cards have no see-more link because no onSeeMore is passed.
            ScenarioSection(
                title = stringResource(R.string.conversation_scenario_in_progress),
                list = content.inProgress,
                onScenarioClick = { onIntent(ConversationScenarioContract.Intent.OnClickScenario(it)) },
                testTag = "conversation_top_in_progress_section",
            )
        }

        // 新着シナリオ
        if (content.newArrivals.isNotEmpty()) {
            // The localized title is read once so the same string is shown as the header and sent
            // as the title in the see-more intent.
            val title = stringResource(R.string.conversation_scenario_new_arrivals)
            // The intent carries FilterNew with a null purpose id, the opposite pairing from the
            // by-purpose sections.
            ScenarioSection(
                title = title,
                list = content.newArrivals,
                onScenarioClick = { onIntent(ConversationScenarioContract.Intent.OnClickScenario(it)) },
                onSeeMore = {
                    onIntent(ConversationScenarioContract.Intent.OnClickSeeMore(FilterNew, null, title))
                },
                testTag = "conversation_top_new_arrivals_section",
                seeMoreTestTag = "conversation_top_see_more_button_new_arrivals",
            )
        }

        // 人気シナリオ
        if (content.popularRanking.isNotEmpty()) {
            // The ranking has no see-more link; its cards only send the scenario id.
            RankingSection(
                list = content.popularRanking,
                onScenarioClick = { onIntent(ConversationScenarioContract.Intent.OnClickScenario(it)) },
            )
        }

        // 「目的別から探す」
        if (content.byPurpose.isNotEmpty()) {
            // Each purpose group reports its own id and name, which become a see-more intent with
            // a null filter.
            ByPurposeSection(
                list = content.byPurpose,
                onScenarioClick = { onIntent(ConversationScenarioContract.Intent.OnClickScenario(it)) },
                onSeeMore = { purposeId, title ->
                    onIntent(ConversationScenarioContract.Intent.OnClickSeeMore(null, purposeId, title))
                },
            )
        }
    }
}

/**
 * Shared by in-progress, new arrivals and each purpose group. A null onSeeMore hides the link, and
 * seeMoreTestTag is forwarded as the link's tag.
 */
@Composable
private fun ScenarioSection(
    title: String,
    list: List<ConversationTopScenarioResponse>,
    onScenarioClick: (Int) -> Unit,
    onSeeMore: (() -> Unit)? = null,
    testTag: String,
    seeMoreTestTag: String? = null,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .testTag(testTag),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // The header inherits the section's see-more handler, so the link appears exactly when
        // onSeeMore is non-null.
        SectionHeader(
            title = title,
            onSeeMore = onSeeMore,
            testTag = seeMoreTestTag,
        )
        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Card tags append the list index to the section tag; the first in-progress card, for
            // example, is tagged conversation_top_in_progress_section_0. These cards use the
            // horizontal image, and the level label is resolved with the current context from the
            // API's level value.
            itemsIndexed(list) { index, scenario ->
                ScenarioCard(
                    imageUrl = scenario.horizontal_image_url,
                    title = scenario.name,
                    level = ScenarioLevel.fromApiValue(LocalContext.current, scenario.level),
                    onClick = { onScenarioClick(scenario.id) },
                    modifier = Modifier.testTag("${testTag}_$index"),
                )
            }
        }
    }
}

/**
 * Drawn on a tinted band with taller spacing than ScenarioSection; it uses the portrait image and
 * shows a rank on each card.
 */
@Composable
private fun RankingSection(
    list: List<ConversationTopScenarioResponse>,
    onScenarioClick: (Int) -> Unit,
) {
    val colors = LocalAppV4Colors.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colors.monotone7)
            .padding(top = 8.dp, bottom = 16.dp)
            .testTag("conversation_top_ranking_section"),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        SectionHeader(
            title = stringResource(R.string.conversation_scenario_popular_ranking),
            height = 40.dp,
        )
        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // The rank comes from the list position, so the first element shows 1 and the second
            // shows 2. No sorting happens here; the order received is the order shown.
            itemsIndexed(list) { index, scenario ->
                RankingCard(
                    rank = index + 1,
                    imageUrl = scenario.vertical_image_url,
                    title = scenario.name,
                    level = ScenarioLevel.fromApiValue(LocalContext.current, scenario.level),
                    onClick = { onScenarioClick(scenario.id) },
                )
            }
        }
    }
}

// 「目的別から探す」セクション
@Composable
private fun ByPurposeSection(
    list: List<ConversationPurposeSectionResponse>,
    onScenarioClick: (Int) -> Unit,
    onSeeMore: (Int, String) -> Unit,
) {
    // Draws a framed heading followed by one ScenarioSection per purpose group.
    val colors = LocalAppV4Colors.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp)
            .testTag("conversation_top_by_purpose_section"),
        verticalArrangement = Arrangement.spacedBy(24.dp),
    ) {
        // 見出しの上下に線を引く
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .height(52.dp)
                .drawBehind {
                    // The 2dp stroke is converted to pixels in the draw scope. The lines are drawn
                    // at y = 0 and y = size.height, and because a stroke is centred on its line,
                    // half of each one extends past the box edge. The horizontal padding is
                    // applied before drawBehind, so the lines span the inset width rather than the
                    // full screen.
                    val strokeWidth = 2.dp.toPx()
                    drawLine(
                        color = colors.monotone1,
                        start = Offset(0f, 0f),
                        end = Offset(size.width, 0f),
                        strokeWidth = strokeWidth,
                    )
                    drawLine(
                        color = colors.monotone1,
                        start = Offset(0f, size.height),
                        end = Offset(size.width, size.height),
                        strokeWidth = strokeWidth,
                    )
                },
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = stringResource(R.string.conversation_scenario_by_purpose),
                color = colors.monotone1,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
        }
        // Groups with no scenarios are skipped, so a purpose can disappear even when the outer
        // list is non-empty. Tags embed the purpose id; purpose 7, for example, gives
        // conversation_top_by_purpose_section_7. This is a plain forEach in a column, so all
        // groups are composed at once.
        list.forEach { purposeSection ->
            if (purposeSection.scenarios.isNotEmpty()) {
                // The purpose name serves as both the header text and the title sent with
                // see-more.
                ScenarioSection(
                    title = purposeSection.purpose.name,
                    list = purposeSection.scenarios,
                    onScenarioClick = onScenarioClick,
                    onSeeMore = {
                        onSeeMore(purposeSection.purpose.id, purposeSection.purpose.name)
                    },
                    testTag = "conversation_top_by_purpose_section_${purposeSection.purpose.id}",
                    seeMoreTestTag = "conversation_top_see_more_button_purpose_${purposeSection.purpose.id}"
                )
            }
        }
    }
}

/**
 * Default height is 32dp; the ranking passes 40dp. The see-more link appears only when a handler
 * is given.
 */
@Composable
private fun SectionHeader(
    title: String,
    onSeeMore: (() -> Unit)? = null,
    testTag: String? = null,
    height: Dp = 32.dp,
) {
    val colors = LocalAppV4Colors.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(height)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the title the width left over after the link is measured, so a long
        // title is cut to one line with an ellipsis instead of pushing the link off-screen.
        Text(
            text = title,
            modifier = Modifier
                .weight(1f)
                .padding(end = 8.dp),
            color = colors.monotone1,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // Without a specific testTag, the link falls back to a generic tag, so two untagged links
        // on screen would share one tag.
        if (onSeeMore != null) {
            // The click target is the whole text-plus-icon row, not just the label.
            Row(
                modifier = Modifier
                    .clickable(onClick = onSeeMore)
                    .testTag(testTag ?: "conversation_top_see_more_button"),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.conversation_scenario_see_more),
                    color = colors.monotone2,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                )
                // No content description because the arrow only decorates the text beside it.
                Icon(
                    painter = painterResource(DesignR.drawable.forward_secondary_v4),
                    contentDescription = null,
                    modifier = Modifier.size(12.dp),
                    tint = colors.monotone2,
                )
            }
        }
    }
}

@Preview(name = "エラー時")
@Composable
private fun ConversationTopScreenErrorPreview() {
    AppV4Theme {
        // Renders the error view directly, not through the stateless screen, so this preview has
        // no top bar.
        CommonErrorView(
            onRetry = {},
            contentPadding = PaddingValues(),
        )
    }
}

@Preview(name = "ローディング時")
@Composable
private fun ConversationTopScreenLoadingPreview() {
    AppV4Theme {
        // Shows the skeleton with no scaffold inset.
        LoadingContent(paddingValues = PaddingValues())
    }
}

@Preview(name = "成功時")
@Composable
private fun ConversationTopScreenSuccessPreview() {
    AppV4Theme {
        // byPurpose is empty, so the purpose section and its framed heading are left out of this
        // preview.
        SuccessContent(
            content = ConversationScenarioContract.ConversationTopContent(
                inProgress = listOf(previewScenario(1), previewScenario(2)),
                newArrivals = listOf(previewScenario(3), previewScenario(4)),
                popularRanking = listOf(previewScenario(5), previewScenario(6)),
                byPurpose = emptyList(),
            ),
            onIntent = {},
            paddingValues = PaddingValues(),
        )
    }
}

/**
 * Builds a response with positional arguments in which only the id varies; it appears in the
 * id-based name and description. It is internal, so other previews in the module can reuse it.
 */
internal fun previewScenario(id: Int) = ConversationTopScenarioResponse(
    id,
    "travel",
    "Preview Scenario $id",
    "Description $id",
    "初級",
    "",
    "",
    "",
    "",
    "",
    "#ffffff",
    "2026-01-01",
    false,
    false,
)
