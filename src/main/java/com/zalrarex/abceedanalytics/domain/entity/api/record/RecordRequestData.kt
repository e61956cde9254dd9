/*
 * Builds a serializable record payload from one stored test result and its per-question answer
 * rows. generateFromResult groups each answer row into a part by part number, then visits the
 * parts in ascending part order. For each part it counts correct answers, questions, uneasy flags
 * and time spent, and adds those figures to record-wide totals. Every timestamp in the record
 * comes from the result's date string, or from the current time if that string cannot be parsed.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.record

import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetailResponse
import com.zalrarex.abceedanalytics.domain.model.sqlite.TestResultDB
import com.zalrarex.abceedanalytics.domain.model.sqlite.TestResultDetailDB
import com.zalrarex.abceedanalytics.utils.LogUtils
import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Objects
import java.util.UUID

data class RecordRequestData(
    val id_user: String,
    val id_record: String,
    val id_book: String,
    val id_test: String,
    val id_task: String,
    val record_type: Int,
    val score: Int,
    val full_score: Int,
    val created_at_unix: Long,
    val start_at_unix: Long,
    val end_at_unix: Long,
    val consume_time: Double,
    var part_list: MutableList<RecordPartRequestData>,
    val id_cource: String,
    val contents_type: String,
    val name_solve_type: String,
    val hand_memo: String,
    val hand_img_url: String,
    val contents_tag: String
): Serializable {
    companion object {
        fun generateFromResult(id_user: String, result: TestResultDB, details: List<TestResultDetailDB>, task: TaskDetailResponse?): RecordRequestData {
            // Group the answer details by part number
            val partList = mutableMapOf<Int, RecordPartRequestData>()
            details.forEach {
                val detailData = RecordDetailRequestData.generateFromResult(it)
                LogUtils.TAG(this)
                Objects.toString(detailData)
                // Appends the detail to the part already held for this number, or starts a new
                // part with it as the first entry; the map assignment below stores either one
                // back.
                val record_data = partList[it.numPart]?.apply {
                    detail_list.add(detailData)
                } ?: RecordPartRequestData(
                        num_part = it.numPart
                    ).apply {
                        detail_list.add(detailData)
                    }
                partList[it.numPart] = record_data
            }

            // Sorting the keys orders part_list by part number, not by the order the details
            // arrived in; for example, details in parts 3, 1, 3 give the keys [1, 3].
            val keyList = ArrayList<Int>(partList.keys)
            Collections.sort(keyList)

            val partDataList = mutableListOf<RecordPartRequestData>()
            var totalScore = 0
            var totalCount = 0
            var totalTime = 0.0

            keyList.forEach {
                partList[it]?.apply {
                    var score = 0
                    var count = 0
                    var uneasyCount = 0
                    var consumeTime = 0.0

                    detail_list.forEach {
                        // An answer counts only when it equals true_answer exactly, and full_score
                        // is the question count, so each question is worth one point: 4 details
                        // with 3 matches give score 3 and full_score 4.
                        if(it.answer == it.true_answer){
                            score++
                        }

                        if(it.is_uneasy == 1) {
                            uneasyCount++
                        }

                        consumeTime += it.consume_time
                        count++
                    }

                    offset_part = 0
                    amount_question = count
                    this.score = score
                    full_score = count
                    this.uneasy_count = uneasyCount
                    this.consume_time = consumeTime
                    partDataList.add(this)
                    totalScore += score
                    totalCount += count
                    totalTime += consumeTime
                }
            }

            // Without a stored id_record, each call makes a new random id, so repeated calls give
            // different ids.
            val id = result.id_record ?: UUID.randomUUID().toString()
            // Unix seconds; if parsing with the "yyyy/MM/dd HH:mm" pattern throws ParseException,
            // the current time is kept.
            var timestamp = Date().time / 1000
            try {
                timestamp = SimpleDateFormat("yyyy/MM/dd HH:mm").parse(result.date).time / 1000
            } catch (e: ParseException) {
            }

            // Created, start and end times are all the same value, so they carry no duration;
            // consume_time holds the summed answer time instead.
            return RecordRequestData(
                    id_user = id_user,
                    id_record = id,
                    id_book = result.nameBook ?: "",
                    id_test = result.idTest ?: "",
                    id_task = task?.task_info?.id_task ?: "",
                    record_type = result.sloveType,
                    score = totalScore,
                    full_score = totalCount,
                    created_at_unix = timestamp,
                    start_at_unix = timestamp,
                    end_at_unix = timestamp,
                    consume_time = totalTime,
                    part_list = partDataList,
                    id_cource = "",
                    contents_type = "",
                    name_solve_type = result.name_solve_type ?: "",
                    hand_memo = "",
                    hand_img_url = "",
                    contents_tag = ""
            )
        }
    }

}
