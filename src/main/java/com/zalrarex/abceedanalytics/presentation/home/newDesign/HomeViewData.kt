/*
 * Immutable snapshot of everything the home screen shows. HomeViewModel.postHomeViewData posts it
 * as a whole, so observers get all sections in one update.
 */
package com.zalrarex.abceedanalytics.presentation.home.newDesign

import com.zalrarex.abceedanalytics.domain.entity.api.advertise.FeedInfo
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.detail.TaskInfo
import com.zalrarex.abceedanalytics.domain.entity.api.contents.HomeContentResource
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationScenarioResource
import com.zalrarex.abceedanalytics.domain.entity.api.englishSkills.EnglishSkillsResponse
import com.zalrarex.abceedanalytics.domain.entity.api.liveLectures.LiveLecturesResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserClassTasksResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRatingResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserTopTab

/**
 * As a data class, equals compares every field, so two snapshots with equal lists, tab index and
 * responses count as the same value. userRating may be null here, while HomeUserData's rating may
 * not.
 */
data class HomeViewData(
    val feedList: List<FeedInfo>,
    val taskList: List<TaskInfo>,
    val task: UserClassTasksResponse,
    val tabList: List<UserTopTab>,
    val focusedTabIndex: Int,
    val userRating: UserRatingResponse?,
    val liveLecture: LiveLecturesResponse,
    val conversationScenarioList: List<ConversationScenarioResource>,
    val englishSkill: EnglishSkillsResponse,
    val usedContentList: List<HomeContentResource>,
    val recommendedContentList: List<HomeContentResource>
)
