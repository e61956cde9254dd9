/*
 * Checks the Library tab's my list end to end in Robolectric against a backend started once for
 * the class. The first test adds three contents through LibraryRepository, opens HomeActivity, and
 * reads the list through the fragment's own MyListViewModel. It then drives the kind filter, the
 * keyboard search, the Purchased page's empty message and the menu's edit mode. The second test
 * enters edit mode and sends a long-press-and-move gesture, then checks that the held cell is
 * drawn under the finger. Both tests must wait for asynchronous loading before touching any view,
 * so each step polls with await.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v2.mylist

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.AppUnderTest
import com.zalrarex.abceedanalytics.AppUnderTest.tap
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.await
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.graph
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.signUp
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.visibleTexts
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.data.repository.LibraryRepository
import com.zalrarex.abceedanalytics.presentation.common.dialog.BottomActionSheetFragment
import com.zalrarex.abceedanalytics.presentation.home.HomeActivity
import com.zalrarex.abceedanalytics.presentation.home.library.v2.purchased.PurchasedFragment
import com.zalrarex.abceedanalytics.presentation.video.VideoApp
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The library's my list on the Library tab, its kind filter and its search, by touch and the keyboard. */
@RunWith(RobolectricTestRunner::class)
class MyListJobTest {
    /**
     * One backend serves every test in the class; it starts before the first test and stops after
     * the last.
     */
    companion object {
        private lateinit var api: backend.Backend
        @BeforeClass @JvmStatic fun startBackend() { api = AppUnderTest.startBackend() }
        @AfterClass @JvmStatic fun stopBackend() = api.stop()
    }

    @Test
    fun myListShowsTheAddedContentsAndFiltersAndSearchesThem() {
        AppUnderTest.newProcess()
        signUp()
        // Put on the my list as the book and video detail screens do.
        listOf("b101", "v201", "b103").forEach { graph<LibraryRepository>().addMyList(it).blockingFirst() }
        // setup() takes the activity through create, start and resume, so its window and tabs can
        // be built.
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.generateIntent(AppUnderTest.app)).setup().get()
        VideoApp.await("the tabs") { home.window.decorView.findViewWithTag<View>("Library") != null }
        tap(home.window.decorView.findViewWithTag("Library"))
        // Walks nested fragments depth first, listing each fragment's children before the fragment
        // itself, so fragments hosted inside the Library tab are found too.
        fun all(fs: List<Fragment>): List<Fragment> = fs.flatMap { all(it.childFragmentManager.fragments) + it }
        // A lambda, so every call reads the fragment managers afresh as fragments come and go.
        val fragments = { all(home.supportFragmentManager.fragments) }
        // Waits until the fragment has a view, because requireView below throws while it has none.
        val myList = await("the my list") { fragments().filterIsInstance<MyListFragment>().firstOrNull()?.takeIf { it.view != null } }
        // Given the fragment as owner, the provider returns the ViewModel instance the fragment
        // itself uses, so its LiveData reflects what the screen shows.
        val vm = ViewModelProvider(myList)[MyListViewModel::class.java]
        // Waits until the list holds exactly count entries, then keeps only their ids. For
        // example, shown(4) returns once the three added contents and the leading myWord entry are
        // all present.
        fun shown(count: Int) = await("my list of $count") { vm.myListContents.value?.takeIf { it.size == count } }.map { it.id_book }
        // myWord comes first, then the additions in the order they were made.
        assertEquals(listOf("myWord", "b101", "v201", "b103"), shown(4))
        await("the MY単語帳 cell's title") { visibleTexts(myList.requireView()).takeIf { "MY単語帳" in it } }

        // The header's filter button opens a sheet as a DialogFragment.
        tap(myList.requireView().findViewById(R.id.item_library_shelf_header_filter_btn))
        // lastOrNull takes the most recently added dialog fragment, and the wait lasts until its
        // dialog exists.
        val sheet = await("the filter sheet") { fragments().filterIsInstance<DialogFragment>().lastOrNull()?.dialog }
        VideoApp.clickText(sheet.window!!.decorView, "教材")
        // Picking 教材 leaves myWord, b101 and b103, and drops v201.
        assertEquals(listOf("myWord", "b101", "b103"), shown(3))

        // Typed on the keyboard and searched with its search key; every word must match.
        val search = myList.requireView().findViewById<View>(R.id.library_shelf_filter_input_text).findViewById<EditText>(R.id.searchInputText)
        tap(search)
        // The two words are separated by a full-width space. Only b103 matches both, so one entry
        // is expected.
        search.setText("carla　STEPS")
        // The search runs on the keyboard's search action, not on typing alone, so this call is
        // needed after setText.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals(listOf("b103"), shown(1))

