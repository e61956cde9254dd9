/*
 * Shows TED Talk videos grouped by category, each category a horizontally scrolling row of
 * thumbnail cards. The stateful overload collects the view model's state and effects and passes
 * plain callbacks to the stateless overload. That overload picks loading skeletons, an error view
 * with retry, or the category list from the sealed state. A card tap only sends a NavigateToDetail
 * intent with the video's id_book; the screen navigates when a NavigateToVideoDetail effect
 * arrives.
 */
package com.zalrarex.abceedanalytics.feature.tedtalk

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import com.zalrarex.abceedanalytics.design.component.CommonErrorView
import com.zalrarex.abceedanalytics.design.theme.LocalAppV4Colors
import com.zalrarex.abceedanalytics.entity.api.book.all.ContentType
import com.zalrarex.abceedanalytics.entity.api.movie.VideoLearningLevel
import com.zalrarex.abceedanalytics.entity.api.v1.videos.TedTalkCategoryResponse
import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideoType
import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideosTopRelatedVideo
import com.zalrarex.abceedanalytics.feature.R

/**
 * TED Talk一覧画面. Effects are collected once; a card tap opens the video detail.
 */
@Composable
fun TedTalkListScreen(
    onNavigateToDetail: (String) -> Unit,
    onBack: () -> Unit,
    viewModel: TedTalkListViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so the
    // screen shows the last value it received until it is visible again.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Keyed on Unit, this collection starts once when the screen enters composition and is
    // cancelled when it leaves; recomposition does not restart it. ShowToast is consumed here
    // without showing anything.
    LaunchedEffect(Unit) {
        viewModel.effect.collect { effect ->
            when (effect) {
                is TedTalkListEffect.NavigateToVideoDetail -> onNavigateToDetail(effect.videoId)
                is TedTalkListEffect.ShowToast -> Unit
            }
        }
    }
    // Intents are built here, so the stateless overload below needs no view model.
    TedTalkListScreen(
        state = state,
        onVideoClick = { viewModel.handleIntent(TedTalkListIntent.NavigateToDetail(it)) },
        onRetry = { viewModel.handleIntent(TedTalkListIntent.Retry) },
        onBack = onBack,
    )
}

/**
 * The opt-in is required because TopAppBar is marked experimental in Material 3.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TedTalkListScreen(
    state: TedTalkListState,
    onVideoClick: (String) -> Unit,
    onRetry: () -> Unit,
    onBack: () -> Unit,
) {
    // The Scaffold's paddingValues are handed to every state branch so that content starts below
    // the top app bar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = stringResource(R.string.ted_title), fontWeight = FontWeight.Bold) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        // With a null contentDescription, accessibility services get no label for
                        // the back button.
                        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
    ) { paddingValues ->
        when (state) {
            is TedTalkListState.Loading -> LoadingState(paddingValues)
            is TedTalkListState.Error -> ErrorState(onRetry, paddingValues)
            is TedTalkListState.Success -> LazyColumn(
                modifier = Modifier.fillMaxSize().testTag("ted_talk_list"),
                contentPadding = paddingValues,
            ) {
                // One section per category, in the order of the response; without a key, items are
                // tracked by position.
                items(state.categories) { category ->
                    CategorySection(categoryResponse = category, onVideoClick = onVideoClick)
                }
            }
        }
    }
}

/**
 * Three placeholder sections stand in for the categories until the Success state arrives.
 */
@Composable
internal fun LoadingState(paddingValues: PaddingValues) {
    Column(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
        repeat(3) { SkeletonCategorySection() }
    }
}

/**
 * Same 240x135 size and 8dp corners as TedCard, so the layout does not jump when real thumbnails
 * replace the placeholders.
 */
@Composable
internal fun SkeletonCard() {
    Box(
        modifier = Modifier
            .width(240.dp)
            .height(135.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(LocalAppV4Colors.current.monotone6),
    )
}

/**
 * Mirrors the paddings of CategorySection, with an 80x18 bar in place of the category name.
 */
@Composable
internal fun SkeletonCategorySection() {
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp)) {
        Box(
            modifier = Modifier
                .padding(start = 16.dp, bottom = 12.dp)
                .width(80.dp)
                .height(18.dp)
                .background(LocalAppV4Colors.current.monotone6, RoundedCornerShape(4.dp)),
        )
        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // A fixed count of three cards per placeholder row.
            items(3) { SkeletonCard() }
        }
    }
}

@Composable
internal fun ErrorState(onRetry: () -> Unit, paddingValues: PaddingValues) {
    CommonErrorView(onRetry = onRetry, contentPadding = paddingValues)
}

/**
 * One category: its name as a bold header above a row of video cards.
 */
@Composable
internal fun CategorySection(
    categoryResponse: TedTalkCategoryResponse,
    onVideoClick: (String) -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp)) {
        Text(
            text = categoryResponse.name,
            modifier = Modifier.padding(start = 16.dp, bottom = 12.dp),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium,
            color = LocalAppV4Colors.current.monotone1,
        )
        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Each card reports video.id_book, the id that NavigateToDetail carries.
            items(categoryResponse.videos) { video ->
                TedCard(video = video, onClick = { onVideoClick(video.id_book) })
            }
        }
    }
}

@Composable
internal fun TedCard(
    video: VideosTopRelatedVideo,
    onClick: () -> Unit,
) {
    // The thumbnail Uri is turned into a String for Coil; monotone5 shows until the image is
    // drawn, and Crop fills the 16:9 box, since 240:135 equals 16:9.
    AsyncImage(
        model = video.thumbnail_url.toString(),
        contentDescription = null,
        modifier = Modifier
            .width(240.dp)
            .height(135.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(LocalAppV4Colors.current.monotone5)
            .clickable(onClick = onClick)
            .testTag("ted_card_${video.id_book}"),
        contentScale = ContentScale.Crop,
    )
}

/**
 * Only the id varies; every other field is fixed, e.g. createMockVideo("a") yields a TedTalk video
 * whose card is tagged "ted_card_a".
 */
internal fun createMockVideo(id: String) = VideosTopRelatedVideo(
    id_book = id,
    image_url = Uri.EMPTY,
    vertical_image_url = Uri.EMPTY,
    thumbnail_url = Uri.EMPTY,
    content_type = ContentType.Movie,
    is_unlimited = false,
    playback_time = null,
    level = VideoLearningLevel.Normal,
    genres = emptyList(),
    restricted = "",
    video_type = VideoType.TedTalk,
)
