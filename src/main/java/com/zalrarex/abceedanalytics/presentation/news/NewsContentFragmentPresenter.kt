/*
 * Presenter for a news article screen: it forwards view actions to use cases and reports results
 * through Output. inject must run before anything else, because it sets the lateinit output and
 * creates the CompositeDisposable that the error stream, loadContent and unlockContent subscribe
 * into. Loading or unlocking an article subscribes to the news use case's stream on the main
 * thread, passes the response to Output, then rebuilds the focused content's audio playlist
 * through reloadAsset. The remaining getters and setters delegate directly to the account,
 * bookmark, content status and word use cases.
 */
package com.zalrarex.abceedanalytics.presentation.news

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsQuestion
import com.zalrarex.abceedanalytics.domain.entity.api.book.news.BooksNewsContentResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.news.UserTopArticle
import com.zalrarex.abceedanalytics.domain.entity.api.user.SubscriptionStatusResponse
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.audio.AudioModel
import com.zalrarex.abceedanalytics.domain.model.myword.MyWordViewModel
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.album.SyncManageAlbumPlayingInfoUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.news.NewsContentsUseCase
import com.zalrarex.abceedanalytics.domain.usecase.bookmark.DeleteCategoryContentUseCase
import com.zalrarex.abceedanalytics.domain.usecase.bookmark.SyncManageBookMarkUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.presentation.batchAddToMyWord.FilterPresenter
import com.zalrarex.abceedanalytics.utils.extension.logError
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

