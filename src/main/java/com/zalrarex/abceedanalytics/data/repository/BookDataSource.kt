/*
 * Declares the data-access contract for books, contents, questions, dictionary lookups, albums,
 * movies, writing grading and locally kept study state. Callers pass ids such as user, book, test,
 * class and task. Results come back in one of three shapes: through a BasicDataSource.Callback, as
 * an RxJava Observable, or as a direct return from the sync-prefixed methods. Several remote reads
 * have a matching cache reader keyed by a subset of the same ids. The nullable return types mean
 * callers must handle an empty result. Settings, breakpoints and download flags are stored and
 * read back through paired set/get methods.
 */
package com.zalrarex.abceedanalytics.data.repository

import io.reactivex.rxjava3.core.Observable

import com.zalrarex.abceedanalytics.domain.entity.api.album.detail.AlbumDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.api.album.detail.AlbumsUrlResponse
import com.zalrarex.abceedanalytics.domain.entity.api.album.detail.AlbumsUrls
import com.zalrarex.abceedanalytics.domain.entity.api.book.all.BooksResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.all.BooksResponseV3
import com.zalrarex.abceedanalytics.domain.entity.api.book.avgscore.BookDetailAvgScoreResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.confirm.BookConfirmTestResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.confirm.BookPhonemeConfirmTestResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.BooksContentsAllResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.category.BookContentsCategoryExplanationResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsOverViewResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsSolveType
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.quiz.BooksContentsQuizResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.review.BookContentsReviewListResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.review.RequestCategory
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.review.ReviewCondition
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.solve.BooksContentsQuestionResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.solve.BooksContentsSolveResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BookDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BooksAudioSignedUrlResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.dict.BookDictHtmlResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.dict.BookDictSearchMeaningPhraseResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.dict.BookDictSearchMeaningResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.dict.BookDictSearchPhraseResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.dict.BookDictSearchTopResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.dict.BookDictionariesResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.dict.DictSearchDetail
import com.zalrarex.abceedanalytics.domain.entity.api.book.examdetail.BookExamDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.examdetail.ExamSection
import com.zalrarex.abceedanalytics.domain.entity.api.book.movie.BookMovieListResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.movie.BookMoviePhraseResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.movie.BookMoviePositionResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.name.BooksName
import com.zalrarex.abceedanalytics.domain.entity.api.book.original.BookAddOriginalResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.search.BooksSearchResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.tree.BooksContentsTreeTopResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.tree.BooksContentsTreeWordResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.trend.BooksSearchTrendResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.writing.BookWritingCopyGradingRequest
import com.zalrarex.abceedanalytics.domain.entity.api.book.writing.BookWritingCopyGradingResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.writing.recognition.BookWritingRecognitionResult
import com.zalrarex.abceedanalytics.domain.entity.api.common.SimpleResult
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRecommendedQuestionResponse
import com.zalrarex.abceedanalytics.domain.entity.realm.ContentsQuestionStatus
import com.zalrarex.abceedanalytics.domain.entity.shared.AudioSetting
import com.zalrarex.abceedanalytics.domain.entity.shared.ConfirmTestBreakPoint
import com.zalrarex.abceedanalytics.domain.entity.shared.LastUsedBookInfo
import com.zalrarex.abceedanalytics.domain.entity.shared.PlayingAudioInfo
import com.zalrarex.abceedanalytics.domain.entity.view.TestGoalEntity
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.usecase.book.GetBookDetailUseCase
import com.zalrarex.abceedanalytics.domain.usecase.book.GetExamDetailUseCase
import com.zalrarex.abceedanalytics.domain.value.ContentsLangType
import com.zalrarex.abceedanalytics.domain.value.DictSearchInputType

import java.util.Date

/**
 * Contract for book, contents, dictionary and album data. Methods either take a
 * BasicDataSource.Callback, return an Observable, or, with the sync prefix, return the value directly.
 * Several operations exist in two of these shapes.
 */
interface BookDataSource {

