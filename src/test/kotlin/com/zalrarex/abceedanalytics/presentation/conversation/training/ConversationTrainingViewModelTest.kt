package com.zalrarex.abceedanalytics.presentation.conversation.training

import com.zalrarex.abceedanalytics.AppUnderTest
import com.zalrarex.abceedanalytics.di.UseCaseModule
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationFeedbackStore
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationFreeTalkStore
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationGetTrainingRequestAction
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationPronounceStore
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationScenarioStore
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationThemeStore
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationTrainingStore
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationUserInfoStore
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The training session's rounds: a retry asks again only what was not answered right, the latest answer counting. */
@RunWith(RobolectricTestRunner::class)
class ConversationTrainingViewModelTest {

    companion object {
        private lateinit var api: backend.Backend

        @BeforeClass @JvmStatic
        fun startBackend() { api = AppUnderTest.startBackend() }

        @AfterClass @JvmStatic
        fun stopBackend() = api.stop()
    }

    private fun ConversationTrainingViewModel.round(): List<Int> = generateSequence { getNextQuestion() }.map { it.id }.toList()

    @Test
    fun retryRoundsAskOnlyTheQuestionsNotYetAnsweredRight() {
        AppUnderTest.newProcess()
        AppUnderTest.signUp()
        val dispatcher = FluxDispatcher()
        val store = ConversationTrainingStore()
        ConversationTrainingFragmentModule().provideConversationUseCase(
            dispatcher, AppUnderTest.graph("provideAccountRepository"), AppUnderTest.graph("provideConversationRepository"),
            AppUnderTest.graph("provideRecordRepository"), AppUnderTest.graph("provideStudyTimeUseCase"),
            UseCaseModule().provideOperationLogUseCase(), ConversationThemeStore(), ConversationScenarioStore(), store,
            ConversationUserInfoStore(), AppUnderTest.app,
        )
        val vm = ConversationTrainingViewModel()
        vm.setStore(store, ConversationUserInfoStore(), ConversationPronounceStore(), ConversationFeedbackStore(), ConversationFreeTalkStore(),
            Dispatchers.Main, AppUnderTest.graph("provideLearningSettingsUseCase"))
        vm.trainingInfo.observeForever { }
        dispatcher.dispatch(ConversationGetTrainingRequestAction(UUID.randomUUID(), 421))
        AppUnderTest.idleUntil { vm.trainingInfo.value != null }

        vm.initializeQuestion()
        assertEquals(listOf(431, 432, 433), vm.round())
        vm.setAnswerSelection(431, true)
        vm.setAnswerSorting(432, false, emptyList())
        vm.setAnswerSelection(433, null)

        vm.retry()
        assertEquals(listOf(432, 433), vm.round())
        vm.setAnswerSorting(432, true, emptyList())
        vm.setAnswerSelection(433, false)

        vm.retry()
        assertEquals(listOf(433), vm.round())
        assertEquals(2, vm.getRetryCount())
        assertEquals(2, vm.getNumberOfCorrect())
        assertEquals(listOf(431, 432, 433), vm.getFirstResults().map { it.question_id })
    }
}
