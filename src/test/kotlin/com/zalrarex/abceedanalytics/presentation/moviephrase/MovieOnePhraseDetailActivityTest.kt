package com.zalrarex.abceedanalytics.presentation.moviephrase

import android.view.View
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.entity.api.movie.QuestionType
import com.zalrarex.abceedanalytics.domain.entity.api.movie.TrainingLevel
import com.zalrarex.abceedanalytics.presentation.moviephrase.simple.MovieSimplePhraseActivity
import com.zalrarex.abceedanalytics.presentation.moviephrase.simple.MovieSimplePhrasePlayerFragment
import com.zalrarex.abceedanalytics.presentation.video.VideoApp
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 48: a one-phrase training card, and its challenge opening the first level of the phrase quiz. */
@RunWith(RobolectricTestRunner::class)
class MovieOnePhraseDetailActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = VideoApp.startBackend()
    }

    @Test
    fun challengeStartsTheBronzeQuizOnThePhrase() {
        VideoApp.signUp()
        val card = Robolectric.buildActivity(MovieOnePhraseDetailActivity::class.java, MovieOnePhraseDetailActivity.createIntent(VideoApp.app, 1)).setup().get()
        val texts = { VideoApp.shownTexts(card.window.decorView) }
        VideoApp.await("the phrase card") { "Let's head back before it gets dark." in texts() }
        assertEquals(true, "A polite suggestion to return." in texts())

        card.findViewById<View>(R.id.movie_one_phrase_detail_challenge_btn).performClick()
        val quizIntent = shadowOf(card).nextStartedActivity
        assertEquals(MovieSimplePhraseActivity::class.java.name, quizIntent.component!!.className)
        assertEquals(TrainingLevel.Bronze, quizIntent.getSerializableExtra("TRAINING_LEVEL"))

        val quiz = Robolectric.buildActivity(MovieSimplePhraseActivity::class.java, quizIntent).setup().get()
        val player = quiz.supportFragmentManager.fragments.filterIsInstance<MovieSimplePhrasePlayerFragment>().single()
        VideoApp.await("the quiz questions") { player.phraseVm.getAllPhraseTraining() != null }
        val first = player.phraseVm.getAllPhraseTraining()!!.single()
        assertEquals("Let's head back before it gets dark.", first.phrase.paragraph.en)
        assertEquals(QuestionType.Repeating, first.question!!.type)
    }
}