    /**
     * Same arguments as getUpdatedStatus except isAccountRegistered. This shape returns an Observable
     * instead of taking a callback.
     */
    fun findUpdatedStatus(id_user: String, id_book: String, id_test_list: List<String>): Observable<Boolean>
    /**
     * Callback form of findUpdatedStatus. It adds isAccountRegistered and delivers the Boolean
     * result for one user, one book and a list of test ids.
     */
    fun getUpdatedStatus(id_user: String, id_book: String, id_test_list: List<String>, isAccountRegistered: Boolean, callback: BasicDataSource.Callback<Boolean>)
    /**
     * Unlike getAllBooksV3, this takes no user id. allowMultipleCall is handed to the
     * implementation together with the callback.
     */
    fun getAllBooks(langType: ContentsLangType, allowMultipleCall: Boolean, callback: BasicDataSource.Callback<BooksResponse>)
    /**
     * The V3 variant is scoped to a user and delivers BooksResponseV3 rather than BooksResponse.
     */
    fun getAllBooksV3(id_user: String, langType: ContentsLangType, callback: BasicDataSource.Callback<BooksResponseV3>)
    /**
     * Delivers BooksSearchResponse, the same type as getAllPurchasedBooks, searchBooks and
     * findCategoryBooks, so a single result handler can serve all four.
     */
    fun getAllUnlimitedBooks(langType: ContentsLangType, callback: BasicDataSource.Callback<BooksSearchResponse>)
    /**
     * Scoped to the user only; no language filter is passed here.
     */
    fun getAllPurchasedBooks(id_user: String, callback: BasicDataSource.Callback<BooksSearchResponse>)
    /**
     * Takes a GetBookDetailUseCase.RequestValues bundle instead of loose ids. findDetail is the
     * Observable form, keyed by user and book.
     */
    fun getBookDetail(requestValues: GetBookDetailUseCase.RequestValues, callback: BasicDataSource.Callback<BookDetailResponse>)
    /**
     * Returns synchronously despite lacking the sync prefix. The result is nullable, so callers
     * must handle the case where no detail is held for this user and book.
     */
    fun getBookDetailCache(id_user: String, idBook: String): BookDetailResponse?
    fun searchBooks(q: String, langType: ContentsLangType, callback: BasicDataSource.Callback<BooksSearchResponse>)
    /**
     * The search trend depends on the language passed here, not on a query string.
     */
    fun getSearchTrend(langType: ContentsLangType, callback: BasicDataSource.Callback<BooksSearchTrendResponse>)
    /**
     * id_class and id_task are nullable, so an overview can be requested without a class or task
     * context.
     */
    fun getContentsOverview(id_user: String, id_test: String, id_class: String?, id_task: String?, callback: BasicDataSource.Callback<BooksContentsOverViewResponse>)
    /**
     * This cache is keyed by id_test and id_task only. It takes no user or class id, unlike
     * getContentsOverview.
     */
    fun syncGetContentsOverviewCache(id_test: String, id_task: String?): BooksContentsOverViewResponse?
    fun purchaseContents(id_user: String, product_id: String, receipt: String, signature: String, id_test: String? = null): Observable<BooksContentsOverViewResponse>
    /**
     * Callback variant that takes no receipt or signature, only the user, test and product ids.
     */
    fun purchaseContentsDummy(id_user: String, id_test: String, product_id: String, callback: BasicDataSource.Callback<BooksContentsOverViewResponse>)

    /**
     * Accepts a null tree.
     */
    fun createBooksContentsTreeTopCache(tree: BooksContentsTreeTopResponse?)
    /**
     * Takes no test id, so this read cannot select among trees by test.
     */
    fun getBooksContentsTreeTopCache(callback: BasicDataSource.Callback<BooksContentsTreeTopResponse>)
    /**
     * Fetches the top-level tree for one test; getBooksContentsTreeWord then takes a tree id.
     */
    fun getBooksContentsTreeTop(id_test: String, callback: BasicDataSource.Callback<BooksContentsTreeTopResponse>)
    fun getBooksContentsTreeWord(id_tree: String, callback: BasicDataSource.Callback<BooksContentsTreeWordResponse>)
    /**
     * Overloaded with the next method on the same three arguments. Kotlin picks this one when a
     * callback is passed and the Observable one when it is not.
     */
    fun findContentsQuestion(id_test: String, num_part: Int, num_question: Int, callback: BasicDataSource.Callback<BooksContentsQuestionResponse>)
    fun findContentsQuestion(id_test: String, num_part: Int, num_question: Int): Observable<BooksContentsQuestionResponse>
    /**
     * id_task is nullable, so a quiz can be fetched without a task.
     */
    fun getContentsQuiz(id_user: String, id_task: String?, callback: BasicDataSource.Callback<BooksContentsQuizResponse>)
    /**
     * Takes a list of unique keys and delivers the same UserRecommendedQuestionResponse as
     * findContentsQuestions.
     */
    fun findContentsQuestionsUrl(id_user: String, unique_key_list: List<String>, id_task: String?, callback: BasicDataSource.Callback<UserRecommendedQuestionResponse>)

