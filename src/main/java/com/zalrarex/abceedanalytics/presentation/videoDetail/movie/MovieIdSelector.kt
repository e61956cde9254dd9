/*
 * Stateless singleton selector that maps a Movie to its id_test value, which may be null.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail.movie

import com.zalrarex.abceedanalytics.domain.entity.api.movie.Movie
import kotlin.jvm.internal.Lambda

/**
 * IDセレクタを提供する。
 */
internal object MovieIdSelector : Lambda<String?>(1), (Movie) -> String? {
    override fun invoke(value: Movie): String? {
        return value.id_test
    }
}
