/*
 * Adds words to "my words" through the dictionary screen by touch, and directly through
 * SyncMyWordManageUseCase, then reads them back through its categories. The dictionary helper
 * opens the word's entry, taps its add-to-my-words button, launches the screen that starts and
 * taps add on it. Whether that screen finishes shows whether the word was accepted. Each test
 * resets the process and signs up a new user. A free user with five words already stored cannot
 * add a sixth until the backend gives a paid plan and the account is read again.
 */
package com.zalrarex.abceedanalytics.presentation.myWord.edit

import android.app.Activity
import android.content.Intent
import android.view.View
import com.zalrarex.abceedanalytics.AppUnderTest
import com.zalrarex.abceedanalytics.AppUnderTest.tap
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.app
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.graph
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.signUp
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.StartSupport
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.MyWordRepository
import com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWord
import com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordMeaningViewModel
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase
import com.zalrarex.abceedanalytics.presentation.dict.detail.DictDetailBaseActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A word looked up in the dictionary added to my words by touch, with the dictionary's meaning; the free cap. */
@RunWith(RobolectricTestRunner::class)
class AddMyWordJobTest {
    companion object {
        private lateinit var api: backend.Backend
        @BeforeClass @JvmStatic fun startBackend() { api = com.zalrarex.abceedanalytics.BooksLibraryTestApp.startBackend() }
        @AfterClass @JvmStatic fun stopBackend() = api.stop()
    }

    /**
     * A getter rather than a stored value, so each use asks the graph anew.
     */
    private val words get() = graph<SyncMyWordManageUseCase>()

    /** Looks [word] up in the dictionary, taps its add-to-my-words button and, on the my-word screen that opens, its add
     *  button; that screen. */
    private fun addFromDictionary(word: String): Activity {
        val dict = Robolectric.buildActivity(DictDetailBaseActivity::class.java, Intent(app, DictDetailBaseActivity::class.java)
            .putExtra("INTENT_INPUT", DictDetailBaseActivity.Input(word, word))).setup().get()
        // Waits until the button is laid out with a positive height; a missing view counts as
        // height 0.
        AppUnderTest.idleUntil { dict.findViewById<View>(R.id.mybook_button)?.height ?: 0 > 0 }
        tap(dict.findViewById(R.id.mybook_button))
        // Launches the activity that the tap started, which is the my-word screen.
        val sheet = StartSupport.launch(StartSupport.nextStarted()!!)
        // The add button is tapped only once the meaning field is shown.
        AppUnderTest.idleUntil { sheet.findViewById<View>(R.id.meaning_v3)?.isShown == true }
        tap(sheet.findViewById(R.id.add_new_word))
        return sheet
    }

    /**
     * Walks every first-level category's word list and returns the first word whose eng_word
     * matches, or null.
     */
    private fun stored(word: String) = words.getCategoryOne().flatMap { words.getWordList(it.category_one_id).asList() }.firstOrNull { it.eng_word == word }

    @Test
    fun aDictionaryWordIsAddedWithItsMeaning() {
        AppUnderTest.newProcess()
        signUp()
        // A finishing screen means the word was accepted and the screen closed.
        assertEquals(true, addFromDictionary("schedule").isFinishing)
        assertEquals("a plan of times for events", stored("schedule")!!.mean_list.single()!!.meaning)
    }

    /** The batch add numbers its words on from the largest number a stored word has. */
    @Test
    fun theLargestWordNumberIsThatOfTheLastWordAdded() {
        AppUnderTest.newProcess()
        signUp()
        for (w in listOf("bargain", "commute")) {
            words.addWord(MyWord.createFromViewModel(words.createWordViewModel(w).apply { mean_list.add(MyWordMeaningViewModel(meaning = "meaning of $w")) }))
            Thread.sleep(5) // a word's number is the time it was added, in milliseconds
        }
        // With "commute" added last and its number taken at a later millisecond, it must hold the
        // largest key.
        assertEquals(stored("commute")!!.num_question, graph<MyWordRepository>().getLargestPKey())
    }

    @Test
    fun theFreePlanStopsAtFiveWordsAndAPaidPlanLiftsTheCap() {
        AppUnderTest.newProcess()
        val user = signUp()
        // These five words fill the free plan's cap before the dictionary add.
        for (w in listOf("achieve", "arrange", "confirm", "deliver", "invoice")) {
            words.addWord(MyWord.createFromViewModel(words.createWordViewModel(w).apply { mean_list.add(MyWordMeaningViewModel(meaning = "meaning of $w")) }))
            Thread.sleep(5) // a word's number is the time it was added, in milliseconds
        }
        val sheet = addFromDictionary("receipt")
        // Over the cap, the screen stays open and the word is not stored.
        assertEquals(false, sheet.isFinishing)
        assertEquals(null, stored("receipt"))

        api.setPaidPlan(user.id_user)
        // The account is read again without the cache so that the open screen's next add sees the
        // paid plan.
        graph<AccountRepository>().readUserBasicWithoutCache().blockingFirst()
        // The same screen's add button is tapped again, with no new dictionary lookup.
        tap(sheet.findViewById(R.id.add_new_word))
        assertEquals(true, sheet.isFinishing)
        assertEquals("a paper showing that you paid", stored("receipt")!!.mean_list.single()!!.meaning)
    }
}
