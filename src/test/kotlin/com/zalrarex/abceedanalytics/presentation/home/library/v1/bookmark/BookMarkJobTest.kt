package com.zalrarex.abceedanalytics.presentation.home.library.v1.bookmark

import com.zalrarex.abceedanalytics.BooksLibraryTestApp.app
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.field
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.graph
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.injected
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.run
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.signUp
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.usecase.bookmark.FindUpdatedBookMarkUseCase
import com.zalrarex.abceedanalytics.domain.usecase.bookmark.SendBookMarkUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionUseCase
import com.zalrarex.abceedanalytics.presentation.home.HomeActivity
import com.zalrarex.abceedanalytics.presentation.home.library.v1.bookmark.addBookMark.AddBookMarkActivity
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 37: a question bookmarked into a folder is sent, and a fresh install of the account lists it there again. */
@RunWith(RobolectricTestRunner::class)
class BookMarkJobTest {
    companion object {
        private lateinit var api: backend.Backend
        @BeforeClass @JvmStatic fun startBackend() { api = com.zalrarex.abceedanalytics.BooksLibraryTestApp.startBackend() }
        @AfterClass @JvmStatic fun stopBackend() = api.stop()
    }

    @Test
    fun aBookmarkIsSentAndComesBackInItsFolderAfterAFreshInstall() {
        signUp()
        val part = run(graph<FindContentsQuestionUseCase>(), FindContentsQuestionUseCase.RequestValues("b101_test_1", 5, 3))
            .getOrThrow().res.part_list!!.single()
        val question = ContentsStatusViewModel.generate("b101_test_1", part, part.question_list.single(), null, null, freeMode = false)

        val add = injected(AddBookMarkActivity::class.java).mPresenter
        add.createCategory("review-later", "Review later", 1)
        add.addCategoryContent("review-later", add.createBookMarkContent(app, question, isMyWord = false))
        run(graph<SendBookMarkUseCase>(), SendBookMarkUseCase.RequestValues()).getOrThrow()

        runBlocking { graph<AccountRepository>().clearRealmData() }
        val contents = injected(BookMarkContentsActivity::class.java).mPresenter
        assertEquals(0, contents.findCategoryContents("review-later").size)

        // The home screen fetches the updated bookmarks.
        val home = injected(HomeActivity::class.java).homePresenter
        run(field<FindUpdatedBookMarkUseCase>(home, "mFindUpdatedBookMarkUseCase"), FindUpdatedBookMarkUseCase.RequestValues()).getOrThrow()
        val mark = contents.findCategoryContents("review-later").single()
        assertEquals(listOf("b101_test_1_5_3", "b101", "Business Grammar Basics"), listOf(mark.content_unique_key, mark.id_book, mark.name_book))
        assertEquals("Review later", contents.findCategories().single { it.id_category == "review-later" }.name_category)
    }
}
