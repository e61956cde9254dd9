package com.zalrarex.abceedanalytics.domain.usecase.task

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.core.view.allViews
import com.zalrarex.abceedanalytics.AppUnderTest
import com.zalrarex.abceedanalytics.StartSupport
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.presentation.classroom.detail.TaskDetailBaseActivity
import com.zalrarex.abceedanalytics.presentation.classroom.tasklist.TaskListActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 59: the class task list as a member of the class sees it, and a mark-sheet task opened from it by touch. */
@RunWith(RobolectricTestRunner::class)
class TaskListUseCaseImplTest {

    companion object {
        private lateinit var api: backend.Backend

        @BeforeClass @JvmStatic
        fun startBackend() { api = AppUnderTest.startBackend() }

        @AfterClass @JvmStatic
        fun stopBackend() = api.stop()
    }

    @Before
    fun studentOfTheEveningClass() {
        AppUnderTest.newProcess()
        AppUnderTest.signUp()
        AppUnderTest.graph<AccountRepository>("provideAccountRepository").createClassRoom("c701").blockingFirst()
    }

    /** The task list screen as the home's class card opens it, on the class or on one task of it. */
    private fun taskList(idTask: String? = null): Activity =
        Robolectric.buildActivity(TaskListActivity::class.java, TaskListActivity.getIntent(AppUnderTest.app, "c701", idTask)).setup().get()

    private fun Activity.shown(text: String): View? = window.decorView.allViews.firstOrNull { it.isShown && (it as? TextView)?.text?.toString() == text }

    @Test
    fun studentOpensAMarkSheetTaskTheTeacherSet() {
        val crashes = mutableListOf<Throwable>()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e } // a device closes the app
        val list = taskList()
        AppUnderTest.idleUntil { listOf("Unit 1 grammar drill", "Airport role-play", "Cafe free talk").all { list.shown(it) != null } }

        AppUnderTest.tap(generateSequence(list.shown("Unit 1 grammar drill")) { it.parent as? View }.first { it.hasOnClickListeners() })
        val opened = StartSupport.nextStarted()!!
        assertEquals(TaskDetailBaseActivity::class.java.name, opened.component!!.className)
        // Opened the first time, the task's progress is fetched and kept on the device.
        val detail = StartSupport.launch(opened)
        AppUnderTest.idleUntil { detail.shown("Book marksheet title") != null }
        StartSupport.idleUntil(3_000) { crashes.isNotEmpty() }
        assertEquals(emptyList<Throwable>(), crashes)
    }
}
