package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.bugReport

/** 본문 텍스트 변경을 [FreetalkBugReportUiState]에 반영하는 Reducer */
class TextChangedReducer {
  fun reduce(state: FreetalkBugReportUiState, text: String): FreetalkBugReportUiState {
    // Stored untrimmed; blankness is judged only by the derived state properties.
    return state.copy(text = text)
  }
}
