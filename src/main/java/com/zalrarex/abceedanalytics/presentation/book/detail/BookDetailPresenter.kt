/*
 * Coordinates a book detail screen. Screen events become dispatcher actions, and the store's
 * streams are relayed into BookDetailViewModel. Taps on sound, e-book and vocabulary either go
 * straight to the Output navigation or first ask BookPermissionCheckUseCase, then route the result
 * on the main thread. Deletions and record lookups turn the callbacks of the UseCaseHandler-driven
 * use cases into coroutine results or view calls. inject must run before anything else, and
 * destroy ends both the Rx subscriptions and the coroutine scope.
 */
package com.zalrarex.abceedanalytics.presentation.book.detail

import android.content.Context
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsOverViewResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BookDetailNameAlbum
import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BookDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.SubscriptionStatusResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRecommendedQuestionResponse
import com.zalrarex.abceedanalytics.domain.entity.view.record.TestRecordEntity
import com.zalrarex.abceedanalytics.domain.model.contents.StudyContentsFactory
import com.zalrarex.abceedanalytics.domain.model.contents.StudyContentsRecommendFactorySource
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.BookPermissionCheckUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.DeleteBooksLearningDataUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.DeleteBooksSoundFileUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.GetBookDetailUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.SyncManageLastUsedBookUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.detail.BookDetailBeginAction
import com.zalrarex.abceedanalytics.domain.usecase.book.detail.BookDetailFullHistoryLoadAction
import com.zalrarex.abceedanalytics.domain.usecase.book.detail.BookDetailResumeAction
import com.zalrarex.abceedanalytics.domain.usecase.book.detail.BookDetailStore
import com.zalrarex.abceedanalytics.domain.usecase.book.detail.BookDetailUpdateOverviewAction
import com.zalrarex.abceedanalytics.domain.usecase.book.mybook.SyncGetMyBooksUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionsUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.ebook.IEbookUseCase
import com.zalrarex.abceedanalytics.domain.usecase.myword.SendMyWordUseCase
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.GetUniqueKeyByRecordUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.SendActionLogUseCase
import com.zalrarex.abceedanalytics.domain.usecase.record.SyncManageRecordUseCase
import com.zalrarex.abceedanalytics.domain.usecase.subscription.SubscriptionFromScreenType
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.domain.value.UserActionType
import com.zalrarex.abceedanalytics.utils.extension.logError
import com.zalrarex.abceedanalytics.utils.extension.toBoolean
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds no screen state of its own: the book detail is read from vm.detail at the moment of each
 * tap, so every handler works on whatever the view model last received from the store.
 */
