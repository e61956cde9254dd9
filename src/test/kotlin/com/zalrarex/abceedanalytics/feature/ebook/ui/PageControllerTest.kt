package com.zalrarex.abceedanalytics.feature.ebook.ui

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.zalrarex.abceedanalytics.design.theme.AppV4Theme
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The e-book reader's page slider shows the page the reader's pager stands on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PageControllerTest {

    /** The slider's Compose node. */
    private fun slider(root: View): SemanticsNode {
        fun composeRoots(v: View): List<ViewRootForTest> = (v as? ViewRootForTest)?.let { listOf(it) }
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { composeRoots(g.getChildAt(it)) } }.orEmpty()
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        return composeRoots(root).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
            .single { it.config.getOrNull(SemanticsProperties.TestTag) == "ebookReader_slider" }
    }

    /** A page picked on the slider, whose scroll a swipe takes over and stops on another page: that page is shown. */
    @Test
    fun aSwipeDuringTheSlidersScrollShowsThePageItStopsOn() {
        var page by mutableIntStateOf(2)
        var scrolling by mutableStateOf(false)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The reader takes a picked page as its current page at once (JumpToPage), then scrolls the pager to it.
        activity.setContent { AppV4Theme { PageController(page, 10, scrolling, { page = it }, {}) } }
        fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        fun shown() = slider(activity.window.decorView).config[SemanticsProperties.StateDescription]
        idle()
        slider(activity.window.decorView).config[SemanticsActions.SetProgress].action!!(8f)
        scrolling = true
        idle()
        assertEquals("9/10", shown())
        page = 5 // the swipe's page
        scrolling = false
        idle()
        assertEquals("6/10", shown())
    }
}
