/*
 * Runs two end-to-end bookmark tests against a backend shared by the class, and each test signs up
 * afresh. The first bookmarks a dictionary word through the add screen and sends it. It then
 * clears local Realm data and pulls updates through the home presenter's own use case. Finally it
 * checks that the folder's contents screen lists the word and enters edit mode. The second test
 * seeds a folder locally, deletes it from the Library tab's bookmark page using the dialog's
 * preset choice, and checks that both the folder and its contents are gone.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v1.bookmark

import android.content.Intent
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.zalrarex.abceedanalytics.AppUnderTest
import com.zalrarex.abceedanalytics.AppUnderTest.tap
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.app
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.await
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.field
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.graph
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.injected
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.run
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.signUp
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.visibleTexts
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.StartSupport
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.domain.usecase.bookmark.FindUpdatedBookMarkUseCase
import com.zalrarex.abceedanalytics.domain.usecase.bookmark.SendBookMarkUseCase
import com.zalrarex.abceedanalytics.domain.usecase.bookmark.SyncManageBookMarkUseCase
import com.zalrarex.abceedanalytics.domain.viewmodel.BookMarkCategoryContentViewModel
import com.zalrarex.abceedanalytics.presentation.dict.detail.DictDetailBaseActivity
import com.zalrarex.abceedanalytics.presentation.home.HomeActivity
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * A word bookmarked from the dictionary into a folder by touch is sent, a fresh install of the account lists it
 * in that folder again, and the folder opens its edit mode.
 */
@RunWith(RobolectricTestRunner::class)
class BookMarkJobTest {
    companion object {
        private lateinit var api: backend.Backend
        @BeforeClass @JvmStatic fun startBackend() { api = com.zalrarex.abceedanalytics.BooksLibraryTestApp.startBackend() }
        @AfterClass @JvmStatic fun stopBackend() = api.stop()
    }

    @Test
    fun aDictionaryWordIsBookmarkedSentAndComesBackInItsFolder() {
        AppUnderTest.newProcess()
        signUp()
        val dict = Robolectric.buildActivity(DictDetailBaseActivity::class.java, Intent(app, DictDetailBaseActivity::class.java)
            .putExtra("INTENT_INPUT", DictDetailBaseActivity.Input("achieve", "achieve"))).setup().get()
        // The lambda yields null until the button is laid out with a height, and that is what
        // await waits for.
        await("the word") { dict.findViewById<View>(R.id.book_mark_button)?.takeIf { it.height > 0 } }
        tap(dict.findViewById(R.id.book_mark_button))
        // Robolectric records started intents rather than running them, so the add screen is
        // launched by hand from the recorded one.
        val add = StartSupport.launch(StartSupport.nextStarted()!!)
        val folder = await("the folders") { add.findViewById<RecyclerView>(R.id.category_list).getChildAt(0) }
        // The folder row's single visible text is its name, which is used to find the same
        // category after local data is cleared; single() fails if the row shows more than one
        // text.
        val folderName = visibleTexts(folder).single()
        tap(add.findViewById(R.id.add_button))
        // A finishing add screen shows that the add tap was taken.
        assertEquals(true, add.isFinishing)
        // The send runs explicitly so the backend holds the bookmark before local data is wiped.
        run(graph<SendBookMarkUseCase>(), SendBookMarkUseCase.RequestValues()).getOrThrow()

        // With Realm cleared, only what the backend returns can bring the bookmark back, as on a
        // fresh install.
        runBlocking { graph<AccountRepository>().clearRealmData() }
        // The home screen fetches the updated bookmarks.
        val home = injected(HomeActivity::class.java).homePresenter
        // The use case is read from the home presenter's field by name, so the fetch uses the same
        // instance home does.
        run(field<FindUpdatedBookMarkUseCase>(home, "mFindUpdatedBookMarkUseCase"), FindUpdatedBookMarkUseCase.RequestValues()).getOrThrow()
        // The match is by the remembered folder name and must be unique.
        val category = injected(BookMarkContentsActivity::class.java).mPresenter.findCategories().single { it.name_category == folderName }
        val contents = Robolectric.buildActivity(BookMarkContentsActivity::class.java, Intent(app, BookMarkContentsActivity::class.java)
            .putExtra(BookMarkContentsActivity.INTENT_CATEGORY, category)).setup().get()
        val list = contents.findViewById<RecyclerView>(R.id.contents_list)
        val row = await("the bookmark") { list.getChildAt(0) }
        assertEquals(true, "achieve" in visibleTexts(row))

        // The folder's edit mode, for moving or removing its bookmarks.
        tap(contents.findViewById(R.id.edit_button))
        // After the edit tap, the button's only visible text is the cancel string, which is how
        // edit mode is recognised.
        assertEquals(listOf(contents.getString(R.string.cancel)), visibleTexts(contents.findViewById(R.id.edit_button)))
    }

    @Test
    fun aFolderDeletedWithThePreselectedDeleteAllLosesItsBookmarks() {
        AppUnderTest.newProcess()
        signUp()
        val bookmarks = graph<SyncManageBookMarkUseCase>()
        bookmarks.createCategory("idioms", "Idioms", 1)
        bookmarks.addCategoryContent("idioms", BookMarkCategoryContentViewModel(content_unique_key = "dict_achieve", id_book = "dict", name_title = "achieve", content_type = "dict"))
        // Home's Library tab, its bookmark page: the folder is checked in edit mode and deleted.
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.generateIntent(app)).setup().get()
        // The Library tab is found by its view tag, not by an id.
        tap(await("the Library tab") { home.window.decorView.findViewWithTag<View>("Library") })
        // The tab at index 3 is taken as the bookmark page; showing is required before the tap.
        tap(await("the bookmark page's tab") { home.findViewById<TabLayout>(R.id.library_tabs)?.getTabAt(3)?.view?.takeIf { it.isShown } })
        // The page fragment sits inside another fragment, so child managers are searched;
        // singleOrNull keeps the wait going while zero or several match.
        val page = await("the bookmark page") { home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<BookMarkListFragment>().singleOrNull()?.view?.takeIf { it.isShown } }
        tap(page.findViewById(R.id.bookmark_edit_btn))
        // The row is found by the display name Idioms, not the id idioms.
        val row = await("the folder") { page.findViewById<RecyclerView>(R.id.list).children.firstOrNull { "Idioms" in visibleTexts(it) } }
        tap(row.findViewById(R.id.edit_check_box))
        tap(page.findViewById(R.id.delete_btn))
        // The dialog opens with "delete all" chosen; OK takes it.
        AppUnderTest.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // No choice is tapped, so OK applies whatever the dialog preselected.
        AppUnderTest.pressDialog()
        // takeIf turns false into null, so await keeps polling until the deletion lands.
        await("the deletion") { bookmarks.findCategories().none { it.id_category == "idioms" }.takeIf { it } }
        // With delete-all, the deleted id's contents must be empty.
        assertEquals(emptyList<String>(), bookmarks.findCategoryContents("idioms").map { it.content_unique_key })
    }
}
