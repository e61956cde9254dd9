/*
 * A callback that, when run, enables all four control buttons and shows the voice recording help
 * area with its warning icon and the partial recognition help text.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2.conversation

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.zalrarex.abceedanalytics.R

internal class UpdateRecordingResultEnableAction(
    private val fragment: ConversationLevelTestFragment,
    private val localContext: Context
) : () -> Unit {

    override fun invoke() {
        // The buttons end up in the same state as after CompositionRecognitionFullAction. The two
        // callbacks differ only in the help text they set.
        fragment.binding.fragmentConversationTrainingVoiceRecordingBtn.isEnabled = true
        fragment.binding.fragmentConversationTrainingVoiceSendBtn.isEnabled = true
        fragment.binding.fragmentConversationTrainingMissionBtn.isEnabled = true
        fragment.binding.fragmentConversationTrainingKeyPhraseBtn.isEnabled = true
        fragment.binding.fragmentConversationTrainingVoiceRecordingHelpArea.visibility = View.VISIBLE
        fragment.binding.fragmentConversationTrainingVoiceRecordingHelpArea.background = ContextCompat.getDrawable(localContext, R.drawable.layer_presentation_conversation_textarea_voice_recording)
        fragment.binding.fragmentConversationTrainingVoiceRecordingWarningIcon.visibility = View.VISIBLE
        fragment.binding.fragmentConversationTrainingVoiceRecordingHelp.text = localContext.getText(R.string.voice_recording_help_recognition_partial)
    }
}
