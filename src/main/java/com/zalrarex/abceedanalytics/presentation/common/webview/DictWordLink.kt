/*
 * Plain holder for a word and three ids, serializable through both kotlinx.serialization and
 * java.io.Serializable.
 */
package com.zalrarex.abceedanalytics.presentation.common.webview

import kotlinx.serialization.Serializable as Serializable2
import java.io.Serializable

@Serializable2
data class DictWordLink(
    var word: String = "",
    var id_word: String = "",
    var id_link: String = "",
    var id_book: String = ""
) : Serializable
