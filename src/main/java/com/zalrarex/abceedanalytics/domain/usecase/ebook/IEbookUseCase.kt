/*
 * Contract for ebook reading: it persists audio speed and last page keys, tracks and cleans up
 * local downloads, and checks a remote EbookResponse for updates. It also reports download
 * progress as a Flow and reads content or the encrypted PDF remotely or locally. Every member
 * except downloadEbook and isPermissionCheckValid suspends.
 */
package com.zalrarex.abceedanalytics.domain.usecase.ebook

import android.net.Uri
import com.zalrarex.abceedanalytics.entity.api.v1.ebook.EbookResponse
import kotlinx.coroutines.flow.Flow

interface IEbookUseCase {
    suspend fun getAudioSpeed(): Float
    suspend fun saveAudioSpeed(speed: Float)
    suspend fun isDownloaded(idBook: String): Boolean
    suspend fun getLastPageKey(idBook: String): String?
    suspend fun saveLastPageKey(idBook: String, pageKey: String)
    suspend fun deleteLocalEbook(idBook: String): Boolean
    suspend fun cleanupDownloadCache(idBook: String): Boolean
    suspend fun inspectEbookUpdate(idBook: String, remote: EbookResponse): EbookUpdateInfo
    /**
     * Progress arrives as EbookDownloadProgress values carrying the total and downloaded byte
     * counts.
     */
    fun downloadEbook(idBook: String): Flow<EbookDownloadProgress>
    suspend fun readEbook(idBook: String): EbookResponse
    suspend fun buildPageToAudioUri(idBook: String, ebookResponse: EbookResponse): Map<Int, Uri>
    suspend fun readEbookLocal(idBook: String): EbookResponse
    /**
     * The remote read needs a pdfRevision, while the local variant takes only the book id.
     */
    suspend fun readEbookPdf(idBook: String, pdfRevision: String): EbookPdfResult
    suspend fun readEbookPdfLocal(idBook: String): EbookPdfResult
    fun isPermissionCheckValid(): Boolean
}
