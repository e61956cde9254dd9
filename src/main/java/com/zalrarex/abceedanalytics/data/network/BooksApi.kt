/*
 * Declares, through Retrofit annotations, every HTTP request the app makes for books, book
 * contents, dictionaries and user trees, news articles, bookmarks, memos and word lists, writing
 * grading, movies, purchases and albums, and Retrofit builds the implementation at runtime. Each
 * method maps to one request: @Query arguments become URL query parameters, and @Body objects are
 * serialized by whatever converter the Retrofit instance was built with. Methods returning Call
 * send nothing until execute or enqueue is invoked. Methods returning Observable need an RxJava3
 * call adapter and send the request again on each subscription. Many endpoints are declared twice,
 * once per return style, so a change to a path or query name has to be made in both declarations.
 */
package com.zalrarex.abceedanalytics.data.network

import io.reactivex.rxjava3.core.Observable
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import com.zalrarex.abceedanalytics.domain.entity.api.album.detail.AlbumDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.api.album.detail.AlbumsDetailRequestData
import com.zalrarex.abceedanalytics.domain.entity.api.album.detail.AlbumsDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.api.album.detail.AlbumsDetailUrlRequestData
import com.zalrarex.abceedanalytics.domain.entity.api.album.detail.AlbumsDetailUrlsRequestData
import com.zalrarex.abceedanalytics.domain.entity.api.album.detail.AlbumsUrlResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.all.BooksResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.all.BooksResponseV3
import com.zalrarex.abceedanalytics.domain.entity.api.book.avgscore.BookDetailAvgScoreResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.bookmark.BookDictTreeResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.bookmark.BookMarkCategoryDeleteRequest
import com.zalrarex.abceedanalytics.domain.entity.api.book.bookmark.BookMarkDeleteRequest
import com.zalrarex.abceedanalytics.domain.entity.api.book.bookmark.BookMarkUpdatedResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.confirm.BookConfirmTestResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.confirm.BookPhonemeConfirmTestResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.BookContentsQuestionsUrlRequestData
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.BooksContentsAllResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.ContentsPartsSignedUrlRequestData
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.category.BookContentsCategoryExplanationResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsOverViewResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsSolveType
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.quiz.BooksContentsQuizResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.review.BookContentsReviewListRequest
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.review.BookContentsReviewListResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.solve.BooksContentsQuestionResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.solve.BooksContentsSolveResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BookDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BooksAudioSignedUrlResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.dict.BookDictHtmlResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.dict.BookDictSearchMeaningPhraseResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.dict.BookDictSearchMeaningResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.dict.BookDictSearchPhraseResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.dict.BookDictSearchTopResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.dict.BookDictWordsResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.dict.BookDictionariesResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.dict.DictSearchDetail
import com.zalrarex.abceedanalytics.domain.entity.api.book.dict.SendDictReadedTime
import com.zalrarex.abceedanalytics.domain.entity.api.book.examdetail.BookExamDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.highlight.MyScriptHighlightDeleteRequest
import com.zalrarex.abceedanalytics.domain.entity.api.book.home.BooksHomeResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.memo.MyMemoDeleteRequest
import com.zalrarex.abceedanalytics.domain.entity.api.book.memo.MyMemoUpdatedResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.movie.BookMovieListResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.movie.BookMoviePhraseResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.movie.BookMoviePositionRequest
import com.zalrarex.abceedanalytics.domain.entity.api.book.movie.BookMoviePositionResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.myword.BookDictResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.myword.BooksContentsDummyWordResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.myword.BooksMyWordUpdatedResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.myword.BooksStatusDeleteResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.myword.MyWordCategoryDeleteRequest
import com.zalrarex.abceedanalytics.domain.entity.api.book.myword.MyWordDeleteRequest
import com.zalrarex.abceedanalytics.domain.entity.api.book.myword.MyWordDeletesRequest
import com.zalrarex.abceedanalytics.domain.entity.api.book.myword.MyWordStatusDeletesRequest
import com.zalrarex.abceedanalytics.domain.entity.api.book.myword.MyWordSubCategoryDeleteRequest
import com.zalrarex.abceedanalytics.domain.entity.api.book.name.BooksName
import com.zalrarex.abceedanalytics.domain.entity.api.book.news.BookQuestionWordAllResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.news.BooksNewsByCategoryResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.news.BooksNewsCategoriesResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.news.BooksNewsContentResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.news.SendNewsReadedTimeRequest
import com.zalrarex.abceedanalytics.domain.entity.api.book.news.UnlockNewsContentRequest
import com.zalrarex.abceedanalytics.domain.entity.api.book.original.BookAddOriginalRequestData
import com.zalrarex.abceedanalytics.domain.entity.api.book.original.BookAddOriginalResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.pronounce.BookWordPronounceResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.purchase.BookPurchaseDummyRequestData
import com.zalrarex.abceedanalytics.domain.entity.api.book.purchase.BookPurchaseRequestData
import com.zalrarex.abceedanalytics.domain.entity.api.book.recommend.BookContentsQuestionRequestData
import com.zalrarex.abceedanalytics.domain.entity.api.book.search.BooksSearchResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.status.BookStatusUpdatedResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.status.DeleteBookStatusRequestData
import com.zalrarex.abceedanalytics.domain.entity.api.book.tree.BooksContentsTreeTopResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.tree.BooksContentsTreeWordResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.trend.BooksSearchTrendResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.writing.BookWritingCopyGradingRequest
import com.zalrarex.abceedanalytics.domain.entity.api.book.writing.BookWritingCopyGradingResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.writing.recognition.BookRecognitionResultResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.writing.recognition.BookWritingRecognitionRequest
import com.zalrarex.abceedanalytics.domain.entity.api.book.writing.recognition.BookWritingRecognitionResult
import com.zalrarex.abceedanalytics.domain.entity.api.book.writing.recognition.BookWritingRecognitionSubmitRequest
import com.zalrarex.abceedanalytics.domain.entity.api.common.SimpleResult
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRecommendedQuestionResponse

