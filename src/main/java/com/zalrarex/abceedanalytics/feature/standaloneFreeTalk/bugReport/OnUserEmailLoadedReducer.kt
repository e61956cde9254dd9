package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.bugReport

/** 사용자의 이메일 로드 결과를 [FreetalkBugReportUiState]에 반영하는 Reducer */
class OnUserEmailLoadedReducer {
  fun reduce(state: FreetalkBugReportUiState, email: String): FreetalkBugReportUiState {
    // Only userEmail changes, so an existing non-null editedEmail stays the sender.
    return state.copy(userEmail = email)
  }
}
