/*
 * Pairs the two strings hpkeEnc and hpkeCiphertext as one immutable value with generated equality.
 */
package com.zalrarex.abceedanalytics.data.datastore.ebook

data class EbookLocalMetadata(
    val hpkeEnc: String,
    val hpkeCiphertext: String
)
