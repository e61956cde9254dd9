/*
 * Maps a MovieInfo to its nullable question_ja_image_name_uri, as a singleton function object.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading

import android.net.Uri
import com.zalrarex.abceedanalytics.domain.entity.api.book.movie.MovieInfo

internal object MovieQuestionImageUri : (MovieInfo) -> Uri? {
    override fun invoke(movieInfo: MovieInfo): Uri? {
        return movieInfo.question_ja_image_name_uri
    }
}