interface BooksApi {

    //교재 전체 조회
    @GET("books/v2")
    fun getAllBooks(
            @Query("lang_type") langType: String,
            @Query("allow_paid_sound") allowPaidSound: Int
    ): Call<BooksResponse>

    //교재 전체 조회 - v3
    @GET("books/v3")
    fun getAllBooksV3(
            @Query("id_user") idUser: String?,
            @Query("lang_type") langType: String
    ): Call<BooksResponseV3>

    //교재 전체 조회 - Unlimited
    @GET("books/all/unlimited")
    fun getAllUnlimited(
            @Query("lang_type") langType: String
    ): Call<BooksSearchResponse>

    /**
     * Both category ids are non-null, so every request carries lang_type, id_top_category and
     * id_category together, and returns the same BooksSearchResponse type as the search and
     * unlimited listings.
     */
    @GET("books/category/books")
    fun findCategoryBooks(
            @Query("lang_type") langType: String,
            @Query("id_top_category") idTopCategory: String,
            @Query("id_category") idCategory: String
    ): Call<BooksSearchResponse>

    /**
     * Sends only lang_type, with no user id, and returns a trend response that is separate from
     * the search results type.
     */
    @GET("books/search/trend")
    fun getSearchTrend(
            @Query("lang_type") langType: String
    ): Call<BooksSearchTrendResponse>

    /**
     * allow_paid_sound is sent as a number and is 1 when omitted. For example,
     * searchBooks("toeic", "ja") requests books/search?q=toeic&lang_type=ja&allow_paid_sound=1.
     * Retrofit URL-encodes the query text, so spaces and non-ASCII characters are safe to pass as
     * they are.
     */
    @GET("books/search")
    fun searchBooks(
            @Query("q") q: String
            , @Query("lang_type") langType: String
            , @Query("allow_paid_sound") allowPaidSound: Int = 1
    ): Call<BooksSearchResponse>

    /**
     * Rx variant of a home listing. id_user and id_tab may be null and are then dropped from the
     * query. allow_videos is a Boolean, so it is written as true or false, and it is true unless
     * the caller passes false.
     */
    @GET("books/home")
    fun getBooksHome(
            @Query("id_user") idUser: String?,
            @Query("id_tab") idTab: String?,
            @Query("allow_videos") allowVideos: Boolean = true
    ): Observable<BooksHomeResponse>

    /**
     * Posts the request object as the body and emits one BooksName.Response per subscription. Both
     * the request and response types are nested inside BooksName.
     */
    @POST("books/name")
    fun postBooksName(
            @Body info: BooksName.Request
    ): Observable<BooksName.Response>

    //교재 상세
    @GET("book/detail")
    fun getBookDetail(
            //todo : 겹치는 코드 해결
            @Query("id_book") idBook: String?,
            @Query("id_user") idUser: String?,
            @Query("need_album") needAlbum: Int,
            @Query("version_code") versionCode: String? = "2.1.16"
    ): Call<BookDetailResponse>

    /**
     * Same request as getBookDetail, returned as an Observable; versionCode defaults to the same fixed
     * string, and passing null drops version_code from the query.
     */
    @GET("book/detail")
    fun findBookDetail(
            @Query("id_book") idBook: String?,
            @Query("id_user") idUser: String?,
            @Query("need_album") needAlbum: Int,
            @Query("version_code") versionCode: String? = "2.1.16"
    ): Observable<BookDetailResponse>

    /**
     * Returns BookExamDetailResponse, the same type as getExamDetail, so task and test details
     * share one response model. Only id_task is sent.
     */
    @GET("book/detail/task")
    fun getTaskDetail(
            @Query("id_task") idTask: String
    ): Call<BookExamDetailResponse>

