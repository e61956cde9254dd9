package com.zalrarex.abceedanalytics.data.network

import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import com.zalrarex.abceedanalytics.domain.entity.api.book.bookMockExam.BookMockExamListResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.BookMockExamTextResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.MockExamAnswerRequest
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.MockExamAnswerResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.MockExamGradingRequest
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.MockExamListResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.MockExamResetRequest
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.MockExamResultResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.MockExamStartRequest
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.MockExamStartResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.SendMockExamMailRequest
import com.zalrarex.abceedanalytics.domain.entity.api.common.SimpleResult

/**
 * 模擬試験に関連するAPIクライアント
 */
interface MockExamApi {

    /**
     * @brief 参考書模試タブの各テストコンテンツリスト
     * @description 参考書IDとユーザIDを元にコンテンツのリストを取得
     */
    @GET("book/book_mock_exam/list")
    fun findBookMockExamList(
        /** ユーザID */
        @Query("id_user") id_user: String,

        /** 参考書ID */
        @Query("id_book") id_book: String

    ): Observable<BookMockExamListResponse>

    /**
     * @brief 参考書模試の各タブの資料テキスト情報を取得
     * @description 参考書模試の各タブの資料テキスト情報を取得
     */
    @GET("book/mock_exam/text")
    fun getBookMockExamText(
        /** ユーザID */
        @Query("id_user") id_user: String,
        /** タブID */
        @Query("id_tab") id_tab: String
    ): Observable<BookMockExamTextResponse>

    /**
     * @brief 参考書模試の各テストコンテンツを取得
     * @description 模試の各テストコンテンツリストをIDと共に取得
     */
    @GET("book/mock_exam/list")
    fun findList(
        /** ユーザID */
        @Query("id_user") id_user: String,

        /** 親コンテンツID */
        @Query("id_mock_exam") id_mock_exam: String?,

        /** レベルチェック(テスト)としての参考書回答タブの判定(true:1, false:0) */
        @Query("is_level_check") is_level_check: Int,

        /** タブID */
        @Query("id_tab") id_tab: String?,

        ): Observable<MockExamListResponse>

    /**
     * @brief 各テストコンテンツの解説を取得
     */
    @GET("book/mock_exam/explanation")
    fun findExplanation(
        /** ユーザID */
        @Query("id_user") id_user: String,

        /** タスクID */
        @Query("id_task") id_task: String

    ): Observable<MockExamStartResponse>

    /**
     * @brief 文法語法模試結果詳細の取得
     * @description 文法語法模試結果詳細の取得
     */
    @GET("book/mock_exam/result")
    fun findResult(
        /** ユーザID */
        @Query("id_user") id_user: String,
        /** タスクID */
        @Query("id_task") id_task: String
    ): Observable<MockExamResultResponse>

    /**
     * @brief 書き込み開始コンテンツを開始
     */
    @POST("book/mock_exam/start")
    fun start(
        /** リクエストパラメータ */
        @Body info: MockExamStartRequest
    ): Observable<MockExamStartResponse>


    /**
     * @brief 書き込み回答中
     */
    @POST("book/mock_exam/answer")
    fun answer(
        /** リクエストパラメータ */
        @Body info: MockExamAnswerRequest
    ): Observable<MockExamAnswerResponse>

    /**
     * @brief 書き込み回答完了
     */
    @POST("book/mock_exam/grading")
    fun grading(
        /** リクエストパラメータ */
        @Body info: MockExamGradingRequest
    ): Observable<MockExamResultResponse>

    /**
     * @brief 書き込みリセット
     */
    @POST("book/mock_exam/reset")
    fun reset(
        /** リクエストパラメータ */
        @Body info: MockExamResetRequest
    ): Observable<SimpleResult>

    /**
     * @brief 模試をメールで送る
     */
    @POST("book/mock_exam/mail")
    fun sendMail(
        /** リクエストパラメータ */
        @Body info: SendMockExamMailRequest
    ): Observable<SimpleResult>

}
