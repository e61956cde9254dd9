/*
 * Fetches ebook data through EbookApi and raw audio through a direct OkHttp call, turning every
 * failure into a DomainException. Each public method uses the same catch: coroutine cancellation
 * is rethrown as is, a DomainException passes unchanged, and anything else is mapped by
 * getDomainExceptionDataFromApiException with the original kept as cause. Both streaming methods
 * hand an open response body to the caller, who then owns it and must close the returned stream to
 * release the connection; on each validation failure before that hand-off the response is closed
 * here instead.
 */
package com.zalrarex.abceedanalytics.data.repository

import javax.inject.Provider
import com.zalrarex.abceedanalytics.data.api.EbookApi
import com.zalrarex.abceedanalytics.data.exception.TechnicalExceptionData
import com.zalrarex.abceedanalytics.data.exception.getDomainExceptionDataFromApiException
import com.zalrarex.abceedanalytics.data.repository.ebook.EbookPdfDownloadResult
import com.zalrarex.abceedanalytics.data.repository.ebook.EbookRepository
import com.zalrarex.abceedanalytics.entity.api.v1.ebook.EbookResponse
import com.zalrarex.abceedanalytics.exception.DomainException
import java.io.InputStream
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import retrofit2.HttpException

class EbookRepositoryImpl(
    private val ebookApi: EbookApi,
    private val okHttpClient: Provider<OkHttpClient>,
    ) : EbookRepository{

    override suspend fun downloadAudioStream(signedUrl: String): InputStream = try {
        // execute() blocks the thread until the response headers arrive, so the call runs on the
        // IO dispatcher rather than the caller's.
        withContext(Dispatchers.IO) {
            val request = Request.Builder().url(signedUrl).build()
            val response = okHttpClient.get()!!.newCall(request).execute()

            // Status codes outside 200-299 close the response at once, since nothing would own it
            // after the throw.
            if (!response.isSuccessful) {
                response.close()
                throw DomainException(
                    TechnicalExceptionData.Net.InvalidResponse(
                        "Audio download failed: ${response.message}"
                    )
                )
            }

            val body = response.body
            if (body == null) {
                response.close()
                throw DomainException(
                    TechnicalExceptionData.Net.InvalidResponse(
                        "Audio download response body is null"
                    )
                )
            }

            // On success the response stays open; the wrapper closes it when the caller closes the
            // stream.
            ResponseClosingInputStream(body.byteStream(), response)
        }
    } catch (e: Throwable) {
        // Cancellation must propagate untouched so coroutine cancellation still works; a
        // DomainException already carries its data and is not wrapped twice.
        if (e is CancellationException) throw e
        if (e is DomainException) throw e
        throw DomainException(getDomainExceptionDataFromApiException(e, null), e)
    }

    override suspend fun readEbook(idBook: String): EbookResponse = try {
        this.ebookApi.getBooksEbook(idBook)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        if (e is DomainException) throw e
        throw DomainException(getDomainExceptionDataFromApiException(e, null), e)
    }

    override suspend fun readEbookPdf(
        idBook: String,
        pdfRevision: String,
        devicePublicKey: String
    ): EbookPdfDownloadResult = try {
        val response = this.ebookApi.getBooksEbookPdf(idBook, pdfRevision, devicePublicKey)

        // A non-2xx status becomes an HttpException, which the outer catch maps to domain data
        // like any other API error.
        if (!response.isSuccessful) throw HttpException(response)

        // Both headers and the body must be present; any missing piece closes the raw response
        // before rethrowing, and the resulting DomainException then passes the outer catch
        // unchanged.
        try {
            val hpkeEnc = response.headers()[HEADER_HPKE_ENC]
                ?: throw DomainException(TechnicalExceptionData.Net.InvalidResponse("$HEADER_HPKE_ENC header is missing"))

            val hpkeCiphertext = response.headers()[HEADER_HPKE_CIPHERTEXT]
                ?: throw DomainException(TechnicalExceptionData.Net.InvalidResponse("$HEADER_HPKE_CIPHERTEXT header is missing"))

            EbookPdfDownloadResult(
                pdfStream = response.body()?.byteStream()
                    ?: throw DomainException(TechnicalExceptionData.Net.InvalidResponse("Response body is null")),
                hpkeEnc = hpkeEnc,
                hpkeCiphertext = hpkeCiphertext
            )
        } catch (e: Exception) {
            response.raw().close()
            throw e
        }
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        if (e is DomainException) throw e
        throw DomainException(getDomainExceptionDataFromApiException(e, null), e)
    }

    /**
     * Forwards reads to the body stream and ties the response's lifetime to it; close() shuts the
     * delegate first and, through use, still closes the response if that throws.
     */
    private class ResponseClosingInputStream(
        private val delegate: InputStream,
        private val response: Response
    ) : InputStream() {
        override fun read(): Int = delegate.read()
        override fun read(b: ByteArray): Int = delegate.read(b)
        override fun read(b: ByteArray, off: Int, len: Int): Int = delegate.read(b, off, len)
        override fun available(): Int = delegate.available()
        override fun close() {
            response.use { delegate.close() }
        }
    }

    companion object {
        /**
         * Header lookup via Headers is case-insensitive; both values are returned as plain strings
         * without being decoded here.
         */
        private const val HEADER_HPKE_ENC = "X-HPKE-Enc"
        private const val HEADER_HPKE_CIPHERTEXT = "X-HPKE-Ciphertext"
    }

}