    //교재 상세 - exam api endpoint
    @GET("book/detail/test")
    fun getExamDetail(
            @Query("id_test") idTest: String,
            @Query("solve_type") solveType: Int,
            @Query("is_streaming") isStreaming: Int
    ): Call<BookExamDetailResponse>

    //교재 상세 - 평균 점수 조회
    @GET("book/detail/avgscore")
    fun getExamAvgScore(
            @Query("id_test") idTest: String
    ): Call<BookDetailAvgScoreResponse>

    //교재 확인 테스트 문제 구성
    @GET("book/confirm_test")
    fun getConfirmTest(
            @Query("id_user") idUser: String,
            @Query("now_score") nowScore: Int?,
            @Query("target_score") targetScore: Int?,
            @Query("amount_question") amountQuestion: Int?,
            @Query("id_tab") idTab: String,
            @Query("tab_type") tabType: String,
            @Query("use_streaming") useStreaming: Int = 1
    ): Call<BookConfirmTestResponse>

    /**
     * Asks for signed URLs for a test's contents. solve_type and num_part are omitted when null.
     * The reply type matches getContentsPartsSignedUrl, which sends its parameters in a POST body
     * instead.
     */
    @GET("book/contents/signedurl")
    fun getContentsSignedUrl(
            @Query("id_test") idTest: String,
            @Query("id_user") idUser: String?,
            @Query("solve_type") solveType: Int?,
            @Query("num_part") numPart: Int?
    ): Call<BooksContentsSolveType>

    /**
     * All three ids are non-null here, unlike most endpoints in this interface, where id_user may
     * be null.
     */
    @GET("book/audio/signedurl")
    fun getAudioSignedUrl(
            @Query("id_test") idTest: String,
            @Query("id_album") idAlbum: String,
            @Query("id_user") idUser: String
    ): Call<BooksAudioSignedUrlResponse>

    /**
     * Shares its parameter list and response type with getContentsBrief and differs only in the
     * path. id_class and id_task are omitted when null, while id_test, id_user and solve_type are
     * always sent.
     */
    @GET("book/contents/solve")
    fun getContentsSolve(
            @Query("id_test") idTest: String,
            @Query("id_user") idUser: String,
            @Query("solve_type") solveType: Int,
            @Query("id_class") idClass: String?,
            @Query("id_task") idTask: String?
    ): Call<BooksContentsSolveResponse>

    /**
     * Brief counterpart of getContentsSolve, taking the same query parameters and returning the
     * same BooksContentsSolveResponse. A caller can switch between the two without changing how it
     * reads the result.
     */
    @GET("book/contents/solve/brief")
    fun getContentsBrief(
            @Query("id_test") idTest: String,
            @Query("id_user") idUser: String,
            @Query("solve_type") solveType: Int,
            @Query("id_class") idClass: String?,
            @Query("id_task") idTask: String?
    ): Call<BooksContentsSolveResponse>

    /**
     * Also returns BooksContentsSolveResponse. need_overview is an Int flag. version_code defaults
     * to the same fixed string used by getBookDetail, and passing null explicitly removes it from
     * the query.
     */
    @GET("book/contents/word/all")
    fun getContentsAllWord(
            @Query("id_test") idTest: String,
            @Query("id_user") idUser: String,
            @Query("need_overview") needOverview: Int,
            @Query("id_class") idClass: String?,
            @Query("id_task") idTask: String?,
            @Query("version_code") versionCode: String? = "2.1.16"
    ): Call<BooksContentsSolveResponse>

    /**
     * Takes no solve_type, unlike the solve endpoints. Its BooksContentsOverViewResponse type is
     * also returned by both purchase endpoints below, so a purchase reply is read with the same
     * model as this overview.
     */
    @GET("book/contents/overview")
    fun getContentsOverview(
            @Query("id_test") idTest: String,
            @Query("id_user") idUser: String,
            @Query("id_class") idClass: String?,
            @Query("id_task") idTask: String?
    ): Call<BooksContentsOverViewResponse>

    /**
     * Quiz endpoint under a v2 path. When id_task is null it is omitted, leaving id_user as the
     * only query parameter.
     */
    @GET("book/contents/quiz/v2")
    fun getContentsQuiz(
            @Query("id_user") idUser: String,
            @Query("id_task") idTask: String?
    ): Call<BooksContentsQuizResponse>

