/*
 * Enumerates question progress states. Each state carries the string Moshi uses as its JSON name,
 * that same string keys the reverse lookup, and each state maps to an AcquiredStatusType.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.videos

import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.squareup.moshi.Json

enum class QuestionStatus(val value: String) {
    @Json(name = "clear")
    Clear("clear"),
    @Json(name = "incomplete")
    Incomplete("incomplete"),
    @Json(name = "not_started")
    NotStarted("not_started");

    companion object {
        val valueToType: Map<String, QuestionStatus> = entries.associateBy(QuestionStatus::value)

        /**
         * Unknown strings, such as "done", give null rather than NotStarted.
         */
        fun from(value: String): QuestionStatus? = valueToType[value]

        fun getDefault(): QuestionStatus = NotStarted
    }

    fun toAcquiredStatus(): AcquiredStatusType = when(this){
        Clear -> AcquiredStatusType.ACQUIRED
        Incomplete -> AcquiredStatusType.NEED_REVIEW
        NotStarted -> AcquiredStatusType.UNANSWERED
    }
}
