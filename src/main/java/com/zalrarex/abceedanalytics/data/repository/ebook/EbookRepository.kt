/*
 * Declares suspending e-book reads: the book's info by idBook, its PDF for a revision and device
 * public key along with HPKE data, and audio from a signed URL.
 */
package com.zalrarex.abceedanalytics.data.repository.ebook

import com.zalrarex.abceedanalytics.entity.api.v1.ebook.EbookResponse

import java.io.InputStream

interface EbookRepository {
    /**
     * 電子書籍のPDFをダウンロードする
     */
    suspend fun readEbookPdf(idBook: String, pdfRevision: String, devicePublicKey: String): EbookPdfDownloadResult

    /**
     * 電子書籍の情報を取得する
     */
    suspend fun readEbook(idBook: String): EbookResponse

    /**
     * 署名URLから音声をダウンロードする
     */
    suspend fun downloadAudioStream(signedUrl: String): InputStream
}
