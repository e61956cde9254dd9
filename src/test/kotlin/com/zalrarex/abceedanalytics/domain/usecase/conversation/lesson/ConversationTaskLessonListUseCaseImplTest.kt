/*
 * Opens class c701's task list for a new member and taps the assigned conversation task by its
 * title. That must start the task's conversation home, which shows a 0 percent achievement and no
 * retry button. Starting the first lesson and tapping a training must start the training screen
 * with the task id k712 in its extras. Texts are looked up across every window, and the backend is
 * shared by the class.
 */
package com.zalrarex.abceedanalytics.domain.usecase.conversation.lesson

import android.view.View
import android.view.inspector.WindowInspector
import android.widget.TextView
import androidx.core.view.allViews
import com.zalrarex.abceedanalytics.AppUnderTest
import com.zalrarex.abceedanalytics.StartSupport
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.presentation.classroom.conversation.TaskConversationHomeActivity
import com.zalrarex.abceedanalytics.presentation.classroom.tasklist.TaskListActivity
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A conversation task the teacher assigned, opened from the class task list: its progress and lessons, and a
 *  lesson's training started for the task. */
@RunWith(RobolectricTestRunner::class)
class ConversationTaskLessonListUseCaseImplTest {

    companion object {
        private lateinit var api: backend.Backend

        @BeforeClass @JvmStatic
        fun startBackend() { api = AppUnderTest.startBackend() }

        @AfterClass @JvmStatic
        fun stopBackend() = api.stop()
    }

    /**
     * Unlike the other lookups of this kind, this one keeps the first shown match, so the first
     * lesson's start button is the one found when several show the same text.
     */
    private fun showing(text: String) = WindowInspector.getGlobalWindowViews().flatMap { it.allViews.toList() }
        .firstOrNull { it.isShown && (it as? TextView)?.text?.toString() == text }

    /** Touches the control showing [text] (or its clickable container) once it is shown. */
    private fun tap(text: String) {
        check(StartSupport.idleUntil { showing(text) != null }) { "\"$text\" is not shown" }
        AppUnderTest.tap(generateSequence(showing(text)) { it.parent as? View }.first { it.hasOnClickListeners() })
    }

    @Test
    fun anAssignedRolePlayShowsItsProgressAndStartsItsTrainingForTheTask() {
        AppUnderTest.newProcess()
        AppUnderTest.signUp()
        AppUnderTest.graph<AccountRepository>("provideAccountRepository").createClassRoom("c701").blockingFirst()
        // Opens the class's list with no task id, so the whole class's tasks are shown.
        Robolectric.buildActivity(TaskListActivity::class.java, TaskListActivity.getIntent(AppUnderTest.app, "c701", null)).setup()
        tap("Airport role-play")
        val task = StartSupport.nextStarted()!!
        assertEquals(TaskConversationHomeActivity::class.java.name, task.component!!.className)
        StartSupport.launch(task)
        // The achievement text is built from the app's format resource with 0, so the expected
        // string follows the current locale's wording.
        check(StartSupport.idleUntil { showing(AppUnderTest.app.getString(com.zalrarex.abceedanalytics.R.string.conversation_home_achievement_percent, 0)) != null })
        // No retry button may show once the progress has loaded.
        assertEquals(null, showing(AppUnderTest.app.getString(com.zalrarex.abceedanalytics.R.string.button_word_error_retry)))

        tap(AppUnderTest.app.getString(com.zalrarex.abceedanalytics.R.string.button_word_start)) // the first lesson's
        tap("Counter phrases")
        val training = StartSupport.nextStarted()!!
        // The class name and the task id are compared as one pair, so a failure shows both values.
        assertEquals(ConversationTrainingActivity::class.java.name to "k712", training.component!!.className to training.getStringExtra("KEY_TASK_ID"))
    }
}
