/*
 * Shows the history of past conversations for one talk content, switching between a loading
 * skeleton, an error view with retry, an empty message and a scrollable list. A stateful entry
 * point reads state and one-off effects from the view model and hands them to a stateless
 * overload, which the previews also call directly. User actions go back out as intents, never by
 * changing state here. The skeleton and the list both sit in a shared column that decides from its
 * measured width whether to draw a bordered frame, and passes that choice down so divider insets
 * match it.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.history

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zalrarex.abceedanalytics.design.component.CommonErrorView
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.feature.R
import com.zalrarex.abceedanalytics.feature.talkCafe.entry.components.TalkCafeTopBar
import com.zalrarex.abceedanalytics.feature.talkCafe.history.components.TalkCafeHistoryContentHeader
import com.zalrarex.abceedanalytics.feature.talkCafe.history.components.TalkCafeHistoryDivider
import com.zalrarex.abceedanalytics.feature.talkCafe.history.components.TalkCafeHistoryLayout
import com.zalrarex.abceedanalytics.feature.talkCafe.history.components.TalkCafeHistoryRow
import com.zalrarex.abceedanalytics.feature.talkCafe.history.components.TalkCafeHistorySkeleton

/**
 * Stateful entry point: it owns the view model, and `onEffect` receives navigation-style effects
 * the screen cannot handle itself.
 */
@Composable
fun TalkCafeHistoryScreen(
    onEffect: (TalkCafeHistoryContract.Effect) -> Unit,
    model: TalkCafeHistoryViewModel = viewModel()
) {
    // Collection pauses while the lifecycle is below its active state, so the screen shows the
    // latest value when it becomes visible again instead of recomposing in the background.
    val state by model.state.collectAsStateWithLifecycle()

    // Keyed on Unit, so effects are collected once for as long as this composable stays in
    // composition, and the collection is cancelled when it leaves.
    LaunchedEffect(Unit) {
        model.effect.collect(onEffect)
    }

    // Intents go straight to `handleIntent`, so this overload adds no logic between the UI and the
    // view model.
    TalkCafeHistoryScreen(
        state = state,
        onIntent = model::handleIntent,
    )
}
/**
 * Stateless overload: it renders only from `state` and reports every user action through
 * `onIntent`, which lets previews and tests drive it without a view model.
 */
@Composable
fun TalkCafeHistoryScreen(
    state: TalkCafeHistoryContract.State,
    onIntent: (TalkCafeHistoryContract.Intent) -> Unit,
    modifier: Modifier = Modifier
) {
    val colors = LocalAppV4Colors.current

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(colors.monotone8),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The close intent is wired to onClickClose, and onClickHistory is left empty. The test tag
        // and content description here describe a close action.
        TalkCafeTopBar(
            onClickClose = {
                onIntent(TalkCafeHistoryContract.Intent.OnClickClose)
            },
            onClickHistory = {},
            closeTestTag = "talk_cafe_history_close_button",
            showHistory = false,
            title = stringResource(R.string.talk_cafe_history_title),
            closeContentDescription = stringResource(R.string.talk_cafe_history_close),
        )

        // `weight(1f)` gives every content branch the height left under the top bar, so error,
        // empty and list views all fill the same area.
        val contentModifier = Modifier
            .weight(1f)
            .fillMaxWidth()

        // Skeleton and Success carry data and are matched by type, while Error is a single object
        // matched by equality.
        when (val screenState = state.screenState) {
            is TalkCafeHistoryContract.ScreenState.Skeleton -> {
                // The skeleton is not lazy, so it gets its own vertical scroll in case it is
                // taller than the space left.
                FramedColumn(
                    modifier = contentModifier.verticalScroll(rememberScrollState()),
                ) { usesFrame ->
                    TalkCafeHistorySkeleton(
                        badge = screenState.badge,
                        spacing = dividerStartInset(usesFrame = usesFrame),
                    )
                }
            }

            // The wrapping Box carries the contentModifier and the test tag, so the error view
            // fills the content area like the other states.
            TalkCafeHistoryContract.ScreenState.Error -> {
                Box(
                    modifier = contentModifier.testTag("talk_cafe_history_error"),
                ) {
                    // Retry is only sent as an intent, and whatever reloading it causes happens in
                    // the view model.
                    CommonErrorView(
                        onRetry = { onIntent(TalkCafeHistoryContract.Intent.OnClickRetry) },
                        modifier = Modifier.testTag("talk_cafe_history_retry_button"),
                    )
                }
            }

            is TalkCafeHistoryContract.ScreenState.Success -> {
                // When the model reports itself empty, the content header is not drawn either,
                // only the empty message.
                if (screenState.history.isEmpty) {
                    EmptyMessage(modifier = contentModifier)
                } else {
                    // Row clicks pass only the conversation id upward, and the intent is built
                    // here.
                    HistoryList(
                        history = screenState.history,
                        onClickConversation = { id ->
                            onIntent(TalkCafeHistoryContract.Intent.OnClickConversation(id))
                        },
                        modifier = contentModifier,
                    )
                }
            }
        }
    }
}

