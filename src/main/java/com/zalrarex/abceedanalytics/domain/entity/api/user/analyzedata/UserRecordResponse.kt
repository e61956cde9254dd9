/*
 * Converts one test record from the analyze-data API into the app's two local storage models, a
 * Realm TestRecord and a SQLite TestResultDB. Each conversion builds a fresh object and marks it
 * as already sent to the server. The Realm mapping replaces nulls with defaults and keeps parsed
 * Date values plus the content fields. The SQLite mapping passes most strings through unchanged,
 * including nulls, and stores the creation time as a formatted string.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.user.analyzedata

import android.text.format.DateFormat
import com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecord
import com.zalrarex.abceedanalytics.domain.model.sqlite.TestResultDB
import com.zalrarex.abceedanalytics.utils.CommonUtils
import java.io.Serializable

/**
 * A user's test record as returned by the analyze-data API.
 */
data class UserRecordResponse(val id_user: String?,
                              val id_record: String?,
                              val id_book: String?,
                              val id_test: String?,
                              val name_book: String?,
                              val name_test: String?,
                              val name_solve_type: String?,
                              val img_url: String?,
                              val record_type: Int?,
                              val score: Int?,
                              val full_score: Int?,
                              val create_at: String?,
                              val start_at: String?,
                              val end_at: String?,
                              val consume_time: Double?,
                              val is_delete: Int?,
                              var id_task: String?,
                              var id_cource: String?,
                              var contents_type: String?,
                              var hand_memo: String?,
                              var hand_img_url: String?,
                              var contents_tag: String?,
                              ) : Serializable {

    /**
     * Null strings become "" and null numbers become 0 or 0.0. has_finished and is_contents are
     * always set to 1, whatever the response holds.
     */
    fun convertToRealmModel(): TestRecord {
        val testRecord = TestRecord()
        testRecord.id_book = this.id_book ?: ""
        testRecord.id_test = this.id_test ?: ""
        testRecord.id_record = this.id_record ?: ""
        testRecord.name_book = this.name_book ?: ""
        testRecord.name_test = this.name_test ?: ""
        testRecord.img_url = this.img_url ?: ""
        testRecord.score = this.score ?: 0
        testRecord.full_score = this.full_score ?: 0
        testRecord.has_finished = 1

        // A timestamp is assigned only when convertStringToDate returns non-null, so a missing or
        // unparseable value leaves that field at TestRecord's own default.
        CommonUtils.convertStringToDate(this.create_at ?: "")?.let {
            testRecord.create_at = it
        }
        CommonUtils.convertStringToDate(this.start_at ?: "")?.let {
            testRecord.start_at = it
        }
        CommonUtils.convertStringToDate(this.end_at ?: "")?.let {
            testRecord.end_at = it
        }

        testRecord.consume_time = this.consume_time ?: 0.0
        // Since this data came from the server response, the record is flagged as already sent.
        testRecord.has_sent_to_server = true
        testRecord.name_solve_type = this.name_solve_type ?: ""


        testRecord.is_contents = 1
        testRecord.id_task = this.id_task ?: ""
        testRecord.id_cource = this.id_cource ?: ""
        testRecord.contents_type = this.contents_type ?: ""
        testRecord.hand_img_url = this.hand_img_url ?: ""
        testRecord.hand_memo = this.hand_memo ?: ""
        testRecord.contents_tag = this.contents_tag ?: ""

        return testRecord
    }

    /**
     * Field names shift here: id_book goes into nameBook, name_book into nameBookName, name_test
     * into type_sheet, and record_type into sloveType.
     */
    fun convertToSQLiteModel(): TestResultDB {
        val record = TestResultDB()
        record.type_sheet = this.name_test
        record.nameBook = this.id_book
        record.nameBookName = this.name_book
        record.idTest = this.id_test
        record.sloveType = this.record_type ?: 0
        record.name_solve_type = this.name_solve_type
        record.id_record = this.id_record
        // Here the sent flag is the Int 1, while the Realm model uses the Boolean true.
        record.has_sent_to_server = 1

        record.score = this.score ?: 0
        record.full_score = this.full_score ?: 0
        // Falls back to the raw server string when it cannot be parsed as a date
        CommonUtils.convertStringToDate(this.create_at ?: "")?.let {
            // The pattern gives four-digit year, two-digit month and day, and a 24-hour hour and
            // minute, using the device's default time zone.
            record.date = DateFormat.format("yyyy/MM/dd HH:mm", it).toString()
        } ?: run {
            record.date = this.create_at
        }
        return record
    }
}
