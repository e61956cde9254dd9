/*
 * Holds one part of a test record, with its totals and per-question details, and converts the part
 * into a TestRecordPart. The part copies its own fields, then each detail converts itself.
 */
package com.zalrarex.abceedanalytics.domain.entity.view.record

import com.zalrarex.abceedanalytics.domain.entity.realm.record.TestRecordPart
import java.io.Serializable

data class TestRecordPartEntity (
    val primary_key: String = "",
    val id_record: String = "",
    val num_part: Int = 0,
    val amount_question: Int = 0,
    var score: Int = 0,
    var full_score: Int = 0,
    var uneasy_count: Int = 0,
    var consume_time: Double = 0.0,
    val detail_list: List<TestRecordDetailEntity>
): Serializable {
    fun convertToRealmModel(): TestRecordPart {
        val record = TestRecordPart()
        record.primary_key = primary_key
        record.id_record = id_record
        record.num_part = num_part
        record.amount_question = amount_question
        record.score = score
        record.full_score = full_score
        record.uneasy_count = uneasy_count
        record.consume_time = consume_time
        // Details are converted and appended in list order, so the question order is kept; an
        // empty list adds nothing.
        detail_list.forEach {
            record.detail_list.add(it.convertToRealmModel())
        }
        return record
    }
}
