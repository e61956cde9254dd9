package com.zalrarex.abceedanalytics.presentation.moviephrase

import com.zalrarex.abceedanalytics.AppUnderTest
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import android.Manifest
import android.app.Activity
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.domain.entity.api.movie.QuestionType
import com.zalrarex.abceedanalytics.domain.entity.api.movie.TrainingLevel
import com.zalrarex.abceedanalytics.presentation.moviephrase.simple.MovieSimplePhraseActivity
import com.zalrarex.abceedanalytics.presentation.moviephrase.simple.MovieSimplePhraseExplanationSheet
import com.zalrarex.abceedanalytics.presentation.moviephrase.simple.MovieSimplePhrasePlayerFragment
import com.zalrarex.abceedanalytics.presentation.moviephrase.simple.MovieSimplePhraseResultQuestionListFragment
import com.zalrarex.abceedanalytics.presentation.moviephrase.simple.MovieSimplePhraseSkipRepeatingSheet
import com.zalrarex.abceedanalytics.presentation.video.VideoApp
import backend.s
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

/** A one-phrase training card, its challenge opening the first level of the phrase quiz, and that level cleared; the
 *  cleared phrase's explanation, kept open when the device turns. */
@RunWith(RobolectricTestRunner::class)
class MovieOnePhraseDetailActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = VideoApp.startBackend()
    }

    @Test
    fun challengeStartsTheBronzeQuizOnThePhrase() {
        // The quiz plays the movie (a paid plan's unlimited videos) and listens (the microphone allowed).
        val user = VideoApp.signUp().also { VideoApp.server.setPaidPlan(it) }
        VideoApp.graph<AccountRepository>().readUserBasic().blockingFirst()
        shadowOf(VideoApp.app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val card = Robolectric.buildActivity(MovieOnePhraseDetailActivity::class.java, MovieOnePhraseDetailActivity.createIntent(VideoApp.app, 1)).setup().get()
        val texts = { VideoApp.shownTexts(card.window.decorView) }
        VideoApp.await("the phrase card") { "Let's head back before it gets dark." in texts() }
        assertEquals(true, "A polite suggestion to return." in texts())

        // While the tutorial runs, the challenge button stands clear of the phrase's explanation.
        val frame = { id: Int -> card.findViewById<View>(id).let { v -> IntArray(2).also(v::getLocationInWindow).let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) } } }
        assertEquals(false, Rect.intersects(frame(R.id.movie_one_phrase_detail_challenge_btn), frame(R.id.movie_one_phrase_detail_explanation)))
        AppUnderTest.tap(card.findViewById(R.id.movie_one_phrase_detail_challenge_btn))
        val quizIntent = shadowOf(card).nextStartedActivity
        assertEquals(MovieSimplePhraseActivity::class.java.name, quizIntent.component!!.className)
        assertEquals(TrainingLevel.Bronze, quizIntent.getSerializableExtra("TRAINING_LEVEL"))

        val quizScreen = Robolectric.buildActivity(MovieSimplePhraseActivity::class.java, quizIntent).setup()
        val quiz = quizScreen.get()
        val player = quiz.supportFragmentManager.fragments.filterIsInstance<MovieSimplePhrasePlayerFragment>().single()
        VideoApp.await("the quiz questions") { player.phraseVm.getAllPhraseTraining() != null }
        val first = player.phraseVm.getAllPhraseTraining()!!.single()
        assertEquals("Let's head back before it gets dark.", first.phrase.paragraph.en)
        assertEquals(QuestionType.Repeating, first.question!!.type)

        // Repeating can be skipped from its sheet: the phrase is then answered by its words.
        AppUnderTest.tap(quiz.findViewById(R.id.movie_simple_phrase_pronounce_skip_btn))
        lateinit var sheet: MovieSimplePhraseSkipRepeatingSheet
        VideoApp.await("the skip sheet") { player.childFragmentManager.fragments.filterIsInstance<MovieSimplePhraseSkipRepeatingSheet>().singleOrNull()?.also { sheet = it } != null }
        AppUnderTest.tap(sheet.requireDialog().findViewById(R.id.movie_simple_phrase_skip_repeating_sheet_change_btn))
        VideoApp.await("repeating skipped") { player.phraseVm.isSkipRepeating() }

        // The phrase is then a dictation: played again to its end, the player stops and offers its words; its key words are
        // the blanks, filled right the level is cleared and the card moves on to Silver.
        VideoApp.await("the word choices", 30) { quiz.findViewById<View>(R.id.movie_simple_phrase_answers_sheet).isShown }
        assertEquals(listOf("head", "back"), player.phraseVm.getQuestionPhrase(0)!!.words.filter { it.isBlind }.map { it.word })
        listOf("head", "back").forEach { VideoApp.clickText(quiz.findViewById(R.id.movie_simple_phrase_answers_field), it) }
        AppUnderTest.tap(quiz.findViewById(R.id.movie_simple_phrase_grading_btn))
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        VideoApp.await("the scoring button") { quiz.findViewById<View>(R.id.movie_simple_phrase_scoring_btn).isShown }
        AppUnderTest.tap(quiz.findViewById(R.id.movie_simple_phrase_scoring_btn))
        VideoApp.await("the Bronze result") { VideoApp.server.st.users.getValue(user).get("one_phrase_clear", "1_1") != null }
        val again = Robolectric.buildActivity(MovieOnePhraseDetailActivity::class.java, MovieOnePhraseDetailActivity.createIntent(VideoApp.app, 1)).setup().get()
        VideoApp.await("the card again") { "Let's head back before it gets dark." in VideoApp.shownTexts(again.window.decorView) }
        AppUnderTest.tap(again.findViewById(R.id.movie_one_phrase_detail_challenge_btn))
        assertEquals(TrainingLevel.Silver, shadowOf(again).nextStartedActivity.getSerializableExtra("TRAINING_LEVEL"))

        // The result goes on (past the day's learning record) to the phrase list, whose phrase opens its explanation in a
        // sheet; the quiz screen is built again with the sheet open when the device turns (the sheet could not be).
        AppUnderTest.tap(AppUnderTest.shown { quiz.findViewById<View>(R.id.movie_simple_phrase_result_next_btn) })
        VideoApp.await("the phrase list") {
            shadowOf(quiz).nextStartedActivityForResult?.let { shadowOf(quiz).receiveResult(it.intent, Activity.RESULT_OK, null) }
            quiz.findViewById<View>(R.id.item_movie_simple_phrase_result_phrase_explanation)?.isShown == true
        }
        AppUnderTest.tap(quiz.findViewById(R.id.item_movie_simple_phrase_result_phrase_explanation))
        val list = quiz.supportFragmentManager.fragments.filterIsInstance<MovieSimplePhraseResultQuestionListFragment>().single()
        VideoApp.await("the explanation sheet") { list.childFragmentManager.fragments.any { it is MovieSimplePhraseExplanationSheet } }
        quizScreen.recreate()
        assertEquals(false, quizScreen.get().isFinishing)
    }

    @Test
    fun aFilledBlankMovesTheFocusToTheNextBlankPastPlainWords() {
        // The phrase's key words are made "head" and "before": its blanks have the plain word "back" between them.
        val phrase = VideoApp.server.st.phrase(1)
        val note = phrase.s("note")
        synchronized(VideoApp.server.st) { phrase["note"] = "head before = return" }
        try {
            VideoApp.signUp().also { VideoApp.server.setPaidPlan(it) }
            VideoApp.graph<AccountRepository>().readUserBasic().blockingFirst()
            shadowOf(VideoApp.app).grantPermissions(Manifest.permission.RECORD_AUDIO)
            val card = Robolectric.buildActivity(MovieOnePhraseDetailActivity::class.java, MovieOnePhraseDetailActivity.createIntent(VideoApp.app, 1)).setup().get()
            VideoApp.await("the phrase card") { "Let's head back before it gets dark." in VideoApp.shownTexts(card.window.decorView) }
            AppUnderTest.tap(card.findViewById(R.id.movie_one_phrase_detail_challenge_btn))
            val quiz = Robolectric.buildActivity(MovieSimplePhraseActivity::class.java, shadowOf(card).nextStartedActivity).setup().get()
            val player = quiz.supportFragmentManager.fragments.filterIsInstance<MovieSimplePhrasePlayerFragment>().single()
            VideoApp.await("the quiz questions") { player.phraseVm.getAllPhraseTraining() != null }
            AppUnderTest.tap(quiz.findViewById(R.id.movie_simple_phrase_pronounce_skip_btn))
            lateinit var sheet: MovieSimplePhraseSkipRepeatingSheet
            VideoApp.await("the skip sheet") { player.childFragmentManager.fragments.filterIsInstance<MovieSimplePhraseSkipRepeatingSheet>().singleOrNull()?.also { sheet = it } != null }
            AppUnderTest.tap(sheet.requireDialog().findViewById(R.id.movie_simple_phrase_skip_repeating_sheet_change_btn))
            VideoApp.await("the word choices", 30) { quiz.findViewById<View>(R.id.movie_simple_phrase_answers_sheet).isShown }

            // The focused box is the blank that the next chosen word fills.
            val boxes = quiz.findViewById<RecyclerView>(R.id.movieSimplePhraseQuestionSentence)
            val focused = { (0 until boxes.adapter!!.itemCount).filter { boxes.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<View>(R.id.itemPhraseWordBoxWord)?.isSelected == true } }
            assertEquals(listOf(1), focused())
            VideoApp.clickText(quiz.findViewById(R.id.movie_simple_phrase_answers_field), "head")
            VideoApp.await("head in its blank") { "head" in VideoApp.shownTexts(boxes) }
            assertEquals(listOf(3), focused())
            // Taking the word back gives the focus back to its blank.
            AppUnderTest.tap(quiz.findViewById(R.id.item_movie_simple_phrase_answer_delete_btn))
            VideoApp.await("head taken back") { "head" !in VideoApp.shownTexts(boxes) }
            assertEquals(listOf(1), focused())
        } finally {
            synchronized(VideoApp.server.st) { phrase["note"] = note }
        }
    }
}
