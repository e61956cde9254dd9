/*
 * Checks two ways response objects are converted: Java serialization, and kotlinx JSON decoding of
 * lowercase enum values. roundTrip writes a value to an in-memory byte stream and reads a new
 * object back from those bytes. The first test compares a list of responses with their copies by
 * equality, then checks two other types by their fields. The second test decodes JSON with the
 * Json instance the app module provides, so the decoder configuration is the app's own.
 */
package com.zalrarex.abceedanalytics.domain.entity.api

import android.app.Application
import com.zalrarex.abceedanalytics.di.AppModule
import com.zalrarex.abceedanalytics.domain.entity.api.advertise.CountdownInfo
import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.Chapter
import com.zalrarex.abceedanalytics.domain.entity.api.book.detail.BookDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.Exam
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.ExamRecord
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.MockExamListResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam.MockExamResultResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.writing.recognition.BookRecognitionResultResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.writing.recognition.BookRecognitionTaskInfo
import com.zalrarex.abceedanalytics.domain.entity.api.introductions.VideoIntroduction
import com.zalrarex.abceedanalytics.domain.entity.api.v1.appeal.AppealVideo
import com.zalrarex.abceedanalytics.domain.entity.api.v1.movies.Skip
import com.zalrarex.abceedanalytics.domain.entity.api.v1.movies.SkipType
import com.zalrarex.abceedanalytics.domain.entity.api.v1.videos.SearchParam
import com.zalrarex.abceedanalytics.domain.entity.api.v1.videos.VideosSort
import com.zalrarex.abceedanalytics.domain.model.audioRecognition.TemporaryCompletedSentence
import com.zalrarex.abceedanalytics.domain.model.audioRecognition.TemporaryRecognizedResultModel
import com.zalrarex.abceedanalytics.entity.api.book.all.ContentType
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Responses that screens pass as Serializable arguments, and the lowercase wire values kotlinx reads. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResponseSerializationTest {

    /**
     * The cast back to T cannot be checked at run time because of type erasure, so a wrong type
     * would only appear later as a ClassCastException where the caller uses the value.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : java.io.Serializable> roundTrip(value: T): T {
        // use closes the ObjectOutputStream before toByteArray runs, which flushes its buffered
        // bytes into the array. Any field in the object graph that is not serializable throws
        // NotSerializableException here.
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(value) } }.toByteArray()
        return ObjectInputStream(ByteArrayInputStream(bytes)).use { it.readObject() } as T
    }

    @Test
    fun responsesWithAddressesAndNestedRowsComeBackWholeFromAJavaRoundTrip() {
        // The intro is built through the app's Moshi adapter rather than a constructor, so the
        // object round-tripped is the one decoded from JSON with its URL fields.
        val intro = AppModule().provideMoshi().adapter(VideoIntroduction::class.java)
            .fromJson("""{"id":"v1","image_url":"https://img.example/intro_v1.png","web_url":"https://learning.example/v1"}""")!!
        val responses = listOf<java.io.Serializable>(
            intro,
            CountdownInfo(true, "https://img.example/modal.png", Date(0), false),
            Chapter("https://img.example/chapter1.png"),
            BookDetailResponse("b1", "Book", "https://img.example/b1.png", book_ranking_credentials_url = "https://learning.example/credentials"),
            AppealVideo("b1", "t1", ContentType.Movie, "https://img.example/appeal.png", "Summary"),
            MockExamListResponse(true, "Mock exam", listOf(Exam(10, 20, false, false, null)),
                listOf(ExamRecord("r1", "k1", "b1", "t1", "Top", "Middle", "Full", 45, 60, Date(0))), false, 0),
            BookRecognitionResultResponse(paragraph_sound_file_name = "p1.wav", edit_list = emptyList(), result = emptyList(),
                record_list = emptyList(), task_info = BookRecognitionTaskInfo(ai_corrections = true)),
        )
        // The check relies on equals, so each response type needs value equality for a faithful
        // copy to pass. Reference equality would fail even for a perfect copy.
        assertEquals(responses, responses.map { roundTrip(it) })

        // This type is checked through its fields instead of by equality. single() also fails if
        // the list came back with anything other than exactly one sentence.
        val sentence = roundTrip(TemporaryRecognizedResultModel("s.wav", "r1", mutableListOf(TemporaryCompletedSentence("Hello", 1.5)))).sentences.single()
        assertEquals("Hello" to 1.5, sentence.text to sentence.startTime)
        // The expected 0.75 equals 45 / 60, the first two arguments. The 1e-9 tolerance allows for
        // floating-point error.
        assertEquals(0.75, roundTrip(MockExamResultResponse.PartInfo(45, 60, "Part 5", null, null)).accuracy, 1e-9)
    }

    @Test
    fun lowercaseSkipTypeAndSortDecodeWithKotlinx() {
        val json = AppModule().provideJson()
        assertEquals(SkipType.Opening,
            json.decodeFromString(Skip.serializer(), """{"type":"opening","start_position":0.0,"end_position":5.0}""").type)
        assertEquals(VideosSort.LevelVideos,
            json.decodeFromString(SearchParam.serializer(), """{"keyword":null,"genre":null,"sort":"level_videos","level":null}""").sort)
    }
}
