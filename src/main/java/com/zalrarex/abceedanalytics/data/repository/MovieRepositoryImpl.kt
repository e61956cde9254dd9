/*
 * Keeps a video player's settings and watch state in SharedPreferences, syncs phrase bookmarks
 * between a local Realm store and the server, and forwards most other calls to the injected APIs.
 * Watch-log calls block on Retrofit's execute() and keep the current server log key in
 * preferences, so any new log first removes the one before it. Stream reads pair the server's
 * chapters with local bookmarks, push newer local changes to the server, store newer server state
 * locally, and return chapters with local edits merged in. Bookmark API calls are fire-and-forget,
 * and their subscriptions are kept in one CompositeDisposable.
 */
package com.zalrarex.abceedanalytics.data.repository

import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.Response
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import android.content.SharedPreferences
import androidx.core.content.edit
import io.reactivex.rxjava3.core.Observable
import com.zalrarex.abceedanalytics.data.network.BooksApi
import com.zalrarex.abceedanalytics.data.network.IntroductionsApi
import com.zalrarex.abceedanalytics.data.network.MovieApi
import com.zalrarex.abceedanalytics.domain.entity.api.book.movie.BookMoviePhraseResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.movie.SizeClass
import com.zalrarex.abceedanalytics.domain.entity.api.introductions.IntroductionInfoResponse
import com.zalrarex.abceedanalytics.domain.entity.api.introductions.IntroductionsForVideoResponse
import com.zalrarex.abceedanalytics.domain.entity.api.movie.AiExplanationBugReportRequest
import com.zalrarex.abceedanalytics.domain.entity.api.movie.AiExplanationBugReportResponse
import com.zalrarex.abceedanalytics.domain.entity.api.movie.AiExplanationPostResponse
import com.zalrarex.abceedanalytics.domain.entity.api.movie.AiExplanationRequest
import com.zalrarex.abceedanalytics.domain.entity.api.movie.AiExplanationResponse
import com.zalrarex.abceedanalytics.domain.entity.api.movie.DramaSeasonsResponse
import com.zalrarex.abceedanalytics.domain.entity.api.movie.LearningRange
import com.zalrarex.abceedanalytics.domain.entity.api.movie.MovieBookmarksRequest
import com.zalrarex.abceedanalytics.domain.entity.api.movie.MoviesResponse
import com.zalrarex.abceedanalytics.domain.entity.api.movie.PhraseLearningProgressMovieLevelSummaryResource
import com.zalrarex.abceedanalytics.domain.entity.api.movie.PhraseLearningProgressSeasonLevelSummaryResource
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoSceneListResponse
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoWatchLogsRequest
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoWatchLogsResponse
import com.zalrarex.abceedanalytics.domain.entity.api.v1.movies.AudioLanguageType
import com.zalrarex.abceedanalytics.domain.entity.api.v1.movies.Chapter
import com.zalrarex.abceedanalytics.domain.entity.api.v1.movies.MoviesPhraseLearningResponse
import com.zalrarex.abceedanalytics.domain.entity.api.v1.movies.VideoStream
import com.zalrarex.abceedanalytics.domain.entity.api.v1.videos.VideoDownloadLogsRequest
import com.zalrarex.abceedanalytics.domain.entity.api.v1.videos.VideosRecordsResponse
import com.zalrarex.abceedanalytics.domain.entity.api.v1.videos.VideosResponse
import com.zalrarex.abceedanalytics.domain.entity.api.v1.videos.VideosSort
import com.zalrarex.abceedanalytics.domain.entity.realm.movie.MovieBookmark
import com.zalrarex.abceedanalytics.domain.usecase.video.DownloadCondition
import com.zalrarex.abceedanalytics.domain.usecase.video.MovieQuality
import com.zalrarex.abceedanalytics.domain.usecase.video.StreamingCondition
import com.zalrarex.abceedanalytics.domain.value.VideoSubtitleFontSize
import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideoGenresResponse
import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideosTopResponse
import com.zalrarex.abceedanalytics.ui.view.SubtitleMode
import com.zalrarex.abceedanalytics.utils.extension.logError
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.realm.Realm
import io.reactivex.rxjava3.kotlin.addTo
import java.util.Date

