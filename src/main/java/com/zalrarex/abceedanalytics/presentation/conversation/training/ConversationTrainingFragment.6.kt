package com.zalrarex.abceedanalytics.presentation.conversation.training

import android.content.res.ColorStateList
import android.media.SoundPool
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentConversationTrainingBinding
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationQuestionType
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationTrainingError
import com.zalrarex.abceedanalytics.presentation.common.button.RecordingBtnExt
import com.zalrarex.abceedanalytics.presentation.conversation.moderator.ConversationConductorFragment
import com.zalrarex.abceedanalytics.presentation.conversation.moderator.ConversationVoicePhraseData
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.util.UUID

@AndroidEntryPoint
class ConversationTrainingFragment : BaseVocalizeAutoSpeedFragment<FragmentConversationTrainingBinding>(), ConversationTrainingFreeTalkPhraseSheet.FreeTalkPhraseSheetCallback {

    private var inProcessFragment: Fragment? = null

    private var soundEffect: SoundPool? = null
    private var soundCorrect = 0
    private var soundIncorrect = 0
    private var soundMicOn = 0

    companion object {
        /**
         * マイクの許可結果を取得
         */
        private fun requestPermissionResult(fragment: ConversationTrainingFragment, isGranted: Boolean) {
            when {
                isGranted -> EventBus.getDefault().post(Event.ReadyForStart())
                // Without a context the dialog cannot be built, so the screen is closed directly.
                fragment.context != null -> {
                    AlertDialog.Builder(fragment.requireContext())
                        .setMessage(fragment.getString(R.string.microphone_permission_denied_description))
                        .setPositiveButton(R.string.ok) { _, _ -> EventBus.getDefault().post(ConversationTrainingActivity.Event.Close(false)) }
                        .create()
                        .show()
                }
                else -> {
                    EventBus.getDefault().post(ConversationTrainingActivity.Event.Close(false))
                }
            }
        }
    }

