package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.originalSituationCreate

import com.zalrarex.abceedanalytics.AppUnderTest
import com.zalrarex.abceedanalytics.GraphViewModels
import com.zalrarex.abceedanalytics.domain.usecase.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationLearningStartUseCase
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationCreateContract.Effect
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.StandaloneFreeTalkOriginalSituationCreateContract.Intent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 56: the learner creates an own free-talk situation on the create screen's ViewModel and opens it to start. */
@RunWith(RobolectricTestRunner::class)
class StandaloneFreeTalkOriginalSituationCreateViewModelTest {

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
    fun exampleFilledSituationIsCreatedAndOpensForLearning() {
        AppUnderTest.signUp()
        val vm = GraphViewModels.create<StandaloneFreeTalkOriginalSituationCreateViewModel>()
        AppUnderTest.idleUntil { vm.state.value.character != null }

        vm.handleIntent(Intent.OnClickGenerateExample)
        AppUnderTest.idleUntil { !vm.state.value.isExampleLoading }
        assertEquals("Emma, a cheerful barista who loves small talk", vm.state.value.aiRole)

        vm.handleIntent(Intent.OnUserRoleChanged("A tourist"))
        vm.handleIntent(Intent.OnClickCreate)
        AppUnderTest.idleUntil { !vm.state.value.isSubmitting }
        val opened = runBlocking { withTimeout(5_000) { vm.effect.first() } } as Effect.NavigateToLearningStart

        val start: StandaloneFreeTalkOriginalSituationLearningStartUseCase =
            AppUnderTest.graph("provideStandaloneFreeTalkOriginalSituationLearningStartUseCase")
        val created = runBlocking { start.getOriginalSituation(opened.originalSituationId) }.original_situation
        assertEquals("A tourist and Emma, a cheerful barista who loves small talk", created.situation.title)
        assertEquals("You meet Emma from United Kingdom and chat about your day.", created.situation.description)
    }
}
