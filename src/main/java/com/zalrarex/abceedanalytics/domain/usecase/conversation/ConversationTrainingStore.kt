/*
 * Keeps the current training, download folder, latest training result and latest error in separate
 * observable properties. Each property has its own commit method that overwrites it, and no method
 * reads another property, so commits can come in any order.
 */
package com.zalrarex.abceedanalytics.domain.usecase.conversation

import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationTrainingResponse
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationTrainingResultResponse
import com.zalrarex.abceedanalytics.utils.RxProperty

import java.util.UUID

class ConversationTrainingStore {

    val training: RxProperty<ConversationTrainingResponse> = RxProperty()

    val downloadFolder: RxProperty<String> = RxProperty()

    /**
     * The result is paired with its request id so a subscriber can match a response to the request
     * that produced it; each commit replaces the whole pair.
     */
    val trainingResultResponse: RxProperty<Pair<UUID, ConversationTrainingResultResponse>> =
        RxProperty()

    val error: RxProperty<ConversationTrainingError> = RxProperty()

    fun commitDownloadFolder(folder: String) {
        this.downloadFolder.value = folder
    }

    fun commitError(error: ConversationTrainingError) {
        this.error.value = error
    }

    fun commitTraining(training: ConversationTrainingResponse) {
        this.training.value = training
    }

    fun commitTrainingResultResponse(
        requestId: UUID,
        resultResponse: ConversationTrainingResultResponse
    ) {
        this.trainingResultResponse.value = Pair(requestId, resultResponse)
    }
}
