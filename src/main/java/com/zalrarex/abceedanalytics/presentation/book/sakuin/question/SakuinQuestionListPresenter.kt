/*
 * Drives a question-list activity. It walks a book's contents tree along a list of selected child
 * indices to load one node's words, updates content status and study time, and checks whether an
 * ebook reference may be opened. Most other work is handed to injected use cases, and results come
 * back to the view through callbacks. inject must run before any method that touches mView,
 * because that field is lateinit. dispose clears the RxJava subscription made in inject and
 * cancels presenterScope, but not the separate Main scope that getWordContentsTree launches in.
 */
package com.zalrarex.abceedanalytics.presentation.book.sakuin.question

import android.content.Context
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsOverViewResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsQuestion
import com.zalrarex.abceedanalytics.domain.entity.api.book.tree.BooksContentsTree
import com.zalrarex.abceedanalytics.domain.entity.api.book.tree.BooksContentsTreeWordResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.SubscriptionStatusResponse
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.narrowdown.NarrowDownCondition
import com.zalrarex.abceedanalytics.domain.model.narrowdown.NarrowDownTarget
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.acquire.UpdateDailyStudyTimeUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.BookPermissionCheckUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.GetBookContentsTreeTopUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.GetBookContentsTreeWordUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.OriginalPhraseStore
import com.zalrarex.abceedanalytics.domain.usecase.book.OriginalPhraseUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionsUrlUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionsUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.UpdateContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.download.SyncManageDownloadFileUseCase
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.narrowdown.NarrowDownUseCase
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.utils.CommonUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.addTo
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Every collaborator arrives through the constructor; only the view is attached later, in inject.
 */