class NewsContentFragmentPresenter(
    val accountUseCase: SyncAccountManageUseCase,
    val mSyncManageContentsStatusUseCase: SyncManageContentsStatusUseCase,
    val mDeleteCategoryContentUseCase: DeleteCategoryContentUseCase,
    val mSyncManageBookMarkUseCase: SyncManageBookMarkUseCase,
    val mSyncMyWordManageUseCase: SyncMyWordManageUseCase,
    val mManagePlayingInfoUseCase: SyncManageAlbumPlayingInfoUseCase,
    val newsContentsUseCase: NewsContentsUseCase,
    val mUseCaseHandler: UseCaseHandler
) {
    /**
     * Lateinit, so any use before inject throws UninitializedPropertyAccessException.
     */
    lateinit var output: Output
    /**
     * Replaced with a new instance on each inject call; every Rx subscription made by this
     * presenter is added to it.
     */
    lateinit var disposable: CompositeDisposable
    /**
     * Callbacks the view implements; those reached from loadContent, unlockContent and the error
     * stream are delivered on the Android main thread through observeOn.
     */
    interface Output {
        fun showAlert(message: String)
        fun onSuccessLoadContent(res: BooksNewsContentResponse)
        fun onErrorLoadContent(is_background: Boolean, keepState:   Boolean)
        fun onErrorUnLockContent()
        fun onSuccessUnLockContent(res: BooksNewsContentResponse)
        fun reloadAsset(assets: List<AudioModel>, content: ContentsStatusViewModel, fileIndex: Int,
           keepState: Boolean, ignoreWhenSame: Boolean, canAutoExplanation: Boolean)
        fun showSubscriptionPopup(status: SubscriptionStatusResponse)
        fun showVocabList(input: FilterPresenter.Input)
        fun onSuccessDeleteBookMark()
    }

    /**
     * Each value emitted by the news use case's error stream is shown as an alert using its
     * toString text.
     */
    fun inject(output: Output) {
        this.output = output
        disposable = CompositeDisposable()
        newsContentsUseCase.getError()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    output.showAlert(it.toString())
                }
            ).addTo(disposable)
    }

    fun isContentBookMarked(content: ContentsStatusViewModel): Boolean {
        return mSyncManageBookMarkUseCase.isContentBookMarked(content)
    }

    fun hasBackHistory(): Boolean {
        return newsContentsUseCase.hasBackHistory()
    }

    fun getSubscriptionStatus(): SubscriptionStatusResponse {
        return accountUseCase.subscriptionStatusResponse
    }

    /**
     * Wraps the single question in a list and returns the first converted entry, so first() throws
     * NoSuchElementException if the use case returns an empty list.
     */
    fun convertQuestionsToContentStatus(question: BooksContentsQuestion): ContentsStatusViewModel  {
        return mSyncManageContentsStatusUseCase.convertQuestionsToContentStatus(listOf(question), "", containMultiTestType = false).first()
    }

    fun getFontSizeClass() = accountUseCase.getFontSizeClass()

    fun createWordViewModel(
        word: String,
        phrase: String?,
        content: ContentsStatusViewModel?,
        name_book: String?,
        isFromMyWord: Boolean): MyWordViewModel = mSyncMyWordManageUseCase.createWordViewModel(word, phrase, content, name_book, isFromMyWord
    )

    fun setFontSizeClass(fontSize: String) {
        accountUseCase.setFontSizeClass(fontSize)
    }

    /**
     * Only success reaches the view; the error callback is empty, so a failed delete produces no
     * Output call.
     */
    fun deleteBookMark(key_list: List<String>) {
        mUseCaseHandler.execute(
            mDeleteCategoryContentUseCase,
            DeleteCategoryContentUseCase.RequestValues(key_list),
            object : UseCase.UseCaseCallback<DeleteCategoryContentUseCase.ResponseValue> {
                override fun onSuccess(response: DeleteCategoryContentUseCase.ResponseValue) {
                    output.onSuccessDeleteBookMark()
                }
                override fun onError(errorType: UseCaseErrorType) {}
            }
        )
    }

    /**
     * Builds the playlist for the currently selected audio file index and passes it to the view
     * with the focused content. Auto explanation is allowed only while the unlimited subscription
     * is valid.
     */
    private fun reloadAsset(
        keepState: Boolean = false, ignoreWhenSame: Boolean = false,
    ) {
        // With no focused content the method returns and the view gets no reloadAsset call.
        val content = newsContentsUseCase.getNowFocusedContent() ?: return
        val audioSetting = mManagePlayingInfoUseCase.audioSetting
        val canAutoExplanation = getSubscriptionStatus().isUnlimitedValid
        val playList =
            newsContentsUseCase.getPlayList(audioSetting.fileIndex, canAutoExplanation)
        output.reloadAsset(
            playList,
            content,
            audioSetting.fileIndex,
            keepState,
            ignoreWhenSame,
            canAutoExplanation
        )
    }

    fun getCurrentIdArticle(): String? {
        return newsContentsUseCase.getCurrentUniqueId()
    }

    /**
     * The keepState argument reaches only onErrorLoadContent; on success reloadAsset is always
     * called with keepState = true, whatever the caller passed.
     */
    fun loadContent(article: UserTopArticle, isBackground: Boolean, keepState: Boolean = false, content: ContentsStatusViewModel?){
        newsContentsUseCase.gotoNewsContent(article, isBackground, content)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy (
                onError = {
                    logError(it)
                    output.onErrorLoadContent(isBackground, keepState)
                },
                onNext = {
                    output.onSuccessLoadContent(it)
                    reloadAsset(keepState = true)
                }
            ).addTo(disposable)
    }

    fun sendNewsReadedTime(id_article: String, studyTimeSecond: Int) {
        newsContentsUseCase.sendNewsReadedTime(id_article, studyTimeSecond)
    }

    /**
     * On success the response is marked unlocked before it is handed to the view, then assets are
     * reloaded with ignoreWhenSame = true and keepState left at false.
     */
    fun unlockContent(article: UserTopArticle) {
        newsContentsUseCase.unlockNewsContent(article)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy (
                onError = {
                    logError(it)
                    output.onErrorUnLockContent()
                },
                onNext = {
                    it.is_unlocked = true
                    output.onSuccessUnLockContent(it)
                    reloadAsset(ignoreWhenSame = true)
                }
            ).addTo(disposable)
    }

    /**
     * Returns without any Output call when the application instance or its userBasic is null.
     * Otherwise one of three outcomes follows: the vocab list, a purchase-stopped alert or the
     * subscription popup.
     */
    fun tapVocabButton() {
        val userBasic = ToeicApplication.getsInstance()?.userBasic ?: return
        if (userBasic.featurePermission.hasRegisteredWordList()) {
            // Uses the last entry of the article history; with an empty history nothing is shown.
            // The filter input targets an article, so id_book is empty and isBook is false.
            newsContentsUseCase.getHistoryArticles().lastOrNull()?.let { article ->
                FilterPresenter.Input(
                    id_book = "",
                    id = article.id_article,
                    name_article = article.title,
                    isBook = false
                ).also {
                    output.showVocabList(it)
                }
            }
        } else if (userBasic._focusedClass().stop_purchase) {
            // Falls back to an empty message if the application instance is gone by this point.
            output.showAlert(ToeicApplication.getsInstance()?.getString(R.string.premium_course_registered_msg) ?: "")
        } else {
            output.showSubscriptionPopup(getSubscriptionStatus())
        }
    }
}
