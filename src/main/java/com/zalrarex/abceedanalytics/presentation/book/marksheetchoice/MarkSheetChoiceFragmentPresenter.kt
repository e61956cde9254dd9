/*
 * Connects a MarkSheetChoiceFragment to use cases for exam break points, mark-sheet download flags
 * and cached exam detail. inject has to run before any method that reports to the view, because
 * reading the lateinit mView earlier throws UninitializedPropertyAccessException. getBreakPoints
 * calls its use case directly and hands the returned value to the view at once.
 * setDetailExamFromCache goes through UseCaseHandler and answers through a callback. The
 * download-flag and cache-lookup methods forward to the download-file use case and return what it
 * gives.
 */
package com.zalrarex.abceedanalytics.presentation.book.marksheetchoice

import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BookDetailSolveType
import com.zalrarex.abceedanalytics.domain.entity.api.book.examdetail.BookExamDetailResponse
import com.zalrarex.abceedanalytics.domain.usecase.book.GetExamDetailUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.SetExamDetailCacheUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.SyncGetExamBreakPointExistsUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.download.SyncManageDownloadFileUseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class MarkSheetChoiceFragmentPresenter(
    val mSetExamDetailCacheUseCase: SetExamDetailCacheUseCase,
    val mSyncManageDownloadFileUseCase: SyncManageDownloadFileUseCase,
    val mBreakPointUsecase: SyncGetExamBreakPointExistsUseCase,
    val mGetExamUseCase: GetExamDetailUseCase,
    val mUseCaseHandler: UseCaseHandler
) {

    fun inject(view: MarkSheetChoiceFragment){
        mView = view
    }

    /**
     * Set only by inject and never cleared, so the presenter keeps the last fragment passed in.
     */
    private lateinit var mView: MarkSheetChoiceFragment

    fun getBreakPoints(
        id_book: String,
        id_test: String,
        solveTypes: List<BookDetailSolveType>
    ){
        // toMutableList hands the use case a new list, so changes the use case makes to it do not
        // reach the caller's solveTypes.
        mView.onLoadBreakPoints(mBreakPointUsecase.run(
            SyncGetExamBreakPointExistsUseCase.RequestValues(
                id_book,
                id_test,
                solveTypes.toMutableList()
            )
        ))
    }

    //region ===== Menu Cache Methods ======
    fun getMarkSheetDownloaded(id_test: String): Boolean{
        return mSyncManageDownloadFileUseCase.getMarkSheetDownloaded(id_test)
    }
    fun setMarkSheetDownloaded(id_test: String, downloaded: Boolean){
        mSyncManageDownloadFileUseCase.setMarkSheetDownloaded(id_test, downloaded)
    }
    //endregion

    //region ====== Presenter Cache Methods ======
    fun setDetailExamFromCache(
        id_test: String,
        solve_type: Int
    ){
        mUseCaseHandler.execute(mSetExamDetailCacheUseCase,
            SetExamDetailCacheUseCase.RequestValues(id_test, solve_type),
            object: UseCase.UseCaseCallback<SetExamDetailCacheUseCase.ResponseValue> {
                override fun onSuccess(response: SetExamDetailCacheUseCase.ResponseValue) {
                    // solve_type comes from the enclosing call, not from the response, so the view
                    // learns which solve type was cached; a call with 2 reports 2.
                    mView.onSuccessSetDetailExamFromCache(solve_type)
                }

                override fun onError(errorType: UseCaseErrorType) {
                    // The error type is dropped, so the view only learns that the step failed, not
                    // why.
                    mView.onErrorSetDetailExamFromCache()
                }
            })
    }

    /**
     * The nullable result is returned unchanged, so callers must handle the null case themselves.
     */
    fun findDetailExamFromCache(id_test: String, solve_type: Int): BookExamDetailResponse?{
        return mSyncManageDownloadFileUseCase.findDetailExamFromCache(id_test, solve_type)
    }

    fun clearDetailExamFromCache(id_test: String, solve_type: Int){
        mSyncManageDownloadFileUseCase.clearDetailExamFromCache(id_test, solve_type)
    }
    //endregion
}
