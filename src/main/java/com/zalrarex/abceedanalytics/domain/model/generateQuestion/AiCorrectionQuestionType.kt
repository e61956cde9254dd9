/*
 * Maps each AI correction task kind to its string value.
 */
package com.zalrarex.abceedanalytics.domain.model.generateQuestion

/**
 * AI添削タスク種別。
 */
enum class AiCorrectionQuestionType(val value: String) {
    WRITING("writing"),
    SPEAKING("speaking"),
    READING("reading");

    companion object {
        /**
         * The match is exact and case-sensitive, so null or unknown input such as "Writing" yields
         * null.
         */
        fun fromValue(value: String?): AiCorrectionQuestionType? =
            entries.firstOrNull { it.value == value }
    }
}
