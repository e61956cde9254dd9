package com.zalrarex.abceedanalytics.presentation.home.library.v1.mybook.addMybook

import com.zalrarex.abceedanalytics.BooksLibraryTestApp.await
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.graph
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.injected
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.signUp
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.LibraryRepository
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 35: adding an original workbook of one's own, through the presenter AddMyBookActivity gets. */
@RunWith(RobolectricTestRunner::class)
class AddMyBookJobTest {
    companion object {
        private lateinit var api: backend.Backend
        @BeforeClass @JvmStatic fun startBackend() { api = com.zalrarex.abceedanalytics.BooksLibraryTestApp.startBackend() }
        @AfterClass @JvmStatic fun stopBackend() = api.stop()
    }

    @Test
    fun anOwnBookIsCreatedAndJoinsTheMyList() {
        val user = signUp()
        var dismissed = false
        val presenter = injected(AddMyBookActivity::class.java).presenter
        presenter.inject(object : AddMyBookPresenter.Output {
            override fun dismissSelf() { dismissed = true }
            override fun showAddOriginalBookError() = error("the book was not added")
        })

        presenter.addOriginalMyBookByImageName("Night-class notes", "book_icon_2")
        await("screen closed") { dismissed.takeIf { it } }

        val idClass = graph<AccountRepository>().getFocusedClass().id_class
        val own = graph<LibraryRepository>().readMyList(user.id_user, idClass).blockingFirst().contents.single()
        assertEquals(listOf("Night-class notes", true), listOf(own.title, own.is_original_book))
        assertEquals(own.id_book, presenter.store.addedIdBook.value)
    }
}
