/*
 * Holds fixed node tags for the reader screen, grouped by area: toolbar, search bar, table of
 * contents, confirm dialogs, loading and error, and content. Every value starts with ebookReader_
 * and no two are the same, so a test lookup by string finds one kind of node. Renaming a value
 * changes which nodes a matcher using the old string can find.
 */
package com.zalrarex.abceedanalytics.feature.ebook.ui

/**
 * UIテスト用のテストタグ定数。
 */
object EbookReaderTestTag {
    // ツールバー・コントローラー
    const val TOOLBAR = "ebookReader_toolbar"
    const val TOC_BUTTON = "ebookReader_tocButton"
    const val SEARCH_BUTTON = "ebookReader_searchButton"
    const val DOWNLOAD_BUTTON = "ebookReader_downloadButton"
    const val SLIDER = "ebookReader_slider"
    const val PAGE_CONTROLLER = "ebookReader_pageController"
    const val PAGE_NUMBER_TEXT = "ebookReader_pageNumberText"

    // 検索バー
    const val SEARCH_TOOLBAR = "ebookReader_searchToolbar"
    const val SEARCH_BACK_BUTTON = "ebookReader_searchBackButton"
    const val SEARCH_INPUT = "ebookReader_searchInput"
    const val SEARCH_RESULT_COUNT = "ebookReader_searchResultCount"
    const val SEARCH_NEXT_BUTTON = "ebookReader_searchNextButton"
    const val SEARCH_PREV_BUTTON = "ebookReader_searchPrevButton"

    // 目次 BottomSheet
    const val TOC_BOTTOM_SHEET = "ebookReader_tocBottomSheet"
    const val TOC_LIST = "ebookReader_tocList"
    /**
     * One fixed string with no index, so when several rows carry it a test gets several matches
     * and must pick among them.
     */
    const val TOC_LIST_ITEM = "ebookReader_tocListItem"
    const val TOC_TITLE = "ebookReader_tocTitle"
    const val TOC_CURRENT_PAGE = "ebookReader_tocCurrentPage"

    // ダウンロード・削除確認ダイアログ
    const val DOWNLOAD_CONFIRM_DIALOG = "ebookReader_downloadConfirmDialog"
    /**
     * Download and delete dialogs use separate OK and cancel tags, so their buttons never share a
     * tag.
     */
    const val DOWNLOAD_CONFIRM_OK = "ebookReader_downloadConfirmOk"
    const val DOWNLOAD_CONFIRM_CANCEL = "ebookReader_downloadConfirmCancel"
    const val DELETE_CONFIRM_DIALOG = "ebookReader_deleteConfirmDialog"
    const val DELETE_CONFIRM_OK = "ebookReader_deleteConfirmOk"
    const val DELETE_CONFIRM_CANCEL = "ebookReader_deleteConfirmCancel"

    // ローディング・エラー表示
    const val LOADING = "ebookReader_loading"
    const val ERROR = "ebookReader_error"

    // リーダーコンテンツ
    const val READER_CONTENT = "ebookReader_readerContent"
    const val PDF_PAGER = "ebookReader_pdfPager"

    /**
     * Sits outside the grouped sections but keeps the same prefix.
     */
    const val CLOSE_BUTTON = "ebookReader_closeButton"
}