    /**
     * Call variant with defaults need_overview=1, is_four_skills=0 and
     * ignore_original_word_meaning=1. Because defaulted parameters sit between required ones, a
     * Kotlin caller who skips a default must name the later arguments. For example:
     * getBookContentsAll(idBook = b, idUser = u, idClass = null, idTask = null, idArticle = null).
     */
    @GET("book/contents/all")
    fun getBookContentsAll(
            @Query("id_book") idBook: String,
            @Query("id_user") idUser: String?,
            @Query("need_overview") needOverview: Int = 1,
            @Query("id_class") idClass: String?,
            @Query("id_task") idTask: String?,
            @Query("is_four_skills") isFourSkills: Int = 0,
            @Query("id_article") idArticle: String?,
            @Query("ignore_original_word_meaning") ignoreOriginalWordMeaning: Int = 1
    ): Call<BooksContentsAllResponse>

    /**
     * Same request and parameter list as getBookContentsAll, returned as an Observable so it can be
     * chained in Rx code; a change to one query name must be made in both.
     */
    @GET("book/contents/all")
    fun getBookContentsAll2(
            @Query("id_book") idBook: String,
            @Query("id_user") idUser: String?,
            @Query("need_overview") needOverview: Int = 1,
            @Query("id_class") idClass: String?,
            @Query("id_task") idTask: String?,
            @Query("is_four_skills") isFourSkills: Int = 0,
            @Query("id_article") idArticle: String?,
            @Query("ignore_original_word_meaning") ignoreOriginalWordMeaning: Int = 1
    ): Observable<BooksContentsAllResponse>

    /**
     * Same request as getBookContentsQuestion, but this one returns a Call, so the caller must
     * execute or enqueue it. num_part and num_question are plain Ints and are always sent,
     * including when they are 0.
     */
    @GET("book/contents/question")
    fun booksContentsQuestionRequest(
            @Query("id_test") idTest: String,
            @Query("num_part") numPart: Int,
            @Query("num_question") numQuestion: Int
    ): Call<BooksContentsQuestionResponse>

    /**
     * Observable version of booksContentsQuestionRequest. Nothing is sent until a subscriber
     * arrives, and each new subscription repeats the request.
     */
    @GET("book/contents/question")
    fun getBookContentsQuestion(
            @Query("id_test") idTest: String,
            @Query("num_part") numPart: Int,
            @Query("num_question") numQuestion: Int
    ): Observable<BooksContentsQuestionResponse>

    /**
     * Looks an explanation up by category name rather than by id, and Retrofit URL-encodes the
     * name into name_category.
     */
    @GET("book/contents/category/explanation")
    fun getBookContentsCategoryExplanation(
            @Query("name_category") nameCategory: String
    ): Observable<BookContentsCategoryExplanationResponse>

    /**
     * Takes a test id and returns the top of a contents tree, while getBooksContentsTreeWord below
     * takes a tree id.
     */
    @GET("book/contents/tree/top")
    fun getBooksContentsTreeTop(
            @Query("id_test") idTest: String
    ): Call<BooksContentsTreeTopResponse>

    /**
     * The single required id_tree is always sent; the reply is a separate word-level tree type.
     */
    @GET("book/contents/tree/word")
    fun getBooksContentsTreeWord(
            @Query("id_tree") idTree: String
    ): Call<BooksContentsTreeWordResponse>

    /**
     * Single-word dictionary lookup with no user id. Compare getBooksDictMeaning, which adds an
     * optional id_user.
     */
    @GET("book/dict")
    fun bookDictRequest(
            @Query("word") word: String
    ): Call<BookDictResponse>

    /**
     * Parameterless GET, so the request is defined entirely by the path.
     */
    @GET("book/dict/list")
    fun getBooksDictionaries(): Call<BookDictionariesResponse>

    /**
     * Also parameterless; the reply is BookDictWordsResponse rather than the dictionary list type
     * above.
     */
    @GET("book/dict/words")
    fun getBookDictWords(): Call<BookDictWordsResponse>

    /**
     * v2 phrase search. is_phrase is sent as an Int flag, and prior_book_id is dropped when null.
     */
    @GET("book/dict/search/phrase/v2")
    fun getBookDictSearchPhraseV2(
            @Query("id_user") idUser: String,
            @Query("text") text: String,
            @Query("is_phrase") isPhrase: Int,
            @Query("prior_book_id") priorBookId: String?
    ): Observable<BookDictSearchPhraseResponse>

    /**
     * search_type is a required String. prior_book_id, source_id_book, source_unique_key and limit
     * are omitted when null, so a null limit sends no limit parameter at all rather than 0.
     */
    @GET("book/dict/search/top/v2")
    fun getBookDictSearchTopV2(
            @Query("word") word: String,
            @Query("id_user") id_user: String,
            @Query("prior_book_id") priorBookId: String?
            , @Query("search_type") searchType: String,
            @Query("source_id_book") sourceIdBook: String?,
            @Query("source_unique_key") sourceUniqueKey: String?,
            @Query("limit") limit: Int?
    ): Observable<BookDictSearchTopResponse>

    /**
     * id_user may be null and is then omitted; word is always sent.
     */
    @GET("book/dict/search/meaning/v2")
    fun getBooksDictMeaning(
            @Query("id_user") idUser: String?,
            @Query("word") word: String
    ): Call<BookDictSearchMeaningResponse>

