/*
 * Contract for loading and saving the setting for starting recommended study, keyed by a book ID
 * and tab ID pair.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.domain.entity.shared.StartRecommendedStudySetting

interface RecommendedQuestionRepository {
    fun readStartRecommendedStudySetting(
        idBook: String,
        idTab: String
    ): StartRecommendedStudySetting

    fun writeStartRecommendedStudySetting(
        idBook: String,
        idTab: String,
        setting: StartRecommendedStudySetting
    )
}
