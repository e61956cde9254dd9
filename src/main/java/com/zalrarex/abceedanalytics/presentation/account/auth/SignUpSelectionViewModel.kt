/*
 * Holds the campaign-consent choice as LiveData; postValue updates it asynchronously, and it stays
 * null until the first post.
 */
package com.zalrarex.abceedanalytics.presentation.account.auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

internal class SignUpSelectionViewModel: ViewModel() {

    private val _allowCampaign = MutableLiveData<Boolean>()
    val allowCampaign: LiveData<Boolean> = _allowCampaign

    fun postAllowCampaign(allowCampaign: Boolean) = _allowCampaign.postValue(allowCampaign)

}
