/*
 * Declares the news-article operations. Fetching categories, per-category lists, article content
 * and unlocking all return RxJava Observables. Alongside these are accessors for a focused content
 * or article, the one after it, a history list and an audio playlist. Implementations hold that
 * focus and history state, so the setters shape what the getters later return. The focus and next
 * getters have nullable return types.
 */
package com.zalrarex.abceedanalytics.data.repository

import io.reactivex.rxjava3.core.Observable
import com.zalrarex.abceedanalytics.domain.entity.api.book.news.BooksNewsByCategoryResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.news.BooksNewsCategoriesResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.news.BooksNewsContentResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.news.UserTopArticle
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.audio.AudioModel

interface NewsContentsRepository {

    fun findNewsCategories(id_user: String) : Observable<BooksNewsCategoriesResponse>

    fun findNewsByCategory(id_user: String, category_name: String) : Observable<BooksNewsByCategoryResponse>

    /**
     * content is nullable, so a fetch can be made without a current status item; is_background is
     * passed through alongside it.
     */
    fun findNewsContent(id_user: String, id_article: String, is_background: Boolean, content: ContentsStatusViewModel?) : Observable<BooksNewsContentResponse>

    /**
     * Returns nothing, so callers get no completion or error signal for the read-time report.
     */
    fun sendNewsReadedTime(id_user: String, id_article: String, study_time_second: Int)

    fun unlockNewsContent(id_user: String, id_article: String) : Observable<BooksNewsContentResponse>

    /**
     * Overloads differ only in whether the following item is also supplied; both accept null.
     */
    fun setNowFocusedContent(content: ContentsStatusViewModel?, nextContent: ContentsStatusViewModel?)

    fun setNowFocusedContent(content: ContentsStatusViewModel?)

    fun getNowFocusedContent() : ContentsStatusViewModel?

    fun setNowFocusedArticle(article: UserTopArticle)

    fun setNowFocusedArticle(idArticle: String)

    fun getArticleFromContent(content: ContentsStatusViewModel?) : UserTopArticle?

    fun getNowFocusedIdArticle() : String?

    fun getNextContent() : ContentsStatusViewModel?

    fun getNextArticle() : UserTopArticle?

    fun getResFromContent(content: ContentsStatusViewModel?) : BooksNewsContentResponse?

    fun getPlayableContents() : List<ContentsStatusViewModel>

    fun getHistoryContents() : List<ContentsStatusViewModel>

    fun getHistoryArticles() : List<UserTopArticle>

    fun clearHistory()

    /**
     * Takes a nullable response and returns a nullable one, along with the current item, an
     * optional next item, an unlock flag and the article.
     */
    fun loadContent(res: BooksNewsContentResponse?, content: ContentsStatusViewModel, next_content: ContentsStatusViewModel?, isUnlock: Boolean, article: UserTopArticle) : BooksNewsContentResponse?

    fun getPlayList(fileIndex: Int, autoNextExplanation: Boolean) : List<AudioModel>

    /**
     * Paired with getHistoryContents and getHistoryArticles, which expose the history it steps
     * back through.
     */
    fun onBackHistory()
}
