/*
 * Drives the edit screen for the user's saved word lists: it loads every word test with its
 * statuses and study setting into the view model, and sends deletes, category moves and status
 * changes to use cases. Callers must call inject first, which stores the view model, output and
 * coroutine scope. They must then call startPresentation, which sets idBook. After those two
 * calls, reload, loadContents and the update methods can run. Results come back either as values
 * posted to the view model or as Output calls made on the main dispatcher. clear disposes the Rx
 * subscriptions and drops every reference, so later callbacks reach nothing.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.study.myword

import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.BooksContentsAllTree
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsOverViewResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.StreamInfo
import com.zalrarex.abceedanalytics.domain.entity.shared.ContentsStudyStartSetting
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.entity.view.contents.TreeSelectBoxModel
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.book.BookPermissionCheckUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.BookUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.GoReferenceAction
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTopMyWordEditStore
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.UpdateContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.myword.DeletesMyWordUseCase
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.myword.UpdateWordsCategoryUseCase
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.presentation.contents.explanation.ContentsExplanationViewModel
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.ContentsStudyTopPresenter
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ContentsStudyMyWordEditPresenter(
    private val contentsStatusUseCase: SyncManageContentsStatusUseCase,
    private val myWordUseCase: SyncMyWordManageUseCase,
    private val contentsStudyTopPresenter: ContentsStudyTopPresenter,
    private val deletesMyWordUseCase: DeletesMyWordUseCase,
    private val updateWordsCategoryUseCase: UpdateWordsCategoryUseCase,
    private val updateContentsStatusUseCase: UpdateContentsStatusUseCase,
    private val bookUseCase: BookUseCase,
    private val useCaseHandler: UseCaseHandler,
    private val store: StudyTopMyWordEditStore,
    private val dispatcher: FluxDispatcher,
    private val bookPermissionCheckUseCase: BookPermissionCheckUseCase
) {
    /**
     * Screen-side callbacks. For subscription lapses, the dialog's purchase callback retries the
     * ebook reference with the same arguments.
     */
    interface Output {
        fun showReference(
            contents: List<ContentsStatusViewModel>,
            overview: BooksContentsOverViewResponse?,
            idTest: String,
            numPart: Int,
            numQuestion: Int,
            focusedWord: String?
        )

        fun showSingleReference(
            content: ContentsStatusViewModel,
            focusedWord: String,
            focusedPhrase: String,
            moviePhraseStreamInfo: StreamInfo?,
        )

        fun showUnlockPopup(overview: BooksContentsOverViewResponse)
        fun showSubscriptionPopup(onPurchaseSucceed: (() -> Unit)? = null)
        fun navigateToEbook(idBook: String, pageKey: String, focusedWord: String?)
        fun showEbookReferenceAccessDeniedDialog(onPurchaseSucceed: () -> Unit)
        fun showNetworkErrorDialog()
        fun showLoading()
        fun hideLoading()
    }

    /**
     * Set only by startPresentation; reload, loadContents' default argument,
     * changeStudyStartSetting and updateContentsStatus all read it and throw if it is still unset.
     */
    private lateinit var idBook: String
    /**
     * Null before inject and after clear; every use goes through a safe call, so posts made in
     * those windows are dropped.
     */
    private var vm: ContentsStudyMyWordEditViewModel? = null
    private var explanationVm: ContentsExplanationViewModel? = null
    private var output: Output? = null
    private val disposables = CompositeDisposable()
    private var scope: CoroutineScope? = null

    /**
     * Clearing rather than disposing the composite keeps it usable if inject is called again
     * later; coroutines already launched keep running, but their output and vm calls become
     * no-ops.
     */
    fun clear() {
        disposables.clear()
        scope = null
        output = null
        vm = null
        explanationVm = null
    }

    fun updateContentsStatus(content: ContentsStatusViewModel, status: AcquiredStatusType) {
        // The content object is changed in place before the request, and the empty callbacks mean
        // the change stays even if the request fails.
        content.updateStatus(status)
        useCaseHandler.execute(
            updateContentsStatusUseCase, UpdateContentsStatusUseCase.RequestValues(
                idBook,
                0,
                listOf(content),
                vm?.contentsStatusList?.value.orEmpty(),
                null
            ),
            object : UseCase.UseCaseCallback<UpdateContentsStatusUseCase.ResponseValue> {
                override fun onSuccess(response: UpdateContentsStatusUseCase.ResponseValue) {
                }

                override fun onError(errorType: UseCaseErrorType) {
                }
            }
        )
    }

    fun changeStudyStartSetting(setting: ContentsStudyStartSetting) {
        // Persists the setting through the use case first, then posts it so observers see the same
        // value.
        contentsStatusUseCase.setSetting(idBook, setting)
        vm?.studyStartSetting?.postValue(setting)
    }

    /**
     * Delegates tree building entirely to the study top presenter, so both screens build the tree
     * the same way.
     */
    fun createTreeModel(
        contents: List<ContentsStatusViewModel>,
        treeList: List<BooksContentsAllTree>,
        setting: ContentsStudyStartSetting,
    ): TreeSelectBoxModel = contentsStudyTopPresenter.createTreeModel(
        contents = contents,
        treeList = treeList,
        setting = setting
    )

    fun goReferenceEbook(
        idBook: String,
        pageKey: String,
        focusedWord: String?,
        focusedPhrase: String?
    ) {
        // The MyWord book never uses the cached overview and always goes through the permission
        // fetch and check.
        val isMyWordBook = idBook == "myWord"

        // MyWord 以外：cache から取得（あれば通信不要）
        val cachedOverview = if (isMyWordBook) null else vm?.contents?.value
            ?.firstOrNull { it.overview?.id_book == idBook }
            ?.overview

        // Fast path: a cached, purchased overview navigates at once with no loading indicator and
        // no background work.
        if (cachedOverview?.isPurchased() == true) {
            output?.navigateToEbook(
                idBook = idBook,
                pageKey = pageKey,
                focusedWord = focusedWord
            )
            return
        }

        // ローディング表示（権限判定中）
        output?.showLoading()

        // If scope is null (before inject or after clear), nothing runs and the loading indicator
        // shown above is never hidden.
        scope?.launch(Dispatchers.Default) {

            // cache が無ければ API から取得
            val overview = cachedOverview
                ?: bookPermissionCheckUseCase.fetchOverview(idBook)

            if (overview == null) {
                withContext(Dispatchers.Main) {
                    output?.hideLoading()
                    // fetch 失敗＝通信エラー
                    output?.showNetworkErrorDialog()
                }
                return@launch
            }

            // Runs on the Default dispatcher; only the UI calls switch to Main.
            val result = bookPermissionCheckUseCase.check(overview)

            withContext(Dispatchers.Main) {
                output?.hideLoading()
                when (result) {
                    BookPermissionCheckUseCase.Result.Granted -> {
                        // focusedPhrase does not reach navigateToEbook; it is only carried into
                        // the retry below.
                        output?.navigateToEbook(
                            idBook = idBook,
                            pageKey = pageKey,
                            focusedWord = focusedWord
                        )
                    }

                    BookPermissionCheckUseCase.Result.NeedPurchase -> {
                        output?.showUnlockPopup(overview = overview)
                    }

                    BookPermissionCheckUseCase.Result.NeedSubscription -> {
                        // 購読失効時は専用ダイアログを表示
                        // 購入完了時に自動でリトライ
                        output?.showEbookReferenceAccessDeniedDialog {
                            // Re-enters from the top, so a fresh cache lookup and permission check
                            // decide the outcome after purchase.
                            goReferenceEbook(
                                idBook = idBook,
                                pageKey = pageKey,
                                focusedWord = focusedWord,
                                focusedPhrase = focusedPhrase
                            )
                        }
                    }

                    is BookPermissionCheckUseCase.Result.NetworkError -> {
                        output?.showNetworkErrorDialog()
                    }
                }
            }
        }
    }


    /**
     * Only wraps the tap in a GoReferenceAction and sends it through the flux dispatcher; this
     * presenter then sees the result through the store streams subscribed in inject.
     */
    fun onClickReference(word: String, paragraph: String, uniqueKey: String) {
        val event = GoReferenceAction(
            focusedWord = word,
            focusedParagraph = paragraph,
            uniqueKey = uniqueKey
        )
        event.sendTo(dispatcher)
    }

    fun changeFilterKeyWord(word: String) {
        vm?.filterKeyWord?.postValue(word)
    }

    fun reload() {
        loadContents(idBook)
    }

    /**
     * On success the whole screen is reloaded rather than patched locally. On failure the error
     * type's text is posted as a RuntimeException.
     */
    fun updateWordsCategory(
        num_question_list: List<Int>,
        old_id_category: String,
        id_category: String,
        num_part: Int
    ) {
        useCaseHandler.execute(
            updateWordsCategoryUseCase, UpdateWordsCategoryUseCase.RequestValues(
                num_question_list,
                old_id_category,
                id_category,
                num_part
            ),
            object : UseCase.UseCaseCallback<UpdateWordsCategoryUseCase.ResponseValue> {
                override fun onSuccess(response: UpdateWordsCategoryUseCase.ResponseValue) {
                    loadContents()
                }

                override fun onError(errorType: UseCaseErrorType) {
                    vm?.error?.postValue(RuntimeException(errorType.toString()))
                }
            })
    }

    fun deleteMyWords(
        category_one_id: String,
        num_question_list: List<Int>
    ) {
        // The set removes duplicates and gives constant-time lookups in the filter, e.g. deleting
        // [2, 2] from questions [1, 2, 3] leaves [1, 3].
        val deletedSet = num_question_list.toSet()

        useCaseHandler.execute(
            deletesMyWordUseCase, DeletesMyWordUseCase.RequestValues(
                category_one_id,
                num_question_list
            ),
            object : UseCase.UseCaseCallback<DeletesMyWordUseCase.ResponseValue> {
                override fun onSuccess(response: DeletesMyWordUseCase.ResponseValue) {
                    // Removes the deleted rows right away so the list updates before the full
                    // reload from loadContents arrives.
                    vm?.contentsStatusList
                        ?.value
                        ?.filterNot {
                            it.num_question in deletedSet
                        }?.let {
                            vm?.contentsStatusList?.postValue(it)
                        }
                    loadContents()
                }
                override fun onError(errorType: UseCaseErrorType) {
                    vm?.error?.postValue(RuntimeException(errorType.toString()))
                }
            })
    }

    @Deprecated("")
    fun tapReference(
        idTest: String,
        numPart: Int,
        numQuestion: Int,
        focusedWord: String?
    ) {
        // The lookup runs on the io scheduler, and each result hops to the main dispatcher through
        // scope before output is called.
        val disposable = bookUseCase.findContentsQuestion(idTest, numPart, numQuestion)
            .subscribeOn(Schedulers.io())
            .subscribe({
                // Builds statuses for just this test's parts; a missing part or bridge list
                // becomes an empty list.
                val contents = contentsStatusUseCase.createContentsStatusViewModel(
                    id_test = idTest,
                    parts = it.part_list?.toList() ?: emptyList(),
                    bridges = it.overview?.bridge_list ?: emptyList(),
                    task = null
                )
                scope?.launch(Dispatchers.Main) {
                    output?.showReference(
                        contents = contents,
                        overview = it.overview,
                        idTest = idTest,
                        numPart = numPart,
                        numQuestion = numQuestion,
                        focusedWord = focusedWord
                    )
                }
            }, {
                scope?.launch(Dispatchers.Main) {
                    output?.showNetworkErrorDialog()
                }
            })
        // Kept so that clear() disposes it. A failed lookup shows the network error dialog.
        disposables.add(disposable)
    }

    fun inject(
        viewModel: ContentsStudyMyWordEditViewModel,
        explanationVm: ContentsExplanationViewModel,
        output: Output,
        scope: CoroutineScope
    ) {
        this.vm = viewModel
        this.explanationVm = explanationVm
        this.output = output
        this.scope = scope

        // zip pairs emissions by position, so showSingleReference fires only once each of the four
        // store streams has emitted a new value. The inner zip yields (content, phrase, word),
        // which is why second and third are swapped when passed on.
        val disposableSingleReference = Observables.zip(
            Observables.zip(
                store.referenceContent.asObservable(),
                store.focusedPhrase.asObservable(),
                store.focusedWord.asObservable()
            ),
            store.moviePhraseStreamInfo.asObservable()
        )
            .subscribeOn(Schedulers.io())
            .subscribe { (triple, streamInfo) ->
                output.showSingleReference(
                    content = triple.first,
                    focusedWord = triple.third,
                    focusedPhrase = triple.second,
                    moviePhraseStreamInfo = streamInfo as? StreamInfo,
                )
            }
        disposableSingleReference.addTo(disposables)
    }

    /**
     * idBook must be assigned before loadContents, since both the default argument and later
     * reloads read it.
     */
    suspend fun startPresentation(idBook: String) {
        this.idBook = idBook
        loadContents(idBook)

        // Posted right after loadContents launches its coroutine, so it does not wait for the
        // contents load to finish.
        explanationVm?.setting?.postValue(contentsStatusUseCase.getContentsTestSetting())
    }

    fun loadContents(idBook: String = this.idBook) {
        // Does nothing when scope is null. The fetch and the building of statuses run on IO, and
        // the posts run back on the scope's own dispatcher.
        scope?.launch {
            val (response, contentsStatusList, studyStartSetting) = withContext(Dispatchers.IO) {
                val response = myWordUseCase.getBooksContentsAllResponse()
                // 全教材
                val testList = response.test_list?.filter { it.part_list.isNotEmpty() } ?: listOf()
                val contentsStatusList = testList.map { test ->
                    contentsStatusUseCase.createContentsStatusViewModel(
                        id_test = test.id_test ?: "",
                        parts = test.part_list,
                        bridges = test.overview?.bridge_list ?: emptyList(),
                        task = null
                    )
                }.flatten()

                //  中断/再開の設定
                val studyStartSetting = contentsStatusUseCase.getSetting(idBook)

                Triple(
                    response,
                    contentsStatusList,
                    studyStartSetting
                )
            }
            // The same filter is applied again here because only the raw response comes out of the
            // IO block.
            val testList = response.test_list?.filter { it.part_list.isNotEmpty() } ?: listOf()
            // 全教材
            vm?.contents?.postValue(testList)

            vm?.contentsTree?.postValue(response.tree_list)

            // Tests missing an id or a name are skipped, and if two tests share an id, toMap keeps
            // the later name.
            val uniqueIdToWordBookNameMap = testList.mapNotNull {
                if (it.id_test != null && it.name_test != null) {
                    it.id_test as String to it.name_test as String
                } else null
            }.toMap()
            vm?.uniqueIdToWordCategoryNameMap?.postValue(uniqueIdToWordBookNameMap)

            // 進捗/正答率/解答状況
            vm?.contentsStatusList?.postValue(contentsStatusList)

            // 中断/再開の設定
            vm?.studyStartSetting?.postValue(studyStartSetting)
        }
    }
}
