/*
 * Holds the question items as a UiState, empty by default.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult

import com.zalrarex.abceedanalytics.mvi.UiState

data class QuestionListState(
    val questionList: List<QuestionListItem> = listOf<QuestionListItem>()
): UiState
