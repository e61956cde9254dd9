package com.zalrarex.abceedanalytics.feature.transcript

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.allViews
import androidx.lifecycle.ViewModelProvider
import com.zalrarex.abceedanalytics.AppUnderTest
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.presentation.video.VideoApp
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A TED talk's transcript, its translation, and the AI explanation of the phrase playing. */
@RunWith(RobolectricTestRunner::class)
class TranscriptActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = VideoApp.startBackend()
    }

    private fun open(id: Int) = Robolectric.buildActivity(TranscriptActivity::class.java,
        TranscriptActivity.createIntent(VideoApp.app, id, "v203"))

    @Test
    fun transcriptLoadsTogglesLanguageAndExplainsAPhrase() {
        AppUnderTest.newProcess()
        VideoApp.signUp()
        val root = open(1).setup().get().window.decorView
        val texts = { VideoApp.shownTexts(root) }
        VideoApp.await("the transcript") { "Start with one minute a day. Small steps add up." in texts() }
        tap(root, "Change lang en")
        VideoApp.await("the Japanese") { "one minute a day = daily add up = grow into a lot" in texts() }

        // The talk plays from its first phrase, then from the next; the AI button explains the phrase playing.
        tap(root, "Transcript next phrase")
        shown(root, "Transcript pause")
        tap(root, "Transcript next phrase")
        tap(root, "AIチャット")
        VideoApp.await("the opening explanation") { "Little things become big. (add up = grow into a lot)" in texts() }
        val question = "When do I say it, and can I say it to a friend at work as well as to my family at home after a long day?"
        root.findViewById<EditText>(R.id.explanation_input_text).setText(question)
        AppUnderTest.tap(root.findViewById(R.id.explanation_send_btn))
        VideoApp.await("the answer") { texts().any { "you asked \"$question\"" in it } }
        // The answer's text lies within the window, its left edge not cut.
        val answer = root.rootView.allViews.filterIsInstance<TextView>().last { "you asked" in it.text }
        val at = IntArray(2).also(answer::getLocationInWindow)[0]
        assertTrue("answer drawn from x=$at, ${answer.width} wide", at >= 0 && at + answer.width <= root.width)
        // More questions: the answers scroll, the send button stays in the window; the chat covers the transcript.
        fun ask(i: Int) {
            root.findViewById<EditText>(R.id.explanation_input_text).setText("$question ($i)")
            AppUnderTest.tap(root.findViewById(R.id.explanation_send_btn))
            VideoApp.await("answer $i") { texts().any { "you asked \"$question ($i)\"" in it } }
        }
        (2..3).forEach(::ask)
        val send = root.findViewById<View>(R.id.explanation_send_btn)
        val sendAt = IntArray(2).also(send::getLocationInWindow)[1]
        assertTrue("send button at y=$sendAt..${sendAt + send.height}", sendAt + send.height <= root.height)
        val chat = root.findViewById<View>(R.id.layout_video_phrase_ai_explanation)
        assertTrue("chat background ${chat.background}", (chat.background as? ColorDrawable)?.alpha == 255)
        val lang = shown(root, "Change lang ja").boundsInWindow
        assertTrue("a finger on the chat reaches the transcript", AppUnderTest.touch(root, lang.center.x, lang.center.y) === chat)
        // The chat has its title; the fifth question uses up the phrase's five: the field and Send give way to words saying so.
        assertTrue(root.findViewById<TextView>(R.id.explanation_title_lbl).text.isNotBlank())
        (4..5).forEach(::ask)
        val restricted = root.findViewById<TextView>(R.id.explanation_input_restricted_lbl)
        VideoApp.await("the limit reached") { restricted.isShown }
        assertTrue(!send.isShown && !root.findViewById<View>(R.id.explanation_input_text).isShown && restricted.text.isNotBlank())
    }

    /** Touches the centre of the control [label] names as a finger would, after a moment longer than the buttons' guard
     *  against double taps. */
    private fun tap(root: View, label: String) {
        val at = android.os.SystemClock.elapsedRealtime() + 600
        VideoApp.await("a moment") { android.os.SystemClock.elapsedRealtime() > at }
        val bounds = shown(root, label).boundsInWindow
        check(bounds.width > 0 && bounds.height > 0) { "\"$label\" can't be touched: $bounds" }
        AppUnderTest.touch(root, bounds.center.x, bounds.center.y)
    }

    /** The clickable Compose node showing [label] (its text or description), or holding it, once it is drawn. */
    private fun shown(root: View, label: String): SemanticsNode {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        var found: SemanticsNode? = null
        VideoApp.await("\"$label\" on screen") {
            root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
            found = root.allViews.filterIsInstance<ViewRootForTest>().flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
                .filter { n -> label in n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() ||
                    n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }
                .firstNotNullOfOrNull { n -> generateSequence(n) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config } }
            found != null }
        return found!!
    }

    @Test
    fun anUnknownTranscriptEndsInTheErrorState() {
        VideoApp.signUp()
        val vm = ViewModelProvider(open(99).create().get())[TranscriptViewModel::class.java]
        VideoApp.await("the error") { vm.state.value == TranscriptState.Error }
    }
}