    private fun recordingTimeOut(isRecordingEmpty: Boolean = false) {
        // When the fragment is detached, the UI reset is skipped entirely.
        context?.let { _ ->
            binding.fragmentConversationTrainingVoiceRecordingMeter.stopRecordingTime()
            binding.fragmentConversationTrainingVoiceRecordingMeter.visibility = View.GONE
            binding.fragmentConversationTrainingVoiceRecordingBtn.status = RecordingBtnExt.RecordingBtnStatus.Stop
            binding.fragmentConversationTrainingVoiceSendBtn.isEnabled = false
            binding.fragmentConversationTrainingMissionBtn.isEnabled = true
            binding.fragmentConversationTrainingKeyPhraseBtn.isEnabled = true
            binding.fragmentConversationTrainingVoiceRecordingBtn.isEnabled = true
            binding.fragmentConversationTrainingVoiceRecordingWarningIcon.visibility = View.GONE
            binding.fragmentConversationTrainingVoiceRecordingHelpArea.background = context?.let { ContextCompat.getDrawable(it, R.drawable.bg_recording_help_text) }

            // An empty recording gets a prompt chosen by question type and by whether composition
            // missions exist. Otherwise the warning icon and a lack-of-recognition message are
            // shown.
            if (isRecordingEmpty) {
                val question = trainingVm.currentQuestion
                binding.fragmentConversationTrainingVoiceRecordingHelp.text = when (question?.type) {
                    ConversationQuestionType.FreeTalk -> context?.getText(R.string.previous_record_empty_free_talk)
                    else -> if (question?.composition_missions.isNullOrEmpty()) {
                        context?.getText(R.string.previous_record_empty_key_phrase)
                    } else {
                        context?.getText(R.string.previous_record_empty_cm_key_phrase)
                    }
                }
            } else {
                binding.fragmentConversationTrainingVoiceRecordingWarningIcon.visibility = View.VISIBLE
                binding.fragmentConversationTrainingVoiceRecordingHelp.text = context?.getText(R.string.recognition_result_is_lack)
            }
            // Center the help area horizontally in the voice frame
            binding.fragmentConversationTrainingVoiceFrame.let { voiceFrame ->
                val constraintSet = ConstraintSet()
                // The current constraints are cloned first, so that only the help area's start and
                // end change when the set is applied.
                constraintSet.clone(voiceFrame)
                constraintSet.connect(binding.fragmentConversationTrainingVoiceRecordingHelpArea.id,ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                constraintSet.connect(binding.fragmentConversationTrainingVoiceRecordingHelpArea.id,ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                constraintSet.applyTo(voiceFrame)
            }
            binding.fragmentConversationTrainingVoiceRecordingHelpArea.visibility = View.VISIBLE
            (inProcessFragment as? ConversationConductorFragment)?.let {
                it.enableReplayAll(true)
                it.enableMisprintFlg(true)
            }
        }
    }

    /**
     * The loaded sound ids are unloaded before release. Nulling the pool makes repeated calls
     * no-ops.
     */
    private fun releaseSoundEffect() {
        soundEffect?.unload(soundCorrect)
        soundEffect?.unload(soundIncorrect)
        soundEffect?.unload(soundMicOn)
        soundEffect?.release()
        soundEffect = null
    }

    private fun sendResult() {
        val trainingId = trainingVm.trainingInfo.value?.training?.id
        val questionType = trainingVm.trainingInfo.value?.questions?.firstOrNull()?.type
        // The first question's type decides which result list is sent for the whole training:
        // free-talk register results or first results.
        val results = if (questionType == ConversationQuestionType.FreeTalk) {
            trainingVm.freeTalkRegisterResults
        } else {
            trainingVm.firstResults
        }
        // Nothing is sent, and no progress is shown, when there is no training id or no results.
        if (trainingId != null && results.isNotEmpty()) {
            nextBtnEnable(false, null)
            if (binding.fragmentConversationTrainingMessageFrame.visibility == View.VISIBLE) {
                hideMessageFrame()
            }

            var isLoop = true
            val taskId = arguments?.getString("KEY_TASK_ID")
            // The returned requestId is used to match both the response and the error to this
            // submission.
            val requestId = presenter.sendConversationTrainingResult(trainingId, results, taskId)
            // This observer removes itself once an error for this requestId arrives. Errors for
            // other requests leave it attached.
            trainingVm.requestError.observe(viewLifecycleOwner, object : Observer<ConversationTrainingError?> {
                override fun onChanged(value: ConversationTrainingError?) {
                    if (value?.requestId == requestId) {
                        trainingVm.requestError.removeObserver(this)
                    }
                }
            })

            (inProcessFragment as? ConversationConductorFragment)?.let { fragment ->
                fragment.enableReplayAll(false)
                fragment.enableMisprintFlg(false)
                fragment.enablePronouncePlayerCtrl(false)
            }
            showProgress(true)

            trainingVm.resultResponse.observe(viewLifecycleOwner) {
                if (it?.requestId == requestId) {
                    isLoop = false
                }
            }

            // Polls every 20 ms for up to 20 seconds. The resultResponse observer sets isLoop to
            // false once a response carrying this requestId arrives, so a still-true isLoop
            // afterwards means a timeout, which leads to the bug report frame.
            lifecycleScope.launch(Dispatchers.Main) {
                // Wait up to 20 seconds for the result response
                val limitTime = System.currentTimeMillis() + 20 * 1000
                while (limitTime > System.currentTimeMillis()) {
                    delay(20)
                    if (!isLoop) {
                        break
                    }
                }

                (inProcessFragment as? ConversationConductorFragment)?.let { fragment ->
                    fragment.enableReplayAll(true)
                    fragment.enableMisprintFlg(true)
                    fragment.enablePronouncePlayerCtrl(true)
                }
                showProgress(false)

                // Next is re-enabled with the phrase type stored as a tag on the button under its
                // own id, so the button's prior mode carries over into the result screen.
                if (!isLoop) {
                    val tag = binding.fragmentConversationTrainingNextBtn.getTag(binding.fragmentConversationTrainingNextBtn.id)
                    nextBtnEnable(true, tag as? ConversationVoicePhraseData.PhraseType)
                    EventBus.getDefault().post(
                        ConversationTrainingActivity.Event.ShowResult(
                            trainingVm.isSoundEffect.value ?: true,
                            trainingVm.seVolume.value ?: 0,
                            trainingVm.isVibration.value ?: true
                        )
                    )
                } else {
                    showBugReportFrame(requestId)
                }
            }
        }
    }

    private fun setBgmAndBackground(bgmUrl: String?, bgUrl: String?) {
        // Background and BGM are set only when trainingInfo has both bgm_url and bg_image_url.
        // Non-null arguments override those URLs.
        trainingVm.trainingInfo.value?.let { info ->
            info.bgm_url?.let { backgroundMusic ->
                trainingVm.trainingInfo.value?.let { response ->
                    response.bg_image_url?.let { image ->
                        setBgm(bgmUrl ?: backgroundMusic)
                        setBackground(bgUrl ?: image, binding.fragmentConversationTrainingBackground)
                    }
                }
            }
        }
    }

    /**
     * Padding is the voice frame height if it is visible. Otherwise it is the bottom frame height,
     * plus the message frame height and margin when the message frame is shown. For example, 120 +
     * 80 + 16 gives 216.
     */
    private fun setContentsAreaPadding() {
        if (inProcessFragment is ConversationConductorFragment) {
            val fragment = inProcessFragment as ConversationConductorFragment
            var padding = 0
            if (binding.fragmentConversationTrainingVoiceFrame.visibility == View.VISIBLE) {
                // The frame is measured with an UNSPECIFIED height spec, so its natural height is
                // known even before layout.
                binding.fragmentConversationTrainingVoiceFrame.measure(0, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                padding = binding.fragmentConversationTrainingVoiceFrame.measuredHeight
            } else if (binding.fragmentConversationTrainingBottomFrame.visibility == View.VISIBLE) {
                binding.fragmentConversationTrainingBottomFrame.measure(0, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                val bottomHeight = binding.fragmentConversationTrainingBottomFrame.measuredHeight
                if (binding.fragmentConversationTrainingMessageFrame.visibility == View.VISIBLE) {
                    binding.fragmentConversationTrainingMessageFrame.measure(0, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                    padding = binding.fragmentConversationTrainingMessageFrame.measuredHeight +
                        resources.getDimension(R.dimen.conversation_training_message_frame_margin).toInt()
                }
                padding += bottomHeight
            }
            fragment.setScrollPadding(padding)
        }
    }

    private fun setModerator(conversation: ConversationVoicePhraseData, folder: String, delayMs: Long, isPlayVoice: Boolean? = null, isClearBefore: Boolean) {
        inProcessFragment?.let { fragment ->
            if (fragment is ConversationConductorFragment) {
                fragment.setSpeechWords(
                    conversation,
                    trainingVm.userInfo.value?.name,
                    folder,
                    delayMs,
                    trainingVm.retryCount,
                    isPlayVoice ?: (binding.fragmentConversationTrainingContentsArea.visibility == View.VISIBLE),
                    isClearBefore
                )
            }
        }
    }

    private fun showBugReportFrame(apiRequestId: UUID) {
        context?.let { context ->
            nextBtnEnable(true, null)

            binding.fragmentConversationTrainingMessageFrame.visibility = View.VISIBLE
            binding.fragmentConversationTrainingMessageIcon.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_alert, null))
            binding.fragmentConversationTrainingMessageIcon.imageTintList = ColorStateList.valueOf(context.getColor(R.color.red))
            binding.fragmentConversationTrainingMessageTitle.text = resources.getString(R.string.bug_report_title)
            binding.fragmentConversationTrainingMessageDescription.text = resources.getString(R.string.bug_report_description)
            binding.fragmentConversationTrainingReportBtn.visibility = View.VISIBLE
            binding.fragmentConversationTrainingReportBtn.isEnabled = true
            binding.fragmentConversationTrainingReportBtn.setOnClickListener {
                var sendReportLabelId: UUID? = null
                trainingVm.requestError.value?.let { error ->
                    trainingVm.currentQuestion?.let {
                        trainingVm.requestError.value?.requestParameter?.let { params ->
                            if (error.requestId == apiRequestId) {
                                // A report is sent only when the stored error belongs to the
                                // failed submission. Otherwise sendReportLabelId stays null.
                                sendReportLabelId = presenter.sendBugReport(it.id, params, null)
                            }
                        }
                    }
                }
                showProgress(true)

                var isLoop = true
                var isRemoveShowProgressRes = false
                trainingVm.reportResponse.observe(viewLifecycleOwner) {
                    // The loop ends only for the response or error whose id matches the report
                    // just sent. The progress indicator is hidden on the first emission, whatever
                    // its id.
                    if (it?.requestId == sendReportLabelId || it?.requestError?.requestId == sendReportLabelId) {
                        isLoop = false
                    }
                    if (!isRemoveShowProgressRes) {
                        showProgress(false)
                        isRemoveShowProgressRes = true
                    }
                }

                // The report waits up to 60 seconds, three times the result timeout, polling every
                // 20 ms. Expiry shows an error toast. Success ends the practice.
                lifecycleScope.launch {
                    val limitTime = System.currentTimeMillis() + 60 * 1000
                    while (limitTime > System.currentTimeMillis()) {
                        delay(20)
                        if (!isLoop) {
                            break
                        }
                    }

                    if (!isRemoveShowProgressRes) {
                        showProgress(false)
                        isRemoveShowProgressRes = true
                    }

                    (inProcessFragment as? ConversationConductorFragment)?.let { fragment ->
                        fragment.enableReplayAll(true)
                        fragment.enableMisprintFlg(true)
                    }

                    if (isLoop) {
                        Toast.makeText(context, getString(R.string.error_message_dialog_title), Toast.LENGTH_LONG).show()
                    } else {
                        Toast.makeText(context, getString(R.string.toast_message_report_send_finish), Toast.LENGTH_SHORT).show()
                        finishPractice()
                    }
                }
            }
            // Recomputed because the message frame has just become visible and changes the bottom
            // padding.
            setContentsAreaPadding()
        }
    }
}
