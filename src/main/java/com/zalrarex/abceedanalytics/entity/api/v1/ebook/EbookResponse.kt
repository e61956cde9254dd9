/*
 * Top-level ebook record combining id_book, name, the PDF download data and the audio manifest.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.ebook

data class EbookResponse(
    val id_book: String,
    val name: String,
    val pdf: EbookPdfDownloadResource,
    val audio: EbookAudioManifestResource
)
