/*
 * Renders the TED talk list screen and its building blocks with fixed sample data, so each state
 * can be viewed without loading anything. Every function passes hard-coded inputs to a composable
 * defined elsewhere in this package. The screen-level functions each pick one TedTalkListState
 * (Loading, Success or Error), while the others feed a single section, card, skeleton or title.
 * Sample videos come from createMockVideo keyed by an id string, and every callback is an empty
 * lambda, so taps do nothing here. No state is shared between the functions and they can be called
 * in any order.
 */
package com.zalrarex.abceedanalytics.feature.tedtalk

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.zalrarex.abceedanalytics.entity.api.v1.videos.TedTalkCategoryResponse
import com.zalrarex.abceedanalytics.feature.R

/**
 * Composable content for TedTalkListScreen: previews, list items and the top bar title.
 */
@Suppress("ktlint:standard:function-naming")
object TedTalkListScreenComposables {

    // ========================
    // Main Screen Functions
    // ========================

    @Suppress("ktlint:standard:function-naming")
    @Composable
    fun TedTalkListScreen_LoadingPreview() =
        TedTalkListScreen(state = TedTalkListState.Loading, {}, {}, {})

    /**
     * Success case with three categories holding three, two and three mock videos, eight in all,
     * each with a distinct id so the list items can be told apart.
     */
    @Suppress("ktlint:standard:function-naming")
    @Composable
    fun TedTalkListScreen_SuccessPreview() = TedTalkListScreen(
        state = TedTalkListState.Success(
            listOf(
                TedTalkCategoryResponse(
                    id = 1,
                    name = "ビジネス",
                    videos = listOf(
                        createMockVideo("video_001"),
                        createMockVideo("video_002"),
                        createMockVideo("video_003"),
                    )
                ),
                TedTalkCategoryResponse(
                    id = 2,
                    name = "テクノロジー",
                    videos = listOf(
                        createMockVideo("video_004"),
                        createMockVideo("video_005"),
                    )
                ),
                TedTalkCategoryResponse(
                    id = 3,
                    name = "エンターテイメント",
                    videos = listOf(
                        createMockVideo("video_006"),
                        createMockVideo("video_007"),
                        createMockVideo("video_008"),
                    )
                ),
            )
        ),
        {},
        {},
        {},
    )
    /**
     * This annotation still applies to the function below; the blank line between them does not
     * detach it.
     */
    @Suppress("ktlint:standard:function-naming")

    @Composable
    fun TedTalkListScreen_ErrorPreview() = TedTalkListScreen(
        state = TedTalkListState.Error("ネットワークエラーが発生しました"),
        {},
        {},
        {},
    )

    // ========================
    // LoadingState Functions
    // ========================

    @Suppress("ktlint:standard:function-naming")
    @Composable
    fun LoadingState_Preview() = LoadingState(PaddingValues(0.dp))

    // ========================
    // Skeleton Functions
    // ========================

    @Suppress("ktlint:standard:function-naming")
    @Composable
    fun SkeletonCard_Preview() = SkeletonCard()

    /**
     * Shows the placeholder for a whole category while data loads, next to the single skeleton
     * card rendered above.
     */
    @Suppress("ktlint:standard:function-naming")
    @Composable
    fun SkeletonCategorySection_Preview() = SkeletonCategorySection()

    // ========================
    // ErrorState Functions
    // ========================

    @Suppress("ktlint:standard:function-naming")
    @Composable
    fun ErrorState_Preview() = ErrorState({}, PaddingValues(0.dp))

    // ========================
    // CategorySection Functions
    // ========================

    @Suppress("ktlint:standard:function-naming")
    @Composable
    fun CategorySection_Preview() {
        // One category with three videos, the same data as the first category of the success case.
        val mockCategoryResponse = TedTalkCategoryResponse(
            id = 1,
            name = "ビジネス",
            videos = listOf(
                createMockVideo("video_001"),
                createMockVideo("video_002"),
                createMockVideo("video_003"),
            )
        )
        // onVideoClick is a no-op, so tapping a card in this view has no effect.
        CategorySection(
            categoryResponse = mockCategoryResponse,
            onVideoClick = {}
        )
    }

    // ========================
    // TedCard Functions
    // ========================

    @Suppress("ktlint:standard:function-naming")
    @Composable
    fun TedCard_Preview() {
        // The 16 dp padding keeps the card off the edges of the rendering area.
        Box(modifier = Modifier.padding(16.dp)) {
            // Any id string works here because the mock factory builds the whole video from it.
            val mockVideo = createMockVideo("test_video_001")
            TedCard(
                video = mockVideo,
                onClick = {}
            )
        }
    }

    @Suppress("ktlint:standard:function-naming")
    @Composable
    fun TedTalkListTopBar_Preview() {
        // Reads the title from string resources, so the text follows the device locale.
        val title = stringResource(R.string.ted_title)
        // Renders only the bold titleLarge text, without any surrounding app bar.
        Text(
            text = title,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleLarge,
        )
    }
}
