package com.zalrarex.abceedanalytics.presentation.onbordingv2.conversation

import android.content.res.ColorStateList
import android.view.View
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationLineResource
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationQuestionResource
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationQuestionType
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationFreeTalkStore
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationPronounceStore
import com.zalrarex.abceedanalytics.presentation.common.button.RecordingBtnExt
import com.zalrarex.abceedanalytics.presentation.conversation.moderator.ConversationConductorFragment
import com.zalrarex.abceedanalytics.presentation.conversation.moderator.ConversationVoicePhraseData
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationFreeTalkOptionItem
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingFragment
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingFreeTalkPhraseSheet
import com.zalrarex.abceedanalytics.utils.extension.showAsBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Level-test screen that hosts the conversation conductor in inProcessFragment and drives the
 * recording, send, report and free-talk sheet controls around it.
 */
@AndroidEntryPoint(Fragment::class)
class ConversationLevelTestFragment : Hilt_ConversationLevelTestFragment(),
    ConversationTrainingFreeTalkPhraseSheet.FreeTalkPhraseSheetCallback {

    /**
     * Most controls act only when this is a ConversationConductorFragment, and skip silently
     * otherwise.
     */
    var inProcessFragment: Fragment? = null

    private var keyPhraseSheet: ConversationTrainingFreeTalkPhraseSheet? = null

    /**
     * Tells the conductor how much of its content is covered by the bottom UI, so its scroll
     * padding matches. The voice frame wins over the bottom frame. The message frame and its top
     * margin are only added under the bottom frame, e.g. bottom 120 + message 80 + margin 16 = 216
     * px. Nothing happens unless inProcessFragment is a ConversationConductorFragment.
     */
    private fun setContentsAreaPadding() {
        (inProcessFragment as? ConversationConductorFragment)?.let { moderatorFragment ->
            val padding = if (binding.fragmentConversationTrainingVoiceFrame.isVisible) {
                // A width spec of 0 is UNSPECIFIED with size 0, so both axes are unconstrained and
                // measuredHeight is the natural height even before a layout pass.
                binding.fragmentConversationTrainingVoiceFrame.measure(
                    0,
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                binding.fragmentConversationTrainingVoiceFrame.measuredHeight
            } else if (binding.fragmentConversationTrainingBottomFrame.isVisible) {
                var height = 0
                binding.fragmentConversationTrainingBottomFrame.apply {
                    measure(0, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                    height += measuredHeight
                }
                if (binding.fragmentConversationTrainingMessageFrame.isVisible) {
                    binding.fragmentConversationTrainingMessageFrame.apply {
                        measure(0, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                        height += measuredHeight
                        height += resources.getDimension(R.dimen.conversation_training_scroll_view_top_margin)
                            .toInt()
                    }
                }
                height
            } else { 0 }
            moderatorFragment.setScrollPadding(padding)
        }
    }

    /**
     * When isPlayVoice is null, voice plays only while the contents area is visible.
     */
    private fun setModerator(
        conversation: ConversationVoicePhraseData,
        folder: String,
        delayMs: Long,
        isPlayVoice: Boolean? = null,
        isClearBefore: Boolean
    ) {
        (inProcessFragment as? ConversationConductorFragment)?.setSpeechWords(
            conversation,
            levelTestVm.conversationUserInfo.value?.name,
            folder,
            delayMs,
            0,
            isPlayVoice ?: (binding.fragmentConversationTrainingContentsArea.isVisible),
            isClearBefore
        )
    }

    private fun showBugReportFrame(requestId: UUID) {
        context?.let { context ->
            nextBtnEnable(true, null)
            binding.fragmentConversationTrainingMessageFrame.visibility = View.VISIBLE
            binding.fragmentConversationTrainingMessageIcon.setImageDrawable(
                ResourcesCompat.getDrawable(resources, R.drawable.ic_ab_error, null)
            )
            binding.fragmentConversationTrainingMessageIcon.imageTintList =
                ColorStateList.valueOf(context.getColor(R.color.gray7))
            binding.fragmentConversationTrainingMessageTitle.text = resources.getString(R.string.conversation_training_report_title)
            binding.fragmentConversationTrainingMessageDescription.text = resources.getString(R.string.conversation_training_report_description)
            binding.fragmentConversationTrainingReportBtn.visibility = View.VISIBLE
            binding.fragmentConversationTrainingReportBtn.isEnabled = true
            // The report button's listener is replaced each time this frame is shown, so it always
            // refers to the latest requestId.
            binding.fragmentConversationTrainingReportBtn.setOnClickListener {
                // A report is only sent when the shown error belongs to this request
                val reportId = levelTestVm.requestError.value?.let { requestError ->
                    levelTestVm.currentQuestion?.let { question ->
                        levelTestVm.requestError.value?.requestParameter?.let { requestParameter ->
                            if (requestError.requestId == requestId) {
                                presenter.sendBugReport(question.id, requestParameter, null)
                            } else {
                                null
                            }
                        }
                    }
                }
                showProgress(true)
                // The observer below sets these flags and the coroutine polls them every 100 ms.
                // Only a response whose first equals reportId ends the wait, so replies to other
                // reports are ignored.
                var isWaiting = true
                var isReported = false
                levelTestVm.reportResponse.observe(viewLifecycleOwner) { response ->
                    if (response?.first == reportId) {
                        isWaiting = false
                        isReported = response.second
                    }
                }
                lifecycleScope.launch {
                    while (isWaiting) {
                        delay(100)
                    }
                    showProgress(false)
                    // On success the button stays disabled so the same report cannot be sent again
                    // from it. On failure it stays enabled so the user can retry.
                    if (isReported) {
                        binding.fragmentConversationTrainingReportBtn.isEnabled = false
                    } else {
                        Toast.makeText(context, R.string.common_error, Toast.LENGTH_SHORT).show()
                    }
                }
            }
            // The message frame just became visible, so the conductor's padding must grow to keep
            // content above it.
            setContentsAreaPadding()
        }
    }

    private fun showCompositionRecognition(recording: ConversationPronounceStore.RecordingResult, translate: String) {
        context?.let { context ->
            levelTestVm.currentQuestion?.let { currentQuestion ->
                currentQuestion.type?.let { type ->
                    if (type == ConversationQuestionType.Composition || type == ConversationQuestionType.FreeTalk) {
                        // Resets the meter and timer so the next recording starts from zero.
                        binding.fragmentConversationTrainingVoiceRecordingMeter.setMeterValue(0)
                        binding.fragmentConversationTrainingVoiceRecordingMeter.visibility = View.GONE
                        binding.fragmentConversationTrainingVoiceRecordingBtn.setStatus(
                            RecordingBtnExt.RecordingBtnStatus.Stop
                        )
                        binding.fragmentConversationTrainingVoiceRecordingMeter.stopRecordingTime()
                        // An empty translation is handled the same as a timed-out recording.
                        if (translate.isNotEmpty()) {
                            if (inProcessFragment is ConversationConductorFragment) {
                                // This return leaves the whole function, not just the lambda. If
                                // there is no recorded file path or no current question, the
                                // buttons below are never re-enabled. The path comes from the view
                                // model, not from the recording argument.
                                val path = levelTestVm.recordingResult.value?.filePath ?: return
                                val question = levelTestVm.currentQuestion ?: return
                                (inProcessFragment as ConversationConductorFragment).showCompositionTranslate(
                                    question,
                                    translate,
                                    path
                                )
                            }
                            binding.fragmentConversationTrainingVoiceSendBtn.isEnabled = true
                            binding.fragmentConversationTrainingMissionBtn.isEnabled = true
                            binding.fragmentConversationTrainingKeyPhraseBtn.isEnabled = true
                            binding.fragmentConversationTrainingVoiceRecordingBtn.isEnabled = true
                            // The listener is replaced on each recognition. FreeTalk registers the
                            // utterance and other types request grading. Either lambda shows the
                            // generic error toast.
                            binding.fragmentConversationTrainingVoiceSendBtn.setOnClickListener {
                                if (type == ConversationQuestionType.FreeTalk) {
                                    freeTalkRegisterUtterance(translate) {
                                        Toast.makeText(context, R.string.common_error, Toast.LENGTH_SHORT).show()
                                    }
                                } else {
                                    compositionGradingRequest {
                                        Toast.makeText(context, R.string.common_error, Toast.LENGTH_SHORT).show()
                                    }
                                }
                            }
                            binding.fragmentConversationTrainingVoiceRecordingHelpArea.background = AppCompatResources.getDrawable(context, R.drawable.ab_shape_fill_white1_round8_cursor_auto)
                            binding.fragmentConversationTrainingVoiceRecordingWarningIcon.visibility = View.GONE
                            binding.fragmentConversationTrainingVoiceRecordingHelp.text =
                                context.getText(
                                    if (type == ConversationQuestionType.FreeTalk) R.string.conversation_training_recording_free_talk_help
                                    else R.string.conversation_training_recording_composition_help
                                )
                            // Cloning copies the frame's current constraints. Dropping START and
                            // keeping END pins the help area to the end edge. showRecordingArea
                            // later reconnects START to undo this.
                            binding.fragmentConversationTrainingVoiceFrame.let { parentView ->
                                ConstraintSet().run {
                                    clone(parentView)
                                    clear(binding.fragmentConversationTrainingVoiceRecordingHelpArea.id, ConstraintSet.START)
                                    connect(
                                        binding.fragmentConversationTrainingVoiceRecordingHelpArea.id,
                                        ConstraintSet.END,
                                        ConstraintSet.PARENT_ID,
                                        ConstraintSet.END,
                                    )
                                    applyTo(parentView)
                                }
                            }
                            binding.fragmentConversationTrainingVoiceRecordingHelpArea.isVisible = true
                            (inProcessFragment as? ConversationConductorFragment)?.let { moderatorFragment ->
                                moderatorFragment.setUserVoicePath(recording.filePath)
                                moderatorFragment.enablePronouncePlayerCtrl(true)
                                moderatorFragment.enableMisprintFlg(true)
                                moderatorFragment.enableReplayAll(true)
                            }
                            // Recomputed because the help text and layout of the voice frame just
                            // changed its height.
                            setContentsAreaPadding()
                        } else {
                            recordingTimeOut()
                        }
                    }
                }
            }
        }
    }

    /**
     * keyPhraseSheet is shared with the mission sheet, so while it is set neither sheet is created
     * again. No sheet opens when the question has no free_talk or key_phrases. An empty list still
     * opens an empty sheet.
     */
    private fun showKeyPhraseSheet() {
        if (keyPhraseSheet == null) {
            levelTestVm.currentQuestion?.free_talk?.key_phrases?.let { phrases ->
                ArrayList<ConversationFreeTalkOptionItem>(mutableListOf<ConversationFreeTalkOptionItem>().apply {
                    phrases.forEach {
                        add(ConversationFreeTalkOptionItem.KeyPhraseData(it.english_text, it.japanese_text))
                    }
                })
            }?.let {
                keyPhraseSheet = ConversationTrainingFreeTalkPhraseSheet.newInstance(
                    ConversationTrainingFreeTalkPhraseSheet.SheetType.KeyPhrase,
                    it
                )
                keyPhraseSheet?.showAsBottomSheet(childFragmentManager, this@ConversationLevelTestFragment)
            }
        }
    }

    private fun showMissionSheet() {
        if (keyPhraseSheet == null) {
            // Missions come from the latest successful utterance result. Only when no success
            // exists do they fall back to the question's initial missions.
            levelTestVm.freeTalkUtteranceResult.value?.lastOrNull {
                it is ConversationFreeTalkStore.UtteranceResult.Success
            }.let {
                (it as? ConversationFreeTalkStore.UtteranceResult.Success)?.result?.missions
            } ?: let {
                levelTestVm.currentQuestion?.free_talk?.missions
            }?.let {
                ArrayList<ConversationFreeTalkOptionItem>(mutableListOf<ConversationFreeTalkOptionItem>().apply {
                    it.forEach { phrase ->
                        add(ConversationFreeTalkOptionItem.FreeTalkMissionData(phrase.text, phrase.is_clear.takeIf { f -> f }))
                    }
                })
            }?.let {
                keyPhraseSheet = ConversationTrainingFreeTalkPhraseSheet.newInstance(
                    ConversationTrainingFreeTalkPhraseSheet.SheetType.Mission,
                    it
                )
                keyPhraseSheet?.showAsBottomSheet(childFragmentManager, this@ConversationLevelTestFragment)
            }
        }
    }

    private fun showProgress(isShow: Boolean) {
        binding.fragmentConversationTrainingProgressFrame.isVisible = isShow
    }

    /**
     * Runs for FreeTalk or when a line exists, and only if that line has no character. A null
     * currentLine passes the second check. Nothing is shown unless the conductor fragment is in
     * place and a context exists.
     */
    private fun showRecordingArea(
        currentQuestion: ConversationQuestionResource, currentLine: ConversationLineResource?, isEnable: Boolean
    ) {
        if (currentQuestion.type == ConversationQuestionType.FreeTalk || currentLine != null) {
            if (currentLine?.character == null) {
                if ((inProcessFragment is ConversationConductorFragment)) {
                    context?.let { context ->
                        voiceFrameVisibility(View.VISIBLE, ConversationTrainingFragment.VoiceFrameItem.VoiceRecording)
                        binding.fragmentConversationTrainingVoiceSendBtn.text =
                            if (currentQuestion.type != ConversationQuestionType.FreeTalk)
                                getString(R.string.common_action_send)
                            else
                                getString(R.string.common_action_generate)
                        // Send stays disabled until showCompositionRecognition receives a
                        // non-empty translation and enables it.
                        binding.fragmentConversationTrainingVoiceSendBtn.isEnabled = false
                        binding.fragmentConversationTrainingVoiceRecordingMeter.visibility = View.GONE
                        binding.fragmentConversationTrainingVoiceRecordingHelpArea.visibility = View.VISIBLE
                        binding.fragmentConversationTrainingVoiceRecordingWarningIcon.visibility = View.GONE
                        binding.fragmentConversationTrainingVoiceRecordingHelpArea.background = AppCompatResources.getDrawable(context, R.drawable.ab_shape_fill_white1_round8_cursor_normal)
                        binding.fragmentConversationTrainingVoiceRecordingHelp.text = context.getText(
                            when (currentQuestion.type) {
                                ConversationQuestionType.FreeTalk -> R.string.conversation_training_recording_free_talk
                                else -> {
                                    // An empty composition_missions list selects the "missing"
                                    // help text instead of the normal composition text.
                                    if (currentQuestion.composition_missions.isEmpty())
                                        R.string.conversation_training_recording_composition_missing
                                    else
                                        R.string.conversation_training_recording_composition
                                }
                            }
                        )
                        // Connecting both sides restores the help area between the parent edges
                        // after showCompositionRecognition cleared its START constraint.
                        binding.fragmentConversationTrainingVoiceFrame.let { parentView ->
                            ConstraintSet().run {
                                clone(parentView)
                                connect(
                                    binding.fragmentConversationTrainingVoiceRecordingHelpArea.id,
                                    ConstraintSet.START,
                                    ConstraintSet.PARENT_ID,
                                    ConstraintSet.START
                                )
                                connect(
                                    binding.fragmentConversationTrainingVoiceRecordingHelpArea.id,
                                    ConstraintSet.END,
                                    ConstraintSet.PARENT_ID,
                                    ConstraintSet.END
                                )
                                applyTo(parentView)
                            }
                        }
                        binding.fragmentConversationTrainingVoiceRecordingBtn.isEnabled = isEnable
                        // Initial starts recording and Recording stops it through
                        // recordingTimeOut. Any other status, such as Stop after recognition,
                        // ignores the tap.
                        binding.fragmentConversationTrainingVoiceRecordingBtn.setOnClickListener {
                            when (binding.fragmentConversationTrainingVoiceRecordingBtn.status) {
                                RecordingBtnExt.RecordingBtnStatus.Initial -> {
                                    // Next is disabled while recording is running.
                                    nextBtnEnable(false, null)
                                    // For FreeTalk currentLine may be null here.
                                    presenter.requestRecord(currentLine)
                                    binding.fragmentConversationTrainingVoiceRecordingBtn.setStatus(RecordingBtnExt.RecordingBtnStatus.Recording)
                                    binding.fragmentConversationTrainingVoiceRecordingWarningIcon.visibility = View.VISIBLE
                                    binding.fragmentConversationTrainingVoiceRecordingMeter.apply {
                                        visibility = View.VISIBLE
                                        enableRecordingTime(
                                            isFreeTalk = currentQuestion.type == ConversationQuestionType.FreeTalk
                                        )
                                        startRecordingTime()
                                    }
                                    // The meter just became visible, so the voice frame height
                                    // changed and the padding must be measured again.
                                    setContentsAreaPadding()
                                }
                                RecordingBtnExt.RecordingBtnStatus.Recording -> {
                                    recordingTimeOut()
                                }
                                else -> {}
                            }
                        }
                        setContentsAreaPadding()
                    }
                }
            }
        }
    }
}
