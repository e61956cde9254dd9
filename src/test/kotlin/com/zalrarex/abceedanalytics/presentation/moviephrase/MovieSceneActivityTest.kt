package com.zalrarex.abceedanalytics.presentation.moviephrase

import com.zalrarex.abceedanalytics.presentation.video.VideoApp
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 47: a movie's scene list, and a scene opened with its phrases. */
@RunWith(RobolectricTestRunner::class)
class MovieSceneActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = VideoApp.startBackend()
    }

    @Test
    fun sceneListOpensASceneWithItsPhrases() {
        VideoApp.signUp()
        val scenes = Robolectric.buildActivity(MovieSceneActivity::class.java, MovieSceneActivity.createListIntent(VideoApp.app, "v201")).setup().get()
        val texts = { VideoApp.shownTexts(scenes.window.decorView) }
        VideoApp.await("the scenes") { "Leaving the harbor" in texts() && "Before the storm" in texts() }

        VideoApp.clickText(scenes.window.decorView, "Before the storm")
        VideoApp.await("the scene player") { "The weather is turning." in texts() }
        assertTrue(texts().toString(), "We can fix it together." in texts() && "They decide to repair the boat." in texts())
        assertTrue("Let's head back before it gets dark." !in texts())
    }
}
