package com.zalrarex.abceedanalytics.data.network

import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Query

import com.zalrarex.abceedanalytics.domain.entity.api.common.SimpleResult
import com.zalrarex.abceedanalytics.domain.entity.api.library.AddMyListRequest
import com.zalrarex.abceedanalytics.domain.entity.api.library.CreateOriginalBooksRequest
import com.zalrarex.abceedanalytics.domain.entity.api.library.CreateOriginalBooksResponse
import com.zalrarex.abceedanalytics.domain.entity.api.library.DeleteMyListRequest
import com.zalrarex.abceedanalytics.domain.entity.api.library.LibraryContentsResponse
import com.zalrarex.abceedanalytics.domain.entity.api.library.SortMyListOrderRequest

/**
 * ライブラリに関連するAPIクライアント
 */
interface LibraryApi {

    /**
     * @brief マイリスト
     */
    @GET("v1/mylist")
    fun getMyList(@Query("id_class") id_class: String): Observable<LibraryContentsResponse>

    /**
     * @brief マイリスト順番
     */
    @HTTP(method = "PUT", path = "v1/mylist/sort_order", hasBody = true)
    fun putMyListSortOrder(@Body param: SortMyListOrderRequest): Observable<SimpleResult>

    /**
     * @brief 購入済みコンテンツ
     */
    @GET("v1/purchased")
    fun getPurchased(): Observable<LibraryContentsResponse>

    /**
     * @brief 参考書一括削除
     */
    @HTTP(method = "DELETE", path = "v1/mybooks", hasBody = true)
    fun deleteMyBooks(@Body param: DeleteMyListRequest): Observable<SimpleResult>

    /**
     * @brief マイテキスト
     * @description マイテキストに本を追加
     */
    @POST("v1/mybooks")
    fun postMyBooks(@Body param: AddMyListRequest): Observable<SimpleResult>

    /**
     * @brief オリジナルブック作成
     */
    @POST("v1/original_books")
    fun postOriginalBooks(@Body param: CreateOriginalBooksRequest): Observable<CreateOriginalBooksResponse>
}
