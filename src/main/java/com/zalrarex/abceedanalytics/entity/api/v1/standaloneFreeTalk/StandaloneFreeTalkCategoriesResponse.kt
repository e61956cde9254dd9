/*
 * Wraps the list of categories, each carrying its own sub-categories.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk

data class StandaloneFreeTalkCategoriesResponse(
    val categories: List<StandaloneFreeTalkCategoryResource>
)