class BookDetailPresenter(
    private val dispatcher: FluxDispatcher,
    private val disposables: CompositeDisposable,
    private val store: BookDetailStore,
    val accountUseCase: SyncAccountManageUseCase,
    val mBookUsecase: GetBookDetailUseCase,
    val mDeleteBooksLearningDataUseCase: DeleteBooksLearningDataUseCase,
    val mDeleteBooksSoundFileUseCase: DeleteBooksSoundFileUseCase,
    val mSyncManageLastUsedBookUseCase: SyncManageLastUsedBookUseCase,
    val mMyWordUseCase: SyncMyWordManageUseCase,
    val sendMyWordUseCase: SendMyWordUseCase,
    val mGetUniqueKeyByRecordUseCase: GetUniqueKeyByRecordUseCase,
    val mFindContentsQuestionsUseCase: FindContentsQuestionsUseCase,
    val mSyncManageContentsStatusUseCase: SyncManageContentsStatusUseCase,
    val mSyncManageRecordUseCase: SyncManageRecordUseCase,
    val mSendActionLogUseCase: SendActionLogUseCase,
    val myBooksUseCase: SyncGetMyBooksUseCase,
    val mUseCaseHandler: UseCaseHandler,
    private val bookPermissionCheckUseCase: BookPermissionCheckUseCase,
    private val ebookUseCase: IEbookUseCase
) {
    /**
     * Navigation and dialog requests the presenter cannot complete itself. Success callbacks for
     * deletions and question loading go to mView directly instead.
     */
    interface Output {
        /**
         * The trailing onPurchaseSucceed lambda lets the permission flows re-run their own tap
         * handler once a subscription is bought.
         */
        fun showPlanDetailIfNeed(
            hasPermission: Boolean,
            fromScreenType: SubscriptionFromScreenType? = null,
            onPurchaseSucceed: (() -> Unit)? = null
        )

        fun showUnlockPopupIfNeed()
        fun navigateToSound(idBook: String, nameBook: String, nameAlbumList: List<BookDetailNameAlbum>)
        fun navigateToEbook(idBook: String)
        fun showVocabList(idBook: String, nameBook: String)
        fun showMockExamList(idBook: String)
        fun onErrorDeleteBookData()
        fun showNetworkErrorDialog()
    }

    /**
     * These lateinit fields are set only by inject; any method that reads them before inject
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context
    lateinit var mView: BookDetailActivity
    lateinit var idBook: String
    lateinit var output: Output
    lateinit var vm: BookDetailViewModel
    /**
     * SupervisorJob keeps one failed child from cancelling the other launched jobs;
     * Dispatchers.Default keeps permission checks and deletions off the main thread, and each job
     * switches to Dispatchers.Main before it touches the UI.
     */
    private val presenterScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * Wires the presenter to one screen instance and starts relaying store output; call it once,
     * before any presentation or tap method.
     */
    fun inject(
        context: Context,
        idBook: String,
        output: Output,
        vm: BookDetailViewModel,
        view: BookDetailActivity
    ) {
        this.idBook = idBook
        this.output = output
        this.vm = vm
        this.context = context
        this.mView = view

        // Each store stream is forwarded unchanged to the matching vm.post method, so the store is
        // the single source of detail, errors, subscription updates, prepared content and history.
        // The subscriptions live in the shared CompositeDisposable until destroy.
        disposables.addAll(
            store.error.asObservable().subscribe {
                vm.postError(it)
            },
            store.bookDetail.asObservable().subscribe {
                vm.postDetail(it)
            },
            store.isUpdatedSubscription.asObservable().subscribe {
                vm.postIsUpdatedSubscription(it)
            },
            store.contentPrepared.asObservable().subscribe {
                vm.postContentPrepared(it)
            },
            store.historyList.asObservable().subscribe {
                vm.postHistoryList(it)
            }
        )
    }

    /**
     * Each of these four methods only sends an action; its effect comes back later through the
     * store subscriptions created in inject, not as a return value.
     */
    fun resumePresentation(idBook: String) {
        BookDetailResumeAction(idBook).sendTo(dispatcher)
    }

    fun startPresentation(idBook: String) {
        BookDetailBeginAction(idBook, null).sendTo(dispatcher)
    }

    fun updateOverview(overview: BooksContentsOverViewResponse) {
        BookDetailUpdateOverviewAction(overview).sendTo(dispatcher)
    }

    fun reachEndOfPreloadHistories() {
        BookDetailFullHistoryLoadAction().sendTo(dispatcher)
    }

    /**
     * After this, RxJava disposes immediately anything added to the same CompositeDisposable, and
     * launch on the cancelled scope starts no work. A destroyed presenter cannot be re-injected
     * and reused.
     */
    fun destroy() {
        disposables.dispose()
        presenterScope.cancel()
    }

    /**
     * The permission check runs only when the sound is paid and an overview exists but is not
     * purchased; free sound, a missing overview or a purchased book all navigate at once. A
     * missing book name makes the tap do nothing.
     */
    fun tapSound() {
        val detail = vm.detail.value ?: return
        val name_book = detail.name_book ?: return
        // A null album list becomes an empty list, so navigation still happens with no albums
        // rather than being skipped.
        val file_list: List<BookDetailNameAlbum> = detail.name_album_list ?: listOf()
        val isPaidSound = detail.paid_sound?.toBoolean() == true

        if (isPaidSound && detail.overview != null) {
            if (!detail.overview!!.isPurchased()) {
                // The loading indicator is shown only when isPermissionFresh reports false, and
                // the same captured flag decides whether to hide it, so show and hide always pair
                // up.
                val alreadyFresh = bookPermissionCheckUseCase.isPermissionFresh()
                if (!alreadyFresh) vm.postIsLoading(true)
                presenterScope.launch {
                    val result = bookPermissionCheckUseCase.check(detail.overview!!)
                    withContext(Dispatchers.Main) {
                        if (!alreadyFresh) vm.postIsLoading(false)
                        when (result) {
                            BookPermissionCheckUseCase.Result.Granted ->
                                output.navigateToSound(detail.id_book, name_book, file_list)
                            BookPermissionCheckUseCase.Result.NeedPurchase ->
                                output.showUnlockPopupIfNeed()
                            // The retry lambda calls tapSound again after a purchase, which
                            // re-reads vm.detail and re-runs the whole decision.
                            BookPermissionCheckUseCase.Result.NeedSubscription ->
                                output.showPlanDetailIfNeed(
                                    false,
                                    fromScreenType = SubscriptionFromScreenType.SoundExplanation
                                ) { tapSound() }
                            is BookPermissionCheckUseCase.Result.NetworkError ->
                                output.showNetworkErrorDialog()
                        }
                    }
                }
                // Stops the synchronous path so the direct navigation below cannot also fire while
                // the asynchronous check is pending.
                return
            }
        }

        output.navigateToSound(detail.id_book, name_book, file_list)
    }

    /**
     * All five guards must pass, or the tap is ignored silently. The first test's id_test is
     * needed only for the action log, but a null value still blocks navigation.
     */
    fun tapEbook() {
        val detail = vm.detail.value ?: return
        val overview = detail.overview ?: return
        val tests = detail.test_list ?: return
        val ebookTest = tests.firstOrNull() ?: return
        val idTest = ebookTest.id_test ?: return

        // Purchased books skip the permission check. Both granted paths log ClickEbookButton
        // before navigating, so the log is sent only when the e-book actually opens.
        if (overview.isPurchased()) {
            sendActionLog(idTest, UserActionType.ClickEbookButton)
            output.navigateToEbook(idBook)
            return
        }

        val alreadyFresh = bookPermissionCheckUseCase.isPermissionFresh()
        if (!alreadyFresh) vm.postIsLoading(true)
        presenterScope.launch {
            val result = bookPermissionCheckUseCase.check(overview)
            withContext(Dispatchers.Main) {
                if (!alreadyFresh) vm.postIsLoading(false)
                when (result) {
                    BookPermissionCheckUseCase.Result.Granted -> {
                        sendActionLog(idTest, UserActionType.ClickEbookButton)
                        output.navigateToEbook(idBook)
                    }
                    BookPermissionCheckUseCase.Result.NeedPurchase ->
                        output.showUnlockPopupIfNeed()
                    // Unlike the sound and vocabulary flows, no fromScreenType is passed, so the
                    // Output default of null applies.
                    BookPermissionCheckUseCase.Result.NeedSubscription ->
                        output.showPlanDetailIfNeed(false) { tapEbook() }
                    is BookPermissionCheckUseCase.Result.NetworkError ->
                        output.showNetworkErrorDialog()
                }
            }
        }
    }

    /**
     * Same permission flow as tapEbook but without an action log; a null overview ignores the tap
     * instead of navigating.
     */
    fun tapVocabs() {
        val detail = vm.detail.value ?: return
        val overview = detail.overview ?: return

        if (overview.isPurchased()) {
            output.showVocabList(detail.id_book, detail.name_book)
            return
        }

        val alreadyFresh = bookPermissionCheckUseCase.isPermissionFresh()
        if (!alreadyFresh) vm.postIsLoading(true)
        presenterScope.launch {
            val result = bookPermissionCheckUseCase.check(overview)
            withContext(Dispatchers.Main) {
                if (!alreadyFresh) vm.postIsLoading(false)
                when (result) {
                    BookPermissionCheckUseCase.Result.Granted ->
                        output.showVocabList(detail.id_book, detail.name_book)
                    BookPermissionCheckUseCase.Result.NeedPurchase ->
                        output.showUnlockPopupIfNeed()
                    BookPermissionCheckUseCase.Result.NeedSubscription ->
                        output.showPlanDetailIfNeed(
                            false,
                            fromScreenType = SubscriptionFromScreenType.Vocabs
                        ) { tapVocabs() }
                    is BookPermissionCheckUseCase.Result.NetworkError ->
                        output.showNetworkErrorDialog()
                }
            }
        }
    }

    fun tapMockExamTest() {
        output.showMockExamList(idBook)
    }

    /**
     * Runs three clean-up steps one after another, and a failure in one does not stop the next.
     * Each exception becomes false after logging, except cancellation, which is re-thrown so
     * destroy still stops the job. Example: the sound delete succeeds, deleteLocalEbook throws,
     * and the cache clean-up returns true, so true && false && true gives false and
     * onErrorDeleteBookData is shown.
     */
    fun tapActionSheetRemoveFile() = presenterScope.launch {
        val book = vm.detail.value ?: return@launch
        vm.postIsLoading(true)
        val isLearningDataSuccess = try {
            // The result of the sound-file use case is stored under isLearningDataSuccess; it is
            // the first of the three flags combined below.
            deleteBookSoundFile(book)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            logError(e)
            false
        }
        val isEbookDeleteSuccess = try {
            ebookUseCase.deleteLocalEbook(book.id_book)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            logError(e)
            false
        }
        val isDownloadCacheCleanupSuccess = try {
            ebookUseCase.cleanupDownloadCache(book.id_book)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            logError(e)
            false
        }
        val isSuccess =
            isLearningDataSuccess && isEbookDeleteSuccess && isDownloadCacheCleanupSuccess
        // The loading indicator is cleared on both outcomes before the screen is told which one
        // happened.
        withContext(Dispatchers.Main) {
            vm.postIsLoading(false)
            if (isSuccess) {
                mView.onSuccessDeleteSoundFile()
            } else {
                output.onErrorDeleteBookData()
            }
        }
    }

    /**
     * Unlike the file removal, this wraps no try/catch: the helper reports use-case failure only
     * through its false result.
     */
    fun tapActionSheetRowRemoveLearningData() = presenterScope.launch {
        var book = vm.detail.value ?: return@launch
        vm.postIsLoading(true)
        val res = deleteBookLearningData(book)
        withContext(Dispatchers.Main) {
            vm.postIsLoading(false)
            if (res) {
                mView.onSuccessDeleteLearning()
            } else {
                output.onErrorDeleteBookData()
            }
        }
    }

    fun hasPurchaseAuthority(): Boolean {
        return accountUseCase.hasPurchaseAuthority()
    }

    fun getSubscriptionStatus(): SubscriptionStatusResponse? {
        return accountUseCase.subscriptionStatusResponse
    }

    fun findContentRecordById(id_record: String): TestRecordEntity? {
        return mSyncManageRecordUseCase.findById(id_record)
    }

    /**
     * Runs two use cases in a chain: unique keys are derived from the record, then questions are
     * looked up by those keys. An empty key list counts as an error and the second lookup is never
     * started, and every failure ends in onErrorGetContentsQuestions.
     */
    fun getContentsQuestionsByRecord(record: TestRecordEntity) {
        // The my-word flag is computed once and passed to both stages, so key derivation and
        // question lookup agree on the record's kind.
        val isMyWord = mMyWordUseCase.isMyWordTestId(record.id_test)
        mUseCaseHandler.execute(
            mGetUniqueKeyByRecordUseCase,
            GetUniqueKeyByRecordUseCase.RequestValues(record, isMyWord),
            object : UseCase.UseCaseCallback<GetUniqueKeyByRecordUseCase.ResponseValue> {
                override fun onSuccess(response: GetUniqueKeyByRecordUseCase.ResponseValue) {
                    if (response.unique_key_list.size == 0) {
                        mView.onErrorGetContentsQuestions()
                        return
                    }

                    mUseCaseHandler.execute(
                        mFindContentsQuestionsUseCase,
                        FindContentsQuestionsUseCase.RequestValues(
                            response.unique_key_list,
                            isMyWord,
                            record = record
                        ),
                        object : UseCase.UseCaseCallback<FindContentsQuestionsUseCase.ResponseValue> {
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
     * Forwards to the contents-status use case with a fixed false third argument and the my-word
     * use case attached; a null result comes straight from that use case.
     */
    fun createContentsFactoryFromRecommendResponse(
        res: UserRecommendedQuestionResponse,
        test_type: String,
        isResult: Boolean
    ): StudyContentsFactory? {
        return mSyncManageContentsStatusUseCase.createContentsFactoryFromRecommendResponse(
            res,
            test_type,
            false,
            isResult,
            mMyWordUseCase
        )
    }

    /**
     * Bridges the callback-style handler into a suspend call: whichever callback fires first
     * completes the deferred, and await resumes with that value. If neither fires, the caller
     * stays suspended until presenterScope is cancelled.
     */
    private suspend fun deleteBookLearningData(book: BookDetailResponse): Boolean {
        val def = CompletableDeferred<Boolean>()
        mUseCaseHandler.execute(
            mDeleteBooksLearningDataUseCase,
            DeleteBooksLearningDataUseCase.RequestValues(book),
            object : UseCase.UseCaseCallback<DeleteBooksLearningDataUseCase.ResponseValue> {
                override fun onSuccess(response: DeleteBooksLearningDataUseCase.ResponseValue) {
                    def.complete(true)
                }

                override fun onError(errorType: UseCaseErrorType) {
                    def.complete(false)
                }
            })
        return def.await()
    }

    /**
     * Same callback-to-suspend bridge as deleteBookLearningData, but the request also carries
     * mView for the sound-file use case.
     */
    private suspend fun deleteBookSoundFile(book: BookDetailResponse): Boolean {
        val def = CompletableDeferred<Boolean>()
        mUseCaseHandler.execute(
            mDeleteBooksSoundFileUseCase,
            DeleteBooksSoundFileUseCase.RequestValues(book, mView),
            object : UseCase.UseCaseCallback<DeleteBooksSoundFileUseCase.ResponseValue> {
                override fun onSuccess(response: DeleteBooksSoundFileUseCase.ResponseValue) {
                    def.complete(true)
                }

                override fun onError(errorType: UseCaseErrorType) {
                    def.complete(false)
                }
            })
        return def.await()
    }

    /**
     * Sets the source on the shared contents-status use case, so later calls to
     * createContentsFactoryFromRecommendResponse use it.
     */
    fun setContentsRecommendFactorySource(factory: StudyContentsRecommendFactorySource) {
        mSyncManageContentsStatusUseCase.setContentsRecommendFactorySource(factory)
    }

    /**
     * Fire-and-forget: both callbacks are empty, so the result of the log request never reaches
     * the caller or the UI.
     */
    fun sendActionLog(id_test: String, action_type: UserActionType) {
        val lastTest = SendActionLogUseCase.RequestValues(id_test, "", action_type)

        mUseCaseHandler.execute(
            mSendActionLogUseCase,
            lastTest,
            object : UseCase.UseCaseCallback<SendActionLogUseCase.ResponseValue> {
                override fun onSuccess(response: SendActionLogUseCase.ResponseValue) {
                }

                override fun onError(errorType: UseCaseErrorType) {
                }
            }
        )
    }

}
