/*
 * Exposes the visible my-list as read-only LiveData over a private mutable one; postValue accepts
 * calls from any thread, and when posts come quickly only the latest is delivered.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v2.mylist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalrarex.abceedanalytics.domain.entity.api.library.LibraryContent

class MyListViewModel : LibraryShelfViewModel() {
    private val _myListContents: MutableLiveData<List<LibraryContent>> =
        MutableLiveData()
    val myListContents: LiveData<List<LibraryContent>> = _myListContents

    fun postMyListContents(contents: List<LibraryContent>) {
        _myListContents.postValue(contents)
    }
}
