package com.zalrarex.abceedanalytics.data.network

import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET

import com.zalrarex.abceedanalytics.domain.entity.api.user.constants.ConstantsResponse
import com.zalrarex.abceedanalytics.domain.entity.api.v1.abConditions.AbConditionsResponse

/**
 * コンスタンスに関連するAPIクライアント
 */
interface ConstantsApi {
    /**
     * @brief コンスタンス
     */
    @GET("/v1/constants")
    fun getConstants(): Observable<ConstantsResponse>

    /**
     * @brief AB Test
     */
    @GET("v1/ab_conditions")
    fun getAbConditions(): Observable<AbConditionsResponse>
}
