/*
 * Pairs an answer's integer id with its text, compared by value as a data class.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.study

data class AnswerWord(val answerId: Int, val answer: String)
