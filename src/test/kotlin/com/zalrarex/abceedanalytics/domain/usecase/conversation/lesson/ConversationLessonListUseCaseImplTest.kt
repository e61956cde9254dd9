package com.zalrarex.abceedanalytics.domain.usecase.conversation.lesson

import com.zalrarex.abceedanalytics.AppUnderTest
import com.zalrarex.abceedanalytics.AppUnderTest.next
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationUserInfoStore
import com.zalrarex.abceedanalytics.presentation.conversation.lesson.ConversationLessonListFragmentModule
import com.zalrarex.abceedanalytics.utils.ContentPermission
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The conversation paywall on a scenario's lesson list: closed on the free plan, open with the paid one. */
@RunWith(RobolectricTestRunner::class)
class ConversationLessonListUseCaseImplTest {

    companion object {
        private lateinit var api: backend.Backend

        @BeforeClass @JvmStatic
        fun startBackend() { api = AppUnderTest.startBackend() }

        @AfterClass @JvmStatic
        fun stopBackend() = api.stop()
    }

    private fun openLessons(account: AccountRepository, scenarioId: Int): ConversationLessonListStore {
        val dispatcher = FluxDispatcher()
        val store = ConversationLessonListStore()
        ConversationLessonListFragmentModule().provideConversationLessonListUseCase(
            dispatcher, store, ConversationUserInfoStore(), CompositeDisposable(), account,
            AppUnderTest.graph("provideConversationRepository"), AppUnderTest.graph("provideRecordRepository"),
        )
        dispatcher.dispatch(ConversationLessonListBeginAction(scenarioId))
        store.isError.next()
        return store
    }

    @Test
    fun paidLessonsStayLockedUntilThePlanIsPaid() {
        AppUnderTest.newProcess()
        val user = AppUnderTest.signUp()
        val account: AccountRepository = AppUnderTest.graph("provideAccountRepository")

        val free = openLessons(account, 402)
        assertEquals(ContentPermission.ReadyToPermitted, free.contentPermission.value)
        assertEquals(listOf(false, true), free.lessonList.value!!.map { it.lesson.is_locked })

        api.setPaidPlan(user.id_user!!)
        account.readUserBasicWithoutCache().blockingFirst()
        val paid = openLessons(account, 402)
        assertEquals(ContentPermission.Permitted, paid.contentPermission.value)
        assertEquals(listOf(false, false), paid.lessonList.value!!.map { it.lesson.is_locked })
    }
}
