/*
 * Maps a MovieInfo to its question_ja_image_name_uri, returning null whenever that property is
 * null.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.simpleMovie

import android.net.Uri
import com.zalrarex.abceedanalytics.domain.entity.api.book.movie.MovieInfo

internal object MovieQuestionImageUriForWebViewListener : (MovieInfo) -> Uri? {
    override fun invoke(it: MovieInfo) = it.question_ja_image_name_uri
}
