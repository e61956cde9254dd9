package com.zalrarex.abceedanalytics.domain.usecase.chat

import com.zalrarex.abceedanalytics.AppUnderTest
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.presentation.chat.room.ChatFragmentModule
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 61: classmates chat in their class room through the chat screen's use case. */
@RunWith(RobolectricTestRunner::class)
class ChatRoomUseCaseImplTest {

    companion object {
        private lateinit var api: backend.Backend

        @BeforeClass @JvmStatic
        fun startBackend() { api = AppUnderTest.startBackend() }

        @AfterClass @JvmStatic
        fun stopBackend() = api.stop()
    }

    @Before
    fun newProcess() = AppUnderTest.newProcess()

    private class Student(val idUser: String, val chat: ChatRoomUseCase, val store: ChatRoomStore)

    /** A new student of the evening class, signed in, with the class chat room open. */
    private fun studentInClassRoom(): Student {
        val idUser = AppUnderTest.signUp().id_user!!
        val account: AccountRepository = AppUnderTest.graph("provideAccountRepository")
        account.createClassRoom("c701").blockingFirst()
        val store = ChatRoomStore()
        val chat = ChatFragmentModule().provideChatRoomUseCase(
            account, AppUnderTest.graph("provideChatRepository"), AppUnderTest.graph("provideAWSRepository"),
            AppUnderTest.graph("provideClipboardRepository"), store,
        )
        chat.startUseCase("class_c701")
        return Student(idUser, chat, store)
    }

    @Test
    fun aMessagePostedInTheClassRoomReachesAClassmate() {
        val writer = studentInClassRoom()
        writer.chat.postMessage("Hello class!")
        AppUnderTest.idleUntil { writer.store.messageList.value?.isNotEmpty() == true }

        val reader = studentInClassRoom()
        reader.chat.fetchChatRoomMessages()
        AppUnderTest.idleUntil { reader.store.messageList.value != null }
        assertEquals(listOf(writer.idUser to "Hello class!"), reader.store.messageList.value!!.map { it.id_user to it.message })
        assertEquals("Evening English Class", reader.store.nameRoom.value)
    }
}
