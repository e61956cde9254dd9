/*
 * Describes one exam section; its parts sit nested in part_list.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.examdetail

import java.io.Serializable

data class ExamSection (
    var num_section : Int,
    var name_section : String,
    var type_sheet : Int,
    var part_list : List<ExamSectionPart>
) : Serializable
