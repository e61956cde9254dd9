/*
 * Records why a page request was started by AnswerHistoryPagingController.
 */
package com.zalrarex.abceedanalytics.presentation.studyrecord

enum class AnswerHistoryRequestKind {
    INITIAL,
    PAGINATION,
    RETRY,
    RELOAD
}
