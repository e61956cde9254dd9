package com.zalrarex.abceedanalytics.feature.videoPhrasePin.select

import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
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

/** Job 50: picking the video (by tapping its row) and level to pin for daily phrase learning. */
@RunWith(RobolectricTestRunner::class)
class VideoSelectActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = VideoApp.startBackend()
    }

    @Test
    fun pinningAMovieLevelFinishesAndPinsIt() {
        VideoApp.signUp()
        val controller = Robolectric.buildActivity(VideoSelectActivity::class.java, VideoSelectActivity.createIntent(VideoApp.app)).setup()
        val screen = controller.get()
        val vm = ViewModelProvider(screen)[VideoSelectViewModel::class.java]
        VideoApp.await("the video lists") { vm.state.value.listState is ListState.Content }
        val lists = vm.state.value.listState as ListState.Content
        assertEquals(listOf("The Quiet Harbor"), lists.movies.map { it.title })
        assertEquals(listOf("v202e1", "v202e2"), lists.dramas.single().episodes!!.map { it.id_test })
        assertEquals(null, vm.state.value.currentPin)

        // The movie's own row, tapped once the device has been up longer than the rows' debounce interval (500 ms).
        VideoApp.await("a moment") { android.os.SystemClock.elapsedRealtime() > 1_000 }
        tap(screen, "The Quiet Harbor")
        VideoApp.await("the level rows") { vm.state.value.sheet?.levelState is LevelState.Rows }
        vm.dispatch(Intent.OnSelectLevel(PhraseLearningPinLevel.Elementary))
        vm.dispatch(Intent.OnClickSubmit)
        VideoApp.await("the screen to close") { screen.isFinishing }
        controller.pause().stop().destroy()

        // The home card now shows this pin.
        val pin = (runBlocking { VideoApp.graph<HomePhraseLearningPinUseCase>().loadPin() } as PinLoadResult.Loaded).data.pin
        assertEquals("v201t" to 1, pin.id_test to pin.level)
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
