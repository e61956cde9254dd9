/*
 * Holds a scrollable flag as LiveData. Observers only see a value after postScrollable has been
 * called.
 */
package com.zalrarex.abceedanalytics.presentation.home.verticalgraph

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class VerticalGraphTopViewMode : ViewModel() {

    private val _scrollable : MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    val scrollable : LiveData<Boolean> = _scrollable

    /**
     * postValue can be called from any thread. If several posts arrive before dispatch, only the
     * last one is delivered.
     */
    fun postScrollable(scrollable : Boolean){
        _scrollable.postValue(scrollable)
    }

}
