package com.zalrarex.abceedanalytics.presentation.englishSkills

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.zalrarex.abceedanalytics.AppUnderTest
import com.zalrarex.abceedanalytics.AppUnderTest.idleUntil
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.data.repository.EnglishSkillsRepository
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn, so a chip's word that wraps shows
class EnglishSkillsDetailActivityTest {
    companion object {
        private lateinit var server: backend.Backend
        @BeforeClass @JvmStatic fun start() { server = AppUnderTest.startBackend() }
        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    @Before fun newProcess() = AppUnderTest.newProcess()

    @Test
    fun theAssessedSkillIsShownWithATabPerSkillArea() {
        val user = AppUnderTest.signUp()
        AppUnderTest.graph<EnglishSkillsRepository>("provideEnglishSkillsRepository").updateEnglishSkills(3).blockingFirst()
        assertEquals(200, server.st.users.getValue(user.id_user).kv["skill"])

        val activity = Robolectric.buildActivity(EnglishSkillsDetailActivity::class.java).setup().get()
        val tabs = activity.findViewById<RadioGroup>(R.id.fragment_english_skills_detail_tab)
        idleUntil { tabs.childCount == 4 } // the overall skill, then one tab per area
        assertEquals(listOf("Listening", "Speaking", "Vocabulary"), (1..3).map { (tabs.getChildAt(it) as RadioButton).text.toString() })
        // The selected first tab's word stands out of its chip; 200 points (level 3) are rank F on the app's scale.
        val first = tabs.getChildAt(0) as RadioButton
        assertEquals(listOf("English skill", true), listOf(first.text.toString(), first.isChecked))
        assertNotEquals((first.background.current as GradientDrawable).color!!.defaultColor, first.currentTextColor)
        val rank = activity.findViewById<TextView>(R.id.itemTargetSkillIndicatorSkillRank)
        assertEquals("F", rank.text.toString())
        assertTrue(rank.bottom <= (rank.parent as View).height - activity.resources.getDimension(R.dimen.small)) // above the scale's letters, drawn along the bottom
        // Each area's row and its bar span the scale drawn behind them (not only its name's width, in the F column).
        val rows = activity.findViewById<ViewGroup>(R.id.layout_english_skill_evaluate_layout)
        idleUntil { !rows.isLayoutRequested }
        assertEquals(List(3) { rows.width }, (0..2).map { rows.getChildAt(it).findViewById<View>(R.id.item_conversation_result_evaluation_indicator).width })
        assertEquals(1, (tabs.getChildAt(3) as RadioButton).lineCount) // "Vocabulary" on one line in its chip
        // The screen and its rank history graph are titled.
        assertEquals(listOf("English skills", "Rank history"), listOf(R.id.fragment_english_skills_detail_title, R.id.itemTargetSkillRankHistoryLabel).map { activity.findViewById<TextView>(it).text.toString() })

        AppUnderTest.tap(tabs.getChildAt(1)) // the learner looks at listening
        val skill = activity.findViewById<TextView>(R.id.itemTargetSkillIndicatorSkillLabel)
        idleUntil { skill.text.toString() == "Listening：" }
    }
}
