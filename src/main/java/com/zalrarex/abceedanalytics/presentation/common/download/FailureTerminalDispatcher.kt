package com.zalrarex.abceedanalytics.presentation.common.download

/**
 * Failure terminal action: tells the owner's part callback that the content part
 * download did not finish successfully (`finishContentPartDownload(false)`).
 */
internal object FailureTerminalDispatcher : Function1<DownloadablePresenter.TerminalOwner, Unit> {
    /**
     * When no part callback is set, the failure is not reported anywhere.
     */
    override fun invoke(owner: DownloadablePresenter.TerminalOwner) {
        owner.partCallBack?.finishContentPartDownload(false)
    }
}
