/*
 * Tests the my word book of a signed-up user through the presenter that injected gives
 * MyWordBookDetailActivity and through its word use case, then checks the backend's stored words
 * or the screens. Words are filed in a folder made with createMainCategory, and that folder's
 * single level number from getCategoryTwo is reused for every add and every lookup. Sending goes
 * through sendMyWord and is awaited at the backend. A fresh install is played by clearing the
 * Realm data and running the find-updated use case, after which folders and words must read back
 * as before. One test holds a lock on the backend so that an edit lands during a send, and one
 * moves checked words between folders through the edit screen and its picker.
 */
package com.zalrarex.abceedanalytics.presentation.book.detail.v2.myWord

import backend.ls
import backend.s
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.app
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.await
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.graph
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.injected
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.run
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.signUp
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.visibleTexts
import android.app.Activity
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.AppUnderTest
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.StartSupport
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.domain.entity.api.book.all.BookInfo
import com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWord
import com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordMeaningViewModel
import com.zalrarex.abceedanalytics.domain.usecase.myword.FindUpdatedMyWordUseCase
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase
import com.zalrarex.abceedanalytics.presentation.contents.top.study.myword.ContentsStudyMyWordEditActivity
import com.zalrarex.abceedanalytics.utils.Constant
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The my word book keeps its own folders and words, sent from the book screen and restored on a fresh install
 * (a word edited while it is being sent is sent again); a checked word moved to another folder from the word list.
 */
@RunWith(RobolectricTestRunner::class)
class MyWordBookJobTest {
    companion object {
        private lateinit var api: backend.Backend
        @BeforeClass @JvmStatic fun startBackend() { api = com.zalrarex.abceedanalytics.BooksLibraryTestApp.startBackend() }
        @AfterClass @JvmStatic fun stopBackend() = api.stop()
    }

    @Test
    fun aFolderOfWordsIsSentAndRestoredOnAFreshInstall() {
        val user = signUp()
        val presenter = injected(MyWordBookDetailActivity::class.java).mPresenter
        val words = presenter.mMyWordUseCase
        val folder = words.createMainCategory("Office words")
        // A new main folder must have exactly one level, or single() fails the test. Its num_part
        // is the level under which every word below is filed and read.
        val level = words.getCategoryTwo(folder).single().num_part
        // Each pair is a word and its one meaning. Both are added as verbs, so the restore below
        // can be compared as a word-to-meaning map.
        for ((word, meaning) in listOf("arrange" to "to plan or organise", "confirm" to "to say that something is true or fixed")) {
            val vm = words.createWordViewModel(word).apply {
                category_one_id = folder
                num_part = level
                mean_list.add(MyWordMeaningViewModel(meaning = meaning, pos = "verb"))
            }
            words.addWord(MyWord.createFromViewModel(vm))
            // Without the pause, both words could be added in the same millisecond and get the
            // same number.
            Thread.sleep(5) // a word's number is the time it was added, in milliseconds
        }
        presenter.sendMyWord()
        // The backend's list must reach exactly two words, one per word added; await keeps waiting
        // at any other size.
        await("words at the backend") { api.st.users.getValue(user.id_user).col("myword").takeIf { it.size == 2 } }

        // A fresh install: the device's data cleared (again while the send's last step still holds the store open, which the clear leaves).
        assertTrue(StartSupport.idleUntil { runBlocking { graph<AccountRepository>().clearRealmData() }; words.getCategoryOne(folder) == null })
        // The clear above is repeated until getCategoryOne returns null for the folder, so the use
        // case restores into an empty store. getOrThrow turns any failure of the use case into a
        // test failure.
        run(presenter.mFindUpdatedMyWordUseCase, FindUpdatedMyWordUseCase.RequestValues()).getOrThrow()

        // The folder id from before the clear is used again, so the restore must bring the folder
        // back under the same id, not a new one.
        assertEquals("Office words", words.getCategoryOne(folder)?.name_category)
        // associate maps each restored word to its single meaning. single() fails if a word has no
        // meaning or more than one, and a missing or extra word makes the maps unequal.
        assertEquals(
            mapOf("arrange" to "to plan or organise", "confirm" to "to say that something is true or fixed"),
            words.getWordList(folder, level).associate { it.eng_word to it.mean_list.single()!!.meaning },
        )
    }

