package com.zalrarex.abceedanalytics.presentation.account.toeic_score

import android.widget.ListView
import android.widget.TextView
import com.zalrarex.abceedanalytics.AppUnderTest
import com.zalrarex.abceedanalytics.AppUnderTest.idleUntil
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.BasicDataSource
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserScoreHistoryAddRequestData
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserScoreHistoryResponse
import com.zalrarex.abceedanalytics.domain.value.UseCaseErrorType
import com.zalrarex.abceedanalytics.utils.CommonUtils
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ToeicScoreActivityTest {
    companion object {
        private lateinit var server: backend.Backend
        @BeforeClass @JvmStatic fun start() { server = AppUnderTest.startBackend() }
        @AfterClass @JvmStatic fun stop() = server.stop()
    }

    @Before fun newProcess() = AppUnderTest.newProcess()

    /** What the score editor's "add" sends (EditScoreHistoryPresenter → AddUserScoreHistoryUseCase → here). */
    private fun addScore(day: String, listening: Int, reading: Int): UserScoreHistoryResponse {
        val done = CompletableFuture<UserScoreHistoryResponse>()
        AppUnderTest.graph<AccountRepository>("provideAccountRepository").addUserScoreHistory(
            UserScoreHistoryAddRequestData(null, day, "TOEIC", listening + reading, listening, reading, "all"),
            object : BasicDataSource.Callback<UserScoreHistoryResponse> {
                override fun onSuccess(response: UserScoreHistoryResponse) { done.complete(response) }
                override fun onError(errorType: UseCaseErrorType) { done.completeExceptionally(AssertionError(errorType.name)) }
            })
        return done.get(10, TimeUnit.SECONDS)
    }

    @Test
    fun anEnteredExamScoreIsListedWithItsParts() {
        AppUnderTest.signUp()
        addScore("2024-06-02", 400, 350)

        val activity = Robolectric.buildActivity(ToeicScoreActivity::class.java).setup().get()
        val list = activity.findViewById<ListView>(R.id.toeic_score_list)
        idleUntil { list.adapter?.count == 1 }
        val row = list.adapter.getView(0, null, list)
        assertEquals("750(L:400/R:350)", row.findViewById<TextView>(R.id.score_text_view).text.toString())
    }

    /** A learner without exam scores sees the empty history, its graph running to today. */
    @Test
    fun aLearnerWithoutScoresSeesAnEmptyHistory() {
        AppUnderTest.signUp()
        val activity = Robolectric.buildActivity(ToeicScoreActivity::class.java).setup().get()
        val range = activity.findViewById<TextView>(R.id.dateRangeLabel)
        idleUntil { range.text.isNotEmpty() }
        assertEquals(true, range.text.endsWith(CommonUtils.convertDateToDaySlashString(java.util.Date())))
        assertEquals(0, activity.findViewById<ListView>(R.id.toeic_score_list).adapter.count)
    }
}
