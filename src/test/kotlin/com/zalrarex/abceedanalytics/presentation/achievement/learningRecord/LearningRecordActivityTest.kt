package com.zalrarex.abceedanalytics.presentation.achievement.learningRecord

import com.zalrarex.abceedanalytics.AppUnderTest
import com.zalrarex.abceedanalytics.AppUnderTest.idleUntil
import com.zalrarex.abceedanalytics.R
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.button.MaterialButton
import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn, so a cut button label shows
class LearningRecordActivityTest {
    companion object {
        private lateinit var server: backend.Backend
        @BeforeClass @JvmStatic fun start() { server = AppUnderTest.startBackend() }
        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    @Before fun newProcess() = AppUnderTest.newProcess()

    /** The learner's "sound effects" setting off: the host has no media player for the screen's sounds yet (see the
     *  report), and a failed sound would end the whole test run through Crashlytics' crash handler. */
    @Before fun quiet() = runBlocking { AppUnderTest.graph<LearningSettingsUseCase>("provideLearningSettingsUseCase").setSeSetting(false) }

    private fun learningDays(user: String) = server.st.users.getValue(user).col("learning_days").map { it["date"] }

    @Test
    fun aDayAlreadyRecordedIsNotRecordedAgainAndTheScreenCloses() {
        val user = AppUnderTest.signUp()
        val first = Robolectric.buildActivity(LearningRecordActivity::class.java).setup().get()
        idleUntil { learningDays(user.id_user).isNotEmpty() }
        first.finish()

        val again = Robolectric.buildActivity(LearningRecordActivity::class.java).setup().get()
        idleUntil { again.isFinishing }
        assertEquals(1, learningDays(user.id_user).size)
    }

    /** A day's label takes the colour set before the day is in a window, as the week page sets it on its new days. */
    @Test
    fun aDaysLabelTakesTheColourSetBeforeItIsShown() {
        val day = LearningRecordDayView(AppUnderTest.app).apply { isTextBlack = true }
        assertEquals(AppUnderTest.app.getColor(R.color.gray_700), day.findViewById<TextView>(R.id.learning_record_day_text).currentTextColor)
    }

    /** A day turned from Clear to Done on the same cell shows its done mark in place, with no animation over it. */
    @Test
    fun aDayTurnedFromClearToDoneShowsItsMarkAndNoAnimation() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val day = LearningRecordDayView(activity).also { activity.setContentView(it) }
        val mark = day.findViewById<View>(R.id.learning_record_day_image)
        idleUntil { day.isAttachedToWindow }
        day.state = LearningRecordDayView.LearningState.Clear
        idleUntil { mark.visibility == View.INVISIBLE }
        day.state = LearningRecordDayView.LearningState.Done
        assertTrue(!day.findViewById<View>(R.id.learning_record_day_lottie).isShown && mark.visibility == View.VISIBLE)
        assertTrue((day.getChildAt(0).layoutParams as android.view.ViewGroup.MarginLayoutParams).let { it.leftMargin == 0 && it.topMargin == 0 })
    }

    /** The seventh day in a row earns a freeze item; the learner goes on to the widget page and sets a goal. */
    @Test
    fun aSeventhDayInARowEarnsAFreezeItemAndLeadsToTheWidgetAndGoalPages() {
        val user = AppUnderTest.signUp()
        val learner = server.st.users.getValue(user.id_user)
        synchronized(server.st) { (1..6).map { backend.daysAgo(it) }.forEach { learner.put("learning_days", it, backend.o("date" to it)) } }
        val activity = Robolectric.buildActivity(LearningRecordActivity::class.java).setup().get()
        fun tap(id: Int) {
            lateinit var button: View
            idleUntil { activity.findViewById<View>(id)?.takeIf { it.isShown && it.isEnabled }?.also { button = it } != null }
            AppUnderTest.tap(button)
        }
        // The week row: all seven days stand in the window, each with a width.
        AppUnderTest.shown { activity.findViewById<View>(R.id.learning_record_weekUpdate_nextBtn) }
        val week = activity.findViewById<android.view.ViewGroup>(R.id.learning_record_weekUpdate_days)
        assertTrue((0 until 7).map(week::getChildAt).all { d -> IntArray(2).also(d::getLocationInWindow)[0].let { x -> d.width > 0 && x >= 0 && x + d.width <= activity.window.decorView.width } })
        // Today, just recorded, plays its animation; its day label stays in the row with the others'.
        idleUntil { (0 until 7).any { week.getChildAt(it).findViewById<View>(R.id.learning_record_day_lottie).isShown } }
        val rowTop = IntArray(2).also(week::getLocationInWindow)[1]
        assertTrue((0 until 7).map { week.getChildAt(it).findViewById<View>(R.id.learning_record_day_text) }.all { label ->
            IntArray(2).also(label::getLocationInWindow)[1].let { y -> label.height > 0 && y >= rowTop && y + label.height <= rowTop + week.height } })
        // Today's mark is hidden as its animation starts, and the animation stands on the mark's place: the place lies in
        // the animation's part seen in the window, and the animation draws there.
        val today = (0 until 7).map(week::getChildAt).single { it.findViewById<View>(R.id.learning_record_day_lottie).isShown }
        val mark = today.findViewById<View>(R.id.learning_record_day_image)
        val fire = today.findViewById<View>(R.id.learning_record_day_lottie)
        idleUntil { mark.visibility == View.INVISIBLE }
        val (markX, markY) = IntArray(2).also(mark::getLocationInWindow).let { it[0] + mark.width / 2 to it[1] + mark.height / 2 }
        val fireAt = IntArray(2).also(fire::getLocationInWindow)
        assertTrue(Rect().let { seen -> fire.getGlobalVisibleRect(seen) && seen.contains(markX, markY) })
        val drawn = Bitmap.createBitmap(fire.width, fire.height, Bitmap.Config.ARGB_8888).also { fire.draw(Canvas(it)) }
        assertTrue(Color.alpha(drawn.getPixel(markX - fireAt[0], markY - fireAt[1])) > 0)
        tap(R.id.learning_record_weekUpdate_nextBtn)
        idleUntil { activity.findViewById<TextView>(R.id.freeze_item_quantity)?.text?.toString() == "1" }
        tap(R.id.freeze_item_next_btn)
        tap(R.id.learning_record_add_widget_addLater)
        val days = AppUnderTest.shown { activity.findViewById<android.view.ViewGroup>(R.id.learning_record_goal_setting_days)?.takeIf { it.childCount > 0 } } // the goals offered
        val buttons = (0 until days.childCount).map { days.getChildAt(it) as MaterialButton }
        AppUnderTest.tap(buttons.single { it.text.contains("14") })
        // Each button reads its days whole, the checked one (14) in a fill of its own; the page's title and message have words.
        assertTrue(buttons.all { it.layout.getEllipsisCount(0) == 0 })
        fun fill(b: MaterialButton) = b.backgroundTintList!!.getColorForState(b.drawableState, 0)
        val checked = buttons.single { it.isChecked }
        assertTrue(checked.text.contains("14") && (buttons - checked).none { fill(it) == fill(checked) })
        assertTrue(listOf(R.id.learning_record_goal_setting_title, R.id.learning_record_goal_setting_message).all { activity.findViewById<TextView>(it).let { t -> t.isShown && t.text.isNotBlank() } })
        tap(R.id.learning_record_goal_setting_bottomFrame_nextBtn)
        idleUntil { activity.isFinishing }
        assertEquals(14, learner.kv["goal_days"])
    }
}
