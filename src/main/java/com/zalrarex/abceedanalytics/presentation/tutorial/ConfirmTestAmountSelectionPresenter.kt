/*
 * Drives the confirm-test amount selection screen. inject binds the view's Output and view model,
 * then subscribes to the store's tab and exam streams on the main thread and copies their values
 * into LiveData. startPresentation asks the use case to load data for a tab, and selectAmount
 * records the chosen count. tapStartConfirmTest saves that count and passes the current tab to the
 * output, while tapSkip records a landing action, logs it and goes home. inject must run before
 * either tap method, because output is lateinit and reading it earlier throws
 * UninitializedPropertyAccessException.
 */
package com.zalrarex.abceedanalytics.presentation.tutorial

import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRecommendedQuestionResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserTopTab
import com.zalrarex.abceedanalytics.domain.model.contents.StudyContentsFactory
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.mockExam.MockExamUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.confirmTest.ConfirmTestStore
import com.zalrarex.abceedanalytics.domain.usecase.confirmTest.ConfirmTestUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.SendTutorialActionLogUseCase
import com.zalrarex.abceedanalytics.domain.value.HomeLandingAction
import com.zalrarex.abceedanalytics.domain.value.TopTabType
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.domain.value.UserActionType
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo

class ConfirmTestAmountSelectionPresenter(
    private val accountUseCase: SyncAccountManageUseCase,
    private val mSyncManageContentsStatusUseCase: SyncManageContentsStatusUseCase,
    private val mMyWordUseCase: SyncMyWordManageUseCase,
    private val mSendActionLogUseCase: SendTutorialActionLogUseCase,
    private val mockExamUseCase: MockExamUseCase,
    private val confirmTestUseCase: ConfirmTestUseCase,
    private val store: ConfirmTestStore,
    private val mUseCaseHandler: UseCaseHandler
) {
    /**
     * Stays 0 until selectAmount is called, and tapStartConfirmTest saves whatever value it holds
     * at that moment.
     */
    var amount: Int = 0
    interface Output {
        fun showHome()
        fun startConfirmTest(tab: UserTopTab)
    }
    private lateinit var output: Output
    private lateinit var viewModel: ConfirmTestAmountSelectionViewModel

    private val disposeBag = CompositeDisposable()

    /**
     * This logging is fire-and-forget: both callbacks are empty, so a failed log neither retries
     * nor reaches the user.
     */
    private fun sendActionLog(action_type: UserActionType) {
        mUseCaseHandler.execute(
            mSendActionLogUseCase,
            SendTutorialActionLogUseCase.RequestValues(action_type),
            object : UseCase.UseCaseCallback<SendTutorialActionLogUseCase.ResponseValue> {
                override fun onSuccess(response: SendTutorialActionLogUseCase.ResponseValue) {
                }

                override fun onError(errorType: UseCaseErrorType) {
                }
            })
    }

    /**
     * Passes straight through to the contents-status use case, adding this presenter's my-word use
     * case as the last argument.
     */
    fun createContentsFactoryFromRecommendResponse(
        res: UserRecommendedQuestionResponse,
        test_type: String?,
        isConfirmTest: Boolean,
        isResult: Boolean
    ): StudyContentsFactory {
        return mSyncManageContentsStatusUseCase.createContentsFactoryFromRecommendResponse(res, test_type, isConfirmTest, isResult, mMyWordUseCase)
    }

    /**
     * Asks the account use case on every read, so the value is never cached here.
     */
    val topFocusedTab: UserTopTab?
        get() = accountUseCase.getTopFocusedTab()

    fun inject(output: Output, viewModel: ConfirmTestAmountSelectionViewModel) {
        this.output = output
        this.viewModel = viewModel

        // Both subscriptions go into disposeBag, so they share one lifetime and can be disposed
        // together.
        store.tab.asObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // postValue hands the update to the main thread asynchronously; the flag is true
                // only when the tab's tab_type equals TopTabType.eiken.
                viewModel.isEiken.postValue(it.tab_type == TopTabType.eiken)
            }
            .also { it.addTo(disposeBag) }

        store.exams.asObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // A direct assignment is allowed here only because observeOn has already moved
                // this callback to the main thread.
                viewModel.rows.value = it
            }
            .also { it.addTo(disposeBag) }
    }

    fun selectAmount(amount: Int) {
        this.amount = amount
    }

    fun startPresentation(idTab: String?) {
        confirmTestUseCase.startUseCase(idTab)
    }

    /**
     * The landing action is stored before showHome, so it is already saved when the home screen
     * opens.
     */
    fun tapSkip() {
        accountUseCase.setHomeLandingAction(HomeLandingAction.MoveToFindPage)
        sendActionLog(UserActionType.skipLevelCheck)
        output.showHome()
    }

    /**
     * The amount is saved even when no tab is present yet, in which case nothing navigates.
     */
    fun tapStartConfirmTest() {
        accountUseCase.setConfirmTestAmount(amount)
        store.tab.value?.let {
            output.startConfirmTest(it)
        }
    }
}
