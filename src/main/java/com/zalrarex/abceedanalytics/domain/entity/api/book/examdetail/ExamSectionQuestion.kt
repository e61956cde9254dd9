/*
 * A single question inside a part, with its true_answer value.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.examdetail

import java.io.Serializable

data class ExamSectionQuestion(
    var id_question : String,
    var num_question : Int,
    var true_answer : Int,
    var sound_file_name : String?,
    var sound_start_position : Double,
    var allotment : Int?,
    var grouping_key : String?,
    var grouping_type : Int?,
    var title_question : String?
) : Serializable
