/*
 * Holds two observable lists for a Part67 explanation page, grouped contents and memos. Each is
 * exposed read-only as LiveData and written only through its post method.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.page.v2.part67

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.memo.MemoViewModel

class Part67ExplanationPageViewModel : ViewModel() {
    private val _groupedContentList = MutableLiveData<List<ContentsStatusViewModel>>()
    val groupedContentList: LiveData<List<ContentsStatusViewModel>>
        get() = _groupedContentList

    /**
     * postValue may be called from any thread; observers receive the value later on the main
     * thread, and of several quick posts only the last is delivered.
     */
    fun postGroupedContentList(list: List<ContentsStatusViewModel>) {
        _groupedContentList.postValue(list)
    }

    private val _memoList = MutableLiveData<List<MemoViewModel>>()
    val memoList: LiveData<List<MemoViewModel>>
        get() = _memoList

    fun postMemoList(list: List<MemoViewModel>) {
        _memoList.postValue(list)
    }
}
