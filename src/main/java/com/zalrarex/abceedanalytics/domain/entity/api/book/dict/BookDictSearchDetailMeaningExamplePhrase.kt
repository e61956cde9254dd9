/*
 * Holds two nullable strings, phrase and phrase_ja, and compares them by value.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.dict

import java.io.Serializable

data class BookDictSearchDetailMeaningExamplePhrase(

        val phrase: String?,

        val phrase_ja: String?
): Serializable