    @Test
    fun aWordEditedWhileItsSendIsOutReachesTheBackend() {
        val user = signUp()
        val presenter = injected(MyWordBookDetailActivity::class.java).mPresenter
        val words = presenter.mMyWordUseCase
        val folder = words.createMainCategory("Office words")
        val level = words.getCategoryTwo(folder).single().num_part
        words.addWord(MyWord.createFromViewModel(words.createWordViewModel("arrange").apply {
            category_one_id = folder
            num_part = level
            mean_list.add(MyWordMeaningViewModel(meaning = "to plan", pos = "verb"))
        }))
        synchronized(api.st) { // the backend answers the send only after the word is edited
            presenter.sendMyWord()
            // The meaning is changed on the word read back from the store and written with
            // updateWord while the send is still unanswered.
            words.updateWord(words.getWordList(folder, level).single().apply { mean_list.single()!!.meaning = "to plan or organise" })
        }
        // The backend must end with one word holding one meaning that reads the edited text. While
        // it still shows the old meaning, the chain yields null and await keeps waiting.
        await("the edited meaning at the backend") {
            api.st.users.getValue(user.id_user).col("myword").singleOrNull()?.ls("mean_list")?.singleOrNull()?.s("meaning")?.takeIf { it == "to plan or organise" }
        }
    }

    @Test
    fun theWordBookOpenedWithItsBookInfoShowsItsDetail() {
        signUp()
        val words = injected(MyWordBookDetailActivity::class.java).mPresenter.mMyWordUseCase
        // initMyWordBook is called before the add, so the default folder exists for a word filed
        // under Constant.mybook_main_category_id.
        words.initMyWordBook()
        // No meaning is added, since only the word count is checked. The level number is the same
        // one the default-folder reads use in
        // aCheckedWordMovesToTheFolderPickedAndStaysWhenThePickerIsLeft.
        words.addWord(MyWord.createFromViewModel(words.createWordViewModel("arrange").apply { category_one_id = Constant.mybook_main_category_id; num_part = 12345 }))
        // The BookInfo is built from SyncMyWordManageUseCase's id_book and name_book, the same id
        // the edit screen intents below are given.
        val book = BookInfo(SyncMyWordManageUseCase.id_book, SyncMyWordManageUseCase.name_book)
        val detail = Robolectric.buildActivity(MyWordBookDetailActivity::class.java, MyWordBookDetailActivity.newIntent(app, book)).setup().get()
        // The chain yields null while the view or its text is missing, so await waits. The one
        // word added must show as 1.
        await("the word count of the book") { detail.findViewById<TextView>(R.id.word_amount)?.text?.toString()?.takeIf { it == "1" } }
    }

