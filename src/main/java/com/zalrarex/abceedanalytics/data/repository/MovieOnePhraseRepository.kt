/*
 * Declares the one-phrase training operations: adding and removing bookmarks, posting results, and
 * reading details, lists, questions and recommendations. It also covers two listening-language
 * settings and a skip-repeat time. Server operations return Observable, except
 * readSimplePhraseQuestion, which hands back a retrofit Response directly. Local settings are
 * plain values: the getters for language return a String, and the skip time may be null until
 * setSimplePhraseSkipRepeatingTime has been called, which both stores and returns it.
 */
package com.zalrarex.abceedanalytics.data.repository

import retrofit2.Response
import io.reactivex.rxjava3.core.Observable
import com.zalrarex.abceedanalytics.domain.entity.api.movie.TrainingLevel
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoOnePhraseTrainingDetailResource
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoOnePhraseTrainingLevelQuestionResponse
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoOnePhraseTrainingListResponse
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoOnePhraseTrainingRecommendResponse
import java.time.LocalDateTime

/**
 * Each language getter pairs with a setter of the same name under the set prefix, and
 * getSimplePhraseSkipRepeatingTime reads what setSimplePhraseSkipRepeatingTime last wrote.
 */
interface MovieOnePhraseRepository {

    /**
     * ワンフレーズのブックマークを追加します。
     */
    fun addSimplePhraseBookmark(onePhraseId: Int): Observable<Unit>

    /**
     * ワンフレーズリスニングの言語設定を取得します。
     */
    fun getLangOnOnePhraseListening(): String

    /**
     * ワンフレーズトレーニング（リスニング）の言語設定を取得します。
     */
    fun getLangOnOnePhraseTrainingListening(): String

    /**
     * ワンフレーズのブックマークを削除します。
     */
    fun deleteSimplePhraseBookmark(onePhraseId: Int): Observable<Unit>

    /**
     * ワンフレーズ練習時の練習スキップ時刻の設定値を取得します。
     */
    fun getSimplePhraseSkipRepeatingTime(): LocalDateTime?

    /**
     * ワンフレーズトレーニングの結果を登録します
     */
    fun postSimplePhraseTrainingResult(
        onePhraseId: Int,
        level: TrainingLevel,
        score: Int,
        fullScore: Int,
    ): Observable<Unit>

    /**
     * ワンフレーズトレーニングの詳細情報を取得します。
     */
    fun readSimplePhraseDetail(onePhraseId: Int): Observable<VideoOnePhraseTrainingDetailResource>

    /**
     * ワンフレーズトレーニングの一覧取得
     */
    fun readSimplePhraseList(idBook: String?): Observable<VideoOnePhraseTrainingListResponse>

    /**
     * ワンフレーズトレーニングの問題取得
     */
    fun readSimplePhraseQuestion(onePhraseId: Int): Response<VideoOnePhraseTrainingLevelQuestionResponse>

    /**
     * ワンフレーズレコメンドの取得
     */
    fun readSimplePhraseRecommend(): Observable<VideoOnePhraseTrainingRecommendResponse>

    /**
     * ワンフレーズリスニングの言語設定を保持します
     */
    fun setLangOnOnePhraseListening(lang: String)

    /**
     * ワンフレーズトレーニング（リスニング）の言語設定を保持します
     */
    fun setLangOnOnePhraseTrainingListening(lang: String)

    /**
     * ワンフレーズ練習時の練習スキップ時刻の設定を登録します。
     */
    fun setSimplePhraseSkipRepeatingTime(): LocalDateTime
}
