/*
 * Tracks which word in a group has focus and skips words without alphabet characters. init
 * replaces the initial index through resetFocusWord. When no word qualifies, that index is
 * lastIndex + 1, so isEnd is true at once.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview.dictation

import com.zalrarex.abceedanalytics.utils.extension.isAlphabet

data class DictationGroup(val wordList: List<DictationWord>) {
    var focusWordIndex: Int = wordList.indexOfFirst { it.charList.any { char -> char.char.isAlphabet() } }

    init {
        resetFocusWord()
    }

    val isEnd: Boolean get() {
        return focusWord == null
    }

    fun incrementFocusWordIndex() {
        focusWord?.apply {
            // The word being left is marked fully revealed before focus moves on.
            focusCharIndex = charList.lastIndex + 1
        }
        focusWordIndex += 1
        // Recursion ends when the index runs past the list and focusWord becomes null.
        val focusWord = this.focusWord ?: return
        if (focusWord.charList.none { it.char.isAlphabet() }) {
            incrementFocusWordIndex()
        }
    }

    fun resetFocusWord() {
        val firstVocabularyWordIndex = wordList.indexOfFirst { it.charList.any { char -> char.char.isAlphabet() } }
        focusWordIndex = if (firstVocabularyWordIndex == -1) {
            wordList.lastIndex + 1
        } else {
            firstVocabularyWordIndex
        }
    }

    val focusWord: DictationWord? get() {
        return wordList.getOrNull(focusWordIndex)
    }
}
