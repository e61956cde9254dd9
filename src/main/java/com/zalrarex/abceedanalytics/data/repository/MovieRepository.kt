/*
 * Declares the video-feature data contract: AI explanations, bookmarks, dramas and movies with
 * their streams, phrase-learning progress, search, genres, introductions, watch logs and download
 * logs. Calls that reach the server mostly return Observable. writeVideoWatchLogs and
 * updateWatchLogKey instead return a retrofit Response directly, so callers handle HTTP status
 * themselves. Player preferences such as audio language, speed rate, subtitle mode, font size and
 * the onboarding flag come back as plain values, each paired with a matching write or update
 * method. Bookmark methods work on a List and return nothing, so they do not go through
 * Observable.
 */
package com.zalrarex.abceedanalytics.data.repository

import retrofit2.Response
import io.reactivex.rxjava3.core.Observable
import com.zalrarex.abceedanalytics.domain.entity.api.book.movie.BookMoviePhraseResponse
import com.zalrarex.abceedanalytics.domain.entity.api.introductions.IntroductionInfoResponse
import com.zalrarex.abceedanalytics.domain.entity.api.introductions.IntroductionsForVideoResponse
import com.zalrarex.abceedanalytics.domain.entity.api.movie.AiExplanationBugReportResponse
import com.zalrarex.abceedanalytics.domain.entity.api.movie.AiExplanationPostResponse
import com.zalrarex.abceedanalytics.domain.entity.api.movie.AiExplanationResponse
import com.zalrarex.abceedanalytics.domain.entity.api.movie.DramaSeasonsResponse
import com.zalrarex.abceedanalytics.domain.entity.api.movie.LearningRange
import com.zalrarex.abceedanalytics.domain.entity.api.movie.MoviesResponse
import com.zalrarex.abceedanalytics.domain.entity.api.movie.PhraseLearningProgressMovieLevelSummaryResource
import com.zalrarex.abceedanalytics.domain.entity.api.movie.PhraseLearningProgressSeasonLevelSummaryResource
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoSceneListResponse
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoWatchLogsResponse
import com.zalrarex.abceedanalytics.domain.entity.api.v1.movies.AudioLanguageType
import com.zalrarex.abceedanalytics.domain.entity.api.v1.movies.MoviesPhraseLearningResponse
import com.zalrarex.abceedanalytics.domain.entity.api.v1.movies.VideoStream
import com.zalrarex.abceedanalytics.domain.entity.api.v1.videos.VideosRecordsResponse
import com.zalrarex.abceedanalytics.domain.entity.api.v1.videos.VideosResponse
import com.zalrarex.abceedanalytics.domain.entity.api.v1.videos.VideosSort
import com.zalrarex.abceedanalytics.domain.entity.realm.movie.MovieBookmark
import com.zalrarex.abceedanalytics.domain.usecase.video.DownloadCondition
import com.zalrarex.abceedanalytics.domain.usecase.video.StreamingCondition
import com.zalrarex.abceedanalytics.domain.value.VideoSubtitleFontSize
import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideoGenresResponse
import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideosTopResponse
import com.zalrarex.abceedanalytics.ui.view.SubtitleMode

/**
 * Repository of Movies.
 */
interface MovieRepository {

    /**
     * AI説明
     */
    fun readAiExplanation(phraseUniqueId: Int): Observable<AiExplanationResponse>

    /**
     * AI説明の投稿
     */
    fun writeAiExplanation(phraseUniqueId: Int, text: String): Observable<AiExplanationPostResponse>

    /**
     * AI説明の バグ報告
     */
    fun writeAiExplanationBugReport(
        phraseUniqueId: Int,
        messageUniqueId: Int,
        content: String,
        email: String?
    ): Observable<AiExplanationBugReportResponse>

    /**
     * ブックマークを一件削除します。
     */
    fun deleteMovieBookmark(
        idUser: String,
        movieUniqueKey: String,
        phraseUniqueKey: String
    )

    /**
     * ブックマークを更新します。
     */
    fun updateMovieBookmark(idUser: String, movieUniqueKey: String, phraseUniqueKey: String)

    /**
     * ブックマーク一覧を取得します。
     */
    fun readMovieBookmarkList(
        idUser: String,
        movieUniqueKey: String,
    ): List<MovieBookmark>

    /**
     * 動画に属するフレーズ情報を取得します。
     */
    fun readBookMoviePhrase(
        idUser: String,
        uniqueKey: String,
        idTask: String?
    ): Observable<BookMoviePhraseResponse>

    /**
     * 音声・字幕の言語種別を取得します
     */
    fun readAudioLanguageType(): AudioLanguageType

    /**
     * ダウンロード設定
     */
    fun readDownloadCondition(): Observable<DownloadCondition>

    /**
     * ドラマの情報を読み込みます。
     */
    fun readDrama(idBook: String): Observable<DramaSeasonsResponse>

