/*
 * Realm-persisted study progress for one question of a test, keyed by "idTest_part_question". The
 * companion builds that key and parses it back into its three parts. An instance can be copied
 * into a plain object built through the constructor, wrapped as an API request, or turned into a
 * TaskContentsQuestionStatus for a classroom task. The task conversion can be gated so it happens
 * only when the task asks for a new study.
 */
package com.zalrarex.abceedanalytics.domain.entity.realm

import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.api.common.ContentQuestionStatusRequest
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType

import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey

open class ContentsQuestionStatus(
    @PrimaryKey
    open var primary_key:String = "",
    open var id_book:String = "",    // 教材ID
    @Index
    open var id_test:String = "",        // テストID
    @Index
    open var num_part:Int = 0,            // パートの番号
    open var num_question:Int = 0,        // 設問番号
    open var update_at_unix:Long = 0L,    // 最後に学習した時点のタイムスタンプ
    open var latest_is_correct:Int = 0,    // 最後に解答した結果が正解だったか
    open var latest_is_uneasy:Int = 0,    // 最後に学習した際に難しいと感じたかどうか
    open var study_count:Int = 0,        // 学習した回数
    open var read_count:Int = 0,        // 見返した回数
    open var uncorrect_count:Int = 0,    // 間違った回数
    open var uneasy_count:Int = 0,        // 難しいと感じた回数
    open var correct_rate:Double = 0.0,    // 正解率
    open var uneasy_rate:Double = 0.0,    // 難易率
    open var status:Int = AcquiredStatusType.UNANSWERED.rawValue, // ステータス
    open var has_dictated:Int = 0,        // 自動再生を1回再生したかどうか
    open var dictated_index:Int = 0,    // 自動再生でいくつ読み上げたか
    open var need_send_to_server:Int = 1, // APIで送信する必要があるか
    open var choiced_answer:Int = 0,    // 選択した解答の番号
    open var need_update_history:Int = 0, // 履歴をアップデートする必要があるか
    open var movie_watched_second:Int = 0,// ムービーの視聴シーク位置
    open var last_watched_position:Int = 0// 最後に閉じた時点でのムービーのシーク位置
): RealmObject() {
    companion object {
        /**
         * Anchored so the whole key must match; \w+ also matches underscores, so backtracking
         * leaves the last two numeric groups to part and question: "a_b_3_12" parses as idTest
         * "a_b", part 3, question 12.
         */
        private val primaryKeyReg = Regex("^(\\w+)_(\\d+)_(\\d+)$")
        fun generatePrimaryKey(
            id_test:String,
            num_part:Int,
            num_question:Int
        ):String{
            return "${id_test}_${num_part}_${num_question}"
        }
        /**
         * Returns null when the key does not match, e.g. a negative part gives "T1_-1_2", which
         * fails the digit groups.
         */
        fun pursePrimaryKey(key:String):PurseResult?{
            var result = primaryKeyReg.find(key) ?: return null
            return PurseResult(
                idTest = result.groupValues.getOrNull(1) ?: "",
                numPart = result.groupValues.getOrNull(2)?.toInt() ?: 0,
                numQuestion = result.groupValues.getOrNull(3)?.toInt() ?: 0
            )
        }
    }
    data class PurseResult(
        val idTest: String,
        val numPart: Int,
        val numQuestion: Int
    )
    /**
     * Builds a new instance through the constructor with every field passed by position, so the
     * argument order must follow the constructor's; swapping two same-typed fields here would
     * compile and silently exchange their values.
     */
    fun convertToObjectWithoutRealm():ContentsQuestionStatus{
        return ContentsQuestionStatus(
            primary_key,
            id_book,
            id_test,
            num_part,
            num_question,
            update_at_unix,
            latest_is_correct,
            latest_is_uneasy,
            study_count,
            read_count,
            uncorrect_count,
            uneasy_count,
            correct_rate,
            uneasy_rate,
            status,
            has_dictated,
            dictated_index,
            need_send_to_server,
            choiced_answer,
            need_update_history,
            movie_watched_second,
            last_watched_position,
        )
    }
    /**
     * Passes this object itself as questionStatus; no copy is made here.
     */
    fun convertToRequestData():ContentQuestionStatusRequest{
        return ContentQuestionStatusRequest(
            questionStatus = this
        )
    }
    fun convertToTaskModel(
        task: TaskDetailResponse?,
        id_task: String?
    ):TaskContentsQuestionStatus{
        val taskQuestionStatus = TaskContentsQuestionStatus()
        // The book ID comes from the task, not from this.id_book, and is empty when task or
        // task_info is null.
        val idBook = task?.task_info?.id_book ?: ""
        // 外部から指定があればそれを採用
        val idTask = id_task ?: task?.task_info ?.id_task ?: ""
        taskQuestionStatus.id_task = idTask
        taskQuestionStatus.id_book = idBook
        taskQuestionStatus.id_test = this.id_test
        taskQuestionStatus.num_part = this.num_part
        taskQuestionStatus.num_question = this.num_question
        taskQuestionStatus.update_at_unix = this.update_at_unix
        taskQuestionStatus.latest_is_correct = this.latest_is_correct
        taskQuestionStatus.latest_is_uneasy = this.latest_is_uneasy
        taskQuestionStatus.study_count = this.study_count
        taskQuestionStatus.read_count = this.read_count
        taskQuestionStatus.uncorrect_count = this.uncorrect_count
        taskQuestionStatus.uneasy_count = this.uneasy_count
        taskQuestionStatus.correct_rate = this.correct_rate
        taskQuestionStatus.uneasy_rate = this.uneasy_rate
        taskQuestionStatus.status = this.status
        taskQuestionStatus.has_dictated = this.has_dictated
        taskQuestionStatus.dictated_index = this.dictated_index
        taskQuestionStatus.need_send_to_server = this.need_send_to_server
        taskQuestionStatus.choiced_answer = this.choiced_answer
        taskQuestionStatus.need_update_history = this.need_update_history
        // The key is computed only after every other field is assigned, so any field it reads
        // already holds its copied value.
        taskQuestionStatus.primary_key = taskQuestionStatus.generatePrimaryKey()

        return taskQuestionStatus
    }
    fun convertToTaskModelIfRequired(
        task: TaskDetailResponse?,
        id_task: String?,
    ):TaskContentsQuestionStatus?{
        // A null task, a null task_info or a null need_new_study all count as false, so no task
        // model is made.
        val isNewTask = task?.task_info?.need_new_study ?: false
        if(!isNewTask){
            return null
        }
        return convertToTaskModel(task, id_task)
    }
    /**
     * Rebuilds the key from the current id_test, num_part and num_question; primary_key itself is
     * not updated.
     */
    fun generatePrimaryKey():String{
        return generatePrimaryKey(id_test, num_part, num_question)
    }
    /**
     * Maps the raw status Int through AcquiredStatusType.get on each read; nothing is cached.
     */
    val acquiredStatusType:AcquiredStatusType get() {
        return AcquiredStatusType.get(status)
    }
}
