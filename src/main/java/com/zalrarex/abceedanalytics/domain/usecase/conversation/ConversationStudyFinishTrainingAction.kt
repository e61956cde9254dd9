/*
 * Payload-free flux action that ConversationStudyMeasureUseCase answers by calling finishStudy.
 */
package com.zalrarex.abceedanalytics.domain.usecase.conversation

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

internal object ConversationStudyFinishTrainingAction : FluxAction
