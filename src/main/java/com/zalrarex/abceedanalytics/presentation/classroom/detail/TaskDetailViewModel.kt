/*
 * Keeps the current task detail response as observable LiveData, alongside an optional
 * questionnaire URL base that callers set and read directly.
 */
package com.zalrarex.abceedanalytics.presentation.classroom.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetailResponse

class TaskDetailViewModel: ViewModel() {

    var questionnaireUrlBase: String? = null

    private val _taskDetail: MutableLiveData<TaskDetailResponse> = MutableLiveData()
    val taskDetail : LiveData<TaskDetailResponse> = _taskDetail

    /**
     * Uses postValue, so it may be called off the main thread. Observers receive the value later
     * on the main thread, and several quick posts may deliver only the last one.
     */
    fun postTaskDetail(response : TaskDetailResponse){
        _taskDetail.postValue(response)
    }
}
