/*
 * Root of the exam-detail data, holding the list of sections.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.examdetail

import java.io.Serializable

data class BookExamDetailResponse(
    val section_list : List<ExamSection>
) : Serializable{
}
