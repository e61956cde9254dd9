package com.zalrarex.abceedanalytics.feature.ebook

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable

/**
 * UI 상태 타입 - 3가지 분기
 */
@Immutable
sealed interface EbookDownloadStatus {
    // 1. 미다운로드 상태
    @Stable
    object NotDownloaded : EbookDownloadStatus

    // 2. 다운로드 중 상태
    @Stable
    data class Downloading(val progress: Float) : EbookDownloadStatus

    // 3. 다운로드 완료
    @Stable
    object Downloaded : EbookDownloadStatus
}
