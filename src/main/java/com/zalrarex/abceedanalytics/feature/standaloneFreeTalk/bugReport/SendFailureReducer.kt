package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.bugReport

/** 리포트 전송 실패를 [FreetalkBugReportUiState]에 반영하는 Reducer */
class SendFailureReducer {
  fun reduce(state: FreetalkBugReportUiState): FreetalkBugReportUiState {
    // Clearing isSending re-enables sending, so the user can retry.
    return state.copy(isSending = false, showError = true)
  }
}
