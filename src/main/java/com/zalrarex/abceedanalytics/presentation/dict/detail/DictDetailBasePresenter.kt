/*
 * Runs a dictionary detail screen. It starts a lookup through the dictionary use case, then
 * listens to the store's selected id and detail list. From these it posts loading state, the
 * chosen entry, the highlight config and the bookmark flag into the view model, and calls Output
 * for the spinner, premium, alert and pop-up views. inject must run first, because it wires vm,
 * output and the store subscriptions before the lookup starts. When needMeasureTime is set,
 * reading time is paused, sent and restarted on each selection change, and also on pause and
 * resume.
 */
package com.zalrarex.abceedanalytics.presentation.dict.detail

import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.domain.entity.api.book.dict.DictSearchDetail
import com.zalrarex.abceedanalytics.domain.entity.api.user.SubscriptionStatusResponse
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ReadingConfig
import com.zalrarex.abceedanalytics.domain.model.myword.MyWordViewModel
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.DictionaryStore
import com.zalrarex.abceedanalytics.domain.usecase.book.DictionaryUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase
import com.zalrarex.abceedanalytics.domain.usecase.bookmark.SyncManageBookMarkUseCase
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase
import com.zalrarex.abceedanalytics.domain.viewmodel.BookMarkCategoryContentViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.addTo