/**
 * Shows the empty text pinned to the top center of the content area, inset horizontally by the
 * shared content padding.
 */
@Composable
private fun EmptyMessage(
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppV4Colors.current
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopCenter,
    ) {
        Text(
            text = stringResource(R.string.talk_cafe_history_empty),
            modifier = Modifier
                .padding(
                    start = TalkCafeHistoryLayout.contentPadding,
                    end = TalkCafeHistoryLayout.contentPadding,
                    top = EmptyMessageTopPadding,
                )
                .testTag("talk_cafe_history_empty"),
            color = colors.monotone2,
            fontSize = TalkCafeHistoryLayout.bodyFontSize,
        )
    }
}

/**
 * Measures the available width, caps the content at `columnMaxWidth` centered at the top, and adds
 * a padded, bordered, rounded frame only on wide layouts. The same `usesFrame` flag is given to
 * `content` so children can change their insets to match.
 */
@Composable
private fun FramedColumn(
    modifier: Modifier = Modifier,
    content: @Composable (usesFrame: Boolean) -> Unit,
) {
    val colors = LocalAppV4Colors.current

    // BoxWithConstraints exposes `maxWidth`, which is the width the frame decision is based on.
    BoxWithConstraints(modifier.fillMaxWidth()) {
        // For example, a width at or above `tabletLayoutMinWidth` gives true, and the dividers
        // inside then start at 0.dp.
        val usesFrame = talkCafeHistoryUsesFrame(maxWidth)
        val frameShape = RoundedCornerShape(TalkCafeHistoryLayout.frameCorner)

        Box(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .widthIn(max = TalkCafeHistoryLayout.columnMaxWidth)
                .fillMaxWidth(),
        ) {
            // Modifier order matters here: padding comes first so the border is drawn inside the
            // outer margin, and clip comes after border so children are cut to the same rounded
            // shape and cannot paint over the corners.
            Box(
                modifier = if (usesFrame) {
                    Modifier
                        .padding(TalkCafeHistoryLayout.framePadding)
                        .border(
                            width = TalkCafeHistoryLayout.borderWidth,
                            color = colors.monotone5,
                            shape = frameShape,
                        )
                        .clip(frameShape)
                } else {
                    // On narrow widths no padding, border or clip is added, and content spans the
                    // full capped width.
                    Modifier
                },
            ) {
                content(usesFrame)
            }
        }
    }
}

/**
 * Draws the content header followed by one row and divider per conversation inside the framed
 * column.
 */
