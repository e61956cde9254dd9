/*
 * Drives two free-writing study screens under Robolectric against a backend started once for the
 * class, and checks both what the screen shows and what the backend stored for the signed-up user.
 * Each test starts the platform, signs up, opens a Writing question of book b103 from the list,
 * answers by touch or by setting text, then waits for the result. The per-user collections in
 * `api.st` confirm that exactly one grading record was written.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction

import android.widget.EditText
import android.widget.TextView
import androidx.core.view.allViews
import com.zalrarex.abceedanalytics.AppUnderTest.tap
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.await
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.signUp
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.studyFromList
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.visibleTexts
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.StartSupport
import com.zalrarex.abceedanalytics.presentation.contents.study.writing.writingMode.WritingKeyCap
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A written answer is sent for grading by touch and its correction shown; a copied sentence is typed on the
 *  writing keyboard key by key and graded. */
@RunWith(RobolectricTestRunner::class)
class FreeWritingCorrectionJobTest {
    companion object {
        /**
         * Set before any test runs; tests read the stored records of the signed-up user through
         * `api.st.users`.
         */
        private lateinit var api: backend.Backend
        @BeforeClass @JvmStatic fun startBackend() { api = com.zalrarex.abceedanalytics.BooksLibraryTestApp.startBackend() }
        @AfterClass @JvmStatic fun stopBackend() = api.stop()
    }

    @Test
    fun aWrittenAnswerIsGradedAndItsCorrectionShown() {
        StartSupport.platformStart()
        val user = signUp()
        val study = studyFromList("b103", "b103_test_2", fourSkills = true, part = "Writing", question = "Question 2")
        // `await` keeps polling until the field exists and is shown. `setText` fills in the answer
        // without typing it.
        await("answer") { study.findViewById<EditText>(R.id.free_writing_correction_edit)?.takeIf { it.isShown } }.setText("she has worked here since 2019")

        tap(study.findViewById(R.id.free_writing_correction_scoring_btn))
        // The correction comes back capitalised and with a full stop, and it must become visible
        // before `idleUntil` gives up.
        assertTrue(StartSupport.idleUntil { "Corrected: She has worked here since 2019." in visibleTexts(study.window.decorView) })
        // Comparing whole lists also fails if the scoring button saved the answer twice.
        assertEquals(listOf("She has worked here since 2019."), api.st.users.getValue(user.id_user).col("writing_rec").map { it["corrected"] })
    }

    @Test
    fun aCopiedSentenceIsTypedKeyByKeyAndGraded() {
        StartSupport.platformStart()
        val user = signUp()
        val study = studyFromList("b103", "b103_test_2", fourSkills = true, part = "Writing", question = "Question 1")
        // A key is matched by its only visible text being the lowercase letter. `first` throws if
        // no key on the keyboard shows it.
        fun key(letter: Char) = study.window.decorView.allViews.filterIsInstance<WritingKeyCap>().first { visibleTexts(it) == listOf("$letter") }
        await("keyboard") { study.window.decorView.allViews.filterIsInstance<WritingKeyCap>().firstOrNull() }
        assertEquals("Thank you for your help.", await("text") { study.findViewById<TextView>(R.id.writing_text)?.text?.toString()?.takeIf { it.isNotEmpty() } })

        "Thank you for your help.".filter { it.isLetter() }.forEach { tap(key(it.lowercaseChar())); StartSupport.idleUntil(100) { false } }
        // The 19 letter taps above skip the spaces and the full stop. They should leave no words
        // remaining.
        assertEquals("0", study.findViewById<TextView>(R.id.remaining_word_count_text).text.toString())
        tap(study.findViewById(R.id.writingStartGradingBtn))
        // `singleOrNull` keeps the wait going while there is no record, or more than one.
        val graded = await("graded") { api.st.users.getValue(user.id_user).col("writing_copy").singleOrNull() }
        // Every letter was typed as shown, so nothing is counted close or wrong.
        assertEquals(listOf(0, 0), listOf(graded["close"], graded["wrong"]))
    }
}
