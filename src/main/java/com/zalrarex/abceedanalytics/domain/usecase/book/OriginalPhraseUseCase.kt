/*
 * Declares a lookup of reference contents for a focused word, paragraph and key.
 */
package com.zalrarex.abceedanalytics.domain.usecase.book

interface OriginalPhraseUseCase {
    fun findReferenceContents(focusedWord: String, focusedParagraph: String, uniqueKey: String)
}
