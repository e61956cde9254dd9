package com.zalrarex.abceedanalytics.domain.usecase.conversation.lesson

import com.zalrarex.abceedanalytics.AppUnderTest
import com.zalrarex.abceedanalytics.AppUnderTest.next
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.di.UseCaseModule
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationTrainingResult
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.EvaluateResult
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.SelectionResult
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.SpeakingScoring
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationScenarioStore
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationSendTrainingResultsAction
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationThemeStore
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationTrainingStore
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationUserInfoStore
import com.zalrarex.abceedanalytics.presentation.classroom.conversation.TaskConversationHomeFragmentModule
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingFragmentModule
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.UUID
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 60: a conversation task the teacher assigned — its lessons, a training done for it, and the task's progress. */
@RunWith(RobolectricTestRunner::class)
class ConversationTaskLessonListUseCaseImplTest {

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
    fun assignedRolePlayIsTrainedAndCountsForTheTask() {
        AppUnderTest.signUp()
        val account: AccountRepository = AppUnderTest.graph("provideAccountRepository")
        account.createClassRoom("c701").blockingFirst()
        val dispatcher = FluxDispatcher()
        val store = ConversationLessonListStore()
        TaskConversationHomeFragmentModule().provideConversationTaskLessonListUseCase(
            dispatcher, store, CompositeDisposable(), AppUnderTest.graph("provideConversationTaskRepository"), account,
            AppUnderTest.graph("provideRecordRepository"),
        )

        dispatcher.dispatch(ConversationTaskLessonListBeginAction("k712"))
        assertEquals("At the Airport", store.scenarioTitle.next())
        assertEquals(listOf("Checking in", "At the gate"), store.lessonList.next().map { it.lesson.name })

        // The training of the first lesson, answered for the task: all three right.
        val trainingStore = ConversationTrainingStore()
        ConversationTrainingFragmentModule().provideConversationUseCase(
            dispatcher, account, AppUnderTest.graph("provideConversationRepository"), AppUnderTest.graph("provideRecordRepository"),
            AppUnderTest.graph("provideStudyTimeUseCase"), UseCaseModule().provideOperationLogUseCase(), ConversationThemeStore(),
            ConversationScenarioStore(), trainingStore, ConversationUserInfoStore(), AppUnderTest.app,
        )
        val results = listOf(
            ConversationTrainingResult(431, SelectionResult.Correct, null, null, null),
            ConversationTrainingResult(432, SelectionResult.Correct, null, null, null),
            ConversationTrainingResult(433, null, SpeakingScoring("I'd like a window seat, please.", "I'd like a window seat, please.", EvaluateResult.Perfect), null, null),
        )
        dispatcher.dispatch(ConversationSendTrainingResultsAction(UUID.randomUUID(), 421, results, "k712"))
        assertEquals(100, trainingStore.trainingResultResponse.next().second.acquire_point)

        dispatcher.dispatch(FetchTaskDetailAction("k712"))
        assertEquals(TaskDetail(achievementRate = 100, acquireGoal = 0, nameTask = "Airport role-play"), store.taskDetail.next())
    }
}
