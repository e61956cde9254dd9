/*
 * Tracks progress through dictation groups. focusGroupIndex picks the group, that group's
 * focusWordIndex picks the word, and the word picks the focused character. Leaving a group reveals
 * all its words and skips any later group with no alphabet characters. isEnd becomes true once the
 * index passes the list. correctAnswerRate counts only alphabet characters.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview.dictation

import com.zalrarex.abceedanalytics.utils.extension.isAlphabet
import com.zalrarex.abceedanalytics.utils.extension.isTrue

class DictationDataModel(val groupList: List<DictationGroup>, var focusGroupIndex: Int = 0) {
    constructor(groupedWordStringList: List<List<String>>) : this(
        groupedWordStringList.map { stringGroup ->
            val wordList = stringGroup.map { DictationWord(it) }
            DictationGroup(wordList)
        }
    )

    val correctAnswerRate: Double get() {
        val charList = groupList.flatMap { it.wordList.flatMap { word -> word.charList } }
        val alphabetList = charList.filter { it.char.isAlphabet() }
        val correctList = alphabetList.filter { !it.isWrong() }
        // With no alphabet characters this is zero divided by zero, which gives NaN.
        return correctList.size.toDouble() / alphabetList.size
    }

    val focusChar: DictationChar? get() {
        return focusWord?.focusChar
    }

    val focusWord: DictationWord? get() {
        return focusGroup?.focusWord
    }

    val focusGroup: DictationGroup? get() {
        return groupList.getOrNull(focusGroupIndex)
    }

    /**
     * Focus positions are rewound, and each word's resetFocusChar also sets its wrongCount values back to zero.
     */
    fun reset() {
        focusGroupIndex = 0
        groupList.forEach {
            it.resetFocusWord()
            it.wordList.forEach { word ->
                word.resetFocusChar()
            }
        }
    }

    fun incrementFocusGroup() {
        // Each word's focusCharIndex is set past its last character, so the display shows every
        // character of the finished group.
        focusGroup?.wordList?.forEach { it.focusCharIndex = it.charList.lastIndex + 1 }
        focusGroupIndex += 1
        // Skip groups that contain no alphabet characters
        if (focusGroup?.wordList?.map { it.charList.any { char -> char.char.isAlphabet() } }
                ?.any { it.isTrue() } == false) {
            // Recursion stops once focusGroup is null, because the null-safe chain then yields
            // null, which is not equal to false.
            incrementFocusGroup()
        }
    }

    val isEnd: Boolean get() {
        return focusGroup == null

    }
}