    /**
     * ドラマのエピソード再生情報を取得します。
     */
    fun readDramaEpisodeStream(
        idUser: String,
        episodeKey: String
    ): Observable<VideoStream.DramaStream>

    /**
     * フレーズの習得率情報を取得します。※ドラマ用
     */
    fun readDramaSeasonPhraseLearningProgressAcquireRateList(
        idBook: String,
        range: LearningRange
    ): Observable<List<PhraseLearningProgressSeasonLevelSummaryResource>>

    /**
     * Video トップ画面の情報を取得します。
     */
    fun readIntroductionsForVideoTop(): Observable<IntroductionsForVideoResponse>

    /**
     * オンボーディング表示済みの判定を取得します。
     */
    fun readIsAlreadyShownOnboard(): Boolean

    /**
     * 学習記録を取得します。
     */
    fun readLearningRecords(
        idBook: String,
        offset: Int,
    ): Observable<VideosRecordsResponse>

    /**
     * ムービーの情報を取得します。
     */
    fun readMovie(idBook: String): Observable<MoviesResponse>

    /**
     * ムービーの再生情報を取得します
     */
    fun readMovieStream(
        idUser: String,
        uniqueKey: String
    ): Observable<VideoStream.MovieStream>

    /**
     * フレーズ学習の情報を取得します。
     */
    fun readMoviePhraseLearning(idTest: String): Observable<MoviesPhraseLearningResponse>

    /**
     * フレーズの習得率情報を取得します。※ムービー用
     */
    fun readMoviePhraseLearningProgressAcquireRateList(idBook: String): Observable<List<PhraseLearningProgressMovieLevelSummaryResource>>

    /**
     * 動画のシーン一覧を取得する
     */
    fun readMovieSceneList(idBook: String): Observable<VideoSceneListResponse>

    /**
     * 動画の検索一覧を取得します。
     */
    fun readSearchVideos(
        keyword: String?,
        genre: String?,
        sort: VideosSort?
    ): Observable<VideosResponse>

    /**
     * ストリーミング設定を取得します。
     */
    fun readStreamingCondition(): Observable<StreamingCondition>

    /**
     * 動画のジャンル名の一覧を取得します。
     */
    fun readVideoGenre(): Observable<VideoGenresResponse>

    /**
     * 動画の Introduction 詳細を取得します。
     */
    fun readVideoIntroductionInfo(
        idIntroduction: String
    ): Observable<IntroductionInfoResponse>

    /**
     * 動画の再生速度設定の値を取得します。
     */
    fun readVideoSpeedRate(): SpeedRate

    /**
     * 動画字幕のフォントサイズを取得します。
     */
    fun readVideoSubtitleFontSize(): VideoSubtitleFontSize

    /**
     * 字幕の状態を取得します
     */
    fun readVideoSubtitleMode(): SubtitleMode

    /**
     * 動画トップ画面の情報を取得します。
     */
    fun readVideoTop(idUser: String): Observable<VideosTopResponse>

    /**
     * オンボーディングの表示済み状態を更新します。
     */
    fun updateIsAlreadyShown(isAlreadyShown: Boolean)

    /**
     * WatchLogkeyの更新
     */
    fun updateWatchLogKey(watchLogKey: String): Response<VideoWatchLogsResponse>

    /**
     * 音声・字幕の言語種別を保持します
     */
    fun writeAudioLanguageType(languageType: AudioLanguageType)

    /**
     * ダウンロード設定
     */
    fun writeDownloadCondition(cond: DownloadCondition)

    /**
     * ストリーミング設定
     */
    fun writeStreamingCondition(cond: StreamingCondition)

    /**
     * 動画の再生速度設定の値を保持します。
     */
    fun writeVideoSpeedRate(rate: SpeedRate)

    /**
     * 動画の字幕のフォントサイズ設定の値を保持します。
     */
    fun writeVideoSubtitleFontSize(fontSize: VideoSubtitleFontSize)

    /**
     * 字幕の表示状態を保持します。
     */
    fun writeVideoSubtitleMode(mode: SubtitleMode)

    /**
     * 動画の視聴ログを作成します。
     */
    fun writeVideoWatchLogs(idTest: String): Response<VideoWatchLogsResponse>

    /**
     * Unlike writeVideoWatchLogs and updateWatchLogKey, which hand back a Response, this signals
     * its outcome only through an Observable of Unit, so success or failure reaches the caller as
     * an emission or an error.
     */
    fun deleteVideoWatchLogs(watchLogKey: String): Observable<Unit>

    /**
     * Takes no key, so which log counts as oldest is decided entirely by the implementation;
     * callers only learn completion or error.
     */
    fun deleteOldestVideoWatchLogs(): Observable<Unit>

    /**
     * 動画のダウンロードログを作成します。
     */
    fun createVideoDownloadLogs(idTest: String, deviceId: String): Observable<Unit>

}
