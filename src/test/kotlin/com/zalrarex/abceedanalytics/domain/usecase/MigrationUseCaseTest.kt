/*
 * Runs the app's start-up migration and its offline sync against a local backend that starts once
 * for the class, with a new process before each test. The first test writes an account in the
 * older shape to shared preferences and deletes the recorded data version so the migration runs.
 * It then reads the stored account back twice to confirm the migration applies only once. The
 * second test creates an answer, a bookmark, a memo and a word through the screens' presenters
 * while the backend is offline. It then checks that nothing arrives until the backend is online
 * again and the app syncs.
 */
package com.zalrarex.abceedanalytics.domain.usecase

import android.content.SharedPreferences
import com.zalrarex.abceedanalytics.AppUnderTest
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.app
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.graph
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.injected
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.run
import com.zalrarex.abceedanalytics.StartSupport
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWord
import com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordMeaningViewModel
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.usecase.memo.SyncManageMemoUseCase
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.presentation.contents.memo.NewAddMemoActivity
import com.zalrarex.abceedanalytics.presentation.contents.study.StudyContentsBaseActivity
import com.zalrarex.abceedanalytics.presentation.home.HomeActivity
import com.zalrarex.abceedanalytics.presentation.home.library.v1.bookmark.addBookMark.AddBookMarkActivity
import com.zalrarex.abceedanalytics.presentation.myWord.edit.MyWordDetailActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Account data kept by an older version of the app is brought up to date by the start-up migration, once;
 *  what the learner made offline reaches the server when the app syncs again. */
@RunWith(RobolectricTestRunner::class)
class MigrationUseCaseTest {

    companion object {
        private lateinit var api: backend.Backend

        @BeforeClass @JvmStatic
        fun startBackend() { api = AppUnderTest.startBackend() }

        @AfterClass @JvmStatic
        fun stopBackend() = api.stop()
    }

    @Before
    fun newProcess() = AppUnderTest.newProcess()

    @Test
    fun classesOfTheOlderVersionBecomeCoursesBehindTheRecommendedOne() {
        AppUnderTest.signUp()
        val account: AccountRepository = AppUnderTest.graph("provideAccountRepository")
        // Joining c701 provides a real account response to reshape, and the copy below keeps every
        // other field as the server sent it.
        val joined = account.createClassRoom("c701").blockingFirst()
        // As the older version left it: classes in class_list only, and no data version recorded yet.
        val old = joined.copy(class_students = emptyList(), class_list = joined.class_list.filter { it.id_class == "c701" })
        account.writeUserBasicResponseToShared(old)
        val prefs: SharedPreferences = AppUnderTest.graph("provideDefaultSharedPreference")
        // single requires exactly one key with that prefix. Removing it leaves no data version
        // recorded, so migrate runs. commit writes synchronously, so migrate sees the change.
        prefs.edit().remove(prefs.all.keys.single { it.startsWith("PREVIOUS_DATA_VERSION_KEY") }).commit()

        val migration: MigrationUseCase = AppUnderTest.graph("provideMigrationUseCase")
        migration.migrate()
        // Expected: the recommended course first and focused, then c701 unfocused, the latter
        // rebuilt from class_list.
        assertEquals(
            listOf("recommended_toeic_cource" to true, "c701" to false),
            account.readSharedUserBasicResponse()!!.class_students.map { it.id_class to it.is_focused },
        )

        // Migrated once: the next start leaves the stored account as it is.
        account.writeUserBasicResponseToShared(old)
        // The data version is still recorded from the first run, so this run leaves the emptied
        // class_students as they are.
        migration.migrate()
        assertEquals(emptyList<Any>(), account.readSharedUserBasicResponse()!!.class_students)
    }

    @Test
    fun anAnswerABookmarkAMemoAndAWordMadeOfflineAreSentWhenTheAppSyncs() {
        val user = AppUnderTest.signUp()
        // Part 5, question 3 of b101_test_1 is loaded so the status, the bookmark and the memo all
        // refer to the same question.
        val part = run(graph<FindContentsQuestionUseCase>(), FindContentsQuestionUseCase.RequestValues("b101_test_1", 5, 3)).getOrThrow().res.part_list!!.single()
        val question = graph<SyncManageContentsStatusUseCase>().createContentsStatusViewModel("b101_test_1", listOf(part), emptyList(), task = null).single()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val words = injected(MyWordDetailActivity::class.java).mPresenter
        // sync fires both triggers: pausing and resuming Home, and the word presenter sending its
        // words.
        fun sync() { home.pause().resume(); words.sendMyWord() } // Home going away and back; the word sheet closing
        // Copies the user's stored records of one kind into a list inside a synchronized block, so
        // the assertions read a snapshot.
        fun sent(kind: String) = synchronized(api.st) { api.st.users.getValue(user.id_user).col(kind).toList() }

        // While offline, each item created below can only be kept on the device.
        api.offline = true
        injected(StudyContentsBaseActivity::class.java).mPresenter.updateContentsStatusAndHistory("b101", 0, question, listOf(question),
            AcquiredStatusType.NEED_REVIEW, isUnEasy = false, isStudy = true, task = null)
        val marks = injected(AddBookMarkActivity::class.java).mPresenter
        marks.createCategory("train", "On the train", 1)
        marks.addCategoryContent("train", marks.createBookMarkContent(app, question, isMyWord = false))
        // The memo category is created through its own use case, separately from the bookmark
        // category with the same id.
        graph<SyncManageMemoUseCase>().createCategory("train", "On the train", 1)
        injected(NewAddMemoActivity::class.java).mPresenter.createMemo("train", "b101_test_1", 5, 3, "Written on the train.", "", false, null)
        words.addWord(MyWord.createFromViewModel(graph<SyncMyWordManageUseCase>().createWordViewModel("invoice", null, null, null, isFromMyWord = false)
            .apply { mean_list.add(MyWordMeaningViewModel(meaning = "a bill")) }))
        sync()
        // The condition never holds, so this simply idles for two seconds, giving any send time to
        // run before checking that none arrived.
        StartSupport.idleUntil(2_000) { false }
        val kinds = listOf("content_status", "bookmark", "memo", "myword")
        assertEquals(emptyList<String>(), kinds.filter { sent(it).isNotEmpty() })

        api.offline = false
        sync()
        // Waits until each of the four kinds has at least one record on the backend.
        StartSupport.idleUntil { kinds.all { sent(it).isNotEmpty() } }
        // The content status key joins the test id, part and question, and the bookmark key puts
        // the category before it. The memo and word are matched by their text.
        assertEquals(listOf("b101_test_1_5_3", "train|b101_test_1_5_3", "Written on the train.", "invoice"),
            listOf(sent("content_status").single()["_key"], sent("bookmark").single()["_key"], sent("memo").single()["memo_text"], sent("myword").single()["eng_word"]))
    }
}
