/*
 * Holds a season's id_book and title; the property names are the serialized keys, so renaming
 * either one breaks decoding.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

import kotlinx.serialization.Serializable

@Serializable
data class DramaSeason(
    val id_book: String,
    val title: String
)
