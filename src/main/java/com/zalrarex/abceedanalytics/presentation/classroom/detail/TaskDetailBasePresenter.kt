/*
 * Presenter behind TaskDetailBaseActivity. It forwards the screen's requests to use cases, mostly
 * through UseCaseHandler callbacks, and sends each result back to the activity, to the
 * TaskDetailViewModel or to the Output interface. The injected collaborators come from inject(),
 * and the task and class ids come from setup(). Both must run before any callback fires or any
 * mock exam action starts, or the lateinit fields throw. Once registered with EventBus, its
 * @Subscribe handlers react to AmountSelectionFragment events on the main thread. Rx subscriptions
 * from the mock exam requests are kept in one CompositeDisposable that clearDisposable() empties.
 */
package com.zalrarex.abceedanalytics.presentation.classroom.detail

import com.zalrarex.abceedanalytics.domain.entity.api.book.purchase.BooksContentsDownloadFile
import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BookDetailAlbum
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetail
import com.zalrarex.abceedanalytics.domain.entity.api.user.AccountInfo
import com.zalrarex.abceedanalytics.domain.entity.api.user.SubscriptionStatusResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserWorldPracticeTestType
import com.zalrarex.abceedanalytics.domain.entity.shared.ConfirmTestBreakPoint
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ConfirmTestTypeViewModel
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.album.GetAlbumDetailUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.mockExam.MockExamUseCase
import com.zalrarex.abceedanalytics.domain.usecase.classroom.GetTaskDetailUseCase
import com.zalrarex.abceedanalytics.domain.usecase.classroom.GetTaskExamDetailUseCase
import com.zalrarex.abceedanalytics.domain.usecase.classroom.GetTaskUpdatedStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.classroom.SendTaskAcquireUseCase
import com.zalrarex.abceedanalytics.domain.usecase.classroom.SetUsersTaskUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.contents.GetContentsQuizUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.presentation.mockExam.AmountSelectionFragment
import com.zalrarex.abceedanalytics.presentation.mockExam.MockExamAmountSelectionViewModel

import io.reactivex.rxjava3.disposables.CompositeDisposable

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/**
 * Every dependency is passed in through the constructor, so one presenter instance serves one
 * screen with one fixed set of use cases.
 */
