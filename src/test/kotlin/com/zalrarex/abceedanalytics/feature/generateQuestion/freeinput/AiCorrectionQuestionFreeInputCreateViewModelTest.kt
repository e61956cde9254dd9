package com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.inspector.WindowInspector
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.view.allViews
import androidx.fragment.app.FragmentActivity
import com.zalrarex.abceedanalytics.AppUnderTest
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.StartSupport
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.domain.model.generateQuestion.AiCorrectionQuestionType
import com.zalrarex.abceedanalytics.feature.generateQuestion.entry.AiCorrectionQuestionEntryActivity
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * AI correction of an own question by touch — created on the free-input screen, answered on the writing screen
 * and graded on the result screen; creating stays closed on the free plan. A collection's questions are picked through
 * the level and category dropdowns.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // Compose draws its vector icons only so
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

    /** Draws the screens as a device does each frame (the host draws only when asked): Compose places its nodes then. */
    private fun draw() = WindowInspector.getGlobalWindowViews().filter { it.width > 0 && it.height > 0 }
        .forEach { it.draw(Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888))) }

    /** The node tagged or showing [key] in any window (the screen's or a popup's), with that window's root. */
    private fun node(key: String): Pair<View, SemanticsNode>? {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        return WindowInspector.getGlobalWindowViews().flatMap { w -> w.allViews.filterIsInstance<ViewRootForTest>().toList() }
            .flatMap { r -> all(r.semanticsOwner.unmergedRootSemanticsNode).map { (r as View).rootView to it } }
            .lastOrNull { (_, n) -> n.config.getOrNull(SemanticsProperties.TestTag) == key || n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == key } }
    }

    /** Touches the centre of the enabled node tagged or showing [key] (or its clickable parent) once it is drawn, past
     *  the buttons' guard against quick repeated taps. */
    private fun tap(key: String) {
        StartSupport.idleUntil(1_000) { false }
        var found: Pair<View, SemanticsNode>? = null
        check(StartSupport.idleUntil(20_000) { draw()
            found = node(key)?.let { (root, n) -> generateSequence(n) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config }?.let { root to it } }
                ?.takeIf { SemanticsProperties.Disabled !in it.second.config }
            found != null }) { "$key is not shown" }
        val bounds = found!!.second.boundsInWindow
        check(bounds.width > 0 && bounds.height > 0) { "$key can't be touched: $bounds" }
        AppUnderTest.touch(found!!.first, bounds.center.x, bounds.center.y)
    }

    /** Types [text] into the field tagged [tag], as the keyboard would. */
    private fun type(tag: String, text: String) {
        check(StartSupport.idleUntil { draw(); node(tag) != null }) { "$tag is not shown" }
        node(tag)!!.second.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }

    private fun nextScreen(): Activity = StartSupport.launch(generateSequence { StartSupport.nextStarted(5_000) }.first { it.component != null })

    /** The writing entry (as the home's WRITING button opens it) and its own-question screen, the question typed and confirmed. */
    private fun confirmOwnQuestion(content: String): FragmentActivity {
        Robolectric.buildActivity(AiCorrectionQuestionEntryActivity::class.java,
            AiCorrectionQuestionEntryActivity.createIntent(AppUnderTest.app, AiCorrectionQuestionType.WRITING)).setup()
        tap(AppUnderTest.app.getString(R.string.ai_correction_selection_btn_free))
        val create = nextScreen() as FragmentActivity
        type("freeInput:questionInput", content)
        tap("freeInput:categoryButton") // the category the AI suggests for the text
        tap("freeInput:confirmButton")
        return create
    }

    @Test
    fun ownWritingQuestionIsAnsweredAndGraded() {
        api.setPaidPlan(AppUnderTest.signUp().id_user!!)
        AppUnderTest.graph<AccountRepository>("provideAccountRepository").readUserBasicWithoutCache().blockingFirst()
        confirmOwnQuestion("Write about your weekend.")
        nextScreen()
        type("correctionInput:answerInput", "i went to the park with my friend")
        tap("correctionInput:submitButton")
        // Graded on the same screen: the answer is rated S.
        check(StartSupport.idleUntil(20_000) { draw(); node("correctionResult:evaluation") != null && node("S") != null })
    }

    @Test
    fun onTheFreePlanConfirmingAQuestionOffersThePlan() {
        AppUnderTest.signUp()
        val create = confirmOwnQuestion("The city opened new bike lanes.")
        check(StartSupport.idleUntil { create.supportFragmentManager.findFragmentByTag("SubscriptionFragment") != null })
    }

    @Test
    fun addingAnImageOffersTheCameraAndTheLibraryByTheAppsLabels() {
        AppUnderTest.signUp()
        Robolectric.buildActivity(AiCorrectionQuestionEntryActivity::class.java,
            AiCorrectionQuestionEntryActivity.createIntent(AppUnderTest.app, AiCorrectionQuestionType.WRITING)).setup()
        tap(AppUnderTest.app.getString(R.string.ai_correction_selection_btn_free))
        nextScreen()
        tap("freeInput:imageButton")
        check(StartSupport.idleUntil { draw(); listOf(R.string.ai_correction_selection_btn_camera, R.string.ai_correction_selection_btn_library)
            .all { node(AppUnderTest.app.getString(it)) != null } }) { "the source sheet's buttons are not labelled" }
    }

    @Test
    fun aLevelAndACategoryPickedFromTheDropdownsListTheirQuestions() {
        AppUnderTest.signUp()
        Robolectric.buildActivity(AiCorrectionQuestionEntryActivity::class.java,
            AiCorrectionQuestionEntryActivity.createIntent(AppUnderTest.app, AiCorrectionQuestionType.WRITING)).setup()
        tap(AppUnderTest.app.getString(R.string.ai_correction_selection_btn_format, "Opinion writing"))
        nextScreen()
        // Each dropdown opens as a popup, which follows its anchor frame after frame while open.
        for (text in listOf("Level", "Basic", AppUnderTest.app.getString(R.string.ai_correction_select_category_label), "Daily life")) tap(text)
        check(StartSupport.idleUntil { node("Your favourite season") != null })
    }
}
