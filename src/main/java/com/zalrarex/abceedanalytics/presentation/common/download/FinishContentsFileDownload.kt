/*
 * Reports success to the main callback and forwards the study-start token, which may be null.
 */
package com.zalrarex.abceedanalytics.presentation.common.download

internal fun DownloadablePresenter.finishContentsFileDownload(studyStartRequestToken: Long?) {
    mCallBack.finishDownload(true, studyStartRequestToken)
}
