package com.zalrarex.abceedanalytics.domain.usecase.ebook

import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.media3.session.MediaSessionService
import com.zalrarex.abceedanalytics.AppUnderTest
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.app
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.graph
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.signUp
import com.zalrarex.abceedanalytics.StartSupport
import com.zalrarex.abceedanalytics.feature.ebook.EbookAudioService
import com.zalrarex.abceedanalytics.feature.ebook.EbookAudioStatus
import com.zalrarex.abceedanalytics.feature.ebook.EbookReaderActivity
import com.zalrarex.abceedanalytics.feature.ebook.EbookReaderState
import com.zalrarex.abceedanalytics.feature.ebook.EbookReaderViewModel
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

/** A book's e-book is read with its page audio played by touch, downloaded by touch, its PDF password unsealed
 *  with the device key, and read offline; the free plan can't open a paid book's e-book. */
@RunWith(RobolectricTestRunner::class)
class EbookJobTest {
    companion object {
        private lateinit var api: backend.Backend
        @BeforeClass @JvmStatic fun startBackend() { api = com.zalrarex.abceedanalytics.BooksLibraryTestApp.startBackend() }
        @AfterClass @JvmStatic fun stopBackend() = api.stop()
    }

    private val ebooks get() = graph<IEbookUseCase>("ebookUseCaseProvider")

    /** The reader's Compose nodes a finger can press. */
    private fun pressable(root: View): List<SemanticsNode> {
        fun composeRoots(v: View): List<ViewRootForTest> = (v as? ViewRootForTest)?.let { listOf(it) }
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { composeRoots(g.getChildAt(it)) } }.orEmpty()
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        return composeRoots(root).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }.filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
    }

    private fun touch(root: View, node: SemanticsNode) = AppUnderTest.touch(root, node.boundsInWindow.center.x, node.boundsInWindow.center.y)

    @Test
    fun theReaderPlaysAPagesAudioAndDownloadsTheBookToReadOffline() {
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

        // The audio bar's play button, at its end, under the page, once the bar is drawn (the page bar beside it has only its tagged contents button there).
        fun playButton() = pressable(reader.window.decorView).filter { it.boundsInWindow.top > 780 && it.config.getOrNull(SemanticsProperties.TestTag) == null }.maxByOrNull { it.boundsInWindow.right }
        assertTrue(StartSupport.idleUntil { ready()?.durationMs == 500L && playButton() != null }) // the first page's half second
        assertEquals(listOf("Warm-up set: Part 1: Photographs", "Warm-up set: Part 2: Question and response"), shown()!!.pageIndexList.map { it.title })
        touch(reader.window.decorView, playButton()!!)
        assertTrue(StartSupport.idleUntil { ready()!!.currentPositionMs > 0 })

        touch(reader.window.decorView, pressable(reader.window.decorView).first { it.config.getOrNull(SemanticsProperties.TestTag) == "ebookReader_downloadButton" })
        AppUnderTest.pressDialog() // the download's size, confirmed
        check(StartSupport.idleUntil(60_000) { runBlocking { ebooks.isDownloaded("b103") } }) { "not downloaded: ${shown()?.downloadStatus}" }
        val pdf = runBlocking { ebooks.readEbookPdfLocal("b103") }
        assertTrue(pdf.pdfFile.isFile && pdf.pdfFile.readBytes().copyOf(5).decodeToString() == "%PDF-")
        assertTrue(pdf.password.startsWith("pw-"))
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
