/*
 * Tests the download switch on the study top screen of book b103 for a newly signed-up user. Each
 * test reads the book through BookRepository and builds, for each of its tests, content status
 * objects whose getFile gives where each question's sound file must land. A download counts as
 * finished once every such file exists. The first test waits for those files and for no zip to
 * remain under the downloads folder, then switches off, confirms, and waits for the test's content
 * folder to be gone. The second mounts the external files directory and does the system download
 * service's work by hand.
 */
package com.zalrarex.abceedanalytics.presentation.common.download

import android.app.DownloadManager
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.zalrarex.abceedanalytics.AppUnderTest
import com.zalrarex.abceedanalytics.AppUnderTest.tap
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.app
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.await
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.graph
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.signUp
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.StartSupport
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.ContentsStudyTopBaseActivity
import com.zalrarex.abceedanalytics.utils.SoundUtils
import java.io.File
import java.net.URL
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDownloadManager
import org.robolectric.shadows.ShadowEnvironment

/** The study top's download switch, touched on, unpacks the book's question files on the device for offline
 *  study; touched off and confirmed, it removes them. */
@RunWith(RobolectricTestRunner::class)
class DownloadContentsJobTest {
    companion object {
        private lateinit var api: backend.Backend
        @BeforeClass @JvmStatic fun startBackend() { api = com.zalrarex.abceedanalytics.BooksLibraryTestApp.startBackend() }
        @AfterClass @JvmStatic fun stopBackend() = api.stop()
    }

    @Test
    fun theStudyTopDownloadSwitchUnpacksTheBookAndSwitchingOffRemovesIt() {
        StartSupport.platformStart()
        val user = signUp() // the free plan: the free book opens
        val book = graph<BookRepository>().readContentsAll(user.id_user, "b103", null, null, false, null).blockingFirst()
        // Only the file locations from getFile are read from these objects here.
        val questions = book.test_list!!.flatMap { t -> graph<SyncManageContentsStatusUseCase>().createContentsStatusViewModel(t.id_test!!, t.part_list, emptyList(), task = null) }
        // A local function, so each idleUntil pass checks the disk anew.
        fun kept() = questions.all { it.getFile(app, it.detail.paragraph_sound_file_name).isFile }
        val top = Robolectric.buildActivity(ContentsStudyTopBaseActivity::class.java, ContentsStudyTopBaseActivity.newIntent(app, "b103", "First Listening Steps", "b103_test_1")).setup().get()
        // The second tab is selected. getTabAt gives null until the tab exists, so await waits for
        // it.
        await("study top") { top.findViewById<TabLayout>(R.id.modeTabGrp)?.getTabAt(1) }.select()
        // A function rather than a value, so each call waits for the switch again and finds the
        // one currently shown.
        fun switch() = await("download switch") { top.findViewById<RecyclerView>(R.id.contents_study_top_study_list_pnl)?.findViewById<View>(R.id.download_switch)?.takeIf { it.isShown } }

        // The header's switch reads its words, as in the other study top list.
        assertEquals(app.getString(R.string.download_switch_text_no_download), (switch().parent as View).findViewById<TextView>(R.id.mainText).takeIf { it.isShown }?.text?.toString())
        // The first tap turns the switch on and starts the download.
        tap(switch())
        assertTrue(StartSupport.idleUntil { kept() })
        // Once unpacking is done, no file ending in .zip may remain anywhere under the downloads
        // folder.
        assertTrue(StartSupport.idleUntil { File(app.filesDir, "downloads").walk().none { it.name.endsWith(".zip") } })

        // The second tap turns the switch off, and the confirmation dialog is answered before the
        // removal is awaited.
        tap(switch())
        AppUnderTest.pressDialog() // removing the downloaded files, confirmed
        // The check is on the test's base folder from SoundUtils, so everything under it must be
        // gone, not only the sound files.
        assertTrue(StartSupport.idleUntil { !File(SoundUtils.getAbsoluteContentsFileBasePath(app, "b103_test_1")).exists() })
    }

    @Test
    fun onADeviceWithSharedStorageTheSystemDownloadIsSavedAtTheFileTheAppNamesAndUnpacked() {
        StartSupport.platformStart()
        ShadowEnvironment.setExternalStorageState(app.getExternalFilesDir(null)!!, Environment.MEDIA_MOUNTED) // a phone's shared storage, mounted
        val user = signUp()
        val book = graph<BookRepository>().readContentsAll(user.id_user, "b103", null, null, false, null).blockingFirst()
        val questions = book.test_list!!.flatMap { t -> graph<SyncManageContentsStatusUseCase>().createContentsStatusViewModel(t.id_test!!, t.part_list, emptyList(), task = null) }
        val top = Robolectric.buildActivity(ContentsStudyTopBaseActivity::class.java, ContentsStudyTopBaseActivity.newIntent(app, "b103", "First Listening Steps", "b103_test_1")).setup().get()
        await("study top") { top.findViewById<TabLayout>(R.id.modeTabGrp)?.getTabAt(1) }.select()
        // Here the switch is tapped once and the test ends when the files exist. Nothing is
        // switched off.
        tap(await("download switch") { top.findViewById<RecyclerView>(R.id.contents_study_top_study_list_pnl)?.findViewById<View>(R.id.download_switch)?.takeIf { it.isShown } })

        // The app hands the zips to the system's download service. Robolectric's only queues them, so here it does the
        // service's work: a request queued at the last look is fetched into the file the app named and reported done.
        val system = shadowOf(app.getSystemService(DownloadManager::class.java))
        // Requests found on one pass are served on the next, so each pass first serves the
        // previous list, then gathers what is still pending.
        var queued = emptyList<ShadowDownloadManager.ShadowRequest>()
        assertTrue(StartSupport.idleUntil {
            for (r in queued) {
                val dest = File(r.destination.path!!)
                // A destination that is a directory would fail when the output stream opens. The
                // assertion fails first and names the path.
                assertTrue("the download's file $dest is a directory", !dest.isDirectory)
                // The request's URI is fetched with java.net and copied into the destination,
                // after its parent folders are created.
                URL(r.uri.toString()).openStream().use { dest.apply { parentFile!!.mkdirs() }.outputStream().use(it::copyTo) }
                // Marked successful, the request is dropped by the filter below and never fetched
                // twice.
                r.status = DownloadManager.STATUS_SUCCESSFUL
            }
            // Indexes run from 0 to requestCount minus one, covering every request queued so far.
            // Only those not yet successful are kept.
            queued = (0L until system.requestCount).map { shadowOf(system.getRequest(it)) }.filter { it.status != DownloadManager.STATUS_SUCCESSFUL }
            // The pass returns true, ending idleUntil, once every question file exists after
            // unpacking.
            questions.all { it.getFile(app, it.detail.paragraph_sound_file_name).isFile }
        })
    }
}
