/*
 * Action that carries an optional start and end date for requesting English-skills history.
 */
package com.zalrarex.abceedanalytics.domain.usecase.englishSkills

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction
import java.time.LocalDate

data class EnglishSkillsGetHistoryAction(
    val startDate: LocalDate?,
    val endData: LocalDate?
) : FluxAction
