package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.bugReport

/** 리포트 전송 시작을 [FreetalkBugReportUiState]에 반영하는 Reducer */
class SendStartReducer {
  fun reduce(state: FreetalkBugReportUiState): FreetalkBugReportUiState {
    // Clears any earlier error so it is hidden while retrying.
    return state.copy(isSending = true, showError = false)
  }
}