    /**
     * id_meaning is sent only when non-null, so the same call works with or without a chosen
     * meaning id.
     */
    @GET("book/dict/search/meaning/phrase")
    fun getBooksDictMeaningPhrase(
            @Query("id_user") idUser: String?,
            @Query("word") word: String,
            @Query("id_meaning") idMeaning: String?
    ): Call<BookDictSearchMeaningPhraseResponse>

    /**
     * Takes a word id rather than word text. Both id_user and id_book may be null and are then
     * left out, and the reply is a BookDictHtmlResponse.
     */
    @GET("book/dict/search/html")
    fun findPhraseDictHtml(
            @Query("id_user") idUser: String?,
            @Query("id_word") idWord: String,
            @Query("id_book") idBook: String?
    ): Call<BookDictHtmlResponse>

    //사전 읽은 시간 전달
    @POST("book/dict/readed_time")
    fun sendDictReadedTime(
            @Body info: SendDictReadedTime.Request?
    ): Observable<SimpleResult>

    //내가 만든 사전 목록
    @GET("book/dict/tree/top")
    fun findBookDictTreeTop(
            @Query("id_user") idUser: String,
            @Query("need_all") needAll: Int
    ): Call<BookDictTreeResponse>

    /**
     * Although this is a POST, every value travels in the query string and there is no body.
     * need_all is an Int flag, which findBookDictTreeTop also takes.
     */
    @POST("book/dict/tree/add")
    fun addBookDictTree(
            @Query("id_user") idUser: String,
            @Query("name_tree") nameTree: String?,
            @Query("need_all") needAll: Int
    ): Call<BookDictTreeResponse>

    /**
     * Editing requires id_tree. When name_tree is null it is not sent, so only need_all and the
     * ids reach the server.
     */
    @POST("book/dict/tree/edit")
    fun editBookDictTree(
            @Query("id_user") idUser: String,
            @Query("id_tree") idTree: String,
            @Query("name_tree") nameTree: String?,
            @Query("need_all") needAll: Int
    ): Call<BookDictTreeResponse>

    /**
     * Shares its path with deleteDictTreeContents. The two differ only in the query parameters
     * they send: name_tree and need_all here, id_book and id_word there.
     */
    @POST("book/dict/tree/delete")
    fun deleteBookDictTree(
            @Query("id_user") idUser: String,
            @Query("id_tree") idTree: String,
            @Query("name_tree") nameTree: String?,
            @Query("need_all") needAll: Int
    ): Call<BookDictTreeResponse>

    /**
     * Shares the book/dict/tree/add path with addBookDictTree, but sends id_tree plus a book id,
     * word id and word text instead of a tree name. Each nullable value is dropped when null, so
     * the server sees only the fields that were given.
     */
    @POST("book/dict/tree/add")
    fun addDictTreeContents(
            @Query("id_user") idUser: String,
            @Query("id_tree") idTree: String,
            @Query("id_book") idBook: String?,
            @Query("id_word") idWord: String?,
            @Query("word") word: String?
    ): Call<BookDictTreeResponse>

    /**
     * Removes contents from a tree. It uses the same path as deleteBookDictTree, and the two are
     * told apart only by which query parameters are present.
     */
    @POST("book/dict/tree/delete")
    fun deleteDictTreeContents(
            @Query("id_user") idUser: String,
            @Query("id_tree") idTree: String,
            @Query("id_book") idBook: String?,
            @Query("id_word") idWord: String?
    ): Call<BookDictTreeResponse>

    /**
     * id_user is required, and it is the only parameter.
     */
    @GET("book/news/categories")
    fun getBookNewsCategories(
            @Query("id_user") idUser: String
    ): Call<BooksNewsCategoriesResponse>

    /**
     * The category is addressed by its name, not by an id, and both values are always sent.
     */
    @GET("book/news/category/all")
    fun getBookNewsCategoryAll(
            @Query("id_user") idUser: String,
            @Query("name_category") nameCategory: String
    ): Call<BooksNewsByCategoryResponse>

    /**
     * is_background is an Int flag, and id_user may be null. Emits the same
     * BooksNewsContentResponse type that unlockNewsContent returns.
     */
    @GET("book/news/contents")
    fun findNewsContent(
            @Query("id_user") idUser: String?,
            @Query("id_article") idArticle: String,
            @Query("is_background") isBackground: Int
    ): Observable<BooksNewsContentResponse>

    /**
     * Call variant with a non-null body, unlike sendDictReadedTime, which returns an Observable.
     */
    @POST("book/news/readed_time")
    fun sendNewsReadedTime(
            @Body info: SendNewsReadedTimeRequest
    ): Call<SimpleResult>

