/*
 * Models one classroom task record: its book and test, question range, goals, section-level solve
 * types and per-task study and anti-cheating settings. The class works with both kotlinx
 * serialization and Java serialization. Its one method turns the solve-type sections into a lookup
 * from part number to question range.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.classroom.task

import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BookDetailAlbum
import java.io.Serializable
import kotlinx.serialization.Serializable as KSerializable

/**
 * Several fields are var, including solve_type_list, so createPartQuestionDict reflects whatever
 * list is assigned at the time of the call.
 */
@KSerializable
data class TaskDetail(
    val id_task: String,
    val name_task: String,
    val task_type: Int,
    val acquire_goal: Int,
    val acquired_ratio: Float,
    val img_url: String?,
    val id_book: String,
    val id_test: String,
    val solve_type: Int?,
    val name_book: String,
    val book_type: String,
    val name_test: String,
    val name_solve_type: String?,
    val name_range: String,
    val start_num_question: Int, // 起始題目編號
    val end_num_question: Int, // 結束題目編號
    val amount_question: Int, // 題數
    val is_vocab: Int?,
    val jtoe_answer_type: JtoEAnswerType?,
    val paid_sound: Int?,
    val ignore_marksheet: Int?,
    val has_contents: Int,
    val create_at: String,
    val dead_line: String?,
    val num_part_list: List<Int> = emptyList(),
    var solve_type_list: List<TaskSolveType> = emptyList(),
    val allow_multiple_try: Int,
    val quiz_goal: Int,
    val amount_quiz: Int,
    val album_list: List<BookDetailAlbum> = emptyList(),
    var need_new_study: Boolean,
    val word_option_study_type: WordOptionStudyType? = null,
    var task_description: String? = null,
    var live_url: String?,
    var allow_show_answer: Boolean,
    var is_recommend_task: Boolean?,
    var child_id_task_list: List<String>?,
    val pronounce_test_type: String? = "",
    val option_study_type: String?,
    val allow_sw_retry: Boolean,
    val pronounce_threshold: Int?, // 發音判定分數
    val option_study_type_list: List<String>?,
    val is_repetitive_drill: Boolean?,
    val dictation_answer_type: DictationAnswerType?, // 聽打測驗設定
    val cheating_prevention_settings: CheatingPreventionSettings?, // 作弊防範設定
    val ai_corrections: Boolean? = null,
    val ai_evaluation: Boolean? = null,
    val deny_after_time_limit: Boolean? = null,
) : Serializable {
    /**
     * 使用 map 收集 part_id 與對應的題目範圍。
     *
     * 回傳格式：
     * ```
     * {
     *   part_id_1: (start_num_question, end_num_question),
     *   part_id_2: (start_num_question, end_num_question),
     *   ...
     * }
     * ```
     */
    fun createPartQuestionDict(): HashMap<Int, Pair<Int, Int>> =
        solve_type_list.fold(HashMap()) { result, solveType ->
            solveType.num_part_list?.forEach { partId ->
                result[partId] = solveType.start_num_question to solveType.end_num_question
            }
            // Returning the same HashMap each step makes every solve type write into one map. A
            // later solve type overwrites an earlier one that shares a part id, and a null
            // num_part_list adds nothing. For example, A with parts [1,2] and range 1–10, followed
            // by B with part [2] and range 11–20, yields {1:(1,10), 2:(11,20)}.
            result
        }
}
