/*
 * Opens the video-assort result screen for records made in two ways. One is saved on the device
 * through the same repositories the study uses; the other is uploaded to the backend as a
 * phrase-learning review and read back from the learning-record history. Each test signs up,
 * creates the record, opens the activity with the record, book and test ids, and waits for the
 * score text. One test then moves past the learning record by posting the fragment's event. It
 * reposts results through the view model and checks that the changed phrase's row swaps its mark.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort.result

import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.data.repository.BookRepository
import com.zalrarex.abceedanalytics.data.repository.ContentsRepository
import com.zalrarex.abceedanalytics.data.repository.LearningRecordRepository
import com.zalrarex.abceedanalytics.data.repository.RecordRepository
import com.zalrarex.abceedanalytics.data.repository.VideoRepository
import com.zalrarex.abceedanalytics.domain.entity.api.videos.PhraseLearningReviewModeAnswerResource
import com.zalrarex.abceedanalytics.domain.entity.api.videos.PhraseLearningReviewModeUploadRequest
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import com.zalrarex.abceedanalytics.presentation.video.VideoApp
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The result of a video-assort session (movie phrases), opened by its record as the answer history does; and
 * of a record the phrase course's grading made at the backend, which this device never stored.
 */
@RunWith(RobolectricTestRunner::class)
class VideoAssortResultBaseActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = VideoApp.startBackend()
    }

    @Test
    fun resultShowsTheScoreAndTheStudiedPhrases() {
        val user = VideoApp.signUp()
        // What the video-assort study saves when a session ends (VideoAssortUseCaseImpl.saveRecord): one phrase right, one wrong.
        val questions = VideoApp.graph<BookRepository>().findContentsQuestions(id_user = user, unique_key_list = listOf("v201t_1_1", "v201t_1_2"), id_record = null)
            .blockingFirst().question_list!!
        // Yields one status entry per fetched question, and the two lines below answer them by
        // index.
        val studied = VideoApp.graph<ContentsRepository>().convertQuestionsToContentStatus(questions, "", true, null)
        // The first argument marks the answer right. With the second entry marked wrong, the
        // screen's score should read 1 / 2.
        studied[0].applyAnswer(true, false, 0, "")
        studied[1].applyAnswer(false, false, 0, "")
        // Stored under the record id "rec-1", the id the intent below opens.
        VideoApp.graph<RecordRepository>().saveNormalStudyRecord(studied, ContentsTestType.VideoAssort, "The Quiet Harbor", false, false, VideoApp.app, "rec-1")

        val result = Robolectric.buildActivity(VideoAssortResultBaseActivity::class.java,
            VideoAssortResultBaseActivity.newIntent(VideoApp.app, "rec-1", "v201", "v201t")).setup().get()
        // Rebuilt on every call, so each poll of `await` sees the texts currently shown.
        val texts = { VideoApp.shownTexts(result.window.decorView) }
        VideoApp.await("the score of the two phrases") { "1 / 2" in texts() }
    }

    @Test
    fun aPhraseWhoseResultChangesIsRedrawnInItsOwnRowOfThePhraseList() {
        val user = VideoApp.signUp()
        val questions = VideoApp.graph<BookRepository>().findContentsQuestions(id_user = user, unique_key_list = listOf("v201t_1_1", "v201t_1_2"), id_record = null)
            .blockingFirst().question_list!!
        // Builds a fresh list on every call. The saved record and the later repost then differ
        // only in the first phrase's answer.
        fun studied(firstRight: Boolean) = VideoApp.graph<ContentsRepository>().convertQuestionsToContentStatus(questions, "", true, null)
            .also { it[0].applyAnswer(firstRight, false, 0, ""); it[1].applyAnswer(false, false, 0, "") }
        // Both answers are wrong here, so the score waited for below is 0 / 2.
        VideoApp.graph<RecordRepository>().saveNormalStudyRecord(studied(false), ContentsTestType.VideoAssort, "The Quiet Harbor", false, false, VideoApp.app, "rec-2")
        val result = Robolectric.buildActivity(VideoAssortResultBaseActivity::class.java,
            VideoAssortResultBaseActivity.newIntent(VideoApp.app, "rec-2", "v201", "v201t")).setup().get()
        VideoApp.await("the score, no phrase right") { "0 / 2" in VideoApp.shownTexts(result.window.decorView) }
        // The phrase list, as the screen shows it once the learning record is passed.
        EventBus.getDefault().post(VideoAssortResultBaseFragment.Event.OnClickGoNextBtn(VideoAssortResultBaseFragment.ScreenType.LearningRecord))
        val list = { result.findViewById<RecyclerView>(R.id.video_assort_result_phrase_list_list) }
        // Returns the resource the row's mark was drawn from, or null while that row is not bound
        // yet. Position 1 holds the first phrase, as the waits below expect.
        fun mark(position: Int) = list()?.findViewHolderForAdapterPosition(position)
            ?.itemView?.findViewById<ImageView>(R.id.itemVideoAssortSplitResultAcquireImg)?.drawable?.let { shadowOf(it).createdFromResId }
        VideoApp.await("the first phrase's row marked wrong") { mark(1) == R.drawable.ic_cancel_inside }

        // The results read again (as after a phrase's status changed): the first phrase is now right.
        val base = result.supportFragmentManager.fragments.filterIsInstance<VideoAssortResultBaseFragment>().single()
        // Reposting the list with the first answer right should redraw row 1 from
        // `ic_cancel_inside` to `ic_rounded_check`.
        ViewModelProvider(base)[VideoAssortResultBaseViewModel::class.java].postResultContentList(studied(true))
        VideoApp.await("the first phrase's row marked right") { mark(1) == R.drawable.ic_rounded_check }
    }

    @Test
    fun aRecordOnlyTheBackendKeepsShowsItsPhrases() {
        VideoApp.signUp()
        // `runBlocking` returns only after the upload finishes, so the history read next already
        // includes it. Phrase 1 is sent right and phrase 2 wrong.
        runBlocking { VideoApp.graph<VideoRepository>("provideVideosRepository").writePhraseLearningReviewModeUpload("v201t",
            PhraseLearningReviewModeUploadRequest(listOf(PhraseLearningReviewModeAnswerResource(1, true), PhraseLearningReviewModeAnswerResource(2, false)))) }
        // `single()` fails unless the upload left exactly one history entry for this new user.
        val record = VideoApp.graph<LearningRecordRepository>().getLearningRecordHistories(1, 20).blockingFirst().histories.single()

        // The ids come from the history entry, because this record was never saved on the device.
        val result = Robolectric.buildActivity(VideoAssortResultBaseActivity::class.java,
            VideoAssortResultBaseActivity.newIntent(VideoApp.app, record.id_record, record.id_book, record.id_test)).setup().get()
        // One of the two uploaded answers was right, hence 1 / 2.
        VideoApp.await("the record's grading, one phrase of two right") { "1 / 2" in VideoApp.shownTexts(result.window.decorView) }
    }
}