    /**
     * Posts an unlock request and replies with the same content type as findNewsContent, so one
     * model covers both the fetch and the unlock.
     */
    @POST("book/news/contents/unlock")
    fun unlockNewsContent(
            @Body unlockNewsContentRequest: UnlockNewsContentRequest
    ): Observable<BooksNewsContentResponse>

    /**
     * id_article is required and offset_word is always sent as an Int. id_test is omitted when
     * null.
     */
    @GET("book/question/word/all")
    fun findBookQuestionWordAll(
            @Query("id_user") idUser: String?,
            @Query("id_article") idArticle: String,
            @Query("offset_word") offsetWord: Int,
            @Query("id_test") idTest: String?
    ): Observable<BookQuestionWordAllResponse>

    /**
     * Same path as findBookQuestionWordAll, but keyed by id_book instead of id_article. It never
     * sends id_article or id_test.
     */
    @GET("book/question/word/all")
    fun findBookQuestionWordAllWithIDBook(
            @Query("id_user") idUser: String?,
            @Query("id_book") idBook: String,
            @Query("offset_word") offsetWord: Int
    ): Observable<BookQuestionWordAllResponse>

    /**
     * last_update_at is a required String passed through unchanged, so its format is whatever the
     * caller supplies.
     */
    @GET("book/bookmark/updated")
    fun findUpdatedBookmark(
            @Query("id_user") idUser: String,
            @Query("last_update_at") lastUpdateAt: String
    ): Call<BookMarkUpdatedResponse>

    /**
     * Same endpoint and body type as deleteCategoryContent; this one returns an Observable.
     */
    @POST("book/bookmark/delete")
    fun deleteBookmark(
            @Body info: BookMarkDeleteRequest
    ): Observable<SimpleResult>

    /**
     * Call counterpart of deleteBookmark. Both post a BookMarkDeleteRequest to the same path and
     * parse a SimpleResult.
     */
    @POST("book/bookmark/delete")
    fun deleteCategoryContent(
            @Body info: BookMarkDeleteRequest
    ): Call<SimpleResult>

    /**
     * Its body type, BookMarkCategoryDeleteRequest, is also used by deleteMemoCategory.
     */
    @POST("book/bookmark/category/delete")
    fun deleteCategory(
            @Body info: BookMarkCategoryDeleteRequest
    ): Call<SimpleResult>

    /**
     * Memo counterpart of findUpdatedBookmark, with the same two required query parameters.
     */
    @GET("book/memo/updated")
    fun findUpdatedMemo(
            @Query("id_user") id_user: String,
            @Query("last_update_at") last_update_at: String
    ): Call<MyMemoUpdatedResponse>

    /**
     * Call form of the memo delete. postBookMemoDelete sends the same body to the same path as an
     * Observable.
     */
    @POST("book/memo/delete")
    fun deleteMemo(
            @Body info: MyMemoDeleteRequest
    ): Call<SimpleResult>

    /**
     * Uses the bookmark category request type for memo categories, so any change to
     * BookMarkCategoryDeleteRequest affects both deleteCategory and this call.
     */
    @POST("book/memo/category/delete")
    fun deleteMemoCategory(
            @Body request: BookMarkCategoryDeleteRequest
    ): Call<SimpleResult>

    /**
     * Same endpoint and body as deleteMemo, returned as an Observable.
     */
    @POST("book/memo/delete")
    fun postBookMemoDelete(
            @Body myMemoDeleteRequest: MyMemoDeleteRequest
    ): Observable<SimpleResult>

    /**
     * Both timestamps are nullable, and a null one is omitted from the query. The Observable
     * getBookStatusUpdated below takes the same four parameters.
     */
    @GET("book/status/updated")
    fun getUpdatedStatus(
            @Query("id_user") idUser: String,
            @Query("id_book") idBook: String,
            @Query("acquire_last_update_at") acquireLastUpdateAt: String?,
            @Query("content_last_update_at") contentLastUpdateAt: String?
    ): Call<BookStatusUpdatedResponse>

    /**
     * Same request as getUpdatedStatus, returned as an Observable.
     */
    @GET("book/status/updated")
    fun getBookStatusUpdated(
            @Query("id_user") idUser: String,
            @Query("id_book") idBook: String,
            @Query("acquire_last_update_at") acquireLastUpdateAt: String?,
            @Query("content_last_update_at") contentLastUpdateAt: String?
    ): Observable<BookStatusUpdatedResponse>

    /**
     * Posts DeleteBookStatusRequestData and parses a SimpleResult from a Call.
     */
    @POST("book/status/delete")
    fun deleteBookStatus(
            @Body info: DeleteBookStatusRequestData
    ): Call<SimpleResult>

    /**
     * Word-list update fetch with a required last_update_at, in the same form as the bookmark and
     * memo update endpoints.
     */
    @GET("book/myword/updated")
    fun myWordUpdatedRequest(
            @Query("id_user") idUser: String,
            @Query("last_update_at") lastUpdateAt: String
    ): Call<BooksMyWordUpdatedResponse>

