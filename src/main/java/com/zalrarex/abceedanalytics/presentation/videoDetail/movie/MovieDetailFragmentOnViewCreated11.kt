/*
 * Maps a movie to its id_test, which may be null.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.movie

import com.zalrarex.abceedanalytics.domain.entity.api.movie.Movie
import kotlin.jvm.internal.Lambda

object MovieDetailFragmentOnViewCreated11 : Lambda<String?>(1), Function1<Movie, String?> {
    override fun invoke(movie: Movie) = movie.id_test
}
