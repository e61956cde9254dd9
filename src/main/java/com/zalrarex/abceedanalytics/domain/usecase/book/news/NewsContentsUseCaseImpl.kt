/*
 * Implements the news use-case contract on top of the account, news, contents and error
 * repositories. Each network call first reads the signed-in user's id synchronously and returns a
 * failing Observable when there is none. Otherwise it calls the news repository, converts the
 * returned article and its optional follow-up into content-status models, and passes them back to
 * that repository. History, playlists and focus state are read from and written to the news
 * repository, so most members only forward to it.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book.news

import io.reactivex.rxjava3.schedulers.Schedulers

import io.reactivex.rxjava3.core.Observable

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository
import com.zalrarex.abceedanalytics.data.repository.ErrorRepository
import com.zalrarex.abceedanalytics.data.repository.NewsContentsRepository
import com.zalrarex.abceedanalytics.domain.entity.api.book.news.BooksNewsByCategoryResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.news.BooksNewsCategoriesResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.news.BooksNewsContentResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.news.UserTopArticle
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.audio.AudioModel
import com.zalrarex.abceedanalytics.domain.value.ABCError
import com.zalrarex.abceedanalytics.domain.value.UseCaseError
import com.zalrarex.abceedanalytics.utils.CrashReporter

/**
 * Holds no state of its own; all state is read from and written to the injected repositories.
 */
