package com.zalrarex.abceedanalytics.domain.usecase.book

import androidx.appcompat.widget.SearchView
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.await
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.field
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.graph
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.injected
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.run
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.signUp
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.visibleTexts
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.StartSupport
import com.zalrarex.abceedanalytics.domain.value.DictSearchInputType
import com.zalrarex.abceedanalytics.presentation.book.search.BookSearchActivity
import com.zalrarex.abceedanalytics.presentation.book.shelf.v3.BookShelfV3Fragment
import com.zalrarex.abceedanalytics.presentation.book.shelf.v3.BookShelfV3Presenter
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Jobs 21 (browse and search the shelf) and 41 (dictionary), through the use cases the app's graph builds. */
@RunWith(RobolectricTestRunner::class)
class BookFindingJobsTest {
    companion object {
        private lateinit var api: backend.Backend
        @BeforeClass @JvmStatic fun startBackend() { api = com.zalrarex.abceedanalytics.BooksLibraryTestApp.startBackend() }
        @AfterClass @JvmStatic fun stopBackend() = api.stop()
    }

    @Test
    fun shelfListsCategoriesAndSearchKeepsOnlyMatchingBooks() {
        signUp()
        val shelfPresenter = field<BookShelfV3Presenter>(injected(BookShelfV3Fragment()), "mPresenter")
        val shelf = run(shelfPresenter.mBookUsecase, GetAllBookV3UseCase.RequestValues()).getOrThrow()
        val found = run(graph<SearchBookUseCase>(), SearchBookUseCase.RequestValues("listening")).getOrThrow()

        assertEquals(
            mapOf("Grammar" to listOf("Business Grammar Basics", "Grammar Drill Workbook"), "Vocabulary" to listOf("Core Words for Work"), "Listening" to listOf("First Listening Steps")),
            shelf.top_category_list.single().sub_category_list.associate { c -> c.name_category to c.book_list.map { it.name_book } },
        )
        assertEquals(listOf("b103"), found.books.map { it.id_book })
    }

    @Test
    fun theSearchScreenListsTheBooksItFinds() {
        StartSupport.platformStart()
        signUp()
        val search = Robolectric.buildActivity(BookSearchActivity::class.java).setup().get()
        search.findViewById<SearchView>(R.id.search_view).setQuery("grammar", true)
        val shown = await("results") { visibleTexts(search.window.decorView).takeIf { "Grammar Drill Workbook" in it } }
        assertEquals(listOf("Business Grammar Basics", "Grammar Drill Workbook"), shown.filter { it.contains("Grammar ") })
    }

    @Test
    fun dictionaryFindsWordsByPrefixAndShowsTheChosenWordsMeaning() {
        signUp()
        val dictionary = graph<DictionaryUseCase>()
        val store = DictionaryStore().also { dictionary.startUseCase(it) }

        val top = dictionary.findTop("con", DictSearchInputType.KEYBOARD, null, null).blockingFirst()
        val word = top.word_list.single()
        dictionary.findDetail(null, listOfNotNull(word.id_word), word.id_word, word.search_word ?: "", null, null, null, null)
        val found = await("dictionary detail") { store.details.value }.single()
        val detail = found.dict_info!!

        assertEquals("confirm", word.keyword)
        assertEquals("confirm", detail.keyword)
        assertEquals("to say that something is true or fixed", detail.speech_list!!.single().meaning_list!!.single().meaning)
        // The word's page, which the word screen loads, and the Phrase tab's search, which opens that word at its phrase.
        assertTrue(java.net.URL(found.html_name!!).readText().contains("to say that something is true or fixed"))
        val phrase = dictionary.findPhrase("booking", 1).blockingFirst().phrase_list.single()
        assertEquals(listOf(found.id_word) to listOf("${found.id_word}_1"), phrase.id_word_list to phrase.id_phrase_list)
    }
}
