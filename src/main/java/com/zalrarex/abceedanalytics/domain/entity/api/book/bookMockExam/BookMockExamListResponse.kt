/*
 * Models a mock-exam list as tests, each holding its solve options, with all three classes
 * implementing java.io.Serializable. Moshi's @Json annotations map differently named JSON keys
 * onto these properties.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.bookMockExam

import java.io.Serializable
import com.squareup.moshi.Json

data class BookMockExamListResponse(
    val test_list: List<Test>
) : Serializable {
    data class Test(
        val id_test: String,
        val name_test: String,
        @Json(name = "solve_type_list")
        val solve_list: List<Solve>
    ) : Serializable {
        data class Solve(
            @Json(name = "solve_type")
            val num_solve: Int,
            @Json(name = "name_solve_type")
            val name_solve: String,
            val has_breakpoint: Boolean,
            val amount_question: Int,
        ) : Serializable
    }
}
