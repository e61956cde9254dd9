/*
 * Serializable response wrapping a list of Content-typed sections.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam

import java.io.Serializable

data class MockExamAnswerResponse(
    val section_list: List<Section<Content>>
) : Serializable
