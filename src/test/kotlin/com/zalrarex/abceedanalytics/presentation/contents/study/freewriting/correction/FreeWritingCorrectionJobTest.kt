package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction

import android.view.View
import android.widget.TextView
import androidx.core.view.allViews
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.app
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.await
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.graph
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.injected
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.run
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.signUp
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.studyFromList
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.StartSupport
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionUseCase
import com.zalrarex.abceedanalytics.domain.usecase.freewriting.FreeWritingStore
import com.zalrarex.abceedanalytics.domain.usecase.tasksEventLog.TasksEventLogUseCase
import com.zalrarex.abceedanalytics.domain.usecase.tools.ToolsUseCase
import com.zalrarex.abceedanalytics.presentation.contents.study.StudyContentsBaseActivity
import com.zalrarex.abceedanalytics.presentation.contents.study.StudyContentsViewModel
import com.zalrarex.abceedanalytics.presentation.contents.study.writing.writingMode.WritingKeyboardView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 26: a written answer is sent for grading and its corrected result comes back to the correction screen; a copied
 *  sentence is typed key by key and graded. */
@RunWith(RobolectricTestRunner::class)
class FreeWritingCorrectionJobTest {
    companion object {
        private lateinit var api: backend.Backend
        @BeforeClass @JvmStatic fun startBackend() { api = com.zalrarex.abceedanalytics.BooksLibraryTestApp.startBackend() }
        @AfterClass @JvmStatic fun stopBackend() = api.stop()
    }

    @Test
    fun aWrittenAnswerIsGradedAndItsCorrectionShown() {
        signUp()
        val part = run(graph<FindContentsQuestionUseCase>(), FindContentsQuestionUseCase.RequestValues("b101_test_1", 5, 3)).getOrThrow().res.part_list!!.single()
        val question = ContentsStatusViewModel.generate("b101_test_1", part, part.question_list.single(), null, null, freeMode = false)

        var sent: String? = null
        var graded: FreeWritingStore.GradingResult? = null
        val presenter = injected(FreeWritingCorrectionFragment(), StudyContentsBaseActivity::class.java).presenter
        val vm = FreeWritingCorrectionViewModel(graph<ToolsUseCase>(), graph<TasksEventLogUseCase>())
        presenter.inject(object : FreeWritingCorrectionFragmentPresenter.Output {
            override fun goResult(contentList: List<ContentsStatusViewModel>, idRecord: String, answerText: String?) { sent = idRecord }
            override fun onDraftRestoreCompleted(restoredAnswer: String?) = Unit
            override fun doSubmitResult(result: Boolean) = Unit
            override fun doPollingResult(result: FreeWritingStore.GradingResult) { graded = result }
        }, vm, StudyContentsViewModel(), app)

        presenter.startPresentation(listOf(question), 0, null, null, null)
        await("question shown") { vm.focusedContent.value }
        presenter.gradeQuestion(null, "she has worked here since 2019")
        val idRecord = await("answer sent") { sent }
        presenter.gradeResultPolling(question, null, idRecord)
        val result = await("graded") { graded }

        assertEquals(idRecord, result.idRecord)
        assertEquals("she has worked here since 2019", result.baseText)
        assertEquals(listOf("She has worked here since 2019."), api.st.users.values.flatMap { it.col("writing_rec") }.filter { it["id_record"] == idRecord }.map { it["corrected"] })
        assertEquals(listOf(idRecord), result.recordList.map { it.id_record })
    }

    @Test
    fun aCopiedSentenceIsTypedKeyByKeyAndGraded() {
        StartSupport.platformStart()
        val user = signUp()
        val study = studyFromList("b103", "b103_test_2", fourSkills = true, part = "Writing", question = "Question 1")
        val keyboard = await("keyboard") { study.window.decorView.allViews.filterIsInstance<WritingKeyboardView>().firstOrNull { it.listener != null } }
        assertEquals("Thank you for your help.", await("text") { study.findViewById<TextView>(R.id.writing_text)?.text?.toString()?.takeIf { it.isNotEmpty() } })

        "Thank you for your help.".filter { it.isLetter() }.forEach { keyboard.listener!!.onClickKey(it.lowercase()); StartSupport.idleUntil(100) { false } }
        assertEquals("0", study.findViewById<TextView>(R.id.remaining_word_count_text).text.toString())
        study.findViewById<View>(R.id.writingStartGradingBtn).performClick()
        val graded = await("graded") { api.st.users.getValue(user.id_user).col("writing_copy").singleOrNull() }
        assertEquals(listOf(0, 0), listOf(graded["close"], graded["wrong"]))
    }
}
