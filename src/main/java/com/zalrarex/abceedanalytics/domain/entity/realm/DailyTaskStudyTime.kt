/*
 * Records the seconds studied per task, test and day as a Realm row, with a sent flag and a
 * last-update time. The companion builds the primary key from those three values. The row converts
 * both into the request data for the server and into a view model for a study-time graph, which
 * takes its book id from the test id.
 */
package com.zalrarex.abceedanalytics.domain.entity.realm

import com.zalrarex.abceedanalytics.domain.entity.api.record.acquire.DailyTaskStudyTimeRequestData
import com.zalrarex.abceedanalytics.domain.model.graph.DailyStudyTimeViewModel
import com.zalrarex.abceedanalytics.utils.CommonUtils
import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import java.util.Date

/**
 * Every parameter has a default for Realm's no-argument constructor; both dates default to the
 * construction time.
 */
open class DailyTaskStudyTime(
    primary_key: String = "",
    id_task: String = "",
    id_test: String = "",
    create_day_str: String = "",
    create_at: Date = Date(),
    study_time_second: Int = 0,
    has_sent_to_server: Boolean = false,
    update_at: Date = Date()
): RealmObject() {

    /**
     * Expected to come from generatePrimaryKey, so one row exists per task, test and day.
     */
    @PrimaryKey
    var primary_key: String = primary_key
    @Index
    var id_task: String = id_task
    var id_test: String = id_test
    var create_day_str: String = create_day_str
    var create_at: Date = create_at
    var study_time_second: Int = study_time_second
    var has_sent_to_server: Boolean = has_sent_to_server
    var update_at: Date = update_at

    /**
     * The request's create_at receives the day string, not the Date; only update_at is formatted
     * through CommonUtils.convertDateToString.
     */
    fun convertToRequestData(): DailyTaskStudyTimeRequestData {
        return DailyTaskStudyTimeRequestData(
            id_task = this.id_task,
            id_test = this.id_test,
            create_at = this.create_day_str,
            study_time_second = this.study_time_second,
            update_at = CommonUtils.convertDateToString(this.update_at)
        )
    }

    /**
     * id_book is derived from id_test by CommonUtils, and name_book is left empty.
     */
    fun convertToViewModel(): DailyStudyTimeViewModel {
        return DailyStudyTimeViewModel(
            id_book = CommonUtils.createIdBookFromIdTest(this.id_test),
            id_task = this.id_task,
            id_test = this.id_test,
            name_book = "",
            create_at = this.create_at,
            study_time_second = this.study_time_second,
            create_day_str = this.create_day_str
        )
    }

    companion object {
        /**
         * The task and test ids are joined with no separator before the underscore, so task "t1",
         * test "a9" and day "d5" give "t1a9_d5".
         */
        fun generatePrimaryKey(id_task: String, id_test: String, create_day_str: String): String {
            return "${id_task}${id_test}_${create_day_str}"
        }
    }

    /**
     * Applies the companion builder to this row's own fields.
     */
    fun generatePrimaryKey(): String {
        return DailyTaskStudyTime.generatePrimaryKey(this.id_task, this.id_test, this.create_day_str)
    }
}