class SakuinQuestionListPresenter(
    val mAccountUsecase: SyncAccountManageUseCase,
    val mGetBookContentsTreeWordUseCase: GetBookContentsTreeWordUseCase,
    val mBookContentsTreeTopUseCase: GetBookContentsTreeTopUseCase,
    val mSyncManageContentsStatusUseCase: SyncManageContentsStatusUseCase,
    val mDownloadUseCase: SyncManageDownloadFileUseCase,
    val mFindContentsQuestionsUrlUseCase: FindContentsQuestionsUrlUseCase,
    val mFindContentsQuestionsUseCase: FindContentsQuestionsUseCase,
    val mUpdateContentsStatusUseCase: UpdateContentsStatusUseCase,
    val mNarrowDownUseCase: NarrowDownUseCase,
    val updateDailyStudyTimeUseCase: UpdateDailyStudyTimeUseCase,
    val mMyWordUseCase: SyncMyWordManageUseCase,
    val originalPhraseUseCase: OriginalPhraseUseCase,
    val originalPhraseStore: OriginalPhraseStore,
    val mUseCaseHandler: UseCaseHandler,
    private val bookPermissionCheckUseCase: BookPermissionCheckUseCase,
    ) {
    //======================================================================================================//
    // field
    //======================================================================================================//
    // view
    private lateinit var mView: SakuinQuestionListActivity

    /**
     * Holds the store subscription created in inject. Once dispose has run, RxJava disposes
     * anything added to this composite straight away.
     */
    private val disposables = CompositeDisposable()
    /**
     * SupervisorJob keeps one failed child from cancelling the scope or its other children. Work
     * runs on Dispatchers.Default, so view calls from here must switch to Main, as
     * goReferenceEbook does.
     */
    private val presenterScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)


    //======================================================================================================//
    // public functions definition
    //======================================================================================================//
    /**
     * 選択されたツリーのワードを取得
     */
    private fun getWordContentsTree(tree: BooksContentsTree, isMyWord: Boolean) {
        // For my-word trees no request is made: the selected tree becomes the second list of a
        // response whose first list is empty.
        if (isMyWord) {
            val res = BooksContentsTreeWordResponse(emptyList(), listOf(tree))
            mView.onSuccessGetWordContentsTree(res)
            return
        }
        // Requests the words for tree.id_tree. Success and failure both reach the view only
        // through the callbacks below.
        val requestValue = GetBookContentsTreeWordUseCase.RequestValue(tree.id_tree)
        mUseCaseHandler.execute(mGetBookContentsTreeWordUseCase, requestValue, object : UseCase.UseCaseCallback<GetBookContentsTreeWordUseCase.ResponseValue> {
            override fun onSuccess(response: GetBookContentsTreeWordUseCase.ResponseValue) {
                mView.onSuccessGetWordContentsTree(response.response)
            }

            override fun onError(errorType: UseCaseErrorType) {
                mView.onErrorGetWordContentsTree()
            }
        })
    }

    //======================================================================================================//
    // tree構造探索関係
    //======================================================================================================//
    fun getWordContentsTree(idTest: String, isMyWord: Boolean, selectedNodeIndexList: List<Int>, context: Context) =
        CoroutineScope(Dispatchers.Main).launch {
            // Bridges the callback-based use case into the coroutine. It is completed only by the
            // my-word branch or by onSuccess.
            val topTree = CompletableDeferred<BooksContentsTree>()
            // Builds a synthetic root whose children are the my-word trees, read synchronously on
            // the Main dispatcher.
            if (isMyWord) {
                topTree.complete(
                    BooksContentsTree(
                        "dummyTop", "dummyTop",
                        child_tree_list = mMyWordUseCase.getBooksContentsTreeResponse(context).tree_list
                    )
                )
            } else {
                val requestValue = GetBookContentsTreeTopUseCase.RequestValue(idTest, true)
                mUseCaseHandler.execute(
                    mBookContentsTreeTopUseCase, requestValue,
                    object : UseCase.UseCaseCallback<GetBookContentsTreeTopUseCase.ResponseValue> {
                        // Wrapping the top-level list in a synthetic root lets the first selected
                        // index choose among the top-level trees.
                        override fun onSuccess(response: GetBookContentsTreeTopUseCase.ResponseValue) {
                            topTree.complete(
                                BooksContentsTree(
                                    "dummyTop", "dummyTop",
                                    child_tree_list = response.response.tree_list
                                )
                            )
                        }

                        override fun onError(errorType: UseCaseErrorType) {
                            mView.onErrorGetWordContentsTree()
                        }
                    })
            }
            // Suspends until one of the two branches above completes the deferred.
            val topTreeData = topTree.await()

            // For an index list [2, 0] this resolves root.child[2].child[0]. If the first index is
            // out of range, it returns null and nothing is loaded or shown.
            val selectedNode = getSelectedNode(topTreeData, selectedNodeIndexList)
                ?: return@launch

            // Resolves by parameter types to the private overload, which makes the actual word
            // request for the found node.
            getWordContentsTree(selectedNode, isMyWord)
        }

    // 選択インデックスを順に辿り、最も深い該当ノードを返す
    private tailrec fun getSelectedNode(tree: BooksContentsTree, selectedIndexList: List<Int>): BooksContentsTree? {
        // Works on a copy, so the caller's list is never mutated while indices are consumed.
        val copy = selectedIndexList.toMutableList()
        val nextIndex = copy.removeFirstOrNull()
        if (nextIndex != null) {
            val nextNode = tree.child_tree_list.getOrNull(nextIndex)
            if (nextNode != null) {
                // If the deeper lookup yields null, the current child is returned. For example,
                // [1, 5] where child 1 has only three children returns child 1.
                return getSelectedNode(nextNode, copy) ?: nextNode
            }
        }
        // Reached when the list is empty or the index is out of range at this level.
        return null
    }

    fun convertQuestionsToContentStatus(
        question_list: List<BooksContentsQuestion>,
        test_type: String,
        containMultiTestType: Boolean
    ): List<ContentsStatusViewModel> {
        return mSyncManageContentsStatusUseCase.convertQuestionsToContentStatus(
            question_list,
            test_type,
            containMultiTestType
        )
    }

    fun createIdBookFromIdTest(id_test: String): String {
        // Passes the my-word use case so the helper can take it into account.
        return CommonUtils.createIdBookFromIdTest(id_test, mMyWordUseCase)
    }

    fun dispose() {
        // Disposing first stops store emissions before the coroutine scope is cancelled.
        disposables.dispose()
        presenterScope.cancel()
    }

    fun findContentsQuestionsUrl(contents: List<ContentsStatusViewModel>) {
        val responseValue = FindContentsQuestionsUrlUseCase.RequestValues(contents)
        mUseCaseHandler.execute(mFindContentsQuestionsUrlUseCase, responseValue, object :
            UseCase.UseCaseCallback<FindContentsQuestionsUrlUseCase.ResponseValue> {
            override fun onSuccess(response: FindContentsQuestionsUrlUseCase.ResponseValue) {
                // Hands back the original contents with the lookup result so the view can pair
                // them.
                mView.onSuccessFindContentsQuestionsUrl(contents, response.res)
            }

            override fun onError(errorType: UseCaseErrorType) {
                mView.onErrorFindContentsQuestionsUrl()
            }

        })
    }

    fun getContentsOverviewCache(
        id_test: String,
        id_task: String?
    ): BooksContentsOverViewResponse? {
        // Returns only a cached overview. It may be null when nothing is cached for this test and
        // task.
        return mSyncManageContentsStatusUseCase.getCachedOverView(id_test, id_task)
    }


    fun getSubscriptionStatus(): SubscriptionStatusResponse? {
        return mAccountUsecase.subscriptionStatusResponse
    }

    fun getUrlNeededContents(
        contents: List<ContentsStatusViewModel>,
        focusedIndex: Int
    ): List<ContentsStatusViewModel> {
        // Gives the use case the view and the download use case, so inject must already have run.
        return mSyncManageContentsStatusUseCase.getUrlNeededContents(
            contents,
            focusedIndex,
            mView,
            mDownloadUseCase
        )
    }

    fun goReferenceEbook(
        idBook: String,
        pageKey: String,
        focusedWord: String?,
        focusedPhrase: String?
    ) {
        // The literal id "myWord" marks the my-word book. It never reuses an overview and always
        // goes through the background check.
        val isMyWord = (idBook == "myWord")
        // The view's overview is reused only when it belongs to the requested book.
        val overview = if (!isMyWord) {
            mView.overview
                ?.takeIf { it.id_book == idBook }
        } else {
            null
        }
        // Fast path: a purchased overview navigates at once, with no loading UI and no background
        // work.
        if (overview?.isPurchased() == true) {
            mView.navigateToEbook(idBook, pageKey, focusedWord)
        } else {
            mView.showLoading()
            // Runs on the Default dispatcher; every view call below is wrapped in
            // withContext(Main).
            presenterScope.launch {

                // Fetches an overview only when none was reused. A null result is treated as a
                // network failure.
                val response = overview ?: bookPermissionCheckUseCase.fetchOverview(idBook = idBook)
                if (response == null) {
                    withContext(Dispatchers.Main) {
                        mView.hideLoading()
                        mView.showNetworkErrorDialog()
                    }
                    return@launch
                }
                val result = bookPermissionCheckUseCase.check(overview = response)

                withContext(Dispatchers.Main) {
                    mView.hideLoading()
                    when (result) {
                        BookPermissionCheckUseCase.Result.Granted -> {
                            mView.navigateToEbook(idBook, pageKey, focusedWord)
                        }
                        BookPermissionCheckUseCase.Result.NeedPurchase -> {
                            mView.showUnlockPopup()
                        }
                        BookPermissionCheckUseCase.Result.NeedSubscription -> {
                            // The dialog's callback calls this method again with the same
                            // arguments, so the whole permission check repeats.
                            mView.showEbookReferenceAccessDeniedDialog {
                                goReferenceEbook(idBook, pageKey, focusedWord, focusedPhrase)
                            }
                        }
                        is BookPermissionCheckUseCase.Result.NetworkError -> {
                            mView.showNetworkErrorDialog()
                        }
                    }
                }
            }
        }
    }

    fun goReferenceExplanation(
        focusedWord: String,
        focusedParagraph: String,
        uniqueKey: String
    ) {
        // Nothing is returned here; the result arrives through the store observables subscribed in
        // inject.
        originalPhraseUseCase.findReferenceContents(
            focusedWord,
            focusedParagraph,
            uniqueKey
        )
    }

    fun inject(view: SakuinQuestionListActivity) {
        // Must be set before any other method runs, since most of them call the view.
        this.mView = view

        val focusedUniqueKey = originalPhraseStore
            .referenceFocusedUniqueKey
            .asObservable()
        val referenceContents = originalPhraseStore
            .referenceContents
            .asObservable()
        // Pairs the nth focused word with the nth focused phrase, by emission order.
        val focusedWordAndPhrase = Observables
            .zip(
                originalPhraseStore.focusedWord
                    .asObservable(),
                originalPhraseStore.focusedPhrase
                    .asObservable()
            )

        // Emits only after each of the three sources has produced a new item, combining their nth
        // items. If one source emits more often, items are matched by count, not by time.
        Observables.zip(
            focusedUniqueKey,
            referenceContents,
            focusedWordAndPhrase
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { (uniqueKey, list, pair) ->
                val (focusedWord, focusedPhrase) = pair
                // Stays 0 when no item matches. Without a break the last match wins, so a key
                // matching items 1 and 3 gives 3.
                var focusedIndex = 0
                list.forEachIndexed { index, item ->
                    if (uniqueKey == item.uniqueId)
                        focusedIndex = index
                }
                // The recommended question data is read as the current value at emission time; it
                // is not part of the zip.
                this.mView.goReferenceExplanation(
                    focusedIndex,
                    focusedWord,
                    focusedPhrase,
                    list,
                    this.originalPhraseStore
                        .recommendedQuestionData
                        .value
                )
            }
            .addTo(disposables)
    }

    fun narrowDown(
        conditions: List<NarrowDownCondition>,
        narrowDownTargets: List<NarrowDownTarget>
    ):
            Map<String, Boolean> {
        // Delegates; the use case builds the map of strings to flags.
        return mNarrowDownUseCase.narrowDown(conditions, narrowDownTargets)
    }

    fun updateContentsStatus(
        id_book: String,
        is_vocab: Int,
        content: ContentsStatusViewModel,
        sourceContents: List<ContentsStatusViewModel>,
        status: AcquiredStatusType
    ) {
        // The content object is changed before the request. onError does nothing, so the local
        // status stays set whatever the request's outcome.
        content.updateStatus(status)
        val requestValue = UpdateContentsStatusUseCase.RequestValues(
            id_book,
            is_vocab,
            listOf(content),
            sourceContents,
            null
        )
        // On success the view receives the returned primary keys together with the status that was
        // requested.
        mUseCaseHandler.execute(mUpdateContentsStatusUseCase, requestValue,
            object : UseCase.UseCaseCallback<UpdateContentsStatusUseCase.ResponseValue> {
                override fun onSuccess(response: UpdateContentsStatusUseCase.ResponseValue) {
                    mView.onUpdateContent(response.primary_keys, status)
                }

                override fun onError(errorType: UseCaseErrorType) {
                }
            })
    }

    fun updateDailyStudyTimes(
        id_book: String,
        name_book: String,
        add_second: Int
    ) {
        // Fire and forget: both callbacks are empty, so neither success nor failure reaches the
        // view.
        val requestValue = UpdateDailyStudyTimeUseCase.RequestValues(
            id_book,
            name_book,
            add_second,
            null
        )
        mUseCaseHandler.execute(updateDailyStudyTimeUseCase, requestValue,
            object : UseCase.UseCaseCallback<UpdateDailyStudyTimeUseCase.ResponseValue> {
                override fun onSuccess(response: UpdateDailyStudyTimeUseCase.ResponseValue) {
                }

                override fun onError(errorType: UseCaseErrorType) {
                }
            })
    }

    fun updateFileUrls(
        contents: List<ContentsStatusViewModel>,
        question_list: List<BooksContentsQuestion>,
        context: Context
    ): List<ContentsStatusViewModel> {
        // Delegates to the use case, which returns the list of contents with file URLs updated
        // from the question list.
        return mSyncManageContentsStatusUseCase.updateContentsFileUrls(
            contents,
            question_list,
            context
        )
    }
}