    /**
     * The Observable form of findContentsAll. It has no ignore_cache switch.
     */
    fun readContentsAll(idUser:String, idBook:String, idClass:String?, idTask:String?, isFourSkills:Boolean, idArticle:String?):Observable<BooksContentsAllResponse>
    /**
     * Here id_class and id_task are non-null, while readContentsAll and syncGetContentsAllCache
     * accept null for both. ignore_cache is passed through from the caller.
     */
    fun findContentsAll(id_user: String, id_book: String, id_class: String, id_task: String, is_four_skills:Boolean, id_article:String?, ignore_cache:Boolean, callback: BasicDataSource.Callback<BooksContentsAllResponse>)
    /**
     * The cache key has no user id. It does include isFourSkills and id_article, so a lookup must
     * repeat the exact values used for the fetch.
     */
    fun syncGetContentsAllCache(id_book: String, id_class: String?, id_task: String?, isFourSkills:Boolean, id_article:String?): BooksContentsAllResponse?
    fun getContentsBrief(id_user: String, id_test: String, solve_type: Int, id_class: String?, id_task: String?, callback: BasicDataSource.Callback<BooksContentsSolveResponse>)
    /**
     * need_overview is an Int, not a Boolean, and it is part of the syncGetContentsAllWordCache
     * key.
     */
    fun getContentsAllWord(id_user: String, id_test: String, need_overview:Int, id_class: String?, id_task: String?, callback: BasicDataSource.Callback<BooksContentsSolveResponse>)
    /**
     * Keyed by id_test, need_overview, id_class and id_task. The same test cached with
     * need_overview 0 and 1 makes two separate lookups.
     */
    fun syncGetContentsAllWordCache(id_test: String, need_overview: Int, id_class: String?, id_task: String?): BooksContentsSolveResponse?
    fun getContentsSolve(id_user: String, id_test: String, solve_type: Int, id_class: String?, id_task: String?, callback: BasicDataSource.Callback<BooksContentsSolveResponse>)
    /**
     * Keyed by id_test, solve_type and id_task with no id_class, unlike
     * syncGetContentsAllWordCache.
     */
    fun syncGetContentsSolveCache(
        id_test: String,
        solve_type: Int,
        id_task: String?
    ): BooksContentsSolveResponse?
    fun getContentsSignedUrl(id_user: String, id_test: String, solve_type: Int?, num_part:Int?, callback: BasicDataSource.Callback<BooksContentsSolveType>)
    /**
     * 여러 파트의 signed url을 한번에 받기
     */
    fun getContentsPartsSignedUrl(id_user: String, id_test: String, num_parts:List<Int>, callback: BasicDataSource.Callback<BooksContentsSolveType>)
    /**
     * Looked up by category name alone, with no user or test id.
     */
    fun getCategoryExplanation(categoryName: String): Observable<BookContentsCategoryExplanationResponse>

    /**
     * Stores sound URLs derived from a list of ExamSection and returns a Boolean result.
     * syncGetSoundUrls reads back by the same book, test and solve_type triple.
     */
    fun syncSaveSoundUrls(id_book:String, id_test: String, solve_type: Int, sections: List<ExamSection>):Boolean
    /**
     * Returns null when nothing is held for the triple, so null must be told apart from an empty
     * list.
     */
    fun syncGetSoundUrls(id_book: String, id_test: String, solve_type: Int): List<String>?
    fun syncSaveAudioInfo(id_album: String, info: PlayingAudioInfo)
    /**
     * Keyed per album id; may return null.
     */
    fun syncGetAudioInfo(id_album: String): PlayingAudioInfo?

    fun syncGetLastUsedBook(): LastUsedBookInfo?
    fun syncSaveLastUsedBook(info: LastUsedBookInfo)

