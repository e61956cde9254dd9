package com.zalrarex.abceedanalytics.domain.usecase.freetalk

import com.zalrarex.abceedanalytics.AppUnderTest
import com.zalrarex.abceedanalytics.SpokenAudio
import com.zalrarex.abceedanalytics.domain.value.FreeTalkEnglishDifficulty
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 55: a free talk with an AI character through the graph's FreeTalkUseCase, from the situation to the feedback. */
@RunWith(RobolectricTestRunner::class)
class FreeTalkUseCaseTest {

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
    fun learnerTalksWithTheCharacterAndGetsFeedback() = runBlocking {
        AppUnderTest.signUp()
        val useCase: FreeTalkUseCase = AppUnderTest.graph("provideFreeTalkUseCase")

        val situation = useCase.loadSituation(501).getOrThrow()
        assertEquals(listOf("Order a drink", "Ask about the size", "Pay for your order"), situation.tasks.map { it.contents })

        val started = useCase.createConversation(situation.id, FreeTalkEnglishDifficulty.Standard).getOrThrow()
        assertEquals("Hello! Welcome to \"Ordering at a cafe\". What would you like to do?", started.line.englishText)

        val said = useCase.transcribe(TranscribeRequest(started.conversationId, "rec1", SpokenAudio.wav(1.5).path, 16000, 1)).getOrThrow()
        assertEquals("I spoke for 1.5 seconds", said.englishText)
        assertEquals(listOf(true, false, false), said.tasks.map { it.isCleared })

        val reply = useCase.generateAiReply(started.conversationId, "reply1").getOrThrow()
        assertEquals("You mentioned \"seconds\". Could you tell me more about it?", reply.englishText)

        val scored = useCase.submitConversationResult(started.conversationId).getOrThrow()
        assertEquals("You spoke 1 time(s) and cleared 1 of 3 task(s).", scored.feedback.totalComment)
        assertEquals(SkillEvaluation.D, scored.feedback.contents.evaluation)
    }
}
