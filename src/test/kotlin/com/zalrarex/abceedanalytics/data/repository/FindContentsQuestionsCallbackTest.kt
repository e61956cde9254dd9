/*
 * Checks that FindContentsQuestionsCallback reports an error when a successful question download
 * holds no questions. It does this twice: once by calling the callback directly with a response,
 * and once by letting BookRepository drive it through a real request to the test backend.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.AppUnderTest
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRecommendedQuestionResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response

/** The question download's answer handed to the callers that asked for it. */
@RunWith(RobolectricTestRunner::class)
class FindContentsQuestionsCallbackTest {
    /**
     * The backend lives for the whole class. It is started before the first test and stopped after
     * the last.
     */
    companion object {
        private lateinit var server: backend.Backend
        @BeforeClass @JvmStatic fun start() { server = AppUnderTest.startBackend() }
        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    /**
     * Each test begins from a new app process as AppUnderTest sets it up.
     */
    @Before fun newProcess() = AppUnderTest.newProcess()

    @Test
    fun anAnswerWithoutQuestionsIsAnError() {
        val user = AppUnderTest.signUp()
        val books = AppUnderTest.graph<BookRepository>("provideBookRepository")
        val outcomes = mutableListOf<String>()
        val callback = object : BasicDataSource.Callback<UserRecommendedQuestionResponse> {
            override fun onSuccess(response: UserRecommendedQuestionResponse) { outcomes.add("success") }
            override fun onError(errorType: UseCaseErrorType) { outcomes.add("error") }
        }
        // A key the server does not know: a successful answer with an empty question list.
        val empty = books.findContentsQuestions(user.id_user, listOf("no-such-question"), id_record = null).blockingFirst()
        assertEquals(emptyList<Any>(), empty.question_list)

        // The call argument is null. This direct call records its outcome at once.
        FindContentsQuestionsCallback(callback, books).onResponse(null, Response.success(empty))
        books.findContentsQuestions(user.id_user, listOf("no-such-question"), id_record = null, callback = callback)
        // The repository's outcome arrives later, so the main looper runs until both outcomes are
        // in. idleUntil returns false on timeout instead of failing, which leaves any shortfall to
        // the assert below.
        AppUnderTest.idleUntil { outcomes.size == 2 }
        assertEquals(listOf("error", "error"), outcomes)
    }
}