    //album audio signed url read
    fun getAudioSignedUrl(id_test:String, id_album: String, id_user:String, callback: BasicDataSource.Callback<BooksAudioSignedUrlResponse>)

    /**
     * Takes no key, so only one confirm-test breakpoint can be addressed through this pair. The
     * per-task variant is syncGetWorldPracticeBreakPoint.
     */
    fun syncGetConfirmTestBreakPoint(): ConfirmTestBreakPoint?
    fun syncSetConfirmTestBreakPoint(breakPoint: ConfirmTestBreakPoint)

    /**
     * The scores and amount_question are Ints. id_tab and tab_type are Strings that the caller
     * passes through.
     */
    fun getConfirmTest(id_user: String, now_score: Int, target_score: Int, amount_question: Int, id_tab: String, tab_type: String, callback: BasicDataSource.Callback<BookConfirmTestResponse>)
    /**
     * Needs only the user and a phoneme_type string.
     */
    fun getPhonemeConfirmTest(id_user: String, phoneme_type: String, callback: BasicDataSource.Callback<BookPhonemeConfirmTestResponse>)
    /**
     * Callback overload. id_record has no default even though it follows defaulted parameters, so
     * it must always be given. The callback is last and also has no default, so callers skipping
     * the defaults must use named arguments.
     */
    fun findContentsQuestions(id_user: String,
                              unique_key_list: List<String>,
                              download_limit: Int = 0,
                              need_added_question: Boolean = false,
                              is_streaming: Int = 1,
                              id_record: String?,
                              callback: BasicDataSource.Callback<UserRecommendedQuestionResponse>)
    /**
     * Observable overload, with four more options than the callback form. For example, a call
     * passing only id_user, unique_key_list and id_record = "r" matches only this overload,
     * because the other one requires a callback.
     */
    fun findContentsQuestions(id_user: String,
                              unique_key_list: List<String>,
                              download_limit: Int = 0,
                              need_added_question: Boolean = false,
                              is_streaming: Int = 1,
                              id_record: String?,
                              focused_unique_key: String? = null,
                              streaming_range: Int? = null,
                              from_reference: Boolean = false,
                              need_word_reference: Boolean = false): Observable<UserRecommendedQuestionResponse>

    /**
     * Movie list scoped to a task. The task id is required here but nullable in readBookMovieList.
     */
    fun readTaskBookMovieList(idUser: String, idTask: String): Observable<BookMovieListResponse>

    /**
     * Phrase data for one question unique key; idTask is optional.
     */
    fun readBookMoviePhrase(idUser: String, uniqueKey:String, idTask:String?): Observable<BookMoviePhraseResponse>

    /**
     * Remote read; readBookMovieListCache takes the identical arguments.
     */
    fun readBookMovieList(idUser: String, idBook: String, idTask: String?): Observable<BookMovieListResponse>
    /**
     * Unlike most cache readers in this contract, this one returns an Observable rather than a
     * nullable value.
     */
    fun readBookMovieListCache(idUser: String, idBook: String, idTask: String?): Observable<BookMovieListResponse>

    /**
     * position is a Float, written under watchLogKey for the given user and test.
     */
    fun writeBookMoviePosition(idUser:String, idTest:String, watchLogKey:String, position:Float):Observable<BookMoviePositionResponse>

    /**
     * Every id is non-null here. In writeFreeWritingRecognition, by contrast, idRecord can be
     * null.
     */
    fun writeWritingAnswerForGrading(
        id_record: String,
        writing_result: BookWritingCopyGradingRequest.BookWritingResult,
        id_test: String,
        num_part: Int,
        num_question: Int,
        id_task: String,
        id_class: String,
        id_user: String
    ): Observable<BookWritingCopyGradingResponse>

    /**
     * idRecord and reWriteSourceIdRecord are both nullable, so a recognition can be sent with
     * neither a record id nor a source record to rewrite.
     */
    fun writeFreeWritingRecognition(
        idRecord: String?,
        answer: String,
        idTest: String,
        numPart: Int,
        numQuestion: Int,
        idTask: String,
        idClass: String,
        idUser: String,
        reWriteSourceIdRecord: String?
    ): Observable<BookWritingRecognitionResult>

    /**
     * syncSetAudioSetting and syncGetAudioSetting form a pair.
     */
    fun syncSetAudioSetting(setting: AudioSetting)
    /**
     * Return type is non-null, so callers get an AudioSetting even when none was saved.
     */
    fun syncGetAudioSetting(): AudioSetting

