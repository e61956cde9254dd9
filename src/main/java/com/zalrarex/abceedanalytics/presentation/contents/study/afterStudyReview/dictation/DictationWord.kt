/*
 * Holds one word as a list of DictationChar and tracks the index of the next character to be
 * typed, skipping characters that isAlphabet rejects. It also tallies wrong answers across all
 * characters and renders the word with or without punctuation.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview.dictation

import com.zalrarex.abceedanalytics.utils.extension.isAlphabet

data class DictationWord(val charList: List<DictationChar>) {

    constructor(word: String) : this(word.map { DictationChar(it) })

    var focusCharIndex = 0

    val focusChar: DictationChar? get() = charList.getOrNull(focusCharIndex)

    fun addWrongCount() {
        charList.forEach { it.addWrongCount() }
    }

    /**
     * This advances one step, then recurses past non-letters, so the index ends on a letter or at
     * charList.size, where isEnd is true.
     */
    fun incrementFocusCharIndex() {
        focusCharIndex++
        focusChar?.let { ch ->
            if (!ch.char.isAlphabet()) incrementFocusCharIndex()
        }
    }

    val isEnd get() = charList.getOrNull(focusCharIndex) == null

    /**
     * 特殊文字のみのWordを判定
     */
    val isSymbolOnly get() = charList.filter { it.char.isAlphabet() }.isEmpty()

    init {
        resetFocusChar()
    }

    /**
     * A word with no letter gets index charList.size, so it starts already ended; reset also
     * clears every wrongCount.
     */
    fun resetFocusChar() {
        val index = charList.indexOfFirst { it.char.isAlphabet() }
        focusCharIndex = if (index == -1) charList.size else index
        charList.forEach { it.wrongCount = 0 }
    }

    override fun toString(): String = charList.map { it.char }.joinToString("")

    fun toStringWithoutSymbol() =
            charList.map { it.char }.filterNot { it in listOf('.', ',', '\"', '?', '？', '!', '！') }.joinToString("")
}