@Composable
private fun HistoryList(
    history: TalkCafeHistoryContract.HistoryUiModel,
    onClickConversation: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The LazyColumn gets no scroll modifier of its own, since it scrolls by itself within the
    // height given by the weighted modifier.
    FramedColumn(modifier = modifier) { usesFrame ->
        LazyColumn(
            modifier = Modifier.testTag("talk_cafe_history_content"),
            contentPadding = WindowInsets.navigationBars
                .only(WindowInsetsSides.Bottom)
                .asPaddingValues(),
        ) {
            // The header is a plain item, so it scrolls away with the rows instead of staying
            // fixed.
            item {
                TalkCafeHistoryContentHeader(talkContent = history.talkContent)
            }

            // Keys let rows keep their state when the list changes; ids must be unique, since a
            // lazy list rejects duplicate keys.
            items(
                items = history.conversations,
                key = { it.id },
            ) { conversation ->
                TalkCafeHistoryRow(
                    conversation = conversation,
                    onClick = { onClickConversation(conversation.id) },
                )
                // A divider follows every row, including the last one.
                TalkCafeHistoryDivider(
                    startPadding = dividerStartInset(usesFrame = usesFrame),
                )
            }
        }
    }
}

/**
 * Framed layouts already have the frame edge as a boundary, so dividers run edge to edge; without
 * a frame they start at the content padding to line up with row text.
 */
private fun dividerStartInset(usesFrame: Boolean): Dp =
    if (usesFrame) 0.dp else TalkCafeHistoryLayout.contentPadding

/** Wide layouts (tablets) show the content inside a bordered frame. */
fun talkCafeHistoryUsesFrame(contentWidth: Dp): Boolean =
    contentWidth >= TalkCafeHistoryLayout.tabletLayoutMinWidth

/**
 * Space between the top of the content area and the empty message.
 */
private val EmptyMessageTopPadding = 32.dp

/**
 * Success state built from the default preview history with eight conversations.
 */
@Preview
@Composable
private fun TalkCafeHistoryMoviePreview() {
    AppV4Theme {
        TalkCafeHistoryScreen(
            state = TalkCafeHistoryContract.State(
                screenState = TalkCafeHistoryContract.ScreenState.Success(
                    previewHistory(),
                ),
            ),
            onIntent = {},
        )
    }
}

/**
 * Success state using the news variant, which has a non-empty image URL.
 */
@Preview
@Composable
private fun TalkCafeHistoryNewsPreview() {
    AppV4Theme {
        TalkCafeHistoryScreen(
            state = TalkCafeHistoryContract.State(
                screenState = TalkCafeHistoryContract.ScreenState.Success(
                    previewNewsHistory(),
                ),
            ),
            onIntent = {},
        )
    }
}

/**
 * Same default history with a different badge and title.
 */
@Preview
@Composable
private fun TalkCafeHistoryDramaPreview() {
    AppV4Theme {
        TalkCafeHistoryScreen(
            state = TalkCafeHistoryContract.State(
                screenState = TalkCafeHistoryContract.ScreenState.Success(
                    previewHistory(
                        badge = TalkCafeHistoryContract.ContentBadge.DRAMA,
                        title = "Reply 1988",
                    ),
                ),
            ),
            onIntent = {},
        )
    }
}

/**
 * Same default history with another badge and title.
 */
@Preview
@Composable
private fun TalkCafeHistoryTedPreview() {
    AppV4Theme {
        TalkCafeHistoryScreen(
            state = TalkCafeHistoryContract.State(
                screenState = TalkCafeHistoryContract.ScreenState.Success(
                    previewHistory(
                        badge = TalkCafeHistoryContract.ContentBadge.TED,
                        title = "How to Improve Your Memory",
                    ),
                ),
            ),
            onIntent = {},
        )
    }
}

/**
 * An empty conversation list, to show the empty message path.
 */
@Preview
@Composable
private fun TalkCafeHistoryEmptyPreview() {
    AppV4Theme {
        TalkCafeHistoryScreen(
            state = TalkCafeHistoryContract.State(
                screenState = TalkCafeHistoryContract.ScreenState.Success(
                    previewHistory(conversations = emptyList()),
                ),
            ),
            onIntent = {},
        )
    }
}

/**
 * Loading state with a badge, so the skeleton is drawn with that badge.
 */
@Preview
@Composable
private fun TalkCafeHistorySkeletonStatePreview() {
    AppV4Theme {
        TalkCafeHistoryScreen(
            state = TalkCafeHistoryContract.State(
                screenState = TalkCafeHistoryContract.ScreenState.Skeleton(
                    badge = TalkCafeHistoryContract.ContentBadge.NEWS,
                ),
            ),
            onIntent = {},
        )
    }
}

