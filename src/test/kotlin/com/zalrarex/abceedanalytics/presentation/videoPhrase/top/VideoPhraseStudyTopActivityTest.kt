package com.zalrarex.abceedanalytics.presentation.videoPhrase.top

import androidx.lifecycle.ViewModelProvider
import com.zalrarex.abceedanalytics.domain.usecase.videoPhrase.VideoPhraseLessonChapterQuestionInfo.PhraseWord
import com.zalrarex.abceedanalytics.domain.entity.api.movie.PhraseLearningLevel
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.presentation.video.VideoApp
import com.zalrarex.abceedanalytics.presentation.videoPhrase.study.VideoPhraseStudyActivity
import com.zalrarex.abceedanalytics.presentation.videoPhrase.study.VideoPhraseStudyEvent.Intent
import com.zalrarex.abceedanalytics.presentation.videoPhrase.study.VideoPhraseStudyViewModel
import com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult.VideoPhraseStudyResultActivity
import com.zalrarex.abceedanalytics.presentation.videoPhrase.top.VideoPhraseStudyTopViewModel.VideoPhraseStudyTopIntent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 49: the video phrase course: its levels and lessons, a lesson unlocked once the one before is answered, and a
 * lesson's questions answered and graded.
 */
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

    @Test
    fun aLessonsQuestionsAreAnsweredAndGraded() {
        val user = VideoApp.signUp()
        val top = Robolectric.buildActivity(VideoPhraseStudyTopActivity::class.java, VideoPhraseStudyTopActivity.createIntent(VideoApp.app, "v201t")).setup().get()
        val vm = ViewModelProvider(top)[VideoPhraseStudyTopViewModel::class.java]
        VideoApp.await("the course") { vm.studyTopState.value != null }
        vm.processIntent(VideoPhraseStudyTopIntent.ShowLessonList("v201t", vm.studyTopState.value!!.modeMasterState.currentSceneHeadLine.sceneId))
        VideoApp.await("its lessons") { vm.studyTopState.value!!.modeMasterState.currentSceneState.lessonList.isNotEmpty() }
        vm.processIntent(VideoPhraseStudyTopIntent.SelectLesson(vm.studyTopState.value!!.modeMasterState.currentSceneState.lessonList.first().lessonId))
        var lesson: android.content.Intent? = null
        VideoApp.await("the lesson to start") { lesson = shadowOf(top).nextStartedActivityForResult?.intent; lesson != null }

        val study = Robolectric.buildActivity(VideoPhraseStudyActivity::class.java, lesson).setup().get()
        val studyVm = ViewModelProvider(study)[VideoPhraseStudyViewModel::class.java]
        VideoApp.await("the questions") { studyVm.state.value.phraseList != null && studyVm.state.value.processType == null }
        val questions = studyVm.state.value.phraseList!!.mapNotNull { p -> p.question?.let { p.phraseNumber to it } }
        assertEquals(listOf(listOf("head", "back"), listOf("take", "care", "of")),
            questions.map { (_, q) -> q.getQuestionWordsEn().filterIsInstance<PhraseWord.Choice>().map { it.word } })

        // Each blank gets its word from the choices, as the answer sheet drops them; the first answer is wrong.
        for ((n, q) in questions) {
            studyVm.dispatch(Intent.SelectPhraseByPos(n))
            q.getQuestionWordsEn().forEachIndexed { i, w ->
                if (w is PhraseWord.Choice) q.choices.indexOfFirst { it.text == if (n == 1) "turning" else w.word }.let { c -> studyVm.dispatch(Intent.DropAnswer(i, c, q.choices[c].text)) }
            }
            studyVm.dispatch(Intent.ClickSendBtn)
            VideoApp.await("the grading") { studyVm.state.value.phraseResults.any { it.questionId == q.questionId } && studyVm.state.value.isGrading }
            studyVm.dispatch(Intent.ClickNextBtn)
        }
        assertEquals(listOf(false, true), questions.map { (_, q) -> studyVm.state.value.getResult(q.questionId) })
        studyVm.dispatch(Intent.ClickFinishBtn)
        VideoApp.await("the result screen") { generateSequence { shadowOf(study).nextStartedActivity }.any { it.component?.className == VideoPhraseStudyResultActivity::class.java.name } }
        assertEquals(1 to 2, VideoApp.server.st.users.getValue(user).col("video_records").single().let { it["score"] to it["full_score"] })
    }
}
