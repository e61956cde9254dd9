package com.zalrarex.abceedanalytics.feature.ebook

import com.zalrarex.abceedanalytics.mvi.UiEffect

/** 일회성 사이드이펙트 (navigation / dialog 등). */
sealed interface EbookReaderEffect : UiEffect {
    /**
     * Objects carry no data, so every emission of this effect is the same instance.
     */
    object NavigateBack : EbookReaderEffect
    /**
     * Carries no payload; it only signals that permission has expired.
     */
    object PermissionExpired : EbookReaderEffect
    /** 새 revision 업데이트 안내. */
    object ShowRevisionUpdateNotification : EbookReaderEffect
    /** 다운로드 확인 다이얼로그 표시. */
    object ShowDownloadConfirmDialog : EbookReaderEffect
    /** 삭제 확인 다이얼로그 표시. */
    object ShowDeleteConfirmDialog : EbookReaderEffect
    /** 다운로드 취소 확인 다이얼로그 표시. */
    object ShowCancelDownloadConfirmDialog : EbookReaderEffect
    /** 삭제 실패 표시. */
    object ShowDeleteError : EbookReaderEffect
    /** 다운로드 실패 표시 (사유 포함). */
    data class ShowDownloadError(val reason: DownloadErrorReason) : EbookReaderEffect
    /** 선택한 텍스트와 그 문장의 미리보기 표시. */
    data class ShowPhrasePreview(val selectedText: String, val sentence: String?) : EbookReaderEffect
    /** 해당 페이지로 스크롤. */
    data class ScrollToPage(val page: Int) : EbookReaderEffect
}
