package com.zalrarex.abceedanalytics.presentation.common.download

import com.zalrarex.abceedanalytics.BooksLibraryTestApp.app
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.await
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.graph
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.injected
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.run
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.signUp
import com.zalrarex.abceedanalytics.domain.usecase.contents.GetContentsSolveUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.presentation.book.detail.BookDetailActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 23: a book's question files are downloaded for offline study, once, through the book screen's download presenter. */
@RunWith(RobolectricTestRunner::class)
class DownloadContentsJobTest {
    companion object {
        private lateinit var api: backend.Backend
        @BeforeClass @JvmStatic fun startBackend() { api = com.zalrarex.abceedanalytics.BooksLibraryTestApp.startBackend() }
        @AfterClass @JvmStatic fun stopBackend() = api.stop()
    }

    private val events = mutableListOf<String>()

    @Test
    fun aPartIsDownloadedOnceAndItsFilesAreKeptOnTheDevice() {
        signUp()
        val part = run(graph<GetContentsSolveUseCase>(), GetContentsSolveUseCase.RequestValues("b101_test_1", 1)).getOrThrow().res.part_list.single()
        val downloads = injected(BookDetailActivity::class.java).mDownloadablePresenter
        downloads.inject(object : DownloadablePresenter.CallBack {
            override fun finishDownload(soundExists: Boolean) { events += "finish $soundExists" }
            override fun progressDownload(progress: Float) = Unit
            override fun showDownloadErrorDialog(errorType: UseCaseErrorType) { events += "error $errorType" }
            override fun showDownloadingDialog() { events += "downloading" }
            override fun showUnZippingDialog() = Unit
        }, object : DownloadablePresenter.ContentPartCallBack {
            override fun finishContentPartDownload(success: Boolean) { events += "part $success" }
            override fun progressContentPartDownload(progress: Float) = Unit
        })

        downloads.downloadContentsPartsIfRequired("b101_test_1", listOf(part))
        await("download") { events.takeIf { e -> e.any { it.startsWith("part") } } }
        assertEquals(listOf("downloading", "part true"), events.filter { it != "finish true" })

        val questions = graph<SyncManageContentsStatusUseCase>().createContentsStatusViewModel("b101_test_1", listOf(part), emptyList(), task = null)
        assertEquals(listOf(true, true, true, true), questions.map { it.getFile(app, it.detail.paragraph_sound_file_name).isFile })

        // Asked again, nothing is missing: no dialog and no request.
        events.clear()
        downloads.downloadContentsPartsIfRequired("b101_test_1", listOf(part))
        assertEquals(listOf("part true"), events)
    }
}
