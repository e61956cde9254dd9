/*
 * Passes per-field score requests straight to LearningFieldsApi, with the field name and nullable
 * begin date unchanged, and returns that API's Observable as is, with no caching or mapping added.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.data.network.LearningFieldsApi
import com.zalrarex.abceedanalytics.domain.entity.api.learning.fields.LearningFieldsScoresResponse
import io.reactivex.rxjava3.core.Observable
import java.time.LocalDate

class LearningFieldsRepositoryImpl(private val learningFieldsApi: LearningFieldsApi) : LearningFieldsRepository {

    override fun getLearningFieldsScores(fieldName: String, beginDate: LocalDate?): Observable<LearningFieldsScoresResponse> {
        return learningFieldsApi.getLearningFieldsScores(fieldName, beginDate)
    }
}
