/*
 * Declares Retrofit calls that fetch a book's ebook metadata and stream its PDF for a given
 * revision.
 */
package com.zalrarex.abceedanalytics.data.api

import com.zalrarex.abceedanalytics.entity.api.v1.ebook.EbookResponse
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming

interface EbookApi {
    @GET("v1/books/{id_book}/ebook")
    suspend fun getBooksEbook(
        @Path("id_book") id_book: String,
    ): EbookResponse

    /**
     * Streaming leaves the body unbuffered, so the caller must read and close it; the Response
     * wrapper lets error statuses return instead of throwing.
     */
    @GET("v1/books/{id_book}/ebook/pdf")
    @Streaming
    suspend fun getBooksEbookPdf(
        @Path("id_book") id_book: String,
        @Query("pdf_revision") pdf_revision: String,
        @Header("X-Device-Public-Key") devicePublicKey: String
    ): Response<ResponseBody>
}
