/*
 * Stores one assigned task as a Realm object and answers whether a given part and question number
 * fall inside it. createFromTaskDetail builds the object from a TaskDetail. It copies the ids and
 * the task-wide question range, derives the goal count, and maps task_type onto a known TaskType.
 * It then adds one UsersTaskPart per part number, giving each part its own range when the detail
 * has one. isContain reads those parts back and falls back to the task-wide range where a part
 * bound is 0.
 */
package com.zalrarex.abceedanalytics.domain.entity.realm

import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetail
import com.zalrarex.abceedanalytics.domain.entity.api.record.acquire.AcquiredTaskRequestData
import com.zalrarex.abceedanalytics.domain.value.TaskType
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.LogUtils
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

open class UsersTask(
                      @PrimaryKey
                      open var id_task: String = "",
                      open var id_book: String = "",
                      open var id_test: String = "",
                      open var goal_question_num: Int = 0,
                      open var amount_question: Int = 0, // テストに出題される問題の数
                      open var task_type: Int = 0, // タスクタイプが定義されているenumのRawValueをそのまま保持する
                      open var solve_type: Int = 0, // リアルタイムか

                      open var start_num_question: Int = 0, // テストに対する、この範囲はこのテストのこの範囲という指定を定義
                      open var end_num_question: Int = 0, // テストに対する、この範囲はこのテストのこの範囲という指定を定義

                      open var deadline: Date = Date(), // タスクの期限


                      open var is_completed: Int = 0, // タスク完了状態
                      open var is_sent: Int = 0, // タスク更新送信済み

                      open var part_list: RealmList<UsersTaskPart> = RealmList()
) : RealmObject() {

    /**
     * 指定した大問と問題番号がこのタスクに含まれるかを判断します
     *
     *
     * @param num_part Int
     * @param num_question Int
     * @return Boolean 含まれているならtrueを返します
     */
    fun isContain(num_part: Int, num_question: Int): Boolean {
        // Every part whose num_part matches is checked, and the first matching range that holds
        // the question returns true.
        part_list.forEach { part ->
            if (part.num_part == num_part) {
                var start_num: Int = part.start_num_question
                var end_num: Int = part.end_num_question

                // 大問に問題番号の範囲がなければタスク全体の範囲を使う
                if (start_num == 0) start_num = start_num_question
                // A bound of 0 means unset. For example, part range 0..0 with task range 1..30
                // tests question 12 against 1..30, which gives true.
                if (end_num == 0) end_num = end_num_question

                // Both ends of the range are inclusive.
                if (start_num <= num_question &&
                        num_question <= end_num) {
                    LogUtils.TAG(this)
                    return true
                }
            }
        }

        LogUtils.TAG(this)
        // This is reached when no part matches or the question lies outside every matching range,
        // so an empty part_list gives false.
        return false
    }

    fun convertToRequestData(): AcquiredTaskRequestData {
        // Only the task id goes into the request.
        return AcquiredTaskRequestData(id_task!!)
    }


    companion object {
        fun createFromTaskDetail(taskDetail: TaskDetail): UsersTask {
            val usersTask = UsersTask()
            // Each !! throws when that TaskDetail field is null, so the whole build fails instead
            // of storing defaults.
            usersTask.id_task = taskDetail.id_task!!
            usersTask.id_book = taskDetail.id_book!!
            usersTask.id_test = taskDetail.id_test!!
            // solve_type is optional, and null becomes 0.
            usersTask.solve_type = taskDetail.solve_type?.toInt() ?: 0
            usersTask.start_num_question = taskDetail.start_num_question!!
            usersTask.end_num_question = taskDetail.end_num_question!!

            usersTask.amount_question = taskDetail.amount_question!!
            // acquire_goal is a percentage of amount_question, rounded up: 75 with 30 questions
            // gives 22.5, which becomes 23.
            usersTask.goal_question_num = Math.ceil(taskDetail.run { acquire_goal!!.toDouble() / 100 * amount_question }).toInt()

            // enumに存在するものと比較して作成し、なければMARKSHEET_TESTを作成する
            usersTask.task_type = TaskType.values().filter { it.rawValue == taskDetail.task_type}.firstOrNull()?.rawValue ?: TaskType.MARKSHEET_TEST.rawValue

            if (taskDetail.dead_line != null) {
                // A string that fails to parse falls back to the current time, as does a missing
                // dead_line through the default.
                usersTask.deadline = CommonUtils.convertStringToDate(taskDetail.dead_line!!) ?: Date()
            }

            // This maps each part number to its (start, end) question range, so the loop below
            // only does lookups.
            val part_question_dic: HashMap<Int, Pair<Int, Int>> = taskDetail.createPartQuestionDict()

            taskDetail.num_part_list!!.forEach { num_part: Int ->
                val usersTaskPart = UsersTaskPart()

                usersTaskPart.let {
                    it.num_part = num_part
                    // The key is the task id, an underscore and the part number, so parts of
                    // different tasks get distinct keys.
                    it.primary_key = taskDetail.id_task + "_" + num_part
                    val range = part_question_dic.get(num_part)
                    // A part with no entry keeps 0..0, which isContain reads as the task-wide
                    // range.
                    if (range != null) {
                        usersTaskPart.start_num_question = range.first
                        usersTaskPart.end_num_question = range.second
                    }
                }

                // Parts are appended in num_part_list order.
                usersTask.part_list.add(usersTaskPart)
            }
            return usersTask
        }
    }
}
