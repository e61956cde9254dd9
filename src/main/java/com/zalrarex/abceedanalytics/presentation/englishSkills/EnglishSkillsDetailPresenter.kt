/*
 * Turns screen requests into actions sent on the shared dispatcher. Neither method returns data,
 * so results have to be observed elsewhere.
 */
package com.zalrarex.abceedanalytics.presentation.englishSkills

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.englishSkills.EnglishSkillsGetHistoryAction
import com.zalrarex.abceedanalytics.domain.usecase.englishSkills.EnglishSkillsGetSkillsAction
import java.time.LocalDate

class EnglishSkillsDetailPresenter(private var dispatcher: FluxDispatcher) {

    fun getEnglishSkills() {
        EnglishSkillsGetSkillsAction.sendTo(dispatcher)
    }

    /**
     * Either bound may be null and is passed through unchanged inside the action.
     */
    fun getEnglishSkillHistory(startDate: LocalDate?, endDate: LocalDate?) {
        EnglishSkillsGetHistoryAction(startDate, endDate).sendTo(dispatcher)
    }

}
