package com.zalrarex.abceedanalytics.presentation.contents.study.pronounce

import android.Manifest
import android.view.View
import androidx.core.view.allViews
import com.zalrarex.abceedanalytics.AppUnderTest.tap
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.app
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.await
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.signUp
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.studyFromList
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.visibleTexts
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.SpokenAudio
import com.zalrarex.abceedanalytics.StartSupport
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord

/** A shadowing take, recorded and stopped by touch, is recognised and graded, and the feedback shown; a
 *  four-skills dictation is answered word by word and its result sent. */
@RunWith(RobolectricTestRunner::class)
class PronounceJobTest {
    companion object {
        private lateinit var api: backend.Backend
        @BeforeClass @JvmStatic fun startBackend() { api = com.zalrarex.abceedanalytics.BooksLibraryTestApp.startBackend() }
        @AfterClass @JvmStatic fun stopBackend() = api.stop()
    }

    @After fun quietMicrophone() = ShadowAudioRecord.clearSource()

    @Test
    fun aShadowingTakeRecordedByTouchIsGradedWithFeedback() {
        StartSupport.platformStart()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        SpokenAudio.intoMicrophone() // a steady voice at the pace it is spoken
        signUp() // the free plan: the free book opens
        val study = studyFromList("b103", "b103_test_2", fourSkills = true, part = "Shadowing", question = "Question 1")
        // The model sentence plays, then the recording starts on its own; the learner speaks and touches the button to stop.
        val record = await("recording") { study.findViewById<View>(R.id.start_record)?.takeIf { it.isSelected } }
        SpokenAudio.speak(2.5)
        tap(record)

        assertTrue(StartSupport.idleUntil { visibleTexts(study.window.decorView).any { it.startsWith("Not heard: ") } }) // the stand-in's feedback
        assertTrue(visibleTexts(study.window.decorView).toString(), visibleTexts(study.window.decorView).any { it.matches(Regex("\\d+%")) })
    }

    @Test
    fun aFourSkillsDictationOfTheFreeBookIsAnsweredWordByWordAndGraded() {
        StartSupport.platformStart()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val user = signUp() // the free plan: the free book opens
        val study = studyFromList("b103", "b103_test_2", fourSkills = true, part = "Dictation", question = "Question 1")
        fun chips() = StartSupport.idleUntil { true }.let { study.window.decorView.allViews.filterIsInstance<DictationChoiceTextView>().filter { it.hasOnClickListeners() }.toList() }
        await("dictation") { chips().takeIf { it.isNotEmpty() } }

        for (word in listOf("Please", "close", "the", "window")) tap(chips().first { it.textView.text.toString() == word })
        assertTrue(StartSupport.idleUntil { "100%" in visibleTexts(study.window.decorView) })
        tap(study.findViewById(R.id.next_textview))
        StartSupport.idleUntil { api.st.users.getValue(user.id_user).col("content_status").isNotEmpty() }
        assertEquals(listOf("b103_test_2" to 3), api.st.users.getValue(user.id_user).col("content_status").map { it["id_test"] to it["num_part"] })
    }
}
