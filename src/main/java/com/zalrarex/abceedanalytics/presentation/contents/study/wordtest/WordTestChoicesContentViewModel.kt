/*
 * Holds the correct choice index and the current grading result for the choices fragment. Both are
 * set with postValue, so callers may post from any thread, and observers receive the values later
 * on the main thread.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.wordtest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class WordTestChoicesContentViewModel: ViewModel() {
    private val _truthChoicesIndex = MutableLiveData<Int>()
    val truthChoicesIndex: LiveData<Int>
        get() {
            return _truthChoicesIndex
        }

    fun postTruthChoicesIndex(index: Int) {
        _truthChoicesIndex.postValue(index)
    }

    /**
     * The -1 defaults mean unanswered: if the truth index is -1, even an answer of -1 is not
     * counted as correct.
     */
    data class AnswerResult(val answerIndex: Int = -1, val truthAnswerIndex: Int = -1) {
        fun isAnswered(): Boolean = truthAnswerIndex >= 0
        fun isCorrected():Boolean = isAnswered() && (answerIndex == truthAnswerIndex)
    }

    private val _answerResultType = MutableLiveData<AnswerResult>()
    val answerResultType: LiveData<AnswerResult>
        get() {
            return _answerResultType
        }

    fun postAnswerResultType(type: AnswerResult) {
        _answerResultType.postValue(type)
    }
}
