/*
 * Connects TestResultActivity to the domain use cases for a test-result screen. Each loading
 * method builds a RequestValues object, runs its use case through the shared UseCaseHandler, and
 * reports the outcome by calling an onSuccess… or onError… method on the view. A few methods
 * instead return values synchronously from a use case: account info, word view models and cached
 * exam details. The view is stored by inject, which has to run before any asynchronous loader so
 * that callbacks have a target. getRecordDetail chains two use cases and picks the second one from
 * the first one's result.
 */
package com.zalrarex.abceedanalytics.presentation.record.result

import com.zalrarex.abceedanalytics.domain.entity.api.book.examdetail.BookExamDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.AccountInfo
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.myword.MyWordViewModel
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.GetExamAvgScoreUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.GetExamDetailUseCase
import com.zalrarex.abceedanalytics.domain.usecase.classroom.GetTaskDetailUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.download.SyncManageDownloadFileUseCase
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.GetRecordDetailFromServerUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.GetRecordDetailListUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.GetRecordDetailUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.SendAcquireUseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class TestResultPresenter(
        val mGetRecordDetailFromServerUseCase: GetRecordDetailFromServerUseCase,
        val mSendAcquireUseCase: SendAcquireUseCase,
        val mRecordDetailUsecase: GetRecordDetailUseCase,
        val mRecordDetailListUseCase: GetRecordDetailListUseCase,
        val mAvgScoreUsecase: GetExamAvgScoreUseCase,
        val wordUseCase: SyncMyWordManageUseCase,
        val mGetTaskDetailUseCase: GetTaskDetailUseCase,
        val mAccountUseCase: SyncAccountManageUseCase,
        val mGetExamUseCase: GetExamDetailUseCase,
        val mSyncManageDownloadFileUseCase: SyncManageDownloadFileUseCase,
        val mUseCaseHandler: UseCaseHandler)
{
    /**
     * Set only through inject; because it is lateinit, a callback that fires before inject has run
     * throws UninitializedPropertyAccessException instead of being skipped.
     */
    private lateinit var mView: TestResultActivity

    fun inject(view: TestResultActivity)
    {
        mView = view
    }

    /**
     * Loads one task by class id and task id and hands the response's res to the view; on failure
     * the view is told without the error type being passed on.
     */
    fun getTaskDetail(id_class: String, id_task: String)
    {
        val reqValue = GetTaskDetailUseCase.RequestValues(id_class, id_task)
        mUseCaseHandler.execute(mGetTaskDetailUseCase, reqValue, object : UseCase.UseCaseCallback<GetTaskDetailUseCase.ResponseValue>
        {
            override fun onSuccess(response: GetTaskDetailUseCase.ResponseValue)
            {
                mView.onSuccessLoadTaskDetail(response.res)
            }

            override fun onError(errorType: UseCaseErrorType)
            {
                mView.onErrorLoadTaskDetail()
            }
        })
    }

    /**
     * Returns the account use case's account info synchronously, and a null value reaches the
     * caller unchanged.
     */
    fun getAccountInfo(): AccountInfo? {
        return mAccountUseCase.accountInfo
    }

    /**
     * Resolves a record in two steps: first the record detail by id, then its per-part data from
     * one of two sources, so the view's success callback fires only after the second step
     * completes.
     */
    fun getRecordDetail(id_record: Int)
    {
        val reqValue = GetRecordDetailUseCase.RequestValues(id_record)
        mUseCaseHandler.execute(mRecordDetailUsecase, reqValue, object : UseCase.UseCaseCallback<GetRecordDetailUseCase.ResponseValue>
        {
            override fun onError(errorType: UseCaseErrorType)
            {
                mView.onErrorLoadRecordDetail()
            }

            override fun onSuccess(response: GetRecordDetailUseCase.ResponseValue)
            {
                val result = response.detail
                val data = result.list
                // Collects the ids of the record's detail entries; a null list leaves this empty,
                // just like an empty list does.
                val listid = ArrayList<Int>()
                data?.let {
                    for (detail in data)
                        listid.add(detail.id)
                }

                // No local detail ids means the parts must come from the server, which receives
                // the whole record and returns both the result and its datas for the view.
                if(listid.size == 0)
                {
                    val reqval = GetRecordDetailFromServerUseCase.RequestValues(result)
                    mUseCaseHandler.execute(mGetRecordDetailFromServerUseCase, reqval, object : UseCase.UseCaseCallback<GetRecordDetailFromServerUseCase.ResponseValue>
                    {
                        override fun onError(errorType: UseCaseErrorType)
                        {
                            mView.onErrorLoadRecordDetail()
                        }

                        override fun onSuccess(response: GetRecordDetailFromServerUseCase.ResponseValue)
                        {
                            mView.onSuccessLoadRecordDetail(response.result, response.datas)
                        }
                    })
                }
                else {
                    // Otherwise the parts are looked up by id, for example entries with ids 3 and
                    // 7 give a request for [3, 7], and the view then gets the record from the
                    // first step paired with the looked-up datas.
                    val reqVal = GetRecordDetailListUseCase.RequestValues(listid)
                    mUseCaseHandler.execute(mRecordDetailListUseCase, reqVal, object : UseCase.UseCaseCallback<GetRecordDetailListUseCase.ResponseValue> {
                        override fun onError(errorType: UseCaseErrorType) {
                            mView.onErrorLoadRecordDetail()
                        }

                        override fun onSuccess(response2: GetRecordDetailListUseCase.ResponseValue) {
                            mView.onSuccessLoadRecordDetail(result, response2.datas)

                        }
                    })
                }
            }
        })

    }

    /**
     * Fires the acquire request with empty request values; neither outcome reaches the view.
     */
    fun sendAcquire()
    {
        val reqValue = SendAcquireUseCase.RequestValues()
        mUseCaseHandler.execute(mSendAcquireUseCase, reqValue, object: UseCase.UseCaseCallback<SendAcquireUseCase.ResponseValue>{
            override fun onSuccess(response: SendAcquireUseCase.ResponseValue) {

            }

            override fun onError(errorType: UseCaseErrorType) {

            }

        })
    }

    /**
     * Fetches the average score for a test and forwards its res to the view, or reports the error
     * to the view.
     */
    fun getExamAvgScore(id_test:String)
    {
        val reqValue = GetExamAvgScoreUseCase.RequestValues(id_test)
        mUseCaseHandler.execute(mAvgScoreUsecase,
                reqValue,object : UseCase.UseCaseCallback<GetExamAvgScoreUseCase.ResponseValue> {
            override fun onError(errorType: UseCaseErrorType) {
                mView.onErrorLoadAvgScore()
            }
            override fun onSuccess(response: GetExamAvgScoreUseCase.ResponseValue) {
                response?.let {
                    mView.onSuccessLoadAvgScore(it.res)
                }
            }
        })
    }

    /**
     * Delegates synchronously to the word use case to build a MyWordViewModel, passing
     * isFromMyWord and the nullable arguments through as given.
     */
    fun createWordViewModel(
            word: String,
            phrase: String?,
            content: ContentsStatusViewModel?,
            name_book: String?, isFromMyWord : Boolean
    ): MyWordViewModel {
        return wordUseCase.createWordViewModel(word,phrase,content,name_book,isFromMyWord)
    }

    /**
     * Loads the exam detail for the mark sheet; solve_type is echoed back in both callbacks so the
     * view can tell which requested sheet finished or failed.
     */
    fun getExamDetail(id_test: String,solve_type:Int, is_streaming:Int)
    {
        val reqValue = GetExamDetailUseCase.RequestValues(id_test, solve_type,is_streaming)
        mUseCaseHandler.execute(mGetExamUseCase,
                reqValue,object : UseCase.UseCaseCallback<GetExamDetailUseCase.ResponseValue>{
            override fun onError(errorType: UseCaseErrorType) {
                mView.onErrorMarkSheetDetail(solve_type)
            }
            override fun onSuccess(response: GetExamDetailUseCase.ResponseValue) {
                response?.let {
                    mView.onLoadMarkSheetDetail(it.detail,solve_type)
                }
            }
        })
    }

    /**
     * Synchronous cache lookup for the same id_test and solve_type pair; the result is nullable,
     * so the caller must handle the case where nothing is cached.
     */
    fun findDetailExamFromCache(id_test: String,solve_type: Int) : BookExamDetailResponse?
    {
        return mSyncManageDownloadFileUseCase.findDetailExamFromCache(id_test,solve_type)
    }
}