    @Test
    fun aCheckedWordMovesToTheFolderPickedAndStaysWhenThePickerIsLeft() {
        val user = signUp()
        val presenter = injected(MyWordBookDetailActivity::class.java).mPresenter
        val words = presenter.mMyWordUseCase
        words.initMyWordBook() // the app's default folder (TOEIC, one level), made when the library shows the word book
        val office = words.createMainCategory("Office words")
        val travel = words.createMainCategory("Travel words")
        for (word in listOf("arrange", "confirm")) {
            // Both words are filed under office's single level, which single() requires to exist.
            words.addWord(MyWord.createFromViewModel(words.createWordViewModel(word).apply { category_one_id = office; num_part = words.getCategoryTwo(office).single().num_part }))
            Thread.sleep(5)
        }
        // Sending before any move puts both words at the backend in office, so the restore at the
        // end proves that the moves were sent too.
        presenter.sendMyWord()
        await("words at the backend") { api.st.users.getValue(user.id_user).col("myword").takeIf { it.size == 2 } }
        val edit = Robolectric.buildActivity(ContentsStudyMyWordEditActivity::class.java, ContentsStudyMyWordEditActivity.newIntent(
            app, SyncMyWordManageUseCase.id_book, "My words", office)).setup().get()
        val list = edit.findViewById<RecyclerView>(R.id.studyMyWordEditListPnl)
        // Both rows must be laid out before a row is tapped by index.
        await("the word rows on screen") { list.childCount.takeIf { it == 2 } }
        // The operation toggle is tapped first, and the first row's main frame after it, which
        // checks that row's word (arrange, as the asserts below show).
        AppUnderTest.tap(edit.findViewById(R.id.studyMyWordEditOperationToggleBtn))
        AppUnderTest.tap(list.getChildAt(0).findViewById(R.id.main_frame))

        // Taps move and takes the activity that the edit screen started for a result. It builds
        // that activity from the intent, lets pick act on it, then hands the picker's result code
        // and data back to the edit screen. nextStartedActivityForResult returns null if move
        // started nothing, and the use of request then fails the test.
        fun pickFolder(pick: (Activity) -> Unit) {
            AppUnderTest.tap(edit.findViewById(R.id.studyMyWordEditMoveBtn))
            val request = shadowOf(edit).nextStartedActivityForResult
            // The picker's class is read from the started intent, so the test runs whatever screen
            // move opens.
            val picker = Robolectric.buildActivity(Class.forName(request.intent.component!!.className).asSubclass(Activity::class.java), request.intent).setup().get()
            pick(picker)
            shadowOf(edit).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        }
        pickFolder { (it as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed() } // backed out of
        // Backing out must leave both words in office, in the order they were added.
        assertEquals(listOf("arrange", "confirm"), words.getWordList(office, words.getCategoryTwo(office).single().num_part).map { it.eng_word })

        pickFolder { picker -> AppUnderTest.tap(picker.findViewById<ListView>(R.id.list).getChildAt(5)) } // Travel words' level
        // The move is awaited because it lands after the picker returns. Afterwards office must
        // hold only confirm.
        await("the word in the picked folder") { words.getWordList(travel, words.getCategoryTwo(travel).single().num_part).map { it.eng_word }.takeIf { it == listOf("arrange") } }
        assertEquals(listOf("confirm"), words.getWordList(office, words.getCategoryTwo(office).single().num_part).map { it.eng_word })
        // The other word to the default folder's level, touched once the list shows the first move (it is drawn again).
        await("the list showing the word moved") { (0 until list.childCount).map { visibleTexts(list.getChildAt(it)) }.takeIf { rows -> rows.any { "arrange" in it && "Travel words - Level 1" in it } } }
        // The row holding confirm is found by its text rather than by position after the redraw.
        // single() fails if no row, or more than one, shows it.
        AppUnderTest.tap((0 until list.childCount).map(list::getChildAt).single { "confirm" in visibleTexts(it) }.findViewById(R.id.main_frame))
        pickFolder { picker -> AppUnderTest.tap(picker.findViewById<ListView>(R.id.list).getChildAt(1)) } // TOEIC's level
        // The default folder is read at Constant.mybook_main_category_id and level 12345, the same
        // pair used when adding in theWordBookOpenedWithItsBookInfoShowsItsDetail.
        await("the word in the default folder") { words.getWordList(Constant.mybook_main_category_id, 12345).map { it.eng_word }.takeIf { it == listOf("confirm") } }

        // A fresh install gets the folders from the backend: the moved word is in the folder picked.
        runBlocking { graph<AccountRepository>().clearRealmData() }
        // Unlike the first test, the clear here runs once without retrying, and the restore then
        // reads everything from the backend.
        run(presenter.mFindUpdatedMyWordUseCase, FindUpdatedMyWordUseCase.RequestValues()).getOrThrow()
        // Each folder is read at its own single level. Each must hold only the word moved into it,
        // not the words first filed in office.
        assertEquals(listOf("arrange"), words.getWordList(travel, words.getCategoryTwo(travel).single().num_part).map { it.eng_word })
        assertEquals(listOf("confirm"), words.getWordList(Constant.mybook_main_category_id, 12345).map { it.eng_word })
        // ...and the word list shows it there (the default folder comes from the backend too, as the app builds it).
        val rows = Robolectric.buildActivity(ContentsStudyMyWordEditActivity::class.java, ContentsStudyMyWordEditActivity.newIntent(
            app, SyncMyWordManageUseCase.id_book, "My words", travel)).setup().get().findViewById<RecyclerView>(R.id.studyMyWordEditListPnl)
        // The screen is opened with travel's id, yet the awaited row is confirm labelled with the
        // default folder, so that label can only come from the default folder rebuilt after the
        // clear.
        await("the moved word listed in the default folder") { (0 until rows.childCount).map { visibleTexts(rows.getChildAt(it)) }.takeIf { r -> r.any { "confirm" in it && "TOEIC - Level 1" in it } } }
    }
}
