/*
 * Holds the Realm-stored answer status for one question of a test within a task. Each record is
 * keyed by a string joined from the task id, test id, part number and question number. A record
 * can be copied into an AcquiredStatus or into request data for the server. It can also be partly
 * rebuilt from its key alone.
 */
package com.zalrarex.abceedanalytics.domain.entity.realm

import com.zalrarex.abceedanalytics.domain.entity.api.record.acquire.TaskAcquiredStatusRequestData
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.utils.CommonUtils

import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey

import java.util.Date

/**
 * Сущность статуса выполнения задачи.
 * Первичный ключ: id_task|id_test|num_part|num_question
 */
open class TaskAcquireStatus(
    @PrimaryKey
    var primary_key: String = "",
    var id_task: String = "",
    var id_book: String = "",

    /**
     * Индекс улучшает производительность чтения, но уменьшает производительность записи
     */
    @Index
    var id_test: String = "",
    var num_part: Int = 0,
    var num_question: Int = 0,
    var update_at_unix: Long = 0L,
    var status: Int = AcquiredStatusType.UNANSWERED.rawValue,
    var need_send_to_server: Int = 1
) : RealmObject() {

    fun convertToNotTask(): AcquiredStatus {

        val ac = AcquiredStatus()
        ac.id_test = this.id_test
        ac.num_part = this.num_part
        ac.num_question = this.num_question
        ac.status = this.status
        ac.need_send_to_server = this.need_send_to_server
        ac.update_at_unix = this.update_at_unix
        // id_task and id_book are not copied, so the key comes from AcquiredStatus's own generator
        // instead of reusing this primary_key.
        ac.primary_key = ac.generatePrimaryKey()
        return ac
    }

    fun convertToRequestData() : TaskAcquiredStatusRequestData {

        // update_at_unix is treated as seconds and Date expects milliseconds, so 1700000000
        // becomes 1700000000000 ms.
        val date = Date(update_at_unix*1000)

        return TaskAcquiredStatusRequestData(
            id_task = this.id_task,
            id_test = this.id_test,
            num_part = this.num_part,
            num_question = this.num_question,
            acquire_status = this.status,
            update_at = CommonUtils.convertDateToString(date)
        )
    }

    fun generatePrimaryKey(): String {

        return generatePrimaryKey(id_task, id_test, num_part, num_question)
    }

    companion object {
        fun generatePrimaryKey(
            id_task: String,
            id_test: String,
            num_part: Int,
            num_question: Int
        ): String {

            // For task "t1", test "x", part 2 and question 5, this gives "t1|x|2|5". A '|' inside
            // either id would shift the fields when the key is split back.
            return id_task + "|" + id_test + "|" + num_part+ "|" + num_question
        }

        fun generateFromPrimaryKey(primary_key: String): TaskAcquireStatus {

            val task = TaskAcquireStatus()
            // Missing segments fall back to an empty string or zero. id_book, status and the
            // remaining fields keep their constructor defaults.
            val arr = primary_key.split("|")

            task.primary_key = primary_key
            task.id_task = arr.getOrNull(0) ?: ""
            task.id_test = arr.getOrNull(1) ?: ""
            task.num_part = arr.getOrNull(2)?.toIntOrNull() ?: 0
            task.num_question = arr.getOrNull(3)?.toInt() ?: 0
            return task
        }
    }
}
