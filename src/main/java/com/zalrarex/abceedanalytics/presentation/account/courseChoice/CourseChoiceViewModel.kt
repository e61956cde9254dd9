/*
 * Holds the course-choice screen state as LiveData that the presenter fills and the view observes,
 * exposing read-only views of private mutable holders.
 */
package com.zalrarex.abceedanalytics.presentation.account.courseChoice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.ClassStudent

class CourseChoiceViewModel : ViewModel() {

    private val _error = MutableLiveData<Exception>()
    val error: LiveData<Exception> = _error

    private val _classRoomList = MutableLiveData<List<ClassStudent>>()
    val classRoomList: LiveData<List<ClassStudent>> = _classRoomList

    private val _focusedClassRoom = MutableLiveData<ClassStudent>()
    val focusedClassRoom: LiveData<ClassStudent> = _focusedClassRoom

    /**
     * Unit carries no data, so each post only signals that a class change finished.
     */
    private val _changeCompleted = MutableLiveData<Unit>()
    val changeCompleted: LiveData<Unit> = _changeCompleted

    /**
     * postValue can be called from any thread. If several values are posted before the main thread
     * runs, observers see only the last.
     */
    fun postError(error: Exception) {
        _error.postValue(error)
    }

    fun postClassRoomList(list: List<ClassStudent>) {
        _classRoomList.postValue(list)
    }

    fun postFocusedClassRoom(classStudent: ClassStudent) {
        _focusedClassRoom.postValue(classStudent)
    }

    fun postChangeCompleted() {
        _changeCompleted.postValue(Unit)
    }
}
