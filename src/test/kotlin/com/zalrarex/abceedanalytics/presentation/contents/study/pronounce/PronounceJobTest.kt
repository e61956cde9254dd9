package com.zalrarex.abceedanalytics.presentation.contents.study.pronounce

import android.Manifest
import android.view.View
import androidx.core.view.allViews
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.app
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.await
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.graph
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.injected
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.signUp
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.studyFromList
import com.zalrarex.abceedanalytics.BooksLibraryTestApp.visibleTexts
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.StartSupport
import com.zalrarex.abceedanalytics.data.repository.AudioRecognitionRepository
import com.zalrarex.abceedanalytics.presentation.contents.study.StudyContentsBaseActivity
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 25: a recording of a book sentence is uploaded and sent for recognition, and its graded result read back; a
 *  four-skills dictation is answered word by word and its result sent. */
@RunWith(RobolectricTestRunner::class)
class PronounceJobTest {
    companion object {
        private lateinit var api: backend.Backend
        @BeforeClass @JvmStatic fun startBackend() { api = com.zalrarex.abceedanalytics.BooksLibraryTestApp.startBackend() }
        @AfterClass @JvmStatic fun stopBackend() = api.stop()
    }

    /** One second of 16 kHz mono 16-bit silence, as the recorder writes a WAV file. */
    private fun recording(): File = File(app.cacheDir, "recorded.wav").apply {
        val data = ByteArray(32_000)
        writeBytes(ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN).apply {
            put("RIFF".toByteArray()); putInt(36 + data.size); put("WAVEfmt ".toByteArray()); putInt(16); putShort(1); putShort(1)
            putInt(16_000); putInt(32_000); putShort(2); putShort(16); put("data".toByteArray()); putInt(data.size)
        }.array() + data)
    }

    @Test
    fun aRecordingIsSentForRecognitionAndItsResultComesBack() {
        val user = signUp()
        var outcome: String? = null
        val presenter = injected(PronounceFragment(), StudyContentsBaseActivity::class.java).mPresenter
        presenter.inject(object : PronouncePresenter.CallBack {
            override fun onSuccessStartAudioRecognition() { outcome = "started" }
            override fun onErrorStartAudioRecognition() { outcome = "failed" }
        }, PronounceViewModel())

        presenter.startAudioRecognition("rec-1", recording().path, "b103_test_1", 1, 1)
        assertEquals("started", await("recognition started") { outcome })

        val result = graph<AudioRecognitionRepository>().getAudioRecognitionResult(user.id_user, "rec-1", "b103_test_1", 1, 1).blockingFirst()
        assertEquals(listOf("rec-1", "A man is holding a cup."), listOf(result.id_record, result.base_text))
        assertEquals(true, result.sound_file_path!!.startsWith("gs://storage-bucket.example/audio-recognition/"))
    }

    @Test
    fun aFourSkillsDictationOfTheFreeBookIsAnsweredWordByWordAndGraded() {
        StartSupport.platformStart()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val user = signUp() // the free plan: the free book opens
        val study = studyFromList("b103", "b103_test_2", fourSkills = true, part = "Dictation", question = "Question 1")
        fun chips() = StartSupport.idleUntil { true }.let { study.window.decorView.allViews.filterIsInstance<DictationChoiceTextView>().filter { it.hasOnClickListeners() }.toList() }
        await("dictation") { chips().takeIf { it.isNotEmpty() } }

        for (word in listOf("Please", "close", "the", "window")) chips().first { it.textView.text.toString() == word }.performClick()
        assertTrue(StartSupport.idleUntil { "100%" in visibleTexts(study.window.decorView) })
        study.findViewById<View>(R.id.next_textview).performClick()
        StartSupport.idleUntil { api.st.users.getValue(user.id_user).col("content_status").isNotEmpty() }
        assertEquals(listOf("b103_test_2" to 3), api.st.users.getValue(user.id_user).col("content_status").map { it["id_test"] to it["num_part"] })
    }
}
