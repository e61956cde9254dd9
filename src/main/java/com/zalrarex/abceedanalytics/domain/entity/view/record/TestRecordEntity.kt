/*
 * Holds one test record for display as a single flat, serializable value, and also serves as a
 * FreeWritingTaskRecord. It can be built with the primary constructor or, for free-writing tasks,
 * with the shorter secondary constructor, which fills in the rest with defaults. Two converters
 * turn it into storage models: a slim legacy TestResult for the SQLite list view, and a full Realm
 * TestRecord whose parts are converted one by one.
 */
package com.zalrarex.abceedanalytics.domain.entity.view.record

import com.zalrarex.abceedanalytics.domain.entity.api.book.writing.recognition.BookRecognitionRecord
import com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecord
import com.zalrarex.abceedanalytics.domain.model.sqlite.TestResult
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.extension.empty
import java.io.Serializable
import java.util.Date

/**
 * part_list, contents_type, is_contents and is_task have no defaults, so every caller must supply
 * them. Score, timing, grading and handwriting fields are var, so a copy's values can change after
 * it is built.
 */
data class TestRecordEntity(
    val id_record: String = String.empty,
    val id_task: String = String.empty,
    val id_book: String = String.empty,
    val id_test: String = String.empty,
    val img_url: String = String.empty,
    val name_book: String = String.empty,
    val name_test: String = String.empty,

    var score: Int = 0,
    var full_score: Int = 0,
    var has_finished: Int = 0,
    val create_at: Date = Date(),
    val start_at: Date = Date(),
    var end_at: Date = Date(),
    var consume_time: Double = 0.0,
    val name_solve_type: String = String.empty,
    val solve_type: Int = 0,
    var has_graded: Boolean = false,
    val part_list: List<TestRecordPartEntity>,
    val id_cource: String = String.empty,
    val contents_type: ContentsTestType?,
    val contents_type_string: String = String.empty,
    val is_contents: Int,
    val is_task: Int,
    val is_confirm_test_result: Boolean = false,

    val mark_id: Int = 0,

    var hand_memo: String = String.empty,
    var hand_img_url: String = String.empty,
    var contents_tag: String = String.empty,
    override val correction_state: BookRecognitionRecord.CorrectionState? = BookRecognitionRecord.CorrectionState.Completed,

    override val evaluation: String? = null,

    override val is_achieved: Boolean? = null,

    override val rewrite_source_id_record: String? = null,

    override val submit: Boolean = false,

    override val word_count: Int = 0,

    override val ai_corrections: Boolean? = null,
    override val ai_evaluation: Boolean? = null,
) : Serializable, FreeWritingTaskRecord {

    // Null ids become empty strings. The parts list is empty, contents_type is null and is_task is
    // 0. The given correctionState is used as is, even when null, instead of the Completed
    // default. All other fields take the primary defaults, so score is 0 and create_at and
    // start_at are the time of construction.
    constructor(
        isContents: Int,
        rewriteSourceIdRecord: String?,
        wordCount: Int,
        correctionState: BookRecognitionRecord.CorrectionState?,
        evaluation: String?,
        isAchieved: Boolean?,
        submit: Boolean,
        endAt: Date,
        idTask: String?,
        idBook: String?,
        idRecord: String?,
        aiCorrections: Boolean?,
        aiEvaluation: Boolean?
    ) : this(
        id_record = idRecord ?: String.empty,
        id_task = idTask ?: String.empty,
        id_book = idBook ?: String.empty,
        end_at = endAt,
        part_list = listOf(),
        contents_type = null,
        is_contents = isContents,
        is_task = 0,
        correction_state = correctionState,
        evaluation = evaluation,
        is_achieved = isAchieved,
        rewrite_source_id_record = rewriteSourceIdRecord,
        submit = submit,
        word_count = wordCount,
        ai_corrections = aiCorrections,
        ai_evaluation = aiEvaluation
    )

    // Only the fields the legacy list view shows are copied. Ids, flags and parts are dropped, and
    // mark_id becomes idTestResult.
    fun convertToOldModel(): TestResult {
        val record = TestResult()
        record.img = img_url
        record.name = name_test
        record.nameBook = name_book
        record.nameSolveType = name_solve_type
        // end_at is passed to CommonUtils.convertDateToString, so the result is text in whatever
        // format that helper uses.
        record.dateTime = CommonUtils.convertDateToString(end_at)
        record.score = score
        record.full_score = full_score
        record.idTestResult = mark_id
        return record
    }

    fun convertToRealmModel(): TestRecord {
        val record = TestRecord()
        record.id_record = id_record
        record.id_task = id_task
        record.id_book = id_book
        record.id_test = id_test
        record.img_url = img_url
        record.name_book = name_book
        record.name_test = name_test
        record.score = score
        record.full_score = full_score
        record.has_finished = has_finished
        record.create_at = create_at
        record.start_at = start_at
        record.end_at = end_at
        record.consume_time = consume_time
        record.name_solve_type = name_solve_type
        record.solve_type = solve_type
        // Realm stores the string form, so the contents_type enum is not persisted.
        record.contents_type = contents_type_string
        record.is_contents = is_contents
        // Every converted record is marked as already sent to the server, whatever its source.
        record.has_sent_to_server = true
        record.hand_memo = hand_memo
        record.hand_img_url = hand_img_url
        record.contents_tag = contents_tag
        // Each part is converted in list order and appended to the new record's list. An empty
        // part_list adds nothing.
        part_list.forEach {
            record.part_list.add(it.convertToRealmModel())
        }
        return record
    }
}
