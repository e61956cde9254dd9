/*
 * Checks that a book's audio album loads as a playlist of its questions. The app's audio service
 * is created with Robolectric and registered for bindService, so the screen's bind request returns
 * its real binder. The album screen is opened for book b103 with one album entry. The test waits
 * until the activity's private mAudios list is filled, then compares each entry's album id and
 * audio name, and the one test id they share.
 */
package com.zalrarex.abceedanalytics.presentation.book.album

import android.content.ComponentName
import android.content.Intent
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.app
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.await
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.field
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.signUp
import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BookDetailNameAlbumInfo
import com.zalrarex.abceedanalytics.domain.model.audio.AudioModel
import com.zalrarex.abceedanalytics.presentation.audiobar.AudioPlayServiceAfterM
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A book's audio album opens as a playlist of its questions, with the player service bound. */
@RunWith(RobolectricTestRunner::class)
class AlbumActivityTest {
    companion object {
        private lateinit var api: backend.Backend
        /**
         * Started once for the class; unlike the account tests, this class runs no newProcess
         * before each test.
         */
        @BeforeClass @JvmStatic fun startBackend() { api = com.zalrarex.abceedanalytics.BooksLibraryTestApp.startBackend() }
        @AfterClass @JvmStatic fun stopBackend() = api.stop()
    }

    @Test
    fun albumOpensAsAPlaylistOfTheBooksQuestions() {
        signUp()
        // The host binds the app's own audio service when the screen asks for it.
        val service = Robolectric.setupService(AudioPlayServiceAfterM::class.java)
        // Without this registration, Robolectric would not hand the service's binder to the
        // activity's bind call.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, AudioPlayServiceAfterM::class.java),
            service.onBind(Intent(app, AudioPlayServiceAfterM::class.java)))

        val album = Robolectric.buildActivity(AlbumActivity::class.java,
            AlbumActivity.newIntent(app, "b103", "First Listening Steps", listOf(BookDetailNameAlbumInfo("b103_test_1", "a103")))).setup().get()
        // `ifEmpty { null }` keeps await polling while the list is still empty; field reads
        // mAudios by name, so renaming it breaks this test.
        val playlist = await("playlist") { field<List<AudioModel>>(album, "mAudios").ifEmpty { null } }

        // Both the order and the repeated Question 1 are part of what is checked.
        assertEquals(listOf("a103" to "Question 1", "a103" to "Question 2", "a103" to "Question 1"), playlist.map { it.id_album to it.name_audio })
        assertEquals(listOf("b103_test_1"), playlist.map { it.id_test }.distinct())
    }
}
