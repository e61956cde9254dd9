package com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.view.inspector.WindowInspector
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.zalrarex.abceedanalytics.AppUnderTest
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.StartSupport
import com.zalrarex.abceedanalytics.GraphViewModels
import com.zalrarex.abceedanalytics.GraphViewModels.awaitEffect
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.domain.model.generateQuestion.AiCorrectionQuestionType
import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.AICorrectionEvaluation
import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.AiCorrectionFreeWritingContract
import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.AiCorrectionFreeWritingResultContract
import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.AiCorrectionFreeWritingResultViewModel
import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.AiCorrectionFreeWritingViewModel
import com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput.AiCorrectionQuestionFreeInputCreateContract.Effect
import com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput.AiCorrectionQuestionFreeInputCreateContract.Intent
import com.zalrarex.abceedanalytics.feature.generateQuestion.entry.AiCorrectionQuestionEntryActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Job 58: AI correction of an own question — created on the free-input screen, answered on the writing screen and
 * graded on the result screen (ViewModels from the app's Hilt graph); creating stays closed on the free plan. A
 * collection's questions are picked through the level and category dropdowns.
 */
@RunWith(RobolectricTestRunner::class)
class AiCorrectionQuestionFreeInputCreateViewModelTest {

    companion object {
        private lateinit var api: backend.Backend

        @BeforeClass @JvmStatic
        fun startBackend() { api = AppUnderTest.startBackend() }

        @AfterClass @JvmStatic
        fun stopBackend() = api.stop()
    }

    @Before
    fun newProcess() = AppUnderTest.newProcess()

    private fun confirmQuestion(type: AiCorrectionQuestionType, content: String): AiCorrectionQuestionFreeInputCreateViewModel {
        val vm = GraphViewModels.create<AiCorrectionQuestionFreeInputCreateViewModel>(
            mapOf(AiCorrectionQuestionFreeInputCreateViewModel.EXTRA_QUESTION_TYPE to type.value),
        )
        vm.dispatch(Intent.OnChangeContent(content))
        // The category the AI suggests for the text (asked for writing questions only).
        if (type == AiCorrectionQuestionType.WRITING) vm.dispatch(Intent.OnClickCategoryButton)
        AppUnderTest.idleUntil { vm.state.value.isConfirmEnabled }
        vm.dispatch(Intent.OnClickConfirm)
        return vm
    }

    /** A paid plan, as the test alone may grant it; the app sees it on its next account refresh. */
    private fun paidLearner() {
        api.setPaidPlan(AppUnderTest.signUp().id_user!!)
        AppUnderTest.graph<AccountRepository>("provideAccountRepository").readUserBasicWithoutCache().blockingFirst()
    }

    @Test
    fun ownWritingQuestionIsAnsweredAndGraded() {
        paidLearner()
        val created = confirmQuestion(AiCorrectionQuestionType.WRITING, "Write about your weekend.")
            .effect.awaitEffect<Effect.NavigateToFreeWritingCorrection>()

        val writing = GraphViewModels.create<AiCorrectionFreeWritingViewModel>(
            mapOf("questionId" to created.questionId, "questionType" to created.questionType.value),
        )
        writing.dispatch(AiCorrectionFreeWritingContract.Intent.OnTextChanged("i went to the park with my friend"))
        writing.dispatch(AiCorrectionFreeWritingContract.Intent.OnClickSubmit)
        val answer = writing.effect.awaitEffect<AiCorrectionFreeWritingContract.Effect.NavigateToResult>()

        val result = GraphViewModels.create<AiCorrectionFreeWritingResultViewModel>(
            mapOf("questionId" to created.questionId, "questionType" to created.questionType.value),
        )
        result.dispatch(AiCorrectionFreeWritingResultContract.Intent.OnScreenLoaded(answer.answerId))
        AppUnderTest.idleUntil { result.state.value.currentAnswer?.feedback != null }
        val feedback = result.state.value.currentAnswer!!.feedback!!
        assertEquals(AICorrectionEvaluation.S, feedback.evaluation)
        assertEquals(listOf(0 to "I"), feedback.corrections.map { it.wordId to it.comment })
    }

    @Test
    fun onTheFreePlanConfirmingAQuestionLeadsToThePurchaseScreen() {
        AppUnderTest.signUp()
        val vm = confirmQuestion(AiCorrectionQuestionType.READING, "The city opened new bike lanes.")
        assertEquals(Effect.NavigateToProPurchase, vm.effect.awaitEffect<Effect>())
        assertEquals(false, vm.state.value.isSubmitting)
    }

    @Test
    fun aLevelAndACategoryPickedFromTheDropdownsListTheirQuestions() {
        AppUnderTest.signUp()
        Robolectric.buildActivity(AiCorrectionQuestionEntryActivity::class.java,
            AiCorrectionQuestionEntryActivity.createIntent(AppUnderTest.app, AiCorrectionQuestionType.WRITING)).setup()
        AppUnderTest.idleUntil { SystemClock.elapsedRealtime() > 1_000 } // past the buttons' click debounce
        tap(AppUnderTest.app.getString(R.string.ai_correction_selection_btn_format, "Opinion writing"))
        StartSupport.launch(StartSupport.nextStarted()!!)
        // Each dropdown opens as a popup, which follows its anchor frame after frame while open.
        for (text in listOf("Level", "Basic", AppUnderTest.app.getString(R.string.ai_correction_select_category_label), "Daily life")) tap(text)
        AppUnderTest.idleUntil { node("Your favourite season") != null }
    }

    /** Taps the Compose node showing [text] (or its clickable ancestor) once it is in a window (the screen's or a popup's). */
    private fun tap(text: String) {
        var node: SemanticsNode? = null
        AppUnderTest.idleUntil { node = node(text); node != null }
        while (node!!.config.getOrNull(SemanticsActions.OnClick) == null) node = node!!.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun node(text: String): SemanticsNode? {
        fun find(n: SemanticsNode): SemanticsNode? = n.takeIf { n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
            ?: n.children.firstNotNullOfOrNull { find(it) }
        fun roots(v: View): List<ViewRootForTest> = (v as? ViewRootForTest)?.let { listOf(it) }
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } }.orEmpty()
        return WindowInspector.getGlobalWindowViews().flatMap { roots(it) }.firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) }
    }
}
