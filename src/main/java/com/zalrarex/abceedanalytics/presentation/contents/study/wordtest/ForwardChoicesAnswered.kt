/*
 * Copies whether a choice question was answered into a Boolean LiveData, using postValue so any
 * thread may call it.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.wordtest

import androidx.lifecycle.MutableLiveData

private fun forwardChoicesAnswered(
    target: MutableLiveData<Boolean>,
    result: WordTestChoicesContentViewModel.AnswerResult,
) {
    target.postValue(result.isAnswered())
}
