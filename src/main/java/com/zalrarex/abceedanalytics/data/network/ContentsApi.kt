package com.zalrarex.abceedanalytics.data.network

import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Query

import com.zalrarex.abceedanalytics.domain.entity.api.contents.ContentsHomeResponse

/**
 * コンテンツに関連するAPIクライアント
 */
interface ContentsApi {
    /**
     * @brief ホーム画面コンテンツ情報
     */
    @GET("/v1/contents/home")
    fun getContentsHome(@Query("learning_field") learning_field: String): Observable<ContentsHomeResponse>
}
