/*
 * Bundles a movie with its phrase-learning episode info, which is null when absent, as one
 * immutable value.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.movie

import com.zalrarex.abceedanalytics.domain.entity.api.movie.Movie
import com.zalrarex.abceedanalytics.domain.usecase.videoDetail.PhraseLearningEpisodeInfo

data class MoviePrimaryButtonsState(
    val movie: Movie,
    val phraseLearningInfo: PhraseLearningEpisodeInfo?
)
