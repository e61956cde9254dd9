/*
 * Builds a log summary with one line per placement result. Each line gives the key formatted by
 * keyForLog, the status, the reason text with its raw reason value, and whether the download
 * succeeded.
 */
package com.zalrarex.abceedanalytics.presentation.common.download

import com.zalrarex.abceedanalytics.presentation.common.download.DownloadablePresenter.FilePlacementResult
import com.zalrarex.abceedanalytics.utils.DownloadLogUtils

/** 配置結果のログ用要約を作る */
internal fun DownloadablePresenter.placementSummary(placementResults: List<FilePlacementResult>): String {
    // Each line is built only from the result's status.
    val parts = placementResults.map { item: FilePlacementResult ->
        "key=" + DownloadLogUtils.keyForLog(item.status.key) +
            ", status=" + item.status.statusString +
            ", reason=" + item.status.reasonString +
            "(" + item.status.reason + ")" +
            ", downloadSuccess=" + item.status.isSuccess
    }
    // Lines are joined with newlines, so an empty list gives an empty summary.
    return parts.joinToString(separator = "\n")
}
