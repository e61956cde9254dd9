/*
 * Carries a word and its candidate entries; kotlinx.serialization can decode it,
 * java.io.Serializable lets it go into a Bundle, and every field defaults to empty.
 */
package com.zalrarex.abceedanalytics.presentation.common.webview

import com.zalrarex.abceedanalytics.di.moshiAdapter.UrlEncodedString
import java.io.Serializable
import kotlinx.serialization.Serializable as Serializable2

@Serializable2
data class WebViewReceiveRpcWordLinkEntity(
    val candidates: List<Candidate> = emptyList(),
    val word: String = ""
) : Serializable {

    /**
     * Keys missing from decoded input fall back to these empty defaults.
     */
    @Serializable2
    data class Candidate(
        val id: String = "",
        val id_book: String = "",
        val keydata: UrlEncodedString = UrlEncodedString.fromEncoded("")
    ) : Serializable
}
