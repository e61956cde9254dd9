/*
 * Backs MarkSheetChoiceActivity by running break-point deletion and exam-detail loading through
 * UseCaseHandler and reporting the outcomes to the activity through callbacks. mView is a public
 * lateinit set by inject, which must run before either request's callback fires, or the access
 * throws. Each request builds its RequestValues from the method arguments and leaves the
 * scheduling of the callback to the handler.
 */
package com.zalrarex.abceedanalytics.presentation.book.marksheetchoice

import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BookDetailResponse
import com.zalrarex.abceedanalytics.domain.usecase.book.GetExamDetailUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.SyncGetExamBreakPointExistsUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.marksheet.DeleteBooksMarkSheetBreakPointUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class MarkSheetChoicePresenter(
    val mBreakPointUsecase: SyncGetExamBreakPointExistsUseCase,
    val mDeleteBreakPointUseCase: DeleteBooksMarkSheetBreakPointUseCase,
    val mGetExamUseCase: GetExamDetailUseCase,
    val mUseCaseHandler: UseCaseHandler
){
    lateinit var mView: MarkSheetChoiceActivity

    fun inject(view: MarkSheetChoiceActivity){
        mView = view
    }

    fun deleteBookBrakPoints(
        bookDetail: BookDetailResponse
    ){
        // The whole book detail goes into the request. On success the view is told with no data,
        // since nothing from the response is read.
        mUseCaseHandler.execute(mDeleteBreakPointUseCase,
            DeleteBooksMarkSheetBreakPointUseCase.RequestValues(bookDetail),
            object: UseCase.UseCaseCallback<DeleteBooksMarkSheetBreakPointUseCase.ResponseValue> {
                override fun onSuccess(response: DeleteBooksMarkSheetBreakPointUseCase.ResponseValue) {
                    mView.onSuccessDeleteBreakPoint()
                }

                // On failure no view method is called, so the activity receives no signal either
                // way.
                override fun onError(errorType: UseCaseErrorType) {
                }
            })
    }

    fun getExamDetail(
        id_test: String,
        solve_type: Int,
        is_streaming: Int
    ){
        mUseCaseHandler.execute(mGetExamUseCase,
            GetExamDetailUseCase.RequestValues(
                id_test,
                solve_type,
                is_streaming
            ),
            object: UseCase.UseCaseCallback<GetExamDetailUseCase.ResponseValue> {
                override fun onSuccess(response: GetExamDetailUseCase.ResponseValue) {
                    // solve_type is echoed from the call so the view can tell which solve type's
                    // detail arrived; for example, a call with 1 delivers the detail together with
                    // 1.
                    mView.onLoadMarkSheetDetail(
                        response.detail,
                        solve_type
                    )
                }

                override fun onError(errorType: UseCaseErrorType) {
                    // The failure is reported with the same solve_type, which lets the view react
                    // for that solve type alone.
                    mView.onErrorMarkSheetDetail(solve_type)
                }
            })
    }
}
