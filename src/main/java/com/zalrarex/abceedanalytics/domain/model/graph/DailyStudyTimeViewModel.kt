/*
 * Serializable daily study time record for a book, task and test, with a composite key.
 */
package com.zalrarex.abceedanalytics.domain.model.graph

import com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestStudyTime
import java.io.Serializable
import java.util.Date

data class DailyStudyTimeViewModel(
    var id_book: String = "",
    var id_task: String = "",
    var id_test: String = "",
    var name_book: String = "",
    var create_at: Date = Date(),
    var study_time_second: Int = 0,
    var create_day_str: String = ""
) : Serializable {
    /**
     * Prefixes id_task to DailyTestStudyTime's primary key for id_test and create_day_str, so
     * records that differ only in task get distinct keys.
     */
    fun generateUniqueKey() : String {
        return "${id_task}_${DailyTestStudyTime.generatePrimaryKey(id_test, create_day_str)}"
    }
}
