/*
 * Connects a recommendation screen, reached through RecommendBaseView, to the account, record,
 * contents and logging use cases. The view must be attached with inject before any request,
 * because every success and error path reports back through it. Recommended questions come from an
 * RxJava Single observed on the Android main thread, and its subscription is kept in a
 * CompositeDisposable. Rating lists, action logs and record-based question lookups run through
 * UseCaseHandler callbacks. The remaining methods read cached account, record and rating data, or
 * hand factory building to the contents-status use case, and return at once.
 */
package com.zalrarex.abceedanalytics.presentation.recommend

import com.zalrarex.abceedanalytics.domain.entity.api.user.AccountInfo
import com.zalrarex.abceedanalytics.domain.entity.api.user.SubscriptionStatusResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRating
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRatingResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRecommendedQuestionResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserTopTab
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.entity.view.record.TestRecordEntity
import com.zalrarex.abceedanalytics.domain.model.contents.StudyContentsFactory
import com.zalrarex.abceedanalytics.domain.model.contents.StudyContentsRecommendFactorySource
import com.zalrarex.abceedanalytics.domain.usecase.account.FindRatingListUseCase
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.acquire.UpdateDailyStudyTimeUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionsUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.GetUniqueKeyByRecordUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.SendActionLogUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.SyncManageRecordUseCase
import com.zalrarex.abceedanalytics.domain.usecase.startStudy.StartStudyUseCase
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import com.zalrarex.abceedanalytics.domain.value.DateRangeType
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.domain.value.UserActionType

