/*
 * Opens the add screen for a user's own book from the Library tab's menu sheet, types a title and
 * picks an icon from the icon picker. It then confirms the added dialog and reads the my list for
 * the focused class, checking for one original book with that title. Robolectric only records
 * started screens, so each one is built from its recorded intent and its result is handed back by
 * hand.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v1.mybook.addMybook

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.allViews
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.AppUnderTest
import com.zalrarex.abceedanalytics.AppUnderTest.tap
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.app
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.await
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.graph
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.signUp
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.StartSupport
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.LibraryRepository
import com.zalrarex.abceedanalytics.presentation.home.HomeActivity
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
import org.robolectric.shadows.ShadowDialog

/** An original workbook of one's own, named and given an icon by touch, is added and joins the my list. */
@RunWith(RobolectricTestRunner::class)
class AddMyBookJobTest {
    companion object {
        private lateinit var api: backend.Backend
        @BeforeClass @JvmStatic fun startBackend() { api = com.zalrarex.abceedanalytics.BooksLibraryTestApp.startBackend() }
        @AfterClass @JvmStatic fun stopBackend() = api.stop()
    }

    @Test
    fun anOwnBookIsCreatedAndJoinsTheMyList() {
        StartSupport.platformStart()
        // The user is kept for its id, which is needed to read the my list.
        val user = signUp()
        // Home's Library tab, its menu sheet's row: the add screen.
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.generateIntent(app)).setup().get()
        tap(await("the Library tab") { home.window.decorView.findViewWithTag<View>("Library") })
        tap(await("the menu button") { home.findViewById<View>(R.id.item_library_shelf_header_menu_btn)?.takeIf { it.isShown } })
        // The sheet's row is found and clicked by its visible text.
        VideoApp.clickText(ShadowDialog.getLatestDialog().window!!.decorView, "オリジナル教材を追加")
        // The cast fails if any screen other than the add screen started.
        val add = StartSupport.launch(StartSupport.nextStarted()!!) as AddMyBookActivity
        // The input view holds exactly one EditText, which takes the title.
        add.findViewById<View>(R.id.input_text_view).allViews.filterIsInstance<EditText>().single().setText("Night-class notes")

        // The image button offers the camera, the album or an icon; an icon is chosen.
        tap(add.findViewById(R.id.new_add_button))
        // The icon choice is found by the mybook_choice_icon string among the dialog's texts.
        tap(ShadowDialog.getLatestDialog().window!!.decorView.allViews.first { it is TextView && it.text == app.getString(R.string.mybook_choice_icon) })
        val request = shadowOf(add).nextStartedActivityForResult
        // The picker's class is loaded by name from the recorded intent and built with that same
        // intent.
        val icons = Robolectric.buildActivity(Class.forName(request.intent.component!!.className) as Class<android.app.Activity>, request.intent).setup().get()
        // The icon is looked up again on every call, taking row index 1's click frame, since the
        // list may rebind its rows.
        fun icon() = icons.findViewById<RecyclerView>(R.id.mybook_recycler_view).getChildAt(1)?.findViewById<View>(R.id.click_frame)
        assertTrue(StartSupport.idleUntil { (icon()?.height ?: 0) > 0 }) // its icon loaded
        tap(icon()!!)
        // The picker's result is passed back to the add screen as the platform would pass it.
        shadowOf(add).receiveResult(request.intent, shadowOf(icons).resultCode, shadowOf(icons).resultIntent)

        tap(add.findViewById(R.id.add_button))
        // The wait lasts until a dialog message shows, and that dialog is then pressed.
        StartSupport.idleUntil { AppUnderTest.dialogMessage != null }
        AppUnderTest.pressDialog() // added
        assertTrue(StartSupport.idleUntil { add.isFinishing })
        val idClass = graph<AccountRepository>().getFocusedClass().id_class
        // single() requires the my list to hold exactly one content for the user's focused class.
        val own = graph<LibraryRepository>().readMyList(user.id_user, idClass).blockingFirst().contents.single()
        assertEquals(listOf("Night-class notes", true), listOf(own.title, own.is_original_book))
    }
}
