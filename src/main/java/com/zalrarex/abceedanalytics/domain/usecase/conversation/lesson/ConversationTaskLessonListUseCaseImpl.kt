/*
 * Turns four dispatcher actions into store updates for a conversation lesson list. Each handler
 * reads the cached shared user basic response, calls a repository, and commits the outcome or an
 * error flag to the store. The Rx subscriptions are added to the shared CompositeDisposable, so
 * they stay alive until it is cleared. The task-detail fetch is the only coroutine path. It runs
 * its network call on the IO dispatcher.
 */
package com.zalrarex.abceedanalytics.domain.usecase.conversation.lesson

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.ConversationTaskRepository
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.value.UserActionType
import com.zalrarex.abceedanalytics.utils.ContentPermission
import com.zalrarex.abceedanalytics.utils.extension.logError
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConversationTaskLessonListUseCaseImpl(
    dispatcher: FluxDispatcher,
    private val store: ConversationLessonListStore,
    private val disposables: CompositeDisposable,
    private val conversationTaskRep: ConversationTaskRepository,
    private val accountRep: AccountRepository,
    private val recordRep: RecordRepository
) : ConversationTaskLessonListUseCase {

    /**
     * Handlers are registered during construction, so they are active as soon as the instance
     * exists. A tap on a training item is logged as ClickConversationTraining.
     */
    init {
        dispatcher.register(ConversationTaskLessonListBeginAction::class) { action -> beginUseCase(action.taskId) }
        dispatcher.register(ConversationTaskTrainingTapTrainingItemAtList::class) { sendActionLog(it.trainingId, UserActionType.ClickConversationTraining) }
        dispatcher.register(UpdateTaskContentPermissionAction::class) { updateContentPermission() }
        dispatcher.register(FetchTaskDetailAction::class) { fetchTaskDetail(it.taskId) }
    }

    /**
     * Refreshes the permission before the scenario request, so the store holds a permission even
     * if the request fails.
     */
    private fun beginUseCase(taskId: String) {
        updateContentPermission()

        conversationTaskRep.getTaskConversationScenario(taskId)
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(io.reactivex.rxjava3.schedulers.Schedulers.computation())
            .subscribe({
                // These commits run on the computation scheduler, not the main thread.
                store.commitScenarioCategory(it.scenario.category)
                store.commitScenarioTitle(it.scenario.name)
                store.commitLessonList(it.lessons)
                store.commitIsScenarioFreemium(it.scenario.is_freemium)
                store.commitIsError(false)
            }, {
                // On failure only the error flag changes, so earlier category, title and lessons
                // stay in the store.
                store.commitIsError(true)
                logError(it)
            }).addTo(disposables)
    }

    private suspend fun fetchTaskDetail(taskId: String) {
        val userSharedBasicRes = accountRep.readSharedUserBasicResponse()
        val userId = userSharedBasicRes?.id_user
        // Prefer the focused class, otherwise fall back to the first class
        val classId = userSharedBasicRes?.class_students?.firstOrNull { it.is_focused }?.id_class ?: userSharedBasicRes?.class_students?.firstOrNull()?.id_class

        // A missing cached user, user id or class skips the network call and commits the error
        // right away.
        if(userId == null || classId == null) {
            store.commitTaskDetailError()
        } else {
            withContext(Dispatchers.IO) {
                // Any Exception from the request or from reading task_info becomes an error commit
                // instead of propagating.
                try {
                    val taskDetailRes = accountRep.getTaskDetailWithoutCache(
                        id_user = userId,
                        id_class = classId,
                        id_task = taskId
                    )

                    // The ratio is scaled to a percentage and truncated: 0.456 becomes 45.6, then
                    // 45.
                    store.commitTaskDetail(
                        (taskDetailRes.task_info.acquired_ratio * 100).toInt(),
                        taskDetailRes.task_info.acquire_goal,
                        taskDetailRes.task_info.name_task
                    )
                } catch (e: Exception) {
                    logError(e)
                    store.commitTaskDetailError()
                }
            }
        }
    }

    private fun sendActionLog(trainingId: Int, actionType: UserActionType) {
        // With no cached user or no id_user, the log is dropped silently.
        val userSharedBasicRes = accountRep.readSharedUserBasicResponse() ?: return
        val userId = userSharedBasicRes.id_user ?: return

        // The training id is sent as idTest in string form. A successful response is ignored, and
        // failures are only logged.
        recordRep.sendActionLog(idUser = userId, idTest = trainingId.toString(), nameSolveType = null, actionType = actionType)
            .subscribe({
            }, {
                logError(it)
            })
            .addTo(disposables)
    }

    private fun updateContentPermission() {
        // With no cached user, nothing is committed and the store keeps its earlier permission
        // value.
        val userSharedBasicRes = accountRep.readSharedUserBasicResponse() ?: return
        store.commitContentPermission(
            ContentPermission.getConversationPermission(
                userSharedBasicRes.featurePermission.hasConversationUnlimitedContent(),
                userSharedBasicRes._focusedClass().stop_purchase
            )
        )
    }

}
