/*
 * Holds the my-word book detail screen's state so that it outlives configuration changes: the
 * loaded book detail, the test record list, a loading flag and the my-list flag. Writers use the
 * post methods, which rely on LiveData.postValue and so may be called from background threads.
 */
package com.zalrarex.abceedanalytics.presentation.book.detail.v2.myWord

import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BookDetailResponse
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalrarex.abceedanalytics.domain.entity.view.record.TestRecordEntity

class MyWordBookDetailViewModel : ViewModel() {
    val detail: MutableLiveData<BookDetailResponse> by lazy {
        MutableLiveData<BookDetailResponse>()
    }

    var showFullRecords: Boolean = false
    private val _records = MutableLiveData<List<TestRecordEntity>>()
    val records: LiveData<List<TestRecordEntity>> = _records

    private val loading: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    fun isLoading(): MutableLiveData<Boolean> {
        return loading
    }

    /**
     * postValue delivers on the main thread later; if several values are posted before then,
     * observers see only the last.
     */
    fun postIsLoading(value: Boolean) {
        isLoading().postValue(value)
    }

    private val _isMyListContent = MutableLiveData<Boolean>()
    private val isMyListContent: LiveData<Boolean> = _isMyListContent

    fun isMyListContent(): LiveData<Boolean> {
        return isMyListContent
    }

    fun postIsMyListContent(_isMyListContent: Boolean) {
        this._isMyListContent.postValue(_isMyListContent)
    }


    fun postRecords(records: List<TestRecordEntity>) {
        _records.postValue(records)
    }

}
