/*
 * Holds the purchased contents and the grid flag as LiveData. The presenter writes both with
 * postValue, and the screen reads them.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v2.purchased

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalrarex.abceedanalytics.domain.entity.api.library.LibraryContent
import com.zalrarex.abceedanalytics.presentation.home.library.v2.mylist.LibraryShelfViewModel

class PurchasedViewModel : LibraryShelfViewModel() {
    private val _purchasedContents = MutableLiveData<List<LibraryContent>>()
    val purchasedContents: LiveData<List<LibraryContent>> = _purchasedContents

    private val _isGrid = MutableLiveData<Boolean>()
    /**
     * Private, so it can be read only through isGrid().
     */
    private val isGrid: LiveData<Boolean> = _isGrid

    /**
     * postValue may drop intermediate values if several posts arrive before the main thread runs,
     * keeping the last.
     */
    fun postIsGrid(isGrid: Boolean) { _isGrid.postValue(isGrid) }

    fun postPurchasedContents(contents: List<LibraryContent>) = _purchasedContents.postValue(contents)

    fun isGrid() = isGrid
}
