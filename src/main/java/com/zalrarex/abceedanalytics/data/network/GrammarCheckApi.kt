package com.zalrarex.abceedanalytics.data.network

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

import com.zalrarex.abceedanalytics.domain.entity.api.audio.GrammarCheckResponse

/**
 * 校正に関連するAPIクライアント
 */
interface GrammarCheckApi {

    /**
     * 校正結果の取得
     *
     * @param text 入力された文字列
     * @return Call
     */
    @GET("dev/")
    fun fetchGrammarCheckSuggests(
        @Query("text") text: String
    ): Call<GrammarCheckResponse>
}
