/*
 * Defines the inputs that the ebook reader's view model takes through handleIntent, split into UI
 * actions and other events. The activity hands handleIntent to the screen as its onIntent
 * callback, and it also sends some intents itself.
 */
package com.zalrarex.abceedanalytics.feature.ebook

import com.zalrarex.abceedanalytics.domain.value.AudioSpeed

/** 사용자 액션 + 외부 이벤트를 통합한 Intent. */
sealed interface EbookReaderIntent {
    // --- UI 액션 ---
    object Retry : EbookReaderIntent
    object ToggleAudioPlayPause : EbookReaderIntent
    data class AudioSeekTo(val progress: Float) : EbookReaderIntent
    object AudioRewind3s : EbookReaderIntent
    object AudioForward3s : EbookReaderIntent
    data class AudioSpeedChanged(val speed: AudioSpeed) : EbookReaderIntent
    /**
     * The activity sends this once the book state first becomes Success after the media controller
     * connects, so the audio for the shown page is prepared.
     */
    object ReloadCurrentPageAudio : EbookReaderIntent
    data class AudioExpandedChanged(val isExpanded: Boolean) : EbookReaderIntent
    /**
     * rightPageIndex defaults to null, so a sender may report a single page index.
     */
    data class OnPageChanged(val pageIndex: Int, val rightPageIndex: Int? = null) : EbookReaderIntent
    object OpenSearch : EbookReaderIntent
    object CloseSearch : EbookReaderIntent
    data class SearchQueryChanged(val query: String) : EbookReaderIntent
    object SearchNextResult : EbookReaderIntent
    object SearchPrevResult : EbookReaderIntent
    object OnDownloadButtonClicked : EbookReaderIntent
    object OnDownloadConfirmed : EbookReaderIntent
    object OnCancelDownloadClicked : EbookReaderIntent
    object OnCancelDownloadConfirmed : EbookReaderIntent
    object OnDeleteDownloadClicked : EbookReaderIntent
    object OnDeleteDownloadConfirmed : EbookReaderIntent
    data class JumpToPage(val pageIndex: Int) : EbookReaderIntent
    object OnRevisionUpdateClicked : EbookReaderIntent
    object OnRevisionUpdateConfirmed : EbookReaderIntent
    /**
     * The activity sends this from onPause and the resume intent below from onResume, so seeing
     * time pauses and resumes with the screen.
     */
    object StudyTimePauseSeeing : EbookReaderIntent
    object StudyTimeResumeSeeing : EbookReaderIntent
    object NavigateBack : EbookReaderIntent

    // --- 기타 이벤트 ---
    /** 텍스트 선택 완료. sentence 는 선택이 포함된 문장 (null 가능). */
    data class OnTextSelected(val selectedText: String, val sentence: String?) : EbookReaderIntent

    /** 권한 TTL 만료 체크 트리거. */
    object CheckPermissionTtl : EbookReaderIntent
}
