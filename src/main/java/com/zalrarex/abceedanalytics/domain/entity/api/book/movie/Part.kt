/*
 * Serializable value holding a part's name string alongside its integer number.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.movie

import kotlinx.serialization.Serializable

@Serializable
data class Part(
    val name_part: String,
    val num_part: Int
)
