/*
 * Builds a new Success from the load result and ignores any earlier state. Fields not passed here,
 * such as the audio and search status, take the Success constructor's default values.
 */
package com.zalrarex.abceedanalytics.feature.ebook

import com.zalrarex.abceedanalytics.feature.ebook.model.WordHighlight
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

/** 電子書載入成功的 reducer，以載入結果建立新的 Success 狀態。 */
object LoadSuccessReducer : Reducer<EbookReaderViewModel.LoadEbookSuccessSource, EbookReaderState, EbookReaderEffect> {
    /**
     * The reader opens at initialPage, and a focused word, when there is one, is highlighted on
     * that same page; with no focused word, wordHighlight is null. singlePageIndexSet always comes
     * from the view model's constant, not from the load result.
     */
    override fun reduce(
        arg: EbookReaderViewModel.LoadEbookSuccessSource,
        state: EbookReaderState?,
    ): ReduceResult<EbookReaderState, EbookReaderEffect> = EbookReaderState.Success(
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
    ).toReduceResult()
}
