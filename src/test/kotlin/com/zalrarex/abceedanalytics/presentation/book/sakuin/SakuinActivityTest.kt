/*
 * Opens the index screen for test b103_test_1 as a newly signed-up user, with one backend shared
 * by the class. It waits until the loading bar is hidden, then reads the visible texts of the tab
 * strip.
 */
package com.zalrarex.abceedanalytics.presentation.book.sakuin

import android.view.View
import androidx.core.view.isVisible
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.app
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.await
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.signUp
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.visibleTexts
import com.zalrarex.abceedanalytics.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A book's index, one tab per unit of the test, as the screen shows it. */
@RunWith(RobolectricTestRunner::class)
class SakuinActivityTest {
    companion object {
        private lateinit var api: backend.Backend
        @BeforeClass @JvmStatic fun startBackend() { api = com.zalrarex.abceedanalytics.BooksLibraryTestApp.startBackend() }
        @AfterClass @JvmStatic fun stopBackend() = api.stop()
    }

    @Test
    fun indexShowsATabForEachUnitOfTheTest() {
        signUp()
        val activity = Robolectric.buildActivity(SakuinActivity::class.java, SakuinActivity.newIntent(app, "b103_test_1", null)).setup().get()
        val loading = activity.findViewById<View>(R.id.progress_bar_loading)
        // await needs a non-null value to stop. true.takeIf yields true once the loading bar is
        // hidden and null while it still shows.
        await("index loaded") { true.takeIf { !loading.isVisible } }

        // The tab texts must be exactly these two, in this order, so any missing, extra or
        // reordered tab fails the match.
        assertEquals(listOf("Part 1: Photographs", "Part 2: Question and response"), visibleTexts(activity.findViewById(R.id.rounded_tab)))
    }
}
