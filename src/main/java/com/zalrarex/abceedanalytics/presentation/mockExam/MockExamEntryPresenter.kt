/*
 * Drives the mock-exam entry screen and answers taps from the amount-selection and record-list
 * screens, which arrive as EventBus events. inject wires in the view, the view models and the
 * store, and creates a fresh CompositeDisposable. setup then subscribes to past records and to the
 * store's menu and error streams, and finally starts the entry use case. Results are observed on
 * the main thread and go out through Output or into the view models' LiveData. inject must run
 * before setup or any event, because context, output and disposable are lateinit and would throw
 * if read before it.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam

import android.content.Context
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.Exam
import com.zalrarex.abceedanalytics.domain.entity.api.user.AccountInfo
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRecommendedQuestionResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserTopTab
import com.zalrarex.abceedanalytics.domain.entity.view.record.TestRecordEntity
import com.zalrarex.abceedanalytics.domain.model.contents.StudyContentsRecommendFactorySource
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.mockExam.MockExamEntryStore
import com.zalrarex.abceedanalytics.domain.usecase.book.mockExam.MockExamEntryUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.mockExam.MockExamUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionsUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.GetUniqueKeyByRecordUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.SyncManageRecordUseCase
import com.zalrarex.abceedanalytics.presentation.common.button.StatefulButton
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MockExamEntryPresenter(
    val accountUseCase: SyncAccountManageUseCase,
    val mockExamUseCase: MockExamUseCase,
    private val mockExamEntryUseCase: MockExamEntryUseCase,
    val getUniqueKeyByRecordUseCase: GetUniqueKeyByRecordUseCase,
    val findContentsQuestionsUseCase: FindContentsQuestionsUseCase,
    val contentsUseCase: SyncManageContentsStatusUseCase,
    private val recordUseCase: SyncManageRecordUseCase,
    val useCaseHandler: UseCaseHandler
) {
    private lateinit var context: Context
    private lateinit var output: Output
    private var vm: MockExamEntryViewModel? = null
    private var amountViewModel: MockExamAmountSelectionViewModel? = null
    /**
     * Shared with mockExamEntryUseCase through inject: the use case fills it, and setup observes
     * its menu and error streams.
     */
    private var store: MockExamEntryStore = MockExamEntryStore()
    /**
     * Recreated on each inject call; every subscription in this class is added to it.
     */
    lateinit var disposable: CompositeDisposable

    val accountInfo: AccountInfo? get() = accountUseCase.accountInfo

    fun inject(context: Context, output: Output, vm: MockExamEntryViewModel, amountViewModel: MockExamAmountSelectionViewModel) {
        this.context = context
        this.output = output
        this.vm = vm
        this.amountViewModel = amountViewModel
        // The store must be handed over before setup calls begin, so the use case writes into the
        // same store whose streams setup observes.
        this.mockExamEntryUseCase.inject(store)
        this.disposable = CompositeDisposable()

        // postValue works from any thread; the title is null when the rating cache is empty or
        // holds no name.
        vm.title.postValue(accountUseCase.findRatingFromCache()?.name_mock_exam)
        // Falls back to UserTopTab.default when no focused tab is stored.
        vm.tab.postValue(accountUseCase.getTopFocusedTab() ?: UserTopTab.default)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun popupAmountSelection(e: MockExamEntryFragment.PopupAmountSelection) {
        // The button stays in LOADING until findList emits or fails, and both paths set it back to
        // ENABLED.
        output.updateLoadingStatus(StatefulButton.State.LOADING)
        mockExamUseCase.findList()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    output.updateLoadingStatus(StatefulButton.State.ENABLED)
                    output.errorDefault()
                },
                onNext = {
                    output.updateLoadingStatus(StatefulButton.State.ENABLED)
                    amountViewModel?.examList?.postValue(it.mock_exam_list)
                    amountViewModel?.mockExamTitle?.postValue(it.name_mock_exam)
                    output.popupAmountSelection(it.mock_exam_list)
                }
            )
            .addTo(disposable)
    }

    fun setup() {
        mockExamUseCase.findRecords()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // An empty record list leaves the history section untouched instead of showing an
                // empty one.
                if (it.isNotEmpty()) {
                    output.showHistoryRecords(it)
                }
            }
            .addTo(disposable)
        store.menu
            .asObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Runs on every menu emission, not just the first, so each update hides the
                // indicator again.
                output.hideIndicator()
                vm?.menu?.postValue(it)
            }
            .addTo(disposable)
        store.error
            .asObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { output.showAlert(it.message ?: "通信エラーが発生しました") }
            .addTo(disposable)
        // Called last so the menu and error subscriptions above are already in place when the use
        // case starts pushing into the store.
        mockExamEntryUseCase.begin()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showRecordDetail(e: MockExamRecordAdapter.ShowRecordDetail) {
        findContentsQuestionsByRecord(e.record)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showSubscription(e: AmountSelectionFragment.ShowSubscription) {
        // Only accounts with purchase authority reach the subscription screen; any other account
        // gets a plan-restriction alert.
        if (accountUseCase.hasPurchaseAuthority()) {
            output.showSubscription()
        } else {
            output.showAlert("この機能はお使いのプランでは利用することができません。管理者の方に問い合わせてください。")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun startMockExam(e: AmountSelectionFragment.StartMockExam) {
        output.startMockExam()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun startMockExamWeb(e: AmountSelectionFragment.StartMockExamWeb) {
        // The web exam is delivered by mail, so an account email is required; a null accountInfo
        // also leads to the register prompt.
        if (accountInfo?.email != null) {
            sendMockExamMail()
        } else {
            output.showRegisterRequiredAlert()
        }
    }

    /**
     * Chains record to unique keys, then to a question fetch. Each fetched response is stored as
     * the recommend source before the detail screen opens, so that screen can read it.
     */
    private fun findContentsQuestionsByRecord(record: TestRecordEntity) {
        // This is hidden only in onComplete, which also follows the empty-key case, since
        // Observable.empty completes at once.
        output.showIndicator()
        recordUseCase.findUniqueKeysByRecord(record, false)
            .flatMap { key ->
                if (key.isNotEmpty()) {
                    contentsUseCase.findContentsQuestions(key, false, record = record)
                } else {
                    // No unique keys for this record: nothing to load
                    Observable.empty()
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { output.errorDefault() },
                onComplete = { output.hideIndicator() },
                onNext = {
                    contentsUseCase.setContentsRecommendFactorySource(StudyContentsRecommendFactorySource(
                        res = it,
                        test_type = record.contents_type?.rawValue.orEmpty(),
                        isConfirmTest = record.is_confirm_test_result,
                        isResult = true
                    ))
                    val record = recordUseCase.findById(record.id_record)
                    output.goRecordDetail(record, it)
                }
            )
            .addTo(disposable)
    }

    /**
     * Implemented by the view. Every call in this class reaches it on the main thread, because
     * results are observed on AndroidSchedulers.mainThread() and the event handlers use
     * ThreadMode.MAIN.
     */
    interface Output {
        fun showAlert(message: String)
        fun showIndicator()
        fun hideIndicator()
        fun errorDefault()
        fun popupAmountSelection(exam: List<Exam>)
        fun startMockExam()
        fun updateLoadingStatus(state: StatefulButton.State)
        fun showHistoryRecords(records: List<TestRecordEntity>)
        fun showSubscription()
        fun showRegisterRequiredAlert()
        /**
         * The record is the copy looked up again by id after the questions load, hence nullable.
         */
        fun goRecordDetail(record: TestRecordEntity?, response: UserRecommendedQuestionResponse)
    }

    /**
     * Both success and failure end in an alert built from a string resource, and the button is set
     * back to ENABLED either way.
     */
    private fun sendMockExamMail() {
        output.updateLoadingStatus(StatefulButton.State.LOADING)
        mockExamUseCase.sendMockExamEmail()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    output.updateLoadingStatus(StatefulButton.State.ENABLED)
                    output.showAlert(context.getString(R.string.mock_exam_mail_network_error))
                },
                onNext = {
                    output.updateLoadingStatus(StatefulButton.State.ENABLED)
                    output.showAlert(context.getString(R.string.mock_exam_mail_send_success_message))
                }
            )
            .addTo(disposable)
    }
}
