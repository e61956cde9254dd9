/*
 * Holds one serializable study setup in which rawTestType selects the current entry from the
 * per-test-type filter-category and training-setting maps. Changing rawTestType therefore switches
 * both derived properties without touching the maps themselves.
 */
package com.zalrarex.abceedanalytics.domain.entity.shared

import com.zalrarex.abceedanalytics.domain.entity.api.user.Difficulty
import com.zalrarex.abceedanalytics.domain.usecase.categoryAnalysis.FilterCategory
import kotlinx.serialization.Serializable

@Serializable
data class StartRecommendedStudySetting(
    var rawTestType: String? = null,
    var difficulty: Difficulty = Difficulty.Normal,
    var filterCategoriesMap: MutableMap<String, List<FilterCategory>> = mutableMapOf(),
    var wordLearningType: LearningType = LearningType.PhraseCheckAndTest,
    // Key is rawTestType
    val trainingSettingMap: MutableMap<String, TrainingSetting> = mutableMapOf()
) {
    /**
     * Null when rawTestType is null or has no entry in the map, for example before any categories
     * are stored for that test type.
     */
    val filterCategories: List<FilterCategory>?
        get() = filterCategoriesMap.get(rawTestType)

    fun getFilterCategoriesByRawTestType(rawTestType: String): List<FilterCategory>? =
        filterCategoriesMap[rawTestType]

    /**
     * Null under the same conditions, looked up on each read.
     */
    val trainingSetting: TrainingSetting?
        get() = trainingSettingMap[rawTestType]
}
