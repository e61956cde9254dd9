/*
 * Connects the issue report screen to the domain layer, and inject must run before either send
 * method so that mView is set. inject subscribes to the store's error and reportLog streams on the
 * main thread and turns each emission into a failure or success call on the activity.
 * sendBugReport only dispatches an action, so its outcome arrives later through those store
 * subscriptions. sendMemoImageToS3 instead runs a use case whose callback reports the uploaded URL
 * or the error straight to the view. Every store subscription goes into the injected
 * CompositeDisposable.
 */
package com.zalrarex.abceedanalytics.presentation.account.issue

import com.zalrarex.abceedanalytics.domain.entity.api.user.AccountInfo
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.aws.SendMemoImageToS3UseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.record.IssueReportSendReportAction
import com.zalrarex.abceedanalytics.domain.usecase.record.IssueReportStore
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import java.io.File
import java.util.Date
import javax.inject.Inject
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo

class IssueReportPresenter @Inject constructor(
    private val dispatcher: FluxDispatcher,
    private val store: IssueReportStore,
    private val disposables: CompositeDisposable,
    private val accountUseCase: SyncAccountManageUseCase,
    private val sendMemoImageToS3UseCase: SendMemoImageToS3UseCase,
    private val mUseCaseHandler: UseCaseHandler
) {
    /**
     * Any view call made before inject throws UninitializedPropertyAccessException, including an
     * upload callback.
     */
    private lateinit var mView: IssueReportActivity

    val accountInfo : AccountInfo?
        get() = accountUseCase.accountInfo

    /**
     * Each call adds another pair of subscriptions without removing the old ones, so calling it
     * twice makes every store event reach the view twice.
     */
    fun inject(view: IssueReportActivity) {
        mView = view

        // The emitted error value is ignored, and any emission shows the same failure on the view.
        store.error.asObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                mView.onErrorSendBugReport()
            }.addTo(disposables)

        store.reportLog.asObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                mView.onSuccessSendBugReport()
            }.addTo(disposables)
    }

    fun sendBugReport(id_test: String, num_part: String, num_question: String, bug_img_url: String,
                      create_at: Date, bug_text: String, email: String) {
        // toInt throws NumberFormatException for text such as "3a" before anything is dispatched,
        // while "3" becomes 3.
        IssueReportSendReportAction(id_test, num_part.toInt(), num_question.toInt(),
            bug_img_url, create_at, bug_text, email)
            .sendTo(dispatcher)
    }

    fun sendMemoImageToS3(id_test: String, num_part: String, num_question: String, image: File) {
        val requestValue = SendMemoImageToS3UseCase.RequestValues(id_test, num_part, num_question, image)
        // The handler decides the thread; only response.url is passed on success, and the error
        // type is dropped on failure.
        mUseCaseHandler.execute(sendMemoImageToS3UseCase, requestValue, object : UseCase.UseCaseCallback<SendMemoImageToS3UseCase.ResponseValue> {
            override fun onSuccess(response: SendMemoImageToS3UseCase.ResponseValue) {
                mView.onSuccessSendMemoImageToS3(response.url)
            }

            override fun onError(errorType: UseCaseErrorType) {
                mView.onErrorSendMemoImageToS3()
            }
        })
    }

}
