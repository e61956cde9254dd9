/*
 * Implements BookDataSource by pairing BooksApi requests with local storage: JSON snapshots in the
 * ref cache and in urlRef, plus Realm rows for status, goals and history. Most callback reads
 * build a string key, hand any parsed stored copy to the caller at once, then enqueue the network
 * call with a callback object given the adapter, the key, the cached value and this repository.
 * Observable reads write fresh responses back in doOnNext, and findDetail and readContentsAll emit
 * the stored copy first through startWith. The key builders are the shared state: fetchers, sync
 * cache readers, clear methods and purchase methods must agree on them.
 */
package com.zalrarex.abceedanalytics.data.repository

import android.content.SharedPreferences
import android.util.Log
import com.zalrarex.abceedanalytics.data.IApiCache
import com.zalrarex.abceedanalytics.data.edit
import com.zalrarex.abceedanalytics.data.network.BooksApi
import com.zalrarex.abceedanalytics.domain.entity.api.album.detail.AlbumDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.api.album.detail.AlbumsDetailRequestData
import com.zalrarex.abceedanalytics.domain.entity.api.album.detail.AlbumsDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.api.album.detail.AlbumsDetailUrlRequestData
import com.zalrarex.abceedanalytics.domain.entity.api.album.detail.AlbumsDetailUrlsRequestData
import com.zalrarex.abceedanalytics.domain.entity.api.album.detail.AlbumsUrlResponse
import com.zalrarex.abceedanalytics.domain.entity.api.album.detail.AlbumsUrls
import com.zalrarex.abceedanalytics.domain.entity.api.book.all.BookInfo
import com.zalrarex.abceedanalytics.domain.entity.api.book.all.BooksResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.all.BooksResponseV3
import com.zalrarex.abceedanalytics.domain.entity.api.book.avgscore.BookDetailAvgScoreResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.bookmark.BookDictTreeResponse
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
import com.zalrarex.abceedanalytics.domain.entity.api.book.dict.BookDictWordsResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.dict.BookDictionariesResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.dict.DictSearchDetail
import com.zalrarex.abceedanalytics.domain.entity.api.book.dict.SendDictReadedTime
import com.zalrarex.abceedanalytics.domain.entity.api.book.examdetail.BookExamDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.examdetail.ExamSection
import com.zalrarex.abceedanalytics.domain.entity.api.book.examdetail.ExamSectionPart
import com.zalrarex.abceedanalytics.domain.entity.api.book.highlight.MyScriptHighlightDeleteRequest
import com.zalrarex.abceedanalytics.domain.entity.api.book.movie.BookMovieListResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.movie.BookMoviePhraseResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.movie.BookMoviePositionRequest
import com.zalrarex.abceedanalytics.domain.entity.api.book.movie.BookMoviePositionResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.movie.MovieTabGroup
import com.zalrarex.abceedanalytics.domain.entity.api.book.name.BooksName
import com.zalrarex.abceedanalytics.domain.entity.api.book.news.BookQuestionWordAllResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.news.merge_word_list
import com.zalrarex.abceedanalytics.domain.entity.api.book.original.BookAddOriginalRequestData
import com.zalrarex.abceedanalytics.domain.entity.api.book.original.BookAddOriginalResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.purchase.BookPurchaseDummyRequestData
import com.zalrarex.abceedanalytics.domain.entity.api.book.purchase.BookPurchaseRequestData
import com.zalrarex.abceedanalytics.domain.entity.api.book.recommend.BookContentsQuestionRequestData
import com.zalrarex.abceedanalytics.domain.entity.api.book.search.BooksSearchResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.status.BookStatusUpdatedResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.tree.BooksContentsTreeTopResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.tree.BooksContentsTreeWordResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.trend.BooksSearchTrendResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.writing.BookWritingCopyGradingRequest
import com.zalrarex.abceedanalytics.domain.entity.api.book.writing.BookWritingCopyGradingResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.writing.recognition.BookRecognitionResultResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.writing.recognition.BookWritingRecognitionRequest
import com.zalrarex.abceedanalytics.domain.entity.api.book.writing.recognition.BookWritingRecognitionResult
import com.zalrarex.abceedanalytics.domain.entity.api.book.writing.recognition.BookWritingRecognitionSubmitRequest
import com.zalrarex.abceedanalytics.domain.entity.api.common.ContentQuestionStatusRequest
import com.zalrarex.abceedanalytics.domain.entity.api.common.SimpleResult
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRecommendedQuestionResponse
import com.zalrarex.abceedanalytics.domain.entity.realm.AcquiredStatus
import com.zalrarex.abceedanalytics.domain.entity.realm.ContentsBrowsingHistory
import com.zalrarex.abceedanalytics.domain.entity.realm.ContentsQuestionStatus
import com.zalrarex.abceedanalytics.domain.entity.realm.TestGoal
import com.zalrarex.abceedanalytics.domain.entity.realm.audioRecognition.WordPronounce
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
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.domain.viewmodel.CachedTestInfomation
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.LogUtils
import com.zalrarex.abceedanalytics.utils.extension.logError
import com.zalrarex.abceedanalytics.utils.extension.logWarn
import com.google.gson.Gson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import io.realm.Realm
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Date
import kotlin.jvm.internal.Ref
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * ref holds most cached JSON, flags, timestamps and speeds. urlRef, a plain SharedPreferences,
 * holds only the sound URL lists and the contents tree top snapshot. moshi reads and writes most
 * cached responses, gson only the sound URL lists, and json (kotlinx) the movie lists and the tree
 * top. Many callback classes receive this repository itself, and getGson, getMoshi and getUrlRef
 * expose the private dependencies.
 */
