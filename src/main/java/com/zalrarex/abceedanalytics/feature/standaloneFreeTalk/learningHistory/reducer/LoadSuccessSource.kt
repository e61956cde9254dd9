/*
 * Carries a successful history load into LoadSuccessReducer: the items to show and a filter header
 * that may be null.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learningHistory.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkLearningHistoryContract

data class LoadSuccessSource(
    val historyList: List<StandaloneFreeTalkLearningHistoryContract.HistoryItemUiModel>,
    val filterHeader: StandaloneFreeTalkLearningHistoryContract.FilterHeaderUiModel?
)
