/*
 * Acts as the presenter behind the contents explanation screen, forwarding view requests to use
 * cases and sending results back to the fragment or its view model. inject must run first: it
 * stores the view model and fragment and subscribes to the audio recognition and pronunciation
 * stores. Callback-based use cases run through mUseCaseHandler and report to the fragment, while
 * the suspend getters switch to Dispatchers.Default. onResume, onPause and onDestroy start, stop
 * and finish audio recognition, and onDestroy also clears every subscription.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation

import android.content.Context

import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsQuestion
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.SubscriptionStatusResponse
import com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWord
import com.zalrarex.abceedanalytics.domain.entity.shared.AudioSetting
import com.zalrarex.abceedanalytics.domain.entity.shared.PlayingAudioInfo
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.entity.view.contents.GroupedContentsInfo
import com.zalrarex.abceedanalytics.domain.model.audioRecognition.TemporaryRecognizedResultModel
import com.zalrarex.abceedanalytics.domain.model.memo.MemoViewModel
import com.zalrarex.abceedanalytics.domain.model.myword.MyWordViewModel
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.album.SyncManageAlbumPlayingInfoUseCase
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.AudioRecognitionStore
import com.zalrarex.abceedanalytics.domain.usecase.audioRecognition.AudioRecognitionUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.BookUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase
import com.zalrarex.abceedanalytics.domain.usecase.bookmark.DeleteCategoryContentUseCase
import com.zalrarex.abceedanalytics.domain.usecase.bookmark.SyncManageBookMarkUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionsUrlUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.UpdateBrowsingHistoryUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.UpdateContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.GetPronunciationFeedbacksAction
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.PronounceStore
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.PronounceUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.PronunciationRequest
import com.zalrarex.abceedanalytics.domain.usecase.download.SyncManageDownloadFileUseCase
import com.zalrarex.abceedanalytics.domain.usecase.grammar.FetchGrammarCheckSuggestsUseCase
import com.zalrarex.abceedanalytics.domain.usecase.memo.SyncManageMemoUseCase
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.domain.value.AudioSpeed
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.domain.viewmodel.BookMarkCategoryContentViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.addTo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ContentsExplanationPresenter(
    val accountUseCase: SyncAccountManageUseCase,
    val mUpdateContentsStatusUseCase: UpdateContentsStatusUseCase,
    val mUpdateBrowsingHistoryUseCase: UpdateBrowsingHistoryUseCase,
    val mSyncManageContentsStatusUseCase: SyncManageContentsStatusUseCase,
    val mManagePlayingInfoUseCase: SyncManageAlbumPlayingInfoUseCase,
    val mMyWordUseCase: SyncMyWordManageUseCase,
    val deleteCategoryContentUseCase: DeleteCategoryContentUseCase,
    val mSyncManageBookMarkUseCase: SyncManageBookMarkUseCase,
    val mSyncManageMemoUseCase: SyncManageMemoUseCase,
    val mDownloadUseCase: SyncManageDownloadFileUseCase,
    val mFindContentsQuestionsUrlUseCase: FindContentsQuestionsUrlUseCase,
    val mFetchGrammarCheckSuggestUseCase: FetchGrammarCheckSuggestsUseCase,
    val audioRecognitionUseCase: AudioRecognitionUseCase,
    val studyTimeUseCase: StudyTimeUseCase,
    val mUseCaseHandler: UseCaseHandler,
    val audioRecognitionStore: AudioRecognitionStore,
    val bookUseCase: BookUseCase,
    val pronounceUseCase: PronounceUseCase,
    val pronounceStore: PronounceStore,
    val fluxDispatcher: FluxDispatcher
) {
    /**
     * Navigation and popup callbacks that inject wires to the fragment; calls through it are
     * skipped while output is null.
     */
    interface Output {

        fun goHistory(content: ContentsStatusViewModel)
        fun goReport()
        fun updateContent(content: ContentsStatusViewModel, status: AcquiredStatusType)
        fun showVocabsPurchasePopup(status: SubscriptionStatusResponse?)
        fun showVocabListOrPurchasePopup(status: SubscriptionStatusResponse?)
        fun startAudioBarTutorial()
        fun showAlert(message: String)
    }

    /**
     * Holds the same fragment as output, but as its concrete type; any method that uses it before
     * inject throws UninitializedPropertyAccessException.
     */
    private lateinit var mView: ContentsExplanationFragment
    private var output: Output? = null
    private var vm: ContentsExplanationViewModel? = null

    /**
     * Collects every subscription made by inject and deleteHighlight so onDestroy can drop them
     * together; clear leaves the bag usable if inject runs again.
     */
    private val disposeBag: CompositeDisposable = CompositeDisposable()

    /**
     * Makes onPreparedForTutorial act only on its first call for the life of this presenter.
     */
    private var hasShownTutorial = false

    fun inject(vm: ContentsExplanationViewModel, output: ContentsExplanationFragment) {
        this.vm = vm
        this.output = output
        this.mView = output

        // Pairs each recognition result with the resumed flag so results reach the view only while
        // it is resumed. A result that arrives while paused gives the pair (R, false), which the
        // filter drops; on resume the pair becomes (R, true) and R is delivered. The same R can
        // come back after a later pause and resume.
        Observables.combineLatest(
            audioRecognitionStore.result.asObservable(),
            audioRecognitionStore.isViewResumed.asObservable()
        )
            .distinctUntilChanged()
            .filter { it.second }
            .map { it.first }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                mView.onSuccessFetchAudioRecognitionResult(it)
            }.addTo(disposeBag)

        // Errors pass the same resumed gate as results, but the identity check after map keeps one
        // error object from alerting twice. After (E, true) alerts, a pause gives (E, false), and
        // a resume gives (E, true) again: this pair differs from the one before it, yet it carries
        // the same E, so no alert.
        Observables.combineLatest(
            audioRecognitionStore.error.asObservable(),
            audioRecognitionStore.isViewResumed.asObservable()
        )
            .distinctUntilChanged()
            .filter { it.second }
            .map { it.first }
            .distinctUntilChanged { a, b -> a === b }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The alert text is fixed; the error value itself is not shown.
                output.showAlert("通信に失敗しました。")
            }.addTo(disposeBag)

        // Completes the flow that fetchPronunciationFeedbacks starts by dispatching an action:
        // feedback results land in this store and are posted to the view model on the main thread.
        pronounceStore
            .pronunciationFeedbackResult
            .asObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { vm.postPronunciationFeedbacks(it) }
            .addTo(disposeBag)
    }

    /**
     * Reads straight from the recognition use case, with no store or lifecycle gate.
     */
    fun getRecognition(id_record: String): TemporaryRecognizedResultModel? {
        return audioRecognitionUseCase.getRealTimeRecognitionResult(id_record)
    }

    fun createBookMarkCategoryContentViewModel(
        context: Context,
        content: ContentsStatusViewModel,
        isMyWord: Boolean
    ): BookMarkCategoryContentViewModel {
        return mSyncManageBookMarkUseCase.createBookMarkCategoryContentViewModel(
            context,
            content,
            isMyWord
        )
    }

    /**
     * Removes bookmarks by key and reports only the success flag from the response, or a separate
     * error callback.
     */
    fun deleteBookMark(key_list: List<String>) {
        val req = DeleteCategoryContentUseCase.RequestValues(key_list)
        mUseCaseHandler.execute(deleteCategoryContentUseCase, req, object : UseCase.UseCaseCallback<DeleteCategoryContentUseCase.ResponseValue> {
            override fun onSuccess(response: DeleteCategoryContentUseCase.ResponseValue) {
                mView.onSuccessDeleteBookMark(response.res.isSuccess)
            }

            override fun onError(errorType: UseCaseErrorType) {
                mView.onErrorDeleteBookMark()
            }

        })
    }

    /**
     * Results and errors are both discarded; the subscription stays in disposeBag until onDestroy.
     */
    fun deleteHighlight(id_test : String, num_part : Int, num_question : Int, page : Int, rangy_list : List<String>) {
        bookUseCase.deleteHighlight(id_test, num_part, num_question, page, rangy_list)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, {})
                .addTo(disposeBag)
    }

    fun findWordByNumQuestion(num_question: Int): MyWord? {
        return mMyWordUseCase.findWordByNumQuestion(num_question)
    }

    fun createGroupedContent(
        contents: List<ContentsStatusViewModel>,
        focusIndex: Int
    ): GroupedContentsInfo {
        return mSyncManageContentsStatusUseCase.createGroupedContent(
            contents,
            focusIndex
        )
    }

    fun createWordViewModel(
        word: String,
        phrase: String?,
        content: ContentsStatusViewModel?,
        name_book: String?,
        isFromMyWord: Boolean
    ): MyWordViewModel {
        return mMyWordUseCase.createWordViewModel(word, phrase, content, name_book, isFromMyWord)
    }

    fun getContentsBrowsingHistories(id_test: String): Map<String, Boolean> {
        return mSyncManageContentsStatusUseCase.getContentsBrowsingHistory(id_test)
    }

    /**
     * Passes the download use case along with the contents, so that use case can take part in
     * deciding which contents need URLs.
     */
    fun getUrlNeededContents(
        contents: List<ContentsStatusViewModel>,
        focusedIndex: Int,
        context: Context,
        groupedContentsMap: Map<String, Pair<Int, List<ContentsStatusViewModel>>>
    ): List<ContentsStatusViewModel> {
        return mSyncManageContentsStatusUseCase.getUrlNeededContents(
            contents,
            focusedIndex,
            context,
            mDownloadUseCase,
            groupedContentsMap
        )
    }

    fun isContentBookMarked(content: ContentsStatusViewModel): Boolean {
        return mSyncManageBookMarkUseCase.isContentBookMarked(content)
    }

    /**
     * The grammar check suggestions from a success are handed to the fragment as they arrive.
     */
    fun fetchSuggest(text: String) {
        mUseCaseHandler.execute(mFetchGrammarCheckSuggestUseCase, FetchGrammarCheckSuggestsUseCase.RequestValues(text), object : UseCase.UseCaseCallback<FetchGrammarCheckSuggestsUseCase.ResponseValue> {
            override fun onError(errorType: UseCaseErrorType) {
                TODO("Not yet implemented")
            }

            override fun onSuccess(response: FetchGrammarCheckSuggestsUseCase.ResponseValue) {
                mView.onSuccessFetchSuggest(response.res)
            }

        })
    }

    /**
     * Runs the lookup on Dispatchers.Default so callers on the main thread are not blocked.
     */
    suspend fun getAudioInfo(id_album: String): PlayingAudioInfo? {
        return withContext(Dispatchers.Default) {
            return@withContext mManagePlayingInfoUseCase.getPlayingInfo(id_album)
        }
    }

    suspend fun getAudioSetting(): AudioSetting {
        return withContext(Dispatchers.Default) {
            return@withContext mManagePlayingInfoUseCase.audioSetting
        }
    }

    /**
     * Falls back to AudioSpeed.default when the stored speed does not map to any AudioSpeed, so
     * the view model always receives a value.
     */
    suspend fun loadAudioSpeed() {
        val speed = withContext(Dispatchers.Default) {
            return@withContext mManagePlayingInfoUseCase.speed
        }

        vm?.postAudioSpeed(AudioSpeed.fromSpeed(speed) ?: AudioSpeed.default)
    }

    /**
     * The same contents list is sent back with the result so the fragment can match URLs to the
     * contents it asked about.
     */
    fun findContentsQuestionsUrl(contents: List<ContentsStatusViewModel>) {
        val req = FindContentsQuestionsUrlUseCase.RequestValues(contents)
        mUseCaseHandler.execute(mFindContentsQuestionsUrlUseCase, req, object : UseCase.UseCaseCallback<FindContentsQuestionsUrlUseCase.ResponseValue> {
            override fun onSuccess(response: FindContentsQuestionsUrlUseCase.ResponseValue) {
                mView.onSuccessFindContentsQuestionsUrl(contents, response.res)
            }

            override fun onError(errorType: UseCaseErrorType) {
                mView.onErrorFindContentsQuestionsUrl()
            }
        })
    }

    fun updateFileUrls(
        contents: List<ContentsStatusViewModel>,
        question_list: List<BooksContentsQuestion>,
        context: Context,
        groupedContentsMap: Map<String, Pair<Int, List<ContentsStatusViewModel>>>
    ): List<ContentsStatusViewModel> {
        return mSyncManageContentsStatusUseCase.updateContentsFileUrls(
            contents,
            question_list,
            context,
            groupedContentsMap
        )
    }

    /**
     * Updates the status on the content object before the request, so the caller's copy already
     * shows the new status while the save runs. Only this one content goes into the request, with
     * sourceContents beside it; on success the fragment gets the returned primary keys and the
     * status that was captured here.
     */
    fun updateContentsStatus(
        id_book: String,
        is_vocab: Int,
        content: ContentsStatusViewModel,
        sourceContents: List<ContentsStatusViewModel>,
        status: AcquiredStatusType,
        task: TaskDetailResponse?
    ) {
        content.updateStatus(status)
        val req = UpdateContentsStatusUseCase.RequestValues(
            id_book,
            is_vocab,
            listOf(content),
            sourceContents,
            task
        )
        mUseCaseHandler.execute(mUpdateContentsStatusUseCase, req, object : UseCase.UseCaseCallback<UpdateContentsStatusUseCase.ResponseValue> {
            override fun onSuccess(response: UpdateContentsStatusUseCase.ResponseValue) {
                mView.onSuccessUpdateContent(response.primary_keys, status)
            }

            override fun onError(errorType: UseCaseErrorType) {
            }

        })
    }

    fun getFontSizeClass(): String {
        return this.accountUseCase.getFontSizeClass()
    }

    fun setFontSizeClass(fontSize: String) {
        this.accountUseCase.setFontSizeClass(fontSize)
    }

    fun getSubscriptionStatus(): SubscriptionStatusResponse? {
        return accountUseCase.subscriptionStatusResponse
    }

    /**
     * Passes the current subscription status to the output without checking purchase authority,
     * unlike showVocabsPurchasePopupIfNeed.
     */
    fun vocabsButtonTapped() {
        val subscription_status = accountUseCase.subscriptionStatusResponse
        output?.showVocabListOrPurchasePopup(subscription_status)
    }

    fun setLastUsedContent(content: ContentsStatusViewModel) {
        mSyncManageContentsStatusUseCase.setLastUsedContents(content)
    }

    /**
     * Users without purchase authority get a fixed alert telling them to contact their
     * administrator instead of the purchase popup.
     */
    fun showVocabsPurchasePopupIfNeed() {
        val subscriptionStatus = accountUseCase.subscriptionStatusResponse
        val hasPurchaseAuthority = accountUseCase.hasPurchaseAuthority()
        if (hasPurchaseAuthority) {
            mView.showVocabsPurchasePopup(subscriptionStatus)
        } else {
            mView.showAlert("この機能はお使いのプランでは利用することができません。管理者の方に問い合わせてください。")
        }
    }

    /**
     * Restarts recognition with the shared store, so results keep flowing into the subscriptions
     * made in inject.
     */
    fun onResume() {
        audioRecognitionUseCase.startUseCase(audioRecognitionStore)
    }

    /**
     * The flag is set before the conditions are checked, so a first call with no audio or a locked
     * button still uses up the single chance for this presenter.
     */
    fun onPreparedForTutorial(hasAudio: Boolean, content: ContentsStatusViewModel, isLock: Boolean) {
        if (hasShownTutorial) return
        hasShownTutorial = true

        if (!accountUseCase.isAudioBarTutorialFinished && hasAudio && !isLock) {
            // 音声再生管理画面でバー読込後に、なんらかの音声が存在＆再生ボタンが鍵ついてない場合を起点とする
            output?.startAudioBarTutorial()
        }
    }

    /**
     * Records completion in the account use case, so later onPreparedForTutorial checks skip the
     * tutorial.
     */
    fun audioBarTutorialFinished() {
        accountUseCase.doneAudioBarTutorial()
    }

    fun tapReport() {
        output?.goReport()
    }

    fun tapUpdateContent(content: ContentsStatusViewModel, status: AcquiredStatusType) {
        output?.updateContent(content, status)
    }

    /**
     * Stores the raw speed value first, then posts the enum, so the next loadAudioSpeed returns
     * the same choice.
     */
    fun changeAudioSpeed(speed: AudioSpeed) {
        mManagePlayingInfoUseCase.speed = speed.speed
        vm?.postAudioSpeed(speed)
    }

    fun setAudioSetting(setting: AudioSetting) {
        mManagePlayingInfoUseCase.audioSetting = setting
    }

    /**
     * Outcomes are not passed back; the browsing history is only written through the use case.
     */
    fun setContentsBrowsingHistories(content: ContentsStatusViewModel) {
        val req = UpdateBrowsingHistoryUseCase.RequestValues(content)
        mUseCaseHandler.execute(mUpdateBrowsingHistoryUseCase, req, object : UseCase.UseCaseCallback<UpdateBrowsingHistoryUseCase.ResponseValue> {
            override fun onSuccess(response: UpdateBrowsingHistoryUseCase.ResponseValue) {
            }

            override fun onError(errorType: UseCaseErrorType) {
            }
        })
    }

    /**
     * Runs on Dispatchers.Default; the memo is looked up by test id, part and question number.
     */
    suspend fun findMemo(
        id_test: String,
        num_part: Int,
        num_question: Int
    ): MemoViewModel? {
        return withContext(Dispatchers.Default) {
            return@withContext mSyncManageMemoUseCase.findMemo(id_test, num_part, num_question)
        }
    }

    fun tapHistory(content: ContentsStatusViewModel) {
        output?.goHistory(content)
    }

    fun onPause() {
        audioRecognitionUseCase.stopUseCase()
    }

    /**
     * Finishes recognition before clearing the subscriptions; after this no store result reaches
     * the fragment until inject runs again.
     */
    fun onDestroy() {
        audioRecognitionUseCase.finishUseCase()
        disposeBag.clear()
    }

    /**
     * The result is not returned here; it arrives through audioRecognitionStore and reaches the
     * fragment through the subscriptions set up in inject.
     */
    fun fetchAudioRecognitionResult(
        id_record: String,
        id_test: String,
        num_part: Int,
        num_question: Int
    ) {
        audioRecognitionUseCase.findAudioRecognition(
            id_record,
            id_test,
            num_part,
            num_question
        )
    }

    /**
     * Builds one request for each content that has a pronounce result and skips the rest. The
     * topic uses paragraph_for_dictation when it is present, otherwise paragraph, and the spoken
     * text joins the sentence texts with spaces, so the sentences "Hello" and "world" give "Hello
     * world". When no content qualifies, the method returns before setting the loading flag, so
     * the view model never shows loading for an empty request.
     */
    fun fetchPronunciationFeedbacks(contents: List<ContentsStatusViewModel>) {
        val req = contents
            .mapNotNull { content ->
                val result = content.pronounceResult ?: return@mapNotNull null
                val topic = content.detail.paragraph_for_dictation ?: content.detail.paragraph
                val myPronunciation = result.sentences.joinToString(" ") { it.text }
                PronunciationRequest(content.uniqueId, topic, myPronunciation)
            }

        if (req.isEmpty()) return

        vm?.postPronunciationFeedbackLoading(true)
        // The response is not returned here; it comes back through pronounceStore, which inject
        // subscribed to.
        fluxDispatcher.dispatch(GetPronunciationFeedbacksAction(req))
    }

    /**
     * Study time is counted only while the page's explanation can be used; moving to a page where
     * it cannot be used pauses the counting.
     */
    fun onPageChanged(content: ContentsStatusViewModel, canUseExplanation: Boolean) {
        if (canUseExplanation) studyTimeUseCase.resumeSeeing() else studyTimeUseCase.pauseSeeing()
    }
}
