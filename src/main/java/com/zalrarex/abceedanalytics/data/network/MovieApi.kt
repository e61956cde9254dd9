/*
 * Declares Retrofit endpoints for the video catalogue, movie and drama streams, phrase-learning
 * progress, watch and download logs, movie bookmarks and AI explanations on video phrases.
 * Retrofit generates the implementation, and the interface keeps no state and needs no call order.
 * Most methods return a cold RxJava Observable that sends its request when subscribed. The
 * watch-log POST and PUT and syncDeleteVideoWatchLogs instead return a Call, which runs once
 * through execute() or enqueue(). Paths with a leading slash resolve against the host root, and
 * the others against the base URL's path.
 */
package com.zalrarex.abceedanalytics.data.network

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Observable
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
import com.zalrarex.abceedanalytics.domain.entity.api.v1.movies.MoviesPhraseLearningResponse
import com.zalrarex.abceedanalytics.domain.entity.api.v1.movies.VideoStream
import com.zalrarex.abceedanalytics.domain.entity.api.v1.videos.VideoDownloadLogsRequest
import com.zalrarex.abceedanalytics.domain.entity.api.v1.videos.VideosRecordsResponse
import com.zalrarex.abceedanalytics.domain.entity.api.v1.videos.VideosResponse
import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideoGenresResponse
import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideosTopResponse

interface MovieApi {
    @GET("v1/videos/genres")
    fun getVideoGenres(): Observable<VideoGenresResponse>

    @GET("/v1/videos")
    fun getVideos(
        @Query("keyword") keyword: String?,
        @Query("genre") genre: String?,
        @Query("sort") sort: String?
    ): Observable<VideosResponse>

    @GET("/v1/videos/top")
    fun getVideoTop(): Observable<VideosTopResponse>

    @GET("v1/videos/{id_book}/scenes")
    fun getScenesFromMovie(
        @Path("id_book") id_book: String
    ): Observable<VideoSceneListResponse>

    /**
     * The response is parsed as the MovieStream type nested in VideoStream, while
     * getDramaEpisodesStream below parses DramaStream from a different path.
     */
    @GET("v1/movies/{id_book}/stream")
    fun getMoviesStream(@Path("id_book") id_book: String): Observable<VideoStream.MovieStream>

    @GET("v1/movies/{id_test}/phrase_learning")
    fun getMoviesPhraseLearning(
        @Path("id_test") id_test: String
    ): Observable<MoviesPhraseLearningResponse>

    @GET("/v1/movies/{id_book}/phrase_learning_progress/acquire_rates")
    fun getMoviesPhraseLearningProgressAcquireRates(
        @Path("id_book") id_book: String,
    ): Observable<List<PhraseLearningProgressMovieLevelSummaryResource>>

    @GET("v1/drama_episodes/{id_test}/stream")
    fun getDramaEpisodesStream(@Path("id_test") id_test: String): Observable<VideoStream.DramaStream>


    /**
     * offset is a non-null Int, so it is always appended to the query.
     */
    @GET("/v1/videos/{id_book}/learning_records")
    fun getVideosLearningRecords(
        @Path("id_book") id_book: String,
        @Query("offset") offset: Int,
    ): Observable<VideosRecordsResponse>

    /**
     * Unit makes Retrofit discard the response body, and with the RxJava adapter a non-2xx status
     * reaches the subscriber as an HttpException rather than a value.
     */
    @DELETE("v1/video_watch_logs/oldest")
    fun deleteVideoWatchLogsOldest(): Observable<Unit>

    /**
     * A Call sends nothing until execute() or enqueue() is called and can run only once, so a
     * retry needs clone().
     */
    @POST("v1/video_watch_logs")
    fun postVideoWatchLogs(
        @Body body: VideoWatchLogsRequest,
    ): Call<VideoWatchLogsResponse>

    /**
     * Sends no body, so the watch_log_key in the path is the only input to the update.
     */
    @PUT("v1/video_watch_logs/{watch_log_key}")
    fun putVideoWatchLogs(
        @Path("watch_log_key") watch_log_key: String,
    ): Call<VideoWatchLogsResponse>

    @DELETE("v1/video_watch_logs/{watch_log_key}")
    fun deleteVideoWatchLogs(
        @Path("watch_log_key") watch_log_key: String,
    ): Observable<Unit>

    /**
     * Same DELETE as deleteVideoWatchLogs, but returned as a Call so the caller can run it with
     * execute() and get the result on the calling thread.
     */
    @DELETE("v1/video_watch_logs/{watch_log_key}")
    fun syncDeleteVideoWatchLogs(
        @Path("watch_log_key") watch_log_key: String,
    ): Call<Unit>

    /**
     * range is turned into a query string by Retrofit's string converter, which by default is the
     * value's toString().
     */
    @GET("v1/drama_seasons/{id_book}/phrase_learning_progress/acquire_rates")
    fun getDramaSeasonPhraseLearningProgressAcquireRates(
        @Path("id_book") id_book: String,
        @Query("range") range: LearningRange
    ): Observable<List<PhraseLearningProgressSeasonLevelSummaryResource>>

    @POST("/v1/video_download_logs")
    fun postVideoDownloadLogs(
        @Body body: VideoDownloadLogsRequest,
    ): Observable<Unit>

    @POST("v1/movie_bookmarks")
    fun postMovieBookmarks(
        @Body info: MovieBookmarksRequest
    ): Observable<Unit>

    @HTTP(method = "DELETE", path = "v1/movie_bookmarks", hasBody = true)
    fun deleteMovieBookmarks(
        @Body info: MovieBookmarksRequest
    ): Observable<Unit>

    /**
     * The phrase is addressed by an Int id under video_phrases, while VideoPhraseApi uses a String
     * key under a different path.
     */
    @POST("/v1/video_phrases/{video_phrase_id}/ai_explanations")
    fun postVideoPhrasePhraseUniqueKeyAiExplanation(
        @Path("video_phrase_id") video_phrase_id: Int,
        @Body body: AiExplanationRequest,
    ): Observable<AiExplanationPostResponse>

    @GET("/v1/video_phrases/{video_phrase_id}/ai_explanations")
    fun getVideoPhrasePhraseUniqueKeyAiExplanation(
        @Path("video_phrase_id") video_phrase_id: Int
    ): Observable<AiExplanationResponse>

    @POST("/v1/video_phrases/{video_phrase_id}/ai_explanations/{ai_explanation_id}/reports")
    fun postVideoPhrasePhraseUniqueKeyAiExplanationBugReports(
        @Path("video_phrase_id") video_phrase_id: Int,
        @Path("ai_explanation_id") ai_explanation_id: Int,
        @Body body: AiExplanationBugReportRequest
    ): Observable<AiExplanationBugReportResponse>


    @GET("v1/movies/{id_book}")
    fun getMovies(
        @Path("id_book") id_book: String
    ): Observable<MoviesResponse>

    /**
     * Takes the same kind of id_book string as getMovies but reads a different resource and parses
     * DramaSeasonsResponse.
     */
    @GET("v1/drama_seasons/{id_book}")
    fun getDramaSeasons(
        @Path("id_book") id_book: String
    ): Observable<DramaSeasonsResponse>
}
