/*
 * Callback that shows the recording help box with the recognize hint and re-enables just the
 * record and send buttons.
 */
package com.zalrarex.abceedanalytics.presentation.conversation.training

import android.content.Context
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.zalrarex.abceedanalytics.R

internal class CompositionRecognitionReadyRecording(
    private val fragment: ConversationTrainingFragment,
    private val localContext: Context
) : Function0<Unit> {
    override fun invoke() {
        fragment.binding.fragmentConversationTrainingVoiceRecordingHelpArea.visibility = View.VISIBLE
        fragment.binding.fragmentConversationTrainingVoiceRecordingHelpArea.background =
            AppCompatResources.getDrawable(localContext, R.drawable.general_box_buttom_rounded_white_bg)
        // The warning icon is made visible together with the help area on each call.
        fragment.binding.fragmentConversationTrainingVoiceRecordingWarningIcon.visibility = View.VISIBLE
        fragment.binding.fragmentConversationTrainingVoiceRecordingHelp.text = localContext.getText(R.string.conversation_helper_recognize)
        // The mission and key phrase buttons are left untouched, so if they were disabled they
        // stay disabled.
        fragment.binding.fragmentConversationTrainingVoiceRecordingBtn.isEnabled = true
        fragment.binding.fragmentConversationTrainingVoiceSendBtn.isEnabled = true
    }
}
