/*
 * Drives a book detail screen, including the special my-word book, by running use cases and
 * pushing their results into MyWordBookDetailViewModel, MyWordBookDetailActivity and an Output
 * listener. inject must run first, since it sets the lateinit fields that nearly every other
 * method reads. Loading a normal book fetches its detail and then runs a file move, and vm.detail
 * is posted only once that move reports it is finished. The purchase and deletion tap handlers
 * read vm.detail.value, so they do nothing until a detail has been posted. Most work goes through
 * mUseCaseHandler with success and error callbacks; only the my-list check uses RxJava, tracked in
 * a CompositeDisposable.
 */
package com.zalrarex.abceedanalytics.presentation.book.detail.v2.myWord

import android.content.Context
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsOverViewResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BookDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.SubscriptionStatusResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRecommendedQuestionResponse
import com.zalrarex.abceedanalytics.domain.entity.view.record.TestRecordEntity
import com.zalrarex.abceedanalytics.domain.model.contents.StudyContentsFactory
import com.zalrarex.abceedanalytics.domain.model.contents.StudyContentsRecommendFactorySource
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.DeleteBooksLearningDataUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.DeleteBooksSoundFileUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.GetBookDetailUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.GetUpdatedStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.MoveExternalFileToInternalUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.SyncManageLastUsedBookUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.mybook.AddMyBookUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.mybook.RemoveMyBookUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.mybook.SyncGetMyBooksUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionsUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.myword.FindUpdatedMyWordUseCase
import com.zalrarex.abceedanalytics.domain.usecase.myword.SendMyWordUseCase
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.GetUniqueKeyByRecordUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.SendActionLogUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.SyncManageRecordUseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.domain.value.UserActionType
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.kotlin.addTo

/**
 * Every dependency is a public constructor val; the use cases are run either through
 * mUseCaseHandler with a callback or called directly for synchronous values.
 */
