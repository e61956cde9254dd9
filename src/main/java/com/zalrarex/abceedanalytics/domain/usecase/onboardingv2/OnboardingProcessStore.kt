/*
 * Holds onboarding state as observable RxProperty fields, each declared nullable and created
 * without an initial value. The request handlers in this package write to the store through the
 * commit methods, and observers read the properties. A single onboardingProcessResult reports the
 * outcome of every step, identified by its ResultType. The commit methods take non-null arguments,
 * so they can replace a value but cannot reset it to null.
 */
package com.zalrarex.abceedanalytics.domain.usecase.onboardingv2

import com.zalrarex.abceedanalytics.domain.entity.api.user.constants.ConversationCategory
import com.zalrarex.abceedanalytics.domain.entity.api.user.constants.EnglishSkillLevel
import com.zalrarex.abceedanalytics.domain.value.ConversationLearningStyle
import com.zalrarex.abceedanalytics.domain.value.LearningField
import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideoGenre
import com.zalrarex.abceedanalytics.utils.RxProperty

class OnboardingProcessStore {
    /**
     * Every step writes to this one property, so a later result overwrites an earlier one; check
     * the ResultType before reading the success flag.
     */
    val onboardingProcessResult = RxProperty<OnboardingProcessResult?>()
    val conversationCategories = RxProperty<List<ConversationCategory>?>()
    val englishSkillLevels = RxProperty<List<EnglishSkillLevel>?>()
    val selectedLearningField = RxProperty<LearningField?>()
    val needProTrial = RxProperty<Boolean?>()
    /**
     * Set through commitIsSelectedLearningFieldDone and kept apart from selectedLearningField,
     * which holds the chosen field itself.
     */
    val isSelectedLearningFieldDone = RxProperty<Boolean?>()
    val videoGenres = RxProperty<List<VideoGenre>?>()
    val questionCount = RxProperty<Int?>()
    val freeTalkLearningStyleCommitted = RxProperty<ConversationLearningStyle?>()
    val videoLevelCheckLevels = RxProperty<VideoLevelCheckLevels?>()

    fun commitOnboardingProcessResult(result: OnboardingProcessResult) {
        onboardingProcessResult.value = result
    }

    fun commitConversationCategories(categories: List<ConversationCategory>) {
        conversationCategories.value = categories
    }

    fun commitEnglishSkillLevels(levels: List<EnglishSkillLevel>) {
        englishSkillLevels.value = levels
    }

    fun commitSelectedLearningField(field: LearningField) {
        selectedLearningField.value = field
    }

    fun commitNeedProTrial(isDone: Boolean) {
        needProTrial.value = isDone
    }

    fun commitIsSelectedLearningFieldDone(isDone: Boolean) {
        isSelectedLearningFieldDone.value = isDone
    }

    fun commitVideoGenres(genres: List<VideoGenre>) {
        videoGenres.value = genres
    }

    fun commitQuestionCount(count: Int) {
        questionCount.value = count
    }

    fun commitFreeTalkLearningStyleCommitted(style: ConversationLearningStyle) {
        freeTalkLearningStyleCommitted.value = style
    }

    fun commitVideoLevelCheckLevels(levels: VideoLevelCheckLevels) {
        videoLevelCheckLevels.value = levels
    }
}
