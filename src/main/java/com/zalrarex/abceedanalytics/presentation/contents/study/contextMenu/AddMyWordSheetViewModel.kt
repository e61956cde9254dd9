/*
 * Holds the add-my-word sheet's content as read-only LiveData for observers, and only this class
 * writes to it.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zalrarex.abceedanalytics.domain.model.myword.MyWordViewModel

class AddMyWordSheetViewModel : ViewModel() {
    private val _myWordContent = MutableLiveData<MyWordViewModel>()
    val myWordContent : LiveData<MyWordViewModel> get()=_myWordContent

    fun postMyWordContent(myWordContent: MyWordViewModel) {
        // postValue works from any thread, and back-to-back posts deliver only the last value.
        _myWordContent.postValue(myWordContent)
    }

}
