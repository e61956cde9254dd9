package com.zalrarex.abceedanalytics.feature.transcript

import android.graphics.Point
import androidx.lifecycle.ViewModelProvider
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.TimeLineItem
import com.zalrarex.abceedanalytics.presentation.video.VideoApp
import com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult.AiExplanationSource
import com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult.VideoPhraseChatExplanationViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Job 46: a TED talk's transcript, its translation, and the AI explanation of a phrase. The screen is only created:
 * its Compose content (which consumes the effects) is not composed, so the view model's effects can be read here.
 */
@RunWith(RobolectricTestRunner::class)
class TranscriptActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = VideoApp.startBackend()
    }

    private fun open(id: Int) = Robolectric.buildActivity(TranscriptActivity::class.java,
        TranscriptActivity.createIntent(VideoApp.app, id, "v203")).create().get()

    @Test
    fun transcriptLoadsTogglesLanguageAndExplainsAPhrase() {
        VideoApp.signUp()
        val talk = open(1)
        val vm = ViewModelProvider(talk)[TranscriptViewModel::class.java]
        VideoApp.await("the transcript") { vm.state.value is TranscriptState.Success }
        assertEquals(listOf("Start with one minute a day.", "Small steps add up."),
            (vm.state.value as TranscriptState.Success).sections.flatMap { it.phrases }.map { it.paragraph.en })

        vm.handleIntent(TranscriptIntent.ToggleLanguage)
        assertEquals(TranscriptLanguage.Japanese, (vm.state.value as TranscriptState.Success).currentLanguage)

        // The explanation is offered for the playing phrase.
        vm.handleIntent(TranscriptIntent.UpdateCurrentPlayingPhrase(22))
        vm.handleIntent(TranscriptIntent.OpenAIChat(Point(1, 2)))
        assertEquals(TranscriptEffect.ShowAIChatDialog(22, "Small steps add up.", Point(1, 2)),
            runBlocking { withTimeout(5_000) { vm.effect.first { it is TranscriptEffect.ShowAIChatDialog } } })

        // What the explanation dialog then runs: the opening explanation, then a question and its answer.
        val chat = ViewModelProvider(talk)[VideoPhraseChatExplanationViewModel::class.java]
        chat.processIntent(VideoPhraseChatExplanationViewModel.Intent.Prepare(AiExplanationSource.Transcript(1), 22, "Small steps add up."))
        VideoApp.await("the opening explanation") { chat.chatExplanationState.value?.run { !isWaitingResponse && timelineList.any { it is TimeLineItem.Received } } == true }
        chat.processIntent(VideoPhraseChatExplanationViewModel.Intent.AskQuestion(AiExplanationSource.Transcript(1), 22, "When do I say it?"))
        VideoApp.await("the answer") { chat.chatExplanationState.value!!.timelineList
            .any { it is TimeLineItem.Received && "you asked \"When do I say it?\"" in it.message.toString() } }
    }

    @Test
    fun anUnknownTranscriptEndsInTheErrorState() {
        VideoApp.signUp()
        val vm = ViewModelProvider(open(99))[TranscriptViewModel::class.java]
        VideoApp.await("the error") { vm.state.value == TranscriptState.Error }
    }
}
