package com.zalrarex.abceedanalytics.presentation.classroom.tasklist.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Holds the selected book ids and the show-selected-only flag as LiveData that only this class
 * writes. postValue lets callers post from any thread; neither LiveData has a value until its
 * first post.
 */
class TaskFilterViewModel : ViewModel() {
    private val _checkedIdBookList = MutableLiveData<List<String>>()
    val checkedIdBookList: LiveData<List<String>> = _checkedIdBookList
    fun postCheckedIdBookList(list: List<String>) { _checkedIdBookList.postValue(list) }


    private val _isShowingSelectedOnly = MutableLiveData<Boolean>()
    val isShowingSelectedOnly: LiveData<Boolean> = _isShowingSelectedOnly

    fun postIsShowingSelectedOnly(isShowingSelectedOnly: Boolean) { _isShowingSelectedOnly.postValue(isShowingSelectedOnly)}
}
