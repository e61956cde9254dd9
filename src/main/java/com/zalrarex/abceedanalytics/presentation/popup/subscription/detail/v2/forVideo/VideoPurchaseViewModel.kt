/*
 * Holds the video quality id chosen in the purchase popup as LiveData, so observers see the latest
 * selection.
 */
package com.zalrarex.abceedanalytics.presentation.popup.subscription.detail.v2.forVideo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class VideoPurchaseViewModel : ViewModel() {

    private val _selectedQualityId = MutableLiveData<Int>()
    val selectedQualityId: LiveData<Int> = _selectedQualityId

    fun postSelectedQualityId(selected: Int) {
        // postValue can be called off the main thread.
        this._selectedQualityId.postValue(selected)
    }
}
