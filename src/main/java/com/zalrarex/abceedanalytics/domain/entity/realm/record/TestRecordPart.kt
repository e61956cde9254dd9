/*
 * Stores one part of a test record as a Realm object that holds the part's score totals and its
 * list of per-question details. createFromResponse builds the part from an API part response, then
 * builds each question's detail from that same part, so every detail shares the part's record id
 * and part number. convertToEntity and convertToRequestData walk detail_list in order and convert
 * each detail the same way, producing the view entity or the upload payload.
 */
package com.zalrarex.abceedanalytics.domain.entity.realm.record

import com.zalrarex.abceedanalytics.domain.entity.api.record.RecordPartRequestData
import com.zalrarex.abceedanalytics.domain.entity.api.record.detail.RecordPartResponse
import com.zalrarex.abceedanalytics.domain.entity.view.record.TestRecordPartEntity

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class TestRecordPart(
    @PrimaryKey
    open var primary_key: String = "",
    open var id_record: String = "",
    open var num_part: Int = 0,
    open var amount_question: Int = 0,
    open var score: Int = 0,
    open var full_score: Int = 0,
    open var uneasy_count: Int = 0,
    open var consume_time: Double = 0.0,
    open var detail_list: RealmList<TestRecordDetail> = RealmList()
) : RealmObject() {

    companion object {
        /**
         * Joins record id and part number with "|", giving for example "r1|3". This is the prefix
         * of every detail key in that part, such as "r1|3|12".
         */
        fun generatePrimaryKey(id_record: String, num_part: Int): String {
            return "$id_record|$num_part"
        }

        fun createFromResponse(id_record: String, part: RecordPartResponse): TestRecordPart {
            return TestRecordPart().apply {
                this.id_record = id_record
                this.num_part = part.num_part
                this.amount_question = part.amount_question
                this.score = part.score
                this.full_score = part.full_score
                this.uneasy_count = part.uneasy_count
                this.consume_time = part.part_consume_time
                // Runs after id_record and num_part are set, and both the key and each detail
                // built in the loop below read those two fields. Setting them after the loop would
                // give the details an empty id and part 0.
                this.primary_key = generatePrimaryKey()
                // Adds one detail per question in response order. An empty question_list leaves
                // detail_list empty.
                part.question_list.forEach { res ->
                    val detail = TestRecordDetail.createFromResponse(this, res)
                    this.detail_list.add(detail)
                }
            }
        }
    }

    fun convertToEntity(): TestRecordPartEntity {
        return TestRecordPartEntity(
            primary_key = primary_key,
            id_record = id_record,
            num_part = num_part,
            amount_question = amount_question,
            score = score,
            full_score = full_score,
            uneasy_count = uneasy_count,
            consume_time = consume_time,
            detail_list = detail_list.map { it.convertToEntity() }
        )
    }

    /**
     * Converts the details in list order and copies them into a MutableList for the payload.
     */
    fun convertToRequestData(): RecordPartRequestData {
        return RecordPartRequestData(
            num_part,
            0,
            amount_question,
            score,
            full_score,
            uneasy_count,
            consume_time,
            detail_list.map { it.convertToRequestData() }.toMutableList()
        )
    }

    fun generatePrimaryKey(): String {
        return Companion.generatePrimaryKey(id_record, num_part)
    }
}