class MyWordBookDetailPresenter(
    val accountUseCase: SyncAccountManageUseCase,
    val mMoveExternalFileToInternalUseCase: MoveExternalFileToInternalUseCase,
    val mGetUpdatedStatusUseCase: GetUpdatedStatusUseCase,
    val mBookUsecase: GetBookDetailUseCase,
    val mDeleteBooksLearningDataUseCase: DeleteBooksLearningDataUseCase,
    val mDeleteBooksSoundFileUseCase: DeleteBooksSoundFileUseCase,
    val mSyncManageLastUsedBookUseCase: SyncManageLastUsedBookUseCase,
    val mAddMyBookUseCase: AddMyBookUseCase,
    val mRemoveMyBookUseCase: RemoveMyBookUseCase,
    val mMyWordUseCase: SyncMyWordManageUseCase,
    val mFindUpdatedMyWordUseCase: FindUpdatedMyWordUseCase,
    val sendMyWordUseCase: SendMyWordUseCase,
    val mGetUniqueKeyByRecordUseCase: GetUniqueKeyByRecordUseCase,
    val mFindContentsQuestionsUseCase: FindContentsQuestionsUseCase,
    val mSyncManageContentsStatusUseCase: SyncManageContentsStatusUseCase,
    val mSyncManageRecordUseCase: SyncManageRecordUseCase,
    val mSendActionLogUseCase: SendActionLogUseCase,
    val myBooksUseCase: SyncGetMyBooksUseCase,
    val mUseCaseHandler: UseCaseHandler,
) {
    // activity
    lateinit var mView: MyWordBookDetailActivity

    /**
     * Holds only the isMyList subscription from resumePresentation; it is cleared at the start of
     * each resume so repeated resumes do not pile up live subscriptions.
     */
    private val disposables = CompositeDisposable()

    // trigger
    private lateinit var idBook: String
    /**
     * vm, context and output are lateinit and set only by inject; reading any of them earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var vm: MyWordBookDetailViewModel
    private lateinit var context: Context
    private lateinit var output: Output

    /**
     * Callbacks for actions that open another screen or a dialog; only the tap handlers call them.
     */
    interface Output {
        fun showUnlock(
            id_test: String,
            overview: BooksContentsOverViewResponse
        )
        fun showMockExamList(idBook: String)
        fun showVocabList(
            idBook: String,
            nameBook: String
        )
        fun showAlert(
            title: String,
            message: String
        )
    }

    // common
    fun inject(
        context: Context,
        idBook: String,
        output: Output,
        vm: MyWordBookDetailViewModel,
        view: MyWordBookDetailActivity
    ) {
        this.idBook = idBook
        this.output = output
        this.vm = vm
        this.context = context
        this.mView = view
    }

    /**
     * Runs the my-list lookup for the injected idBook on an IO thread and posts the Boolean to vm
     * on the main thread; the error handler is empty, so a failed lookup leaves the previous value
     * in place.
     */
    fun resumePresentation() {
        // clear disposes the previous subscription but, unlike dispose, leaves the container
        // usable for the add below.
        disposables.clear()
        myBooksUseCase.isMyList(idBook)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ isMyList ->
                vm.postIsMyListContent(isMyList)
            }, {
            }).let { it.addTo(disposables) }
    }

    fun setLastUsedBook(id_book: String, name_book: String) {
        mSyncManageLastUsedBookUseCase.setLastUsedBook(id_book, name_book)
    }

    // action
    fun loadBookDetail(id_book: String) {
        // The my-word book is matched by a fixed id on SyncMyWordManageUseCase; its detail is
        // built locally and posted at once, with no request, token or file move.
        if (id_book == SyncMyWordManageUseCase.id_book) {
            val detail = mMyWordUseCase.getBookDetailResponse()
            vm.detail.postValue(detail)
            return
        }
        // With no account info the request is sent with an empty token.
        val token = accountUseCase.accountInfo?.id_user ?: ""
        val value = GetBookDetailUseCase.RequestValues(id_book, token)
        mUseCaseHandler.execute(mBookUsecase, value, object : UseCase.UseCaseCallback<GetBookDetailUseCase.ResponseValue> {
            override fun onSuccess(response: GetBookDetailUseCase.ResponseValue) {
                // Success does not post the detail here; it is handed on, so vm.detail changes
                // only after the file move finishes.
                moveExternalToInternal(context, response.detail)
            }
            override fun onError(errorType: UseCaseErrorType) {
                mView.onErrorLoadBookDetail()
            }
        })
    }

    /**
     * Moves files for the book and each of its tests. When the response reports isFinished the
     * detail is posted; when it is unfinished with progress exactly 0.0f the view is told a move
     * has started; any other progress value is ignored. An error from the move shows the same load
     * error as a failed detail fetch.
     */
    fun moveExternalToInternal(context: Context, detail: BookDetailResponse) {
        val idBook = detail.id_book
        val test_id_list = detail.test_list.map { it.id_test }
        val value = MoveExternalFileToInternalUseCase.RequestValues(context, idBook, test_id_list)
        mUseCaseHandler.execute(mMoveExternalFileToInternalUseCase, value, object : UseCase.UseCaseCallback<MoveExternalFileToInternalUseCase.ResponseValue> {
            override fun onSuccess(response: MoveExternalFileToInternalUseCase.ResponseValue) {
                if (response.isFinished) {
                    vm.detail.postValue(detail)
                } else if (response.progress == 0.0f) {
                    mView.onStartMoveAudioFile()
                }
            }
            override fun onError(errorType: UseCaseErrorType) {
                mView.onErrorLoadBookDetail()
            }
        })
    }

    fun getContentsOverViewCache(id_test: String): BooksContentsOverViewResponse? {
        // Passes null as the second argument, so lookup is by id_test alone.
        return mSyncManageContentsStatusUseCase.getCachedOverView(id_test, null)
    }

    /**
     * A null limit is passed through unchanged to getTestAllRecords; the records are read
     * synchronously and posted to vm.
     */
    fun loadRecords(id_book: String, limit: Int? = null) {
        val recordList = mSyncManageRecordUseCase.getTestAllRecords(id_book, limit)
        vm.postRecords(recordList)
    }

    fun createContentsFactoryFromRecommendResponse(res: UserRecommendedQuestionResponse, test_type: String, isResult: Boolean): StudyContentsFactory {
        // Always passes false for the third flag and supplies mMyWordUseCase so the factory can
        // handle my-word contents.
        return mSyncManageContentsStatusUseCase.createContentsFactoryFromRecommendResponse(res, test_type, false, isResult, mMyWordUseCase)
    }
    /**
     * Read from the account use case on every access, not stored here.
     */
    val subscriptionStatus: SubscriptionStatusResponse
        get() = accountUseCase.subscriptionStatusResponse

    fun hasPurchaseAuthority(): Boolean {
        return accountUseCase.hasPurchaseAuthority()
    }

    /**
     * Sends an empty string as the second request field; both callbacks are empty, so the result
     * and any error are dropped.
     */
    fun sendActionLog(id_test: String, action_type: UserActionType) {
        val value = SendActionLogUseCase.RequestValues(id_test, "", action_type)
        mUseCaseHandler.execute(mSendActionLogUseCase, value, object : UseCase.UseCaseCallback<SendActionLogUseCase.ResponseValue> {
            override fun onSuccess(response: SendActionLogUseCase.ResponseValue) {

            }
            override fun onError(errorType: UseCaseErrorType) {

            }
        })
    }

    /**
     * The view hears only of a positive result: isUpdated false and errors both leave the screen
     * unchanged.
     */
    fun getUpdatedStatus(id_book: String, id_test_list: List<String>) {
        val value = GetUpdatedStatusUseCase.RequestValues(id_book, id_test_list)
        mUseCaseHandler.execute(mGetUpdatedStatusUseCase, value, object : UseCase.UseCaseCallback<GetUpdatedStatusUseCase.ResponseValue> {
            override fun onSuccess(response: GetUpdatedStatusUseCase.ResponseValue) {
                if (response.isUpdated) {
                    mView.onSuccessGetUpdatedStatus()
                }
            }
            override fun onError(errorType: UseCaseErrorType) {

            }
        })
    }

    fun setContentsRecommendFactorySource(factory: StudyContentsRecommendFactorySource) {
        mSyncManageContentsStatusUseCase.setContentsRecommendFactorySource(factory)
    }

    fun findContentRecordById(id_record: String): TestRecordEntity? {
        return mSyncManageRecordUseCase.findById(id_record)
    }

    /**
     * Calls the use case directly instead of through mUseCaseHandler.
     */
    fun sendMyWord() {
        val value = SendMyWordUseCase.RequestValues()
        sendMyWordUseCase.sendMyWordIfNeeded()
    }

    /**
     * Any success notifies the view whatever the response holds; errors are ignored.
     */
    fun findUpdatedMyWord() {
        val value = FindUpdatedMyWordUseCase.RequestValues()
        mUseCaseHandler.execute(mFindUpdatedMyWordUseCase, value, object : UseCase.UseCaseCallback<FindUpdatedMyWordUseCase.ResponseValue> {
            override fun onSuccess(response: FindUpdatedMyWordUseCase.ResponseValue) {
                mView.onSuccessFindUpdatedMyWord()
            }
            override fun onError(errorType: UseCaseErrorType) {

            }
        })
    }

    /**
     * Two chained lookups: first the record's unique keys, then the questions for those keys.
     * isMyWord is worked out once from the record's test id and passed to both steps. A key lookup
     * error, an empty key list or a question lookup error all end in onErrorGetContentsQuestions.
     */
    fun getContentsQuestionsByRecord(record: TestRecordEntity) {
        val isMyWord = mMyWordUseCase.isMyWordTestId(record.id_test)
        val requestValue = GetUniqueKeyByRecordUseCase.RequestValues(record, isMyWord)
        mUseCaseHandler.execute(mGetUniqueKeyByRecordUseCase, requestValue, object : UseCase.UseCaseCallback<GetUniqueKeyByRecordUseCase.ResponseValue> {
            override fun onSuccess(response: GetUniqueKeyByRecordUseCase.ResponseValue) {
                // An empty key list is treated as a failure, so the question lookup is never run
                // with no keys.
                if (response.unique_key_list.count() == 0) {
                    mView.onErrorGetContentsQuestions()
                    return
                }
                val value = FindContentsQuestionsUseCase.RequestValues(response.unique_key_list, isMyWord, record = record)
                mUseCaseHandler.execute(mFindContentsQuestionsUseCase, value, object : UseCase.UseCaseCallback<FindContentsQuestionsUseCase.ResponseValue> {
                    override fun onSuccess(response: FindContentsQuestionsUseCase.ResponseValue) {
                        mView.onSuccessGetContentsQuestions(record, response.res)
                    }
                    override fun onError(errorType: UseCaseErrorType) {
                        mView.onErrorGetContentsQuestions()
                    }
                })
            }
            override fun onError(errorType: UseCaseErrorType) {
                mView.onErrorGetContentsQuestions()
            }
        })
    }

    /**
     * Reached only from tapActionSheetRowRemoveLearningData; success and error each go to their
     * own view callback.
     */
    private fun deleteBookLearningData(detail: BookDetailResponse) {
        val value = DeleteBooksLearningDataUseCase.RequestValues(detail)
        mUseCaseHandler.execute(mDeleteBooksLearningDataUseCase, value, object : UseCase.UseCaseCallback<DeleteBooksLearningDataUseCase.ResponseValue> {
            override fun onSuccess(response: DeleteBooksLearningDataUseCase.ResponseValue) {
                mView.onSuccessDeleteLearning()
            }
            override fun onError(errorType: UseCaseErrorType) {
                mView.onErrorDeleteLearning()
            }
        })
    }

    private fun deleteBookSoundFile(detail: BookDetailResponse) {
        // The activity itself is part of the request values.
        val value = DeleteBooksSoundFileUseCase.RequestValues(detail, mView)
        mUseCaseHandler.execute(mDeleteBooksSoundFileUseCase, value, object : UseCase.UseCaseCallback<DeleteBooksSoundFileUseCase.ResponseValue> {
            override fun onSuccess(response: DeleteBooksSoundFileUseCase.ResponseValue) {
                mView.onSuccessDeleteSoundFile()
            }
            override fun onError(errorType: UseCaseErrorType) {
                // On error only the loading flag is cleared here; on success the view callback
                // handles the rest.
                vm.postIsLoading(false)
            }
        })
    }

    /**
     * On success the my-list flag in vm is set false before the view is told, so the screen state
     * already reflects the removal; on error the error type is passed to the view.
     */
    fun removeMyBook(id_book: String) {
        val value = RemoveMyBookUseCase.RequestValues(id_book)
        mUseCaseHandler.execute(mRemoveMyBookUseCase, value, object : UseCase.UseCaseCallback<RemoveMyBookUseCase.ResponseValue> {
            override fun onSuccess(response: RemoveMyBookUseCase.ResponseValue) {
                vm.postIsMyListContent(false)
                mView.onSuccessRemoveMyBook()
            }
            override fun onError(errorType: UseCaseErrorType) {
                mView.onErrorRemoveMyBook(errorType)
            }
        })
    }

    /**
     * The same fixed-id comparison loadBookDetail uses to pick the local my-word path.
     */
    fun isMyWordId(id_book: String): Boolean {
        return SyncMyWordManageUseCase.id_book == id_book
    }

    // tap event

    fun tapPurchaseBook() {
        showUnlockPopupIfNeed()
    }

    /**
     * Needs a posted detail with at least one test and an overview, otherwise it returns silently.
     * A purchased book does nothing; without purchase authority an alert with an empty title and a
     * fixed message is shown; otherwise the unlock screen opens for the first test. Example: tests
     * [t1, t2], has_purchased false, authority true gives showUnlock("t1", overview).
     */
    fun showUnlockPopupIfNeed() {
        val idTest = vm.detail.value?.test_list?.firstOrNull()?.id_test ?: return
        val overview = vm.detail.value?.overview ?: return
        if (overview.has_purchased) {
            return
        } else if (accountUseCase.hasPurchaseAuthority() == false) {
            output.showAlert("", "この機能はお使いのプランでは利用することができません。管理者の方に問い合わせてください。")
            return
        }
        output.showUnlock(idTest, overview)
    }

    fun tapMockExamTest() {
        // Uses the idBook given to inject, not the id inside vm.detail.
        output.showMockExamList(idBook)
    }

    fun tapActionSheetRowRemoveLearningData() {
        vm.postIsLoading(true)
        // Deletion uses whatever detail was last posted to vm; if none has been posted, no use
        // case runs.
        val value = vm.detail.value ?: return
        deleteBookLearningData(value)
    }

    fun tapActionSheetRemoveFile() {
        vm.postIsLoading(true)
        // Same source of detail as the learning-data removal above.
        val value = vm.detail.value ?: return
        deleteBookSoundFile(value)
    }
}