class DictDetailBasePresenter(
    val accountUseCase: SyncAccountManageUseCase,
    val dictionaryUseCase: DictionaryUseCase,
    val wordUseCase: SyncMyWordManageUseCase,
    val bookMarkUseCase: SyncManageBookMarkUseCase,
    var studyTimeUseCase: StudyTimeUseCase,
    val store: DictionaryStore
) {
    /**
     * Callbacks the screen implements; the presenter keeps the one passed to inject and calls it
     * on each result, error or tap.
     */
    interface Output {
        fun showAddBookmark(model: BookMarkCategoryContentViewModel)
        fun showPremium(isShow: Boolean)
        fun showProPopup(status: SubscriptionStatusResponse?)
        fun showAlert(message: String)
        fun showMyWord(wordVm: MyWordViewModel)
        fun setupDictSpinner(selected: Int, dictList: List<DictSearchDetail.Response.DictDetail>)
    }

    private var output: Output? = null
    /**
     * Holds one-shot requests: reading-time sends and bookmark deletes.
     */
    private val disposeBag = CompositeDisposable()
    // Only the store subscriptions; cleared at destroy without cancelling a reading time still
    // being sent.
    private val storeDisposeBag = CompositeDisposable()
    private var vm: DictDetailBaseViewModel? = null
    /**
     * False unless inject is told otherwise; every studyTimeUseCase call in this class is gated on
     * it.
     */
    private var needMeasureTime = false

    fun inject(
        input: DictDetailBaseActivity.Input,
        vm: DictDetailBaseViewModel,
        output: Output,
        needMeasureTime: Boolean = false
    ) {
        this.vm = vm
        this.vm?.input = input
        this.output = output
        this.needMeasureTime = needMeasureTime

        // combineLatest first emits once both store sources have a value, then again on every
        // change of either. distinctUntilChanged drops a pair equal to the previous one, so
        // re-emitting the same selection does not resend reading time.
        Observables.combineLatest(store.selectedId.asObservable(), store.details.asObservable())
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { (selectedId, details) ->
                vm.isLoading.postValue(false)
                // With details [a, b, c] and selectedId matching b, the index is 1 and selected is
                // b. With no match, indexOfFirst gives -1, getOrNull(-1) gives null and the
                // spinner falls back to index 0.
                val selectedIndex = details.indexOfFirst { dict -> dict.id_book == selectedId }
                val selected = details.getOrNull(selectedIndex)
                output.setupDictSpinner(
                    if (selectedIndex != -1) selectedIndex else 0,
                    details
                )

                hideContentsIfNeed()

                // The bookmark flag is refreshed only when a matching entry exists; otherwise the
                // previous value stays.
                selected?.id_word?.let { bookMarkUseCase.isDictWordBookMarked(it).let(vm.bookmarked::postValue) }

                // Order matters here: timing is paused and the elapsed seconds are sent for the
                // entry still held in vm.detail. Timing then restarts for the new book, and the
                // new entry is posted to vm.detail only after that.
                if (needMeasureTime) {
                    studyTimeUseCase.pauseSeeing()
                    vm.detail.value?.let { detail ->
                        val learningSec = studyTimeUseCase.learningSec.toInt()
                        // Zero or negative second counts are not sent.
                        if (learningSec > 0) {
                            dictionaryUseCase.sendDictReadedTime(detail.id_book, detail.id_word, learningSec).subscribe().addTo(disposeBag)
                        }
                    }
                    selected?.let {
                        studyTimeUseCase.startStudy(it.id_book, null)
                        studyTimeUseCase.resumeSeeing()
                    }
                }
                selected?.let {
                    // The word id is carried in the id_test field of ReadingConfig.
                    vm.highlightConfig.postValue(ReadingConfig(id_book = it.id_book, id_test = it.id_word))
                    vm.detail.postValue(it)
                }
            }
            .addTo(storeDisposeBag)

        // Any store error ends loading and shows a fixed alert text; the detail and spinner are
        // left as they were.
        store.error.asObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                vm.isLoading.postValue(false)
                output.showAlert("通信に失敗しました。")
            }
            .addTo(storeDisposeBag)


        // The lookup is started only after both store subscriptions exist.
        findDetail(
            refText = input.refText,
            idWord = input.idWord,
            searchWord = input.searchWord,
            fromWord = input.fromWord,
            idWordList = input.idWordList,
            sourceIdBook = input.sourceIdBook,
            sourceUniqueKey = input.sourceUniqueKey,
            idPhrase = input.idPhrase
        )
    }

    /**
     * Ends timing and drops only the store subscriptions.
     */
    fun onDestroy() {
        if (needMeasureTime) {
            studyTimeUseCase.finishStudy()
        }
        storeDisposeBag.clear()
    }

    /**
     * Same pause-and-send step as in the selection path, so time read up to leaving the screen is
     * reported.
     */
    fun onPause() {
        if (needMeasureTime) {
            studyTimeUseCase.pauseSeeing()
            vm?.detail?.value?.let { detail ->
                val learningSec = studyTimeUseCase.learningSec.toInt()
                if (learningSec > 0) {
                    dictionaryUseCase.sendDictReadedTime(detail.id_book, detail.id_word, learningSec).subscribe().addTo(disposeBag)
                }
            }
        }
    }

    fun onResume() {
        // Returns before anything else when no detail has arrived yet, so timing is not started
        // and premium visibility is not checked until the store subscription does it.
        val detail = vm?.detail?.value ?: return
        if (needMeasureTime) {
            studyTimeUseCase.startStudy(detail.id_book, null)
            studyTimeUseCase.resumeSeeing()
        }

        hideContentsIfNeed()
    }

    fun tapShowMyWord(
        word: String,
        content: ContentsStatusViewModel? = null
    ) {
        val nameBook = vm?.detail?.value?.name_book
        // This local vm shadows the presenter's vm; nameBook is read from the presenter's vm
        // before the shadowing.
        val vm = wordUseCase.createWordViewModel(word, null, content, nameBook, false)
        output?.showMyWord(vm)
    }

    fun updateBookmark() {
        // Repeats the store subscription's lookup using the store's current values; does nothing
        // when details are null or nothing matches selectedId.
        store.details.value?.find { dict ->
            dict.id_book == store.selectedId.value
        }?.also { selected ->
            selected.id_word.let { id ->
                bookMarkUseCase.isDictWordBookMarked(id)
                    .let { vm?.bookmarked?.postValue(it) }
            }

        }

    }


    fun tapBookmark() {
        store.details.value
            ?.find { dict -> dict.id_book == store.selectedId.value }
            ?.let {
                // 登録済みなら削除
                if (bookMarkUseCase.isDictWordBookMarked(it.id_word)) {
                    deleteBookMark(listOfNotNull(it.id_word))
                } else {
                    // 未登録なら追加画面を表示する
                    val searchWord = vm?.input?.searchWord ?: return
                    val vm = BookMarkCategoryContentViewModel.initDict(
                        id_word = it.id_word,
                        name_book = it.name_book,
                        word = searchWord,
                        id_book = it.id_book,
                        is_alc = it.is_alc
                    )

                    output?.showAddBookmark(vm)
                }
            }
    }

    fun tapPremium() {
        showSubscriptionPopupIfNeed()
    }

    /**
     * Shows the premium cover when the user lacks dictionary permission; does nothing when the
     * application instance or userBasic is null.
     */
    internal fun hideContentsIfNeed() {
        ToeicApplication.getsInstance()
            ?.userBasic
            ?.also { user -> output?.showPremium(isShow = !user.featurePermission.hasDictionary()) }
    }

    private fun findDetail(
        refText: String? = null,
        idWord: String? = null,
        searchWord: String,
        fromWord: String? = null,
        idWordList: List<String> = emptyList(),
        sourceIdBook: String? = null,
        sourceUniqueKey: String? = null,
        idPhrase: String? = null
    ) {
        // Set back to false by the store subscription when a result or an error arrives.
        vm?.isLoading?.postValue(true)
        dictionaryUseCase.findDetail(
            ref_text = refText,
            id_word_list = idWordList,
            id_word = idWord,
            search_word = searchWord,
            from_word = fromWord,
            source_id_book = sourceIdBook,
            source_unique_key = sourceUniqueKey,
            id_phrase = idPhrase
        )
    }

    /**
     * On success the flag becomes false; on failure it is set back to true, since the word was
     * bookmarked when the delete began.
     */
    private fun deleteBookMark(keyList: List<String>) {
        bookMarkUseCase.deleteBookmark(keyList)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { vm?.bookmarked?.postValue(false) },
                { vm?.bookmarked?.postValue(true) }
            )
            .addTo(disposeBag)
    }

    /**
     * Users with purchase authority get the pro pop-up with the current status, which may be null;
     * all others get a fixed alert instead.
     */
    private fun showSubscriptionPopupIfNeed() {
        val status = accountUseCase.subscriptionStatusResponse
        if (accountUseCase.hasPurchaseAuthority()) {
            output?.showProPopup(status)
            return
        }
        output?.showAlert("この機能はお使いのプランでは利用することができません。管理者の方に問い合わせてください。")
    }

    fun finishLoading() {
        vm?.isLoading?.postValue(false)
    }
    fun startLoading() {
        vm?.isLoading?.postValue(true)
    }

    fun selectDict(idx: Int) {
        // An index outside the detail list, or a missing list, is ignored; otherwise the chosen
        // book id is handed to the use case.
        val dict = store.details.value?.getOrNull(idx) ?: return
        dictionaryUseCase.changeDictId(id = dict.id_book)
    }
}
