/*
 * Action carrying a tapped training's id. Its uid is that id written as a string.
 */
package com.zalrarex.abceedanalytics.domain.usecase.conversation.lesson

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class ConversationTrainingTapTrainingItemAtList(
    val trainingId: Int
) : FluxAction {

    override fun uid(): String {
        return trainingId.toString()
    }
}
