/*
 * Holds the tab groups for the movie phrase list, exposing them read-only while
 * postMovieTabGroupList is the only writer.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalrarex.abceedanalytics.domain.entity.api.book.movie.MovieTabGroup

class MoviePhraseListViewModel : ViewModel() {
    private val _movieTabGroupList = MutableLiveData<List<MovieTabGroup>>()
    val movieTabGroupList = _movieTabGroupList as LiveData<List<MovieTabGroup>>

    fun postMovieTabGroupList(list: List<MovieTabGroup>) {
        // postValue may be called from any thread; if several posts land before the main thread
        // runs, observers get only the last.
        _movieTabGroupList.postValue(list)
    }
}
