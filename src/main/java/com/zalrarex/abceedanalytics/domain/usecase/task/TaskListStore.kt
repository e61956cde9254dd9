/*
 * Holds the task list screen's state as observable properties, each with a commit method that
 * replaces its value. TaskListUseCaseImpl commits the to-do, done, book and filter lists together
 * after each load. It reads idClass back to scope later reloads and filter saves, and load
 * failures go into error.
 */
package com.zalrarex.abceedanalytics.domain.usecase.task

import com.zalrarex.abceedanalytics.domain.entity.api.classroom.detail.TaskInfo
import com.zalrarex.abceedanalytics.domain.entity.api.user.TaskBook
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.utils.RxProperty

class TaskListStore {
    val error = RxProperty<Exception>()
    val contentList = RxProperty<List<ContentsStatusViewModel>>()
    val focusedContent = RxProperty<ContentsStatusViewModel>()
    /**
     * Set before each load starts; later actions return early while it is still null.
     */
    val idClass = RxProperty<String>()
    val toDoTaskInfoList = RxProperty<List<TaskInfo>>()
    val doneTaskInfoList = RxProperty<List<TaskInfo>>()
    val taskBookList = RxProperty<List<TaskBook>>()
    /**
     * Empty when a specific task was requested; otherwise the filter saved for this user and
     * class.
     */
    val filterIdBookList = RxProperty<List<String>>()

    fun commitContentList(list: List<ContentsStatusViewModel>) { contentList.value = list }
    fun commitDoneTaskInfoList(list: List<TaskInfo>) { doneTaskInfoList.value = list }
    fun commitFailure(exception: Exception) { error.value = exception }
    fun commitFilterIdBookList(list: List<String>) { filterIdBookList.value = list }
    fun commitFocusedContent(content: ContentsStatusViewModel) { focusedContent.value = content }
    fun commitIdClass(idClass: String) { this.idClass.value = idClass }
    fun commitTaskBookList(list: List<TaskBook>) { taskBookList.value = list }
    fun commitToDoTaskInfoList(list: List<TaskInfo>) { toDoTaskInfoList.value = list }
}
