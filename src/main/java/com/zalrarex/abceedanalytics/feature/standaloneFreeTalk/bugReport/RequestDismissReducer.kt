package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.bugReport

/** 사용자가 버그 리포트를 닫으려고 할 때, 진행 중인 전송이 아니면 hard dismiss 대신 confirm 다이얼로그 표시 */
class RequestDismissReducer {
  fun reduce(state: FreetalkBugReportUiState): FreetalkBugReportUiState {
    // While a send is in flight, dismiss requests return the state unchanged.
    if (state.isSending) return state
    return state.copy(showDiscardConfirm = true)
  }
}
