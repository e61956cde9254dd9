/*
 * Result of grading a writing answer: perfect, close, wrong or unanswered.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.writing

enum class AnswerStatus {
    Perfect,
    Close,
    Wrong,
    UnAnswer
}
