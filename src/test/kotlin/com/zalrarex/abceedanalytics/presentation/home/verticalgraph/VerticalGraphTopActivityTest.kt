/*
 * Records 1500 seconds of study on book b101 through the same use case the study screens use. It
 * then opens the book's vertical graph screen and waits for the total label to show 25 minutes. It
 * also checks that tapping the range label opens a dialog offering six periods.
 */
package com.zalrarex.abceedanalytics.presentation.home.verticalgraph

import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.zalrarex.abceedanalytics.AppUnderTest
import com.zalrarex.abceedanalytics.AppUnderTest.idleUntil
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase
import java.util.Date
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class VerticalGraphTopActivityTest {
    /**
     * The backend starts once before all tests and stops after them.
     */
    companion object {
        private lateinit var server: backend.Backend
        @BeforeClass @JvmStatic fun start() { server = AppUnderTest.startBackend() }
        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    /**
     * Runs before each test, so every test signs up afresh.
     */
    @Before fun newProcess() = AppUnderTest.newProcess()

    @Test
    fun aBooksStudyTimeGraphTotalsTheMinutesStudied() {
        val user = AppUnderTest.signUp()
        // The book detail supplies the first test's id and the book name for recording and for the
        // intent.
        val book = AppUnderTest.graph<BookRepository>("provideBookRepository").findDetail(user.id_user, "b101").blockingFirst()
        // 25 minutes on the book, kept on the device as the study screens keep it.
        AppUnderTest.graph<SyncManageContentsStatusUseCase>("syncManageContentsStatusUseCase")
            .updateHandRecordStudyTime(null, book.test_list.first().id_test, book.name_book, 1500, Date())

        // Built from the book's id and the name read above.
        val intent = VerticalGraphTopActivity.makeIntent(AppUnderTest.app, "b101", book.name_book)
        val activity = Robolectric.buildActivity(VerticalGraphTopActivity::class.java, intent).setup().get()
        val total = activity.findViewById<TextView>(R.id.left_main_label)
        // 1500 seconds divided by 60 gives the 25 the label must show. Saving is asynchronous,
        // hence the polling.
        idleUntil { total.text.toString() == "25" }

        // The range label offers the periods to choose from.
        AppUnderTest.tap(activity.findViewById(R.id.range))
        // Waits for the latest dialog to be an AlertDialog whose list has six items.
        idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.listView?.adapter?.count == 6 }
    }
}
