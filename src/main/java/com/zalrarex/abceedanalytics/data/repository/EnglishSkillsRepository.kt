/*
 * Declares the English-skills data operations, each returning an Observable: reading the current
 * skills, optionally with sub-elements, reading a history between optional start and end dates,
 * and posting a new level.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.englishSkills.EnglishSkillsHistoriesResponse
import com.zalrarex.abceedanalytics.domain.entity.api.englishSkills.EnglishSkillsResponse
import io.reactivex.rxjava3.core.Observable
import java.time.LocalDate

interface EnglishSkillsRepository {
    fun readEnglishSkills(needSubElement: Boolean = false): Observable<EnglishSkillsResponse>
    fun readEnglishSkillsHistory(stDate: LocalDate?, endData: LocalDate?): Observable<EnglishSkillsHistoriesResponse>
    fun updateEnglishSkills(englishSkillLevel: Int): Observable<EnglishSkillsResponse>
}
