package com.zalrarex.abceedanalytics.domain.usecase.book

import android.app.Activity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.view.allViews
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.AppUnderTest.tap
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.app
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.await
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.graph
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.signUp
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.visibleTexts
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.StartSupport
import com.zalrarex.abceedanalytics.domain.value.DictSearchInputType
import com.zalrarex.abceedanalytics.presentation.dict.top.DictTopActivity
import com.zalrarex.abceedanalytics.presentation.home.HomeActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The shelf browsed and searched from the Search tab, by touch; and the dictionary, through the use cases the
 *  app's graph builds. */
@RunWith(RobolectricTestRunner::class)
class BookFindingJobsTest {
    companion object {
        private lateinit var api: backend.Backend
        @BeforeClass @JvmStatic fun startBackend() { api = com.zalrarex.abceedanalytics.BooksLibraryTestApp.startBackend() }
        @AfterClass @JvmStatic fun stopBackend() = api.stop()
    }

    /** Home, its Search tab touched: the book shelf. */
    private fun searchTab(): Activity {
        StartSupport.platformStart()
        signUp()
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.generateIntent(app)).setup().get()
        tap(await("Search tab") { home.window.decorView.allViews.firstOrNull { it is TextView && it.isShown && it.text == app.getString(R.string.home_tab_search) } }.parent as View)
        return home
    }

    @Test
    fun theShelfListsItsCategoriesAndABookTouchedOpensItsDetail() {
        val home = searchTab()
        val shelf = await("shelf") { home.findViewById<RecyclerView>(R.id.bookshelfs_recyclerView)?.takeIf { it.childCount > 0 } }
        assertTrue(StartSupport.idleUntil { visibleTexts(shelf).containsAll(listOf("Grammar", "Vocabulary", "Listening")) })
        fun top(id: Int) = IntArray(2).also { shelf.getChildAt(0).findViewById<View>(id).getLocationInWindow(it) }[1]
        assertTrue(top(R.id.header_text) < top(R.id.book_list)) // Grammar's name stands above its books

        tap(shelf.getChildAt(0).findViewById(R.id.detail_button)) // Grammar has more books than its row: its Detail lists them all
        val more = StartSupport.launch(StartSupport.nextStarted()!!)
        assertTrue(StartSupport.idleUntil { visibleTexts(more.window.decorView).containsAll(listOf("Grammar", "Business Grammar Basics", "Grammar Drill Workbook")) })

        tap(shelf.getChildAt(0).findViewById<RecyclerView>(R.id.book_list).getChildAt(0)) // Grammar's first book
        val detail = StartSupport.launch(StartSupport.nextStarted()!!)
        assertTrue(StartSupport.idleUntil { "Business Grammar Basics" in visibleTexts(detail.window.decorView) })
    }

    @Test
    fun theSearchScreenListsTheBooksItFinds() {
        tap(await("search button") { searchTab().findViewById<View>(R.id.homeSearchBtn)?.takeIf { it.isShown } })
        val search = StartSupport.launch(StartSupport.nextStarted()!!)
        val field = search.findViewById<SearchView>(R.id.search_view)
        field.setQuery("grammar", true) // typed and sent with the keyboard's search key
        val shown = await("results") { visibleTexts(search.window.decorView).takeIf { "Grammar Drill Workbook" in it } }
        assertEquals(listOf("Business Grammar Basics", "Grammar Drill Workbook"), shown.filter { it.contains("Grammar ") })
        // The results stand below the search field, and a finger on the field reaches it, not the first result.
        fun top(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1]
        assertTrue(top(search.findViewById(R.id.frame_search_content)) >= top(field) + field.height)
        tap(field)
        field.setQuery("zzqx", true) // a word no book holds: the screen says it found none
        await("the no-hit words") { visibleTexts(search.window.decorView).takeIf { app.getString(R.string.book_search_no_result) in it } }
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

        // A word typed that the dictionary lacks: the screen says it found nothing.
        val dict = Robolectric.buildActivity(DictTopActivity::class.java, DictTopActivity.newIntent(app, null)).setup().get()
        val bar = dict.findViewById<EditText>(R.id.searchBar).also { tap(it) }
        bar.setText("xyzzy"); bar.onEditorAction(EditorInfo.IME_ACTION_DONE)
        await("the no-hit word") { visibleTexts(dict.window.decorView).takeIf { app.getString(R.string.dict_empty) in it } }
        StartSupport.idleUntil(1_000) { false } // the done key and the focus it takes away each search: both answered
        // The word cleared: the list comes back with the search history, the word just searched in it.
        tap(dict.findViewById(R.id.cancelTextArea))
        await("the history") { visibleTexts(dict.window.decorView).takeIf { "xyzzy" in it && app.getString(R.string.dict_empty) !in it } }
    }
}
