/*
 * Holds conversation home state in five RxProperty fields, each changed here only by its paired
 * commit method, which assigns the value it is given. Feed list and English skill are built with
 * no initial value. Learning style and situation level start from each type's default, and the
 * selected category index starts at 0. Nothing here checks input, so an empty list or a negative
 * index is stored unchanged.
 */
package com.zalrarex.abceedanalytics.domain.usecase.home

import com.zalrarex.abceedanalytics.domain.entity.api.advertise.FeedInfo
import com.zalrarex.abceedanalytics.domain.entity.api.englishSkills.EnglishSkillsResponse
import com.zalrarex.abceedanalytics.domain.value.ConversationLearningStyle
import com.zalrarex.abceedanalytics.domain.value.StandaloneFreeTalkSituationLevel
import com.zalrarex.abceedanalytics.utils.RxProperty

class ConversationHomeStore {

    val feedList = RxProperty<List<FeedInfo>>()

    fun commitFeedList(feedList: List<FeedInfo>) {
        this.feedList.value = feedList
    }

    val englishSkill = RxProperty<EnglishSkillsResponse>()

    fun commitEnglishSkill(englishSkill: EnglishSkillsResponse) {
        this.englishSkill.value = englishSkill
    }

    val learningStyle = RxProperty(ConversationLearningStyle.default)

    fun commitLearningStyle(learningStyle: ConversationLearningStyle) {
        this.learningStyle.value = learningStyle
    }

    val situationLevelFilter = RxProperty(StandaloneFreeTalkSituationLevel.default)

    fun commitSituationLevelFilter(level: StandaloneFreeTalkSituationLevel) {
        this.situationLevelFilter.value = level
    }

    val freeTalkSelectedCategoryIndex = RxProperty(0)

    fun commitFreeTalkSelectedCategoryIndex(index: Int) {
        this.freeTalkSelectedCategoryIndex.value = index
    }
}
