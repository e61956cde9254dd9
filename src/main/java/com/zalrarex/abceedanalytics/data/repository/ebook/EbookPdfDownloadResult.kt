/*
 * Pairs a downloaded PDF stream with HPKE enc and ciphertext strings; closing the result closes
 * the stream.
 */
package com.zalrarex.abceedanalytics.data.repository.ebook

import java.io.Closeable
import java.io.InputStream

class EbookPdfDownloadResult(
    val pdfStream: InputStream,
    val hpkeEnc: String,
    val hpkeCiphertext: String
) : Closeable {
    override fun close() {
        pdfStream.close()
    }
}
