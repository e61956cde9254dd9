package com.zalrarex.abceedanalytics.presentation.home.library.v1.memo

import com.zalrarex.abceedanalytics.BooksLibraryTestApp.graph
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.injected
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.run
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.signUp
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.domain.usecase.memo.FindUpdatedMemoUseCase
import com.zalrarex.abceedanalytics.domain.usecase.memo.SendMemoUseCase
import com.zalrarex.abceedanalytics.domain.usecase.memo.SyncManageMemoUseCase
import com.zalrarex.abceedanalytics.presentation.contents.memo.NewAddMemoActivity
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 38: a memo written on a question is sent, and a fresh install of the same account lists it again. */
@RunWith(RobolectricTestRunner::class)
class MemoJobTest {
    companion object {
        private lateinit var api: backend.Backend
        @BeforeClass @JvmStatic fun startBackend() { api = com.zalrarex.abceedanalytics.BooksLibraryTestApp.startBackend() }
        @AfterClass @JvmStatic fun stopBackend() = api.stop()
    }

    @Test
    fun aMemoIsSentAndComesBackInItsFolderAfterAFreshInstall() {
        signUp()
        graph<SyncManageMemoUseCase>().createCategory("grammar-notes", "Grammar notes", 1)
        injected(NewAddMemoActivity::class.java).mPresenter
            .createMemo("grammar-notes", "b101_test_1", 5, 1, "Yesterday needs the past: was.", "", false, null)
        run(graph<SendMemoUseCase>(), SendMemoUseCase.RequestValues()).getOrThrow()

        runBlocking { graph<AccountRepository>().clearRealmData() }
        val contents = injected(MemoContentsActivity::class.java).mPresenter
        assertEquals(emptyList<String>(), contents.findCategoryContents("grammar-notes").map { it.text })

        run(graph<FindUpdatedMemoUseCase>(), FindUpdatedMemoUseCase.RequestValues()).getOrThrow()
        val memo = contents.findCategoryContents("grammar-notes").single()
        assertEquals(listOf("Yesterday needs the past: was.", "b101_test_1", 5, 1), listOf(memo.text, memo.id_test, memo.num_part, memo.num_question))
        assertEquals(listOf("Grammar notes"), contents.findCategories().map { it.name_category }.filter { it == "Grammar notes" })
    }
}
