/*
 * Holds the latest English-skills and history responses in RxProperty fields. The use case writes
 * new results into them through the two commit methods.
 */
package com.zalrarex.abceedanalytics.domain.usecase.englishSkills

import com.zalrarex.abceedanalytics.domain.entity.api.englishSkills.EnglishSkillsHistoriesResponse
import com.zalrarex.abceedanalytics.domain.entity.api.englishSkills.EnglishSkillsResponse
import com.zalrarex.abceedanalytics.utils.RxProperty

class EnglishSkillsStore {
    val englishSkills = RxProperty<EnglishSkillsResponse>()
    val englishSkillsHistory = RxProperty<EnglishSkillsHistoriesResponse>()

    /**
     * Replaces any previously committed skills. Called from the use case's success callback.
     */
    fun commitEnglishSkills(skills: EnglishSkillsResponse) {
        englishSkills.value = skills
    }

    /**
     * Overwrites the stored history, so each new result replaces the one from an earlier date
     * range.
     */
    fun commitEnglishSkillHistory(history: EnglishSkillsHistoriesResponse) {
        englishSkillsHistory.value = history
    }

}
