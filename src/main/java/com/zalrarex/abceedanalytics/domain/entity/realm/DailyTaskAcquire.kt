/*
 * Stores, per task and day, how many questions were marked acquired and how many need review. The
 * companion joins the task id and day string into the primary key, so each task has one row per
 * day. convertToEntity reshapes the two counters into a view entity with a list of status parts,
 * and convertToRequestData builds the server payload. need_send_to_server travels with the row for
 * server updates but is not part of either conversion.
 */
package com.zalrarex.abceedanalytics.domain.entity.realm

import com.zalrarex.abceedanalytics.domain.entity.api.record.acquire.DailyTaskAcquireRequestData
import com.zalrarex.abceedanalytics.domain.entity.view.acquire.DailyTestAcquireEntity
import com.zalrarex.abceedanalytics.domain.entity.view.acquire.DailyTestAcquirePartEntity
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import java.util.Date

/**
 * All parameters have defaults so Realm gets a no-argument constructor; open lets Realm subclass
 * the class.
 */
open class DailyTaskAcquire(
    primary_key: String = "",
    id_task: String = "",
    create_day_str: String = "",
    create_at: Date = Date(),
    acquired_count: Int = 0,
    needreview_count: Int = 0,
    need_send_to_server: Int = 0
): RealmObject() {
    /**
     * Built by the companion generatePrimaryKey, so task "k7" on day "d3" gives "k7_d3".
     */
    @PrimaryKey
    var primary_key: String = primary_key
    /**
     * Indexed because rows are looked up by task id.
     */
    @Index
    var id_task: String = id_task
    var create_day_str: String = create_day_str
    var create_at: Date = create_at
    var acquired_count: Int = acquired_count
    var needreview_count: Int = needreview_count

    //サーバーへの反映時に利用する
    var need_send_to_server: Int = need_send_to_server

    companion object {
        fun generatePrimaryKey(id_task: String, create_day_str: String): String {
            return "${id_task}_${create_day_str}"
        }
    }

    /**
     * The task id is passed as id_test. The list always holds two parts, ACQUIRED first and then
     * NEED_REVIEW, even when a count is zero, so acquired 5 and need-review 0 give [(ACQUIRED, 5),
     * (NEED_REVIEW, 0)].
     */
    fun convertToEntity(): DailyTestAcquireEntity {
        return DailyTestAcquireEntity(
            id_test = this.id_task,
            create_at = this.create_at,
            acquires = mutableListOf<DailyTestAcquirePartEntity>().apply {
                // Inside apply, this is the list, so the counts are read through
                // this@DailyTaskAcquire.
                this.add(
                    DailyTestAcquirePartEntity(
                        status = AcquiredStatusType.ACQUIRED.rawValue,
                        amount_question = this@DailyTaskAcquire.acquired_count
                    )
                )
                this.add(
                    DailyTestAcquirePartEntity(
                        status = AcquiredStatusType.NEED_REVIEW.rawValue,
                        amount_question = this@DailyTaskAcquire.needreview_count
                    )
                )
            }
        )
    }

    /**
     * The day string is sent as create_day; create_at, primary_key and need_send_to_server are not
     * sent.
     */
    fun convertToRequestData(): DailyTaskAcquireRequestData {
        return DailyTaskAcquireRequestData(
            id_task = id_task,
            acquired_count = acquired_count,
            needreview_count = needreview_count,
            create_day = create_day_str
        )
    }

    /**
     * Passes id_task and create_day_str to DailyTestStudyTime.generatePrimaryKey.
     */
    fun generatePrimaryKey(): String {
        return DailyTestStudyTime.generatePrimaryKey(this.id_task, this.create_day_str)
    }
}
