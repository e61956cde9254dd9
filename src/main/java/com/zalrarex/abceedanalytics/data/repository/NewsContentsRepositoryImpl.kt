/*
 * Keeps an in-memory history of the news articles and contents a user has moved through. It also
 * serves news data from the books API and a local cache. Histories holds History entries in order,
 * and the last entry is the current page. The focus setters, loadContent and onBackHistory add,
 * replace, trim or pop entries, while the getters read the current entry or gather contents and
 * articles across the list. Entries are matched by uniqueId, which is the content's uniqueId or,
 * when there is no content, the article id. Responses stored by loadContent are reused by
 * findNewsContent before any network call, and getPlayList turns the stored contents into
 * AudioModel items.
 */
package com.zalrarex.abceedanalytics.data.repository

import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Observable
import com.zalrarex.abceedanalytics.data.CacheDataStore
import com.zalrarex.abceedanalytics.data.IApiCache
import com.zalrarex.abceedanalytics.data.network.BooksApi
import com.zalrarex.abceedanalytics.domain.entity.api.book.news.BooksNewsByCategoryResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.news.BooksNewsCategoriesResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.news.BooksNewsContentResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.news.SendNewsReadedTimeRequest
import com.zalrarex.abceedanalytics.domain.entity.api.book.news.UnlockNewsContentRequest
import com.zalrarex.abceedanalytics.domain.entity.api.book.news.UserTopArticle
import com.zalrarex.abceedanalytics.domain.entity.api.common.SimpleResult
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.audio.AudioModel

/**
 * 読み物コンテンツリポジトリ
 */
