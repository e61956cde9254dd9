/*
 * Holds the shelf's top categories and the latest load error as LiveData, written only through the
 * two post methods.
 */
package com.zalrarex.abceedanalytics.presentation.book.shelf.v3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalrarex.abceedanalytics.domain.entity.api.book.all.BookTopCategory

class BookShelfViewModel: ViewModel(){



    private val _topCategories = MutableLiveData<List<BookTopCategory>>()
    val topCategories: LiveData<List<BookTopCategory>> = _topCategories

    private val _exception = MutableLiveData<Exception>()
    val exception: LiveData<Exception> = _exception

    /**
     * postValue can be called from any thread; observers get the value later on the main thread,
     * and of several quick posts only the last is delivered.
     */
    fun postException(e: Exception) {
        _exception.postValue(e)
    }

    fun postTopCategories(categoryList: List<BookTopCategory>) {
        _topCategories.postValue(categoryList)
    }
}
