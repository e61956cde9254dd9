package com.zalrarex.abceedanalytics.domain.usecase.ebook

import android.content.ComponentName
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.media3.session.MediaSessionService
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.app
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.graph
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.signUp
import com.zalrarex.abceedanalytics.StartSupport
import com.zalrarex.abceedanalytics.feature.ebook.EbookAudioService
import com.zalrarex.abceedanalytics.feature.ebook.EbookAudioStatus
import com.zalrarex.abceedanalytics.feature.ebook.EbookReaderActivity
import com.zalrarex.abceedanalytics.feature.ebook.EbookReaderIntent
import com.zalrarex.abceedanalytics.feature.ebook.EbookReaderState
import com.zalrarex.abceedanalytics.feature.ebook.EbookReaderViewModel
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException

/** Job 33: a book's e-book is read with its page audio, downloaded, its PDF password unsealed with the device key, and read offline. */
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
    fun theReaderShowsTheBooksPagesAndPlaysAPagesAudio() {
        StartSupport.platformStart()
        signUp()
        // What the platform does when the reader's player binds the audio service.
        val service = ComponentName(app, EbookAudioService::class.java)
        val audio = Robolectric.buildService(EbookAudioService::class.java).create()
        shadowOf(app).setComponentNameAndServiceForBindService(service, audio.get().onBind(Intent(MediaSessionService.SERVICE_INTERFACE).setComponent(service)))
        val reader = Robolectric.buildActivity(EbookReaderActivity::class.java, EbookReaderActivity.createIntent(app, "b103")).setup().get()
        val vm = ViewModelProvider(reader)[EbookReaderViewModel::class.java]
        fun shown() = vm.state.value as? EbookReaderState.Success
        fun ready() = shown()?.audioStatus as? EbookAudioStatus.Ready

        assertTrue(StartSupport.idleUntil { ready()?.durationMs == 500L }) // the first page's half second
        assertEquals(listOf(2, 0), listOf(shown()!!.totalPageCount, shown()!!.currentPageIndex))
        vm.handleIntent(EbookReaderIntent.ToggleAudioPlayPause)
        assertTrue(StartSupport.idleUntil { ready()!!.currentPositionMs > 0 })
        audio.destroy() // its media session id is the process's own
    }

    @Test
    fun theFreePlanCannotOpenThePaidBooksEbook() = runBlocking {
        signUp()
        val refused = runCatching { ebooks.readEbook("b101") }.exceptionOrNull()
        assertEquals(403, (refused?.cause as? HttpException)?.code())
        assertEquals(false, ebooks.isDownloaded("b101"))
    }
}
