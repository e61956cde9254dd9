/*
 * Presenter for the news article screen: it forwards article navigation, history, playlists,
 * bookmarks, word lists and font and tutorial settings to use cases, and pushes view changes
 * through Output, mostly by calling reconstructFragments. inject must run before any other call,
 * because output and disposable are lateinit and are only set there. onResume and onDestroy race
 * application foreground or background events against a one-second timer. isInitialResume and
 * isLocked are the only mutable state the methods share.
 */
package com.zalrarex.abceedanalytics.presentation.news

import android.content.Context
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsQuestion
import com.zalrarex.abceedanalytics.domain.entity.api.book.news.BooksNewsContentResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.news.UserTopArticle
import com.zalrarex.abceedanalytics.domain.entity.api.user.SubscriptionStatusResponse
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.audio.AudioModel
import com.zalrarex.abceedanalytics.domain.model.myword.MyWordViewModel
import com.zalrarex.abceedanalytics.domain.usecase.ApplicationUseCase
import com.zalrarex.abceedanalytics.domain.usecase.account.SyncAccountManageUseCase
import com.zalrarex.abceedanalytics.domain.usecase.album.SyncManageAlbumPlayingInfoUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.news.NewsContentsUseCase
import com.zalrarex.abceedanalytics.domain.usecase.bookmark.DeleteCategoryContentUseCase
import com.zalrarex.abceedanalytics.domain.usecase.bookmark.SyncManageBookMarkUseCase
import com.zalrarex.abceedanalytics.domain.usecase.common.UseCaseHandler
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase
import com.zalrarex.abceedanalytics.presentation.tutorial.Tutorial
import com.zalrarex.abceedanalytics.utils.LogUtils
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit

