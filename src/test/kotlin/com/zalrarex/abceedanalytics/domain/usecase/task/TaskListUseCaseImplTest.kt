package com.zalrarex.abceedanalytics.domain.usecase.task

import com.zalrarex.abceedanalytics.AppUnderTest
import com.zalrarex.abceedanalytics.AppUnderTest.next
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.presentation.classroom.tasklist.TaskListActivityModule
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 59: the class task list as the task list screen's use case loads it for a member of the class. */
@RunWith(RobolectricTestRunner::class)
class TaskListUseCaseImplTest {

    companion object {
        private lateinit var api: backend.Backend

        @BeforeClass @JvmStatic
        fun startBackend() { api = AppUnderTest.startBackend() }

        @AfterClass @JvmStatic
        fun stopBackend() = api.stop()
    }

    private lateinit var account: AccountRepository

    @Before
    fun studentOfTheEveningClass() {
        AppUnderTest.newProcess()
        AppUnderTest.signUp()
        account = AppUnderTest.graph("provideAccountRepository")
        account.createClassRoom("c701").blockingFirst()
    }

    /** A task list screen opened on the class, or on one task of it: its store once loaded. */
    private fun openTaskList(currentIdTask: String?, then: (FluxDispatcher) -> Unit = {}): TaskListStore {
        val dispatcher = FluxDispatcher()
        val store = TaskListStore()
        TaskListActivityModule().provideTaskListUseCase(dispatcher, store, account, AppUnderTest.graph("provideClassTaskRepository"))
        dispatcher.dispatch(TaskListBeginAction("c701", currentIdTask))
        store.filterIdBookList.next()
        then(dispatcher)
        return store
    }

    @Test
    fun studentSeesTheTasksTheTeacherSet() {
        val store = openTaskList(null)
        assertEquals(listOf("Unit 1 grammar drill", "Airport role-play", "Cafe free talk"), store.toDoTaskInfoList.value!!.map { it.name_task })
        assertEquals(emptyList<Any>(), store.doneTaskInfoList.value)
        assertEquals(listOf("Business Grammar Basics"), store.taskBookList.value!!.map { it.name_book })
    }

    @Test
    fun theBookFilterComesBackForTheClassListButNotForOneTasksList() {
        openTaskList(null) { it.dispatch(TaskListChangeFilterSettingAction(listOf("b101"))) }.filterIdBookList.next(skip = 1)
        assertEquals(listOf("b101"), openTaskList(null).filterIdBookList.value)
        assertEquals(emptyList<String>(), openTaskList("k711").filterIdBookList.value)
    }
}
