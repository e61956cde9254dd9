package com.zalrarex.abceedanalytics.presentation.videoPhrase.top

import androidx.lifecycle.ViewModelProvider
import com.zalrarex.abceedanalytics.domain.entity.api.movie.PhraseLearningLevel
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.presentation.video.VideoApp
import com.zalrarex.abceedanalytics.presentation.videoPhrase.top.VideoPhraseStudyTopViewModel.VideoPhraseStudyTopIntent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 49: the video phrase course: its levels and lessons, and a lesson unlocked once the one before is answered. */
@RunWith(RobolectricTestRunner::class)
class VideoPhraseStudyTopActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = VideoApp.startBackend()
    }

    @Test
    fun courseShowsLevelsAndUnlocksTheNextLesson() {
        VideoApp.signUp()
        val top = Robolectric.buildActivity(VideoPhraseStudyTopActivity::class.java, VideoPhraseStudyTopActivity.createIntent(VideoApp.app, "v201t")).setup().get()
        val vm = ViewModelProvider(top)[VideoPhraseStudyTopViewModel::class.java]
        val lessons = { vm.studyTopState.value!!.modeMasterState.currentSceneState.lessonList.map { it.lessonNumber to it.isLocked } }
        val showLessons = { vm.processIntent(VideoPhraseStudyTopIntent.ShowLessonList("v201t", vm.studyTopState.value!!.modeMasterState.currentSceneHeadLine.sceneId)) }
        VideoApp.await("the course") { vm.studyTopState.value != null }
        showLessons()
        VideoApp.await("its lessons") { lessons().isNotEmpty() }
        assertEquals(PhraseLearningLevel.Beginner, vm.studyTopState.value!!.currentLearningLevel)
        assertEquals(listOf(4, 4), vm.studyTopState.value!!.learningLevelList.map { it.questionCount })
        assertEquals(listOf(1 to false, 2 to true), lessons())

        // Both phrases of lesson 1 answered: lesson 2 opens.
        runBlocking { for (question in listOf(1, 2)) vm.updateQuestionStatus(AcquiredStatusType.ACQUIRED, "v201t", question) }
        vm.processIntent(VideoPhraseStudyTopIntent.Prepare("v201t"))
        VideoApp.await("the new progress") { vm.studyTopState.value!!.learningLevelList.first().acquiredCount == 2 }
        showLessons()
        VideoApp.await("lesson 2 to open") { lessons() == listOf(1 to false, 2 to false) }
    }
}
