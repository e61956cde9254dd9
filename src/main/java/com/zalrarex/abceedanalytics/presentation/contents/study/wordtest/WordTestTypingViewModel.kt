/*
 * Holds the typing screen's current AnswerResult. postValue lets the presenter publish from
 * background coroutines.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.wordtest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class WordTestTypingViewModel: ViewModel() {
    private val _answerResult = MutableLiveData<AnswerResult>()

    val answerResult = _answerResult as LiveData<AnswerResult>

    fun postAnswerResult(type: AnswerResult) {
        _answerResult.postValue(type)
    }

    data class AnswerResult(
        val isCorrect: Boolean = false,
        val truthAnswer: String? = null
    ) {
        /**
         * True exactly when a truth answer is set, so AnswerResult(false) means no result is
         * shown.
         */
        val isAnswered: Boolean
        get() = truthAnswer!=null
    }
}
