/*
 * Holds one day's acquired and need-review counts from the server and turns them into local Realm
 * models. The result is either a per-test DailyTestAcquire split into two status parts, or a
 * per-task DailyTaskAcquire. Both conversions set need_send_to_server to 0.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.user.analyzedata

import com.zalrarex.abceedanalytics.domain.entity.realm.DailyTaskAcquire
import com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestAcquire
import com.zalrarex.abceedanalytics.domain.entity.realm.DailyTestAcquirePart
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.utils.CommonUtils
import java.io.Serializable

data class UserDailyAcquireResponse(
    val id_task: String,
    val id_book: String,
    val id_test: String,
    val create_day: String,
    val create_at: String,
    val is_vocab: Int,
    val acquired_count: Int,
    val needreview_count: Int,
    val is_delete: Int
) : Serializable {

    fun convertToRealmModel() : DailyTestAcquire {
        val dailyTestAcquire = DailyTestAcquire()
        dailyTestAcquire.id_book = id_book
        dailyTestAcquire.id_test = id_test
        dailyTestAcquire.is_vocab = is_vocab
        dailyTestAcquire.create_day_str = create_day
        // A create_at that fails to parse leaves the model's default create_at in place instead of
        // failing the conversion.
        val create_atDate = CommonUtils.convertStringToDate(create_at)
        if (create_atDate != null) {
            dailyTestAcquire.create_at = create_atDate
        }
        dailyTestAcquire.need_send_to_server = 0
        // Set after the fields above, because both parts below build their keys from it, as
        // primary_key + "_" + the part's status raw value.
        dailyTestAcquire.primary_key = dailyTestAcquire.generatePrimaryKey()

        val acquired = DailyTestAcquirePart()
        acquired.amount_question = acquired_count
        acquired.status = AcquiredStatusType.ACQUIRED.rawValue
        acquired.primary_key = dailyTestAcquire.primary_key + "_" + acquired.status
        // Both parts are added even when a count is 0, so the acquired and need-review totals are
        // always stored as separate parts.
        dailyTestAcquire.acquires.add(acquired)

        val needReview = DailyTestAcquirePart()
        needReview.amount_question = needreview_count
        needReview.status = AcquiredStatusType.NEED_REVIEW.rawValue
        needReview.primary_key = dailyTestAcquire.primary_key + "_" + needReview.status
        dailyTestAcquire.acquires.add(needReview)

        return dailyTestAcquire
    }

    /**
     * Unlike convertToRealmModel, this drops id_book, id_test and is_vocab and stores both counts
     * directly on the task, with no parts.
     */
    fun convertToTaskRealmModel() : DailyTaskAcquire {
        val task = DailyTaskAcquire()
        task.id_task = id_task
        task.create_day_str = create_day
        val create_atDate = CommonUtils.convertStringToDate(create_at)
        if (create_atDate != null) {
            task.create_at = create_atDate
        }
        task.acquired_count = acquired_count
        task.needreview_count = needreview_count
        task.need_send_to_server = 0
        task.primary_key = task.generatePrimaryKey()

        return task
    }
}
