package com.zalrarex.abceedanalytics.presentation.book.detail.v2.myWord

import com.zalrarex.abceedanalytics.BooksLibraryTestApp.await
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.graph
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.injected
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.run
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.signUp
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWord
import com.zalrarex.abceedanalytics.domain.entity.realm.myword.MyWordMeaningViewModel
import com.zalrarex.abceedanalytics.domain.usecase.myword.FindUpdatedMyWordUseCase
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 39: the my word book keeps its own folders and words, sent from the book screen and restored on a fresh install. */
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
        val level = words.getCategoryTwo(folder).single().num_part
        for ((word, meaning) in listOf("arrange" to "to plan or organise", "confirm" to "to say that something is true or fixed")) {
            val vm = words.createWordViewModel(word).apply {
                category_one_id = folder
                num_part = level
                mean_list.add(MyWordMeaningViewModel(meaning = meaning, pos = "verb"))
            }
            words.addWord(MyWord.createFromViewModel(vm))
            Thread.sleep(5) // a word's number is the time it was added, in milliseconds
        }
        presenter.sendMyWord()
        await("words at the backend") { api.st.users.getValue(user.id_user).col("myword").takeIf { it.size == 2 } }

        runBlocking { graph<AccountRepository>().clearRealmData() }
        assertEquals(null, words.getCategoryOne(folder))
        run(presenter.mFindUpdatedMyWordUseCase, FindUpdatedMyWordUseCase.RequestValues()).getOrThrow()

        assertEquals("Office words", words.getCategoryOne(folder)?.name_category)
        assertEquals(
            mapOf("arrange" to "to plan or organise", "confirm" to "to say that something is true or fixed"),
            words.getWordList(folder, level).associate { it.eng_word to it.mean_list.single()!!.meaning },
        )
    }
}
