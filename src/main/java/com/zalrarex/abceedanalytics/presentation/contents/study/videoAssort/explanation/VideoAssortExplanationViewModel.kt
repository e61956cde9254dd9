/*
 * Holds the explanation screen's observable state as LiveData, each value backed by a private
 * mutable holder so that only this class can write it. The post methods use postValue, so they can
 * be called from any thread. Observers receive the value later on the main thread, and if several
 * posts happen before then, only the last one is delivered.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.explanation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.myword.MyWordViewModel
import com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.VideoAssortContentViewModel

class VideoAssortExplanationViewModel: VideoAssortContentViewModel() {
    /**
     * The last error stays as the current value, so an observer that attaches later still receives
     * it.
     */
    private val _error = MutableLiveData<Exception>()
    val error: LiveData<Exception> = _error

    private val _memo = MutableLiveData<Any>()
    val memo: LiveData<Any> = _memo

    private val _isBookmarked = MutableLiveData<Boolean>()
    val isBookmarked: LiveData<Boolean> = _isBookmarked

    private val _myWordObject = MutableLiveData<MyWordViewModel>()
    val myWordObject: LiveData<MyWordViewModel> = _myWordObject

    private val _focusContent = MutableLiveData<ContentsStatusViewModel>()
    val focusContent: LiveData<ContentsStatusViewModel> = _focusContent

    private val _contentList = MutableLiveData<List<ContentsStatusViewModel>>()
    val contentList: LiveData<List<ContentsStatusViewModel>> = _contentList

    fun postContentList(list: List<ContentsStatusViewModel>) {
        _contentList.postValue(list)
    }

    fun postError(error: Exception) {
        _error.postValue(error)
    }

    fun postFocusContent(content: ContentsStatusViewModel) {
        _focusContent.postValue(content)
    }

    fun postIsBookmarked(isBookmarked: Boolean) {
        _isBookmarked.postValue(isBookmarked)
    }

    fun postMyWordObject(obj: MyWordViewModel) {
        _myWordObject.postValue(obj)
    }
}
