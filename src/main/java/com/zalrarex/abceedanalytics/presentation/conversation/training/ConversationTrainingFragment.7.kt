package com.zalrarex.abceedanalytics.presentation.conversation.training

import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationLineResource
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationQuestionResource
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationQuestionType
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationSelectionOptionResource
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationFreeTalkStore
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationPronounceStore
import com.zalrarex.abceedanalytics.presentation.common.button.RecordingBtnExt
import com.zalrarex.abceedanalytics.presentation.conversation.moderator.ConversationConductorFragment
import com.zalrarex.abceedanalytics.presentation.conversation.moderator.ConversationVoicePhraseData
import com.zalrarex.abceedanalytics.utils.extension.showAsBottomSheet
import kotlinx.coroutines.launch

class ConversationTrainingFragment : Hilt_ConversationTrainingFragment(), ConversationTrainingFreeTalkPhraseSheet.FreeTalkPhraseSheetCallback {

    internal var inProcessFragment: Fragment? = null

    // Bottom Sheet
    private var keyPhraseSheet: ConversationTrainingFreeTalkPhraseSheet? = null

    enum class SoundEffectType {
        Correct, Incorrect, MicOn
    }

    enum class VoiceFrameItem {
        All, VoiceRecording, FreeTalk
    }

    private fun showKeyPhraseSheet(){
        // Key phrase and mission sheets share this one field, so only one of the two sheets can be
        // open at a time.
        if (keyPhraseSheet != null) return

        val keyPhrase = trainingVm.currentQuestion?.free_talk?.key_phrases
            ?.map { ConversationFreeTalkOptionItem.KeyPhraseData(phrase = it.english_text, hint = it.japanese_text) }
            ?.toCollection(ArrayList())

        if (keyPhrase == null) return

        val sheet = ConversationTrainingFreeTalkPhraseSheet.newInstance(
            sheetType = ConversationTrainingFreeTalkPhraseSheet.SheetType.KeyPhrase,
            phrases = keyPhrase
        )
        keyPhraseSheet = sheet

        keyPhraseSheet?.showAsBottomSheet(childFragmentManager, this@ConversationTrainingFragment)
    }

    private fun showMissionSheet(){
        if (keyPhraseSheet != null) return

        // Uses the missions from the latest successful utterance so cleared states are current,
        // and falls back to the question's own missions when no utterance has succeeded yet.
        val missions = trainingVm.freeTalkUtteranceResult.value
            ?.findLast { it is ConversationFreeTalkStore.UtteranceResult.Success }
            ?.let { it as? ConversationFreeTalkStore.UtteranceResult.Success }
            ?.result
            ?.missions
            ?: trainingVm.currentQuestion?.free_talk?.missions

        val options = missions?.map {
            ConversationFreeTalkOptionItem.FreeTalkMissionData(
                mission = it.text,
                isCleared = if (it.is_clear) true else null
            )
        }?.toCollection(ArrayList())

        if (options == null) return

        val sheet = ConversationTrainingFreeTalkPhraseSheet.newInstance(
            sheetType = ConversationTrainingFreeTalkPhraseSheet.SheetType.Mission,
            phrases = options
        )
        keyPhraseSheet = sheet

        keyPhraseSheet?.showAsBottomSheet(childFragmentManager, this@ConversationTrainingFragment)
    }

