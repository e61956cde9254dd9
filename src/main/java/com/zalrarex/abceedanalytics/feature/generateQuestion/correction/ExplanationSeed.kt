/*
 * Bundles question ids, questions and answers into one Serializable value, and EMPTY is a shared
 * all-empty instance.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import java.io.Serializable

/** 문항 ID, 질문, 답변 목록의 스냅샷. */
internal data class ExplanationSeed(
    val ids: List<Int>,
    val questions: List<String>,
    val answers: List<String>,
) : Serializable {
    companion object {
        /**
         * One shared instance whose three lists are all empty.
         */
        val EMPTY = ExplanationSeed(emptyList(), emptyList(), emptyList())
    }
}