class NewsContentsRepositoryImpl(
    val cacheDataStore: CacheDataStore,
    val booksApi: BooksApi,
    val ref: IApiCache
) : NewsContentsRepository {

    /**
     * In this class it prefixes only the cache key built in findNewsByCategory; findNewsCategories
     * builds its key from a literal instead.
     */
    companion object {
        const val sharedPrefix = "NewsContentsRepository"
    }

    /**
     * Every history method works on this one instance; clearHistory swaps it for an empty one.
     */
    private var histories = Histories()

    /**
     * The list runs oldest first and its last element is the current page, so "current" always
     * means histories.last().
     */
    class Histories {

        class History(
            /**
             * 次のコンテンツ
             */
            var nextContent: ContentsStatusViewModel? = null,
            /**
             * このページでのコンテンツ
             */
            var content: ContentsStatusViewModel? = null,
            /**
             * コンテンツ情報
             */
            var res: BooksNewsContentResponse? = null,
            /**
             * 記事情報
             */
            var article: UserTopArticle? = null
        ) {

            /**
             * アセットのid値
             */
            val assetUniqueId: String?
                get() {
                    return content?.assetUniqueId
                }
            /**
             * 一意のID値 コンテンツがない場合は記事のIDを利用
             */
            val uniqueId: String?
                get() {
                    // The content's id wins even when an article is also set: content uniqueId
                    // "c1" with article id "a1" gives "c1". With neither, the result is null, and
                    // null ids compare equal in every lookup below.
                    var ret = content?.uniqueId
                    if (ret != null) {
                        return ret
                    }
                    ret = article?.id_article
                    if (ret != null) {
                        return ret
                    }
                    return null
                }
        }

        private val histories = ArrayList<History>()

        /**
         * 表示中のコンテンツを履歴にセット
         * 既に同じコンテンツがあれば付け替え
         */
        fun setFocusedContent(
            content: ContentsStatusViewModel,
            nextContent: ContentsStatusViewModel? = null
        ) {
            // When content.assetUniqueId is null, this also matches any entry without content,
            // because such an entry reports a null assetUniqueId.
            if (this.histories.map { it.assetUniqueId }.contains(content.assetUniqueId)) {
                // reversed() walks a copy, so removeAt is allowed inside the loop. Removing from
                // the highest index first keeps the lower indices valid. Example: [A,B,C] focused
                // on B drops C, then updates B and passes it to setHistory.
                for ((index, history) in histories.withIndex().reversed()) {
                    if (history.assetUniqueId == content.assetUniqueId) {
                        history.content = content
                        history.nextContent = nextContent
                        this.setHistory(history)
                        return
                    }
                    this.histories.removeAt(index)
                }
            }
            // The article is built from the content's uniqueId, so the new entry's article id
            // equals its own uniqueId.
            val article = UserTopArticle(content.uniqueId, "")
            this.setHistory(History(nextContent, content, null, article))
        }
        /**
         * 履歴を1つ戻す。
         * 過去履歴ない場合は現在を削除しない
         */
        fun back() {
            // At least one entry is kept, so back() on a single-entry history changes nothing.
            if (this.histories.size > 1) {
                this.histories.removeAt(this.histories.size - 1)
            }
        }

        /**
         * 一意のID値で一致するコンテンツを検索
         */
        fun findByArticleId(articleId: String): History? {
            // Returns the oldest match, which matters if the same id appears more than once.
            this.histories.forEach {
                if (it.uniqueId == articleId) {
                    return it
                }
            }
            return null
        }

        /**
         * コンテンツIDで一致するコンテンツを検索
         */
        fun findByContentId(contentId: String): History? {
            this.histories.forEach {
                if (it.content?.assetUniqueId == contentId) {
                    return it
                }
            }
            return null
        }

        /**
         * 一意のID値でコンテンツを更新
         */
        private fun addOrUpdateHistories(history: History) {
            // Every entry with the same uniqueId is replaced in place, and its position is kept.
            // Example: [A,B,C] given a new A gives [A',B,C], and C stays current. A new entry is
            // appended only when no id matches.
            var exProperty = false
            this.histories.forEachIndexed { index, h ->
                if (h.uniqueId == history.uniqueId) {
                    this.histories[index] = history
                    exProperty = true
                }
            }
            if (!exProperty) {
                this.histories.add(history)
            }
        }

        /**
         * 表示中のコンテンツを履歴にセット
         * 既に同じコンテンツがあれば付け替え
         */
        fun setHistory(history: History) {
            // With zero or one entry there is no previous entry to fold with, so only
            // replace-or-append applies.
            if (this.histories.size <= 1) {
                this.addOrUpdateHistories(history)
                return
            }

            // Here the list has at least two entries, so lastId is the current entry's id and
            // previousId is the id of the entry just before it.
            val lastId = this.histories.drop(1)
                .lastOrNull()?.uniqueId
            val previousId = this.histories.dropLast(1)
                .lastOrNull()?.uniqueId
            // The same id as the current entry, right after this article's own article-only entry,
            // folds the two into one: [A,n,C] with C's id and article n gives [A,C']. Another
            // page before it stays: [A,C] with C's id gives [A,C'].
            if (lastId == history.uniqueId && previousId == history.article?.id_article) {
                this.histories.removeAt(this.histories.size - 1)
                this.histories[this.histories.size - 1] = history
                return
            }

            this.addOrUpdateHistories(history)
        }

        /**
         * 全てのコンテンツを取得
         */
        fun getContentsAll(): List<ContentsStatusViewModel> {
            // The current entry's nextContent is appended after all stored contents, even when the
            // current entry has no content of its own. It is left out only when no entry has
            // content.
            val ret = this.histories
                .map { it.content }.filterNotNull().toMutableList()
            if (ret.isNotEmpty()) {
                this.histories.last().nextContent?.let { ret.add(it) }
            }
            return ret
        }
        /**
         * 現在地までの全てのコンテンツを取得
         */
        fun getContentsUntilCurrent(): List<ContentsStatusViewModel> {
            return this.histories
                .map { it.content }.filterNotNull()
        }
        /**
         * 全ての記事を取得
         */
        fun getArticlesAll(): List<UserTopArticle> {
            return this.histories
                .map { it.article }.filterNotNull()
        }
        /**
         * 現在のコンテンツを取得
         */
        fun getCurrentContent(): ContentsStatusViewModel? {
            // This is null when the last entry holds only an article, even if earlier entries have
            // content.
            return this.histories.lastOrNull()?.content
        }
        /**
         * 現在の履歴情報を取得
         */
        fun getCurrentHistory(): History? {
            return this.histories.lastOrNull()
        }
    }
    /**
     * 現在記事を設定
     */
    override fun setNowFocusedArticle(article: UserTopArticle) {
        // An article-only entry is keyed by the article id and goes through the same fold and
        // replace rules as any other entry.
        val history = Histories.History()
        history.article = article
        this.histories.setHistory(history)
    }
    /**
     * 現在コンテンツを設定
     */
    override fun setNowFocusedContent(content: ContentsStatusViewModel?) {
        // A null content leaves the history unchanged.
        if (content == null) return
        this.histories.setFocusedContent(content)
    }
    /**
     * 現在コンテンツを設定
     */
    override fun setNowFocusedContent(
        content: ContentsStatusViewModel?,
        nextContent: ContentsStatusViewModel?
    ) {
        if (content == null) return
        this.histories.setFocusedContent(content, nextContent)
    }
    /**
     * 現在フォーカスしている記事のIDを設定
     */
    override fun setNowFocusedArticle(id_article: String) {
        val article = UserTopArticle(id_article, "")
        this.setNowFocusedArticle(article)
    }
    /**
     * 現在フォーカスしているコンテンツを取得
     */
    override fun getNowFocusedContent(): ContentsStatusViewModel? {
        return this.histories.getCurrentHistory()?.content
    }
    /**
     * 現在フォーカスしている記事のIDを取得
     */
    override fun getNowFocusedIdArticle(): String? {
        // This gives the content's uniqueId when the current entry has content, and the article id
        // otherwise.
        return this.histories.getCurrentHistory()?.uniqueId
    }
    /**
     * 履歴の中から再生可能なコンテンツを全て取得
     */
    override fun getPlayableContents(): List<ContentsStatusViewModel> {
        return this.histories.getContentsAll()
    }
    /**
     * 記事情報を設定
     */
    override fun loadContent(
        res: BooksNewsContentResponse?,
        content: ContentsStatusViewModel,
        next_content: ContentsStatusViewModel?,
        isUnlock: Boolean,
        article: UserTopArticle
    ): BooksNewsContentResponse? {

        // Merging happens only for an unlock that has a response, and only when an earlier entry
        // for this article already holds a response.
        val beforeRes = if (isUnlock && res != null)
            this.histories.findByArticleId(article.id_article)?.res
        else null

        var resResponse = res
        if (beforeRes != null && res != null) {
            // レスポンスに統合
            resResponse = beforeRes.copy(
                content = res.content,
                unlockable_count = res.unlockable_count,
                is_unlocked = true
            )
        }

        // When merging, the next content stored earlier is kept and the next_content argument is
        // ignored.
        val nextContent = if (beforeRes != null) {
            this.histories.findByArticleId(article.id_article)?.nextContent
        } else next_content

        val history = Histories.History(
            res = resResponse,
            article = article,
            content = content,
            nextContent = nextContent
        )
        // setHistory replaces any entry with the same uniqueId in place, so a reload updates that
        // entry rather than adding a duplicate. The returned value is the merged response when a
        // merge happened.
        this.histories.setHistory(history)
        return resResponse
    }
    /**
     * モデルからResponseを取得(履歴から)
     */
    override fun getResFromContent(content: ContentsStatusViewModel?): BooksNewsContentResponse? {
        return if (content != null)
            // The lookup goes by assetUniqueId and returns the first match. A null content, a null
            // id or no match gives null.
            content.assetUniqueId?.let { this.histories.findByContentId(it) }?.res
        else null
    }
    /**
     * モデルからArticleを取得(履歴から)
     */
    override fun getArticleFromContent(content: ContentsStatusViewModel?): UserTopArticle? {
        return if (content != null)
            content.assetUniqueId?.let { this.histories.findByContentId(it) }?.article
        else null
    }
    /**
     * オーディオモデルを作成
     * @param index ファイル番号
     * @param contentStatusViewModel コンテンツモデル
     * @param idTests 学習理解度状態判定をはさむコンテンツのIDリスト
     */
    private fun createNewsAsset(
        contentStatusViewModel: ContentsStatusViewModel,
        index: Int,
        idTests: List<String> = emptyList()
    ): AudioModel {
        return contentStatusViewModel.convertToAsset(
            index, true, paragraph = contentStatusViewModel.detail.paragraph,
            name_book = contentStatusViewModel.detail.name_book,
            id_tests = idTests
        )
    }
    /**
     * The current content is the last entry's content, so an article-only current entry yields an
     * empty list.
     */
    override fun getPlayList(fileIndex: Int, autoNextExplanation: Boolean): List<AudioModel> {
        // モデルからプレイリストを作成
        val model = this.histories.getCurrentContent() ?: return emptyList()
        val nowPlayAsset = createNewsAsset(model, fileIndex)
        // Only the current content's file name is checked. With autoNextExplanation, the other
        // contents are added without this check.
        if (nowPlayAsset.file_name.isEmpty()) {
            // ファイル名がない場合は再生しない
            return emptyList()
        }
        if (!autoNextExplanation) {
            // 自動で次の解説音声を再生しない
            return listOf(nowPlayAsset)
        }
        // 履歴のコンテンツを全て取得
        val contentStatusViews = this.histories.getContentsAll()
        // 学習理解度判定をはさむコンテンツのIDリスト
        val idTests = contentStatusViews.map { it.id_test }
        return contentStatusViews.map { contentStatusViewModel ->
            createNewsAsset(contentStatusViewModel, fileIndex, idTests = idTests)
        }.toMutableList()
    }
    /**
     * 1ステップ戻る
     */
    override fun onBackHistory() {
        this.histories.back()
    }
    /**
     * 履歴のコンテンツ一覧を取得
     */
    override fun getHistoryContents(): List<ContentsStatusViewModel> {
        return this.histories.getContentsUntilCurrent()
    }
    /**
     * 履歴の記事一覧を取得
     */
    override fun getHistoryArticles(): List<UserTopArticle> {
        return this.histories.getArticlesAll()
    }
    /**
     * 次の記事を取得
     */
    override fun getNextArticle(): UserTopArticle? {
        // Gives the first recommended article from the current entry's stored response. It is null
        // when that entry has no response or the list is empty.
        return this.histories.getCurrentHistory()?.res?.recommended_article_list?.firstOrNull()
    }
    /**
     * 次のコンテンツを取得
     */
    override fun getNextContent(): ContentsStatusViewModel? {
        return this.histories.getCurrentHistory()?.nextContent
    }
    /**
     * 記事のコンテンツ情報を取得
     */
    override fun findNewsContent(
        id_user: String,
        id_article: String,
        is_background: Boolean,
        content: ContentsStatusViewModel?
    ): Observable<BooksNewsContentResponse> {
        // A response already in history is returned without a network call, whatever is_background
        // is. Otherwise is_background is sent as 1 or 0 and the call runs on the io scheduler.
        this.histories.findByArticleId(id_article)?.res?.let {
            // 履歴にある場合
            return Observable.just(it)
        }
        return booksApi.findNewsContent(id_user, id_article, if (is_background) 1 else 0)
            .subscribeOn(Schedulers.io())
    }

    override fun unlockNewsContent(
        id_user: String,
        id_article: String
    ): Observable<BooksNewsContentResponse> {
        // The result is not written to history here; loadContent with isUnlock true is what merges
        // an unlock response into the stored one.
        return booksApi.unlockNewsContent(
            UnlockNewsContentRequest(id_user, id_article)
        ).subscribeOn(Schedulers.io())
    }

    override fun findNewsCategories(
        id_user: String
    ): Observable<BooksNewsCategoriesResponse> {
        // The block runs again on each subscription, so every subscriber gets its own cache read
        // and request.
        return Observable.create<BooksNewsCategoriesResponse> {
            // The parts are joined with "_": id_user "u1" gives the key
            // "BookRepository_newsCategories_u1".
            val sharedSuffix = listOf("newsCategories", id_user)
            // キャッシュがあれば先に通知
            val shared_manager = cacheDataStore.findCache(
                "BookRepository" + "_" + sharedSuffix.reduce { a, b ->
                    "${a}_${b}"
                }, BooksNewsCategoriesResponse::class.java
            )
            // A cached value is emitted before the request, so the subscriber may get data and
            // then an error.
            if (shared_manager != null) {
                it.onNext(shared_manager)
            }
            // execute() blocks the subscribing thread, and unlike findNewsContent this Observable
            // sets no subscribeOn.
            val response =
                booksApi.getBookNewsCategories(id_user).execute()
            if (response.body() == null || response.isSuccessful == false)
                // onComplete below still runs after onError, but an Observable.create emitter
                // ignores it once an error has been sent.
                it.onError(java.lang.Exception())
            else {
                if (response.isSuccessful == true) {
                    val data = response.body()!!
                    // 取得したデータをキャッシュに保存
                    cacheDataStore.setCache(
                        "BookRepository" + "_" + sharedSuffix.reduce { a, b ->
                            "${a}_${b}"
                        }, data, BooksNewsCategoriesResponse::class.java
                    )
                    // When a cached value was already emitted, the fresh data is only saved and
                    // reaches the next subscription, not this one.
                    if (shared_manager == null) {
                        it.onNext(data)
                    }
                }
            }
            it.onComplete()
        }

    }

    override fun findNewsByCategory(
        id_user: String, category_name: String
    ): Observable<BooksNewsByCategoryResponse> {
        return Observable.create<BooksNewsByCategoryResponse> {
            // The key is sharedPrefix joined with "_": user "u1" and category "x" give
            // "NewsContentsRepository_newsByCategory_u1_x".
            val sharedSuffix = listOf("newsByCategory", id_user, category_name)
            // キャッシュがあれば先に通知
            val shared_manager = cacheDataStore.findCache(
                sharedPrefix + "_" + sharedSuffix.reduce { a, b ->
                    "${a}_${b}"
                }, BooksNewsByCategoryResponse::class.java
            )
            if (shared_manager != null) {
                it.onNext(shared_manager)
            }
            val response =
                booksApi.getBookNewsCategoryAll(id_user, category_name).execute()
            if (response.body() == null || response.isSuccessful == false)
                it.onError(java.lang.Exception())
            else {
                if (response.isSuccessful == true) {
                    val data = response.body()!!
                    // 取得したデータをキャッシュに保存
                    cacheDataStore.setCache(
                        sharedPrefix + "_" + sharedSuffix.reduce { a, b ->
                            "${a}_${b}"
                        }, data, BooksNewsByCategoryResponse::class.java
                    )
                    if (shared_manager == null) {
                        it.onNext(data)
                    }
                }
            }
            it.onComplete()
        }
    }

    override fun sendNewsReadedTime(
        id_user: String, id_article: String, study_time_second: Int
    ) {
        // enqueue sends the request asynchronously and returns at once. Both callbacks are empty,
        // so the caller never learns the outcome.
        booksApi.sendNewsReadedTime(
            SendNewsReadedTimeRequest(id_user, id_article, study_time_second)
        ).enqueue(object : retrofit2.Callback<SimpleResult> {
            override fun onResponse(call: retrofit2.Call<SimpleResult>, response: retrofit2.Response<SimpleResult>) {}
            override fun onFailure(call: retrofit2.Call<SimpleResult>, t: Throwable) {}
        })
    }
    /**
     * 履歴を破棄
     */
    override fun clearHistory() {
        // The old history and its entries are dropped together, and the next focus call starts
        // from an empty list.
        this.histories = Histories()
    }
}
