package com.zalrarex.abceedanalytics.presentation.conversation.training

import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationLineResource
import com.zalrarex.abceedanalytics.presentation.conversation.moderator.ConversationConductorFragment
import com.zalrarex.abceedanalytics.presentation.conversation.moderator.ConversationVoicePhraseData
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

@AndroidEntryPoint
class ConversationTrainingFragment: Hilt_ConversationTrainingFragment(), ConversationTrainingFreeTalkPhraseSheet.FreeTalkPhraseSheetCallback {

    enum class VoiceFrameItem {
        All,
        VoiceRecording,
        FreeTalk
    }

    class Event {
        data class ShowAnswerSheet(val isShow: Boolean, val questionId: Int?)
        data class NextButtonEnable(val isEnable: Boolean , val endPhraseType: ConversationVoicePhraseData.PhraseType)
        data class InterruptSpeech(val phrase: ConversationLineResource, val type: ConversationConductorFragment.SpeakType)
        data class InterruptSpeechSortingWord(val wordId: Int)
        data class RemoveSortingAnswer(val answerId: Int)
        /**
         * A plain class rather than a data class, so no two instances are ever equal and each one
         * stays a separate event.
         */
        class ReadyForStart
    }

    inner class PreferenceScope {
        /**
         * SupervisorJob keeps one failed child coroutine from cancelling its siblings, and
         * Dispatchers.Default keeps this work off the main thread.
         */
        val coroutineContext: CoroutineContext =
            SupervisorJob() + Dispatchers.Default + CoroutineName("TrainingPreference")
    }

    enum class SoundEffectType {
        Correct, Incorrect, MicOn
    }

}
