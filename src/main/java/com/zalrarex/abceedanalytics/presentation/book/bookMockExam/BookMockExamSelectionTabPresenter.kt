/*
 * Drives the mock exam tab screen for a single book. init must run before setup or any tap,
 * because all three lateinit fields are read there. setup fetches the book's mock exam list and
 * stores it in the shared view model. tapSelection receives taps from the pages over EventBus. It
 * fetches the book detail, then either starts the test or blocks it with an alert or a purchase
 * popup. Every subscription goes into one CompositeDisposable, which clear empties.
 */
package com.zalrarex.abceedanalytics.presentation.book.bookMockExam

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserTopTab
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.BookUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.mockExam.MockExamUseCase
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BookMockExamSelectionTabPresenter constructor(
    private val accountUseCase: SyncAccountManageUseCase,
    private val mockExamUseCase: MockExamUseCase,
    private val bookUseCase: BookUseCase,
) {

    private var disposable = CompositeDisposable()

    lateinit var output: Output
    lateinit var viewModel: BookMockExamSelectionViewModel
    lateinit var idBook: String

    fun clear() {
        disposable.clear()
    }

    fun init(idBook: String, output: Output, viewModel: BookMockExamSelectionViewModel) {
        this.output = output
        this.idBook = idBook
        this.viewModel = viewModel
    }

    /**
     * The indicator is shown, then hidden again on both success and error. Every emission replaces
     * testList with that response's tests.
     */
    fun setup() {
        output.setIndicator(false)
        mockExamUseCase.findBookMockExamList(idBook)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = {
                output.setIndicator(true)
                output.showAlert("通信に失敗しました。")
            }, onNext = {
                output.setIndicator(true)
                viewModel.testList.value = it.test_list
            }).addTo(disposable)
    }

    private var isStartedTest = false

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun tapSelection(e: BookMockExamSelectionFragment.TapSelection) {
        // Reset on each tap, so only the first detail emission for this tap acts. Later emissions
        // and any later error are ignored.
        isStartedTest = false
        output.setIndicator(false)
        bookUseCase.findDetail(idBook)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (isStartedTest)
                    return@subscribe

                isStartedTest = true
                output.setIndicator(true)

                // A missing overview or tab info ends handling silently, with the indicator
                // already hidden.
                val overview = it.overview ?: return@subscribe
                val tab = it.tab_info ?: return@subscribe
                ToeicApplication.getsInstance()?.userBasic?.run {
                    // The test is blocked unless the user has unlimited book content or has bought
                    // this book. Blocked users see an alert if stop_purchase is set, and the
                    // purchase popup otherwise.
                    if (!featurePermission.hasBookUnlimitedContent() && !overview.isPurchased()) {
                        if (_focusedClass().stop_purchase) {
                            output.showAlert(ToeicApplication.getsInstance()?.getString(R.string.message_limit_logged_in) ?: "")
                        } else {
                            output.showPurchasePopup()
                        }
                        return@subscribe
                    }
                    // The chosen question amount is stored in the use case before the test screen
                    // is launched.
                    mockExamUseCase.setAmountQuestion(e.amount)
                    output.startTest(e.idTest, e.numSolve, tab)
                }
            }, {
                if (isStartedTest)
                    return@subscribe

                output.setIndicator(true)
                output.showAlert("通信に失敗しました。")
            }).addTo(disposable)
    }


    interface Output {
        fun setIndicator(isHidden: Boolean)
        fun showAlert(message: String)
        fun startTest(idTest: String, numSolve: Int, tab: UserTopTab)
        fun showPurchasePopup()
    }
}
