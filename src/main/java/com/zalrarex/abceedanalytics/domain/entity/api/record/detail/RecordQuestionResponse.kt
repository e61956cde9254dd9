/*
 * Holds one answered question from a record-detail API response and builds a TestResultDetailDB
 * row from it. The conversion turns most fields into strings, shifts the answer index down by one
 * and converts seconds to milliseconds.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.record.detail

import com.zalrarex.abceedanalytics.domain.model.sqlite.TestResultDetailDB
import java.io.Serializable

data class RecordQuestionResponse(
    val num_question:Int,
    val answer:Int,
    val true_answer:Int,
    val is_correct:Int,
    val is_uneasy:Int,
    val consume_time:Double,
    val sound_start_position:Double,
    val sound_file_name:String,
    val allotment:Int,
    val grouping_key: String,
    val grouping_type:Int,
    val inputted_answer: String?,
    val question_unique_key:String,
    val title_question: String?): Serializable{
  /**
   * Example: answer 3 is stored as "2", and consume_time 1.2345 becomes "1234" because toLong
   * truncates. numPart and idDetailPart are set after construction, and id keeps only its low 32
   * bits when narrowed to Int.
   */
  fun convertToSQLiteModel(num_part:Int,id:Long) = TestResultDetailDB(
      sound_start_position.toString(),
      "1",
      sound_file_name,
      num_question.toString(),
      true_answer.toString(),
      (answer-1).toString(),
      is_uneasy.toString(),
      (consume_time*1000).toLong().toString(),
      "0",
      allotment,
      grouping_key,
      grouping_type,
      title_question).also { test -> test.numPart = num_part
   test.idDetailPart = id.toInt()
  }
}
