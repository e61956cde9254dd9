/*
 * Connects TaskListStore to TaskListViewModel and turns navigation and filter requests into
 * dispatched actions. inject stores the view model and subscribes to the store's streams. For both
 * task lists it combines the list with the book filter before posting, and all subscriptions are
 * collected in one CompositeDisposable. The hierarchy methods read the view model, so they act on
 * the view state only after inject. They keep a stack of HierarchyData levels and dispatch a
 * change of the current task.
 */
package com.zalrarex.abceedanalytics.presentation.classroom.tasklist

import com.zalrarex.abceedanalytics.domain.entity.api.classroom.detail.TaskInfo
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.task.TaskListBeginAction
import com.zalrarex.abceedanalytics.domain.usecase.task.TaskListChangeCurrentTaskAction
import com.zalrarex.abceedanalytics.domain.usecase.task.TaskListChangeFilterSettingAction
import com.zalrarex.abceedanalytics.domain.usecase.task.TaskListStore
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.addTo

class TaskListPresenter(private val dispatcher: FluxDispatcher, private val store: TaskListStore) {
  private var vm: TaskListViewModel? = null
  private val disposables = CompositeDisposable()

  /**
   * Only dispatches the action. When the store's filter then emits, the combined subscriptions in
   * inject re-filter both lists.
   */
  fun filterByIdBookList(idBookList: List<String>) {
    TaskListChangeFilterSettingAction(idBookList).sendTo(dispatcher)
  }

  /**
   * An empty filter keeps every task. ["b1"] keeps only the tasks whose id_book is "b1".
   */
  private fun filterByIdBookList(
    taskInfoList: List<TaskInfo>,
    idBookList: List<String>
  ): List<TaskInfo> {
    return taskInfoList.filter {
      idBookList.isEmpty() || idBookList.contains(it.id_book)
    }
  }

  fun inject(vm: TaskListViewModel) { // view layer ViewModel
    this.vm = vm

    Observables.combineLatest(store.toDoTaskInfoList.asObservable(), store.filterIdBookList.asObservable())
      .map { (taskInfoList, idBookList) ->
        filterByIdBookList(taskInfoList, idBookList)
      }
      .subscribe {
        vm.postToDoTaskInfoList(it)
        vm.postTaskListUpdating(false)
      }.addTo(disposables)
    Observables.combineLatest(store.doneTaskInfoList.asObservable(), store.filterIdBookList.asObservable())
      .map { (taskInfoList, idBookList) ->
        filterByIdBookList(taskInfoList, idBookList)
      }
      .subscribe {
        vm.postDoneTaskInfoList(it)
      }.addTo(disposables)
    store.idClass.asObservable()
      .subscribe {
        vm.postIdClass(it)
      }.addTo(disposables)
    store.taskBookList.asObservable()
      .subscribe {
        vm.postTaskBookList(it)
      }.addTo(disposables)
    store.filterIdBookList.asObservable()
      .subscribe {
        vm.postFilterIdBookList(it)
      }.addTo(disposables)
  }

  fun popHierarchy() {
    // Read before popping, because popping replaces the current level. A null parent id is
    // dispatched unchanged.
    val idTaskParent = vm?.currentHierarchy?.value?.taskInfo?.id_task_parent

    vm?.postTaskListUpdating(true)
    vm?.popHierarchy()
    TaskListChangeCurrentTaskAction(idTaskParent).sendTo(dispatcher)
  }

  fun pushHierarchy(nextTaskInfo: TaskInfo, tabType: TaskListActivity.TabType, index: Int) {
    // Saves the chosen tab and index on the current level so they can be restored when coming
    // back, then appends the new level. Does nothing if the view model or its list is null.
    vm?.hierarchyList?.value?.toMutableList()?.also { currentList ->
      currentList[currentList.lastIndex] =
        currentList.last().copy(tabType = tabType, index = index)
      currentList.add(TaskListViewModel.HierarchyData(nextTaskInfo))

      vm?.postTaskListUpdating(true)
      vm?.postHierarchy(currentList)
      TaskListChangeCurrentTaskAction(nextTaskInfo.id_task).sendTo(dispatcher)
    }
  }

  fun startPresentation(idClass: String, currentIdTask: String?) {
    vm?.postTaskListUpdating(true)

    // The root level is seeded only when the hierarchy is empty, so a repeat call keeps the
    // existing stack. Its index is 1 when a current task id is given and 0 otherwise.
    val count = vm?.hierarchyList?.value?.size ?: 0
    if (count == 0) {
      vm?.postHierarchy(
        listOf(
          TaskListViewModel.HierarchyData(
            taskInfo = null,
            index = if (currentIdTask == null) 0 else 1
          )
        )
      )
    }
    TaskListBeginAction(idClass, currentIdTask).sendTo(dispatcher)
  }
}
