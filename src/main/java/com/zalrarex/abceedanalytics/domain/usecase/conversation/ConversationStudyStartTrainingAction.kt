/*
 * Flux action that starts conversation training for a book, with an optional task id.
 */
package com.zalrarex.abceedanalytics.domain.usecase.conversation

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class ConversationStudyStartTrainingAction(
    val idBook: String,
    val idTask: String? = null
): FluxAction
