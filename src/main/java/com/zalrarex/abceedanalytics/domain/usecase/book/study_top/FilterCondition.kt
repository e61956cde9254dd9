/*
 * FilterCondition holds a serializable set of study filters: a test-type selector, a review way,
 * count and accuracy thresholds, days since last study, an optional test id, category lists keyed
 * by test type, and a target acquire status. The nested FilterTestType picks the current
 * RecommendTestType by its selected index, and filterCategories uses that type's test_type to look
 * up its category list. Equality and hashing are written by hand instead of using the data-class
 * defaults.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book.study_top

import com.zalrarex.abceedanalytics.domain.usecase.book.study_top.modeReview.TargetAcquireStatus
import com.zalrarex.abceedanalytics.domain.usecase.categoryAnalysis.FilterCategory

@kotlinx.serialization.Serializable
data class FilterCondition(
    var filterTestType: FilterTestType,
    var reviewWay: ReviewWayTypes,
    var wrongCount: Int,
    var unEasyCount: Int,
    var minAccuracy: Int,
    var maxAccuracy: Int,
    var daysFromLastStudied: Int,
    var idTest: String?,
    val filterCategoriesMap : Map<String, List<FilterCategory>>,
    val targetStatus : TargetAcquireStatus
) {
    fun topTestType(): RecommendTestType? {
        return filterTestType.testType()
    }

    /**
     * Gives null when no type is selected or when the map has no entry for the selected type's
     * test_type.
     */
    fun filterCategories() : List<FilterCategory>? {
        return filterTestType.testType()?.let {
            filterCategoriesMap[it.test_type]
        }
    }

    override fun toString(): String {
        return "FilterCondition(filterTestType=$filterTestType, reviewWay=$reviewWay, wrongCount=$wrongCount, unEasyCount=$unEasyCount, minAccuracy=$minAccuracy, maxAccuracy=$maxAccuracy, daysFromLastStudied=$daysFromLastStudied, idTest=$idTest, filterCategoriesMap=$filterCategoriesMap, targetStatus=$targetStatus)"
    }

    override fun hashCode(): Int {
        // Values are folded as acc * 31 + i. Each map entry contributes only its value list's
        // hashes, with an empty list counting as 0. An empty map yields null, which filterNotNull
        // drops.
        return listOf(
            filterTestType.hashCode(),
            reviewWay.hashCode(),
            wrongCount,
            unEasyCount,
            minAccuracy,
            maxAccuracy,
            daysFromLastStudied,
            idTest?.hashCode() ?: 0,
            filterCategoriesMap.entries.map { entry ->
                if (entry.value.isEmpty()) 0 else entry.value.map { it.hashCode() }.reduce { acc, i ->
                    acc * 31 + i
                }
            }.reduceOrNull { acc, i -> acc * 31 + i },
            targetStatus.value
        ).filterNotNull().reduce { acc, i -> acc * 31 + i }
    }

    // Equality compares the same fields that hashCode folds.
    override fun equals(other: Any?): Boolean {
        // A null or non-FilterCondition argument gives false.
        val o = other as? FilterCondition ?: return false
        // The test type is compared by position, selected and uniqueId, not by its list. The maps
        // are compared through toList, so entry order matters.
        return filterTestType.position == o.filterTestType.position &&
            filterTestType.selected == o.filterTestType.selected &&
            filterTestType.uniqueId() == o.filterTestType.uniqueId() &&
            reviewWay == o.reviewWay &&
            wrongCount == o.wrongCount &&
            unEasyCount == o.unEasyCount &&
            minAccuracy == o.minAccuracy &&
            maxAccuracy == o.maxAccuracy &&
            daysFromLastStudied == o.daysFromLastStudied &&
            idTest == o.idTest &&
            filterCategoriesMap.toList() == o.filterCategoriesMap.toList() &&
            targetStatus.value == o.targetStatus.value
    }

    @kotlinx.serialization.Serializable
    data class FilterTestType(
        val position: Int,
        val selected: Int,
        val testTypes: List<RecommendTestType>
    ) {
        override fun toString(): String {
            return "FilterTestType(position=$position, selected=$selected, testTypes=$testTypes)"
        }

        override fun hashCode(): Int {
            // With position 1 and selected 0 this gives (1 * 31 + 0) * 31 + the uniqueId hash.
            return listOf(
                position.hashCode(),
                selected,
                uniqueId().hashCode()
            ).reduce { acc, i -> acc * 31 + i }
        }
        // Compares against the other object's hash code, whatever its type.
        override fun equals(other: Any?): Boolean {
            return this.hashCode() == (other?.hashCode() ?: 0)
        }
        fun uniqueId(): String {
            // The test_type strings are joined with no separator, so "a" and "b" give "ab".
            return testTypes.joinToString(separator = "") { it.test_type }
        }

        fun testType(): RecommendTestType? {
            // A negative selected index or one past the end of testTypes gives null.
            return testTypes.getOrNull(selected)
        }

    }

}
