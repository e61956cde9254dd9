/*
 * Serializable value grouping one tab name string with its list of MovieInfo entries.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.movie

import kotlinx.serialization.Serializable

@Serializable
data class MovieTabGroup(
    val name_tab: String,
    val movie_list: List<MovieInfo>
)
