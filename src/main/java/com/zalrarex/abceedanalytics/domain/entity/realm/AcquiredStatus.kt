/*
 * Realm record of one question's acquisition status, keyed by test id, part and question number
 * joined with "|". The companion builds that key and parses it back into a bare instance, and the
 * instance generatePrimaryKey delegates to it so both stay in step. The instance converts itself
 * into a view entity, a server request whose update_at comes from Unix seconds, and a
 * TaskAcquireStatus copy that takes its task and book ids from the task response.
 */
package com.zalrarex.abceedanalytics.domain.entity.realm

import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.api.record.acquire.AcquiredStatusRequestData
import com.zalrarex.abceedanalytics.domain.entity.view.AcquiredStatusEntity
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.utils.CommonUtils
import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import java.util.Date

open class AcquiredStatus(
    @PrimaryKey
    var primary_key: String = "",
    var id_book: String = "",
    @Index
    var id_test: String = "",
    var num_part: Int = 0,
    var num_question: Int = 0,
    var update_at_unix: Long = 0,
    var study_count: Int = 0,
    var uncorrect_count: Int = 0,
    var uneasy_count: Int = 0,
    var status: Int = AcquiredStatusType.UNANSWERED.rawValue,
    var need_send_to_server: Int = 1,
) : RealmObject() {

    companion object {
        fun generateFromPrimaryKey(primary_key: String): AcquiredStatus {
            val model = AcquiredStatus()
            // For example "T1|2|5" gives id_test T1, part 2 and question 5; missing segments fall
            // back to an empty string or zero, and the other fields keep their defaults.
            val ids = primary_key.split("|")
            model.primary_key = primary_key
            model.id_test = ids.getOrNull(0) ?: ""
            model.num_part = ids.getOrNull(1)?.toIntOrNull() ?: 0
            model.num_question = ids.getOrNull(2)?.toInt() ?: 0
            return model
        }

        fun generatePrimaryKey(
            id_test: String,
            num_part: Int,
            num_question: Int,
        ): String {
            return "${id_test}|${num_part}|${num_question}"
        }
    }

    fun convertToEntity(): AcquiredStatusEntity {
        // status maps to the AcquiredStatusType whose rawValue matches, or to null when no type
        // matches.
        return AcquiredStatusEntity(
            primary_key = primary_key,
            num_part = num_part,
            num_question = num_question,
            status = status.let { s -> AcquiredStatusType.values().firstOrNull { it.rawValue == s } }
        )
    }

    fun convertToRequestData(): AcquiredStatusRequestData {
        // update_at_unix holds seconds, so it is scaled to milliseconds for Date; for example,
        // 1000 becomes 1,000,000 ms.
        val date = Date(update_at_unix * 1000)
        return AcquiredStatusRequestData(
            id_book = id_book,
            id_test = id_test,
            num_part = num_part,
            num_question = num_question,
            acquire_status = status,
            update_at = CommonUtils.convertDateToString(date),
        )
    }

    fun convertToTaskModel(task: TaskDetailResponse?, id_task: String?): TaskAcquireStatus {
        val model = TaskAcquireStatus()
        // An explicit id_task wins over the one in the task response; when neither is present, the
        // id is empty.
        model.id_task = id_task ?: task?.task_info?.id_task ?: ""
        model.id_book = task?.task_info?.id_book ?: ""
        model.id_test = this.id_test
        model.num_part = this.num_part
        model.num_question = this.num_question
        model.status = this.status
        model.need_send_to_server = this.need_send_to_server
        model.update_at_unix = this.update_at_unix
        model.primary_key = model.generatePrimaryKey()
        return model
    }

    /**
     * タスクで新規学習が必要な場合のみ変換する（それ以外は null）
     */
    fun convertToTaskModelIfRequired(task: TaskDetailResponse?, id_task: String?): TaskAcquireStatus? {
        // A null task or task_info counts as no new study needed, so the result is null.
        val need_new_study = task?.task_info?.need_new_study ?: false
        return if (need_new_study) {
            return convertToTaskModel(task, id_task)
        } else {
            null
        }
    }

    fun generatePrimaryKey(): String {
        return AcquiredStatus.generatePrimaryKey(id_test, num_part, num_question)
    }
}
