/*
 * Keeps the latest achievement, constants and other-outcome responses in three RxProperty fields.
 * Each commit method writes exactly one field through setValue. Every stored value carries its
 * request UUID, so a reader can pair it with the action that caused it.
 */
package com.zalrarex.abceedanalytics.domain.usecase.achievement

import com.zalrarex.abceedanalytics.utils.RxProperty

class AchievementStore {
    val otherResponse: RxProperty<AchievementOtherResponse> = RxProperty()
    val achievement: RxProperty<AchievementLearningRecordResponse> = RxProperty()
    val constants: RxProperty<AchievementConstantsResponse> = RxProperty()

    fun commitAchievement(achievement: AchievementLearningRecordResponse) {
        this.achievement.setValue(achievement)
    }

    fun commitConstants(constants: AchievementConstantsResponse) {
        this.constants.setValue(constants)
    }

    fun commitOtherResponse(response: AchievementOtherResponse) {
        this.otherResponse.setValue(response)
    }
}
