package com.zalrarex.abceedanalytics.presentation.common.download

import com.zalrarex.abceedanalytics.BooksLibraryTestApp.app
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.await
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.graph
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.injected
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.run
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.signUp
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.domain.usecase.contents.GetContentsSolveUseCase
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.presentation.book.detail.BookDetailActivity
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.ContentsStudyTopBaseActivity
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.flatlist.StudyTopFlatListFragment
import com.zalrarex.abceedanalytics.utils.SoundUtils
import java.io.File
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 23: a book's question files are downloaded for offline study, once, through the book screen's download presenter and the study top's switch. */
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

    @Test
    fun theStudyTopDownloadSwitchUnpacksTheBookAndSwitchingOffRemovesIt() {
        val user = signUp()
        val book = graph<BookRepository>().readContentsAll(user.id_user, "b101", null, null, false, null).blockingFirst()
        val questions = graph<SyncManageContentsStatusUseCase>().createContentsStatusViewModel("b101_test_1", book.test_list!!.single().part_list, emptyList(), task = null)
        val list = injected(StudyTopFlatListFragment(), ContentsStudyTopBaseActivity::class.java).presenter
        list.prepareResource(questions, book)
        val folder = File(SoundUtils.getAbsoluteContentsFileBasePath(app, "b101_test_1"))

        list.startDownload(questions) // the switch turned on
        await("unpacked") { questions.takeIf { q -> q.all { it.getFile(app, it.detail.paragraph_sound_file_name).isFile } } }
        await("zip removed") { File(app.filesDir, "downloads").walk().none { it.name.endsWith(".zip") }.takeIf { it } }

        list.deleteDownloaded() // the switch turned off, confirmed
        await("removed") { folder.exists().takeIf { !it } }
    }
}
