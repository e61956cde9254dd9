/*
 * Serializable per-book study time record, with the time held in seconds.
 */
package com.zalrarex.abceedanalytics.domain.model.graph

import java.io.Serializable

data class BookStudyTimeViewModel(val id_book: String, val name_book: String, val study_time_second: Int) : Serializable
