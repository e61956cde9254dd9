/*
 * Wraps the full list of category entries, each holding its own videos.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.videos

data class TedTalkCategoriesResponse(
    val categories: List<TedTalkCategoryResponse>
)
