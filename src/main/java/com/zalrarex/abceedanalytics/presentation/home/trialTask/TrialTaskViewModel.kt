/*
 * Observable state for a trial task screen, with four text values and a task list, kept across
 * configuration changes because the class extends ViewModel.
 */
package com.zalrarex.abceedanalytics.presentation.home.trialTask

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalrarex.abceedanalytics.domain.entity.api.user.trialTask.TrialTask

/**
 * Each LiveData is created on first access and holds no value until set.
 */
class TrialTaskViewModel : ViewModel() {
    val trialExpand : MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val description : MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val description2 : MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val title : MutableLiveData<String> by lazy { MutableLiveData<String>() }
    /**
     * Replaced as a whole list, so observers see each new list rather than item-level changes.
     */
    val taskList : MutableLiveData<List<TrialTask>> by lazy { MutableLiveData<List<TrialTask>>() }
}
