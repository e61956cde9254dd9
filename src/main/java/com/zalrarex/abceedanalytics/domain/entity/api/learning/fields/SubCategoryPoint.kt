/*
 * Serializable sub-category entry whose name must be non-null, while its points may be null.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.learning.fields

import kotlinx.serialization.Serializable

@Serializable
data class SubCategoryPoint(
    val name: String,
    val points: Int?,
)
