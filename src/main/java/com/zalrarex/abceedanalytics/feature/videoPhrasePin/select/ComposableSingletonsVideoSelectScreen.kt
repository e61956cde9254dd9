@file:Suppress(
    "ktlint:standard:function-naming",
    "ktlint:standard:property-naming",
)

package com.zalrarex.abceedanalytics.feature.videoPhrasePin.select

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.component.previewDramaContent
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.component.previewMovieContent

// Keyed, non-capturing preview lambdas used by VideoSelectScreen.kt.
internal object `ComposableSingletons$VideoSelectScreenKt` {
    /**
     * The key identifies this lambda's group to the Compose runtime, so each field here uses a
     * different key.
     */
    internal val `lambda$-534190394`: (Composer, Int) -> Any? =
        composableLambdaInstance(
            key = -534190394,
            tracked = false,
        ) @Composable {
            // The trailing {} fills VideoSelectScreen's second positional parameter with a no-op,
            // so interactions in the preview do nothing.
            VideoSelectScreen(
                state =
                    VideoSelectContract.State(
                        listState = VideoSelectContract.ListState.Loading,
                    ),
                {},
            )
        }

    internal val `lambda$-2045664686`: (Composer, Int) -> Any? =
        composableLambdaInstance(
            key = -2045664686,
            tracked = false,
        ) @Composable {
            // Matches the loading preview above except that listState is Error, so only the error
            // rendering differs.
            VideoSelectScreen(
                state =
                    VideoSelectContract.State(
                        listState = VideoSelectContract.ListState.Error,
                    ),
                {},
            )
        }

    internal val `lambda$-1908388047`: (Composer, Int) -> Any? =
        composableLambdaInstance(
            key = -1908388047,
            tracked = false,
        ) @Composable {
            // d is held in a local because its id_test is needed twice: as the only drama and as
            // the one entry in expandedDramaIds.
            val d = previewDramaContent()
            VideoSelectScreen(
                state =
                    VideoSelectContract.State(
                        listState =
                            VideoSelectContract.ListState.Content(
                                movies = emptyList(),
                                dramas = listOf(d),
                                shortDramas = emptyList(),
                            ),
                        selectedTab = VideoSelectContract.VideoTab.Drama,
                        expandedDramaIds = setOf(d.id_test),
                    ),
                {},
            )
        }

    internal val `lambda$-1581869143`: (Composer, Int) -> Any? =
        composableLambdaInstance(
            key = -1581869143,
            tracked = false,
        ) @Composable {
            val d = previewDramaContent()
            // orEmpty turns null episodes into an empty list, but first() still throws
            // NoSuchElementException if the fixture has no episodes.
            val firstEpiId = d.episodes.orEmpty().first().id_test
            // The pin names d's series and episode 1, so only the first drama carries the current
            // pin.
            VideoSelectScreen(
                state =
                    VideoSelectContract.State(
                        listState =
                            VideoSelectContract.ListState.Content(
                                movies = emptyList(),
                                dramas = listOf(
                                    d,
                                    d.copy(id_test = "other_series", episodes = emptyList()),
                                ),
                                shortDramas = emptyList(),
                            ),
                        selectedTab = VideoSelectContract.VideoTab.Drama,
                        currentPin =
                            VideoSelectContract.CurrentPin(
                                seriesId = d.id_test,
                                episodeNumber = 1,
                            ),
                        expandedDramaIds = setOf(d.id_test),
                    ),
                {},
            )
        }

    internal val `lambda$-2008118990`: (Composer, Int) -> Any? =
        composableLambdaInstance(
            key = -2008118990,
            tracked = false,
        ) @Composable {
            // Only the first movie's id_test appears in currentPin, and the list holds two movies.
            val movie = previewMovieContent()
            // Copying with id_test "other_test" keeps every other field of the movie, so the two
            // rows differ only by id and pin match.
            val muted = movie.copy(id_test = "other_test")
            VideoSelectScreen(
                state =
                    VideoSelectContract.State(
                        listState =
                            VideoSelectContract.ListState.Content(
                                movies = listOf(movie, muted),
                                dramas = emptyList(),
                                shortDramas = emptyList(),
                            ),
                        currentPin =
                            VideoSelectContract.CurrentPin(
                                seriesId = movie.id_test,
                                episodeNumber = 1,
                            ),
                    ),
                {},
            )
        }

    internal val `lambda$-621103229`: (Composer, Int) -> Any? =
        composableLambdaInstance(
            key = -621103229,
            tracked = false,
        ) @Composable {
            // Two movies are built from the same fixture with no currentPin given, so the list
            // renders without a pin unless State's default sets one.
            val movie = previewMovieContent()
            VideoSelectScreen(
                state =
                    VideoSelectContract.State(
                        listState =
                            VideoSelectContract.ListState.Content(
                                movies = listOf(movie, previewMovieContent()),
                                dramas = emptyList(),
                                shortDramas = emptyList(),
                            ),
                    ),
                {},
            )
        }

    internal val `lambda$273222855`: (Composer, Int) -> Any? =
        composableLambdaInstance(
            key = 273222855,
            tracked = false,
        ) @Composable {
            val d = previewDramaContent()
            // d.episodes?.first() gives null when episodes is null but throws if the list is
            // empty.
            VideoSelectSheetBodyForPreview(
                sheet =
                    previewSheetState(
                        selectedDrama = d,
                        selectedEpisode = d.episodes?.first(),
                    ),
            )
        }

    internal val `lambda$135946216`: (Composer, Int) -> Any? =
        composableLambdaInstance(
            key = 135946216,
            tracked = false,
        ) @Composable {
            // markedLevelString is null here, so the error state is shown with no level marked.
            VideoSelectSheetBodyForPreview(
                sheet =
                    previewSheetState(
                        levelsState = VideoSelectContract.LevelState.Error,
                        markedLevelString = null,
                    ),
            )
        }

    internal val `lambda$1794742395`: (Composer, Int) -> Any? =
        composableLambdaInstance(
            key = 1794742395,
            tracked = false,
        ) @Composable {
            // Same setup as the error sheet, with LevelState.Loading instead.
            VideoSelectSheetBodyForPreview(
                sheet =
                    previewSheetState(
                        levelsState = VideoSelectContract.LevelState.Loading,
                        markedLevelString = null,
                    ),
            )
        }

    internal val `lambda$440401294`: (Composer, Int) -> Any? =
        composableLambdaInstance(
            key = 440401294,
            tracked = false,
        ) @Composable {
            // previewSheetState is called with all defaults, giving the baseline sheet the other
            // three sheet previews change.
            VideoSelectSheetBodyForPreview(
                sheet = previewSheetState(),
            )
        }
}
