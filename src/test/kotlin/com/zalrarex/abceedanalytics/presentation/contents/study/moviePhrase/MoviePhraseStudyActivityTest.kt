package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import com.zalrarex.abceedanalytics.AppUnderTest
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.TimeLineItem
import com.zalrarex.abceedanalytics.presentation.video.VideoApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Watching a movie with its phrases: the stream, a bookmark kept for next time, and the AI explanation;
 * and the plan gate on episodes that only the video plan unlocks.
 */
@RunWith(RobolectricTestRunner::class)
class MoviePhraseStudyActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = VideoApp.startBackend()
    }

    private fun open() = Robolectric.buildActivity(MoviePhraseStudyActivity::class.java,
        MoviePhraseStudyActivity.createMovieIntent(VideoApp.app, "v201t", null)).setup()

    private fun MoviePhraseStudyActivity.vm() = ViewModelProvider(this)[MoviePhraseStudyViewModel::class.java]

    @Test
    fun phrasesStreamBookmarkAndAiExplanation() {
        VideoApp.signUp()
        val screen = open()
        val movie = screen.get()
        VideoApp.await("the phrases and the stream") { movie.vm().phraseItemList.value?.size == 4 && movie.vm().mediaItem.value != null }
        assertEquals("Let's head back before it gets dark.", movie.vm().phraseItemList.value!![0].paragraphEn)
        assertTrue(movie.vm().mediaItem.value!!.localConfiguration!!.uri.toString().endsWith("v201t.mpd"))

        VideoApp.await("the focused phrase") { movie.findViewById<View>(R.id.movie_bookmark_btn).isEnabled }
        val rect = { id: Int -> movie.findViewById<View>(id).let { v ->
            IntArray(2).also { v.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) } } }
        val window = Rect(0, 0, movie.window.decorView.width, movie.window.decorView.height)
        // The font-size button shows its panel with the size slider in it, in the window, and its close button hides them.
        AppUnderTest.tap(movie.findViewById(R.id.fontSizeChangeBtn))
        val slider = AppUnderTest.shown { movie.findViewById<View>(R.id.sub_font_size_slider) }
        val fontPnl = rect(R.id.sub_font_size_change_pnl)
        assertTrue("font-size panel $fontPnl, slider ${rect(R.id.sub_font_size_slider)}",
            fontPnl.contains(rect(R.id.sub_font_size_slider)) && window.contains(fontPnl))
        // The panel and, below, the phrase list's page cover what they open over, and a touch on them stays there.
        val covers = { id: Int -> movie.findViewById<View>(id).let { assertEquals(PixelFormat.OPAQUE, it.background?.opacity); AppUnderTest.tap(it) } }
        covers(R.id.sub_font_size_change_pnl)
        // The screen draws (the subtitle size slider holds the size it was set to).
        movie.window.decorView.let { it.draw(Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888))) }
        AppUnderTest.tap(movie.findViewById(R.id.sub_font_size_change_pnl_close_btn))
        VideoApp.await("the font-size panel to close") { !slider.isShown }
        // The player, brought up from the window's bottom, takes its own touch, and its time and seek slider stand right
        // under it in the column.
        (movie.findViewById<ViewGroup>(R.id.fragment_movie_phrase_full_screen).getChildAt(0) as NestedScrollView).scrollTo(0, 0)
        AppUnderTest.tap(movie.findViewById(R.id.movie_player))
        val y = { id: Int -> IntArray(2).also { movie.findViewById<View>(id).getLocationOnScreen(it) }[1] }
        val gap = y(R.id.progress_view) - y(R.id.movie_player) - movie.findViewById<View>(R.id.movie_player).height
        assertTrue("the slider stands $gap px from the player's bottom", gap in 0..2)
        AppUnderTest.tap(movie.findViewById(R.id.ffwdSkipBtn)) // the next phrase moves the subtitles (it threw)
        AppUnderTest.tap(movie.findViewById(R.id.movie_bookmark_btn))

        AppUnderTest.tap(movie.findViewById(R.id.movie_explanation_btn))
        VideoApp.await("the explanation topic") { movie.vm().chatTimelineItemList.value?.firstOrNull() is TimeLineItem.TopicPhrase }
        val question = movie.findViewById<EditText>(R.id.explanation_input_text)
        VideoApp.await("the question field") { question.isShown }
        AppUnderTest.tap(question)
        question.setText("When do I say it?")
        AppUnderTest.tap(movie.findViewById(R.id.explanation_send_btn))
        VideoApp.await("the answer") { movie.vm().chatTimelineItemList.value.orEmpty()
            .any { it is TimeLineItem.Received && "you asked \"When do I say it?\"" in it.message.toString() } }
        // The phrase list slides up into the window beside the menu, and the player narrows for it but keeps a width (the
        // list stood full width in the column and lay over the onboarding and memo panels; the player went 0 wide).
        AppUnderTest.tap(movie.findViewById(R.id.scenarioBtn))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val list = rect(R.id.movie_phrase_full_screen_scenario_pnl)
        val under = listOf(R.id.movie_player, R.id.movie_phrase_full_screen_dialog_pnl, R.id.movie_phrase_full_screen_memo_pnl)
        assertTrue("list $list, player ${rect(R.id.movie_player)}", window.contains(list) && rect(R.id.movie_player).width() > 0 &&
            under.none { Rect.intersects(list, rect(it)) })
        covers(R.id.fragment_movie_phrase_phrase_list)
        assertEquals("フレーズ", movie.findViewById<TextView>(R.id.phrase_list_title_lbl).text.toString()) // the list's title, as the code names it
        // So does the chapter page it opens, beside its back button too.
        AppUnderTest.tap(movie.findViewById(R.id.chapter_list_btn))
        val chapters = movie.findViewById<View>(R.id.fragment_movie_phrase_chapter_list)
        assertEquals(PixelFormat.OPAQUE, chapters.background?.opacity) // not covers(): its middle is a row, a touch there picks it
        rect(R.id.fragment_movie_phrase_chapter_list).let { assertEquals(chapters, AppUnderTest.touch(chapters.rootView, it.right - 2f, it.top + 2f)) }
        // Its rows show their thumbnails, and the current chapter's row (the first: the phrase shown is in it) stands out from the
        // next one.
        assertTrue("thumbnail ${rect(R.id.chapter_thumbnail_img)}", !rect(R.id.chapter_thumbnail_img).isEmpty)
        val rows = movie.findViewById<ViewGroup>(R.id.movie_phrase_chapter_list_pnl)
        val colour = { i: Int -> (rows.getChildAt(i).background?.current as? ColorDrawable)?.color } // the colour it is drawn in now
        assertTrue("rows ${colour(0)}, ${colour(1)}", colour(0) != colour(1))
        screen.pause().stop().destroy()

        val again = open().get()
        VideoApp.await("the phrases again") { again.vm().phraseItemList.value?.size == 4 }
        assertTrue("the bookmark is kept", again.vm().phraseItemList.value!![0].hasBookmark)
    }

    @Test
    fun aPlanOnlyEpisodeStaysClosedOnTheFreePlan() {
        val user = VideoApp.signUp()
        val screens = mutableListOf<org.robolectric.android.controller.ActivityController<MoviePhraseStudyActivity>>()
        val open = { Robolectric.buildActivity(MoviePhraseStudyActivity::class.java,
            MoviePhraseStudyActivity.createDramaIntent(VideoApp.app, "v202e1")).setup().also { screens += it }.get() }
        val free = open()
        VideoApp.await("the plan check") { free.vm().needProPlan.value != null }
        assertEquals(true, free.vm().needProPlan.value)
        assertNull(free.vm().mediaItem.value)

        VideoApp.server.setPaidPlan(user)
        VideoApp.graph<AccountRepository>().readUserBasicWithoutCache().blockingFirst()
        val paid = open()
        VideoApp.await("the stream") { paid.vm().mediaItem.value != null }
        assertEquals(false, paid.vm().needProPlan.value)
        screens.forEach { it.pause().stop().destroy() } // their players stop posting to the next test's looper
    }

    @Test
    fun theWatchLogIsKeptWhileTheMoviePlays() {
        val user = VideoApp.signUp()
        val screen = open()
        val movie = screen.get()
        val state = { what: String -> synchronized(VideoApp.server.st) { VideoApp.server.st.users.getValue(user).col(what).toList() } }
        VideoApp.await("the stream and its watch log") { movie.vm().mediaItem.value != null && state("watch_logs").size == 1 }
        val log = state("watch_logs").single()["_key"]
        AppUnderTest.tap(movie.findViewById(R.id.play_pause_center_btn))
        // Every 5 s of play the screen saves the position under the log's key and refreshes that log.
        val saved = { state("book_movie_positions").singleOrNull { it["_key"] == log }?.get("position") }
        VideoApp.await("the position saved", 30) { saved() != null }
        val first = saved()
        VideoApp.await("the position saved again", 30) { saved() != first }
        assertEquals("the watch logs while the movie plays", listOf(log), state("watch_logs").map { it["_key"] })
        screen.pause().stop().destroy()
    }
}
