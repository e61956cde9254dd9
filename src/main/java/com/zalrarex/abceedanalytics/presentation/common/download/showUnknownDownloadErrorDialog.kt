/*
 * Shows the download error dialog through mCallBack, always with UseCaseErrorType.UNKNOWN instead
 * of a specific error type.
 */
package com.zalrarex.abceedanalytics.presentation.common.download

import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

internal suspend fun showUnknownDownloadErrorDialog(presenter: DownloadablePresenter) {
    presenter.mCallBack.showDownloadErrorDialog(UseCaseErrorType.UNKNOWN)
}
