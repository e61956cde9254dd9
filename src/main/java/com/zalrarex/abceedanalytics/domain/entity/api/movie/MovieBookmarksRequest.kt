/*
 * Pairs a user id with phrase keys, marked as java.io.Serializable rather than
 * kotlinx-serializable.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

import java.io.Serializable

data class MovieBookmarksRequest(
    val id_user: String,
    val phrase_unique_key_list: List<String>
) : Serializable
