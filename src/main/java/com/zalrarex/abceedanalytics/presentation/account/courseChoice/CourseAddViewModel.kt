/*
 * Holds the course-add screen's error and join-result LiveData, exposing read-only views while the
 * presenter writes through postValue.
 */
package com.zalrarex.abceedanalytics.presentation.account.courseChoice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class CourseAddViewModel : ViewModel() {
    private val _error: MutableLiveData<Exception> =
        MutableLiveData<Exception>()
    val error: LiveData<Exception>
        get() = _error

    private val _classRoomJoinResult: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>()
    val classRoomJoinResult: LiveData<Boolean>
        get() = _classRoomJoinResult

    /**
     * postValue allows calls off the main thread; if several land before the main thread runs,
     * observers see only the last one, and null may be posted.
     */
    fun postClassRoomJoinResult(result: Boolean?) {
        _classRoomJoinResult.postValue(result)
    }

    fun postError(error: Exception) {
        _error.postValue(error)
    }
}
