/*
 * Checks that study time stored on the device for a book shows up in the learning-record totals. A
 * signed-up user's book detail is fetched, and 1500 seconds are recorded against the book's first
 * test. The records are sent, and the seven-day learning-minutes summary is read back. The backend
 * starts once for the class, and each test begins with a new process, so the account and its time
 * belong to this test alone.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.AppUnderTest
import com.zalrarex.abceedanalytics.domain.entity.api.learningrecord.RecordPeriodEnum
import com.zalrarex.abceedanalytics.domain.usecase.contents.SyncManageContentsStatusUseCase
import java.util.Date
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The study calendar's figures (the calendar screen itself cannot open yet: see the report). */
@RunWith(RobolectricTestRunner::class)
class LearningRecordRepositoryTest {
    companion object {
        private lateinit var server: backend.Backend
        @BeforeClass @JvmStatic fun start() { server = AppUnderTest.startBackend() }
        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    @Before fun newProcess() = AppUnderTest.newProcess()

    @Test
    fun studyTimeKeptOnTheDeviceIsSyncedAndCountedInTheWeeksMinutes() {
        val user = AppUnderTest.signUp()
        // 25 minutes on a book, kept on the device as the study screens keep it, then synced as Home does.
        val book = AppUnderTest.graph<BookRepository>("provideBookRepository").findDetail(user.id_user, "b101").blockingFirst()
        AppUnderTest.graph<SyncManageContentsStatusUseCase>("syncManageContentsStatusUseCase")
            .updateHandRecordStudyTime(null, book.test_list.first().id_test, book.name_book, 1500, Date())
        // blockingFirst waits for the send to finish, so the summary read next already includes
        // the synced time.
        AppUnderTest.graph<RecordRepository>("provideRecordRepository").sendAcquire(user.id_user).blockingFirst()

        val week = AppUnderTest.graph<LearningRecordRepository>("provideLearningRecordRepository")
            .getLearningRecordLearningMinutes(RecordPeriodEnum.Period7D).blockingFirst()
        // One history entry and one book entry, each 25, show the single session is counted once
        // in the total, once in the daily list and once in the per-book list.
        assertEquals(25, week.learning_minutes)
        assertEquals(listOf(25), week.histories.map { it.learning_minutes })
        assertEquals(listOf("b101" to 25), week.books!!.map { it.id_book to it.learning_minutes })
    }
}
