/*
 * Holds a solve type's integer code, name and is_sound_exist value, plus a reassignable
 * ExamSectionPart list that defaults to empty.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.detail

import com.zalrarex.abceedanalytics.domain.entity.api.book.examdetail.ExamSectionPart
import java.io.Serializable

data class BookDetailSolveType(
        val solve_type: Int,
        val name_solve_type: String,
        val is_sound_exist: Int,
        var part_list: List<ExamSectionPart> = emptyList()
) : Serializable