    /**
     * Unlike the confirm-test breakpoint, this one is keyed by id_task.
     */
    fun syncSetWorldPracticeBreakPoint(id_task:String, breakPoint: ConfirmTestBreakPoint)
    /**
     * Nullable, and cleared per task by syncClearWorldPracticeBreakPoint.
     */
    fun syncGetWorldPracticeBreakPoint(id_task:String): ConfirmTestBreakPoint?
    fun syncClearWorldPracticeBreakPoint(id_task:String)

    /**
     * Stored as a Float; syncGetAudioSpeed returns a non-null Float.
     */
    fun syncSaveAudioSpeed(speed:Float)
    fun syncGetAudioSpeed():Float

    /**
     * Takes no value, so it can only mark a book. This contract declares no method to unmark it.
     */
    fun syncSetIsBookMoveFailed(id_book:String)
    /**
     * Reports the mark set by syncSetIsBookMoveFailed for the same id_book.
     */
    fun syncGetIsBookMoveFailed(id_book:String):Boolean

    /**
     * allowMultipleCallbacks goes together with the callback, as in getAlbumDetail.
     */
    fun getExamAvgScore(id_test:String, allowMultipleCallbacks: Boolean, callback: BasicDataSource.Callback<BookDetailAvgScoreResponse>)

    /**
     * Resolves names for a list of book ids in one call.
     */
    fun getBooksName(id_user: String, id_book_list: List<String>): Observable<BooksName.Response>

    /**
     * Fetches dictionary HTML for one word within one book.
     */
    fun findBookDictHtml(id_user:String, id_book:String, id_word:String, callback: BasicDataSource.Callback<BookDictHtmlResponse>)
    fun getBooksDictionaries(callback: BasicDataSource.Callback<BookDictionariesResponse>)
    /**
     * limit defaults to null. prior_book_id, source_id_book and source_unique_key are optional
     * context.
     */
    fun getBooksDictTop(word:String, id_user:String, prior_book_id:String?, search_type:DictSearchInputType, source_id_book:String?, source_unique_key:String?, limit:Int? = null):Observable<BookDictSearchTopResponse>
    /**
     * Callback form; getBooksDictMeaningPhrase narrows by an optional id_meaning.
     */
    fun getBooksDictMeaning(id_user:String, word:String, callback: BasicDataSource.Callback<BookDictSearchMeaningResponse>)
    fun getBooksDictMeaningPhrase(id_user:String, word:String, id_meaning:String?, callback: BasicDataSource.Callback<BookDictSearchMeaningPhraseResponse>)
    /**
     * Only id_user, id_word_list and search_word are non-null. The other identifiers and
     * references may be null.
     */
    fun findBooksDictDetail(id_user: String, ref_text: String?, id_word_list: List<String>, id_word: String?, search_word: String, from_word: String?, source_id_book: String?, source_unique_key: String?, prior_book_id: String?, id_phrase: String?): Observable<DictSearchDetail.Response>
    /**
     * Category listing, filtered by language, top category and category.
     */
    fun findCategoryBooks(langType: ContentsLangType, id_top_category:String, id_category:String, callback: BasicDataSource.Callback<BooksSearchResponse>)
    /**
     * is_phrase is an Int flag rather than a Boolean.
     */
    fun findBookDictPhrase(id_user: String, text: String, is_phrase: Int, prior_book_id: String?): Observable<BookDictSearchPhraseResponse>
    /**
     * Removes highlights on one page of one question. rangy_list holds the highlight range
     * strings.
     */
    fun deleteHighlight(id_user: String, id_test: String, num_part: Int, num_question: Int, page: Int, rangy_list: List<String>): Observable<SimpleResult>

    /**
     * Download flag per test. setMarkSheetDownloaded writes it and clearMarkSheetDownloaded takes
     * no key.
     */
    fun getMarkSheetDownloaded(id_test: String):Boolean
    fun setMarkSheetDownloaded(id_test: String, downloaded:Boolean)
    /**
     * Takes no id, unlike the setter, so it cannot target a single test.
     */
    fun clearMarkSheetDownloaded()

