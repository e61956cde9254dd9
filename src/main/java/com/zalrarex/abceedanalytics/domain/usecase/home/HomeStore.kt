/*
 * Holds home screen state as one observable RxProperty per kind of data, covering trial info,
 * content lists, tasks, feeds, rating, lectures, scenarios and skills. Each commit method writes
 * its argument straight into its matching property through setValue, so subscribers of that
 * property receive the new value. No method reads, merges or clears another property, so commits
 * are independent and may arrive in any order. Trial info is the only property whose value is
 * wrapped in a Result.
 */
package com.zalrarex.abceedanalytics.domain.usecase.home

import com.zalrarex.abceedanalytics.domain.entity.api.advertise.FeedInfo
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.detail.TaskInfo
import com.zalrarex.abceedanalytics.domain.entity.api.contents.HomeContentResource
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationScenarioResource
import com.zalrarex.abceedanalytics.domain.entity.api.englishSkills.EnglishSkillsResponse
import com.zalrarex.abceedanalytics.domain.entity.api.liveLectures.LiveLecturesResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserClassTasksResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRatingResponse
import com.zalrarex.abceedanalytics.utils.RxProperty

class HomeStore {
    /**
     * commitTrialInfo always stores Result.success, even when info is null. No method in this
     * class stores a failure here.
     */
    var trialInfo = RxProperty<Result<Any?>>()

    val recommendedContentList = RxProperty<List<HomeContentResource>>()
    val usedContentList = RxProperty<List<HomeContentResource>>()
    val taskResponse = RxProperty<UserClassTasksResponse>()
    val todoTaskList = RxProperty<List<TaskInfo>>()
    val feedList = RxProperty<List<FeedInfo>>()
    val userRating = RxProperty<UserRatingResponse>()
    val liveLecture= RxProperty<LiveLecturesResponse>()
    val conversationScenarioList = RxProperty<List<ConversationScenarioResource>>()
    val englishSkill = RxProperty<EnglishSkillsResponse>()

    fun commitTrialInfo(info: Any?) {
        trialInfo.setValue(Result.success(info))
    }

    fun commitRecommendContentList(list: List<HomeContentResource>) {
        recommendedContentList.setValue(list)
    }

    fun commitUsedContentList(list: List<HomeContentResource>) {
        usedContentList.setValue(list)
    }

    fun commitTaskResponse(res: UserClassTasksResponse) {
        taskResponse.setValue(res)
    }

    /**
     * Stores the list exactly as given. Nothing here derives it from taskResponse, so the caller
     * must keep the two properties consistent.
     */
    fun commitToDoTaskList(list: List<TaskInfo>) {
        todoTaskList.setValue(list)
    }

    fun commitFeedList(list: List<FeedInfo>) {
        this.feedList.setValue(list)
    }

    fun commitUserRating(rating: UserRatingResponse) {
        this.userRating.setValue(rating)
    }

    fun commitLiveLecture(liveLecture: LiveLecturesResponse) {
        this.liveLecture.setValue(liveLecture)
    }

    fun commitConversationScenarioList(list:  List<ConversationScenarioResource>) {
        this.conversationScenarioList.setValue(list)
    }

    fun commitEnglishSkill(skill:  EnglishSkillsResponse) {
        this.englishSkill.setValue(skill)
    }
}