    /**
     * This endpoint and each myword delete endpoint below parse a BooksStatusDeleteResponse rather
     * than SimpleResult.
     */
    @POST("book/myword/delete")
    fun myWordDeleteRequest(
            @Body deleteRequest: MyWordDeleteRequest
    ): Call<BooksStatusDeleteResponse>

    /**
     * Takes the same MyWordDeleteRequest body as myWordDeleteRequest but posts it to the status
     * path.
     */
    @POST("book/myword/status/delete")
    fun myWordStatusDeleteRequest(
            @Body deleteRequest: MyWordDeleteRequest
    ): Call<BooksStatusDeleteResponse>

    /**
     * Plural form of the single delete, with its own MyWordDeletesRequest body.
     */
    @POST("book/myword/deletes")
    fun myWordDeletesRequest(
            @Body deletesRequest: MyWordDeletesRequest
    ): Call<BooksStatusDeleteResponse>

    /**
     * Plural status delete. Its body type differs from the one used by myWordDeletesRequest.
     */
    @POST("book/myword/status/deletes")
    fun myWordStatusDeletesRequest(
            @Body deletesRequest: MyWordStatusDeletesRequest
    ): Call<BooksStatusDeleteResponse>

    /**
     * Category-level delete with its own request type.
     */
    @POST("book/myword/category/delete")
    fun myWordCategoryDeleteRequest(
            @Body deleteRequest: MyWordCategoryDeleteRequest
    ): Call<BooksStatusDeleteResponse>

    /**
     * Subcategory-level delete with its own request type.
     */
    @POST("book/myword/subcategory/delete")
    fun myWordSubCategoryDeleteRequest(
            @Body deleteRequest: MyWordSubCategoryDeleteRequest
    ): Call<BooksStatusDeleteResponse>

    /**
     * Posts BookAddOriginalRequestData and returns BookAddOriginalResponse through a Call.
     */
    @POST("book/original/add")
    fun addOriginalBook(
            @Body info: BookAddOriginalRequestData
    ): Call<BookAddOriginalResponse>

    /**
     * Returns UserRecommendedQuestionResponse, a type from the user package.
     * getContentQuestionsUrl also returns that type.
     */
    @POST("book/contents/questions")
    fun getContentQuestions(
            @Body info: BookContentsQuestionRequestData
    ): Call<UserRecommendedQuestionResponse>

    /**
     * Observable version of getContentQuestions.
     */
    @POST("book/contents/questions")
    fun findContentQuestions(
            @Body info: BookContentsQuestionRequestData
    ): Observable<UserRecommendedQuestionResponse>

    /**
     * Posts a different body type than getContentQuestions to a /url path, but the reply uses the
     * same response type.
     */
    @POST("book/contents/questions/url")
    fun getContentQuestionsUrl(
            @Body info: BookContentsQuestionsUrlRequestData
    ): Call<UserRecommendedQuestionResponse>

    /**
     * POST form of the signed URL request. The parameters travel in the body, and the reply is the
     * same BooksContentsSolveType that getContentsSignedUrl returns.
     */
    @POST("book/contents/parts/signedurl")
    fun getContentsPartsSignedUrl(
            @Body info: ContentsPartsSignedUrlRequestData
    ): Call<BooksContentsSolveType>

    /**
     * Observable version of getContentsPartsSignedUrl.
     */
    @POST("book/contents/parts/signedurl")
    fun getBookContentsPartsSingedurl(
            @Body body: ContentsPartsSignedUrlRequestData
    ): Observable<BooksContentsSolveType>

    /**
     * limit is a non-null Int and is always sent.
     */
    @GET("book/contents/word/dummy")
    fun booksContentsDummyWordRequest(
            @Query("limit") limit: Int
    ): Call<BooksContentsDummyWordResponse>

    /**
     * Posts a MyScriptHighlightDeleteRequest and emits a SimpleResult.
     */
    @POST("book/highlight/delete")
    fun deleteHighlight(
            @Body info: MyScriptHighlightDeleteRequest
    ): Observable<SimpleResult>

    /**
     * id_user may be null, and then the request carries no query parameters.
     */
    @GET("book/word/pronounces")
    fun findPronounceAll(
            @Query("id_user") idUser: String?
    ): Call<BookWordPronounceResponse>

    /**
     * id_user is required; id_book and id_task are omitted when null.
     */
    @GET("book/movie/list")
    fun getBookMovieList(
            @Query("id_user") id_user: String,
            @Query("id_book") id_book: String?,
            @Query("id_task") id_task: String?
    ): Observable<BookMovieListResponse>

    /**
     * Looks up a phrase by a required unique_key; id_task is optional.
     */
    @GET("book/movie/phrase")
    fun getBookMoviePhrase(
            @Query("id_user") id_user: String,
            @Query("unique_key") unique_key: String,
            @Query("id_task") id_task: String?
    ): Observable<BookMoviePhraseResponse>

