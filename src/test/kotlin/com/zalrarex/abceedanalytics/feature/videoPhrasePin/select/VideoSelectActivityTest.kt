package com.zalrarex.abceedanalytics.feature.videoPhrasePin.select

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.inspector.WindowInspector
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import androidx.core.view.allViews
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.AppUnderTest
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.component.PhraseLearningPinLevel
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.select.VideoSelectContract.ListState
import com.zalrarex.abceedanalytics.domain.usecase.videoPhraseLearning.HomePhraseLearningPinUseCase
import com.zalrarex.abceedanalytics.domain.value.PinLoadResult
import com.zalrarex.abceedanalytics.domain.model.home.HomeListSectionType
import com.zalrarex.abceedanalytics.presentation.home.HomeActivity
import com.zalrarex.abceedanalytics.presentation.home.HomeTabType
import com.zalrarex.abceedanalytics.presentation.home.newDesign.HomeFragment
import com.zalrarex.abceedanalytics.presentation.home.newDesign.HomeFragmentAdapter
import com.zalrarex.abceedanalytics.presentation.video.VideoApp
import com.zalrarex.abceedanalytics.presentation.videoPhrase.study.VideoPhraseStudyActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Picking the video (by tapping its row, or a drama's episode) and level to pin for daily phrase learning. */
@RunWith(RobolectricTestRunner::class)
class VideoSelectActivityTest {
    companion object {
        private lateinit var api: backend.Backend
        @BeforeClass @JvmStatic fun start() { api = AppUnderTest.startBackend() }
    }

    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE) // the card drawn and its text measured as on a device, so unseen or cut words show
    fun pinningAMovieThenADramaEpisodeFinishesAndPinsEach() {
        AppUnderTest.newProcess()
        api.setPaidPlan(AppUnderTest.signUp("video").id_user) // a video learner on the plan: Home lists the pin card, its lessons open
        assertEquals("v201t" to 1, pin("The Quiet Harbor") { state ->
            val lists = state.listState as ListState.Content
            assertEquals(listOf("The Quiet Harbor"), lists.movies.map { it.title })
            assertEquals(listOf("v202e1", "v202e2"), lists.dramas.single().episodes!!.map { it.id_test })
            assertEquals(null, state.currentPin)
        })

        // Home's video tab opens with the pin card; its change words open the select screen over Home, which stops
        // under it, and a drama is pinned there by its episode, from the drama tab once its series is expanded.
        val controller = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.generateIntent(VideoApp.app)).setup()
        val home = controller.get()
        lateinit var list: RecyclerView
        VideoApp.await("Home's pin section") { (home.supportFragmentManager.findFragmentByTag(HomeTabType.Home.name) as? HomeFragment)?.takeIf { it.view != null }
            ?.binding?.listView?.also { list = it }?.adapter.let { it is HomeFragmentAdapter && it.getItemPosition(HomeListSectionType.PHRASE_LEARNING_PIN) >= 0 } }
        list.scrollToPosition((list.adapter as HomeFragmentAdapter).getItemPosition(HomeListSectionType.PHRASE_LEARNING_PIN))
        tap("home_pin_change_video_button")
        lateinit var select: Intent
        VideoApp.await("the select screen started") { shadowOf(home).nextStartedActivity?.also { select = it } != null }
        assertEquals(VideoSelectActivity::class.java.name, select.component?.className)
        controller.pause().stop()
        assertEquals("v202e1" to 1, pin(VideoApp.app.getString(R.string.video_select_tab_drama), "City Desk", "Deadline", intent = select))

        // Back on the same Home, the card's header's change words stand on one line in its 32dp row.
        controller.restart().resume()
        val words = VideoApp.app.getString(R.string.video_phrase_pin_home_change_video_drama)
        lateinit var change: SemanticsNode
        VideoApp.await("the loaded pin card's \"$words\"") { nodes().firstOrNull { (_, n) -> n.parent?.config?.getOrNull(SemanticsProperties.TestTag) == "home_pin_change_video_button" &&
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == words } }?.also { change = it.second } != null }
        val layout = mutableListOf<TextLayoutResult>().also { change.config[SemanticsActions.GetTextLayoutResult].action!!(it) }.single()
        assertTrue("\"$words\" in the pin header: ${layout.lineCount} lines, ${layout.multiParagraph.height}px high, shown ${change.boundsInWindow}",
            layout.lineCount == 1 && !layout.didOverflowHeight)
        // The card of the pinned drama stands on its own dark surface: in the picture of the screen its title's box
        // holds its white words on that surface, not one colour (white on the white page).
        val title = nodes().first { (_, n) -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "City Desk" } }.second.boundsInWindow
        val picture = home.window.decorView.let { Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888).also { p -> it.draw(Canvas(p)) } }
        val colours = title.let { b -> (b.left.toInt() until b.right.toInt()).flatMap { x -> (b.top.toInt() until b.bottom.toInt()).map { y -> picture.getPixel(x, y) } } }.toSet()
        assertTrue("the title's box $title holds ${colours.size} colour(s): ${colours.map(Integer::toHexString)}", colours.size > 1)
        // Its start button is free again, and a touch on it opens the lesson (among what Home starts, as its permission ask).
        val start = nodes().first { (_, n) -> n.config.getOrNull(SemanticsProperties.TestTag) == "home_pin_main_cta_button" }.second
        assertTrue("the start button after the new pin: ${start.config}", SemanticsProperties.Disabled !in start.config)
        tap("home_pin_main_cta_button")
        VideoApp.await("the lesson started") { generateSequence { shadowOf(home).nextStartedActivity }.any { it.component?.className == VideoPhraseStudyActivity::class.java.name } }
    }

    /** Opens the screen (by [intent]), taps [rows] in turn, pins the elementary level and waits for the screen to close; the home card's pin. */
    private fun pin(vararg rows: String, intent: Intent = VideoSelectActivity.createIntent(VideoApp.app), onOpen: (VideoSelectContract.State) -> Unit = {}): Pair<String, Int> {
        val controller = Robolectric.buildActivity(VideoSelectActivity::class.java, intent).setup()
        val screen = controller.get()
        val vm = ViewModelProvider(screen)[VideoSelectViewModel::class.java]
        VideoApp.await("the video lists") { vm.state.value.listState is ListState.Content }
        onOpen(vm.state.value)
        rows.forEach(::tap)
        tap("video_select_level_row_${PhraseLearningPinLevel.Elementary.value}")
        VideoApp.await("the level chosen") { vm.state.value.sheet?.selectedLevel == PhraseLearningPinLevel.Elementary }
        tap("video_select_submit_button")
        VideoApp.await("the screen to close") { screen.isFinishing }
        controller.pause().stop().destroy()
        val pin = (runBlocking { VideoApp.graph<HomePhraseLearningPinUseCase>().loadPin() } as PinLoadResult.Loaded).data.pin
        return pin.id_test to pin.level
    }

    /** Touches the centre of the Compose node showing [text] or tagged [text] (or its clickable ancestor), in whichever
     *  window shows it (the level sheet is a window of its own), once it is drawn and enabled, as a finger would; each
     *  once longer than the controls' debounce interval (500 ms) has passed. */
    private fun tap(text: String) {
        val at = android.os.SystemClock.elapsedRealtime() + 600
        VideoApp.await("a moment") { android.os.SystemClock.elapsedRealtime() > at }
        var found: Pair<View, SemanticsNode>? = null
        VideoApp.await("\"$text\" on screen") {
            found = nodes().filter { (_, n) -> n.config.getOrNull(SemanticsProperties.TestTag) == text || n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
                .firstNotNullOfOrNull { (root, n) -> generateSequence(n) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config }?.let { root to it } }
                ?.takeIf { SemanticsProperties.Disabled !in it.second.config }
            found != null }
        val bounds = found!!.second.boundsInWindow
        check(bounds.width > 0 && bounds.height > 0) { "\"$text\" can't be touched: $bounds" }
        AppUnderTest.touch(found!!.first, bounds.center.x, bounds.center.y)
    }

    /** Every Compose node of the windows on screen, with its window's view, once they are drawn. */
    private fun nodes(): List<Pair<View, SemanticsNode>> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        WindowInspector.getGlobalWindowViews().filter { it.width > 0 }.forEach { it.draw(Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888))) }
        return WindowInspector.getGlobalWindowViews().flatMap { w -> w.allViews.filterIsInstance<ViewRootForTest>().toList() }
            .flatMap { r -> all(r.semanticsOwner.unmergedRootSemanticsNode).map { (r as View).rootView to it } }
    }
}
