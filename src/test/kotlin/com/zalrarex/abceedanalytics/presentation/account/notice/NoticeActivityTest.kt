/*
 * Exercises the notices screen under Robolectric against a backend started once per class, after
 * AppUnderTest.newProcess. openList builds NoticeActivity and returns its list fragment. The tests
 * read that fragment's binding, or the NoticeStore fetched from the app graph, and poll with
 * idleUntil until loading settles. A signed-up account gets a list of two notices, which can be
 * marked all read or opened to a detail. Without an account the store ends with a null list, and
 * the error layout shows.
 */
package com.zalrarex.abceedanalytics.presentation.account.notice

import android.view.View
import android.widget.TextView
import com.zalrarex.abceedanalytics.AppUnderTest
import com.zalrarex.abceedanalytics.AppUnderTest.idleUntil
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.usecase.notice.NoticeStore
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NoticeActivityTest {
    companion object {
        private lateinit var server: backend.Backend
        @BeforeClass @JvmStatic fun start() { server = AppUnderTest.startBackend() }
        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    @Before fun newProcess() = AppUnderTest.newProcess()

    /**
     * The fragment is looked up by the tag of its simple class name. If it is missing, the cast
     * throws and the test fails here.
     */
    private fun openList(): NoticeListFragment {
        val activity = Robolectric.buildActivity(NoticeActivity::class.java).setup().get()
        return activity.supportFragmentManager.findFragmentByTag(NoticeListFragment::class.simpleName) as NoticeListFragment
    }

    @Test
    fun listsTheNoticesAndMarksThemAllRead() {
        AppUnderTest.signUp()
        val list = openList()
        // The adapter can be set before the notices arrive, hence waiting on the count and not
        // just on the adapter.
        idleUntil { list.binding.noticeListList.adapter!!.itemCount == 2 }
        assertEquals(View.VISIBLE, list.binding.noticeListList.visibility)
        assertTrue("unread notices enable 'all read'", list.binding.noticeListAllReadBtn.isEnabled)

        AppUnderTest.tap(list.binding.noticeListAllReadBtn)
        // Fetched by its provider name, so the read state is checked in the data the screen
        // observes and not only in the views.
        val store = AppUnderTest.graph<NoticeStore>("provideNoticeStore")
        // The button is only expected to be disabled once every notice in the store is read.
        idleUntil { store.noticeData.value!!.noticeList!!.all { it.is_read } }
        assertFalse(list.binding.noticeListAllReadBtn.isEnabled)
    }

    @Test
    fun aNoticeOpensWithItsTextAndImage() {
        AppUnderTest.signUp()
        val list = openList()
        // The adapter's count can reach two before any row view exists, and getChildAt(0) needs a
        // laid-out row.
        idleUntil { list.binding.noticeListList.childCount == 2 } // the rows are laid out
        AppUnderTest.tap(list.binding.noticeListList.getChildAt(0))
        val activity = list.requireActivity()
        // The `?.` calls keep the wait going while the detail views are not inflated yet.
        idleUntil { activity.findViewById<TextView>(R.id.notice_detail_title)?.text?.toString() == "Welcome to the app" }
        idleUntil { activity.findViewById<android.widget.ImageView>(R.id.notice_detail_image).drawable != null } // Picasso has it (placeholder, then the image)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.notice_detail_image).visibility)
    }

    @Test
    fun aRefusedListShowsTheErrorLayout() {
        // No account yet: the stand-in answers 401, the use case commits "no list", and the screen shows its error state.
        val list = openList()
        val store = AppUnderTest.graph<NoticeStore>("provideNoticeStore")
        // hasValue comes first so that the `!!` on the value below cannot fail once the wait ends.
        idleUntil { store.noticeData.hasValue() && list.binding.noticeListNothing.visibility == View.GONE }
        assertEquals(null, store.noticeData.value!!.noticeList)
        assertEquals(View.VISIBLE, list.binding.noticeListErrorLayout.root.visibility)
        assertEquals(View.GONE, list.binding.noticeListList.visibility)
    }
}
