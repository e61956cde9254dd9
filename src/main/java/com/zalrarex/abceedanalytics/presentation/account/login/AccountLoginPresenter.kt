/*
 * Coordinates the login screen's background work by running use cases through the shared
 * UseCaseHandler and reporting outcomes to an AccountLoginFragment. inject must be called before
 * login or syncAnalyzeData, because their callbacks call methods on the lateinit view. login runs
 * the login use case, then the trial check, and only then reports success. syncAnalyzeData chains
 * the analyze-data sync, the rating lookup and the feed fetch, each step starting only after the
 * previous one succeeds, and a failure at any step reports the same sync error. findUpdatedMyWord
 * and sendActionLog run their use case and ignore its outcome.
 */
package com.zalrarex.abceedanalytics.presentation.account.login

import com.zalrarex.abceedanalytics.domain.entity.api.advertise.FeedRequest
import com.zalrarex.abceedanalytics.domain.entity.api.user.AccountInfo
import com.zalrarex.abceedanalytics.domain.entity.api.user.LoginInfo
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserTopTab
import com.zalrarex.abceedanalytics.domain.usecase.account.CheckSubscriptionTrialEndedUseCase
import com.zalrarex.abceedanalytics.domain.usecase.account.FindRatingUseCase
import com.zalrarex.abceedanalytics.domain.usecase.account.LoginUseCase
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAnalyzeDataUseCase
import com.zalrarex.abceedanalytics.domain.usecase.advertise.GetFeedUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.myword.FindUpdatedMyWordUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.SendTutorialActionLogUseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.domain.value.UserActionType

