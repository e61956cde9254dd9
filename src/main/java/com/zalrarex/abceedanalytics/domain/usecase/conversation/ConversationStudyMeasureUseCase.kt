/*
 * Connects conversation-training flux actions to study timing. When it is constructed, it
 * registers one dispatcher handler for each action, mapping start, finish, resume and pause to the
 * matching StudyTimeUseCase call.
 */
package com.zalrarex.abceedanalytics.domain.usecase.conversation

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.book.StudyTimeUseCase

class ConversationStudyMeasureUseCase(
    private val dispatcher: FluxDispatcher,
    private val studyTimeUseCase: StudyTimeUseCase,
) {
    init {
        // Only the start action carries data; its book and task ids are passed on to begin timing.
        dispatcher.register(ConversationStudyStartTrainingAction::class) {
            studyTimeUseCase.startStudy(
                it.idBook,
                it.idTask,
            )
        }
        dispatcher.register(ConversationStudyFinishTrainingAction::class) {
            studyTimeUseCase.finishStudy()
        }
        dispatcher.register(ConversationStudyResumeTrainingAction::class) {
            studyTimeUseCase.resumeStudy()
        }
        dispatcher.register(ConversationStudyPauseTrainingAction::class) {
            studyTimeUseCase.pauseStudy()
        }
    }
}
