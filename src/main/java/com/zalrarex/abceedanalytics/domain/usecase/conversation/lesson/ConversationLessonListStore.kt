/*
 * Holds the lesson list screen's state, with one RxProperty for each value and a matching commit
 * method that sets it. Task detail and the selected-scenario update result each bundle several
 * values into one object, so those values are set together in a single commit.
 */
package com.zalrarex.abceedanalytics.domain.usecase.conversation.lesson

import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationLessonListResource
import com.zalrarex.abceedanalytics.utils.ContentPermission
import com.zalrarex.abceedanalytics.utils.RxProperty

class ConversationLessonListStore {
    val isError = RxProperty<Boolean>()
    val scenarioTitle = RxProperty<String>()
    val scenarioCategory = RxProperty<String>()
    val lessonList = RxProperty<List<ConversationLessonListResource>>()
    val contentPermission = RxProperty<ContentPermission>()
    val isScenarioFreemium = RxProperty<Boolean>()

    /**
     * The this. prefix is needed because the parameter shadows the property of the same name.
     */
    fun commitIsError(isError: Boolean) = this.isError.setValue(isError)

    fun commitScenarioTitle(title: String) = scenarioTitle.setValue(title)

    fun commitScenarioCategory(category: String) = scenarioCategory.setValue(category)

    fun commitLessonList(list: List<ConversationLessonListResource>) = lessonList.setValue(list)

    fun commitContentPermission(permission: ContentPermission) = contentPermission.setValue(permission)

    fun commitIsScenarioFreemium(isFreemium: Boolean) {
        isScenarioFreemium.setValue(isFreemium)
    }

    val taskDetail = RxProperty<TaskDetail>()

    fun commitTaskDetail(achievementRate: Int, acquireGoal: Int, nameTask: String) {
        // The error flag is passed as false here, so a successful commit replaces an earlier error
        // state.
        taskDetail.setValue(TaskDetail(achievementRate, acquireGoal, nameTask, false))
    }

    // Other fields keep their defaults; only the error flag is set.
    fun commitTaskDetailError() {
        taskDetail.setValue(TaskDetail(isError = true))
    }

    val updateSelectedScenarioResult = RxProperty<UpdateSelectedScenarioResult>()

    /**
     * Keeps the scenario ID with the outcome so readers can tell which scenario the update
     * concerned.
     */
    fun commitUpdateSelectedScenarioResult(scenarioId: Int, isSuccess: Boolean) {
        updateSelectedScenarioResult.setValue(UpdateSelectedScenarioResult(scenarioId, isSuccess))
    }
}
