package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.bugReport

/** 리포트 전송 성공을 [FreetalkBugReportUiState]에 반영하는 Reducer */
class SendSuccessReducer {
  fun reduce(state: FreetalkBugReportUiState): FreetalkBugReportUiState {
    // Text is kept, so sending is enabled again if it is non-blank.
    return state.copy(isSending = false, showSuccess = true)
  }
}
