/*
 * One category, with its id, its name and its nested sub-categories.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk

data class StandaloneFreeTalkCategoryResource(
    val id: Int,
    val name: String,
    val sub_categories: List<StandaloneFreeTalkSubCategoryResource>
)
