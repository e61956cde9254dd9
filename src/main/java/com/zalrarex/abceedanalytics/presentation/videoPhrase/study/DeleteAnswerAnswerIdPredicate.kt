/*
 * Matches a map entry when its AnswerWord value has the given answerId; the entry's key is
 * ignored.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.study

import kotlin.jvm.functions.Function1

class DeleteAnswerAnswerIdPredicate(private val answerId: Int) : Function1<Map.Entry<Int, AnswerWord>, Boolean> {
    override operator fun invoke(ans: Map.Entry<Int, AnswerWord>) = ans.value.answerId == answerId
}