    /**
     * Download flag per audio id, with the same set/get/clear shape as the mark-sheet flags.
     */
    fun getAudioDownloaded(id_audio:String):Boolean
    fun setAudioDownloaded(id_audio: String,downloaded:Boolean)
    /**
     * Takes no id, so it cannot target a single audio.
     */
    fun clearAudioDownloadStatus()

    /**
     * Takes no argument and returns nothing.
     */
    fun clearContentsDownloadStatus()
    /**
     * Scoped to a user; the name marks it as conditional on pronounce data being absent.
     */
    fun setAllPronouncesIfNotExist(id_user:String)

    /**
     * Observable counterpart of getBookDetail, keyed by plain user and book ids.
     */
    fun findDetail(idUser:String, idBook:String):Observable<BookDetailResponse>

    /**
     * Records from a ContentsStatusViewModel. syncGetBrowsingHistories reads by test id.
     */
    fun setBrowsingHistory(content: ContentsStatusViewModel)
    /**
     * Returns a MutableMap of String to Boolean for one test, so the caller receives a map it can
     * modify.
     */
    fun syncGetBrowsingHistories(id_test:String):MutableMap<String, Boolean>

    /**
     * ratio_goal is an Int and deadline a java.util.Date. syncGetTestGoal reads back by id_test.
     */
    fun setTestGoal(id_test:String, ratio_goal:Int, deadline: Date, callback: BasicDataSource.Callback<SimpleResult>)
    /**
     * Nullable, so a test with no goal must be handled.
     */
    fun syncGetTestGoal(id_test:String):TestGoalEntity?

    fun readBookContentsPartsSignedUrl(idTest: String, numPartList: List<Int>): Observable<BooksContentsSolveType>

    /**
     * Album detail can be fetched without a class or task. allowMultipleCallbacks goes together
     * with the callback.
     */
    fun getAlbumDetail(id_album: String, id_class:String?, id_task:String?, allowMultipleCallbacks: Boolean, callback: BasicDataSource.Callback<AlbumDetailResponse>)
    /**
     * Takes plain album ids, while getAlbumsDetailUrls takes AlbumsUrls. Both deliver
     * AlbumsUrlResponse.
     */
    fun getAlbumsDetailUrl(id_albums: List<String>, callback: BasicDataSource.Callback<AlbumsUrlResponse>)
    fun getAlbumsDetailUrls(albums: List<AlbumsUrls>, callback: BasicDataSource.Callback<AlbumsUrlResponse>)

    /**
     * Uses the same id_test and solve_type key as findDetailExamFromCache and setDetailExamCache.
     */
    fun clearDetailExamFromCache(id_test: String, solve_type: Int)
    /**
     * Exam detail looked up by task id alone.
     */
    fun getBookTaskDetail(id_task: String, callback: BasicDataSource.Callback<BookExamDetailResponse>)
    /**
     * Takes GetExamDetailUseCase.RequestValues instead of loose ids.
     */
    fun getExamDetail(requestValues: GetExamDetailUseCase.RequestValues, callback: BasicDataSource.Callback<BookExamDetailResponse>)
    /**
     * Nullable synchronous read under the same key as clearDetailExamFromCache.
     */
    fun findDetailExamFromCache(id_test: String, solve_type: Int):BookExamDetailResponse?
    fun setDetailExamCache(id_test: String, solve_type: Int, callback: BasicDataSource.Callback<BookExamDetailResponse>)

    /**
     * studyTimeSecond is the reading time in seconds as an Int.
     */
    fun sendDictReadedTime(idUser:String, idBook:String, idWord:String, studyTimeSecond:Int):Observable<SimpleResult>

    /**
     * Creates a user-owned book from a name and an image URL.
     */
    fun addOriginalMyBook(id_user:String, name_book:String, img_url:String, callback: BasicDataSource.Callback<BookAddOriginalResponse>)
    /**
     * minAccuracy and maxAccuracy bound the accuracy range. idTask, idBook, idTest, testType and
     * category_list may all be null, while the status list is required.
     */
    fun createBookContentsReviewList(
        idTask: String?,
        idBook: String?,
        idUser: String,
        idTest: String?,
        testType: String?,
        minAccuracy: Int,
        maxAccuracy: Int,
        reviewCondition: ReviewCondition,
        contentQuestionStatusList: List<ContentsQuestionStatus>,
        category_list: List<RequestCategory>?
    ): Observable<BookContentsReviewListResponse>
}