class NewsContentBasePresenter(
    val context:Context,
    val syncAccountManageUseCase: SyncAccountManageUseCase,
    val mSyncManageContentsStatusUseCase: SyncManageContentsStatusUseCase,
    val mDeleteCategoryContentUseCase: DeleteCategoryContentUseCase,
    val mSyncManageBookMarkUseCase: SyncManageBookMarkUseCase,
    val mSyncMyWordManageUseCase: SyncMyWordManageUseCase,
    val newsContentsUseCase: NewsContentsUseCase,
    val applicationUseCase: ApplicationUseCase,
    val mManagePlayingInfoUseCase: SyncManageAlbumPlayingInfoUseCase,
    val mUseCaseHandler: UseCaseHandler
) {

    /**
     * Created in inject, filled by onResume and disposed in onDestroy; reading it before inject
     * throws UninitializedPropertyAccessException.
     */
    lateinit var disposable:CompositeDisposable
    /**
     * The first onResume rebuilds the fragments at once; every later one waits for a foreground
     * event first.
     */
    private var isInitialResume = true
    private lateinit var output: Output
    /**
     * Reentry guard for moveToScreenFromAssetIfRequired; every exit path after it is set resets it
     * to false.
     */
    private var isLocked = false
    /**
     * Read through the use case on each access, so a value set through setFontSizeClass shows up
     * on the next read.
     */
    val fontSizeClass: String
        get() = syncAccountManageUseCase.getFontSizeClass()

    val subscriptionStatus: SubscriptionStatusResponse
        get() = syncAccountManageUseCase.subscriptionStatusResponse
    /**
     * Disposing first cancels any pending onResume wait before activityDisposed is signalled. The
     * race below is not added to disposable, which is already disposed here, so it runs on its
     * own.
     */
    fun onDestroy() {
        disposable.dispose()
        activityDisposed.onNext(Unit)
        if (applicationUseCase.isForeground()) {
            val o = applicationUseCase.enterBackground()
            // Whichever emits first wins: the background event (true) or the one-second fallback (false)
            Observable.ambArray(o.map { true }, Observable.just(false).delay(1, TimeUnit.SECONDS))
                .subscribeBy(
                    onNext = { appClosed ->
                        if (!appClosed) {
                            // The timer won because no background event came within a second, so
                            // the view releases its audio.
                            output.disposeAudio()
                        }
                    }
                )
        }
    }
    fun onResume() {
        if (isInitialResume) {
            isInitialResume = false
            output.reconstructFragments()
        } else {
            // If hasEnterforeground emits true at 200 ms it wins, passes the filter and triggers
            // one rebuild. If the timer's false arrives first, the filter drops it, firstElement
            // completes empty and nothing is rebuilt. The delay runs on the main-thread scheduler.
            Observable.ambArray(
                applicationUseCase.hasEnterforeground(),
                Observable.just(false).delay(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            ).filter { it }
                .firstElement()
                .subscribeBy(
                    onSuccess = {
                        output.reconstructFragments()
                    }
                ).addTo(disposable)
        }
    }

    /**
     * Each call replaces output and creates a new CompositeDisposable, so call it before onResume,
     * onDestroy or any method that uses output.
     */
    fun inject(output: Output) {
        this.output = output
        disposable = CompositeDisposable()
    }
    /**
     * Callbacks the view implements so the presenter can drive it without holding view types.
     */
    interface Output {

        fun startTutorial(tutorials: List<Tutorial>)

        fun disposeAudio()

        fun reconstructFragments()

        fun showAlert(message: String)
    }

    fun isContentBookMarked(content: ContentsStatusViewModel): Boolean {
        return mSyncManageBookMarkUseCase.isContentBookMarked(content)
    }
    fun getResFromContent(content: ContentsStatusViewModel?): BooksNewsContentResponse? {
        return newsContentsUseCase.getResFromContent(content)
    }

    /**
     * Reads the current autoNextExplanation setting at call time, so a setAutoNext call changes
     * only playlists built after it.
     */
    fun getPlaylist (fileIndex: Int): List<AudioModel> {
        return newsContentsUseCase.getPlayList(fileIndex, autoNextExplanation)
    }

    fun hasBackHistory():Boolean {
        return newsContentsUseCase.hasBackHistory()
    }

    fun onBackHistory() {
        newsContentsUseCase.onBackHistory()
        // The view is rebuilt after stepping back so it shows the restored article.
        output.reconstructFragments()
    }

    val historyArticles:List<UserTopArticle> get() = newsContentsUseCase.getHistoryArticles()
    val focusContent:ContentsStatusViewModel? get() = newsContentsUseCase.getNowFocusedContent()

    fun clearHistory() {
        newsContentsUseCase.clearHistory()
    }


    /**
     * The article is set before the rebuild so the fragments read the new article while they are
     * rebuilt.
     */
    private fun moveTo(news: UserTopArticle) {
        newsContentsUseCase.setArticle(news)
        output.reconstructFragments()
    }


    fun moveFromFragment(news: UserTopArticle) {
        moveTo(news)
    }


    private val autoNextExplanation: Boolean
        get() {
            return mManagePlayingInfoUseCase.audioSetting.autoNextExplanation
        }

    /*
    Common portion of setAutoNext
     */
    private fun setAutoNextExplanation(value: Boolean) {
        // This reads, modifies and writes back. Assigning the object back passes the change
        // through the use case's setter, and without that assignment the setter is never called.
        val mAudioSettings = mManagePlayingInfoUseCase.audioSetting
        mAudioSettings.autoNextExplanation = value
        mManagePlayingInfoUseCase.audioSetting = mAudioSettings
    }
    fun convertQuestionsToContentStatus(question: BooksContentsQuestion): ContentsStatusViewModel {
        val viewModels = mSyncManageContentsStatusUseCase.convertQuestionsToContentStatus(listOf(question),"", false)
        // Wraps the single question in a list with an empty string and false. first() throws
        // NoSuchElementException on an empty result, and the cast fails if the element is not a
        // ContentsStatusViewModel.
        return viewModels.first() as ContentsStatusViewModel
    }

    /**
     * Reacts when the player reaches an asset. It ignores the call if one is already running, if
     * the asset is not playable or if it is already current. If the asset is the next content, it
     * moves to the current content's first recommended article. Any other playable asset rebuilds
     * the fragments.
     */
    fun moveToScreenFromAssetIfRequired(asset: AudioModel, nowContent: ContentsStatusViewModel?) {
        LogUtils.TAG(this)
        if (isLocked) return
        isLocked = true
        val playlist = newsContentsUseCase.getPlayableContents().map { it.assetUniqueId }
        if (!playlist.contains(asset.assetId)) {
            isLocked = false
            return
        }
        if (nowContent?.assetUniqueId == asset.assetId) {
            isLocked = false
            return
        }
        val nextContent = newsContentsUseCase.getNextContent()
        if (nextContent?.assetUniqueId == asset.assetId) {
            // set next article
            val res = getResFromContent(nowContent)
            // A null response or an empty recommended list gives null, so no move happens.
            val nextArticle = res?.recommended_article_list?.firstOrNull()
            if (nextArticle != null) {
                moveTo(nextArticle)
            }
            isLocked = false
            return
        }
        output.reconstructFragments()
        isLocked = false
    }

    fun setAutoNext(autoNextExplanation: Boolean) {
        setAutoNextExplanation(autoNextExplanation)
    }

    fun setFontSizeClass(fontSize: String) {
        syncAccountManageUseCase.setFontSizeClass(fontSize)
    }



    /**
     * Footer comes before the audio bar. For example, footer done and audio bar not done gives
     * [AudioBar], and when both are done startTutorial is not called.
     */
    fun onAudioBarMeasure() {
        val tobeExecuted = mutableListOf<Tutorial>()

        val isFooterDone = syncAccountManageUseCase.isFooterTutorialFinished
        if (!isFooterDone) {
            tobeExecuted.add(Tutorial.FooterButtons)
        }
        val isAudioBarDone = syncAccountManageUseCase.isAudioBarTutorialFinished
        if (!isAudioBarDone) {
            tobeExecuted.add(Tutorial.AudioBar)
        }
        if (tobeExecuted.isEmpty()) {
            return
        }
        output.startTutorial(tobeExecuted.toList())
    }

    /**
     * After this, onAudioBarMeasure leaves FooterButtons out of the list.
     */
    fun footerTutorialFinished() {
        syncAccountManageUseCase.doneFooterTutorial()
    }

    fun audioBarTutorialFinished() {
        syncAccountManageUseCase.doneAudioBarTutorial()
    }

    fun createWordViewModel(
        word: String,
        phrase: String?,
        content: ContentsStatusViewModel?,
        name_book: String?,
        isFromMyWord: Boolean
    ): MyWordViewModel {
        return mSyncMyWordManageUseCase.createWordViewModel(
            word,
            phrase,
            content,
            name_book,
            isFromMyWord
        )

    }


}
