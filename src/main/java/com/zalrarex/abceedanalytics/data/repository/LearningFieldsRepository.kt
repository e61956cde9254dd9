/*
 * Declares the source of per-field correct answer rates, requested by field name with an optional
 * begin date.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.api.learning.fields.LearningFieldsScoresResponse
import io.reactivex.rxjava3.core.Observable
import java.time.LocalDate

interface LearningFieldsRepository {

    /** 分野別正答率を取得 */
    fun getLearningFieldsScores(fieldName: String, beginDate: LocalDate?): Observable<LearningFieldsScoresResponse>

}
