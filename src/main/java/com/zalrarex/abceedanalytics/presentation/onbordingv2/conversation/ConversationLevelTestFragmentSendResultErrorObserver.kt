/*
 * LiveData observer for training errors that acts only on the error whose request id equals the
 * given UUID. It then hides progress, detaches itself from requestError, drops the levelTestResult
 * observers for the view lifecycle, and shows the bug-report frame.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2.conversation

import androidx.lifecycle.Observer
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationTrainingError
import java.util.UUID

class ConversationLevelTestFragmentSendResultErrorObserver(
    private val uuid: UUID,
    private val fragment: ConversationLevelTestFragment
) : Observer<ConversationTrainingError> {
    override fun onChanged(errorResult: ConversationTrainingError) {
        if (errorResult.requestId == uuid) {
            fragment.showProgress(false)
            fragment.levelTestVm.requestError.removeObserver(this)
            fragment.levelTestVm.levelTestResult.removeObservers(fragment.viewLifecycleOwner)
            fragment.showBugReportFrame(uuid)
        }
    }
}
