/*
 * Holds two LiveData streams for the dictionary context menu: the latest search result list and
 * the latest query. Each stream is exposed read-only and written only through its post method.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zalrarex.abceedanalytics.domain.entity.api.book.dict.BookDictSearchTopWord

class MoviePhraseDictionaryContextMenuViewModel : ViewModel() {
    private val _dictSearchResultList = MutableLiveData<List<BookDictSearchTopWord>>()
    val dictSearchResultList: LiveData<List<BookDictSearchTopWord>> = _dictSearchResultList
    /**
     * postValue may be called from any thread and delivers on the main thread. If several posts
     * arrive before delivery, only the last value is seen.
     */
    fun postDictSearchResultList(list: List<BookDictSearchTopWord>) {
        _dictSearchResultList.postValue(list)
    }

    private val _searchData = MutableLiveData<SearchData>()
    val searchData: LiveData<SearchData> = _searchData
    fun postSearchData(data: SearchData) {
        _searchData.postValue(data)
    }

    /**
     * The query as the presenter received it: book, question key and the searched word.
     */
    data class SearchData(
        val idBook: String,
        val questionUniqueKey: String,
        val searchWord: String
    )
}