class TaskDetailBasePresenter(
    private val mSyncManageContentsStatusUseCase: SyncManageContentsStatusUseCase,
    private val mGetContentsQuizUseCase: GetContentsQuizUseCase,
    private val accountUseCase: SyncAccountManageUseCase,
    private val mSendTaskAcquireUseCase: SendTaskAcquireUseCase,
    private val mAlbumDetailUsecase: GetAlbumDetailUseCase,
    private val mSetUsersTaskUseCase: SetUsersTaskUseCase,
    private val mGetTaskExamDetailUseCase: GetTaskExamDetailUseCase,
    private val mGetTaskDetailUseCase: GetTaskDetailUseCase,
    private val mGetTaskUpdatedStatusUseCase: GetTaskUpdatedStatusUseCase,
    private val mockExamUseCase: MockExamUseCase,
    private val mUseCaseHandler: UseCaseHandler
) {

    /**
     * Receives loading, alert and navigation requests from the EventBus handlers and the mock exam
     * calls; set only by inject().
     */
    private lateinit var output: TaskDetailBasePresenter.Output

    private lateinit var idClass: String
    /**
     * Read by the mock exam handlers and tapMockExamTask; it must be set through setup() first, or
     * reading it throws UninitializedPropertyAccessException.
     */
    private lateinit var idTask: String
    /**
     * Nullable, so loadTaskDetail results and tapMockExamTask are silently skipped until inject()
     * supplies it.
     */
    private var vm: TaskDetailViewModel? = null
    /**
     * Receives the fetched mock exam list in tapMockExamTask so the amount selection screen can
     * show it.
     */
    private var amountViewModel: MockExamAmountSelectionViewModel? = null

    /**
     * Holds the Rx subscriptions started by startMockExamWeb and tapMockExamTask so they can be
     * cancelled together.
     */
    private var disposable = CompositeDisposable()

    /**
     * Delegates straight to the use case, so any retry it keeps for getTaskUpdatedStatus is
     * stopped there.
     */
    fun cancelTaskUpdatedStatusRetry() {
        mGetTaskUpdatedStatusUseCase.cancelRetry()
    }

    /**
     * Read fresh from the account use case on every access; tapMockExamTask compares its id_user
     * with the task's submissions.
     */
    val accountInfo: AccountInfo?
        get() = accountUseCase.accountInfo

    val subscriptionStatus: SubscriptionStatusResponse
        get() = accountUseCase.subscriptionStatusResponse

    private lateinit var mView: TaskDetailBaseActivity

    /**
     * Must be called before any asynchronous result arrives, because the callbacks write to mView,
     * vm and output without checks.
     */
    fun inject(
        output: TaskDetailBasePresenter.Output,
        vm: TaskDetailViewModel,
        amountViewModel: MockExamAmountSelectionViewModel,
        view: TaskDetailBaseActivity
    ) {
        this.output = output
        this.vm = vm
        this.amountViewModel = amountViewModel
        this.mView = view
    }

    fun createWorldPracticeTestTypeViewModel(test: UserWorldPracticeTestType): ConfirmTestTypeViewModel {
        return mSyncManageContentsStatusUseCase.createWorldPracticeTestTypeViewModel(test)
    }

    /**
     * Runs synchronously. By default level and index are null and nowContents is empty, so callers
     * can pass only the confirm test position and list.
     */
    fun getLocalNextConfirmContent(
        confirmTestTypeLevel: Int,
        confirmTestTypeIndex: Int,
        confirmTestTypes: List<ConfirmTestTypeViewModel>,
        level: Int? = null,
        index: Int? = null,
        nowContents: List<ContentsStatusViewModel> = listOf()
    ): ContentsStatusViewModel? {
        return mSyncManageContentsStatusUseCase.getLocalNextConfirmContent(confirmTestTypeLevel, confirmTestTypeIndex, confirmTestTypes, level, index, nowContents)
    }

    //タスク更新認識API
    fun getTaskUpdatedStatus(idTask:String, studiedIdTask:String = idTask) {
        // When no studied task id is given, studiedIdTask reuses idTask. The view is told only
        // when the response reports isUpdated. Errors are swallowed, so a failed check looks the
        // same as an unchanged task.
        mUseCaseHandler.execute(mGetTaskUpdatedStatusUseCase,
            GetTaskUpdatedStatusUseCase.RequestValues(idTask, studiedIdTask),
            object : UseCase.UseCaseCallback<GetTaskUpdatedStatusUseCase.ResponseValue> {
                override fun onSuccess(response: GetTaskUpdatedStatusUseCase.ResponseValue) {
                    if (response.isUpdated) {

                        mView.onSuccessGetUpdatedStatus()
                    }
                }

                override fun onError(errorType: UseCaseErrorType) {
                }
            })
    }

    /**
     * The album and requestToken come back to the view unchanged, so the activity can tie the
     * response to the request it made. On failure the view gets no error type.
     */
    fun loadAlbumDetail(album:BookDetailAlbum, idClass:String?, idTask:String?, requestToken: Long) {
        mUseCaseHandler.execute(mAlbumDetailUsecase,
            GetAlbumDetailUseCase.RequestValues(album.id_album, idClass, idTask),
            object : UseCase.UseCaseCallback<GetAlbumDetailUseCase.ResponseValue> {
                override fun onSuccess(response: GetAlbumDetailUseCase.ResponseValue) {

                    mView.onSuccessLoadAlbumDetail(album, response.detail, requestToken)
                }

                override fun onError(errorType: UseCaseErrorType) {

                    mView.onErrorLoadAlbumDetail()
                }
            })
    }

    /**
     * Like loadAlbumDetail, the requestToken is echoed back so the view can match the quiz to its
     * request.
     */
    fun loadQuizData(idTask:String, requestToken: Long) {
        mUseCaseHandler.execute(mGetContentsQuizUseCase,
            GetContentsQuizUseCase.RequestValues(idTask),
            object : UseCase.UseCaseCallback<GetContentsQuizUseCase.ResponseValue> {
                override fun onSuccess(response: GetContentsQuizUseCase.ResponseValue) {

                    mView.onSuccessLoadQuiz(response.res, requestToken)
                }

                override fun onError(errorType: UseCaseErrorType) {

                    mView.onErrorLoadQuiz()
                }
            })
    }

    /**
     * Runs synchronously and returns a pair of files and an Int, both computed by the contents
     * status use case from the test types and break point.
     */
    fun loadWorldPractice(
        confirmTestTypes: List<ConfirmTestTypeViewModel>,
        confirmTestBreakPoint: ConfirmTestBreakPoint
    ): Pair<List<BooksContentsDownloadFile>, Int> {
        return mSyncManageContentsStatusUseCase.loadWorldPractice(confirmTestTypes, confirmTestBreakPoint)
    }

    /**
     * Fire and forget: both callbacks are empty, so the caller never learns whether the acquire
     * call succeeded.
     */
    fun sendTaskAcquire() {
        mUseCaseHandler.execute(mSendTaskAcquireUseCase, SendTaskAcquireUseCase.RequestValues(),
            object : UseCase.UseCaseCallback<SendTaskAcquireUseCase.ResponseValue> {
                override fun onSuccess(response: SendTaskAcquireUseCase.ResponseValue) {
                }

                override fun onError(errorType: UseCaseErrorType) {
                }
            })
    }

    fun setup(idTask: String, idClass: String) {
        this.idTask = idTask
        this.idClass = idClass
    }

    /**
     * Returns null when the use case has no stored break point for this task.
     */
    fun syncGetWorldPracticeBreakPoint(idTask: String): ConfirmTestBreakPoint? {
        return mSyncManageContentsStatusUseCase.syncGetWorldPracticeBreakPoint(idTask)
    }

    /**
     * Uses its own idClass and idTask arguments, not the fields set by setup(). A success is
     * posted to the view model rather than the activity, so nothing is delivered while vm is null.
     */
    fun loadTaskDetail(idClass: String, idTask: String) {
        mUseCaseHandler.execute(mGetTaskDetailUseCase,
            GetTaskDetailUseCase.RequestValues(idClass, idTask),
            object : UseCase.UseCaseCallback<GetTaskDetailUseCase.ResponseValue> {
                override fun onSuccess(response: GetTaskDetailUseCase.ResponseValue) {
                    vm?.postTaskDetail(response.res)
                }

                override fun onError(errorType: UseCaseErrorType) {
                    mView.onErrorLoadClassTaskDetail(errorType)
                }
            })
    }

    /**
     * The requestToken is echoed back on success. On error only the error type reaches the view.
     */
    fun loadTaskExamDetail(idTask:String, requestToken: Long) {
        mUseCaseHandler.execute(mGetTaskExamDetailUseCase,
            GetTaskExamDetailUseCase.RequestValues(idTask),
            object : UseCase.UseCaseCallback<GetTaskExamDetailUseCase.ResponseValue> {
                override fun onSuccess(response: GetTaskExamDetailUseCase.ResponseValue) {

                    mView.onSuccessLoadTaskExamDetail(response.res, requestToken)
                }

                override fun onError(errorType: UseCaseErrorType) {
                    mView.onErrorLoadTaskExamDetail(errorType)
                }
            })
    }

    /**
     * Fire and forget like sendTaskAcquire; both results are ignored.
     */
    fun setUsersTask(taskDetail: TaskDetail) {
        mUseCaseHandler.execute(mSetUsersTaskUseCase, SetUsersTaskUseCase.RequestValues(taskDetail),
            object : UseCase.UseCaseCallback<SetUsersTaskUseCase.ResponseValue> {
                override fun onSuccess(response: SetUsersTaskUseCase.ResponseValue) {
                }

                override fun onError(errorType: UseCaseErrorType) {
                }
            })
    }

    /**
     * The subscription screen opens only when hasPurchaseAuthority() is true. Every other result
     * shows a Japanese alert saying the feature is not available on the user's plan and to contact
     * an administrator.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showSubscription(e: AmountSelectionFragment.ShowSubscription) {
        when (accountUseCase.hasPurchaseAuthority()) {
            true -> output.showSubscription(accountUseCase.subscriptionStatusResponse)
            else -> output.showAlert("この機能はお使いのプランでは利用することができません。管理者の方に問い合わせてください。")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun startMockExamWeb(e: AmountSelectionFragment.StartMockExamWeb) {
        // The loading indicator goes up before the request. Both the success and the error branch
        // below lower it again.
        output.setLoadingHidden(false)

        // Sends the mock exam email for the task id from setup(). Results are observed on the main
        // thread because they touch Output, and the alert reports that mail was sent or that
        // sending failed.
        mockExamUseCase.sendMockExamEmail(idTask)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    output.setLoadingHidden(true)
                    output.showAlert("登録されているメールアドレスにメールを送信しました。")
                },
                {
                    output.setLoadingHidden(true)
                    output.showAlert("メール送信に失敗しました。")
                }
            )
            .addTo(disposable)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun startMockExam(e: AmountSelectionFragment.StartMockExam) {
        // Forwards the task id from setup() to Output.startMockExam, whose parameter is named
        // idMockExam.
        output.startMockExam(idTask)
    }

    fun tapMockExamTask() {
        // Returns quietly when no task detail has been posted to the view model yet.
        val taskDetail = vm?.taskDetail?.value ?: return

        // A null submitted_list counts as empty. For example, if one entry's id_user equals the
        // current account's id_user, the list has one element and the exam is refused.
        val submittedId = taskDetail.submitted_list?.filter { it.id_user == accountInfo?.id_user }
            ?: emptyList()

        if (submittedId.isNotEmpty()) {
            // The alert says the task can be taken only once; the early return keeps the request
            // below from starting.
            output.showAlert("この課題は一度しか受験できません。")
            return
        }

        output.setLoadingHidden(false)

        mockExamUseCase.findList(idTask)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    output.setLoadingHidden(true)
                    // Only the first exam's amount_question is stored. An empty mock_exam_list
                    // just hides the loading indicator and shows nothing.
                    it.mock_exam_list.firstOrNull()?.let { exam ->
                        mockExamUseCase.setAmountQuestion(exam.amount_question)
                        // The whole list goes to the amount selection view model before the list
                        // screen is opened for this task id.
                        amountViewModel?.examList?.postValue(it.mock_exam_list)
                        output.showBookMockExamList(idTask)
                    }
                },
                {
                    output.setLoadingHidden(true)
                    // Any failure of findList ends in one generic communication-failed alert.
                    output.showAlert("通信に失敗しました。")
                }
            )
            .addTo(disposable)
    }

    /**
     * Implemented by the screen. It receives every UI action that the EventBus handlers and mock
     * exam flows need.
     */
    interface Output {
        fun setLoadingHidden(isHidden: Boolean)

        fun showAlert(message: String)
        fun showSubscription(state: SubscriptionStatusResponse)
        fun startMockExam(idMockExam:String)

        fun showBookMockExamList(idMockExam:String)
    }

    /**
     * clear() disposes the running subscriptions but leaves the container usable, so later mock
     * exam calls can still add to it.
     */
    fun clearDisposable() {
        disposable.clear()
    }
}
