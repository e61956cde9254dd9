/*
 * Handles taps in the video chat timeline of the movie phrase screen by acting on the fragment's
 * player, presenter and child fragment manager. Each handler returns at once unless the topic is a
 * PhraseListItem.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase

import androidx.lifecycle.lifecycleScope
import com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase.VideoChatTimelineListAdapter.ChatTopic
import com.zalrarex.abceedanalytics.utils.extension.show
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ChatTimelineListener(
    private val fragment: MoviePhraseFullScreenFragment,
) : VideoChatTimelineListAdapter.Listener {
    override fun onClickPlay(topic: ChatTopic) {
        val phrase = topic as? PhraseListItem ?: return
        // The coroutine runs in the view lifecycle scope, so it is cancelled with the fragment's
        // view and the later pause is then skipped.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            fragment.player.seekTo(phrase.startMs)
            fragment.player.play()
            // The wait lasts as long as the phrase, e.g. startMs 1000 and endMs 3500 give 2500 ms.
            // The player is paused afterwards only if the explanation panel is visible.
            delay(phrase.endMs - phrase.startMs)
            if (fragment.explanationPnlVisibility) {
                fragment.player.pause()
            }
        }
    }

    override fun onClickRetry(topic: ChatTopic, messageUid: String) {
        val phrase = topic as? PhraseListItem ?: return
        // A retry repeats the initial question for the whole phrase; messageUid is not used.
        fragment.presenter.askAiExplanation(
            phraseId = phrase.phraseId,
            question = phrase.paragraphEn ?: "",
            isInitialQuestion = true,
        )
    }

    override fun onClickBugReport(
        topic: ChatTopic,
        messageId: Int,
    ) {
        val phrase = topic as? PhraseListItem ?: return
        AiExplanationBugReportDialogFragment
            .newInstance(phrase.phraseId, messageId)
            .show(fragment.childFragmentManager)
    }
}