import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class RecommendBasePresenter(
    val findContentsUseCase: FindContentsQuestionsUseCase,
    val accountUseCase: SyncAccountManageUseCase,
    val mSyncManageRecordUseCase: SyncManageRecordUseCase,
    val mSyncManageContentsStatusUseCase: SyncManageContentsStatusUseCase,
    val mGetUniqueKeyByRecordUseCase: GetUniqueKeyByRecordUseCase,
    val mSendActionLogUseCase: SendActionLogUseCase,
    val mMyWordUseCase: SyncMyWordManageUseCase,
    val findRatingListUseCase: FindRatingListUseCase,
    val updateDailyStudyTimeUseCase: UpdateDailyStudyTimeUseCase,
    val startStudyUseCase: StartStudyUseCase,
    val mUseCaseHandler: UseCaseHandler

) {

    /**
     * Holds each subscription made by findRecommendedQuestion.
     */
    private val disposables = CompositeDisposable()

    /**
     * This property and the next two are computed getters: each access asks the account use case
     * again, and nothing is stored in the presenter.
     */
    val accountInfo: AccountInfo?
        get() = accountUseCase.accountInfo

    val subscriptionStatus: SubscriptionStatusResponse?
        get() = accountUseCase.subscriptionStatusResponse

    val topFocusedTab: UserTopTab?
        get() = accountUseCase.getTopFocusedTab()

    /**
     * Set only by inject. Any callback, or showSubscriptionPopupIfNeed, that reaches mView before
     * inject throws UninitializedPropertyAccessException.
     */
    private lateinit var mView: RecommendBaseView

    /**
     * Picks the raw test type from the rating in this order: raw_test_type if it is non-null,
     * otherwise testType.rawValue, otherwise an empty string. A null rating therefore takes the
     * empty-string fallback.
     */
    fun findRecommendedQuestion(test_type: UserRating?, tag: String?) {
        val rawTestType: String? = test_type?.raw_test_type ?: test_type?.testType?.rawValue
        findRecommendedQuestion(rawTestType ?: "", tag)
    }

    /**
     * Looks up recommended questions for the type and tag under the focused top tab, using
     * UserTopTab.default when none is stored.
     */
    fun findRecommendedQuestion(rawTestType: String, tag: String?) {
        val topFocusedTab = accountUseCase.getTopFocusedTab() ?: UserTopTab.default
        val id_tab = topFocusedTab.id_tab
        // observeOn moves only the downstream callbacks to the main thread, so the view methods
        // below run on the UI thread. The thread the lookup itself runs on is decided by the use
        // case.
        val single = startStudyUseCase.findRecommendedContentsQuestions(
            rawTestType, tag, "recommended_toeic_test_1", id_tab
        ).observeOn(
            AndroidSchedulers.mainThread()
        )
        val disposable = single.subscribe(
            { res ->
                mView.onSuccessFindContentsQuestions(res)
            },
            {
                // The thrown error is discarded, so every failure reaches the view as UNKNOWN.
                mView.onFailFindContentsQuestions(UseCaseErrorType.UNKNOWN)
            }
        )
        // Keeps a reference to the subscription in the composite while the request is in flight.
        disposable.addTo(disposables)
    }

    fun clearRecommendedQuestionFromCache(test_type: ContentsTestType, tag: String?) {
        accountUseCase.clearRecommendedQuestionFromCache(test_type, tag)
    }

    fun createContentsFactoryFromRecommendResponse(
        res: UserRecommendedQuestionResponse,
        test_type: String?,
        isConfirmTest: Boolean,
        isResult: Boolean
    ): StudyContentsFactory {
        return mSyncManageContentsStatusUseCase.createContentsFactoryFromRecommendResponse(
            res,
            test_type,
            isConfirmTest,
            isResult,
            mMyWordUseCase
        )
    }

    /**
     * Synchronous lookup that returns null when the record use case has no match for the id.
     */
    fun findContentRecordById(id_record: String): TestRecordEntity? {
        return mSyncManageRecordUseCase.findById(id_record)
    }

    fun findRatingFromCache(): UserRatingResponse? {
        return accountUseCase.findRatingFromCache()
    }

    /**
     * The result comes back through the view's rating-list callbacks. The error type is dropped,
     * so the view learns only that the lookup failed.
     */
    fun findRatingList(range: DateRangeType) {
        val values = FindRatingListUseCase.RequestValues(range)
        mUseCaseHandler.execute(findRatingListUseCase, values,
            object : UseCase.UseCaseCallback<FindRatingListUseCase.ResponseValue> {
                override fun onSuccess(response: FindRatingListUseCase.ResponseValue) {
                    mView.onSuccessFindRatingList(response.res)
                }

                override fun onError(errorType: UseCaseErrorType) {
                    mView.onErrorFindRatingList()
                }
            }
        )
    }

    fun findRecommendTypeRecords(types: List<ContentsTestType>, tag: String?, limit: Int?): List<TestRecordEntity> {
        return mSyncManageRecordUseCase.findRecommendTypeRecords(types, tag, limit)
    }

    /**
     * Runs two steps in a chain. It first resolves the record's unique keys, then loads the
     * questions for those keys, and passes the same record along so the view gets it back with the
     * result.
     */
    fun getContentsQuestionsByRecord(record: TestRecordEntity) {
        val values2 = GetUniqueKeyByRecordUseCase.RequestValues(record, false)
        mUseCaseHandler.execute(mGetUniqueKeyByRecordUseCase, values2,
            object : UseCase.UseCaseCallback<GetUniqueKeyByRecordUseCase.ResponseValue> {
                override fun onSuccess(response: GetUniqueKeyByRecordUseCase.ResponseValue) {
                    // With an empty key list there is nothing to load, so the second use case is
                    // skipped and the view gets the same error as a failed key lookup.
                    if (response.unique_key_list.size == 0) {
                        mView.onErrorGetContentsQuestions()
                        return
                    }
                    val values = FindContentsQuestionsUseCase.RequestValues(
                        response.unique_key_list,
                        false,
                        record = record
                    )
                    // Started inside the first callback, so it runs only after a key lookup that
                    // succeeded with at least one key. An error from either step ends in
                    // onErrorGetContentsQuestions.
                    mUseCaseHandler.execute(findContentsUseCase, values,
                        object : UseCase.UseCaseCallback<FindContentsQuestionsUseCase.ResponseValue> {
                            override fun onSuccess(response: FindContentsQuestionsUseCase.ResponseValue) {
                                mView.onSuccessGetContentsQuestions(record, response.res)
                            }

                            override fun onError(errorType: UseCaseErrorType) {
                                mView.onErrorGetContentsQuestions()
                            }
                        }
                    )
                }

                override fun onError(errorType: UseCaseErrorType) {
                    mView.onErrorGetContentsQuestions()
                }
            }
        )
    }

    fun getFactoryNextContents(factory: StudyContentsFactory): List<ContentsStatusViewModel> {
        return factory.getNextContents(mSyncManageContentsStatusUseCase, false)
    }

    /**
     * Must be called before any method that reports to the view. Calling it again replaces the
     * view for later callbacks, including those of requests already in flight, since each callback
     * reads mView when it fires.
     */
    fun inject(view: RecommendBaseView) {
        mView = view
    }

    /**
     * Fire-and-forget: both callbacks are empty, so neither success nor failure reaches the caller
     * or the view.
     */
    fun sendActionLog(id_test: String, action_type: UserActionType) {
        val values = SendActionLogUseCase.RequestValues(id_test, "", action_type)
        mUseCaseHandler.execute(mSendActionLogUseCase, values, object : UseCase.UseCaseCallback<SendActionLogUseCase.ResponseValue> {
            override fun onSuccess(response: SendActionLogUseCase.ResponseValue) {
            }

            override fun onError(errorType: UseCaseErrorType) {
            }
        })
    }

    fun setContentsRecommendFactorySource(factory: StudyContentsRecommendFactorySource) {
        mSyncManageContentsStatusUseCase.setContentsRecommendFactorySource(factory)
    }

    /**
     * Decides on purchase authority alone. When hasPurchaseAuthority is true, the pro popup gets
     * the current subscription status, which may be null. Otherwise a fixed alert text is shown.
     */
    fun showSubscriptionPopupIfNeed() {
        val userStatus = accountUseCase.subscriptionStatusResponse
        val canUseByUser = accountUseCase.hasPurchaseAuthority()
        if (canUseByUser) {
            mView.showProPopup(userStatus)
        } else {
            mView.showAlert("この機能はお使いのプランでは利用することができません。管理者の方に問い合わせてください。")
        }
    }
}
