/*
 * Stateless mapper, shared as one object, that reduces a Movie to its id_test string.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.tedtalk

import com.zalrarex.abceedanalytics.domain.entity.api.movie.Movie
import kotlin.jvm.internal.Lambda

internal object ObserveViewModelsMovieIdMapper : Lambda<String>(1), (Movie) -> String {
    override fun invoke(p1: Movie): String = p1.id_test
}