/**
 * Implements MovieRepository. Settings are stored as JSON strings under the companion's keys, and
 * a missing value (or, for the two condition reads, an undecodable one) falls back to a fixed
 * default rather than failing.
 */
@Suppress("TooManyFunctions")
class MovieRepositoryImpl(
    private val ref: SharedPreferences,
    private val json: Json,
    private val movieApi: MovieApi,
    private val booksApi: BooksApi,
    private val introductionsApi: IntroductionsApi,
) : MovieRepository {
    /**
     * Holds the subscriptions of bookmark POST and DELETE calls started inside this class, so that
     * callers get no Observable back for them.
     */
    private val disposables = CompositeDisposable()

    /**
     * Runs the DELETE synchronously on the calling thread. It clears the stored key only after a
     * 2xx reply, so a failed delete leaves the old key stored and it is retried on the next write
     * or update.
     */
    private fun syncDeleteVideoWatchLogs(watchLogKey: String): Response<Unit> {
        return movieApi.syncDeleteVideoWatchLogs(watchLogKey).execute().apply {
            if (isSuccessful) {
                updatePlayingWatchLogKey(null)
            }
        }
    }

    /**
     * Returns the server key of the watch log this device last created or updated, or null once it
     * has been deleted or was never set.
     */
    private fun readPlayingWatchLogKey(): String? {
        return ref.getString(KEY_PLAYING_WATCH_LOG_KEY, null)
    }

    /**
     * Passing null stores a null string, which makes readPlayingWatchLogKey return null
     * afterwards.
     */
    private fun updatePlayingWatchLogKey(watchLogKey: String?) {
        ref.edit {
            putString(KEY_PLAYING_WATCH_LOG_KEY, watchLogKey)
            apply()
        }
    }

    /**
     * Removes a different, older log before switching to the given key. For example, with "A"
     * stored, updateWatchLogKey("B") deletes A, then PUTs B. With "B" already stored, the delete
     * is skipped. Both network calls block, so this must not run on the main thread.
     */
    override fun updateWatchLogKey(watchLogKey: String): Response<VideoWatchLogsResponse> {
        (readPlayingWatchLogKey())?.takeIf { it != watchLogKey }?.let {
            // The result of the delete is not checked, so the PUT below runs even if the old log
            // could not be removed.
            syncDeleteVideoWatchLogs(it)
        }
        // The key stored afterwards is the one the server returns in the body, not the argument. A
        // successful reply with no body stores null.
        return movieApi.putVideoWatchLogs(watchLogKey)
            .execute()
            .apply {
                if (isSuccessful) {
                    // Stored only on success, so a failed PUT keeps whatever key the delete step
                    // left, which is null if that delete succeeded.
                    updatePlayingWatchLogKey(body()?.watch_log_key)
                }
            }
    }

    /**
     * The stored key is cleared on each emitted item, whichever key was deleted, and only once a
     * subscriber drives the call.
     */
    override fun deleteVideoWatchLogs(watchLogKey: String): Observable<Unit> {
        return movieApi.deleteVideoWatchLogs(watchLogKey)
            .doOnNext { updatePlayingWatchLogKey(null) }
    }

    /**
     * Like deleteVideoWatchLogs, this drops the stored key as soon as the server reports that the
     * oldest log was removed.
     */
    override fun deleteOldestVideoWatchLogs(): Observable<Unit> {
        return movieApi.deleteVideoWatchLogsOldest()
            .doOnNext { updatePlayingWatchLogKey(null) }
    }

    /**
     * Unlike updateWatchLogKey, this deletes any stored key, even one equal to the new log, before
     * POSTing a new log for the test. Both calls block the calling thread.
     */
    override fun writeVideoWatchLogs(idTest: String): Response<VideoWatchLogsResponse> {
        // 再生ログ登録時に、対象の KEY が設定済みの場合、その KEY で削除する
        (readPlayingWatchLogKey())?.let {
            syncDeleteVideoWatchLogs(it)
        }
        return movieApi.postVideoWatchLogs(VideoWatchLogsRequest(idTest))
            .execute()
            .apply {
                if (isSuccessful) {
                    // Remembers the newly created log, so the next write or update can delete it
                    // first.
                    updatePlayingWatchLogKey(body()?.watch_log_key)
                }
            }
    }

    /**
     * Pass-through; the request takes the device id first and the test id second.
     */
    override fun createVideoDownloadLogs(idTest: String, deviceId: String): Observable<Unit> {
        return movieApi.postVideoDownloadLogs(VideoDownloadLogsRequest(deviceId, idTest))
    }

    /**
     * Defaults to false, so the onboarding counts as not yet shown until
     * updateIsAlreadyShown(true) is called.
     */
    override fun readIsAlreadyShownOnboard(): Boolean {
        return ref.getBoolean(KEY_IS_ALREADY_SHOWN, false)
    }

    override fun updateIsAlreadyShown(isAlreadyShown: Boolean) {
        ref.edit {
            putBoolean(KEY_IS_ALREADY_SHOWN, isAlreadyShown)
            apply()
        }
    }

    /**
     * The stored value is JSON from writeAudioLanguageType. A missing key or a JSON null both give
     * AudioLanguageType.default.
     */
    override fun readAudioLanguageType(): AudioLanguageType {
        ref.getString(KEY_AUDIO_LANG_TYPE, null)?.let {
            json.decodeFromString<AudioLanguageType?>(it)?.let { type ->
                return type
            }
        }
        return AudioLanguageType.default
    }

    /**
     * Written through androidx edit, which applies the change asynchronously by default.
     */
    override fun writeAudioLanguageType(languageType: AudioLanguageType) {
        ref.edit {
            putString(KEY_AUDIO_LANG_TYPE, json.encodeToString(languageType))
        }
    }

    /**
     * Same decode-or-default pattern as the audio language, using SpeedRate.default.
     */
    override fun readVideoSpeedRate(): SpeedRate {
        ref.getString(KEY_VIDEO_SPEED_RATE, null)?.let {
            json.decodeFromString<SpeedRate?>(it)?.let { type ->
                return type
            }
        }
        return SpeedRate.default
    }

    override fun writeVideoSpeedRate(rate: SpeedRate) {
        ref.edit {
            putString(KEY_VIDEO_SPEED_RATE, json.encodeToString(rate))
        }
    }

    /**
     * Same decode-or-default pattern, using VideoSubtitleFontSize.default.
     */
    override fun readVideoSubtitleFontSize(): VideoSubtitleFontSize {
        ref.getString(KEY_VIDEO_SUBTITLE_FONT_SIZE, null)?.let {
            json.decodeFromString<VideoSubtitleFontSize?>(it)?.let { type ->
                return type
            }
        }
        return VideoSubtitleFontSize.default
    }

    override fun writeVideoSubtitleFontSize(fontSize: VideoSubtitleFontSize) {
        ref.edit {
            putString(KEY_VIDEO_SUBTITLE_FONT_SIZE, json.encodeToString(fontSize))
        }
    }

    /**
     * Same decode-or-default pattern, using SubtitleMode.default.
     */
    override fun readVideoSubtitleMode(): SubtitleMode {
        ref.getString(KEY_VIDEO_SUBTITLE_MODE, null)?.let {
            json.decodeFromString<SubtitleMode?>(it)?.let { subtitleMode ->
                return subtitleMode
            }
        }
        return SubtitleMode.default
    }

    override fun writeVideoSubtitleMode(mode: SubtitleMode) {
        ref.edit {
            putString(KEY_VIDEO_SUBTITLE_MODE, json.encodeToString(mode))
        }
    }

    override fun readVideoGenre(): Observable<VideoGenresResponse> {
        return movieApi.getVideoGenres()
    }

    /**
     * idUser is not sent; the request is subscribed on the IO scheduler.
     */
    override fun readVideoTop(idUser: String): Observable<VideosTopResponse> {
        return movieApi.getVideoTop()
            .subscribeOn(Schedulers.io())
    }

    /**
     * Subscribed on Schedulers.io(), so callers need only choose where to observe.
     */
    override fun readMovie(idBook: String): Observable<MoviesResponse> {
        return movieApi.getMovies(idBook)
            .subscribeOn(Schedulers.io())
    }

    override fun readDrama(idBook: String): Observable<DramaSeasonsResponse> {
        return movieApi.getDramaSeasons(idBook)
            .subscribeOn(Schedulers.io())
    }

    /**
     * Unlike readMovie, no scheduler is set here, so the call runs on whatever thread subscribes.
     */
    override fun readMoviePhraseLearning(idTest: String): Observable<MoviesPhraseLearningResponse> {
        return movieApi.getMoviesPhraseLearning(idTest)
    }

    override fun readAiExplanation(phraseUniqueId: Int): Observable<AiExplanationResponse> {
        return movieApi.getVideoPhrasePhraseUniqueKeyAiExplanation(phraseUniqueId)
    }

    override fun writeAiExplanation(phraseUniqueId: Int, text: String): Observable<AiExplanationPostResponse> {
        return movieApi.postVideoPhrasePhraseUniqueKeyAiExplanation(phraseUniqueId, AiExplanationRequest(text))
    }

    override fun writeAiExplanationBugReport(
        phraseUniqueId: Int,
        messageUniqueId: Int,
        content: String,
        email: String?,
    ): Observable<AiExplanationBugReportResponse> {
        // Email goes first and may be null, so a report can be sent without contact details.
        val request = AiExplanationBugReportRequest(email, content)
        return movieApi.postVideoPhrasePhraseUniqueKeyAiExplanationBugReports(phraseUniqueId, messageUniqueId, request)
    }

    /**
     * idTask is nullable and passed through unchanged.
     */
    override fun readBookMoviePhrase(idUser: String, uniqueKey: String, idTask: String?): Observable<BookMoviePhraseResponse> {
        return booksApi.getBookMoviePhrase(idUser, uniqueKey, idTask)
    }

    override fun readMovieSceneList(idBook: String): Observable<VideoSceneListResponse> {
        return movieApi.getScenesFromMovie(idBook)
    }

    /**
     * Records the removal locally first as a false bookmark stamped with the current time, so
     * later merges treat it as newer than the server's copy until the server catches up.
     */
    override fun deleteMovieBookmark(idUser: String, movieUniqueKey: String, phraseUniqueKey: String) {
        // use closes the Realm instance even if the transaction throws, and insertOrUpdate
        // replaces any existing row for the same primary key.
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction {
            val updateAt = Date()
            val movieBookmark = MovieBookmark(
                idUser,
                phraseUniqueKey,
                movieUniqueKey,
                false,
                updateAt,
            )
            it.insertOrUpdate(movieBookmark)
        } }
        // Runs in the background with no result for the caller. A failure is only logged, and the
        // local row stays at false, so the next stream sync sends the DELETE again if the server
        // timestamp is still older.
        movieApi.deleteMovieBookmarks(MovieBookmarksRequest(idUser, listOf(phraseUniqueKey)))
            .subscribe({ /* 成功した場合 */ }, { logError(it) })
            .addTo(disposables)
    }

    /**
     * Mirrors deleteMovieBookmark, but stores true and POSTs to the server, so the local state
     * wins in mergeBookmark until the server's timestamp catches up.
     */
    override fun updateMovieBookmark(idUser: String, movieUniqueKey: String, phraseUniqueKey: String) {
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction {
            val updateAt = Date()
            val movieBookmark = MovieBookmark(
                idUser,
                phraseUniqueKey,
                movieUniqueKey,
                true,
                updateAt,
            )
            it.insertOrUpdate(movieBookmark)
        } }
        movieApi.postMovieBookmarks(MovieBookmarksRequest(idUser, listOf(phraseUniqueKey)))
            .subscribe({ /* 成功した場合 */ }, { logError(it) })
            .addTo(disposables)
    }

    /**
     * A null sort sends a null parameter; otherwise its rawValue is sent.
     */
    override fun readSearchVideos(keyword: String?, genre: String?, sort: VideosSort?): Observable<VideosResponse> {
        return movieApi.getVideos(keyword, genre, sort?.rawValue)
            .subscribeOn(Schedulers.io())
    }

    /**
     * Observable.create defers the read until subscription, so each subscriber sees the value
     * stored at that moment. It emits exactly one item and then completes.
     */
    override fun readDownloadCondition(): Observable<DownloadCondition> {
        return Observable.create {
            val jsonStr = ref.getString(genDlConditionKey(), null)
            val jsonType = if (jsonStr != null) {
                try {
                    json.decodeFromString<DownloadCondition?>(jsonStr)
                } catch (e: SerializationException) {
                    null
                }
            } else {
                null
            }
            // Default used when nothing valid is stored: false, false and the large size class.
            val type = jsonType ?: DownloadCondition(
                false,
                false,
                SizeClass.large,
            )
            it.onNext(type)
            it.onComplete()
        }
    }

    /**
     * Writes the whole condition as one JSON string, replacing any earlier value.
     */
    override fun writeDownloadCondition(cond: DownloadCondition) {
        ref.edit {
            val key = genDlConditionKey()
            val value = json.encodeToString(cond)
            putString(key, value)
            apply()
        }
    }

    /**
     * Works like readDownloadCondition: a deferred single emission, with a malformed stored value
     * treated as absent.
     */
    override fun readStreamingCondition(): Observable<StreamingCondition> {
        return Observable.create {
            val jsonStr = ref.getString(genStreamingConditionKey(), null)
            val jsonType = if (jsonStr != null) {
                try {
                    json.decodeFromString<StreamingCondition?>(jsonStr)
                } catch (e: SerializationException) {
                    null
                }
            } else {
                null
            }
            // Default: Auto, Auto and Medium quality, in the constructor's parameter order.
            val type = jsonType ?: StreamingCondition(
                MovieQuality.Auto,
                MovieQuality.Auto,
                MovieQuality.Medium,
            )
            it.onNext(type)
            it.onComplete()
        }
    }

    override fun writeStreamingCondition(cond: StreamingCondition) {
        ref.edit {
            val key = genStreamingConditionKey()
            val value = json.encodeToString(cond)
            putString(key, value)
            apply()
        }
    }

    /**
     * Fetches the stream, reads local bookmarks for the same key, syncs both sides, then returns
     * the server response with its chapters rewritten by mergeBookmark. The local list is read
     * after the response arrives, on the thread that emits it.
     */
    override fun readMovieStream(idUser: String, uniqueKey: String): Observable<VideoStream.MovieStream> {
        return movieApi.getMoviesStream(uniqueKey)
            .map { it to readMovieBookmarkList(idUser, uniqueKey) }
            .doOnNext { (res, myBookmarkList) ->
                syncMovieBookmark(idUser, uniqueKey, res.chapters, myBookmarkList)
            }
            .map { (res, myBookmarkList) ->
                val chapters = mergeBookmark(res.chapters, myBookmarkList)
                // Only the chapters are replaced; every other field of the response is kept as the
                // server sent it.
                res.copy(chapters = chapters)
            }
    }

    /**
     * Same pipeline as readMovieStream, but keyed by the episode key, which is stored as the
     * bookmark's movie_unique_key.
     */
    override fun readDramaEpisodeStream(idUser: String, episodeKey: String): Observable<VideoStream.DramaStream> {
        return movieApi.getDramaEpisodesStream(episodeKey)
            .map { it to readMovieBookmarkList(idUser, episodeKey) }
            .doOnNext { (res, myBookmarkList) ->
                syncMovieBookmark(idUser, episodeKey, res.chapters, myBookmarkList)
            }
            .map { (res, myBookmarkList) ->
                val chapters = mergeBookmark(res.chapters, myBookmarkList)
                res.copy(chapters = chapters)
            }
    }

    /**
     * Filters by both user and movie key. copyFromRealm detaches the results, so the list stays
     * usable after the Realm is closed. If nothing matches, it returns an empty list.
     */
    override fun readMovieBookmarkList(
        idUser: String,
        movieUniqueKey: String,
    ): List<MovieBookmark> {
        var bookmarkList = listOf<MovieBookmark>()
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction {
            bookmarkList = it.copyFromRealm(it.where(MovieBookmark::class.java)
                .equalTo(MovieBookmark::id_user.name, idUser)
                .equalTo(MovieBookmark::movie_unique_key.name, movieUniqueKey)
                .findAll())
        } }
        return bookmarkList
    }

    override fun readIntroductionsForVideoTop(): Observable<IntroductionsForVideoResponse> {
        return introductionsApi.getIntroductionsVideos()
    }

    override fun readVideoIntroductionInfo(idIntroduction: String): Observable<IntroductionInfoResponse> {
        return introductionsApi.getIntroductionsInfo(idIntroduction)
    }

    override fun readDramaSeasonPhraseLearningProgressAcquireRateList(
        idBook: String,
        range: LearningRange,
    ): Observable<List<PhraseLearningProgressSeasonLevelSummaryResource>> {
        return movieApi.getDramaSeasonPhraseLearningProgressAcquireRates(idBook, range)
    }

    /**
     * Unlike the drama variant, this takes no learning range.
     */
    override fun readMoviePhraseLearningProgressAcquireRateList(idBook: String): Observable<List<PhraseLearningProgressMovieLevelSummaryResource>> {
        return movieApi.getMoviesPhraseLearningProgressAcquireRates(idBook)
    }

    /**
     * offset is passed through for paging, and the call is subscribed on the IO scheduler.
     */
    override fun readLearningRecords(idBook: String, offset: Int): Observable<VideosRecordsResponse> {
        return movieApi.getVideosLearningRecords(idBook, offset)
            .subscribeOn(Schedulers.io())
    }

    /**
     * ローカルの bookmark の方が新しいフレーズは、
     * bookmark 情報をローカルの内容で上書きする
     */
    private fun mergeBookmark(chapterList: List<Chapter>, bookmarkList: List<MovieBookmark>): List<Chapter> {
        // If two local bookmarks share a phrase key, associateBy keeps the last one.
        val bookmarkMap = bookmarkList.associateBy { it.phrase_unique_key }
        return chapterList.map { chapter ->
            val phraseKeys = chapter.phrases.map { it.phrase_key }
            // Chapters with no phrases, or none that have a local bookmark, are returned as the
            // same object, with no copying.
            if (phraseKeys.isEmpty() || phraseKeys.none { bookmarkMap[it] != null }) {
                // bookmark が無い場合は、ループ処理を無視
                return@map chapter
            }
            val phrases = chapter.phrases.map { phrase ->
                var newPhrase = phrase
                val bookmark = bookmarkMap[phrase.phrase_key]
                // A local bookmark wins when the server has no timestamp or the local one is
                // strictly later. Server 10:00 with local 10:05 takes the local flag and time; at
                // equal times the server's values stay.
                if (bookmark != null && (phrase.bookmarked_at == null || bookmark.update_at > phrase.bookmarked_at)) {
                    newPhrase = phrase.copy(
                        is_bookmarked = bookmark.is_bookmarked,
                        bookmarked_at = bookmark.update_at,
                    )
                }
                newPhrase
            }
            chapter.copy(phrases = phrases)
        }
    }

    /**
     * サーバから取得した bookmark 情報（＝サーバ上の bookmark 情報）と、
     * ローカルから取得した bookmark 情報を比較する
     * ローカルの方が新しいものは API に POST(add), DELETE で反映し、
     * サーバの方が新しいものはローカルDB に INSERT or UPDATE する
     */
    private fun syncMovieBookmark(
        idUser: String,
        movieUniqueKey: String,
        chapterList: List<Chapter>,
        bookmarkList: List<MovieBookmark>,
    ) {
        // サーバ上
        val apiPhraseList = chapterList.flatMap { it.phrases }
        // If a phrase key appears in more than one chapter, the phrase from the last chapter wins
        // here.
        val apiPhraseMap = apiPhraseList.associateBy { it.phrase_key }
        // ローカル上の movie_bookmark
        val apiBookmarkMap = bookmarkList.associateBy { it.phrase_unique_key }

        // Local bookmarks strictly newer than the server's copy, which must be pushed to the
        // server.
        val conflictingBookmarks = mutableListOf<MovieBookmark>()

        // DB から取得したデータ毎に updated_at の情報を比較する
        bookmarkList.forEach { bookmark ->
            val phrase = apiPhraseMap[bookmark.phrase_unique_key]
            // Local bookmarks for phrases missing from this response are skipped; they are neither
            // pushed nor deleted.
            if (phrase != null &&
                (phrase.bookmarked_at == null || phrase.bookmarked_at!! < bookmark.update_at)
            ) {
                conflictingBookmarks.add(bookmark)
            }
        }

        // POST(add)
        val addKeys = conflictingBookmarks.filter{ it.is_bookmarked }.map { it.phrase_unique_key }
        // The empty check avoids sending a request with no keys.
        if (addKeys.isNotEmpty()) {
            movieApi.postMovieBookmarks(MovieBookmarksRequest(idUser, addKeys))
                .subscribe({ /* 成功した場合 */ }, { logError(it) }).addTo(disposables)
        }
        // DELETE
        val deleteKeys = conflictingBookmarks.filterNot { it.is_bookmarked }.map { it.phrase_unique_key }
        if (deleteKeys.isNotEmpty()) {
            movieApi.deleteMovieBookmarks(MovieBookmarksRequest(idUser, deleteKeys))
                .subscribe({ /* 成功した場合 */ }, { logError(it) })
                .addTo(disposables)
        }

        // サーバ上で bookmark 日時があり、ローカル上に存在しないか古い場合、
        // ローカル上に insert or update する (bookmark 解除されている場合も同様)
        val apiInertOrUpdatePhraseList = apiPhraseMap.values.filter {
            if (it.bookmarked_at == null) {
                return@filter false
            }
            val bookmark = apiBookmarkMap[it.phrase_key]
            bookmark == null || bookmark.update_at <= it.bookmarked_at
        }
        val _idUser = idUser
        val _movieUniqueKey = movieUniqueKey

        // Runs after both API calls are started, and does not wait for them. The local rows
        // written here come only from server phrases, so they cannot overwrite the local-newer
        // rows queued above.
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction {
            val now = Date()
            val bookmarkList = apiInertOrUpdatePhraseList.map { phrase ->
                MovieBookmark(
                    _idUser,
                    phrase.phrase_key,
                    _movieUniqueKey,
                    phrase.is_bookmarked,
                    phrase.bookmarked_at ?: now,
                )
            }
            it.insertOrUpdate(bookmarkList)
        } }
    }

    /**
     * Preference keys; renaming one makes old stored values unreachable, so the read falls back to
     * its default.
     */
    companion object {
        private const val KEY_IS_ALREADY_SHOWN = "KEY_IS_ALREADY_SHOWN_20230126"
        private const val KEY_AUDIO_LANG_TYPE = "KEY_AUDIO_LANG_20250326"
        private const val KEY_DL_CONDITION = "KEY_DL_CONDITION_20220415"
        private const val KEY_STREAMING_CONDITION = "KEY_STREAMING_CONDITION_20220415"
        private const val KEY_PLAYING_WATCH_LOG_KEY = "KEY_PLAYING_WATCH_LOG_KEY_20230110"
        private const val KEY_VIDEO_SPEED_RATE = "KEY_VIDEO_SPEED_RATE_20250402"
        private const val KEY_VIDEO_SUBTITLE_FONT_SIZE = "KEY_VIDEO_SUBTITLE_FONT_SIZE_20250326"
        private const val KEY_VIDEO_SUBTITLE_MODE = "KEY_VIDEO_SUBTITLE_MODE_20250402"

        @Suppress("SpellCheckingInspection")
        private fun genDlConditionKey(): String {
            return KEY_DL_CONDITION
        }

        /**
         * Like genDlConditionKey, returns the fixed key for every call.
         */
        private fun genStreamingConditionKey(): String {
            return KEY_STREAMING_CONDITION
        }
    }
}
