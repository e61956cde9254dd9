/*
 * Declares the Retrofit HTTP contract for video English level checks, video watch logs, and
 * phrase-learning content, progress, reviews, AI explanations and bug reports. Retrofit builds the
 * implementation from these annotations. Level-check and acquire-rate calls return RxJava
 * Observables, and all other calls are suspend functions. Most video endpoints put the caller's
 * idTest into the {id_test} path segment. GETs for phrase-learning content (summary, chapters,
 * lessons, question sets) send a one-day private Cache-Control header, while progress, review and
 * history GETs send none.
 */
package com.zalrarex.abceedanalytics.data.network

import io.reactivex.rxjava3.core.Observable
import com.zalrarex.abceedanalytics.domain.entity.api.englishSkills.EnglishSkillsLevelCheckResponse
import com.zalrarex.abceedanalytics.domain.entity.api.movie.PhraseLearningProgressMovieLevelSummaryResource
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoLevelCheckResponse
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoLevelCheckResultRequest
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoWatchLogsRequest
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoWatchLogsResponse
import com.zalrarex.abceedanalytics.domain.entity.api.v1.videos.PhraseLearningProgressQuestionResource
import com.zalrarex.abceedanalytics.domain.entity.api.video.PhraseLearningProgressQuestionsUpdateRequest
import com.zalrarex.abceedanalytics.domain.entity.api.videos.PhraseLearningLevelChapterLessonQuestionHistoryResource
import com.zalrarex.abceedanalytics.domain.entity.api.videos.PhraseLearningLevelChapterLessonResponse
import com.zalrarex.abceedanalytics.domain.entity.api.videos.PhraseLearningLevelChapterResponse
import com.zalrarex.abceedanalytics.domain.entity.api.videos.PhraseLearningProgressLevelChapterLessonResource
import com.zalrarex.abceedanalytics.domain.entity.api.videos.PhraseLearningProgressLevelChapterResponse
import com.zalrarex.abceedanalytics.domain.entity.api.videos.PhraseLearningProgressLevelRequest
import com.zalrarex.abceedanalytics.domain.entity.api.videos.PhraseLearningProgressLevelReviewsResponse
import com.zalrarex.abceedanalytics.domain.entity.api.videos.PhraseLearningProgressUploadRequest
import com.zalrarex.abceedanalytics.domain.entity.api.videos.PhraseLearningProgressUploadResponse
import com.zalrarex.abceedanalytics.domain.entity.api.videos.PhraseLearningQuestionBugReportRequest
import com.zalrarex.abceedanalytics.domain.entity.api.videos.PhraseLearningQuestionResource
import com.zalrarex.abceedanalytics.domain.entity.api.videos.PhraseLearningReviewModeUploadRequest
import com.zalrarex.abceedanalytics.domain.entity.api.videos.VideoPhraseAiExplanationBugReportRequest
import com.zalrarex.abceedanalytics.domain.entity.api.videos.VideoPhraseAiExplanationPostResponse
import com.zalrarex.abceedanalytics.domain.entity.api.videos.VideoPhraseAiExplanationRequest
import com.zalrarex.abceedanalytics.domain.entity.api.videos.VideoPhraseAiExplanationResponse
import com.zalrarex.abceedanalytics.domain.entity.api.videos.VideoPhraseLearningProgressSummaryResponse
import com.zalrarex.abceedanalytics.domain.entity.api.videos.VideosPhraseLearningSummaryResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface VideosApi {

    // 動画英語力レベルチェック（RX）
    @GET("v1/videos/level_check")
    fun getVideoLevelCheck(): Observable<VideoLevelCheckResponse>

    // 動画英語力レベルチェック結果送信（RX）
    @POST("v1/videos/level_check/results")
    fun postVideoLevelCheckResult(@Body request: VideoLevelCheckResultRequest): Observable<EnglishSkillsLevelCheckResponse>

    // 動画視聴ログ（作成）（コルーチン）
    @POST("v1/video_watch_logs")
    suspend fun postVideoWatchLogs(@Body request: VideoWatchLogsRequest): VideoWatchLogsResponse

    // 動画視聴ログ（更新）（コルーチン）
    @PUT("v1/video_watch_logs/{watch_log_key}")
    suspend fun putVideoWatchLogs(@Path("watch_log_key") watchLogsKey: String) : VideoWatchLogsResponse

    // 動画視聴ログ（削除）（コルーチン）
    @DELETE("v1/video_watch_logs/{watch_log_key}")
    suspend fun deleteVideoWatchLogs(@Path("watch_log_key") watch_log_key: String)

    // 動画視聴ログ（最古）（削除）（コルーチン）
    @DELETE("v1/video_watch_logs/oldest")
    suspend fun deleteVideoWatchLogsOldest()

    // 動画単語帳取得（コルーチン）
    @Headers(MASTER_DATA_CC_HEADER)
    @GET("v1/videos/{id_test}/phrase_learning")
    suspend fun getVideosPhraseLearning(@Path("id_test") idTest: String): VideosPhraseLearningSummaryResponse

    // 動画 フレーズ学習 レベル > チャプター取得（コルーチン）
    @Headers(MASTER_DATA_CC_HEADER)
    @GET("v1/videos/{id_test}/phrase_learning/levels/{level}/chapters/{chapter_id}")
    suspend fun getVideosPhraseLearningLevelsChapters(
        @Path("id_test") idTest: String,
        @Path("level") level: Int,
        @Path("chapter_id") chapterNumber: Int,
    ): PhraseLearningLevelChapterResponse

    // 動画 フレーズ学習 レベル > チャプター > レッスン取得（コルーチン)
    @Headers(MASTER_DATA_CC_HEADER)
    @GET("v1/videos/{id_test}/phrase_learning/levels/{level}/chapters/{chapter_id}/lessons/{lesson_id}")
    suspend fun getVideosPhraseLearningLevelsChaptersLessons(
        @Path("id_test") idTest: String,
        @Path("level") level: Int,
        @Path("chapter_id") chapterNumber: Int,
        @Path("lesson_id") lessonNumber: Int,
    ): PhraseLearningLevelChapterLessonResponse

    // 動画単語帳 フレーズ学習 進捗（取得）（コルーチン）
    @GET("v1/videos/{id_test}/phrase_learning_progress")
    suspend fun getVideosPhraseLearningProgress(@Path("id_test") idTest: String): VideoPhraseLearningProgressSummaryResponse

    // 動画単語帳 フレーズ学習 進捗 フレーズ AI解説 取得（コルーチン）
    @GET("v1/videos/{id_test}/phrase_learning_progress/phrases/{phrase_id}/ai_explanations")
    suspend fun getVideosPhraseLearningProgressPhrasesAiExplanations(
        @Path("id_test") idTest: String,
        @Path("phrase_id") phraseId: Int
    ): VideoPhraseAiExplanationResponse

    // 動画単語帳 フレーズ学習 進捗 フレーズ AI解説 生成（コルーチン）
    @POST("v1/videos/{id_test}/phrase_learning_progress/phrases/{phrase_id}/ai_explanations")
    suspend fun postVideosPhraseLearningProgressPhrasesAiExplanations(
        @Path("id_test") idTest: String,
        @Path("phrase_id") phraseId: Int,
        @Body request: VideoPhraseAiExplanationRequest
    ): VideoPhraseAiExplanationPostResponse

    // 動画単語帳 フレーズ学習 進捗（アップロード）（コルーチン）
    @POST("v1/videos/{id_test}/phrase_learning_progress/levels/{level}/chapters/{chapter_id}/lessons/{lesson_id}/questions")
    suspend fun postVideosPhraseLearningProgressLevelsChaptersLessonsQuestions(
        @Path("id_test") idTest: String,
        @Path("level") level: Int,
        @Path("chapter_id") chapterNumber: Int,
        @Path("lesson_id") lessonNumber: Int,
        @Body request: PhraseLearningProgressUploadRequest
    ): PhraseLearningProgressUploadResponse

    // 動画単語帳 フレーズ AI解説 不具合報告（投稿）（コルーチン）
    @POST("v1/videos/{id_test}/phrase_learning_progress/phrases/{phrase_id}/ai_explanations/{ai_explanation_id}/reports")
    suspend fun postVideosPhraseLearningProgressPhrasesAiExplanationsReports(
        @Path("id_test") idTest: String,
        @Path("phrase_id") phraseId: Int,
        @Path("ai_explanation_id") id: Int,
        @Body request: VideoPhraseAiExplanationBugReportRequest
    )

    // 動画単語帳 フレーズ学習 質問セット（取得）（コルーチン）
    @Headers(MASTER_DATA_CC_HEADER)
    @GET("v1/videos/phrase_learning/questions/{question_id}")
    suspend fun getVideosPhraseLearningQuestions(@Path("question_id") questionId: Int): PhraseLearningQuestionResource

    // 動画単語帳 フレーズ学習 進捗 解答 更新（コルーチン）
    @POST("v1/videos/{id_test}/phrase_learning_progress/questions/{question_id}")
    suspend fun postVideosPhraseLearningProgressQuestionsUpdate(
        @Path("id_test") idTest: String,
        @Path("question_id") questionId: Int,
        @Body request: PhraseLearningProgressQuestionsUpdateRequest,
    )

    // 動画単語帳 フレーズ学習 進捗 解答 不具合報告（投稿）（コルーチン、からのUnit）
    @POST("v1/videos/{id_test}/phrase_learning_progress/questions/{question_id}/reports")
    suspend fun postVideosPhraseLearningProgressQuestionsReports(
        @Path("id_test") idTest: String,
        @Path("question_id") questionId: Int,
        @Body request: PhraseLearningQuestionBugReportRequest,
    )

    // 動画単語帳 フレーズ学習 進捗 質問セット（取得）（コルーチン）
    @GET("v1/videos/phrase_learning_progress/questions/{question_id}")
    suspend fun getVideosPhraseLearningProgressQuestions(@Path("question_id") questionId: Int): PhraseLearningProgressQuestionResource

    // 動画単語帳 フレーズ学習 進捗 解答 履歴（取得）（コルーチン）
    @GET("v1/videos/{id_test}/phrase_learning_progress/questions/{question_id}/histories")
    suspend fun getVideosPhraseLearningProgressQuestionsHistories(
        @Path("id_test") idTest: String,
        @Path("question_id") questionId: Int
    ): PhraseLearningLevelChapterLessonQuestionHistoryResource

    // 動画 フレーズ学習 進捗 レベル > チャプター > レッスン 取得（コルーチン）
    @GET("v1/videos/{id_test}/phrase_learning_progress/levels/{level}/chapters/{chapter_id}/lessons/{lesson_id}")
    suspend fun getVideosPhraseLearningProgressLevelChapterLesson(
        @Path("id_test") idTest: String,
        @Path("level") level: Int,
        @Path("chapter_id") chapterNumber: Int,
        @Path("lesson_id") lessonNumber: Int,
    ): PhraseLearningProgressLevelChapterLessonResource

    // 動画 フレーズ学習 進捗 レベル > チャプター 取得（コルーチン）
    @GET("v1/videos/{id_test}/phrase_learning_progress/levels/{level}/chapters/{chapter_id}")
    suspend fun getVideosPhraseLearningProgressLevelsChapter(
        @Path("id_test") idTest: String,
        @Path("level") level: Int,
        @Path("chapter_id") chapterNumber: Int,
    ): PhraseLearningProgressLevelChapterResponse

    // 動画 フレーズ学習 進捗 レベル（アップロード）（コルーチン）
    @PUT("v1/videos/{id_test}/phrase_learning_progress/level")
    suspend fun putVideosPhraseLearningProgressLevel(
        @Path("id_test") idTest: String,
        @Body request: PhraseLearningProgressLevelRequest,
    )

    // 動画単語帳 復習モード 取得（コルーチン）
    @GET("v1/videos/{id_test}/phrase_learning_progress/levels/{level}/reviews")
    suspend fun getVideosPhraseLearningProgressLevelsReviews(
        @Path("id_test") idTest: String,
        @Path("level") level: Int,
        @Query("use_forget_curve") requestWithForgettingCurve: Boolean? = null,
        @Query("last_studied_range") lastReviewedTimeHour: Int? = null,
        @Query("wrong_count") totalWrongCount: Int? = null,
        @Query("target_status") status: String? = null,
    ): PhraseLearningProgressLevelReviewsResponse

    // 動画単語帳 復習モード（アップロード）（コルーチン）
    @POST("v1/videos/{id_test}/phrase_learning_progress/questions")
    suspend fun postVideosPhraseLearningProgressQuestions(
        @Path("id_test") idTest: String,
        @Body request: PhraseLearningReviewModeUploadRequest,
    ): PhraseLearningProgressUploadResponse

    // 動画単語帳 習得率（取得）（リスト取得）（RX）
    @GET("v1/videos/{id_test}/phrase_learning_progress/acquire_rates")
    fun getVideosPhraseLearningProgressAcquireRates(
        @Path("id_test") idTest: String,
        @Query("range") startDate: String? = null
    ): Observable<List<PhraseLearningProgressMovieLevelSummaryResource>>

}

/**
 * MASTER_DATA_CC_HEADERに用いています
 */
private const val SEC_IN_DAY = 86400

/**
 * This must stay a compile-time const because annotation arguments only accept constants. It
 * expands to "Cache-Control: private, max-age=86400", and 86400 is 24 × 60 × 60 seconds, one day.
 * Changing SEC_IN_DAY changes the cache lifetime of every endpoint annotated with this header.
 * "private" lets only the client-side cache keep the response.
 */
private const val MASTER_DATA_CC_HEADER = "Cache-Control: private, max-age=$SEC_IN_DAY"
