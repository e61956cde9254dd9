/*
 * Drives the task list screen from dispatched actions: on construction it registers handlers for
 * the begin, change-task and change-filter actions, and each handler writes its results into
 * TaskListStore. The begin and change-task handlers fetch the class's tasks through
 * AccountRepository and commit the to-do, done, book and filter lists. The filter handler saves
 * book ids through ClassTaskRepository. Every handler needs a stored user with an id, and the
 * later handlers also need the class id committed by the begin handler. Subscriptions collect in
 * one CompositeDisposable.
 */
package com.zalrarex.abceedanalytics.domain.usecase.task

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.ClassTaskRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.utils.extension.logError
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

class TaskListUseCaseImpl(
    private val dispatcher: FluxDispatcher,
    internal val store: TaskListStore,
    private val accountRep: AccountRepository,
    internal val classTaskRep: ClassTaskRepository
) : TaskListUseCase {
    private val disposables = CompositeDisposable()

    init {
        dispatcher.register(TaskListBeginAction::class) { action ->
            this.beginUseCase(action.idClass, action.currentIdTask)
        }
        dispatcher.register(TaskListChangeCurrentTaskAction::class) { action ->
            this.changeCurrentTask(action.idTask)
        }
        dispatcher.register(TaskListChangeFilterSettingAction::class) { action ->
            this.changeFilterSetting(action.idBookList)
        }
    }

    private fun beginUseCase(idClass: String, currentIdTask: String?) {
        // Without a stored user or user id the action is dropped silently and nothing is
        // committed.
        val user = accountRep.readSharedUserBasicResponse() ?: return
        val idUser = user.id_user ?: return
        // Committed before the request, so later actions can read the class id even if the fetch
        // fails.
        store.commitIdClass(idClass)
        accountRep.findClassTasks(idUser, idClass, currentIdTask)
            .subscribe({
                // A specific task shows an empty filter list; only the class-wide view, with a
                // null task id, restores the saved filter.
                val filterIdBookList =
                    if (currentIdTask == null) classTaskRep.readTaskListFilterIdBookList(idUser, idClass) else listOf()
                store.commitToDoTaskInfoList(it.todo_task_list ?: listOf())
                store.commitDoneTaskInfoList(it.done_task_list ?: listOf())
                store.commitTaskBookList(it.task_books)
                store.commitFilterIdBookList(filterIdBookList)
            }, {
                logError(it)
                store.commitFailure(it as Exception)
            }).addTo(disposables)
    }

    private fun changeCurrentTask(idTask: String?) {
        val user = accountRep.readSharedUserBasicResponse() ?: return
        val idUser = user.id_user ?: return
        // Returns early unless the begin action has already committed a class id.
        val idClass = store.idClass.value ?: return
        accountRep.findClassTasks(idUser, idClass, idTask)
            .subscribe({
                val filterIdBookList =
                    if (idTask == null) classTaskRep.readTaskListFilterIdBookList(idUser, idClass) else listOf()
                store.commitToDoTaskInfoList(it.todo_task_list ?: listOf())
                store.commitDoneTaskInfoList(it.done_task_list ?: listOf())
                store.commitTaskBookList(it.task_books)
                store.commitFilterIdBookList(filterIdBookList)
            }, {
                store.commitFailure(it as Exception)
            }).addTo(disposables)
    }

    private fun changeFilterSetting(idBookList: List<String>) {
        val user = accountRep.readSharedUserBasicResponse() ?: return
        val idUser = user.id_user ?: return
        val idClass = store.idClass.value ?: return
        // Saved before committing, so the next class-wide load reads this same list back.
        classTaskRep.writeTaskListFilterIdBookList(idUser, idClass, idBookList)
        store.commitFilterIdBookList(idBookList)
    }
}
