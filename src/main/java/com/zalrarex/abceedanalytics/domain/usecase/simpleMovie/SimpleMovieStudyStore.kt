/*
 * Holds the state of a movie study screen in six RxProperty fields, each set only through its
 * matching commit method, which SimpleMovieStudyUseCaseImpl calls from its action handlers. Every
 * commit replaces the whole value, so a new highlight list replaces the earlier one rather than
 * merging with it.
 */
package com.zalrarex.abceedanalytics.domain.usecase.simpleMovie

import android.net.Uri
import com.zalrarex.abceedanalytics.domain.entity.api.book.movie.MovieInfo
import com.zalrarex.abceedanalytics.domain.usecase.video.DownloadCondition
import com.zalrarex.abceedanalytics.domain.value.FontSizeClass
import com.zalrarex.abceedanalytics.presentation.common.webview.JsRangy
import com.zalrarex.abceedanalytics.utils.RxProperty

class SimpleMovieStudyStore {

    val error = RxProperty<Exception>()

    val movieInfo = RxProperty<MovieInfo>()

    val fontSize = RxProperty<FontSizeClass>()

    val streamingUrl = RxProperty<Uri>()

    val downloadCondition = RxProperty<DownloadCondition>()

    /**
     * Written as a whole list; the use case always commits a list with exactly one rangy.
     */
    val highlightedRangyList = RxProperty<List<JsRangy>>()

    fun commitFailure(exception: Exception) {
        error.value = exception
    }

    fun commitMovieInfo(movieInfo: MovieInfo) {
        this.movieInfo.value = movieInfo
    }

    fun commitFontSize(size: FontSizeClass) {
        fontSize.value = size
    }

    fun commitStreamingUrl(url: Uri) {
        streamingUrl.value = url
    }

    fun commitDownloadCondition(condition: DownloadCondition) {
        downloadCondition.value = condition
    }

    fun commitHighlightedRangyList(list: List<JsRangy>) {
        highlightedRangyList.value = list
    }
}
