package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult

/**
 * Only leading and trailing punctuation and digits are removed, so "“Hello,”" becomes "Hello" and
 * inner apostrophes stay.
 */
private fun String.trimNonPhonemicCharacters(): String {
    return this.trim { character ->
        val notAlphabetList = setOf('.', ',', '?', '!', ':', ';', '\'', '\"', '‘', '’', '“', '”', '(', ')', '[', ']', '{', '}', '…', '–', '—')
        val isNotAlphabet = notAlphabetList.any { it == character }
        isNotAlphabet || character.isDigit()
    }
}
