/*
 * Stores one test's answer-status tallies for a single day as a Realm object, and turns them into
 * a view entity or an upload payload. Each DailyTestAcquirePart in acquires pairs a status code
 * with a question count. convertToEntity copies every part, while convertToRequestData keeps only
 * the acquired and need-review counts.
 */
package com.zalrarex.abceedanalytics.domain.entity.realm

import com.zalrarex.abceedanalytics.domain.entity.api.record.acquire.DailyTestAcquireRequestData
import com.zalrarex.abceedanalytics.domain.entity.view.acquire.DailyTestAcquireEntity
import com.zalrarex.abceedanalytics.domain.entity.view.acquire.DailyTestAcquirePartEntity
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.utils.CommonUtils

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey

import java.util.Date

/**
 * Every constructor parameter has a default, which gives Realm the no-argument constructor it
 * needs, and the class is open so that Realm can subclass it.
 */
open class DailyTestAcquire (
        @PrimaryKey var primary_key: String = "",
        var id_book: String = "",
        @Index var id_test: String = "",
        var is_vocab: Int = 0,
        var create_day_str: String = "",
        var create_at: Date = Date(),
        var need_send_to_server: Int = 1,
        var acquires: RealmList<DailyTestAcquirePart> = RealmList()
): RealmObject() {

    companion object {
        /**
         * Joins the raw id_test and the day with an underscore and strips nothing: id_test
         * "b1_test_1" with day "D" gives "b1_test_1_D", while the instance method below gives
         * "b1_D".
         */
        fun generatePrimaryKey(id_test: String, create_day_str: String): String {
            return "${id_test}_${create_day_str}"
        }
    }

    fun convertToEntity(): DailyTestAcquireEntity {
        val listAcquiresEntity : MutableList<DailyTestAcquirePartEntity> = mutableListOf()
        this.acquires.forEach { itAcquire ->
            listAcquiresEntity.add(DailyTestAcquirePartEntity(
                    status = itAcquire.status,
                    amount_question = itAcquire.amount_question
            ))
        }
        return DailyTestAcquireEntity(
                id_test = this.id_test,
                create_at = this.create_at,
                acquires = listAcquiresEntity
        )
    }

    fun convertToRequestData(): DailyTestAcquireRequestData {
        var acquired_question = 0
        var review_question = 0
        // If two parts share a status, the later one wins. Parts with any other status, such as
        // UNANSWERED, are skipped, and a status with no part leaves its count at 0.
        this.acquires.forEach { itAcquire ->
            when(itAcquire.status) {
                AcquiredStatusType.ACQUIRED.rawValue -> acquired_question = itAcquire.amount_question
                AcquiredStatusType.NEED_REVIEW.rawValue -> review_question = itAcquire.amount_question
            }
        }
        // The payload's create_day is derived from create_at, not from create_day_str.
        return DailyTestAcquireRequestData(
                unique_key = this.primary_key,
                id_test = this.id_test,
                create_at = CommonUtils.convertDateToString(this.create_at),
                create_day = CommonUtils.convertDateToDayString(this.create_at),
                acquired_count = acquired_question,
                needreview_count = review_question
        )
    }

    // Uses the study time key format, which strips the "_test_1" suffix.
    fun generatePrimaryKey(): String {
        return DailyTestStudyTime.generatePrimaryKey(id_test = this.id_test, create_day_str = this.create_day_str)
    }
}
