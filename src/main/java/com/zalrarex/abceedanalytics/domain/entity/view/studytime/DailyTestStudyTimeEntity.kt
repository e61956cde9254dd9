/*
 * Serializable record of study time for one test in one book, dated, measured in seconds.
 */
package com.zalrarex.abceedanalytics.domain.entity.view.studytime

import java.io.Serializable
import java.util.Date

data class DailyTestStudyTimeEntity(
    val id_book: String,

    val id_test: String,

    var name_book: String,

    var create_at: Date,

    var study_time_second: Int
) : Serializable
