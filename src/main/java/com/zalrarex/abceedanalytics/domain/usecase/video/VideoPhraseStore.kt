/*
 * Holds observable state for video phrases: the outcome of the latest request, identified by the
 * request's class plus a success flag, a list of AI explanation messages and an AI explanation
 * text. Each commit method overwrites exactly one property and leaves the others untouched.
 */
package com.zalrarex.abceedanalytics.domain.usecase.video

import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoPhraseAiExplanationMessage
import com.zalrarex.abceedanalytics.utils.RxProperty

class VideoPhraseStore {
    val result: RxProperty<Result?> = RxProperty<Result?>()
    val aiExplanationList: RxProperty<List<VideoPhraseAiExplanationMessage>?> = RxProperty<List<VideoPhraseAiExplanationMessage>?>()
    val aiExplanationResult: RxProperty<String?> = RxProperty<String?>()

    fun commitResult(requestClass: Class<*>, isSuccess: Boolean) {
        this.result.setValue(VideoPhraseStore.Result(requestClass, isSuccess))
    }

    fun commitAiExplanationMessageList(messages: List<VideoPhraseAiExplanationMessage>) {
        this.aiExplanationList.setValue(messages)
    }

    fun commitAiExplanationResult(result: String) {
        this.aiExplanationResult.setValue(result)
    }

    /**
     * A data class, so two results with the same request class and flag compare equal.
     */
    data class Result(val requestClass: Class<*>, val isSuccess: Boolean)
}
