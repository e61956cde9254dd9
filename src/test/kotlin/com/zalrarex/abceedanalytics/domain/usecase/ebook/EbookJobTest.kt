package com.zalrarex.abceedanalytics.domain.usecase.ebook

import com.zalrarex.abceedanalytics.BooksLibraryTestApp.graph
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.signUp
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

/** Job 33: a book's e-book is downloaded, its PDF password unsealed with the device key, and read offline. */
@RunWith(RobolectricTestRunner::class)
class EbookJobTest {
    companion object {
        private lateinit var api: backend.Backend
        @BeforeClass @JvmStatic fun startBackend() { api = com.zalrarex.abceedanalytics.BooksLibraryTestApp.startBackend() }
        @AfterClass @JvmStatic fun stopBackend() = api.stop()
    }

    private val ebooks get() = graph<IEbookUseCase>("ebookUseCaseProvider")

    @Test
    fun anEbookIsDownloadedAndItsPdfOpensOffline() = runBlocking {
        signUp()
        val ebook = ebooks.readEbook("b103")
        val progress = ebooks.downloadEbook("b103").toList()
        val pdf = ebooks.readEbookPdfLocal("b103")

        assertEquals(listOf("Warm-up set: Part 1: Photographs", "Warm-up set: Part 2: Question and response"), ebook.pdf.page_indexes.map { it.title })
        assertEquals(progress.last().totalBytes, progress.last().downloadedBytes)
        assertTrue(ebooks.isDownloaded("b103"))
        assertTrue(pdf.pdfFile.isFile && pdf.pdfFile.readBytes().copyOf(5).decodeToString() == "%PDF-")
        assertTrue(pdf.password.startsWith("pw-"))
    }

    @Test
    fun theFreePlanCannotOpenThePaidBooksEbook() = runBlocking {
        signUp()
        val refused = runCatching { ebooks.readEbook("b101") }.exceptionOrNull()
        assertEquals(403, (refused?.cause as? HttpException)?.code())
        assertEquals(false, ebooks.isDownloaded("b101"))
    }
}