/**
 * Error state with the retry button.
 */
@Preview
@Composable
private fun TalkCafeHistoryErrorPreview() {
    AppV4Theme {
        TalkCafeHistoryScreen(
            state = TalkCafeHistoryContract.State(
                screenState = TalkCafeHistoryContract.ScreenState.Error,
            ),
            onIntent = {},
        )
    }
}

/**
 * Same skeleton state as the other skeleton previews; whether the frame appears depends only on
 * the width the preview is rendered at.
 */
@Preview
@Composable
private fun TalkCafeHistoryTabletSkeletonPreview() {
    AppV4Theme {
        TalkCafeHistoryScreen(
            state = TalkCafeHistoryContract.State(
                screenState = TalkCafeHistoryContract.ScreenState.Skeleton(
                    badge = TalkCafeHistoryContract.ContentBadge.NEWS,
                ),
            ),
            onIntent = {},
        )
    }
}

/**
 * Skeleton state with the news badge.
 */
@Preview
@Composable
private fun TalkCafeHistoryNewsSkeletonPreview() {
    AppV4Theme {
        TalkCafeHistoryScreen(
            state = TalkCafeHistoryContract.State(
                screenState = TalkCafeHistoryContract.ScreenState.Skeleton(
                    badge = TalkCafeHistoryContract.ContentBadge.NEWS,
                ),
            ),
            onIntent = {},
        )
    }
}

/**
 * Caps the screen at 360.dp, so the frame appears only if `tabletLayoutMinWidth` is 360.dp or
 * less.
 */
@Preview
@Composable
private fun TalkCafeHistoryNarrowPreview() {
    AppV4Theme {
        TalkCafeHistoryScreen(
            state = TalkCafeHistoryContract.State(
                screenState = TalkCafeHistoryContract.ScreenState.Success(
                    previewHistory(),
                ),
            ),
            onIntent = {},
            modifier = Modifier.widthIn(max = 360.dp),
        )
    }
}

/**
 * Same success state as the first preview; the framed layout is chosen only if the preview width
 * reaches `tabletLayoutMinWidth`.
 */
@Preview
@Composable
private fun TalkCafeHistoryTabletPreview() {
    AppV4Theme {
        TalkCafeHistoryScreen(
            state = TalkCafeHistoryContract.State(
                screenState = TalkCafeHistoryContract.ScreenState.Success(
                    previewHistory(),
                ),
            ),
            onIntent = {},
        )
    }
}

/**
 * Builds preview history whose default conversations get ids 0 to 7, which keeps the list keys
 * unique.
 */
private fun previewHistory(
    badge: TalkCafeHistoryContract.ContentBadge = TalkCafeHistoryContract.ContentBadge.MOVIE,
    title: String = "IRON MAN",
    imageUrl: String = "",
    conversations: List<TalkCafeHistoryContract.ConversationUiModel> = List(8) { index ->
        previewConversation(id = index)
    },
) = TalkCafeHistoryContract.HistoryUiModel(
    talkContent = TalkCafeHistoryContract.TalkContentUiModel(
        badge = badge,
        imageUrl = imageUrl,
        title = title,
    ),
    conversations = conversations,
)

/**
 * News variant of the preview history, with an image URL and a longer title.
 */
private fun previewNewsHistory() =
    previewHistory(
        badge = TalkCafeHistoryContract.ContentBadge.NEWS,
        title = "Swiss voters reject population cap, avoiding clash with EU",
        imageUrl = "https://example.com/news/thumbnail.png",
    )

/**
 * Builds one preview conversation; only the id varies by default, and episode labels are empty
 * unless given.
 */
private fun previewConversation(
    id: Int,
    episodeLabels: List<String> = emptyList(),
) = TalkCafeHistoryContract.ConversationUiModel(
    id = id,
    dateText = "2024/08/12 00:05",
    characterImageUrl = "",
    episodeLabels = episodeLabels,
    firstUserLine = "That was really good. I like Tony! How about you?",
)
