package com.zalrarex.abceedanalytics.presentation.myWord.edit

import com.zalrarex.abceedanalytics.BooksLibraryTestApp.graph
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.injected
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.run
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.signUp
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWord
import com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordMeaningViewModel
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.usecase.book.dict.GetBooksDictMeaningUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.FindContentsQuestionUseCase
import com.zalrarex.abceedanalytics.domain.usecase.myword.SyncMyWordManageUseCase
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 40: a word met in a book, with its meaning from the dictionary, added through the my-word sheet's presenter. */
@RunWith(RobolectricTestRunner::class)
class AddMyWordJobTest {
    companion object {
        private lateinit var api: backend.Backend
        @BeforeClass @JvmStatic fun startBackend() { api = com.zalrarex.abceedanalytics.BooksLibraryTestApp.startBackend() }
        @AfterClass @JvmStatic fun stopBackend() = api.stop()
    }

    private fun newWord(word: String, meaning: String, content: ContentsStatusViewModel? = null) =
        graph<SyncMyWordManageUseCase>().createWordViewModel(word, content?.detail?.paragraph, content, content?.detail?.name_book, isFromMyWord = false)
            .apply { mean_list.add(MyWordMeaningViewModel(meaning = meaning)) }
            .let { MyWord.createFromViewModel(it) }

    @Test
    fun aWordFromABookIsAddedWithTheDictionaryMeaningAndWhereItWasMet() {
        signUp()
        val part = run(graph<FindContentsQuestionUseCase>(), FindContentsQuestionUseCase.RequestValues("b102_test_1", 2, 2)).getOrThrow().res.part_list!!.single()
        val met = ContentsStatusViewModel.generate("b102_test_1", part, part.question_list.single(), null, null, freeMode = false)
        val meaning = run(graph<GetBooksDictMeaningUseCase>(), GetBooksDictMeaningUseCase.RequestValues(met.detail.word)).getOrThrow().res.meaning_list.single()

        val sheet = injected(MyWordDetailActivity::class.java).mPresenter
        assertEquals(true, sheet.addWord(newWord(met.detail.word, meaning.meaning!!, met)))

        val stored = sheet.getByWord("schedule")!!
        assertEquals("a plan of times for events", stored.mean_list.single()!!.meaning)
        assertEquals("Core Words for Work Nouns Q.2", stored.ref_list.single()!!.ref_name)
        assertEquals(sheet.getCategoryOne().single().category_one_id, stored.category_one_id)
    }

    @Test
    fun theFreePlanStopsAtFiveWordsAndAPaidPlanLiftsTheCap() {
        val user = signUp()
        val sheet = injected(MyWordDetailActivity::class.java).mPresenter
        val added = listOf("achieve", "arrange", "confirm", "deliver", "invoice", "receipt").map { w ->
            sheet.addWord(newWord(w, "meaning of $w")).also { Thread.sleep(5) }
        }
        assertEquals(listOf(true, true, true, true, true, false), added)

        api.setPaidPlan(user.id_user)
        graph<AccountRepository>().readUserBasicWithoutCache().blockingFirst()
        assertEquals(true, sheet.addWord(newWord("receipt", "a paper showing that you paid")))
        assertEquals(6, sheet.getCategoryOne().sumOf { c -> graph<SyncMyWordManageUseCase>().getWordList(c.category_one_id).size })
    }
}
