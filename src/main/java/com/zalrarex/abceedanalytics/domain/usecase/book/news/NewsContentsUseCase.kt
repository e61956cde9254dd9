/*
 * Declares the news-reading operations as one contract: fetching categories, article lists and
 * article bodies as RxJava Observables, stepping back through an article history, tracking which
 * content is focused, building audio playlists from it, and reporting read time and errors.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book.news

import io.reactivex.rxjava3.core.Observable

import com.zalrarex.abceedanalytics.domain.entity.api.book.news.BooksNewsByCategoryResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.news.BooksNewsCategoriesResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.news.BooksNewsContentResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.news.UserTopArticle
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.audio.AudioModel
import com.zalrarex.abceedanalytics.domain.value.ABCError

interface NewsContentsUseCase {
    fun setArticle(article: UserTopArticle)
    fun getCurrentUniqueId():String?
    fun findNewsCategories(): Observable<BooksNewsCategoriesResponse>
    fun findNewsByCategory(category_name: String): Observable<BooksNewsByCategoryResponse>
    /**
     * In the implementation, is_background and content go to the repository lookup unchanged, and
     * each successful response also becomes the focused content.
     */
    fun gotoNewsContent(
        article: UserTopArticle,
        is_background: Boolean,
        content: ContentsStatusViewModel?
    ): Observable<BooksNewsContentResponse>

    /**
     * Loads whatever article the repository reports as next, and completes without emitting when
     * there is none.
     */
    fun gotoNextNewsContent(): Observable<BooksNewsContentResponse>
    fun setArticleId(idArticle: String)
    fun getHistoryArticles(): List<UserTopArticle>
    /**
     * True only when at least two articles are recorded in history.
     */
    fun hasBackHistory(): Boolean
    fun onBackHistory()
    fun clearHistory()
    fun getArticleFromContent(content: ContentsStatusViewModel?): UserTopArticle?
    fun getResFromContent(content: ContentsStatusViewModel?): BooksNewsContentResponse?

    fun sendNewsReadedTime(id_article: String, study_time_second: Int)
    /**
     * Carries errors that other calls report here instead of failing their own streams, such as a
     * failed next-article load.
     */
    fun getError(): Observable<ABCError>
    fun getNextContent(): ContentsStatusViewModel?
    fun getPlayList(fileIndex:Int,autoNextExplanation:Boolean):List<AudioModel>
    fun getPlayableContents(): List<ContentsStatusViewModel>
    fun getHistoryContents(): List<ContentsStatusViewModel>
    fun setNowFocusedContent(content: ContentsStatusViewModel)
    fun getNowFocusedContent(): ContentsStatusViewModel?
    fun setNowFocusedContentByAsset(audio: AudioModel)
    fun unlockNewsContent(article: UserTopArticle): Observable<BooksNewsContentResponse>
}
