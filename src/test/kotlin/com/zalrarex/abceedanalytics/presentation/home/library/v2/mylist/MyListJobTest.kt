package com.zalrarex.abceedanalytics.presentation.home.library.v2.mylist

import com.zalrarex.abceedanalytics.BooksLibraryTestApp.await
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.graph
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.injected
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.signUp
import com.zalrarex.abceedanalytics.data.repository.LibraryRepository
import com.zalrarex.abceedanalytics.domain.usecase.library.LibraryFilterType
import com.zalrarex.abceedanalytics.presentation.home.library.v2.LibraryViewModel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 36: the library's my list, through the presenter the app injects into MyListFragment. */
@RunWith(RobolectricTestRunner::class)
class MyListJobTest {
    companion object {
        private lateinit var api: backend.Backend
        @BeforeClass @JvmStatic fun startBackend() { api = com.zalrarex.abceedanalytics.BooksLibraryTestApp.startBackend() }
        @AfterClass @JvmStatic fun stopBackend() = api.stop()
    }

    private val vm = MyListViewModel()

    /** Signs up, puts [ids] on the my list as the book and video detail screens do, and opens the list. */
    private fun openMyList(vararg ids: String): MyListPresenter {
        signUp()
        ids.forEach { graph<LibraryRepository>().addMyList(it).blockingFirst() }
        val presenter = injected(MyListFragment()).presenter
        presenter.inject(vm, LibraryViewModel(), object : MyListPresenter.Output {
            override fun alertErrorMessage(message: String?) = error("error: $message")
            override fun alertMessage(message: String) = Unit
            override fun clearSearchText() = Unit
            override fun hideLoadingIndicator() = Unit
            override fun showLoadingIndicator() = Unit
            override fun showProPopup() = Unit
        })
        presenter.beginMyList()
        presenter.loadMyList()
        return presenter
    }

    private fun shown(count: Int) = await("my list of $count") { vm.myListContents.value?.takeIf { it.size == count } }.map { it.id_book }

    @Test
    fun myListShowsTheAddedBooksAndVideosAfterTheMyWordBook() {
        openMyList("b101", "v201", "b103")
        assertEquals(listOf("myWord", "b101", "v201", "b103"), shown(4))
    }

    @Test
    fun filterKeepsOneKindAndSearchNeedsEveryWord() {
        val presenter = openMyList("b101", "v201", "b103")
        shown(4)
        presenter.changeFilterType(LibraryFilterType.BOOK)
        assertEquals(listOf("myWord", "b101", "b103"), shown(3))
        presenter.searchContents("carla　STEPS")
        assertEquals(listOf("b103"), shown(1))
        presenter.searchContents("carla grammar")
        assertEquals(emptyList<String>(), shown(0))
    }
}