class AccountLoginPresenter(val mSyncAnalyzeDataUseCase: SyncAnalyzeDataUseCase,
                            val accountUseCase: SyncAccountManageUseCase,
                            val loginUseCase: LoginUseCase,
                            val mCheckTrialUseCase: CheckSubscriptionTrialEndedUseCase,
                            val mSendActionLogUseCase: SendTutorialActionLogUseCase,
                            val mFindUpdatedMyWordUseCase: FindUpdatedMyWordUseCase,
                            val findRatingUseCase: FindRatingUseCase,
                            val getFeedUseCase: GetFeedUseCase,
                            val mUseCaseHandler: UseCaseHandler) {
    /**
     * Set only by inject; Kotlin throws UninitializedPropertyAccessException if a callback reads
     * it before then.
     */
    private lateinit var mView: AccountLoginFragment

    /**
     * Calls completed on both success and error, so callers carry on the same way whatever the
     * check returns. The default no-op lets the check be run with no follow-up.
     */
    fun checkTrialEnded(completed: () -> Unit = {}) {
        val requestValues = CheckSubscriptionTrialEndedUseCase.RequestValues()
        mUseCaseHandler.execute(mCheckTrialUseCase, requestValues,
                object : UseCase.UseCaseCallback<CheckSubscriptionTrialEndedUseCase.ResponseValue> {
                    override fun onSuccess(response: CheckSubscriptionTrialEndedUseCase.ResponseValue) {
                        completed()
                    }

                    override fun onError(errorType: UseCaseErrorType) {
                        completed()
                    }
                })
    }

    /**
     * Both the response and any error are dropped, so the caller never learns whether the lookup
     * worked.
     */
    fun findUpdatedMyWord() {
        val requestValues = FindUpdatedMyWordUseCase.RequestValues()
        mUseCaseHandler.execute(mFindUpdatedMyWordUseCase, requestValues,
                object : UseCase.UseCaseCallback<FindUpdatedMyWordUseCase.ResponseValue> {
                    override fun onSuccess(response: FindUpdatedMyWordUseCase.ResponseValue) {
                    }

                    override fun onError(errorType: UseCaseErrorType) {
                    }
                })
    }

    /**
     * Reads the value already held by the sync use case without executing it; the result is null
     * when no account is held.
     */
    fun getAccountInfo(): AccountInfo? {
        return accountUseCase.accountInfo
    }

    fun inject(view: AccountLoginFragment) {
        this.mView = view
    }

    /**
     * Email and password go into LoginInfo unchanged; blank or malformed values are not checked
     * here.
     */
    fun login(email: String, password: String) {
        val loginInfo = LoginInfo(email, password)
        val requestValues = LoginUseCase.RequestValues(loginInfo)

        mUseCaseHandler.execute(loginUseCase, requestValues,
                object : UseCase.UseCaseCallback<LoginUseCase.ResponseValue> {
                    override fun onSuccess(response: LoginUseCase.ResponseValue) {
                        // The view hears of success only after the trial check returns, and it
                        // hears of it even when that check fails.
                        checkTrialEnded {
                            mView.onSuccessLogin()
                        }
                    }

                    // Login errors skip the trial check and reach the view with their error type
                    // intact.
                    override fun onError(errorType: UseCaseErrorType) {
                        mView.onErrorLogin(errorType)
                    }
                })
    }

    /**
     * The action log is sent without waiting for its result, so a failed send is silent.
     */
    fun sendActionLog(action_type: UserActionType) {
        val requestValues = SendTutorialActionLogUseCase.RequestValues(action_type)

        mUseCaseHandler.execute(mSendActionLogUseCase, requestValues,
                object : UseCase.UseCaseCallback<SendTutorialActionLogUseCase.ResponseValue> {
                    override fun onSuccess(response: SendTutorialActionLogUseCase.ResponseValue) {

                    }

                    override fun onError(errorType: UseCaseErrorType) {
                    }
                })
    }

    /**
     * Each stage starts from the previous stage's onSuccess, so the feed is requested only after
     * both the sync and the rating lookup have succeeded. finishSyncData is called only at the end
     * of a fully successful chain.
     */
    fun syncAnalyzeData() {
        val requestValues = SyncAnalyzeDataUseCase.RequestValues()
        mUseCaseHandler.execute(mSyncAnalyzeDataUseCase, requestValues,
                object : UseCase.UseCaseCallback<SyncAnalyzeDataUseCase.ResponseValue> {
                    override fun onSuccess(response: SyncAnalyzeDataUseCase.ResponseValue) {
                        mUseCaseHandler.execute(findRatingUseCase, FindRatingUseCase.RequestValues(),
                                object : UseCase.UseCaseCallback<FindRatingUseCase.ResponseValue> {
                                    override fun onSuccess(response: FindRatingUseCase.ResponseValue) {
                                        // A missing account gives an empty user id, and a missing
                                        // focused tab falls back to the id of UserTopTab.default.
                                        // The fourth FeedRequest argument is always null here.
                                        val request = FeedRequest(accountUseCase.accountInfo?.id_user ?: "", "2.0.98", accountUseCase.contentsLangType.rawValue,
                                                null, accountUseCase.getTopFocusedTab()?.id_tab ?: UserTopTab.default.id_tab)
                                        val feedRequestValues = GetFeedUseCase.RequestValues(request)
                                        mUseCaseHandler.execute(getFeedUseCase, feedRequestValues,
                                                object : UseCase.UseCaseCallback<GetFeedUseCase.ResponseValue> {
                                                    override fun onSuccess(response: GetFeedUseCase.ResponseValue) {
                                                        // This is the only place the view is told that
                                                        // syncing finished.
                                                        mView.finishSyncData()
                                                    }

                                                    override fun onError(errorType: UseCaseErrorType) {
                                                        mView.onErrorSyncAnalyzeData()
                                                    }
                                                })
                                    }

                                    // Every stage reports the same onErrorSyncAnalyzeData and
                                    // drops its error type, so the view cannot tell which stage
                                    // failed.
                                    override fun onError(errorType: UseCaseErrorType) {
                                        mView.onErrorSyncAnalyzeData()
                                    }
                                })

                    }

                    override fun onError(errorType: UseCaseErrorType) {
                        mView.onErrorSyncAnalyzeData()
                    }
                })
    }
}
