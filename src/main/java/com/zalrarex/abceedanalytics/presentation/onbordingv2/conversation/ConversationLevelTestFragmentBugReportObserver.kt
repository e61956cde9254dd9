/*
 * Callback for feedback results that waits for the one carrying this bug report's request id. When
 * it arrives, it clears the shared lock, sets isError if the result is an error, and stops
 * observing reportResponse for the fragment's view lifecycle.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2.conversation

import com.zalrarex.abceedanalytics.domain.usecase.conversation.FeedbackResult
import java.util.UUID
import kotlin.jvm.internal.Ref

/**
 * bug reportのレスポンスが返却されたかどうかの検知
 * @param lock: 検知するまでTrueになる
 * @param isError: エラーの場合にtrue
 */
internal class ConversationLevelTestFragmentBugReportObserver(private val bugReportId: UUID,
    private val lock: Ref.BooleanRef, private val isError: Ref.BooleanRef, private val fragment: ConversationLevelTestFragment) :
    (FeedbackResult) -> Unit {
    @Override
    override fun invoke(result: FeedbackResult) {
        if (result.requestId == bugReportId) {
            lock.element = false
            if (result is FeedbackResult.ResultError) {
                isError.element = true
            }
            // removeObservers drops every reportResponse observer tied to this view lifecycle
            // owner, not only this one.
            fragment.levelTestVm.reportResponse.removeObservers(fragment.viewLifecycleOwner)
        }
    }
}
