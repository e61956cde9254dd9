package com.zalrarex.abceedanalytics.presentation.home.trialTask

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Each LiveData is created on first access and holds no value until set. Values are typed Any, so
 * observers must cast.
 */
class TrialTaskViewModel : ViewModel() {
    val trialExpand : MutableLiveData<Any> by lazy { MutableLiveData<Any>() }
    val description : MutableLiveData<Any> by lazy { MutableLiveData<Any>() }
    val description2 : MutableLiveData<Any> by lazy { MutableLiveData<Any>() }
    val title : MutableLiveData<Any> by lazy { MutableLiveData<Any>() }
    val taskList : MutableLiveData<Any> by lazy { MutableLiveData<Any>() }
}