        // The Purchased page (the stand-in sells nothing): a search finds nothing and the page says so.
        VideoApp.clickText(home.window.decorView, AppUnderTest.app.getString(R.string.bookcase_tab_new_books))
        // The wait lasts until the page's view is actually shown, since the tab switch completes
        // asynchronously.
        val purchased = await("the purchased page") { fragments().filterIsInstance<PurchasedFragment>().firstOrNull()?.view?.takeIf { it.isShown } }
        val find = purchased.findViewById<View>(R.id.library_shelf_filter_input_text).findViewById<EditText>(R.id.searchInputText)
        tap(find); find.setText("carla"); find.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        await("the empty message") { visibleTexts(purchased).takeIf { AppUnderTest.app.getString(R.string.bookcase_empty) in it } }
        // The message stands below the search field, not in it.
        fun top(v: View) = IntArray(2).also(v::getLocationInWindow)[1]
        val field = purchased.findViewById<View>(R.id.library_shelf_filter_input_text)
        // For example, with the field's top at 100 and a height of 48, the message must start at
        // 148 or lower.
        assertTrue(top(purchased.findViewById(R.id.library_shelf_empty_message)) >= top(field) + field.height)
        // Switching back to the my list tab makes myList's view shown again, so its header buttons
        // can be tapped.
        VideoApp.clickText(home.window.decorView, AppUnderTest.app.getString(R.string.bookcase_tab_my_list))

        // The menu sheet's 編集 row turns the shelf to editing: each content shows its delete button.
        tap(myList.requireView().findViewById(R.id.item_library_shelf_header_menu_btn))
        VideoApp.clickText(await("the menu sheet") { fragments().filterIsInstance<BottomActionSheetFragment>().lastOrNull()?.dialog }.window!!.decorView, "編集")
        // Waits until edit mode has actually laid out a visible delete button.
        val delete = await("the delete button") { myList.requireView().findViewById<View>(R.id.item_library_shelf_delete_btn)?.takeIf { it.isShown } }
        // The delete button's only visible text is the delete string.
        assertEquals(listOf(AppUnderTest.app.getString(R.string.delete)), visibleTexts(delete))
    }

    /** Editing the my list, a content held down and moved follows the finger on screen (the drag helper draws it there). */
    @Test
    fun whileEditingAHeldContentFollowsTheFinger() {
        AppUnderTest.newProcess()
        signUp()
        listOf("b101", "v201").forEach { graph<LibraryRepository>().addMyList(it).blockingFirst() }
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.generateIntent(AppUnderTest.app)).setup().get()
        VideoApp.await("the tabs") { home.window.decorView.findViewWithTag<View>("Library") != null }
        tap(home.window.decorView.findViewWithTag("Library"))
        fun all(fs: List<Fragment>): List<Fragment> = fs.flatMap { all(it.childFragmentManager.fragments) + it }
        val myList = await("the my list") { all(home.supportFragmentManager.fragments).filterIsInstance<MyListFragment>().firstOrNull()?.takeIf { it.view != null } }
        val list = myList.requireView().findViewById<RecyclerView>(R.id.library_shelf_recyclerview)
        await("the contents") { list.findViewHolderForAdapterPosition(1) } // editing starts only once they are loaded
        tap(await("the menu button") { myList.requireView().findViewById<View>(R.id.item_library_shelf_header_menu_btn)?.takeIf { it.isShown } })
        VideoApp.clickText(await("the menu sheet") { all(home.supportFragmentManager.fragments).filterIsInstance<BottomActionSheetFragment>().lastOrNull()?.dialog }.window!!.decorView, "編集")
        // Waits until layout has settled and the cell at position 1 shows its delete button.
        // Position 0 is the myWord entry.
        val cell = await("b101's cell, editing") { list.takeIf { !it.isLayoutRequested }?.findViewHolderForAdapterPosition(1)?.itemView
            ?.takeIf { it.isShown && it.findViewById<View>(R.id.item_library_shelf_delete_btn)?.isShown == true } }
        // A finger held on the cell past the long-press time, then moved 40 px down; the screen then draws a frame.
        val root = home.window.decorView
        // The cell's position in the window; the finger events are dispatched to the window's root
        // view.
        val at = IntArray(2).also(cell::getLocationInWindow)
        // Every event of one gesture shares this down time, as MotionEvent requires.
        val down = SystemClock.uptimeMillis()
        // Each event lands on the cell's centre, shifted down by dy. It is recycled right after
        // dispatch.
        fun finger(action: Int, dy: Float) = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, at[0] + cell.width / 2f, at[1] + cell.height / 2f + dy, 0)
            .let { root.dispatchTouchEvent(it); it.recycle() }
        finger(MotionEvent.ACTION_DOWN, 0f)
        // Advancing the main looper's clock past the long-press timeout lets the delayed
        // long-press callback run, which starts the drag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100L))
        // Several small moves rather than one jump, reaching 40 px below the touch-down point.
        for (dy in listOf(10f, 20f, 30f, 40f)) finger(MotionEvent.ACTION_MOVE, dy)
        // The drag offset is applied while the list draws, so one frame has to be drawn before
        // translationY is read.
        root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
        // A tolerance of 1 px allows for rounding.
        assertEquals(40f, cell.translationY, 1f)
        // Lifting the finger ends the gesture so the drag is released.
        finger(MotionEvent.ACTION_UP, 40f)
    }
}
