/*
 * Opens MovieSceneActivity through its list and player intents against a backend started once for
 * the class, and reads the visible texts to check what each screen shows. One test bookmarks the
 * first scene and builds a second list screen to see the bookmark kept, then opens a scene by its
 * title. The other two recreate the activity through its controller, for the list and for an open
 * phrase explanation, and wait for the same content to appear again.
 */
package com.zalrarex.abceedanalytics.presentation.moviephrase

import android.view.View
import android.view.ViewGroup
import com.zalrarex.abceedanalytics.AppUnderTest
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.presentation.video.VideoApp
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A movie's scene list, a scene bookmarked from it and kept, and a scene opened with its phrases; the list again when the device is turned, and a phrase's explanation
 *  kept open when it is turned. */
@RunWith(RobolectricTestRunner::class)
class MovieSceneActivityTest {
    companion object {
        /**
         * The backend is started once for the class; this class does not stop it.
         */
        @BeforeClass @JvmStatic fun start() = VideoApp.startBackend()
    }

    @Test
    fun sceneListOpensASceneWithItsPhrases() {
        VideoApp.signUp()
        // Opens the scene list for the movie "v201".
        val scenes = Robolectric.buildActivity(MovieSceneActivity::class.java, MovieSceneActivity.createListIntent(VideoApp.app, "v201")).setup().get()
        val texts = { VideoApp.shownTexts(scenes.window.decorView) }
        VideoApp.await("the scenes") { "Leaving the harbor" in texts() && "Before the storm" in texts() }
        // Depth-first search of the view tree, in child order, that collects every scene favourite
        // button.
        fun favourites(root: View): List<View> = if (root.id == R.id.movie_scene_list_scene_favorite) listOf(root)
            else (root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { favourites(g.getChildAt(it)) } } ?: emptyList()
        AppUnderTest.tap(favourites(scenes.window.decorView).first())
        // A fresh screen reads the bookmarks again, so the selected states [true, false] mean two
        // scenes, with only the first one bookmarked.
        val again = Robolectric.buildActivity(MovieSceneActivity::class.java, MovieSceneActivity.createListIntent(VideoApp.app, "v201")).setup().get()
        VideoApp.await("the bookmark kept") { favourites(again.window.decorView).map { it.isSelected } == listOf(true, false) }

        // The scene opens in the same activity, so texts still reads the scenes window.
        VideoApp.clickText(scenes.window.decorView, "Before the storm")
        VideoApp.await("the scene player") { "The weather is turning." in texts() }
        assertTrue(texts().toString(), "We can fix it together." in texts() && "They decide to repair the boat." in texts())
        // A phrase from another scene must not be shown.
        assertTrue("Let's head back before it gets dark." !in texts())
    }

    @Test
    fun theSceneListIsShownAgainWhenTheDeviceIsTurned() {
        VideoApp.signUp()
        // The controller is kept rather than the activity, because recreate replaces the activity;
        // get() is called again after it.
        val scenes = Robolectric.buildActivity(MovieSceneActivity::class.java, MovieSceneActivity.createListIntent(VideoApp.app, "v201")).setup()
        VideoApp.await("the scenes") { "Leaving the harbor" in VideoApp.shownTexts(scenes.get().window.decorView) }
        scenes.recreate() // the device turned: the screen is built again from its saved state
        VideoApp.await("the scenes again") { "Leaving the harbor" in VideoApp.shownTexts(scenes.get().window.decorView) }
    }

    @Test
    fun aPhrasesExplanationStaysOpenWhenTheDeviceIsTurned() {
        VideoApp.signUp()
        // Opens the player directly for scene 302.
        val screen = Robolectric.buildActivity(MovieSceneActivity::class.java, MovieSceneActivity.createPlayerIntent(VideoApp.app, 302)).setup()
        VideoApp.await("the scene player") { "The weather is turning." in VideoApp.shownTexts(screen.get().window.decorView) }
        AppUnderTest.tap(AppUnderTest.shown { screen.get().findViewById<View>(R.id.movie_scene_phrase_info_icon_frame) })
        // The sheet is looked for among the child fragments of each top-level fragment; exactly
        // one must exist, and its dialog must show the explanation text.
        val explained = { screen.get().supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<MovieOnePhraseExplanationSheet>().singleOrNull()?.dialog?.window?.decorView
            ?.let { "The weather is getting worse." in VideoApp.shownTexts(it) } == true }
        VideoApp.await("the explanation") { explained() }
        screen.recreate() // the device turned
        VideoApp.await("the explanation again") { explained() }
    }
}
