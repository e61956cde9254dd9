package com.zalrarex.abceedanalytics.domain.usecase.ebook

/**
 * HPKE transport fields for an encrypted ebook PDF.
 */
data class EbookPdfMetadata(
    /** HPKE encapsulated key */
    val hpkeEnc: String,
    /** HPKE ciphertext */
    val hpkeCiphertext: String
)
