/*
 * Serves the my-word book detail child fragment by answering its data requests through use cases.
 * Most methods are synchronous pass-throughs that return a value directly. getAcquireStatus
 * instead runs a use case through UseCaseHandler and reports back by calling onLoadAcquireStatus
 * on the fragment. The fragment reference is set by inject, which must run before any method that
 * calls back into the view or needs its context.
 */
package com.zalrarex.abceedanalytics.presentation.book.detail.v2.myWord

import com.zalrarex.abceedanalytics.domain.entity.api.acquirestatus.ExamAcquireStatus
import com.zalrarex.abceedanalytics.domain.entity.api.user.SubscriptionStatusResponse
import com.zalrarex.abceedanalytics.domain.entity.view.TestGoalEntity
import com.zalrarex.abceedanalytics.domain.model.graph.AcquiresSummaryViewModel
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.acquire.SyncGetDailyAcquireUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.GetExamAcquireStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.SyncGetExamBreakPointExistsUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.goal.SyncGetGoalUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.mybook.SyncGetMyBooksUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.SyncManageRecordUseCase
import com.zalrarex.abceedanalytics.domain.value.DateRangeType
import com.zalrarex.abceedanalytics.domain.value.PopupType
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType

class MyWordBookDetailChildFragmentPresenter(
    val mSyncManageRecordUseCase: SyncManageRecordUseCase,
    val mGetGoalUsecase: SyncGetGoalUseCase,
    val mSyncGetDailyAcquireUseCase: SyncGetDailyAcquireUseCase,
    val mBreakPointUsecase: SyncGetExamBreakPointExistsUseCase,
    val mAcquireUsecase: GetExamAcquireStatusUseCase,
    val mMyWordUseCase: SyncMyWordManageUseCase,
    val accountUseCase: SyncAccountManageUseCase,
    val myBooksUseCase: SyncGetMyBooksUseCase,
    val mUseCaseHandler: UseCaseHandler
) {
    fun getSubscriptionStatus(): SubscriptionStatusResponse {
        return accountUseCase.subscriptionStatusResponse
    }

    /**
     * Set only by inject; reading it earlier throws UninitializedPropertyAccessException, which
     * affects the success callback, getEmptyAcquireStatus and the popup check.
     */
    private lateinit var mView: MyWordBookDetailChildFragment

    /**
     * Forwards all five arguments unchanged; idTask defaults to null, and a null result from the
     * use case is passed back as is.
     */
    fun createDailyAcquireDatas(range: DateRangeType, idTestList: Array<String>, sumAmountQuestion: Int, latestAcquiredQuestion: Int, idTask: String? = null): AcquiresSummaryViewModel? {
        return mSyncGetDailyAcquireUseCase.createDailyAcquireDatas(range, idTestList, sumAmountQuestion, latestAcquiredQuestion, idTask)
    }

    /**
     * The result arrives through the callback rather than a return value, and UseCaseHandler
     * decides when and on which thread it runs. The view is called only from onSuccess, so on
     * failure the fragment receives no call at all.
     */
    fun getAcquireStatus(id_book: String, id_test: String, total: Int, is_vocab: Int) {
        mUseCaseHandler.execute(
            mAcquireUsecase, GetExamAcquireStatusUseCase.RequestValues(id_book, id_test, total, is_vocab),
            object : UseCase.UseCaseCallback<GetExamAcquireStatusUseCase.ResponseValue> {
                override fun onSuccess(response: GetExamAcquireStatusUseCase.ResponseValue) {
                    mView.onLoadAcquireStatus(response.status)
                }
                override fun onError(errorType: UseCaseErrorType) {
                }
            })
    }

    fun getEmptyAcquireStatus(id_book: String, id_test: String, total: Int, is_vocab: Int) {
        // Built locally with no use case: for total = 120 the view receives ExamAcquireStatus(0,
        // 0, 0, 120) at once, on the calling thread.
        val status = ExamAcquireStatus(0,0,0, total)
        mView.onLoadAcquireStatus(status)
    }

    fun getGoal(id_test: String): TestGoalEntity? {
        return mGetGoalUsecase.getTestGoal(id_test)
    }

    fun getLastModified(category_one_id: String): String {
        return mMyWordUseCase.getLastModified(category_one_id = category_one_id)
    }

    fun getWordAmount(category_one_id: String?): Int {
        return mMyWordUseCase.getWordAmount(category_one_id = category_one_id)
    }

    fun inject(view: MyWordBookDetailChildFragment) {
        mView = view
    }

    /**
     * Whether the my-book introduction popup should be shown.
     */
    fun isNeedShowMyBookIntroductionPopup(): Boolean {
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // call is only valid while it is.
        return accountUseCase.isNeedIntroducePopup(context = mView.requireContext(), PopupType.myBookIntroduce)
    }

}
