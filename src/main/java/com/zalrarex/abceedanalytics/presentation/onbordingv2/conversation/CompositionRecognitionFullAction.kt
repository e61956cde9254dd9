/*
 * A callback that, when run, shows the voice recording help area with its warning icon and the
 * full recognition help text, then enables the send, mission, key phrase and recording buttons on
 * the fragment's binding. It reads the binding each time it runs, so it must only run while the
 * fragment's view exists.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2.conversation

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.zalrarex.abceedanalytics.R

internal class CompositionRecognitionFullAction(
    private val fragment: ConversationLevelTestFragment,
    private val localContext: Context
) : () -> Unit {

    override fun invoke() {
        fragment.binding.fragmentConversationTrainingVoiceRecordingHelpArea.visibility = View.VISIBLE
        fragment.binding.fragmentConversationTrainingVoiceRecordingHelpArea.background = ContextCompat.getDrawable(localContext, R.drawable.layer_presentation_conversation_textarea_voice_recording)
        fragment.binding.fragmentConversationTrainingVoiceRecordingWarningIcon.visibility = View.VISIBLE
        fragment.binding.fragmentConversationTrainingVoiceRecordingHelp.text = localContext.getText(R.string.voice_recording_help_recognition_full)

        // All four buttons are enabled here, unlike CompositionRecognitionPartialAction, which
        // enables only recording and send.
        fragment.binding.fragmentConversationTrainingVoiceSendBtn.isEnabled = true
        fragment.binding.fragmentConversationTrainingMissionBtn.isEnabled = true
        fragment.binding.fragmentConversationTrainingKeyPhraseBtn.isEnabled = true
        fragment.binding.fragmentConversationTrainingVoiceRecordingBtn.isEnabled = true
    }
}
