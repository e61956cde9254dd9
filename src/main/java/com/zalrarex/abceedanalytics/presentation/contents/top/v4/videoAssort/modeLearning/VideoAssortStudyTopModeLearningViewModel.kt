/*
 * Holds the grouped content list for the mode-learning pager, one inner list per page. postValue
 * can be called from any thread, and the value reaches observers later on the main thread.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v4.videoAssort.modeLearning

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel

class VideoAssortStudyTopModeLearningViewModel : ViewModel() {
    private val _contentGroupList =
        MutableLiveData<List<List<ContentsStatusViewModel>>>()
    val contentGroupList: LiveData<List<List<ContentsStatusViewModel>>> = _contentGroupList
    fun postContentGroupList(list: List<List<ContentsStatusViewModel>>) {
        _contentGroupList.postValue(list)
    }
}
