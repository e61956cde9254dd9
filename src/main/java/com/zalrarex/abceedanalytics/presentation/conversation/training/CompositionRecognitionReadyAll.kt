/*
 * Callback that shows the recording help box with the success hint and re-enables the send,
 * mission, key phrase and record buttons. It changes only views reached through the fragment's
 * binding and reads resources from the given context.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.training

import android.content.Context
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.zalrarex.abceedanalytics.R

internal class CompositionRecognitionReadyAll(
    private val fragment: ConversationTrainingFragment,
    private val localContext: Context
) : Function0<Unit> {
    override fun invoke() {
        fragment.binding.fragmentConversationTrainingVoiceRecordingHelpArea.visibility = View.VISIBLE
        // The rounded white background is set again on every call, replacing any other background
        // applied to the help area in the meantime.
        fragment.binding.fragmentConversationTrainingVoiceRecordingHelpArea.background =
            AppCompatResources.getDrawable(localContext, R.drawable.general_box_buttom_rounded_white_bg)
        fragment.binding.fragmentConversationTrainingVoiceRecordingWarningIcon.visibility = View.VISIBLE
        fragment.binding.fragmentConversationTrainingVoiceRecordingHelp.text = localContext.getText(R.string.conversation_helper_success)
        // All four controls are enabled here, whereas CompositionRecognitionReadyRecording enables
        // only record and send.
        fragment.binding.fragmentConversationTrainingVoiceSendBtn.isEnabled = true
        fragment.binding.fragmentConversationTrainingMissionBtn.isEnabled = true
        fragment.binding.fragmentConversationTrainingKeyPhraseBtn.isEnabled = true
        fragment.binding.fragmentConversationTrainingVoiceRecordingBtn.isEnabled = true
    }
}
