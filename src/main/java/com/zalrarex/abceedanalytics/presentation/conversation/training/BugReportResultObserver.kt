/*
 * Observes feedback results and reacts only to the one whose request ID matches the bug report,
 * clearing the shared lock flag, setting the shared error flag on failure and then detaching.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.training

import com.zalrarex.abceedanalytics.domain.usecase.conversation.FeedbackResult
import java.util.UUID
import kotlin.jvm.internal.Ref

internal class BugReportResultObserver(
    private val bugReportId: UUID,
    private val lock: Ref.BooleanRef,
    private val isError: Ref.BooleanRef,
    private val fragment: ConversationTrainingFragment
) : Function1<FeedbackResult, Unit> {

    override fun invoke(it: FeedbackResult) {
        // Results for other requests are ignored and leave this observer attached.
        if (it.requestId == bugReportId) {
            lock.element = false
            if (it is FeedbackResult.ResultError) {
                isError.element = true
            }
            // removeObservers with an owner drops every observer of reportResponse tied to the
            // view lifecycle, not only this one.
            fragment.trainingVm.reportResponse.removeObservers(
                fragment.viewLifecycleOwner
            )
        }
    }
}
