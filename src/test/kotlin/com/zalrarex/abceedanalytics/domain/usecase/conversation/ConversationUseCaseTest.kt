package com.zalrarex.abceedanalytics.domain.usecase.conversation

import com.zalrarex.abceedanalytics.AppUnderTest
import com.zalrarex.abceedanalytics.AppUnderTest.next
import com.zalrarex.abceedanalytics.di.UseCaseModule
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationQuestionType
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationTrainingResult
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.EvaluateResult
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.SelectionResult
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.SpeakingScoring
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingFragmentModule
import java.util.UUID
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 53: an AI conversation training session, loaded and graded through the use case the training screen's module builds. */
@RunWith(RobolectricTestRunner::class)
class ConversationUseCaseTest {

    companion object {
        private lateinit var api: backend.Backend

        @BeforeClass @JvmStatic
        fun startBackend() { api = AppUnderTest.startBackend() }

        @AfterClass @JvmStatic
        fun stopBackend() = api.stop()
    }

    @Before
    fun newProcess() = AppUnderTest.newProcess()

    @Test
    fun trainingIsLoadedAndItsAnswersAreGraded() {
        AppUnderTest.signUp()
        val dispatcher = FluxDispatcher()
        val store = ConversationTrainingStore()
        ConversationTrainingFragmentModule().provideConversationUseCase(
            dispatcher, AppUnderTest.graph("provideAccountRepository"), AppUnderTest.graph("provideConversationRepository"),
            AppUnderTest.graph("provideRecordRepository"), AppUnderTest.graph("provideStudyTimeUseCase"),
            UseCaseModule().provideOperationLogUseCase(), ConversationThemeStore(), ConversationScenarioStore(), store,
            ConversationUserInfoStore(), AppUnderTest.app,
        )

        dispatcher.dispatch(ConversationGetTrainingRequestAction(UUID.randomUUID(), 421))
        val training = store.training.next()
        assertEquals("Counter phrases", training.training.name)
        assertEquals(
            listOf(ConversationQuestionType.Selection, ConversationQuestionType.Sorting, ConversationQuestionType.Speaking),
            training.questions.map { it.type },
        )

        // Right choice, wrong word order, and a spoken answer graded "Fantastic": two of three count.
        val (choice, sorting, speaking) = training.questions
        val results = listOf(
            ConversationTrainingResult(choice.id, SelectionResult.Correct, null, null, null),
            ConversationTrainingResult(sorting.id, SelectionResult.InCorrect, null, null, null),
            ConversationTrainingResult(speaking.id, null,
                SpeakingScoring("I'd like a window seat", "I'd like a window seat, please.", EvaluateResult.Fantastic), null, null),
        )
        val requestId = UUID.randomUUID()
        dispatcher.dispatch(ConversationSendTrainingResultsAction(requestId, 421, results))
        val (answeredId, graded) = store.trainingResultResponse.next()
        assertEquals(requestId, answeredId)
        assertEquals(66, graded.acquire_point)
        assertEquals("2 of 3 answer(s) were right.", graded.feedback)
    }
}
