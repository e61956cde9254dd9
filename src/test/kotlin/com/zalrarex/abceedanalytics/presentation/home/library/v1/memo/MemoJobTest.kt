/*
 * Runs three memo tests against a backend shared by the class. The first writes a memo through the
 * editor and sends it. It then clears local data, fetches the memo back, and applies an edit
 * posted as another device. Last, it opens a question memo's explanation over the folder list. The
 * second test checks that an edit made while a send is still unanswered goes out with the next
 * send. The third deletes a folder through the library's memo page, choosing to keep its memos,
 * and checks that the memo is still found.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v1.memo

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.view.children
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import backend.s
import com.google.android.material.tabs.TabLayout
import com.zalrarex.abceedanalytics.AppUnderTest
import com.zalrarex.abceedanalytics.AppUnderTest.pressDialog
import com.zalrarex.abceedanalytics.AppUnderTest.tap
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.app
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.await
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.graph
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.injected
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.run
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.signUp
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.visibleTexts
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.StartSupport
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.data.repository.MemoRepository
import com.zalrarex.abceedanalytics.domain.entity.api.common.SimpleResult
import com.zalrarex.abceedanalytics.domain.usecase.memo.FindUpdatedMemoUseCase
import com.zalrarex.abceedanalytics.domain.usecase.memo.SendMemoUseCase
import com.zalrarex.abceedanalytics.domain.usecase.memo.SyncManageMemoUseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.presentation.home.HomeActivity
import com.zalrarex.abceedanalytics.utils.CommonUtils
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Date

/**
 * A memo written in a memo folder by touch is sent, a fresh install of the same account lists it again, and
 * an edit made to it later on another device replaces it there after the home screen's sync; one edited while
 * it is being sent goes out with the next send.
 */
@RunWith(RobolectricTestRunner::class)
class MemoJobTest {
    companion object {
        private lateinit var api: backend.Backend
        @BeforeClass @JvmStatic fun startBackend() { api = com.zalrarex.abceedanalytics.BooksLibraryTestApp.startBackend() }
        @AfterClass @JvmStatic fun stopBackend() = api.stop()
    }