    internal fun showProgress(isShow: Boolean) {
        binding.fragmentConversationTrainingProgressFrame.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    private fun showRecordingArea(
        question: ConversationQuestionResource,
        phrase: ConversationLineResource?,
        isRecordingEnable: Boolean)
    {
        // Non-free-talk questions need a phrase; a phrase with a character is another speaker's
        // line, so no recording area is shown for it.
        if (question.type != ConversationQuestionType.FreeTalk && phrase == null) return
        if (phrase?.character != null) return
        if (inProcessFragment !is ConversationConductorFragment) return
        val context = context ?: return

        voiceFrameVisibility(visibility = View.VISIBLE, item = VoiceFrameItem.VoiceRecording)
        binding.fragmentConversationTrainingVoiceSendBtn.text =
            if (question.type == ConversationQuestionType.FreeTalk) context.getString(R.string.conversation_send_btn_free_talk) else context.getString(R.string.conversation_send_btn)
        // Send stays disabled until a take yields a non-empty translation in
        // showCompositionRecognition.
        binding.fragmentConversationTrainingVoiceSendBtn.isEnabled = false
        binding.fragmentConversationTrainingVoiceRecordingMeter.visibility = View.GONE
        binding.fragmentConversationTrainingVoiceRecordingHelpArea.visibility = View.VISIBLE
        binding.fragmentConversationTrainingVoiceRecordingWarningIcon.visibility = View.GONE
        binding.fragmentConversationTrainingVoiceRecordingHelpArea.background = AppCompatResources.getDrawable(context, R.drawable.bg_conversation_voice_comment_left)

        binding.fragmentConversationTrainingVoiceRecordingHelp.text = context.getText(
            when(question.type){
                ConversationQuestionType.FreeTalk -> R.string.conversation_message_free_talk
                else -> {
                    if (question.composition_missions.isEmpty()) R.string.conversation_message_composition
                    else R.string.conversation_message_composition_with_targets
                } }
        )

        // The help bubble is tied to both parent edges here, which centres it;
        // showCompositionRecognition later right-aligns it.
        val const = binding.fragmentConversationTrainingVoiceFrame
        val constraint = ConstraintSet()
        constraint.clone(const)
        constraint.connect(binding.fragmentConversationTrainingVoiceRecordingHelpArea.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        constraint.connect(binding.fragmentConversationTrainingVoiceRecordingHelpArea.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        constraint.applyTo(const)

        binding.fragmentConversationTrainingVoiceRecordingBtn.isEnabled = isRecordingEnable
        binding.fragmentConversationTrainingVoiceRecordingBtn.setOnClickListener {
            // When the button reports Recording status, this branch starts a take; any other
            // status stops the current one.
            if (binding.fragmentConversationTrainingVoiceRecordingBtn.status == RecordingBtnExt.RecordingBtnStatus.Recording) {
                // Start Recording
                playEffect(SoundEffectType.MicOn)

                binding.fragmentConversationTrainingVoiceRecordingHelpArea.visibility = View.GONE
                binding.fragmentConversationTrainingVoiceRecordingMeter.visibility = View.VISIBLE
                binding.fragmentConversationTrainingVoiceRecordingMeter.isEnabled = true

                // These stay disabled for the whole take and are only re-enabled when recognition
                // returns a non-empty translation.
                binding.fragmentConversationTrainingVoiceSendBtn.isEnabled = false
                binding.fragmentConversationTrainingMissionBtn.isEnabled = false
                binding.fragmentConversationTrainingKeyPhraseBtn.isEnabled = false
                val moderatorFragment = (inProcessFragment as? ConversationConductorFragment)

                // Free talk clears the earlier exchange; other question types only stop the
                // conductor's current speech.
                moderatorFragment?.apply{
                    // フリートークの場合は、それまで会話していた内容をクリアする
                    if (question.type == ConversationQuestionType.FreeTalk){
                        hideResult()
                    } else {
                        stopTalking()
                    }
                }

                binding.fragmentConversationTrainingVoiceRecordingMeter.startRecordingTimer()

                // Runs in the fragment's lifecycleScope, so the routine is cancelled if the
                // fragment's lifecycle is destroyed.
                lifecycleScope.launch {
                    showRecordingAreaRecordingRoutine(
                        question = question,
                        fragment = this@ConversationTrainingFragment,
                        phrase = phrase)
                }

                (inProcessFragment as? ConversationConductorFragment)?.apply {
                    enableReplayAll(false)
                    enablePronouncePlayerCtrl(false)
                    enableMisprintFlg(false)
                }
            } else {

                binding.fragmentConversationTrainingVoiceRecordingHelpArea.visibility = View.GONE
                presenter.stopPronounceRecording(question.type)
                binding.fragmentConversationTrainingVoiceRecordingMeter.stopRecordingTime()
                binding.fragmentConversationTrainingVoiceRecordingMeter.visibility = View.GONE
                // The record button and progress stay locked until showCompositionRecognition or
                // an error callback handles the result.
                binding.fragmentConversationTrainingVoiceRecordingBtn.isEnabled = false
                showProgress(true)
            }
        }

        // Runs after the voice frame has changed, so the contents padding fits the new layout.
        setContentsAreaPadding()
    }

    private fun showCompositionRecognition(
        recording: ConversationPronounceStore.RecordingResult,
        translate: String
    ){
        val context = context ?: return
        val question = trainingVm.currentQuestion ?: return

        // Recognition results only apply to Composition and FreeTalk questions; other types leave
        // the UI unchanged.
        if (question.type != ConversationQuestionType.Composition
            && question.type != ConversationQuestionType.FreeTalk)
            return


        binding.fragmentConversationTrainingVoiceRecordingMeter.setMeterValue(0)
        binding.fragmentConversationTrainingVoiceRecordingMeter.visibility = View.GONE
        binding.fragmentConversationTrainingVoiceRecordingBtn.status = RecordingBtnExt.RecordingBtnStatus.Stop
        binding.fragmentConversationTrainingVoiceRecordingMeter.stopRecordingTime()

        // An empty translation counts as no usable speech and goes through the time-out path.
        if (translate.isNotEmpty()) {
            (inProcessFragment as? ConversationConductorFragment)?.apply {
                // These returns leave showCompositionRecognition entirely, so with no file path or
                // question the buttons below are not re-enabled.
                val file = trainingVm.recordingResult.value?.filePath ?: return
                val currentQuestion = trainingVm.currentQuestion ?: return
                showCompositionTranslate(question = currentQuestion, translate = translate, filePath = file)
            }

            binding.fragmentConversationTrainingVoiceSendBtn.isEnabled = true
            binding.fragmentConversationTrainingMissionBtn.isEnabled = true
            binding.fragmentConversationTrainingKeyPhraseBtn.isEnabled = true
            binding.fragmentConversationTrainingVoiceRecordingBtn.isEnabled = true

            // The listener is replaced on every successful take, so Send always submits the latest
            // translation.
            binding.fragmentConversationTrainingVoiceSendBtn.setOnClickListener {
                if (question.type == ConversationQuestionType.FreeTalk){
                    freeTalkRegisterUtterance(
                        translate = translate,
                        errorCallback = {
                            showProgress(false)
                        })
                } else {
                    compositionGradingRequest(
                        errorCallback = {
                            showProgress(false)
                        })
                }
            }

            binding.fragmentConversationTrainingVoiceRecordingHelpArea.background = AppCompatResources.getDrawable(context, R.drawable.bg_conversation_voice_comment_right)
            binding.fragmentConversationTrainingVoiceRecordingWarningIcon.visibility = View.GONE
            binding.fragmentConversationTrainingVoiceRecordingHelp.text = context.getText(
                if (question.type == ConversationQuestionType.FreeTalk) R.string.conversation_timer_complete_sub_free_talk
                else R.string.conversation_timer_complete_sub
            )

            val const = binding.fragmentConversationTrainingVoiceFrame
            val constraint = ConstraintSet()
            constraint.clone(const)
            // Clearing the start edge right-aligns the bubble, matching the right-side background
            // set above.
            constraint.clear(binding.fragmentConversationTrainingVoiceRecordingHelpArea.id, ConstraintSet.START)
            constraint.connect(binding.fragmentConversationTrainingVoiceRecordingHelpArea.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            constraint.applyTo(const)

            binding.fragmentConversationTrainingVoiceRecordingHelpArea.visibility = View.VISIBLE

            (inProcessFragment as? ConversationConductorFragment)?.apply{
                setUserVoicePath(recording.filePath)
                enablePronouncePlayerCtrl(true)
                enableMisprintFlg(true)
                enableReplayAll(true)
            }

            setContentsAreaPadding()

        } else {
            recordingTimeOut()
        }
    }

    private fun showSelectionSheet(questionId: Int, options: List<ConversationSelectionOptionResource>) {
        // answerNumber is the zero-based position in options, e.g. the third option gets 2.
        binding.fragmentConversationTrainingSelectionSheet.setData(
            questionId,
            options.mapIndexed { index, option ->
                ConversationTrainingSelectionSheet.Answer(
                    answerNumber = index,
                    phrase = option.japanese_text,
                    isCorrect = option.is_correct
                )
            }
        )

        // Any running animation is cancelled first, so an already visible sheet only gets new data
        // and does not slide in again.
        binding.fragmentConversationTrainingSelectionSheet.clearAnimation()
        if (binding.fragmentConversationTrainingSelectionSheet.visibility == View.VISIBLE) return

        val animationDuration = 200L
        // Slides from one sheet height below its place up to 0 over 200 ms.
        val animation = TranslateAnimation(
            Animation.ABSOLUTE, 0.0f,
            Animation.ABSOLUTE, 0.0f,
            Animation.ABSOLUTE, binding.fragmentConversationTrainingSelectionSheet.height.toFloat(),
            Animation.ABSOLUTE, 0.0f)
        animation.duration = animationDuration
        // Keeps the sheet at its final position after the animation ends.
        animation.fillAfter = true
        binding.fragmentConversationTrainingSelectionSheet.startAnimation(animation)

        binding.fragmentConversationTrainingSelectionSheet.visibility = View.VISIBLE

    }

    private fun showSortingSheet(questionId: Int, options: List<ConversationLineResource>) {
        // The sorting flow answers through the Send button, so Next is hidden while the sheet is
        // shown.
        binding.fragmentConversationTrainingNextBtn.hide(200)

        binding.fragmentConversationTrainingSortingSheet.setClipParents(true)
        binding.fragmentConversationTrainingSortingSheet.setData(
            questionId,
            options.mapIndexed { index, option ->
                ConversationTrainingSortingSheet.Answer(
                    answerNumber = index,
                    line = option
                )
            }
        )
        // The sheet is unlocked on every call, so a reused sheet accepts answers for the new
        // question.
        binding.fragmentConversationTrainingSortingSheet.unLock()

        binding.fragmentConversationTrainingSortingSheet.clearAnimation()
        // If the sheet is already visible, only its data and lock state are refreshed, and the
        // send button and overlay are not set up again.
        if (binding.fragmentConversationTrainingSortingSheet.visibility == View.VISIBLE) return
        binding.fragmentConversationTrainingSortingSheet.showSheet(200)
        binding.fragmentConversationTrainingSendBtn.show(200)

        (inProcessFragment as? ConversationConductorFragment)?.setAnimationOverlay(
            binding.fragmentConversationTrainingSortingSheet.animationOverlay)
    }

    private fun showRetryMessage() {
        // Without a download folder nothing changes, and the hint and result stay as they are.
        val folder = trainingVm.downloadFolder.value ?: return

        (inProcessFragment as? ConversationConductorFragment)?.apply {
            enableHint(false)
            hideResult()
        }

        // If there is no retry message, the hint and result are already hidden, but no moderator
        // line is played.
        val retries = trainingVm.retryMessage?.map { Pair(ConversationVoicePhraseData.PhraseType.Retry, it) } ?: return

        // Retry lines play after an 800 ms delay, with the result panel kept hidden.
        setModerator(
            data = ConversationVoicePhraseData(null, null, retries, null),
            folder = folder,
            delay = 800L,
            showResultPanel = false)
    }


}