class BookRepository(
    val booksApi: BooksApi,
    val ref: IApiCache,
    private val urlRef: SharedPreferences,
    private val moshi: Moshi,
    private val gson: Gson,
    private val json: Json
) : BookDataSource {

    /**
     * All keys below are plain strings. Changing one makes data stored under the old string
     * unreachable, because no method in this class reads the old form.
     */
    companion object {
        /**
         * Shared prefix for most keys this class writes. For example,
         * makeKeyForFindBookDetail("b1") gives "BookRepository_getBookDetail_b1".
         */
        const val sharedPrefix = "BookRepository"

        // Audio設定
        private const val AUDIO_SPEED_RATE_KEY = "${sharedPrefix}_AudioSpeed"

        /**
         * Prefixes for the per-book timestamps. updateLocalAcquireStatus writes them, and
         * findUpdatedStatus and getUpdatedStatus send them to the server. The book id is appended
         * with no separator, so book "b1" gives "BookRepository_bookAcquireLastUpdateAt_b1".
         */
        const val BOOK_ACQUIRE_LAST_UPDATE_AT_PREFIX = "${sharedPrefix}_bookAcquireLastUpdateAt_"
        const val BOOK_CONTENTS_STATUS_LAST_UPDATE_AT_PREFIX =
            "${sharedPrefix}_bookContentsStatusLastUpdateAt_"

        private const val VIDEO_SPEED_RATE_KEY = "${sharedPrefix}_AudioSpeed"
        /**
         * Prefixes for per-id download flags. The make...Key helpers append "_" and the id. The
         * clear methods pass the bare prefix to removeAllWithPrefix, so every flag built by the
         * matching helper starts with that prefix.
         */
        private const val audioDownloadedStatusKeyPrefix = "UserInformationRepository_setAudioDownloaded"
        private const val contentsDownloadedStatusKeyPrefix = "UserInformationRepository_setContentsDownloaded"
        private const val sheetDownloadedStatusKeyPrefix = "UserInformationRepository_setMarkSheetDownloaded"

        /**
         * Key for the CachedTestInfomation written by setInformation and read by getInformation;
         * id "t1" gives "TestInformationRepository_t1". It uses testInformationRepositoryPrefix,
         * which is declared after it. That prefix is a const, so its value is fixed at compile
         * time and the declaration order does not matter.
         */
        fun testInformationKey(id: String): String = "${testInformationRepositoryPrefix}_$id"
        const val testInformationRepositoryPrefix = "TestInformationRepository"
        /**
         * Used alone for the single confirm-test break point, and as a prefix for per-task break
         * points. The task id is appended without a separator, so task "t1" gives
         * "GetConfirmTestBreakPointKeyt1". An empty task id lands on the same key as the global
         * break point.
         */
        private const val confirmTestBreakPointKey = "GetConfirmTestBreakPointKey"

        private fun makeAudioDownloadedStatusKey(idAudio: String): String =
            "${audioDownloadedStatusKeyPrefix}_$idAudio"
        private const val userInformationRepositoryShearedPrefix = "UserInformationRepository"
        private fun makeContentsDownloadedStatusKey(idTest: String): String =
            "${contentsDownloadedStatusKeyPrefix}_$idTest"
        private fun makeMarkSheetDownloadedStatusKey(idTest: String): String =
            "${sheetDownloadedStatusKeyPrefix}_$idTest"

        /**
         * Shared by findDetail, getBookDetail and getBookDetailCache, so a response cached by
         * either fetch path is visible to the other two.
         */
        private fun makeKeyForFindBookDetail(idBook: String): String =
            "${sharedPrefix}_getBookDetail_$idBook"

        /**
         * Built from the user, the book, the task and a fixed literal suffix; a null task becomes
         * the text "null". readBookMovieList writes this key and readBookMovieListCache reads it,
         * so both must receive identical arguments. makeTaskBookMovieListKey leaves out the book
         * and pairs readTaskBookMovieList with readTaskBookMovieListCache.
         */
        private fun makeBookMovieListKey(idUser: String, idBook: String, idTask: String?): String =
            "${sharedPrefix}_getBookMovieList_${idUser}_${idBook}_${idTask}_20220418"

        private fun makeTaskBookMovieListKey(idUser: String, idTask: String): String =
            "${sharedPrefix}_getTaskBookMovieList_${idUser}_${idTask}_20220418"
    }

    /**
     * In-memory copy of the last used book. syncSaveLastUsedBook sets it before the preference
     * write, so an immediate syncGetLastUsedBook returns the new value. Otherwise it is filled
     * from storage on the first read.
     */
    private var lastUsedBook: LastUsedBookInfo? = null

    /**
     * Opens the default Realm, checks whether any WordPronounce row exists, and closes the Realm
     * again. A single row is enough to return true.
     */
    private fun isPronouncesExist(): Boolean {
        val realm = Realm.getDefaultInstance()
        val exists = realm.where(WordPronounce::class.java).findFirst() != null
        realm.close()
        return exists
    }

    /**
     * Requests the full pronunciation list only when Realm has no WordPronounce rows. Storing the
     * result is left to PronounceCallback.
     */
    override fun setAllPronouncesIfNotExist(id_user: String) {
        if (isPronouncesExist()) return
        booksApi.findPronounceAll(id_user).enqueue(PronounceCallback())
    }

    /**
     * Reads the URL list that syncSaveSoundUrls or syncSavePartSoundUrls wrote to urlRef. When the
     * key is missing, the default text "{}" is a JSON object, not an array, so Gson fails and the
     * catch returns an empty list. Any other parse failure ends the same way. The cast is
     * unchecked, so the elements are whatever Gson produced for the stored array.
     */
    override fun syncGetSoundUrls(id_book: String, id_test: String, solve_type: Int): List<String> {
        val key = getSoundUrlKey(id_book, id_test, solve_type)
        val cache = urlRef.getString(key, "{}")

        return try {
            gson.fromJson(cache, List::class.java) as List<String>
        } catch (e: Exception) {
            LogUtils.TAG(this)
            e.localizedMessage
            arrayListOf()
        }
    }

    override fun syncGetAudioSpeed(): Float = ref.getFloat(AUDIO_SPEED_RATE_KEY, 1f)

    /**
     * Writes with commit, unlike the apply used by the other setters here. syncGetAudioSpeed falls
     * back to 1f when nothing is stored.
     */
    override fun syncSaveAudioSpeed(speed: Float) {
        ref.edit().putFloat(AUDIO_SPEED_RATE_KEY, speed).commit()
    }

    /**
     * Stores the info both in the lastUsedBook field and as Moshi JSON under one fixed key. Only
     * one last used book is ever kept; a later save replaces it.
     */
    override fun syncSaveLastUsedBook(info: LastUsedBookInfo) {
        val key = getLastUsedBookKey()
        lastUsedBook = info

        val adapter: JsonAdapter<LastUsedBookInfo> = moshi.adapter(LastUsedBookInfo::class.java)
        val jsonElement = adapter.toJson(info)

        val editor = ref.edit()
        editor.putString(key, jsonElement).apply()
    }

    /**
     * The in-memory value wins, and storage is read only when the field is null. An empty stored
     * string, a null parse result or a parse exception all give null. A successful parse is kept
     * in the field, so later calls skip the JSON work.
     */
    override fun syncGetLastUsedBook(): LastUsedBookInfo? {
        val lastUsed = lastUsedBook
        if (lastUsed != null) {
            return lastUsed
        } else {
            val key = getLastUsedBookKey()
            val adapter: JsonAdapter<LastUsedBookInfo> = moshi.adapter(LastUsedBookInfo::class.java)
            val cache = ref.getString(key, "") ?: ""
            if (cache.isNotEmpty()) {
                try {
                    adapter.fromJson(cache)?.let {
                        lastUsedBook = it
                        return it
                    }
                } catch (e: Exception) {
                    LogUtils.TAG(this)
                    e.localizedMessage
                }
            }
        }

        return null
    }

    override fun syncSetAudioSetting(setting: AudioSetting) {
        val key = getAudioSettingKey()

        val adapter: JsonAdapter<AudioSetting> = moshi.adapter(AudioSetting::class.java)
        val jsonElement = adapter.toJson(setting)

        val editor = ref.edit()
        editor.putString(key, jsonElement).apply()
    }

    /**
     * A missing, empty or unparsable entry gives the fixed default AudioSetting(0, false, false)
     * rather than null, so callers always get a value.
     */
    override fun syncGetAudioSetting(): AudioSetting {
        val key = getAudioSettingKey()

        val adapter: JsonAdapter<AudioSetting> = moshi.adapter(AudioSetting::class.java)
        val cache = ref.getString(key, "") ?: ""
        if (cache.isNotEmpty()) {
            try {
                adapter.fromJson(cache)?.let { return it }
            } catch (e: Exception) {
                LogUtils.TAG(this)
                e.localizedMessage
            }
        }
        return AudioSetting(0, false, false)
    }

    /**
     * Saved per album under "BookRepository_audioInfo_" plus the album id; album "a1" gives
     * "BookRepository_audioInfo_a1".
     */
    override fun syncSaveAudioInfo(id_album: String, info: PlayingAudioInfo) {
        val key = getAudioInfoKey(id_album)

        val adapter: JsonAdapter<PlayingAudioInfo> = moshi.adapter(PlayingAudioInfo::class.java)
        val jsonElement = adapter.toJson(info)

        val editor = ref.edit()
        editor.putString(key, jsonElement).apply()
    }

    /**
     * Mirrors syncGetAudioSetting. When the album's entry cannot be found or parsed, it returns
     * the fixed default PlayingAudioInfo(0, -1L).
     */
    override fun syncGetAudioInfo(id_album: String): PlayingAudioInfo {
        val key = getAudioInfoKey(id_album)

        val adapter: JsonAdapter<PlayingAudioInfo> = moshi.adapter(PlayingAudioInfo::class.java)
        val cache = ref.getString(key, "") ?: ""
        if (cache.isNotEmpty()) {
            try {
                LogUtils.TAG(this)
                adapter.fromJson(cache)?.let { return it }
            } catch (e: Exception) {
                LogUtils.TAG(this)
                e.localizedMessage
            }
        }
        return PlayingAudioInfo(0, -1L)
    }

    /**
     * Overwrites the single global break point. Per-task break points are kept separately under
     * the concatenated key.
     */
    override fun syncSetConfirmTestBreakPoint(breakPoint: ConfirmTestBreakPoint) {
        val key = confirmTestBreakPointKey

        val adapter: JsonAdapter<ConfirmTestBreakPoint> =
            moshi.adapter(ConfirmTestBreakPoint::class.java)
        val jsonElement = adapter.toJson(breakPoint)

        val editor = ref.edit()
        editor.putString(key, jsonElement).apply()
    }

    /**
     * Reads the single global break point. Parse errors are dropped without logging and, like a
     * missing entry, give ConfirmTestBreakPoint(0).
     */
    override fun syncGetConfirmTestBreakPoint(): ConfirmTestBreakPoint {
        val key = confirmTestBreakPointKey

        val adapter: JsonAdapter<ConfirmTestBreakPoint> =
            moshi.adapter(ConfirmTestBreakPoint::class.java)
        val cache = ref.getString(key, "") ?: ""
        if (cache.isNotEmpty()) {
            try {
                adapter.fromJson(cache)?.let { return it }
            } catch (e: Exception) {
            }
        }
        return ConfirmTestBreakPoint(0)
    }

    override fun syncGetIsBookMoveFailed(id_book: String): Boolean {
        return ref.getBoolean("${sharedPrefix}_IsBookMoveFailed", false)
    }

    override fun syncSetIsBookMoveFailed(id_book: String) {
        return ref.edit().putBoolean("${sharedPrefix}_IsBookMoveFailed", true).apply()
    }

    /**
     * Removes the per-task break point using the same concatenated key that
     * syncSetWorldPracticeBreakPoint writes. It reaches the global break point only when id_task
     * is empty.
     */
    override fun syncClearWorldPracticeBreakPoint(id_task: String) {
        ref.edit().remove(confirmTestBreakPointKey + id_task).apply()
    }

    override fun syncSetWorldPracticeBreakPoint(
        id_task: String,
        breakPoint: ConfirmTestBreakPoint
    ) {
        val adapter: JsonAdapter<ConfirmTestBreakPoint> =
            moshi.adapter(ConfirmTestBreakPoint::class.java)
        val jsonElement = adapter.toJson(breakPoint)

        val editor = ref.edit()
        editor.putString(confirmTestBreakPointKey + id_task, jsonElement).apply()
    }

    /**
     * Per-task counterpart of syncGetConfirmTestBreakPoint, with the same fallback: missing or
     * unparsable data gives ConfirmTestBreakPoint(0).
     */
    override fun syncGetWorldPracticeBreakPoint(id_task: String): ConfirmTestBreakPoint {
        val adapter: JsonAdapter<ConfirmTestBreakPoint> =
            moshi.adapter(ConfirmTestBreakPoint::class.java)
        val key = confirmTestBreakPointKey + id_task

        val cache = ref.getString(key, "") ?: ""
        if (cache.isNotEmpty()) {
            try {
                adapter.fromJson(cache)?.let { return it }
            } catch (e: Exception) {
            }
        }

        return ConfirmTestBreakPoint(0)
    }

    /**
     * Collects each part's non-null, non-empty sound_file_url in order and stores them as a Gson
     * JSON array in urlRef under getSoundUrlKey. Parts without a URL are skipped, so an empty part
     * list stores "[]" and syncGetSoundUrls then returns an empty list. The result is always true.
     */
    fun syncSavePartSoundUrls(
        id_book: String,
        id_test: String,
        solve_type: Int,
        part_list: List<ExamSectionPart>
    ): Boolean {
        val sounds = arrayListOf<CharSequence>()
        for (part in part_list) {
            val url = part.sound_file_url
            if (url.isNullOrEmpty()) continue

            sounds.add(url)
        }

        val json = gson.toJson(sounds)

        val key = getSoundUrlKey(id_book, id_test, solve_type)
        urlRef.edit().putString(key, json).apply()
        LogUtils.TAG(this)
        return true
    }

    /**
     * Joins the three values with no separator: book "b1", test "t2" and solve type 3 give
     * "b1t23". This key lives in urlRef, not ref.
     */
    private fun getSoundUrlKey(idBook: String, idTest: String, solveType: Int): String {
        return "$idBook$idTest$solveType"
    }

    private fun getAudioSettingKey(): String = "${sharedPrefix}_AudioSetting"
    private fun getAudioInfoKey(idAlbum: String): String = "${sharedPrefix}_audioInfo_$idAlbum"
    private fun getLastUsedBookKey(): String = "${sharedPrefix}_LastUsedBook"

    private fun getBookAcquireLastUpdateAtKey(id_book: String): String =
        "${BOOK_ACQUIRE_LAST_UPDATE_AT_PREFIX}$id_book"

    private fun getBookContentsStatusLastUpdateAtKey(id_book: String): String =
        "${BOOK_CONTENTS_STATUS_LAST_UPDATE_AT_PREFIX}$id_book"

    // key
    private fun getContentsAllKey(
        idBook: String,
        idTask: String?,
        isFourSkills: Boolean,
        idArticle: String?
    ): String {
        // Builds the contents-all key shared by findContentsAll, readContentsAll and
        // syncGetContentsAllCache. Book "b1", task "t2", four skills true and article "a3" give
        // "BookRepository_getContentsAll_b1_t2_fs_1_a3". An empty task, four skills false and no
        // article give just "BookRepository_getContentsAll_b1".
        var key = "${sharedPrefix}_getContentsAll_$idBook"
        // Only the empty string skips the task part. readContentsAll and syncGetContentsAllCache
        // turn a null task into "" before calling, so they land on the no-task key.
        if (idTask != "") {
            key = "${key}_$idTask"
        }
        if (isFourSkills) {
            key = "${key}_fs_${if (isFourSkills) 1 else 0}"
        }
        idArticle?.let {
            key = "${key}_$it"
        }

        return key
    }

    /**
     * Used by getContentsOverview, syncGetContentsOverviewCache, purchaseContents and
     * purchaseContentsDummy. The two purchase methods pass a null task, so they refresh only the
     * no-task entry, such as "BookRepository_getContentsOverview_t1".
     */
    private fun getContentsOverViewKey(idTest: String, idTask: String?): String {
        var key = "${sharedPrefix}_getContentsOverview_$idTest"
        idTask?.let {
            key = "${key}_$it"
        }

        return key
    }

    /**
     * Album "a1" with task "t9" gives "BookRepository_albumDetail_a1_t9"; without a task the key
     * ends at the album id.
     */
    private fun getAlbumDetailKey(idAlbum: String, idTask: String?): String {
        var key = "${sharedPrefix}_albumDetail_${idAlbum}"
        idTask?.let {
            key = "${key}_$it"
        }

        return key
    }

    /**
     * Starts with the same "BookRepository_albumDetail_" text as getAlbumDetailKey, then adds an
     * underscore before each part. Task "t" with albums ["a", "b"] gives
     * "BookRepository_albumDetail__t_a_b"; without a task it is "BookRepository_albumDetail__a_b".
     * Album order is part of the key, so the same albums requested in another order are cached
     * separately.
     */
    private fun getAlbumsDetailKey(req: AlbumsDetailRequestData): String {
        var key = "${sharedPrefix}_albumDetail_"
        req.id_task?.let {
            key += "_${req.id_task}"
        }

        req.id_albums.forEach {
            key += "_${it}"
        }

        return key
    }

    /**
     * The dict tree add, edit and delete methods only forward to BooksApi with their own callback
     * classes; nothing here caches the resulting tree.
     */
    fun addDictTree(
        id_user: String,
        name_tree: String,
        need_all: Int,
        callback: BasicDataSource.Callback<BookDictTreeResponse>
    ) {

        booksApi.addBookDictTree(id_user, name_tree, need_all)
            .enqueue(
                BookRepositoryAddDictTreeCallback(
                    callback
                )
            )

    }

    override fun addOriginalMyBook(
        id_user: String,
        name_book: String,
        img_url: String,
        callback: BasicDataSource.Callback<BookAddOriginalResponse>
    ) {
        val data = BookAddOriginalRequestData(
            id_user,
            name_book,
            img_url
        )
        booksApi.addOriginalBook(data).enqueue(
            BookRepositoryAddOriginalMyBookCallback
                (callback)
        )
    }

    override fun getContentsQuiz(
        id_user: String,
        id_task: String?,
        callback: BasicDataSource.Callback<BooksContentsQuizResponse>
    ) {
        booksApi.getContentsQuiz(id_user, id_task).enqueue(
            BookRepositoryContentsQuizCallback(
                callback
            )
        )
    }

    /**
     * Each clear method passes its prefix to removeAllWithPrefix inside ref.edit. This drops the
     * per-id flags written by setAudioDownloaded, setContentsDownloaded and setMarkSheetDownloaded
     * respectively.
     */
    override fun clearAudioDownloadStatus() {
        ref.edit { removeAllWithPrefix(audioDownloadedStatusKeyPrefix) }
    }

    override fun clearContentsDownloadStatus() {
        ref.edit { removeAllWithPrefix(contentsDownloadedStatusKeyPrefix) }
    }

    /**
     * Uses the same key format as getExamDetail, findDetailExamFromCache and setDetailExamCache;
     * test "t1" with solve type 2 gives "BookRepository_getExamDetail_t1_2".
     */
    override fun clearDetailExamFromCache(id_test: String, solve_type: Int) {
        val key = "${sharedPrefix}_getExamDetail_${id_test}_${solve_type}"
        ref.edit().remove(key).apply()
    }

    override fun clearMarkSheetDownloaded() {
        ref.edit { removeAllWithPrefix(sheetDownloadedStatusKeyPrefix) }
    }

    /**
     * Builds the review request from the given filters and wraps each local ContentsQuestionStatus
     * in a ContentQuestionStatusRequest. No scheduler is set on the returned Observable, so the
     * caller decides where it subscribes.
     */
    override fun createBookContentsReviewList(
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
    ): Observable<BookContentsReviewListResponse> {
        val statusRequests = contentQuestionStatusList.map { ContentQuestionStatusRequest(it) }
        // An empty category list is sent as null, the same as no list at all.
        val categoryList = if (category_list != null && category_list.isNotEmpty()) category_list else null
        val request = BookContentsReviewListRequest(
            idTask,
            idBook,
            idUser,
            idTest,
            testType,
            minAccuracy,
            maxAccuracy,
            reviewCondition,
            statusRequests,
            categoryList
        )
        request.category_list.toString()
        return booksApi.postBookContentsReviewList(request)
    }

    fun deleteDictTree(
        id_user: String,
        id_tree: String,
        name_tree: String,
        need_all: Int,
        callback: BasicDataSource.Callback<BookDictTreeResponse>
    ) {
        booksApi.deleteBookDictTree(id_user, id_tree, name_tree, need_all)
            .enqueue(
                BookRepositoryDeleteDictTreeCallback(
                    callback
                )
            )
    }

    /**
     * Sends the page and the rangy_list entries to delete, subscribing on the io scheduler. No
     * local data is updated.
     */
    override fun deleteHighlight(
        id_user: String,
        id_test: String,
        num_part: Int,
        num_question: Int,
        page: Int,
        rangy_list: List<String>
    ): Observable<SimpleResult> {
        return booksApi.deleteHighlight(
            MyScriptHighlightDeleteRequest(
                id_user, id_test, num_part, num_question, page, rangy_list
            )
        ).subscribeOn(Schedulers.io())
    }

    fun editDictTree(
        id_user: String,
        id_tree: String,
        name_tree: String,
        need_all: Int,
        callback: BasicDataSource.Callback<BookDictTreeResponse>
    ) {

        booksApi.editBookDictTree(id_user, id_tree, name_tree, need_all)
            .enqueue(
                BookRepositoryEditDictTreeCallback(
                    callback
                )
            )
    }

    /**
     * Keeps every book whose author is not exactly "original_publisher". An empty list stays
     * empty.
     */
    fun filterNotOriginalMyBook(books: List<BookInfo>): List<BookInfo> {
        return books.filter { it.author != "original_publisher" }
    }

    override fun findBookDictHtml(
        id_user: String, id_book: String, id_word: String,
        callback: BasicDataSource.Callback<BookDictHtmlResponse>
    ) {
        // The word id is passed before the book id here, the reverse of this method's parameter
        // order.
        booksApi.findPhraseDictHtml(id_user, id_word, id_book)
            .enqueue(
                BookRepositoryFindBookDictHtmlCallback(
                    callback
                )
            )
    }

    override fun findBookDictPhrase(
        id_user: String,
        text: String,
        is_phrase: Int,
        prior_book_id: String?
    ): Observable<BookDictSearchPhraseResponse> {
        return booksApi.getBookDictSearchPhraseV2(id_user, text, is_phrase, prior_book_id)
            .subscribeOn(Schedulers.io())
    }

    /**
     * Entry point for the paged word download. It starts recurseFindBookQuestionWordAll at offset
     * 0 and logs any error before passing it on, unchanged, to the subscriber.
     */
    fun findBookQuestionWordAll(
        id: String,
        isBook: Boolean,
        id_user: String,
        idTest: String? = null
    ): Observable<BookQuestionWordAllResponse> {
        val o = recurseFindBookQuestionWordAll(id, isBook, id_user, idTest = idTest)
        return o.doOnError {
            Log.e(LogUtils.TAG(this), it.toString())
        }
    }

    override fun findBooksDictDetail(
        id_user: String,
        ref_text: String?,
        id_word_list: List<String>,
        id_word: String?,
        search_word: String,
        from_word: String?,
        source_id_book: String?,
        source_unique_key: String?,
        prior_book_id: String?,
        id_phrase: String?
    ): Observable<DictSearchDetail.Response> {
        // Packs the arguments into DictSearchDetail.Request in the same order they are declared,
        // and subscribes on the io scheduler.
        return booksApi.postBookDictSearchDetailV2(
            DictSearchDetail.Request(
                id_user,
                ref_text,
                id_word_list,
                id_word,
                search_word,
                from_word,
                source_id_book,
                source_unique_key,
                prior_book_id,
                id_phrase
            )
        ).subscribeOn(Schedulers.io())
    }

    override fun findCategoryBooks(
        langType: ContentsLangType,
        id_top_category: String,
        id_category: String,
        callback: BasicDataSource.Callback<BooksSearchResponse>
    ) {
        booksApi.findCategoryBooks(langType.rawValue, id_top_category, id_category).enqueue(
            BookRepositoryFindCategoryBooksCallback(
                callback
            )
        )
    }

    override fun findContentsQuestion(
        id_test: String,
        num_part: Int,
        num_question: Int
    ): Observable<BooksContentsQuestionResponse> {
        // The two findContentsQuestion overloads call different BooksApi methods: this one returns
        // an Observable on the io scheduler, and the next uses a Retrofit Callback. Changing one
        // endpoint does not change the other.
        return booksApi.getBookContentsQuestion(id_test, num_part, num_question)
            .subscribeOn(Schedulers.io())
    }

    override fun findContentsQuestion(
        id_test: String,
        num_part: Int,
        num_question: Int,
        callback: BasicDataSource.Callback<BooksContentsQuestionResponse>
    ) {
        booksApi.booksContentsQuestionRequest(id_test, num_part, num_question).enqueue(
            BookRepositoryFindContentsQuestionCallback(
                callback
            )
        )
    }

    override fun findContentsQuestions(
        id_user: String,
        unique_key_list: List<String>,
        download_limit: Int,
        need_added_question: Boolean,
        is_streaming: Int,
        id_record: String?,
        callback: BasicDataSource.Callback<UserRecommendedQuestionResponse>
    ) {
        // Callback form: it always sends null for the focused key and the streaming range, and the
        // callback object also receives this repository.
        val data = BookContentsQuestionRequestData(
            id_user,
            unique_key_list,
            download_limit,
            need_added_question,
            is_streaming,
            id_record,
            null,
            null
        )
        booksApi.getContentQuestions(data)
            .enqueue(BookRepositoryFindContentsQuestionsCallback(callback, this))
    }

    override fun findContentsQuestions(
        id_user: String,
        unique_key_list: List<String>,
        download_limit: Int,
        need_added_question: Boolean,
        is_streaming: Int,
        id_record: String?,
        focused_unique_key: String?,
        streaming_range: Int?,
        from_reference: Boolean,
        need_word_reference: Boolean
    ): Observable<UserRecommendedQuestionResponse> {
        // Observable form with every option. Besides returning the response, it records book names
        // for the tests in question_list through setInformation.
        val data = BookContentsQuestionRequestData(
            id_user,
            unique_key_list,
            download_limit,
            need_added_question,
            is_streaming,
            id_record,
            focused_unique_key,
            streaming_range,
            from_reference,
            need_word_reference
        )
        return booksApi.findContentQuestions(data).subscribeOn(Schedulers.io()).doOnNext {
            // キャッシュ生成
            val cacheDict = linkedMapOf<String, CachedTestInfomation>()
            // For each question, the first occurrence of its id_test creates one
            // CachedTestInfomation. Its id_test is set to CommonUtils.createIdBookFromIdTest of
            // that test id, and its name_book comes from the question. Later questions with the
            // same test id do not create another entry. A null question_list writes nothing.
            it.question_list?.let {
                for (question in it) {
                    val key = question.id_test
                    if (cacheDict.containsKey(key).not()) {
                        // 登録する
                        val value = CachedTestInfomation()
                        value.id_test = CommonUtils.createIdBookFromIdTest(key)
                        value.name_book = question.name_book
                        cacheDict[key] = value
                    }
                    // キャッシュに保存
                    for (value in cacheDict.values) {
                        setInformation(value)
                    }
                }
            }

        }

    }

    /**
     * When a usable cache exists, the method returns after the first callback, so a cache hit
     * never reaches the network. Only a miss or a parse failure sends the request.
     */
    fun findAlbumsDetail(
        id_user: String,
        id_book: String,
        id_album_list: List<String>,
        id_class: String? = null,
        id_task: String? = null,
        callback: BasicDataSource.Callback<AlbumsDetailResponse>
    ) {
        val reqBody = AlbumsDetailRequestData(
            id_album_list,
            id_class,
            id_task,
            null,
            id_book,
            id_user,
            "2.1.24"
        )
        val key = getAlbumsDetailKey(reqBody)

        val adapter: JsonAdapter<AlbumsDetailResponse> =
            moshi.adapter(AlbumsDetailResponse::class.java)
        val cache = ref.getString(key, "") ?: ""
        var cacheResponse: AlbumsDetailResponse? = null
        // cacheResponse is set only on the path that returns, so the Ref.ObjectRef handed to the
        // callback below always holds null.
        if (cache.isNotEmpty()) {
            try {
                LogUtils.TAG(this)
                adapter.fromJson(cache)?.let {
                    LogUtils.TAG(this)
                    cacheResponse = it
                    callback.onSuccess(it)
                    return
                }
            } catch (e: Exception) {
                LogUtils.TAG(this)
                e.localizedMessage
            }
        }
        booksApi.getAlbumsDetail(
            reqBody
        ).enqueue(BookRepositoryFindAlbumsDetailCallback(Ref.ObjectRef<AlbumsDetailResponse?>().apply { element = cacheResponse }, callback, adapter, this, key))
    }

    /**
     * Synchronous read of the entry findAlbumsDetail uses. The request object is built only to
     * derive the key, so the arguments must match the fetch call exactly, including album order.
     */
    fun findAlbumsDetailCache(
        id_user: String,
        id_book: String,
        id_album_list: List<String>,
        id_class: String? = null,
        id_task: String? = null,
    ): AlbumsDetailResponse? {
        val reqBody = AlbumsDetailRequestData(
            id_album_list,
            id_class,
            id_task,
            null,
            id_book,
            id_user,
            "2.1.24"
        )
        val key = getAlbumsDetailKey(reqBody)

        val adapter: JsonAdapter<AlbumsDetailResponse> =
            moshi.adapter(AlbumsDetailResponse::class.java)
        val cache = ref.getString(key, "") ?: ""
        if (cache.isNotEmpty()) {
            try {
                LogUtils.TAG(this)
                adapter.fromJson(cache)?.let {
                    LogUtils.TAG(this)
                    return it
                }
            } catch (e: Exception) {
                LogUtils.TAG(this)
                e.localizedMessage
            }
        }

        return null
    }

    /**
     * Delivers the stored copy first unless ignore_cache is true, then always requests fresh data,
     * so the callback can be called twice. The key uses only the book, task, four-skills flag and
     * article. id_user and id_class are sent to the server but are not part of the key.
     */
    override fun findContentsAll(
        id_user: String,
        id_book: String,
        id_class: String,
        id_task: String,
        is_four_skills: Boolean,
        id_article: String?,
        ignore_cache: Boolean,
        callback: BasicDataSource.Callback<BooksContentsAllResponse>
    ) {
        val key = getContentsAllKey(id_book, id_task, is_four_skills, id_article)

        val adapter: JsonAdapter<BooksContentsAllResponse> =
            moshi.adapter(BooksContentsAllResponse::class.java)
        val cache = ref.getString(key, "") ?: ""
        var cacheResponse: BooksContentsAllResponse? = null
        if (ignore_cache.not() && cache.isNotEmpty()) {
            try {
                LogUtils.TAG(this)
                adapter.fromJson(cache)?.let {
                    LogUtils.TAG(this)
                    cacheResponse = it
                    callback.onSuccess(it)
                }
            } catch (e: Exception) {
                LogUtils.TAG(this)
                e.localizedMessage
            }
        }
        // The callback object gets the adapter, this repository, the key, the cached value wrapped
        // in a Ref.ObjectRef, and the caller's callback.
        booksApi.getBookContentsAll(
            id_book,
            id_user,
            idClass = id_class,
            idTask = id_task,
            isFourSkills = if (is_four_skills) 1 else 0,
            idArticle = id_article
        ).enqueue(
            BookRepositoryFindContentsAllCallback(
                adapter,
                this,
                key,
                Ref.ObjectRef<BooksContentsAllResponse?>().apply { element = cacheResponse },
                callback
            )
        )
    }

    override fun findContentsQuestionsUrl(
        id_user: String,
        unique_key_list: List<String>,
        id_task: String?,
        callback: BasicDataSource.Callback<UserRecommendedQuestionResponse>
    ) {
        val data = BookContentsQuestionsUrlRequestData(unique_key_list, id_user, id_task)
        booksApi.getContentQuestionsUrl(data).enqueue(
            BookRepositoryFindContentsQuestionsUrlCallback(
                callback
            )
        )
    }

    override fun findDetail(idUser: String, idBook: String): Observable<BookDetailResponse> {
        // The stored copy is read once when findDetail is called, not on each subscription. When
        // subscribed, the stored copy is emitted first, then the network result, and each network
        // result is written under the shared detail key. If the request fails, onErrorReturn
        // substitutes the stored copy, or rethrows when there is none. distinctUntilChanged then
        // drops the repeated cache item, so a failure after the cache was emitted yields no second
        // item.
        val key = makeKeyForFindBookDetail(idBook)
        val adapter: JsonAdapter<BookDetailResponse> =
            moshi.adapter(BookDetailResponse::class.java)
        // A parse failure is logged as a warning and treated as no cache.
        val cache: BookDetailResponse? = try {
            ref.getString(key, null)?.let { adapter.fromJson(it) }
        } catch (e: Exception) {
            logWarn(e)
            null
        }
        return booksApi.findBookDetail(idBook, idUser, 1)
            .doOnNext {
                ref.edit().putString(key, adapter.toJson(it)).apply()
            }
            // キャッシュがあれば先に流す
            .startWith(ObservableSource<BookDetailResponse> { emitter ->
                if (cache != null) {
                    setInformation(CachedTestInfomation(cache.id_book, false, cache.name_book))
                    emitter.onNext(cache)
                }
                emitter.onComplete()
            })
            .onErrorReturn { cache ?: throw it }
            .distinctUntilChanged()
    }


    /**
     * Returns null for a missing or unparsable entry. A stored JSON null also parses to null.
     */
    override fun findDetailExamFromCache(id_test: String, solve_type: Int): BookExamDetailResponse? {
        val key = "${sharedPrefix}_getExamDetail_${id_test}_${solve_type}"

        val adapter: JsonAdapter<BookExamDetailResponse> =
            moshi.adapter(BookExamDetailResponse::class.java)
        val cache = ref.getString(key, "") ?: ""
        if (cache.isNotEmpty()) {
            try {
                LogUtils.TAG(this)
                return adapter.fromJson(cache)
            } catch (e: Exception) {
                LogUtils.TAG(this)
                e.localizedMessage
            }
        }
        return null
    }

    /**
     * Cache-first with no refresh. When anything is stored, the callback gets the parsed words and
     * the method returns without a request; if the parse yields null, the callback is not called
     * at all. Only an empty entry triggers the download. The key uses the
     * UserInformationRepository prefix, not sharedPrefix.
     */
    fun findDictAllWords(callback: BasicDataSource.Callback<BookDictWordsResponse>) {

        val key = "${userInformationRepositoryShearedPrefix}_findDictAllWords"
        val adapter: JsonAdapter<BookDictWordsResponse> =
            moshi.adapter(BookDictWordsResponse::class.java)
        val cache = ref.getString(key, "") ?: ""
        if (cache.isNotEmpty()) {
            adapter.fromJson(cache)?.let {
                callback.onSuccess(it)
            }
            return
        }

        booksApi.getBookDictWords()
            .enqueue(
                BookRepositoryFindDictAllWordsCallback(
                    callback,
                    adapter,
                    this,
                    key
                )
            )
    }

    fun findDictTreeTop(
        id_user: String,
        need_all: Int,
        callback: BasicDataSource.Callback<BookDictTreeResponse>
    ) {
        booksApi.findBookDictTreeTop(id_user, need_all).enqueue(
            BookRepositoryFindDictTreeTopCallback
                (callback)
        )
    }

    /**
     * Sends the last acquire and contents-status timestamps stored for the book, or null for each
     * when never stored. The reply is mapped through updateLocalAcquireStatus on the io thread,
     * and the Observable emits whether any Realm row changed.
     */
    override fun findUpdatedStatus(
        id_user: String,
        id_book: String,
        id_test_list: List<String>
    ): Observable<Boolean> {
        val acquire = ref.getString(getBookAcquireLastUpdateAtKey(id_book), null)
        val status = ref.getString(getBookContentsStatusLastUpdateAtKey(id_book), null)
        return booksApi.getBookStatusUpdated(id_user, id_book, acquire, status)
            .subscribeOn(Schedulers.io())
            .map {
                updateLocalAcquireStatus(id_book, id_test_list, acquire, status, it)
            }
    }

    /**
     * Same cache-then-network flow as the other album reads. allowMultipleCallbacks is passed to
     * GetAlbumDetailCallback rather than checked here, so a cached value is delivered in either
     * case.
     */
    override fun getAlbumDetail(
        id_album: String,
        id_class: String?,
        id_task: String?,
        allowMultipleCallbacks: Boolean,
        callback: BasicDataSource.Callback<AlbumDetailResponse>
    ) {
        val key = getAlbumDetailKey(id_album, id_task)

        val adapter: JsonAdapter<AlbumDetailResponse> =
            moshi.adapter(AlbumDetailResponse::class.java)
        val cache = ref.getString(key, "") ?: ""
        var cacheResponse: AlbumDetailResponse? = null
        if (cache.isNotEmpty()) {
            try {
                LogUtils.TAG(this)
                adapter.fromJson(cache)?.let {
                    LogUtils.TAG(this)
                    cacheResponse = it
                    callback.onSuccess(it)
                }
            } catch (e: Exception) {
                LogUtils.TAG(this)
                e.localizedMessage
            }
        }
        booksApi.getAlbumDetail(
            id_album,
            id_class,
            id_task
        ).enqueue(
            GetAlbumDetailCallback(
                Ref.ObjectRef<Any?>().apply { element = cacheResponse },
                callback,
                allowMultipleCallbacks,
                adapter,
                this,
                key
            )
        )
    }

    override fun getAlbumsDetailUrl(
        id_albums: List<String>,
        callback: BasicDataSource.Callback<AlbumsUrlResponse>
    ) {
        val data = AlbumsDetailUrlRequestData(id_albums)
        booksApi.getAlbumsDetailUrl(data).enqueue(
            GetAlbumsDetailUrlCallback(
                callback
            )
        )
    }

    override fun getAlbumsDetailUrls(
        albums: List<AlbumsUrls>,
        callback: BasicDataSource.Callback<AlbumsUrlResponse>
    ) {
        val data = AlbumsDetailUrlsRequestData(albums)
        booksApi.getAlbumsDetailUrls(data).enqueue(
            GetAlbumsDetailUrlsCallback(
                callback
            )
        )
    }

    /**
     * With a cache hit and allowMultipleCall false, the method returns after the cached callback
     * and sends no request. When allowMultipleCall is true, or on a miss, the request goes out as
     * well. The key depends only on the language type.
     */
    override fun getAllBooks(
        langType: ContentsLangType,
        allowMultipleCall: Boolean,
        callback: BasicDataSource.Callback<BooksResponse>
    ) {
        val key = "${sharedPrefix}_getAllBooksv2_${langType.rawValue}"

        val adapter: JsonAdapter<BooksResponse> = moshi.adapter(BooksResponse::class.java)
        val cache = ref.getString(key, "") ?: ""
        var cacheResponse: BooksResponse? = null
        if (cache.isNotEmpty()) {
            try {
                adapter.fromJson(cache)?.let {
                    LogUtils.TAG(this)
                    cacheResponse = it
                    callback.onSuccess(it)
                    if (!allowMultipleCall) {
                        return
                    }
                }
            } catch (e: Exception) {
                LogUtils.TAG(this)
                e.localizedMessage
            }
        }
        booksApi.getAllBooks(langType.rawValue, 1).enqueue(
            GetAllBooksCallback(
                Ref.ObjectRef<Any?>().apply { element = cacheResponse },
                callback,
                adapter,
                this,
                key
            )
        )
    }

    /**
     * Always sends the request, even after a cached callback. The key holds only the language
     * type, not id_user.
     */
    override fun getAllBooksV3(
        id_user: String,
        langType: ContentsLangType,
        callback: BasicDataSource.Callback<BooksResponseV3>
    ) {
        val key = "${sharedPrefix}_getAllBooksv3_${langType.rawValue}"

        val adapter: JsonAdapter<BooksResponseV3> = moshi.adapter(BooksResponseV3::class.java)
        val cache = ref.getString(key, "") ?: ""
        var cacheResponse: BooksResponseV3? = null
        if (cache.isNotEmpty()) {
            try {
                adapter.fromJson(cache)?.let {
                    LogUtils.TAG(this)
                    cacheResponse = it
                    callback.onSuccess(it)
                }
            } catch (e: Exception) {
                LogUtils.TAG(this)
                e.localizedMessage
            }
        }
        booksApi.getAllBooksV3(
            id_user, langType.rawValue
        ).enqueue(
            GetAllBooksV3Callback(
                Ref.ObjectRef<Any?>().apply { element = cacheResponse },
                callback,
                adapter,
                this,
                key
            )
        )
    }

    override fun getAllPurchasedBooks(
        id_user: String,
        callback: BasicDataSource.Callback<BooksSearchResponse>
    ) {
        // The key is one fixed string with no user id, so a single purchased-books entry is kept
        // whichever id_user is passed.
        val key = "${sharedPrefix}_getAllPurchasedBook"

        val adapter: JsonAdapter<BooksSearchResponse> =
            moshi.adapter(BooksSearchResponse::class.java)
        val cache = ref.getString(key, "") ?: ""
        var cacheResponse: BooksSearchResponse? = null
        if (cache.isNotEmpty()) {
            try {
                LogUtils.TAG(this)
                adapter.fromJson(cache)?.let {
                    LogUtils.TAG(this)
                    cacheResponse = it
                    callback.onSuccess(it)
                }
            } catch (e: Exception) {
                LogUtils.TAG(this)
                e.localizedMessage
            }
        }
        booksApi.getPurchasedBook(id_user).enqueue(
            GetAllPurchasedBooksCallback(
                Ref.ObjectRef<Any?>().apply { element = cacheResponse },
                callback,
                adapter,
                this,
                key
            )
        )
    }

    /**
     * Not cached, unlike the other book list reads.
     */
    override fun getAllUnlimitedBooks(
        langType: ContentsLangType,
        callback: BasicDataSource.Callback<BooksSearchResponse>
    ) {
        booksApi.getAllUnlimited(langType.rawValue).enqueue(
            GetAllUnlimitedBooksCallback(callback)
        )
    }

    /**
     * Returns false when the flag was never set. setAudioDownloaded writes the same key.
     */
    override fun getAudioDownloaded(id_audio: String): Boolean {
        val key = makeAudioDownloadedStatusKey(id_audio)
        return ref.getBoolean(key, false)
    }

    override fun getAudioSignedUrl(
        id_test: String,
        id_album: String,
        id_user: String,
        callback: BasicDataSource.Callback<BooksAudioSignedUrlResponse>
    ) {
        booksApi.getAudioSignedUrl(id_test, id_album, id_user).enqueue(
            GetAudioSignedUrlCallback(
                callback
            )
        )
    }

    /**
     * Callback form of findDetail. It uses the same key and the same test information refresh on a
     * cache hit, then sends a request through GetBookDetailCallback.
     */
    @Deprecated("TODO useCaseを廃止すること")
    override fun getBookDetail(
        requestValues: GetBookDetailUseCase.RequestValues,
        callback: BasicDataSource.Callback<BookDetailResponse>
    ) {
        val key = makeKeyForFindBookDetail(requestValues.id_book)

        val adapter: JsonAdapter<BookDetailResponse> =
            moshi.adapter(BookDetailResponse::class.java)
        val cache = ref.getString(key, "") ?: ""
        var cacheResponse: BookDetailResponse? = null
        if (cache.isNotEmpty()) {
            try {
                LogUtils.TAG(this)
                adapter.fromJson(cache)?.let {
                    LogUtils.TAG(this)
                    cacheResponse = it
                    setInformation(CachedTestInfomation(it.id_book, false, it.name_book))
                    callback.onSuccess(it)
                }
            } catch (e: Exception) {
                LogUtils.TAG(this)
                e.localizedMessage
            }
        }
        booksApi.getBookDetail(
            requestValues.id_book,
            requestValues.id_user,
            1
        ).enqueue(GetBookDetailCallback(
            Ref.ObjectRef<Any?>().apply { element = cacheResponse }, this, key, callback, adapter
        ))
    }

    /**
     * Uses isNotBlank where the other readers use isNotEmpty, so an entry holding only whitespace
     * also returns null without parsing.
     */
    override fun getBookDetailCache(id_user: String, idBook: String): BookDetailResponse? {
        val key = makeKeyForFindBookDetail(idBook)
        val adapter: JsonAdapter<BookDetailResponse> = moshi.adapter(BookDetailResponse::class.java)
        val cache = ref.getString(key, "")
        if (cache?.isNotBlank() == true) {
            try {
                return adapter.fromJson(cache)
            } catch (e: Exception) {
                LogUtils.TAG(this)
                e.localizedMessage
            }
        }
        return null
    }

    override fun getBookTaskDetail(
        id_task: String,
        callback: BasicDataSource.Callback<BookExamDetailResponse>
    ) {
        // Task details use their own key, "BookRepository_getTaskDetail_" plus the task id,
        // separate from getExamDetail's entries.
        val key = "${sharedPrefix}_getTaskDetail_$id_task"
        val adapter: JsonAdapter<BookExamDetailResponse> =
            moshi.adapter(BookExamDetailResponse::class.java)
        val cache = ref.getString(key, "") ?: ""
        var cacheResponse: BookExamDetailResponse? = null
        if (cache.isNotEmpty()) {
            try {
                LogUtils.TAG(this)
                adapter.fromJson(cache)?.let {
                    LogUtils.TAG(this)
                    cacheResponse = it
                    callback.onSuccess(it)
                }
            } catch (e: Exception) {
                LogUtils.TAG(this)
                e.localizedMessage
            }
        }
        booksApi.getTaskDetail(id_task).enqueue(
            GetBookTaskDetailCallback(
                Ref.ObjectRef<Any?>().apply { element = cacheResponse }, callback, adapter, this, key
            )
        )
    }

    override fun getBooksContentsTreeTop(
        id_test: String,
        callback: BasicDataSource.Callback<BooksContentsTreeTopResponse>
    ) {
        // The only fetcher here that keeps its snapshot in urlRef. It writes through
        // createBooksContentsTreeTopCache, and getBooksContentsTreeTopCache reads it back.
        booksApi.getBooksContentsTreeTop(id_test).enqueue(object :
            Callback<BooksContentsTreeTopResponse> {
            override fun onFailure(call: Call<BooksContentsTreeTopResponse>, t: Throwable) {
                callback.onError(UseCaseErrorType.UNKNOWN)
                // A failed call stores null, which for SharedPreferences removes the key, so
                // getBooksContentsTreeTopCache then reports an error.
                createBooksContentsTreeTopCache(null)
            }

            override fun onResponse(
                call: Call<BooksContentsTreeTopResponse>,
                response: Response<BooksContentsTreeTopResponse>
            ) {
                val body = response.body()
                // The body is cached before success is checked, so an error reply without a body
                // also clears the entry.
                createBooksContentsTreeTopCache(body)
                if (response.isSuccessful && body != null) {
                    callback.onSuccess(body)
                } else {
                    callback.onError(UseCaseErrorType.UNKNOWN)
                }
            }
        })
    }

    /**
     * Reports UNKNOWN when nothing is stored or the stored text cannot be decoded. No network call
     * is made.
     */
    override fun getBooksContentsTreeTopCache(callback: BasicDataSource.Callback<BooksContentsTreeTopResponse>) {
        val response = try {
            urlRef.getString(generateBooksContentsTreeTopCacheKey(), null)?.let {
                json.decodeFromString<BooksContentsTreeTopResponse>(it)
            }
        } catch (e: Exception) {
            null
        }

        response?.let {
            callback.onSuccess(it)
        } ?: run {
            callback.onError(UseCaseErrorType.UNKNOWN)
        }
    }

    override fun getBooksContentsTreeWord(
        id_tree: String,
        callback: BasicDataSource.Callback<BooksContentsTreeWordResponse>
    ) {
        booksApi.getBooksContentsTreeWord(id_tree).enqueue(
            GetBooksContentsTreeWordCallback(callback)
        )
    }

    override fun getBooksDictMeaning(
        id_user: String,
        word: String,
        callback: BasicDataSource.Callback<BookDictSearchMeaningResponse>
    ) {
        booksApi.getBooksDictMeaning(id_user, word).enqueue(
            GetBooksDictMeaningCallback(
                callback
            )
        )
    }

    override fun getBooksDictMeaningPhrase(
        id_user: String,
        word: String,
        id_meaning: String?,
        callback: BasicDataSource.Callback<BookDictSearchMeaningPhraseResponse>
    ) {
        booksApi.getBooksDictMeaningPhrase(id_user, word, id_meaning).enqueue(
            BookRepositoryBookDictMeaningPhraseCallback(callback)
        )
    }

    override fun getBooksDictTop(
        word: String,
        id_user: String,
        prior_book_id: String?,
        search_type: DictSearchInputType,
        source_id_book: String?,
        source_unique_key: String?,
        limit: Int?
    ): Observable<BookDictSearchTopResponse> {
        // Passes search_type as its rawValue and subscribes on the io scheduler; nothing is
        // cached.
        return booksApi.getBookDictSearchTopV2(
            word,
            id_user,
            prior_book_id,
            search_type.rawValue,
            source_id_book,
            source_unique_key,
            limit
        )
            .subscribeOn(Schedulers.io())
    }

    override fun getBooksDictionaries(callback: BasicDataSource.Callback<BookDictionariesResponse>) {

        booksApi.getBooksDictionaries().enqueue(
            BookRepositoryBooksDictionariesCallback(
                callback
            )
        )
    }

    /**
     * Each returned book's id and name are saved through setInformation as the items pass, and the
     * request runs on the io scheduler.
     */
    override fun getBooksName(id_user: String, id_book_list: List<String>): Observable<BooksName.Response> {
        val o = booksApi.postBooksName(BooksName.Request(id_user, id_book_list))
        return o.doOnNext {
            it.book_list?.let {
                for(info in it){
                    setInformation(CachedTestInfomation(info.id_book, name_book = info.name_book))
                }
            }
        }.subscribeOn(Schedulers.io())
    }

    override fun getCategoryExplanation(nameCategory: String): Observable<BookContentsCategoryExplanationResponse> {
        return booksApi.getBookContentsCategoryExplanation(nameCategory).subscribeOn(Schedulers.io())
    }

    override fun getConfirmTest(
        id_user: String,
        now_score: Int,
        target_score: Int,
        amount_question: Int,
        id_tab: String,
        tab_type: String,
        callback: BasicDataSource.Callback<BookConfirmTestResponse>
    ) {
        booksApi.getConfirmTest(
            id_user,
            now_score,
            target_score,
            amount_question,
            id_tab,
            tab_type
        ).enqueue(
            BookRepositoryConfirmTestCallback(
                callback
            )
        )
    }

    override fun getContentsAllWord(
        id_user: String,
        id_test: String,
        need_overview: Int,
        id_class: String?,
        id_task: String?,
        callback: BasicDataSource.Callback<BooksContentsSolveResponse>
    ) {
        // Both a null and an empty task id leave the task out of the key, unlike getContentsBrief
        // and getContentsSolve; syncGetContentsAllWordCache repeats this rule. Test "t1",
        // need_overview 1 and task "k" give "BookRepository_getContentsAllWord_t1_1_k".
        var key = "${sharedPrefix}_getContentsAllWord_${id_test}_${need_overview}"
        if (id_task != null && id_task != "") {
            key = "${key}_$id_task"
        }

        val adapter: JsonAdapter<BooksContentsSolveResponse> =
            moshi.adapter(BooksContentsSolveResponse::class.java)
        val cache = ref.getString(key, "") ?: ""
        var cacheResponse: BooksContentsSolveResponse? = null
        if (cache.isNotEmpty()) {
            try {
                LogUtils.TAG(this)
                key
                adapter.fromJson(cache)?.let {
                    LogUtils.TAG(this)
                    key
                    cacheResponse = it
                    callback.onSuccess(it)
                }
            } catch (e: Exception) {
                LogUtils.TAG(this)
                e.localizedMessage
                key
            }
        }

        // As in getContentsBrief and getContentsSolve, the key is passed wrapped in a
        // Ref.ObjectRef<String>, together with the cached value, the adapter and this repository.
        booksApi.getContentsAllWord(
            id_test, id_user, need_overview, id_class, id_task
        ).enqueue(
            BookRepositoryContentsAllWordCallback(
                Ref.ObjectRef<BooksContentsSolveResponse?>().apply { element = cacheResponse },
                callback,
                adapter,
                this,
                Ref.ObjectRef<String>().apply { element = key }
            )
        )
    }

    override fun getContentsBrief(
        id_user: String,
        id_test: String,
        solve_type: Int,
        id_class: String?,
        id_task: String?,
        callback: BasicDataSource.Callback<BooksContentsSolveResponse>
    ) {
        // Any non-null task id is appended, even an empty one, which gives a key ending in "_".
        // Test "t1", solve type 2 and task "" give "BookRepository_getContentsBrief_t1_2_".
        var key = "${sharedPrefix}_getContentsBrief_${id_test}_${solve_type}"
        id_task?.let {
            key = "${key}_$it"
        }

        val adapter: JsonAdapter<BooksContentsSolveResponse> =
            moshi.adapter(BooksContentsSolveResponse::class.java)
        val cache = ref.getString(key, "") ?: ""
        var cacheResponse: BooksContentsSolveResponse? = null
        if (cache.isNotEmpty()) {
            try {
                LogUtils.TAG(this)
                adapter.fromJson(cache)?.let {
                    LogUtils.TAG(this)
                    cacheResponse = it
                    callback.onSuccess(it)
                }
            } catch (e: Exception) {
                LogUtils.TAG(this)
                e.localizedMessage
            }
        }
        booksApi.getContentsBrief(
            id_test,
            id_user,
            solve_type,
            id_class,
            id_task
        ).enqueue(
            BookRepositoryContentsBriefCallback(
                Ref.ObjectRef<BooksContentsSolveResponse?>().apply { element = cacheResponse },
                callback,
                adapter,
                this,
                Ref.ObjectRef<String>().apply { element = key }
            )
        )
    }

    /**
     * Returns false until setContentsDownloaded stores true for the test.
     */
    fun getContentsDownloaded(id_test: String): Boolean {
        val key = makeContentsDownloadedStatusKey(id_test)
        return ref.getBoolean(key, false)
    }

    override fun getContentsOverview(
        id_user: String,
        id_test: String,
        id_class: String?,
        id_task: String?,
        callback: BasicDataSource.Callback<BooksContentsOverViewResponse>
    ) {
        // Shares its key with purchaseContents and purchaseContentsDummy. After a purchase, a call
        // here without a task first delivers the stored purchase reply.
        val key = getContentsOverViewKey(id_test, id_task)

        val adapter: JsonAdapter<BooksContentsOverViewResponse> =
            moshi.adapter(BooksContentsOverViewResponse::class.java)
        val cache = ref.getString(key, "") ?: ""
        var cacheResponse: BooksContentsOverViewResponse? = null
        if (cache.isNotEmpty()) {
            try {
                LogUtils.TAG(this)
                adapter.fromJson(cache)?.let {
                    LogUtils.TAG(this)
                    cacheResponse = it
                    callback.onSuccess(it)
                }
            } catch (e: Exception) {
                LogUtils.TAG(this)
                e.localizedMessage
            }
        }
        booksApi.getContentsOverview(
            id_test,
            id_user,
            id_class,
            id_task
        ).enqueue(BookRepositoryContentsOverviewCallback(
            Ref.ObjectRef<BooksContentsOverViewResponse?>().apply { element = cacheResponse }, callback, adapter, this, key
        ))
    }

    override fun getContentsPartsSignedUrl(
        id_user: String,
        id_test: String,
        num_parts: List<Int>,
        callback: BasicDataSource.Callback<BooksContentsSolveType>
    ) {
        booksApi.getContentsPartsSignedUrl(ContentsPartsSignedUrlRequestData(id_test, num_parts))
            .enqueue(
                BookRepositoryContentsPartsSignedUrlCallback(
                    callback
                )
            )
    }

    override fun getContentsSignedUrl(
        id_user: String,
        id_test: String,
        solve_type: Int?,
        num_part: Int?,
        callback: BasicDataSource.Callback<BooksContentsSolveType>
    ) {
        booksApi.getContentsSignedUrl(id_test, id_user, solve_type, num_part).enqueue(
            BookRepositoryContentsSignedUrlCallback(
                callback
            )
        )
    }

    override fun getContentsSolve(
        id_user: String,
        id_test: String,
        solve_type: Int,
        id_class: String?,
        id_task: String?,
        callback: BasicDataSource.Callback<BooksContentsSolveResponse>
    ) {
        // Same key rule as getContentsBrief, with "getContentsSolve" in its place.
        // syncGetContentsSolveCache reads this entry.
        var key = "${sharedPrefix}_getContentsSolve_${id_test}_${solve_type}"
        id_task?.let {
            key = "${key}_$it"
        }

        val adapter: JsonAdapter<BooksContentsSolveResponse> =
            moshi.adapter(BooksContentsSolveResponse::class.java)
        val cache = ref.getString(key, "") ?: ""
        var cacheResponse: BooksContentsSolveResponse? = null
        if (cache.isNotEmpty()) {
            try {
                LogUtils.TAG(this)
                adapter.fromJson(cache)?.let {
                    LogUtils.TAG(this)
                    cacheResponse = it
                    callback.onSuccess(it)
                }
            } catch (e: Exception) {
                LogUtils.TAG(this)
                e.localizedMessage
            }
        }
        booksApi.getContentsSolve(
            id_test,
            id_user,
            solve_type,
            id_class,
            id_task
        ).enqueue(
            BookRepositoryContentsSolveCallback(
                Ref.ObjectRef<BooksContentsSolveResponse?>().apply { element = cacheResponse },
                callback,
                adapter,
                this,
                Ref.ObjectRef<String>().apply { element = key }
            )
        )
    }

    override fun getExamAvgScore(
        id_test: String,
        allowMultipleCallbacks: Boolean,
        callback: BasicDataSource.Callback<BookDetailAvgScoreResponse>
    ) {
        // Cached per test id. allowMultipleCallbacks goes to the callback object, while the cached
        // value is delivered here in either case.
        val key = "${sharedPrefix}_getExamAvgScore_$id_test"
        val adapter: JsonAdapter<BookDetailAvgScoreResponse> =
            moshi.adapter(BookDetailAvgScoreResponse::class.java)
        val cache = ref.getString(key, "") ?: ""
        var cacheResponse: BookDetailAvgScoreResponse? = null
        if (cache.isNotEmpty()) {
            try {
                LogUtils.TAG(this)
                adapter.fromJson(cache)?.let {
                    LogUtils.TAG(this)
                    cacheResponse = it
                    callback.onSuccess(it)
                }
            } catch (e: Exception) {
                LogUtils.TAG(this)
                e.localizedMessage
            }
        }

        booksApi.getExamAvgScore(id_test).enqueue(
            BookRepositoryExamAvgScoreCallback(
                Ref.ObjectRef<BookDetailAvgScoreResponse?>().apply { element = cacheResponse },
                callback,
                allowMultipleCallbacks,
                adapter,
                this,
                key
            )
        )
    }

    override fun getExamDetail(
        requestValues: GetExamDetailUseCase.RequestValues,
        callback: BasicDataSource.Callback<BookExamDetailResponse>
    ) {
        // The key holds only the test id and solve type, so streaming and non-streaming replies
        // share one entry.
        val key =
            "${sharedPrefix}_getExamDetail_${requestValues.id_test}_${requestValues.solve_type}"

        val adapter: JsonAdapter<BookExamDetailResponse> =
            moshi.adapter(BookExamDetailResponse::class.java)
        val cache = ref.getString(key, "") ?: ""
        var cacheResponse: BookExamDetailResponse? = null
        // The cache is offered only when is_streaming is 0. For any other value the caller waits
        // for the network, though the request is sent in both cases.
        if (requestValues.is_streaming == 0 && cache.isNotEmpty()) {
            try {
                adapter.fromJson(cache)?.let {
                    cacheResponse = it
                    callback.onSuccess(it)
                }
            } catch (e: Exception) {
                LogUtils.TAG(this)
                e.localizedMessage
            }
        }
        booksApi.getExamDetail(
            requestValues.id_test,
            requestValues.solve_type,
            requestValues.is_streaming
        ).enqueue(BookRepositoryExamDetailCallback(
            Ref.ObjectRef<BookExamDetailResponse?>().apply { element = cacheResponse }, callback, requestValues, adapter, this, key
        ))
    }

    fun getGson(): Gson = gson

    /**
     * Returns null when no entry exists or it cannot be parsed; parse errors are ignored without
     * logging.
     */
    fun getInformation(id_test: String): CachedTestInfomation? {
        val adapter: JsonAdapter<CachedTestInfomation> =
            moshi.adapter(CachedTestInfomation::class.java)

        val obj = ref.getString(testInformationKey(id_test), "") ?: ""
        if (obj.isNotEmpty()) {
            try {
                adapter.fromJson(obj)?.let {
                    return it
                }
            } catch (e: Exception) {
            }
        }

        return null
    }

    override fun getMarkSheetDownloaded(id_test: String): Boolean {
        val key = makeMarkSheetDownloadedStatusKey(id_test)
        return ref.getBoolean(key, false)
    }

    fun getMoshi(): Moshi = moshi

    override fun getPhonemeConfirmTest(
        id_user: String,
        phoneme_type: String,
        callback: BasicDataSource.Callback<BookPhonemeConfirmTestResponse>
    ) {
        booksApi.getPhonemeConfirmTest(id_user, phoneme_type).enqueue(
            BookRepositoryPhonemeConfirmTestCallback(
                callback
            )
        )
    }

    fun getUrlRef() = urlRef

    override fun getSearchTrend(
        langType: ContentsLangType,
        callback: BasicDataSource.Callback<BooksSearchTrendResponse>
    ) {
        // Cached per language type. The cached value goes both to the callback and to
        // SearchTrendCallback in a Ref.ObjectRef.
        val key = "${sharedPrefix}_getSearchTrend_${langType.rawValue}"

        val adapter: JsonAdapter<BooksSearchTrendResponse> =
            moshi.adapter(BooksSearchTrendResponse::class.java)
        val cache = ref.getString(key, "") ?: ""
        var cacheResponse: BooksSearchTrendResponse? = null
        if (cache.isNotEmpty()) {
            try {
                LogUtils.TAG(this)
                adapter.fromJson(cache)?.let {
                    LogUtils.TAG(this)
                    cacheResponse = it
                    callback.onSuccess(it)
                }
            } catch (e: Exception) {
                LogUtils.TAG(this)
                e.localizedMessage
            }
        }
        booksApi.getSearchTrend(langType.rawValue).enqueue(
            SearchTrendCallback(
                Ref.ObjectRef<BooksSearchTrendResponse>().apply { element = cacheResponse },
                callback,
                adapter,
                this,
                key
            )
        )
    }

    @Deprecated("Use findUpdatedStatus")
    override fun getUpdatedStatus(
        id_user: String,
        id_book: String,
        id_test_list: List<String>,
        isAccountRegistered: Boolean,
        callback: BasicDataSource.Callback<Boolean>
    ) {
        // For an unregistered account the method returns at once and the callback is never called.
        // Otherwise it works like findUpdatedStatus, reporting UNKNOWN for an unsuccessful reply,
        // a null body or a transport failure.
        if (isAccountRegistered.not()) {
            return
        }
        val latestUpdateAt = ref.getString(getBookAcquireLastUpdateAtKey(id_book), null)
        val contentLatestUpdateAt = ref.getString(getBookContentsStatusLastUpdateAtKey(id_book), null)
        LogUtils.TAG(this)
        booksApi.getUpdatedStatus(
            id_user,
            id_book,
            latestUpdateAt,
            contentLatestUpdateAt
        )
            .enqueue(object : Callback<BookStatusUpdatedResponse> {
                override fun onResponse(
                    call: Call<BookStatusUpdatedResponse>,
                    response: Response<BookStatusUpdatedResponse>
                ) {
                    val body = response.body()
                    if (response.isSuccessful && body != null) {
                        callback.onSuccess(updateLocalAcquireStatus(id_book, id_test_list, latestUpdateAt, contentLatestUpdateAt, body))
                    } else {
                        callback.onError(UseCaseErrorType.UNKNOWN)
                    }
                }

                override fun onFailure(
                    call: Call<BookStatusUpdatedResponse>,
                    t: Throwable
                ) {
                    callback.onError(UseCaseErrorType.UNKNOWN)
                }
            })
    }

    override fun purchaseContents(
        id_user: String,
        product_id: String,
        receipt: String,
        signature: String,
        id_test: String?
    ): Observable<BooksContentsOverViewResponse> {
        val data = BookPurchaseRequestData(
            id_user,
            receipt,
            product_id,
            signature
        )
        // Each purchase reply is stored as the contents overview for id_test under the no-task
        // key, so the next getContentsOverview for that test without a task delivers it from cache
        // first. With a null id_test nothing is cached.
        return booksApi.postBookContentsPurchase(data).subscribeOn(Schedulers.io()).doOnNext {
            val cacheString = getMoshi().adapter(BooksContentsOverViewResponse::class.java).toJson(it)
            id_test?.let { idTest ->
                val key = getContentsOverViewKey(idTest, null)
                ref.edit().putString(key, cacheString).apply()
            }
        }
    }

    override fun purchaseContentsDummy(
        id_user: String,
        id_test: String,
        product_id: String,
        callback: BasicDataSource.Callback<BooksContentsOverViewResponse>
    ) {
        val key = getContentsOverViewKey(id_test, null)
        val adapter: JsonAdapter<BooksContentsOverViewResponse> =
            moshi.adapter(BooksContentsOverViewResponse::class.java)
        // Caching of the reply is left to PurchaseContentsDummyCallback, which receives the
        // no-task overview key and the adapter.
        booksApi.purchaseContentsDummy(
            BookPurchaseDummyRequestData(
                id_user,
                id_test,
                "",
                product_id,
                ""
            )
        ).enqueue(
            PurchaseContentsDummyCallback(
                adapter,
                this,
                key,
                callback
            )
        )
    }

    override fun readBookContentsPartsSignedUrl(idTest: String, numPartList: List<Int>): Observable<BooksContentsSolveType> {
        // Returns the BooksApi Observable as it is, without a scheduler or caching.
        return booksApi.getBookContentsPartsSingedurl(ContentsPartsSignedUrlRequestData(idTest, numPartList))
    }

    override fun readBookMovieList(
        idUser: String,
        idBook: String,
        idTask: String?
    ): Observable<BookMovieListResponse> {
        // Each response is encoded with the nullable serializer and stored under
        // makeBookMovieListKey. An encoding or storage failure is only logged, and the response
        // still reaches the subscriber.
        return booksApi.getBookMovieList(idUser, idBook, idTask).subscribeOn(Schedulers.io()).doOnNext {
            try {
                val resultString =
                    json.encodeToString(BookMovieListResponse.serializer().nullable, it)
                ref.edit {
                    putString(makeBookMovieListKey(idUser, idBook, idTask), resultString)
                    apply()
                }
            } catch (e: Exception) {
                logError(e)
            }
        }
    }

    override fun readBookMovieListCache(
        idUser: String,
        idBook: String,
        idTask: String?
    ): Observable<BookMovieListResponse> {
        // Emits the stored list, or an error when the entry is missing or malformed; a missing
        // entry gives "", which cannot be decoded. The onComplete in finally follows onNext on
        // success, and the emitter ignores it after onError.
        return Observable.create { emitter ->
            try {
                val resultString = ref.getString(makeBookMovieListKey(idUser, idBook, idTask), "") ?: ""
                emitter.onNext(json.decodeFromString(BookMovieListResponse.serializer(), resultString))
            } catch (e: Exception) {
                logError(e)
                emitter.onError(e)
            } finally {
                emitter.onComplete()
            }
        }
    }

    override fun readBookMoviePhrase(
        idUser: String,
        uniqueKey: String,
        idTask: String?
    ): Observable<BookMoviePhraseResponse> {
        return booksApi.getBookMoviePhrase(idUser, uniqueKey, idTask)
    }

    override fun readContentsAll(
        idUser: String,
        idBook: String,
        idClass: String?,
        idTask: String?,
        isFourSkills: Boolean,
        idArticle: String?
    ): Observable<BooksContentsAllResponse> {
        // Observable counterpart of findContentsAll, using the same cache key. A null task is sent
        // to the server as null but keyed as "", matching syncGetContentsAllCache.
        val id_task = idTask?:""
        val key = getContentsAllKey(idBook, id_task, isFourSkills, idArticle)
        val adapter = moshi.adapter(BooksContentsAllResponse::class.java)
        // Emits the stored copy first, then stores and emits each network response. On a network
        // error the stored copy is returned instead, so a subscriber can receive the cached value
        // twice.
        return booksApi.getBookContentsAll2(idBook, idUser, idClass = idClass, idTask = idTask, isFourSkills = if(isFourSkills) 1 else 0, idArticle = idArticle)
            .doOnNext {
                try {
                    val cacheString = adapter.toJson(it)
                    ref.edit {
                        putString(key, cacheString)
                    }
                } catch (e: Exception) {
                    logError(e)
                }
            }
            // キャッシュがあれば先に流す
            .startWith(ObservableSource<BooksContentsAllResponse> { emitter ->
                try {
                    // Read at subscription time. A parse failure is only logged, so the network
                    // call still proceeds.
                    ref.getString(key, null)?.let {
                        val response = adapter.fromJson(it)
                        if (response != null) {
                            emitter.onNext(response)
                        }
                    }
                } catch (e: Exception) {
                    logError(e)
                }
                emitter.onComplete()
            })
            .onErrorReturn { throwable ->
                val value = ref.getString(key, "") ?: ""

                // With no stored value, fromJson("") throws, and a null parse result is turned
                // into the original error. In both cases the catch removes the key and rethrows
                // the original error, so an unreadable entry is cleared.
                try {
                    adapter.fromJson(value) ?: throw throwable
                } catch (e: Exception) {
                    logError(e)
                    ref.edit { remove(key) }
                    throw throwable
                }
            }
    }

    fun readFreeWritingRecognitionResult(
        idUser: String,
        idRecord: String?,
        idTest: String,
        numPart: Int,
        numQuestion: Int,
        idTask: String?
    ): Observable<BookRecognitionResultResponse> {
        return booksApi.getBookWritingRecognitionResult(idRecord, idTask, idTest, numPart, numQuestion)
    }

    override fun readTaskBookMovieList(idUser: String, idTask: String): Observable<BookMovieListResponse> {
        // Task-wide movie list: it sends a null book id and stores the result under
        // makeTaskBookMovieListKey for readTaskBookMovieListCache.
        return booksApi.getBookMovieList(idUser, null, idTask).subscribeOn(Schedulers.io()).doOnNext {
            try {
                val resultString =
                    json.encodeToString(BookMovieListResponse.serializer().nullable, it)
                ref.edit {
                    putString(makeTaskBookMovieListKey(idUser, idTask), resultString)
                    apply()
                }
            } catch (e: Exception) {
                logError(e)
            }
        }
    }

    fun readTaskBookMovieListCache(idUser: String, idTask: String): List<MovieTabGroup>? {
        // Returns only the tab list. A missing entry decodes from "" and fails with a
        // SerializationException, giving null; a stored JSON null also yields null. Only
        // SerializationException is caught.
        val resultString = ref.getString(makeTaskBookMovieListKey(idUser, idTask), "") ?: ""

        return try {
            json.decodeFromString(BookMovieListResponse.serializer().nullable, resultString)?.tab_list
        } catch (e: SerializationException) {
            null
        }
    }

    /**
     * Falls back to SpeedRate.default.rate when no value is stored, and turns the stored float
     * back into a SpeedRate with SpeedRate.fromRate. writeVideoSpeedRate stores speedRate.rate
     * under the same key.
     */
    fun readVideoSpeedRate(): SpeedRate =
        SpeedRate.fromRate(ref.getFloat(VIDEO_SPEED_RATE_KEY, SpeedRate.default.rate))

    override fun searchBooks(
        q: String,
        langType: ContentsLangType,
        callback: BasicDataSource.Callback<BooksSearchResponse>
    ) {
        LogUtils.TAG(this)
        langType.rawValue
        booksApi.searchBooks(q, langType.rawValue).enqueue(
            SearchBooksCallback(
                callback
            )
        )
    }

    override fun sendDictReadedTime(
        idUser: String,
        idBook: String,
        idWord: String,
        studyTimeSecond: Int
    ): Observable<SimpleResult> {
        // Reports the seconds studied for a dictionary word, subscribing on the io scheduler.
        return booksApi.sendDictReadedTime(
            SendDictReadedTime.Request(
                idUser,
                idBook,
                idWord,
                studyTimeSecond
            )
        ).subscribeOn(Schedulers.io())
    }

    /**
     * Stores the flag per audio id; clearAudioDownloadStatus removes all of these flags at once.
     */
    override fun setAudioDownloaded(id_audio: String, downloaded: Boolean) {
        val key = makeAudioDownloadedStatusKey(id_audio)
        ref.edit {
            putBoolean(key, downloaded)
        }
    }

    /**
     * Writes one history entry in a Realm transaction through SetBrowsingHistoryTransaction.
     * syncGetBrowsingHistories later returns the primary keys stored for a test.
     */
    override fun setBrowsingHistory(content: ContentsStatusViewModel) {

        val realm = Realm.getDefaultInstance()

        realm.executeTransaction(SetBrowsingHistoryTransaction(content))
        realm.close()
    }

    fun setContentsDownloaded(id_test: String, downloaded: Boolean) {
        val key = makeContentsDownloadedStatusKey(id_test)
        ref.edit {
            putBoolean(key, downloaded)
        }
    }


    override fun setDetailExamCache(
        id_test: String,
        solve_type: Int,
        callback: BasicDataSource.Callback<BookExamDetailResponse>
    ) {
        // Fetches the non-streaming exam detail (is_streaming 0) without reading the cache first.
        // DetailExamCacheCallback receives the same key that getExamDetail uses.
        val key = "${sharedPrefix}_getExamDetail_${id_test}_${solve_type}"
        val adapter: JsonAdapter<BookExamDetailResponse> =
            moshi.adapter(BookExamDetailResponse::class.java)
        booksApi.getExamDetail(id_test, solve_type, 0)
            .enqueue(DetailExamCacheCallback(
                adapter, this, key, callback
            ))
    }

    /**
     * Overwrites the entry keyed by info.id_test, so the last write for a test id wins.
     */
    fun setInformation(info: CachedTestInfomation) {
        val adapter: JsonAdapter<CachedTestInfomation> =
            moshi.adapter(CachedTestInfomation::class.java)
        val key = testInformationKey(info.id_test)
        val json = adapter.toJson(info)
        ref.edit().putString(key, json).apply()
    }

    override fun setMarkSheetDownloaded(id_test: String, downloaded: Boolean) {
        val key = makeMarkSheetDownloadedStatusKey(id_test)
        ref.edit {
            putBoolean(key, downloaded)
        }
    }

    override fun setTestGoal(
        id_test: String,
        ratio_goal: Int,
        deadline: Date,
        callback: BasicDataSource.Callback<SimpleResult>
    ) {
        // Stores the goal in a Realm transaction, then reports success. executeTransaction
        // rethrows a failure, so onSuccess is reached only after the write went through. The
        // callback runs on the caller's thread.
        val realm = Realm.getDefaultInstance()
        val testGoal = TestGoal().apply {
            this.id_test = id_test
            this.ratio_goal = ratio_goal
            this.deadline = deadline
        }
        realm.executeTransaction(SetTestGoalTransaction(testGoal))
        realm.close()
        callback.onSuccess(SimpleResult(true))
    }

    fun submitFreeWritingRecognition(
        idRecord: String
    ): Observable<SimpleResult> {
        // Sends only the record id; no scheduler is set here.
        return booksApi.postBookWritingRecognitionSubmit(BookWritingRecognitionSubmitRequest(
            idRecord
        ))
    }

    override fun syncGetContentsAllCache(
        id_book: String,
        id_class: String?,
        id_task: String?,
        isFourSkills: Boolean,
        id_article: String?
    ): BooksContentsAllResponse? {
        // Synchronous read of the findContentsAll entry, with a null task keyed as "". id_class is
        // not part of the key.
        val key = getContentsAllKey(id_book, id_task?:"", isFourSkills, id_article)
        val adapter: JsonAdapter<BooksContentsAllResponse> =
            moshi.adapter(BooksContentsAllResponse::class.java)
        val cache = ref.getString(key, "") ?: ""
        if (cache.isNotEmpty()) {
            try {
                adapter.fromJson(cache)?.let {
                    return it
                }
            } catch (e: Exception) {
                LogUtils.TAG(this)
                e.localizedMessage
            }
        }
        return null
    }

    override fun syncGetContentsOverviewCache(
        id_test: String,
        id_task: String?
    ): BooksContentsOverViewResponse? {
        // Synchronous read of the getContentsOverview entry; returns null for a missing or
        // unparsable value.
        val key = getContentsOverViewKey(id_test, id_task)

        val adapter: JsonAdapter<BooksContentsOverViewResponse> =
            moshi.adapter(BooksContentsOverViewResponse::class.java)
        val cache = ref.getString(key, "") ?: ""
        if (cache.isNotEmpty()) {
            try {
                LogUtils.TAG(this)
                adapter.fromJson(cache)?.let {
                    return it
                }
            } catch (e: Exception) {
                LogUtils.TAG(this)
                e.localizedMessage
            }
        }
        return null
    }

    override fun syncGetContentsAllWordCache(
        id_test: String,
        need_overview: Int,
        id_class: String?,
        id_task: String?
    ): BooksContentsSolveResponse? {
        // Must build the key exactly as getContentsAllWord does; id_class takes no part in it.
        var key = "${sharedPrefix}_getContentsAllWord_${id_test}_${need_overview}"
        if (id_task != null && id_task != "") {
            key = "${key}_$id_task"
        }

        val adapter: JsonAdapter<BooksContentsSolveResponse> =
            moshi.adapter(BooksContentsSolveResponse::class.java)
        val cache = ref.getString(key, "") ?: ""
        if (cache.isNotEmpty()) {
            try {
                LogUtils.TAG(this)
                adapter.fromJson(cache)?.let {
                    LogUtils.TAG(this)
                    return it
                }
            } catch (e: Exception) {
                LogUtils.TAG(this)
                e.localizedMessage
            }
        }
        return null
    }

    override fun syncGetContentsSolveCache(
        id_test: String,
        solve_type: Int,
        id_task: String?
    ): BooksContentsSolveResponse? {
        // Same key as getContentsSolve: a null task leaves the suffix out, while an empty one
        // appends "_".
        var key = "${sharedPrefix}_getContentsSolve_${id_test}_${solve_type}"
        id_task?.let {
            key = "${key}_$it"
        }

        val adapter: JsonAdapter<BooksContentsSolveResponse> =
            moshi.adapter(BooksContentsSolveResponse::class.java)
        val cache = ref.getString(key, "") ?: ""
        if (cache.isNotEmpty()) {
            try {
                adapter.fromJson(cache)?.let {
                    return it
                }
            } catch (e: Exception) {
                LogUtils.TAG(this)
                e.localizedMessage
            }
        }
        return null
    }

    override fun syncSaveSoundUrls(
        id_book: String,
        id_test: String,
        solve_type: Int,
        sections: List<ExamSection>
    ): Boolean {
        // Flattens every section's parts into one URL list, skipping null or empty URLs. It stores
        // the list under the same urlRef key as syncSavePartSoundUrls, so whichever runs last
        // wins. Always returns true.
        val sounds = arrayListOf<String>()
        for (section in sections) {
            for (part in section.part_list) {
                val url = part.sound_file_url
                if (url.isNullOrEmpty()) continue

                sounds.add(url)
            }
        }

        val json = gson.toJson(sounds)

        val key = getSoundUrlKey(id_book, id_test, solve_type)
        urlRef.edit().putString(key, json).apply()
        LogUtils.TAG(this)
        return true
    }

    override fun syncGetTestGoal(id_test: String): TestGoalEntity? {
        val realm = Realm.getDefaultInstance()
        // Looks up the first TestGoal for the test and converts it to an entity before Realm is
        // closed, because a managed object cannot be read after close.
        val testGoal = realm.where(TestGoal::class.java).equalTo("id_test", id_test).findFirst()
        val result = testGoal?.convertToEntity()
        realm.close()
        return result
    }

    override fun syncGetBrowsingHistories(id_test: String): MutableMap<String, Boolean> {
        val realm = Realm.getDefaultInstance()
        // Builds a map from the primary key of each of the test's browsing history rows to true;
        // an unknown test gives an empty map. The map is filled before Realm is closed, since the
        // query results are unusable afterwards.
        val models = realm.where(ContentsBrowsingHistory::class.java)
            .equalTo("id_test", id_test).findAll()
        val histories = hashMapOf<String, Boolean>()
        for (model in models) {
            histories[model.primary_key] = true
        }
        realm.close()
        return histories
    }

    override fun writeBookMoviePosition(
        idUser: String,
        idTest: String,
        watchLogKey: String,
        position: Float
    ): Observable<BookMoviePositionResponse> {
        // Forwards the position report without a scheduler, so the caller chooses the thread.
        return booksApi.postBookMoviePosition(BookMoviePositionRequest(
            idUser, idTest, watchLogKey, position
        ))
    }

    override fun writeFreeWritingRecognition(
        idRecord: String?,
        answer: String,
        idTest: String,
        numPart: Int,
        numQuestion: Int,
        idTask: String,
        idClass: String,
        idUser: String,
        reWriteSourceIdRecord: String?
    ): Observable<BookWritingRecognitionResult> {
        return booksApi.postBookWritingRecognition(
            BookWritingRecognitionRequest(
                idRecord,
                idTask,
                idTest,
                numPart,
                numQuestion,
                reWriteSourceIdRecord,
                answer
            )
        )
    }

    fun writeVideoSpeedRate(speedRate: SpeedRate) {
        ref.edit().putFloat(VIDEO_SPEED_RATE_KEY, speedRate.rate).apply()
    }

    override fun writeWritingAnswerForGrading(
        id_record: String,
        writing_result: BookWritingCopyGradingRequest.BookWritingResult,
        id_test: String,
        num_part: Int,
        num_question: Int,
        id_task: String,
        id_class: String,
        id_user: String
    ): Observable<BookWritingCopyGradingResponse> {
        // Sends the copy-writing result for grading on the io scheduler; nothing is cached.
        return booksApi.postBookWritingCopyGrading(
            BookWritingCopyGradingRequest(
                id_record,
                writing_result,
                id_test,
                num_part,
                num_question,
                id_task,
                id_class,
                id_user
            )
        ).subscribeOn(Schedulers.io())
    }

    override fun createBooksContentsTreeTopCache(tree: BooksContentsTreeTopResponse?) {
        // Encodes the tree with kotlinx json and stores it in urlRef. A null tree or an encoding
        // failure stores null, which removes the previous snapshot.
        val cacheString = tree?.let {
            try {
                json.encodeToString(it)
            } catch (e: SerializationException) {
                null
            }
        }
        urlRef.edit().putString(generateBooksContentsTreeTopCacheKey(), cacheString).apply()
    }

    private fun generateBooksContentsTreeTopCacheKey(): String{
        // Fixed key, so only one tree top is kept whatever test it came from.
        return "book/contents/tree/top"
    }

    // next_offset がある限り再帰的に取得して単語リストを結合する
    private fun recurseFindBookQuestionWordAll(
            id: String,
            isBook: Boolean,
            id_user: String,
            offset_word: Int = 0,
            idTest: String? = null,
            previous: BookQuestionWordAllResponse? = null
    ): Observable<BookQuestionWordAllResponse> {
        // Each level requests one page starting at offset_word. When the reply has a next_offset,
        // the next level is requested with that offset and this reply as its previous. The
        // combined result coming back up is then merged with this level's previous through
        // merge_word_list. The last page is merged with its previous directly. For example, pages
        // at 0 and 50 give merge_word_list(null, merge_word_list(page0, page50)). A next_offset
        // that never becomes null keeps requesting.
        val apiCall = FindBookQuestionWordAllApiCall(isBook, this, id_user, id, offset_word, idTest)
        val o = apiCall().subscribeOn(Schedulers.io())
        return o.flatMap {
            val next_offset = it.next_offset
            if (next_offset != null) {
                recurseFindBookQuestionWordAll(id, isBook, id_user, next_offset, idTest, it)
                        .map { prev ->
                            merge_word_list(previous, prev)
                        }
            } else {
                Observable.just(merge_word_list(previous, it))
            }
        }
    }

    private fun updateLocalAcquireStatus(
        id_book: String,
        id_test_list: List<String>,
        acquire_last_update_at_str: String?,
        content_last_update_at_str: String?,
        res: BookStatusUpdatedResponse
    ): Boolean {
        // Reconciles the server's acquire and contents status lists with the Realm rows for the
        // given tests. It returns whether any row was added, updated or deleted. Both local sets
        // are loaded into maps keyed by primary_key, so each server entry is matched by a map
        // lookup.
        val realm = Realm.getDefaultInstance()

        // 購入
        val localAcquireStatus =
            realm.where(AcquiredStatus::class.java).`in`("id_test", id_test_list.toTypedArray())
                .findAll()
        val localAcquireStatusValues = mutableMapOf<String, AcquiredStatus>()
        for (status in localAcquireStatus) {
            localAcquireStatusValues[status.primary_key] = status
        }

        // compose
        val localContentsStatus =
            realm.where(ContentsQuestionStatus::class.java).`in`(
                "id_test",
                id_test_list.toTypedArray()
            )
                .findAll()
        val localContentsStatusValues = mutableMapOf<String, ContentsQuestionStatus>()
        for (status in localContentsStatus) {
            localContentsStatusValues[status.primary_key] = status
        }

        // 購入更新
        val acquire_last_update_at =
            CommonUtils.convertStringToDate(acquire_last_update_at_str ?: "")?.time?.div(1000) ?: 0
        // The stored timestamp string is converted to Unix seconds; null or unparsable text gives
        // 0. The running maximum starts there and rises with each considered server entry.
        var acquire_last_update_at_local = acquire_last_update_at
        val addOrUpdateModels = arrayListOf<AcquiredStatus>()
        val deleteModels = arrayListOf<AcquiredStatus>()
        // Server entries for tests outside id_test_list are ignored entirely, including for the
        // timestamp. A known row is touched only when the server copy is strictly newer: it is
        // deleted if is_delete is 1, otherwise replaced. An unknown row is added only when
        // is_delete is 0; a delete for a row not held locally is dropped.
        for (status in res.acquire_status_list) {
            if (id_test_list.contains(status.id_test).not()) {
                continue
            }

            val model = status.convertToRealmModel()
            val localModel = localAcquireStatusValues[model.primary_key]
            if (localModel != null) {
                if (model.update_at_unix > localModel.update_at_unix) {
                    if (status.is_delete == 1) {
                        deleteModels.add(localModel)
                    } else {
                        addOrUpdateModels.add(model)
                    }
                }
            } else if (status.is_delete == 0) {
                addOrUpdateModels.add(model)
            }

            // Every considered entry raises the maximum, even one that was older than the local
            // row and so was skipped. For example, stored time 1000 with entries at 1200 and 900
            // leaves 1200.
            if (model.update_at_unix > acquire_last_update_at_local)
                acquire_last_update_at_local = model.update_at_unix
        }

        // compose更新
        val content_last_update_at =
            CommonUtils.convertStringToDate(content_last_update_at_str ?: "")?.time?.div(1000) ?: 0
        var content_last_update_at_local = content_last_update_at
        val addOrUpdateContentModels = arrayListOf<ContentsQuestionStatus>()
        val deleteContentModels = arrayListOf<ContentsQuestionStatus>()
        // Same rules as the acquire loop, applied to ContentsQuestionStatus rows and the contents
        // timestamp.
        res.content_status_list.forEach { status ->
            if (id_test_list.contains(status.id_test).not()) {
                return@forEach
            }

            val model = status.convertToRealmModel()
            val localModel = localContentsStatusValues[model.primary_key]
            if (localModel != null) {
                if (model.update_at_unix > localModel.update_at_unix) {
                    if (status.is_delete == 1) {
                        deleteContentModels.add(localModel)
                    } else {
                        addOrUpdateContentModels.add(model)
                    }
                }
            } else if (status.is_delete == 0) {
                addOrUpdateContentModels.add(model)
            }

            if (model.update_at_unix > content_last_update_at_local)
                content_last_update_at_local = model.update_at_unix
        }

        // 変更があったかどうかの判定
        val hasChanged = addOrUpdateContentModels.isNotEmpty() or
                addOrUpdateModels.isNotEmpty() or
                deleteContentModels.isNotEmpty() or
                deleteModels.isNotEmpty()

        // One transaction applies the upserts first, then the deletes by primary key. Nothing is
        // written when every list is empty.
        if (hasChanged) {
            realm.executeTransaction {
                if (addOrUpdateContentModels.isNotEmpty()) {
                    it.copyToRealmOrUpdate(addOrUpdateContentModels)
                }
                if (addOrUpdateModels.isNotEmpty()) {
                    it.copyToRealmOrUpdate(addOrUpdateModels)
                }
                if (deleteContentModels.isNotEmpty()) {
                    it.where(ContentsQuestionStatus::class.java).`in`(
                        "primary_key",
                        deleteContentModels.map { it.primary_key }.toTypedArray()
                    ).findAll()?.deleteAllFromRealm()
                }
                if (deleteModels.isNotEmpty()) {
                    it.where(AcquiredStatus::class.java)
                        .`in`("primary_key", deleteModels.map { it.primary_key }.toTypedArray())
                        .findAll()?.deleteAllFromRealm()
                }
            }
        }
        realm.close()

        // The newest seconds value is multiplied by 1000 for Date and saved as a date string, even
        // when hasChanged is false. The next status request therefore starts from the latest time
        // seen. A value of 0 means there was no stored time and no entries, and leaves the key
        // untouched.
        if (acquire_last_update_at_local > 0) {
            val date = Date(acquire_last_update_at_local * 1000)
            val date_str = CommonUtils.convertDateToString(date)
            ref.edit()
                .putString(getBookAcquireLastUpdateAtKey(id_book), date_str)
                .apply()
        }
        if (content_last_update_at_local > 0) {
            val date = Date(content_last_update_at_local * 1000)
            val date_str = CommonUtils.convertDateToString(date)
            ref.edit()
                .putString(getBookContentsStatusLastUpdateAtKey(id_book), date_str)
                .apply()
        }
        return hasChanged
    }

}
