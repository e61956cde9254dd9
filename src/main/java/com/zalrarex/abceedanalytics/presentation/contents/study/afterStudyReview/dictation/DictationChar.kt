/*
 * One character to dictate, counting wrong attempts; a double quote is flagged to be shown always.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview.dictation

data class DictationChar(
    val char: Char,
    var wrongCount: Int = 0
) {
    fun isWrong(): Boolean = wrongCount > 0

    fun addWrongCount() {
        wrongCount += 1
    }

    fun showAlways(): Boolean {
        return charArrayOf('"').contains(char)
    }
}
