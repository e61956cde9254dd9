/*
 * Groups a word with its paragraph and a uniqueKey string as one value.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.phrasecheck

data class OnClickReference(
    val word: String,
    val paragraph: String,
    val uniqueKey: String
)