    /**
     * Posts a BookMoviePositionRequest and emits a BookMoviePositionResponse.
     */
    @POST("book/movie/position")
    fun postBookMoviePosition(
            @Body request: BookMoviePositionRequest
    ): Observable<BookMoviePositionResponse>

    /**
     * Call form that posts BookPurchaseDummyRequestData and is answered with the overview response
     * type.
     */
    @POST("book/contents/purchase/dummy")
    fun purchaseContentsDummy(
            @Body info: BookPurchaseDummyRequestData
    ): Call<BooksContentsOverViewResponse>

    /**
     * Observable purchase, answered with the same type as purchaseContentsDummy and
     * getContentsOverview.
     */
    @POST("book/contents/purchase")
    fun postBookContentsPurchase(
            @Body info: BookPurchaseRequestData
    ): Observable<BooksContentsOverViewResponse>

    /**
     * A GET on the same path as the purchase POST. Retrofit separates the two by HTTP method, and
     * this one returns a book search list for one user.
     */
    @GET("book/contents/purchase")
    fun getPurchasedBook(
            @Query("id_user") id_user: String
    ): Call<BooksSearchResponse>

    /**
     * phoneme_test_type is a required String that is passed through as given.
     */
    @GET("book/confirm_test/phoneme")
    fun getPhonemeConfirmTest(
            @Query("id_user") id_user: String,
            @Query("phoneme_test_type") phoneme_type: String
    ): Call<BookPhonemeConfirmTestResponse>

    /**
     * Posts a BookWritingCopyGradingRequest and emits a BookWritingCopyGradingResponse.
     */
    @POST("book/writing/copy/grading")
    fun postBookWritingCopyGrading(
            @Body info: BookWritingCopyGradingRequest
    ): Observable<BookWritingCopyGradingResponse>

    /**
     * Emits a BookWritingRecognitionResult, which is a different type from the
     * BookRecognitionResultResponse fetched by getBookWritingRecognitionResult below.
     */
    @POST("book/writing/recognition")
    fun postBookWritingRecognition(
            @Body request: BookWritingRecognitionRequest
    ): Observable<BookWritingRecognitionResult>

    /**
     * id_test, num_part and num_question are always sent; id_record and id_task are omitted when
     * null.
     */
    @GET("book/writing/recognition/result")
    fun getBookWritingRecognitionResult(
            @Query("id_record") idRecord: String?,
            @Query("id_task") idTask: String?,
            @Query("id_test") idTest: String,
            @Query("num_part") numPart:Int,
            @Query("num_question") numQuestion: Int
    ): Observable<BookRecognitionResultResponse>

    /**
     * Posts a BookWritingRecognitionSubmitRequest and emits a SimpleResult.
     */
    @POST("book/writing/recognition/submit")
    fun postBookWritingRecognitionSubmit(
            @Body request: BookWritingRecognitionSubmitRequest
    ): Observable<SimpleResult>

    /**
     * Posts a BookContentsReviewListRequest and emits a BookContentsReviewListResponse.
     */
    @POST("book/contents/review/list")
    fun postBookContentsReviewList(
            @Body info: BookContentsReviewListRequest
    ): Observable<BookContentsReviewListResponse>

    /**
     * This v2 detail search sends its query in a body. Both its request and response types are
     * nested in DictSearchDetail.
     */
    @POST("book/dict/search/detail/v2")
    fun postBookDictSearchDetailV2(
            @Body info: DictSearchDetail.Request
    ): Observable<DictSearchDetail.Response>

    /**
     * Despite the get prefix, this is a POST with a body. Its plural path, albums/details, is a
     * different endpoint from albums/detail below.
     */
    @POST("albums/details")
    fun getAlbumsDetail(
            @Body info: AlbumsDetailRequestData
    ): Call<AlbumsDetailResponse>

    /**
     * Fetches a single album by id_album; id_class and id_task are omitted when null.
     */
    @GET("albums/detail")
    fun getAlbumDetail(
            @Query("id_album") idAlbum: String,
            @Query("id_class") idClass: String?,
            @Query("id_task") idTask: String?
    ): Call<AlbumDetailResponse>

    /**
     * The singular URL request; it shares AlbumsUrlResponse with getAlbumsDetailUrls but has its
     * own body type.
     */
    @POST("albums/detail/url")
    fun getAlbumsDetailUrl(
            @Body info: AlbumsDetailUrlRequestData
    ): Call<AlbumsUrlResponse>

    /**
     * Plural form posting AlbumsDetailUrlsRequestData; it is parsed into the same
     * AlbumsUrlResponse.
     */
    @POST("albums/detail/urls")
    fun getAlbumsDetailUrls(
            @Body info: AlbumsDetailUrlsRequestData
    ): Call<AlbumsUrlResponse>
}
