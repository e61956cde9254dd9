package com.zalrarex.abceedanalytics.presentation.studyrecord

/**
 * A null or blank question number becomes empty, and a non-positive full score drops the score,
 * e.g. "Q3", 7, 10 gives "Q3 (7/10)".
 */
fun buildAnswerHistoryTitle(questionNumber: String?, score: Int, fullScore: Int): String {
    val displayQuestionNumber = questionNumber?.takeIf { it.isNotBlank() }.orEmpty()
    if (fullScore <= 0) return displayQuestionNumber
    val scoreText = "($score/$fullScore)"
    return if (displayQuestionNumber.isEmpty()) scoreText else "$displayQuestionNumber $scoreText"
}

fun shouldScrollToTopAfterResponse(
    requestKind: AnswerHistoryRequestKind?,
    hasItems: Boolean,
): Boolean = requestKind == AnswerHistoryRequestKind.RELOAD && hasItems

fun shouldShowFullScreenError(
    isFirstPage: Boolean,
    requestKind: AnswerHistoryRequestKind?,
    hasExistingItems: Boolean,
): Boolean {
    // Only first-page failures replace the list; a failed reload with items on screen keeps them.
    if (!isFirstPage) return false
    return requestKind != AnswerHistoryRequestKind.RELOAD || !hasExistingItems
}
