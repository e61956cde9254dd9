/*
 * Keeps one day's study seconds for a test as a Realm row and converts it into a view entity, an
 * upload payload or a graph view model. The primary key joins id_test, with "_test_1" removed, to
 * create_day_str, and the static and instance generators produce the same key. has_sent_to_server
 * and update_at travel with the row, but only update_at goes into the payload.
 */
package com.zalrarex.abceedanalytics.domain.entity.realm

import com.zalrarex.abceedanalytics.domain.entity.api.record.acquire.DailyTestStudyTimeRequestData
import com.zalrarex.abceedanalytics.domain.entity.view.studytime.DailyTestStudyTimeEntity
import com.zalrarex.abceedanalytics.domain.model.graph.DailyStudyTimeViewModel
import com.zalrarex.abceedanalytics.utils.CommonUtils

import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey

import java.util.Date

open class DailyTestStudyTime (
        @PrimaryKey var primary_key: String = "",
        @Index var id_book: String = "",
        var id_test: String = "",
        var name_book: String = "",
        var create_day_str: String = "",
        var create_at: Date = Date(),
        var study_time_second: Int = 0,
        var has_sent_to_server: Boolean = false,
        var update_at: Date = Date()
): RealmObject() {
    companion object {
        fun generatePrimaryKey(id_test: String, create_day_str: String): String {
            // Every occurrence of "_test_1" is removed. id_test "b1_test_1" with day "D" gives the
            // key "b1_D", and so does "b1" with "D", so both map to one row.
            if (id_test.contains("_test_1")) {
                val id_test_new = id_test.replace("_test_1", "")
                return "${id_test_new}_${create_day_str}"
            }
            return "${id_test}_${create_day_str}"
        }
    }

    fun convertToEntity(): DailyTestStudyTimeEntity {
        return DailyTestStudyTimeEntity(
                id_book = this.id_book,
                id_test = this.id_test,
                name_book = this.name_book,
                create_at = this.create_at,
                study_time_second = this.study_time_second
        )
    }

    fun convertToRequestData(): DailyTestStudyTimeRequestData {
        return DailyTestStudyTimeRequestData(
                id_book = this.id_book,
                id_test = if (this.id_test.isEmpty()) "${this.id_book}_test_1" else this.id_test,
                create_at = this.create_day_str,
                study_time_second = this.study_time_second,
                update_at = CommonUtils.convertDateToString(this.update_at)
        )
    }

    /**
     * A test-level row has no task, so the view model's id_task is left blank.
     */
    fun convertToViewModel(): DailyStudyTimeViewModel {
        return DailyStudyTimeViewModel(
                id_book = this.id_book,
                id_task = "",
                id_test = this.id_test,
                name_book = this.name_book,
                create_at = this.create_at,
                study_time_second = this.study_time_second,
                create_day_str = this.create_day_str
        )
    }

    fun generatePrimaryKey(): String {
        return DailyTestStudyTime.generatePrimaryKey(id_test = this.id_test, create_day_str = this.create_day_str)
    }
}