    @Test
    fun aMemoIsWrittenSentAndComesBackInItsFolderAfterAFreshInstall() {
        // These tests begin with StartSupport.platformStart rather than AppUnderTest.newProcess.
        StartSupport.platformStart()
        val user = signUp()
        graph<SyncManageMemoUseCase>().createCategory("grammar-notes", "Grammar notes", 1)
        // The folder is read back so the intent carries the stored category object.
        val folder = graph<SyncManageMemoUseCase>().findCategories().single { it.id_category == "grammar-notes" }
        val contents = Robolectric.buildActivity(MemoContentsActivity::class.java, Intent(app, MemoContentsActivity::class.java)
            .putExtra("INTENT_CATEGORY", folder)).setup().get()
        tap(contents.findViewById(R.id.memo_button))
        // The request is kept because its result is handed back to the contents screen by hand
        // further down.
        val request = StartSupport.nextStarted()!!
        val editor = StartSupport.launch(request)
        tap(editor.findViewById(R.id.memo_edit_text))
        editor.findViewById<EditText>(R.id.memo_edit_text).setText("Yesterday needs the past: was.")
        tap(editor.findViewById(R.id.memo_save_btn))
        assertEquals(true, editor.isFinishing)
        // Robolectric does not deliver results between activities, so the editor's result code and
        // intent are passed to the contents screen here.
        shadowOf(contents).receiveResult(request, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
        run(graph<SendMemoUseCase>(), SendMemoUseCase.RequestValues()).getOrThrow()

        runBlocking { graph<AccountRepository>().clearRealmData() }
        val presenter = injected(MemoContentsActivity::class.java).mPresenter
        // An empty folder after the wipe proves that the later list comes from the backend.
        assertEquals(emptyList<String>(), presenter.findCategoryContents("grammar-notes").map { it.text })

        run(graph<FindUpdatedMemoUseCase>(), FindUpdatedMemoUseCase.RequestValues()).getOrThrow()
        // Tags are stripped and the text trimmed before comparing, so stored markup around the
        // text does not matter.
        assertEquals(listOf("Yesterday needs the past: was."), presenter.findCategoryContents("grammar-notes").map { it.text.replace(Regex("<[^>]*>"), "").trim() })
        // Filtering to the name ignores any other folders while still requiring exactly one of
        // this name.
        assertEquals(listOf("Grammar notes"), presenter.findCategories().map { it.name_category }.filter { it == "Grammar notes" })

        // A moment later the memo is edited on the account's other device, which sends it as the app does (record/memo);
        // this device's home screen then syncs, and the folder lists the edit.
        Thread.sleep(1_100)
        val memo = presenter.findCategoryContents("grammar-notes").single()
        val editedAt = CommonUtils.convertDateToString(Date())
        // The body reuses the memo's unique_key and its book, test, part and question fields with
        // new text, so the edit targets the same memo.
        val edit = backend.Json.write(mapOf("id_user" to user.id_user, "memo_category_list" to listOf<Any>(), "memo_list" to listOf(mapOf("unique_key" to memo.unique_key,
            "id_book" to memo.id_book, "id_test" to memo.id_test, "num_part" to memo.num_part, "num_question" to memo.num_question,
            "memo_text" to "Yesterday needs the past: was, were.", "memo_img_url" to "", "create_at" to editedAt))))
        // Posting with the user's session makes the edit come from the same account, not from this
        // app's own send.
        StartSupport.http("POST", "record/memo", edit, user.session)
        injected(HomeActivity::class.java).homePresenter.findUpdatedMemo()
        // The sync is done when the stored latest update time equals the edit's create_at.
        await("the sync") { graph<MemoRepository>().getMemoLatestUpdateAt().takeIf { it == editedAt } }
        // One memo with the new text means the edit replaced the old memo rather than adding a
        // second one.
        assertEquals(listOf("Yesterday needs the past: was, were."), presenter.findCategoryContents("grammar-notes").map { it.text.replace(Regex("<[^>]*>"), "").trim() })

        // A question's memo touched in its folder opens the question's explanation over the list, hiding it.
        graph<SyncManageMemoUseCase>().createMemo("grammar-notes", "b101_test_1", 5, 1, "Past: was.", "", false, null)
        // A new contents screen is built so its list includes the question memo just created.
        val again = Robolectric.buildActivity(MemoContentsActivity::class.java, Intent(app, MemoContentsActivity::class.java).putExtra("INTENT_CATEGORY", folder)).setup().get()
        tap(await("the question's memo") { again.findViewById<RecyclerView>(R.id.contents_list).children.firstOrNull { "Past: was." in visibleTexts(it) } })
        val explanation = await("its explanation") { again.findViewById<ViewGroup>(R.id.memoExplanationContainer).takeIf { it.isShown && it.childCount > 0 } }
        // An alpha of 255 makes the container's colour opaque, so it hides the list beneath.
        assertEquals(255, (explanation.background as? ColorDrawable)?.alpha)
    }

    @Test
    fun aMemoEditedWhileItsSendIsOutReachesTheBackendOnTheNextSend() {
        StartSupport.platformStart()
        val user = signUp()
        val memos = graph<SyncManageMemoUseCase>()
        memos.createCategory("phrasal-verbs", "Phrasal verbs", 1)
        memos.createMemo("phrasal-verbs", "b101_test_1", 5, 1, "Give up: stop.", "", false, null)
        var first: Any? = null
        // The send is issued and the memo edited while the backend's state is locked, so the edit
        // falls between the request and its answer.
        synchronized(api.st) { // the backend answers the send only after the memo is edited
            // The repository is called directly; first takes either the result or the error type,
            // and either one ends the wait below.
            graph<SendMemoUseCase>().rep.sendMemo(user.id_user, object : BasicDataSource.Callback<SimpleResult> {
                override fun onSuccess(response: SimpleResult) { first = response }
                override fun onError(errorType: UseCaseErrorType) { first = errorType }
            })
            memos.createMemo("phrasal-verbs", "b101_test_1", 5, 1, "Give up: stop trying.", "", false, null)
        }
        await("the first send") { first }
        // This second send must carry the edit that the first send missed.
        run(graph<SendMemoUseCase>(), SendMemoUseCase.RequestValues()).getOrThrow()
        // The backend must hold exactly one memo, and it must have the edited text.
        assertEquals("Give up: stop trying.", api.st.users.getValue(user.id_user).col("memo").single().s("memo_text"))
    }

    @Test
    fun aFolderDeletedWithItsMemosMovedToAllKeepsTheMemos() {
        StartSupport.platformStart()
        signUp()
        val memos = graph<SyncManageMemoUseCase>()
        memos.createCategory("phrasal-verbs", "Phrasal verbs", 1)
        memos.createMemo("phrasal-verbs", "b101_test_1", 5, 1, "Give up: stop.", "", false, null)
        // Home's Library tab, its memo page: the folder is checked in edit mode and deleted.
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.generateIntent(app)).setup().get()
        tap(await("the Library tab") { home.window.decorView.findViewWithTag<View>("Library") })
        // The tab at index 2 is taken as the memo page.
        tap(await("the memo page's tab") { home.findViewById<TabLayout>(R.id.library_tabs)?.getTabAt(2)?.view?.takeIf { it.isShown } })
        val page = await("the memo page") { home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<MemoListFragment>().singleOrNull()?.view?.takeIf { it.isShown } }
        // The memo page's edit button uses the same id as the bookmark page's.
        tap(page.findViewById(R.id.bookmark_edit_btn))
        val row = await("the folder") { page.findViewById<RecyclerView>(R.id.list).children.firstOrNull { "Phrasal verbs" in visibleTexts(it) } }
        tap(row.findViewById(R.id.edit_check_box))
        tap(page.findViewById(R.id.delete_btn))
        // The second choice keeps the memos, moving them to all memos.
        val choices = await("the choices") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.listView?.takeIf { it.childCount == 2 } }
        tap(choices.getChildAt(1))
        // Checked position 1 is the second choice; it must be set before OK so that OK applies it.
        AppUnderTest.idleUntil { choices.checkedItemPosition == 1 }
        pressDialog()
        await("the deletion") { memos.findCategories().none { it.id_category == "phrasal-verbs" }.takeIf { it } }
        // Looking up memos by the deleted folder's id still returns the memo's text.
        assertEquals(listOf("Give up: stop."), memos.findCategoryMemos("phrasal-verbs").map { it.text.replace(Regex("<[^>]*>"), "").trim() })
    }
}
