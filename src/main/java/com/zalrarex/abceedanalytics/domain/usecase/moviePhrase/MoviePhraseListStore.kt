/*
 * Exposes the movie tab list and the last load error as separate observable properties, each
 * replaced wholesale by its commit method.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.domain.entity.api.book.movie.MovieTabGroup
import com.zalrarex.abceedanalytics.utils.RxProperty

/**
 * 映画のトラックリスト画面のストア
 */
class MoviePhraseListStore {

    /** 発生したエラー */
    val error = RxProperty<Exception>()
    fun commitFailure(exception: Exception) = error.setValue(exception)

    /** トラックリスト */
    val movieTabList = RxProperty<List<MovieTabGroup>>()
    fun commitMovieTabList(tabList: List<MovieTabGroup>) = movieTabList.setValue(tabList)
}
