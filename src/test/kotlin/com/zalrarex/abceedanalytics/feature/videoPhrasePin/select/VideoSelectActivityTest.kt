package com.zalrarex.abceedanalytics.feature.videoPhrasePin.select

import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.zalrarex.abceedanalytics.AppUnderTest
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.component.PhraseLearningPinLevel
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.select.VideoSelectContract.Intent
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.select.VideoSelectContract.LevelState
import com.zalrarex.abceedanalytics.feature.videoPhrasePin.select.VideoSelectContract.ListState
import com.zalrarex.abceedanalytics.domain.usecase.videoPhraseLearning.HomePhraseLearningPinUseCase
import com.zalrarex.abceedanalytics.domain.value.PinLoadResult
import com.zalrarex.abceedanalytics.presentation.video.VideoApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 50: picking the video (by tapping its row, or a drama's episode) and level to pin for daily phrase learning. */
@RunWith(RobolectricTestRunner::class)
class VideoSelectActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun start() { AppUnderTest.startBackend() }
    }

    @Test
    fun pinningAMovieThenADramaEpisodeFinishesAndPinsEach() {
        AppUnderTest.newProcess()
        AppUnderTest.signUp()
        assertEquals("v201t" to 1, pin("The Quiet Harbor") { state ->
            val lists = state.listState as ListState.Content
            assertEquals(listOf("The Quiet Harbor"), lists.movies.map { it.title })
            assertEquals(listOf("v202e1", "v202e2"), lists.dramas.single().episodes!!.map { it.id_test })
            assertEquals(null, state.currentPin)
        })
        // A drama is pinned by its episode, from the drama tab once its series is expanded.
        assertEquals("v202e1" to 1, pin(VideoApp.app.getString(R.string.video_select_tab_drama), "City Desk", "Deadline"))
    }

    /** Opens the screen, taps [rows] in turn, pins the elementary level and waits for the screen to close; the home card's pin. */
    private fun pin(vararg rows: String, onOpen: (VideoSelectContract.State) -> Unit = {}): Pair<String, Int> {
        val controller = Robolectric.buildActivity(VideoSelectActivity::class.java, VideoSelectActivity.createIntent(VideoApp.app)).setup()
        val screen = controller.get()
        val vm = ViewModelProvider(screen)[VideoSelectViewModel::class.java]
        VideoApp.await("the video lists") { vm.state.value.listState is ListState.Content }
        onOpen(vm.state.value)
        for (row in rows) {
            // Each row is tapped once longer than its debounce interval (500 ms) has passed.
            val at = android.os.SystemClock.elapsedRealtime() + 600
            VideoApp.await("a moment") { android.os.SystemClock.elapsedRealtime() > at }
            tap(screen, row)
        }
        VideoApp.await("the level rows") { vm.state.value.sheet?.levelState is LevelState.Rows }
        vm.dispatch(Intent.OnSelectLevel(PhraseLearningPinLevel.Elementary))
        vm.dispatch(Intent.OnClickSubmit)
        VideoApp.await("the screen to close") { screen.isFinishing }
        controller.pause().stop().destroy()
        val pin = (runBlocking { VideoApp.graph<HomePhraseLearningPinUseCase>().loadPin() } as PinLoadResult.Loaded).data.pin
        return pin.id_test to pin.level
    }

    /** Taps the Compose node showing [text] (or its clickable ancestor) once it is on screen, as a finger would. */
    private fun tap(screen: VideoSelectActivity, text: String) {
        fun find(n: SemanticsNode): SemanticsNode? = if (n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }) n
            else n.children.firstNotNullOfOrNull { find(it) }
        val root = generateSequence(listOf<android.view.View>(screen.window.decorView)) { views ->
            views.flatMap { (it as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.ifEmpty { null }
        }.flatten().filterIsInstance<ViewRootForTest>().first().semanticsOwner
        var node: SemanticsNode? = null
        VideoApp.await("\"$text\" on screen") { node = find(root.unmergedRootSemanticsNode); node != null }
        while (node != null && node!!.config.getOrNull(SemanticsActions.OnClick) == null) node = node!!.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
