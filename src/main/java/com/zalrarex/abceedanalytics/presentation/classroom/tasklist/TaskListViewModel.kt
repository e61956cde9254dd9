package com.zalrarex.abceedanalytics.presentation.classroom.tasklist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import com.zalrarex.abceedanalytics.domain.entity.api.classroom.detail.TaskInfo
import com.zalrarex.abceedanalytics.domain.entity.api.user.TaskBook

class TaskListViewModel : ViewModel() {
    private val _idClass = MutableLiveData<String>()
    val idClass: LiveData<String> = _idClass
    fun postIdClass(idClass: String) = _idClass.postValue(idClass)

    private val _toDoTaskInfoList = MutableLiveData<List<TaskInfo>>()
    val toDoTaskInfoList: LiveData<List<TaskInfo>> = _toDoTaskInfoList
    fun postToDoTaskInfoList(list: List<TaskInfo>) = _toDoTaskInfoList.postValue(list)

    private val _doneTaskInfoList = MutableLiveData<List<TaskInfo>>()
    val doneTaskInfoList: LiveData<List<TaskInfo>> = _doneTaskInfoList
    fun postDoneTaskInfoList(list: List<TaskInfo>) = _doneTaskInfoList.postValue(list)

    private val _hierarchyList = MutableLiveData<List<HierarchyData>>()
    val hierarchyList: LiveData<List<HierarchyData>> = _hierarchyList

    /**
     * The last entry is the top of the hierarchy stack; this is null when the list is empty.
     */
    val currentHierarchy = hierarchyList.map { it.lastOrNull() }

    fun postHierarchy(hierarchyList: List<HierarchyData>) = _hierarchyList.postValue(hierarchyList)
    /**
     * Removes entries from the end, the top. Depth past the size leaves an empty list, and a
     * negative depth makes dropLast throw. It reads the current value, so a postValue not yet
     * delivered is not seen.
     */
    fun popHierarchy(depth: Int = 1) {
        _hierarchyList.postValue(hierarchyList.value.orEmpty().dropLast(depth))
    }

    private val _taskListUpdating = MutableLiveData<Boolean>()
    val taskListUpdating: LiveData<Boolean> = _taskListUpdating
    fun postTaskListUpdating(updating: Boolean) = _taskListUpdating.postValue(updating)

    private val _taskBookList = MutableLiveData<List<TaskBook>>()
    val taskBookList: LiveData<List<TaskBook>> = _taskBookList
    fun postTaskBookList(list: List<TaskBook>) = _taskBookList.postValue(list)

    private val _filterIdBookList = MutableLiveData<List<String>>()
    val filterIdBookList: LiveData<List<String>> = _filterIdBookList
    fun postFilterIdBookList(list: List<String>) = _filterIdBookList.postValue(list)

    data class HierarchyData(
        val taskInfo: TaskInfo?,
        val tabType: TaskListActivity.TabType = TaskListActivity.TabType.ToDo,
        val index: Int = 0
    ) {
        // True only for the root entry, with no task and index 0.
        fun hasFilter(): Boolean = taskInfo == null && index == 0
    }
}
