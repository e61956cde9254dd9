/*
 * One part within a section, holding its questions and optional sound settings, all Serializable.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.examdetail

import java.io.Serializable

data class ExamSectionPart(
    var num_part : Int,
    var name_part : String,
    var amount_question : Int,
    var num_mark : Int,
    var sound_type : Int,
    var sound_file_url : String?,
    var sound_file_name : String?,
    var sound_start_position : Double?,
    var estimated_time : Double,
    var question_list : List<ExamSectionQuestion>
) : Serializable
