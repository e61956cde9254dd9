/*
 * Stores one Realm row counting the questions studied for a test, with book details, a creation
 * time and a flag for whether the row was sent to the server. The companion builds a string key
 * from a test id and a day string. convertToRequestData turns the row into the payload sent to the
 * server.
 */
package com.zalrarex.abceedanalytics.domain.entity.realm

import com.zalrarex.abceedanalytics.domain.entity.api.record.acquire.DailyStudyQuestionRequestData
import com.zalrarex.abceedanalytics.utils.CommonUtils
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

/**
 * Every constructor parameter has a default, so Kotlin emits the no-argument constructor Realm
 * needs, and the class is open so Realm can subclass it; create_at defaults to the time of
 * construction.
 */
open class DailyStudyQuestion(
    unique_key: String = "",
    id_book: String = "",
    name_book: String = "",
    id_test: String = "",
    create_at: Date = Date(),
    studied_question: Int = 0,
    hasSentToServer: Boolean = false
): RealmObject() {

    @PrimaryKey
    var unique_key: String = unique_key
    var id_book: String = id_book
    var name_book: String = name_book
    var id_test: String = id_test
    var create_at: Date = create_at
    var studied_question: Int = studied_question
    var hasSentToServer: Boolean = hasSentToServer

    companion object {
        /**
         * Joins the test id and day string with an underscore, so id_test "T1" and day "D2" give
         * "T1_D2".
         */
        fun generatePrimaryKey(id_test: String, create_day_str: String): String {
            return "${id_test}_${create_day_str}"
        }
    }

    /**
     * Only id_test, the formatted create_at and the count go into the payload; the key, book
     * fields and hasSentToServer stay local.
     */
    fun convertToRequestData(): DailyStudyQuestionRequestData {
        return DailyStudyQuestionRequestData(
            id_test = this.id_test,
            create_at = CommonUtils.convertDateToString(this.create_at),
            studied_question = this.studied_question
        )
    }

    /**
     * Passes id_test and the day string that CommonUtils derives from create_at to
     * DailyTestStudyTime.generatePrimaryKey.
     */
    fun generateUniqueKey(): String {
        return DailyTestStudyTime.generatePrimaryKey(this.id_test, CommonUtils.convertDateToDayString(this.create_at))
    }
}
