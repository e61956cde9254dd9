/*
 * Holds a suggestion type's value, raw value, display name and tag, each of which may be null.
 */
package com.zalrarex.abceedanalytics.domain.model.learning.fields

data class SuggestType(
    val typeValue: String?,
    val rawTypeValue : String?,
    val displayName: String?,
    val tag: String?
)
