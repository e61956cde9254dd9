/*
 * Records one dictation question's result, together with the list of chosen strings.
 */
package com.zalrarex.abceedanalytics.domain.entity.store.videoPhrase

data class DictationQuestionAnswer(
    val questionId : Int,
    val isSuccess : Boolean,
    val chooseList : List<String>
)
