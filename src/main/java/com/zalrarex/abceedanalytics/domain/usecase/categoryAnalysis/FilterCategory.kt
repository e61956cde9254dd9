/*
 * Serializable category tree node whose equality and hash compare only the category and its direct
 * children's category names, not deeper levels.
 */
package com.zalrarex.abceedanalytics.domain.usecase.categoryAnalysis

import kotlinx.serialization.Serializable

@Serializable
data class FilterCategory(
    val category: String,
    val child_list: List<FilterCategory>?
) {
    /**
     * Null and empty child lists both give "", so they compare equal.
     */
    private fun uniqueId(): String = child_list?.joinToString(separator = "") { it.category } ?: ""

    override fun equals(other: Any?): Boolean {
        return other is FilterCategory && category == other.category && uniqueId() == other.uniqueId()
    }

    override fun hashCode(): Int {
        // Gives category hash × 31 + id hash, e.g. 2 and 5 yield 67.
        return listOf(category.hashCode(), uniqueId().hashCode())
            .reduce { acc, i -> (acc * 31) + i }
    }
}
