/*
 * Keeps the shelf's filter type and my-list display options in LiveData, exposing read-only views
 * of them plus separate post methods.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v2.mylist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zalrarex.abceedanalytics.domain.usecase.library.LibraryFilterType

abstract class LibraryShelfViewModel : ViewModel() {
  private val _filterType = MutableLiveData<LibraryFilterType>()
  val filterType: LiveData<LibraryFilterType> = _filterType
  fun postFilterType(type: LibraryFilterType) {
    // postValue can be called from any thread; observers get the value later on the main thread,
    // and only the last of several quick posts is delivered.
    _filterType.postValue(type)
  }

  private val _myListDisplayOptions = MutableLiveData<MyListDisplayOptions>()
  val myListDisplayOptions: LiveData<MyListDisplayOptions> = _myListDisplayOptions
  fun postMyListDisplayOptions(options: MyListDisplayOptions) {
    // Setting value, unlike postFilterType, must happen on the main thread, and it notifies
    // observers at once.
    _myListDisplayOptions.value = options
  }

  class MyListDisplayOptions(
    val firstIdBook: String,
    val isGrid: Boolean,
    val isEdit: Boolean,
    val hasFullAccess: Boolean
  )
}
