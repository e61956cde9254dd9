package com.zalrarex.abceedanalytics.presentation.common.download

import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.utils.extension.logWarn

/**
 * This is the batch failure handler. It hands the failure to the consumer when eligible and
 * accepted, otherwise it shows the UNKNOWN error dialog.
 */
internal class NotifyFailureTerminalLambda(
    private val continuationEligible: Boolean,
    private val continuationRequestToken: Long?,
) : (DownloadablePresenter.TerminalOwner) -> Unit {
    override fun invoke(terminal: DownloadablePresenter.TerminalOwner) {
        // The consumer may take over the failure and continue the study instead of showing the error dialog.
        if (continuationEligible && terminal.callBack.continueStudyOnDownloadFailure(continuationRequestToken)) {
            terminal.logWarn("DL.study_continued_on_failure: batch terminal handled by consumer", false)
            return
        }
        terminal.callBack.showDownloadErrorDialog(UseCaseErrorType.UNKNOWN)
    }
}
