package com.zalrarex.abceedanalytics.feature.ebook

/**
 * Cause reported when an ebook download fails. There is no success value.
 */
enum class DownloadErrorReason {
    NETWORK, // 네트워크 에러
    INSUFFICIENT_STORAGE, // 저장 공간 부족
    LOCAL_READ_FAILED, // 로컬 읽기 실패
}
