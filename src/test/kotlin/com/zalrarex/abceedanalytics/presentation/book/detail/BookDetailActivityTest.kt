/*
 * Drives the book detail screen under Robolectric as a newly signed-up user. The screen for book
 * b101 is built, and its texts and button labels are checked. The my list button is tapped, and
 * the backend's stored list is read back. Tapping the introduction area must then start the
 * introduction screen. Each step that depends on loading or sending waits with await for a
 * non-null result, so the checks after it run on the finished state.
 */
package com.zalrarex.abceedanalytics.presentation.book.detail

import android.widget.TextView
import com.zalrarex.abceedanalytics.AppUnderTest
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.app
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.await
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.graph
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.signUp
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.visibleTexts
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.StartSupport
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.presentation.book.detail.intro.BookIntroActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The book detail screen shows the book, offers the plan its user lacks, puts the book on the my list and opens its introduction. */
@RunWith(RobolectricTestRunner::class)
class BookDetailActivityTest {
    companion object {
        private lateinit var api: backend.Backend
        /**
         * One backend serves every test of the class. It is started before the first test and
         * stopped after the last, so the users it stores persist between tests.
         */
        @BeforeClass @JvmStatic fun startBackend() { api = com.zalrarex.abceedanalytics.BooksLibraryTestApp.startBackend() }
        @AfterClass @JvmStatic fun stopBackend() = api.stop()
    }

    @Test
    fun detailShowsTheBookAndItsMyListButtonAddsIt() {
        StartSupport.platformStart()
        val user = signUp()
        graph<AccountRepository>().readUserPlan().blockingFirst() // as Home reads the plan
        val activity = Robolectric.buildActivity(BookDetailActivity::class.java, BookDetailActivity.newIntent(app, "b101", "Business Grammar Basics")).setup().get()
        // The block yields null until the title is among the visible texts, so the list await
        // returns, used in the assertion below, is that of the loaded screen.
        val shown = await("detail shown") { visibleTexts(activity.window.decorView).takeIf { "Business Grammar Basics" in it } }
        val myList = activity.findViewById<TextView>(R.id.myListToggleBtn)
        assertTrue(shown.toString(), shown.containsAll(listOf("Business Grammar Basics", "Ann Carter", "Maple Learning", "Short grammar drills built around office life.")))
        // No paid plan is set for this user, and the expected labels are the student my-list text
        // and the subscribe-pro text.
        assertEquals(app.getString(R.string.book_detail_my_list_student), myList.text.toString())
        assertEquals(app.getString(R.string.subscribe_pro), activity.findViewById<TextView>(R.id.buyBtn).text.toString())

        AppUnderTest.tap(myList)
        await("listed") { myList.text.toString().takeIf { it == app.getString(R.string.book_detail_my_listed_student) } }
        // The book id must be the only key in the user's my list at the backend, which shows that
        // the tap was sent and not only redrawn.
        assertEquals(listOf("b101"), api.st.users.getValue(user.id_user).col("mylist").map { it["_key"] })

        AppUnderTest.pressDialog()
        AppUnderTest.tap(activity.findViewById(R.id.introArea)) // the book's introduction
        // If the tap started nothing, nextStarted's null makes the compared class name null and
        // the assertion fails.
        assertEquals(BookIntroActivity::class.java.name, StartSupport.nextStarted()?.component?.className)
    }
}
