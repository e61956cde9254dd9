/*
 * Drives the news article screen under Robolectric against a backend started once for the class.
 * Each test signs up a fresh user, opens an article by id through the activity's own intent
 * factory, and polls with VideoApp.await until the screen has loaded before acting. The first test
 * spends the free unlocks on two articles and checks that a third offers the plan instead. The
 * second checks that pausing the screen sends a reading record, and the third drives the
 * dictionary sheet through EventBus posts and checks that back pops only the word page.
 */
package com.zalrarex.abceedanalytics.presentation.news

import android.view.View
import androidx.activity.ComponentDialog
import android.view.ViewGroup
import androidx.core.view.children
import android.widget.TextView
import com.zalrarex.abceedanalytics.AppUnderTest
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.presentation.common.webview.DictWordLink
import com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu.DictSearchResultsFragment
import com.zalrarex.abceedanalytics.presentation.dict.DictionarySheetFragment
import com.zalrarex.abceedanalytics.presentation.dict.detail.DictDetailBaseFragment
import com.zalrarex.abceedanalytics.presentation.video.VideoApp
import com.zalrarex.abceedanalytics.ui.view.SpotlightDecorateTextInstructorView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.greenrobot.eventbus.EventBus
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** An English news article opened on a free plan, its free unlocks, and the upgrade once they are used up; the reading time; back
 *  on a word opened in the dictionary. */
@RunWith(RobolectricTestRunner::class)
class NewsContentBaseActivityTest {
    companion object {
        /**
         * Runs once before any test, so every test in the class shares one backend and the users
         * it stores.
         */
        @BeforeClass @JvmStatic fun start() = VideoApp.startBackend()
    }

    /**
     * Building with setup takes the activity through create, start and resume. The controller is
     * returned rather than the activity, so callers can drive later lifecycle steps such as pause
     * and destroy.
     */
    private fun open(idArticle: String) = Robolectric.buildActivity(NewsContentBaseActivity::class.java,
        NewsContentBaseActivity.generateIntent(VideoApp.app, idArticle)).setup()

    /**
     * Depth-first search from v. It returns v when v is the spotlight tutorial view, otherwise the
     * first match found among its children, or null when no descendant is one.
     */
    private fun tutorial(v: View): View? = v as? SpotlightDecorateTextInstructorView
        ?: (v as? ViewGroup)?.children?.firstNotNullOfOrNull { tutorial(it) }

    private fun NewsContentBaseActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun freeUnlocksOpenArticlesThenTheButtonOffersThePlan() {
        VideoApp.signUp()
        // Each pair is an article and the free unlocks expected to remain when it opens: 2 before
        // the first unlock and 1 before the second. The order of the list therefore matters.
        for ((id, left) in listOf("n601" to 2, "n602" to 1)) {
            val screen = open(id)
            val news = screen.get()
            // The count text fills in only once the article has loaded, so a non-empty text is
            // taken as a loaded screen.
            VideoApp.await("article $id") { news.text(R.id.unlockCountText).isNotEmpty() }
            assertEquals(news.getString(R.string.unlock_locked_articles_part_1) + left + news.getString(R.string.unlock_locked_articles_part_2),
                news.text(R.id.unlockCountText))
            // The first article shows the audio bar's tutorial over the screen; the user taps it away.
            if (id == "n601") AppUnderTest.tap(tutorial(news.window.decorView)!!)
            AppUnderTest.tap(news.findViewById(R.id.unlockButton))
            VideoApp.await("unlock of $id") { news.findViewById<View>(R.id.unlockArea).visibility == View.GONE }
            // Back closes the article (its phrase sheet hides first), so the next one opens on its own.
            news.onBackPressedDispatcher.onBackPressed()
            VideoApp.await("back from $id") { news.isFinishing }
            // Takes the finishing activity through its remaining lifecycle so it does not linger
            // while the next article opens.
            screen.pause().stop().destroy()
        }

        val locked = open("n603").get()
        VideoApp.await("article n603") { locked.text(R.id.unlockCountText).isNotEmpty() }
        // With both free unlocks spent, the count text shows the all-read message instead of a
        // remaining number.
        assertEquals(locked.getString(R.string.today_u_have_read_all_news), locked.text(R.id.unlockCountText))
        AppUnderTest.tap(locked.findViewById(R.id.unlockButton))
        // The plan fragment may sit in the activity's own manager or one level down in a child
        // manager, so both levels are searched by tag.
        VideoApp.await("the plan offer") { locked.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments + it }
            .any { it.tag == "SubscriptionFragment" } }
        assertEquals(View.VISIBLE, locked.findViewById<View>(R.id.unlockArea).visibility)
    }

    @Test
    fun theTimeSpentReadingAnArticleReachesTheBackend() {
        val user = VideoApp.signUp()
        val screen = open("n602")
        VideoApp.await("the article") { screen.get().text(R.id.unlockCountText).isNotEmpty() }
        // Lets just over a second pass on the open article before the pause that the next wait
        // expects to send the reading record.
        Thread.sleep(1_100)
        screen.pause()
        // Polls the backend's stored news_reads rows for this user until one of them names the
        // article.
        VideoApp.await("the reading time") { VideoApp.server.st.users.getValue(user).col("news_reads").any { it["id_article"] == "n602" } }
    }

    @Test
    fun backOnAWordOpenedInTheDictionaryReturnsToThePageBefore() {
        VideoApp.signUp()
        val news = open("n601").get()
        VideoApp.await("the article") { news.text(R.id.unlockCountText).isNotEmpty() }
        // The article's "find more" and its word link come from the page's script, which no test runs.
        EventBus.getDefault().post(DictSearchResultsFragment.OnClickFindMore("receipt"))
        lateinit var sheet: DictionarySheetFragment
        // Captures the sheet as a side effect while polling, and waits until exactly one sheet
        // exists and its dialog is showing.
        VideoApp.await("the dictionary") { news.supportFragmentManager.fragments.filterIsInstance<DictionarySheetFragment>().singleOrNull()
            ?.also { sheet = it }?.dialog?.isShowing == true }
        EventBus.getDefault().post(DictDetailBaseFragment.DictDetailEvent.ShowDictWord(listOf(DictWordLink("receipt", "w7", "l1", ""))))
        // The word page is pushed onto the sheet's child back stack, so a count of 1 means it
        // opened.
        VideoApp.await("the word's page") { sheet.childFragmentManager.backStackEntryCount == 1 }
        (sheet.dialog as ComponentDialog).onBackPressedDispatcher.onBackPressed()
        // Back went to the sheet dialog's own dispatcher. The stack returning to 0 while the
        // dialog still shows means back popped the word page rather than closing the sheet.
        VideoApp.await("the page before") { sheet.childFragmentManager.backStackEntryCount == 0 }
        assertTrue(sheet.dialog?.isShowing == true)
    }
}
