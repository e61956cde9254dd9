package com.zalrarex.abceedanalytics.domain.usecase.task

import android.app.Activity
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.core.view.allViews
import backend.o
import backend.s
import com.zalrarex.abceedanalytics.AppUnderTest
import com.zalrarex.abceedanalytics.R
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

/** The class task list as a member of the class sees it, and a mark-sheet task opened from it by touch, answered
 *  and then seen in the task's history. */
@RunWith(RobolectricTestRunner::class)
class TaskListUseCaseImplTest {

    companion object {
        private lateinit var api: backend.Backend

        @BeforeClass @JvmStatic
        fun startBackend() { api = AppUnderTest.startBackend() }

        @AfterClass @JvmStatic
        fun stopBackend() = api.stop()
    }

    private lateinit var idUser: String

    @Before
    fun studentOfTheEveningClass() {
        AppUnderTest.newProcess()
        idUser = AppUnderTest.signUp().id_user
        AppUnderTest.graph<AccountRepository>("provideAccountRepository").createClassRoom("c701").blockingFirst()
    }

    /** The task list screen as the home's class card opens it, on the class or on one task of it. */
    private fun taskList(idTask: String? = null): Activity =
        Robolectric.buildActivity(TaskListActivity::class.java, TaskListActivity.getIntent(AppUnderTest.app, "c701", idTask)).setup().get()

    private fun Activity.shown(text: String): View? = window.decorView.allViews.firstOrNull { it.isShown && (it as? TextView)?.text?.toString() == text }

    /** Taps the row that holds [view]. */
    private fun tapRow(view: View?) = AppUnderTest.tap(generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() })

    @Test
    fun studentOpensAMarkSheetTaskTheTeacherSet() {
        val crashes = mutableListOf<Throwable>()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e } // a device closes the app
        val list = taskList()
        AppUnderTest.idleUntil { listOf("Unit 1 grammar drill", "Airport role-play", "Cafe free talk").all { list.shown(it) != null } }

        tapRow(list.shown("Unit 1 grammar drill"))
        val opened = StartSupport.nextStarted()!!
        assertEquals(TaskDetailBaseActivity::class.java.name, opened.component!!.className)
        // Opened the first time, the task's progress is fetched and kept on the device.
        val detail = StartSupport.launch(opened)
        AppUnderTest.idleUntil { detail.shown("Book marksheet title") != null }
        // The first question marked right on the task's mark sheet and sent; the task opened again lists the answer in its
        // history, with no error frame nor retry button.
        tapRow(detail.shown("Book marksheet title"))
        val sheet = StartSupport.launch(StartSupport.nextStarted()!!)
        AppUnderTest.tap(AppUnderTest.shown { sheet.findViewById<ListView>(R.id.list_mark_sheet)?.getChildAt(0)?.findViewById(R.id.img_select_02) })
        AppUnderTest.tap(sheet.findViewById(R.id.next_or_mark))
        AppUnderTest.pressDialog()
        StartSupport.launch(StartSupport.nextStarted()!!)
        tapRow(list.shown("Unit 1 grammar drill"))
        val again = StartSupport.launch(StartSupport.nextStarted()!!)
        AppUnderTest.idleUntil { again.shown("Practice (1 / 4)") != null }
        assertEquals(listOf(false, false), listOf(R.id.task_detail_history_error_frame, R.id.task_detail_history_error_retry_btn).map { again.findViewById<View>(it).isShown })
        StartSupport.idleUntil(3_000) { crashes.isNotEmpty() }
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun memberWhoAnsweredTheQuestionnaireSeesItSubmitted() {
        // The teacher's questionnaire, answered on its web form (outside the app), as the stand-in then holds it.
        @Suppress("UNCHECKED_CAST") val tasks = api.st.seed.classes.first { it.s("id_class") == "c701" }["tasks"] as MutableList<Any?>
        val survey = mutableMapOf<String, Any?>("id_task" to "k719", "name" to "Course survey", "task_type" to 6, "dead_line" to "2030-12-31 23:59:59")
        synchronized(api.st) {
            tasks += survey
            api.st.users.getValue(idUser).put("task_done", "k719", o("ratio" to 1.0))
        }
        try {
            val list = taskList()
            AppUnderTest.idleUntil { list.shown("DONE (1)") != null }
            AppUnderTest.tap(list.shown("DONE (1)")!!)
            AppUnderTest.idleUntil { list.shown("Course survey") != null }
            tapRow(list.shown("Course survey"))
            val detail = StartSupport.launch(StartSupport.nextStarted()!!)
            AppUnderTest.idleUntil { detail.findViewById<TextView>(R.id.task_status_left)?.text?.isNotEmpty() == true }
            assertEquals("提出済", detail.findViewById<TextView>(R.id.task_status_left).text.toString())
        } finally {
            synchronized(api.st) { tasks -= survey }
        }
    }
}
