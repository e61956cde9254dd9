/*
 * Applies a reload result. When a Success is already shown, idBook, bookName, singlePageIndexSet,
 * wordHighlight and the audio and search status are kept. Only the page layout, the current page
 * and the download fields are replaced. From any other state it builds a Success the same way
 * LoadSuccessReducer does.
 */
package com.zalrarex.abceedanalytics.feature.ebook

import com.zalrarex.abceedanalytics.feature.ebook.model.WordHighlight
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

/**
 * 確認重新載入電子書後的 reducer。
 *
 * 既有 Success 原地更新頁面與下載相關欄位；其他狀態則建立新的 Success。
 */
object ReloadSuccessReducer : Reducer<EbookReaderViewModel.LoadEbookSuccessSource, EbookReaderState, EbookReaderEffect> {
    override fun reduce(
        arg: EbookReaderViewModel.LoadEbookSuccessSource,
        state: EbookReaderState?,
    ): ReduceResult<EbookReaderState, EbookReaderEffect> =
        if (state is EbookReaderState.Success) {
            // currentPageIndex is reset to initialPage here too, while wordHighlight keeps its old
            // word and page instead of being rebuilt from focusedWord.
            state.copy(
                totalPageCount = arg.totalPageCount,
                currentPageIndex = arg.initialPage,
                pageKeyList = arg.pageKeyList,
                pageIndexList = arg.pageIndexList,
                downloadStatus = arg.downloadStatus,
                downloadTotalBytes = arg.downloadTotalBytes,
                revisionUpdateAvailable = arg.revisionUpdateAvailable,
            )
        } else {
            // This matches the construction in LoadSuccessReducer, so a change to the Success
            // constructor needs the same change in both places.
            EbookReaderState.Success(
                idBook = arg.idBook,
                bookName = arg.bookName,
                totalPageCount = arg.totalPageCount,
                currentPageIndex = arg.initialPage,
                pageKeyList = arg.pageKeyList,
                pageIndexList = arg.pageIndexList,
                singlePageIndexSet = EbookReaderViewModel.SINGLE_PAGE_INDEX_SET,
                downloadStatus = arg.downloadStatus,
                downloadTotalBytes = arg.downloadTotalBytes,
                revisionUpdateAvailable = arg.revisionUpdateAvailable,
                wordHighlight = arg.focusedWord?.let { WordHighlight(it, arg.initialPage) },
            )
        }.toReduceResult()
}