class NewsContentsUseCaseImpl(
    val accountRep: AccountRepository,
    val rep: NewsContentsRepository,
    val errorRepository: ErrorRepository,
    val contentsRep: ContentsRepository
) : NewsContentsUseCase {
    override fun getCurrentUniqueId():String?{
        return rep.getNowFocusedIdArticle()
    }
    override fun getError(): Observable<ABCError> {
        return errorRepository.error
    }

    override fun findNewsCategories(): Observable<BooksNewsCategoriesResponse> {
        // The account lookup runs on the calling thread. A null account or a null id_user both end
        // in Observable.error with a bare Throwable, so subscribers must handle onError.
        val userId = accountRep.syncGetAccountInfo()?.id_user
        return if (userId != null) {
            // Only the upstream subscription is moved to the IO scheduler; emissions are not moved
            // to another thread here.
            rep.findNewsCategories(userId).subscribeOn(Schedulers.io())
        } else {
            Observable.error(Throwable())
        }
    }

    override fun findNewsByCategory(category_name: String): Observable<BooksNewsByCategoryResponse> {
        val userId = accountRep.syncGetAccountInfo()?.id_user
        return if (userId != null) {
            rep.findNewsByCategory(userId, category_name).subscribeOn(Schedulers.io())
        } else {
            Observable.error(Throwable())
        }
    }

    override fun gotoNewsContent(
        article: UserTopArticle,
        is_background: Boolean,
        content: ContentsStatusViewModel?
    ): Observable<BooksNewsContentResponse> {
        CrashReporter.setContentId("news articleId: " + article.id_article)
        val userId = accountRep.syncGetAccountInfo()?.id_user
        return if (userId != null) {
            // doOnNext runs its side effects for each response and passes the response through
            // unchanged, so the caller still receives the raw API object.
            rep.findNewsContent(userId, article.id_article, is_background, content).doOnNext {
                val contentModel =
                    contentsRep.convertQuestionsToContentStatus(listOf(it.content), "", false, null).first()
                val nextContent = it.next_content
                // A missing next_content leaves the next model null, so the repository receives no
                // follow-up content.
                val nextContentModel = if (nextContent != null) {
                    contentsRep.convertQuestionsToContentStatus(listOf(nextContent), "", false, null).first()
                } else {
                    null
                }
                // Focus is set from the same pair of models that loadContent receives on the next
                // line.
                rep.setNowFocusedContent(contentModel, nextContentModel)
                // isUnlock is false here, unlike in unlockNewsContent, and the value loadContent
                // returns is ignored.
                rep.loadContent(it, contentModel, nextContentModel, false, article)
            }
        } else {
            Observable.error(Throwable())
        }
    }

    override fun gotoNextNewsContent(): Observable<BooksNewsContentResponse> {
        val userId = accountRep.syncGetAccountInfo()?.id_user
        return if (userId != null) {
            val nextArticle = rep.getNextArticle()
            if (nextArticle != null) {
                // The next article is always requested as a background load with no content,
                // whatever way the previous article was opened.
                rep.findNewsContent(userId, nextArticle.id_article, true, null).doOnNext {
                    val contentModel =
                        contentsRep.convertQuestionsToContentStatus(listOf(it.content), "", false, null).first()
                    val nextContent = it.next_content
                    val nextContentModel = if (nextContent != null) {
                        contentsRep.convertQuestionsToContentStatus(listOf(nextContent), "", false, null).first()
                    } else {
                        null
                    }
                    rep.setNowFocusedContent(contentModel, nextContentModel)
                    rep.loadContent(it, contentModel, nextContentModel, false, nextArticle)
                }.doOnError {
                    // Report the failure, then complete without emitting
                    errorRepository.error.onNext(UseCaseError("API通信に失敗しました。\n${it.localizedMessage}"))
                }.onErrorResumeWith(Observable.empty())
            } else {
                // With no next article the stream completes at once with no items and no error.
                Observable.empty()
            }
        } else {
            Observable.error(Throwable())
        }
    }

    override fun setArticleId(id_article: String) {
        rep.setNowFocusedArticle(id_article)
    }

    override fun setArticle(article: UserTopArticle) {
        rep.setNowFocusedArticle(article)
    }

    override fun getHistoryArticles(): List<UserTopArticle> {
        return rep.getHistoryArticles()
    }

    override fun hasBackHistory(): Boolean {
        // A size of 2 or more gives true, while 1 or 0 gives false, so a single recorded article
        // counts as nothing to go back to.
        return rep.getHistoryArticles().size > 1
    }

    override fun onBackHistory() {
        rep.onBackHistory()
    }

    override fun clearHistory() {
        rep.clearHistory()
    }

    override fun getArticleFromContent(content: ContentsStatusViewModel?): UserTopArticle? {
        return rep.getArticleFromContent(content)
    }

    override fun getResFromContent(content: ContentsStatusViewModel?): BooksNewsContentResponse? {
        return rep.getResFromContent(content)
    }

    override fun sendNewsReadedTime(id_article: String, study_time_second: Int) {
        // Without a signed-in user the read time is dropped silently and no error is emitted.
        val userId = accountRep.syncGetAccountInfo()?.id_user ?: return
        rep.sendNewsReadedTime(userId, id_article, study_time_second)
    }

    override fun getNextContent(): ContentsStatusViewModel? {
        return rep.getNextContent()
    }

    override fun getPlayList(
        fileIndex: Int,
        autoNextExplanation: Boolean
    ): List<AudioModel> {
        return rep.getPlayList(fileIndex, autoNextExplanation)
    }

    override fun getPlayableContents(): List<ContentsStatusViewModel> {
        return rep.getPlayableContents()
    }

    override fun getHistoryContents(): List<ContentsStatusViewModel> {
        return rep.getHistoryContents()
    }

    override fun setNowFocusedContent(content: ContentsStatusViewModel) {
        rep.setNowFocusedContent(content)
    }

    override fun getNowFocusedContent(): ContentsStatusViewModel? {
        return rep.getNowFocusedContent()
    }

    override fun setNowFocusedContentByAsset(audio: AudioModel) {
        // Matches the audio's assetId against each playable content's assetUniqueId and takes the
        // first hit; if nothing matches, focus stays unchanged.
        val content = getPlayableContents().firstOrNull { audio.assetId == it.assetUniqueId } ?: return
        rep.getResFromContent(content)
        rep.setNowFocusedContent(content)
    }

    override fun unlockNewsContent(article: UserTopArticle): Observable<BooksNewsContentResponse> {
        // Unlike the other loads, this one does not call setNowFocusedContent; only loadContent
        // receives the converted models, with isUnlock set to true.
        val userId = accountRep.syncGetAccountInfo()?.id_user
        return if (userId != null) {
            // map is used instead of doOnNext because the response that loadContent returns may
            // replace the API response.
            rep.unlockNewsContent(userId, article.id_article).map {
                val nowFocusedContent =
                    contentsRep.convertQuestionsToContentStatus(listOf(it.content), "", false, null).first()
                val nextContent = it.next_content
                val nextContentModel = if (nextContent != null) {
                    contentsRep.convertQuestionsToContentStatus(listOf(nextContent), "", false, null).first()
                } else {
                    null
                }
                val unlockedRes =
                    rep.loadContent(it, nowFocusedContent, nextContentModel, isUnlock = true, article)
                // If loadContent returns null, the original unlock response is emitted instead, so
                // subscribers always receive a non-null value.
                return@map unlockedRes ?: it
            }
        } else {
            Observable.error(Throwable())
        }
    }
}
