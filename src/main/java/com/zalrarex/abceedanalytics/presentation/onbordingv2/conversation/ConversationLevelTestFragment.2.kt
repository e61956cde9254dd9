package com.zalrarex.abceedanalytics.presentation.onbordingv2.conversation

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationLineResource
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationQuestionResource
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationQuestionType
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.EvaluateResult
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationFreeTalkStore
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationPronounceStore
import com.zalrarex.abceedanalytics.presentation.conversation.common.ConversationSummaryFragment
import com.zalrarex.abceedanalytics.presentation.conversation.moderator.ConversationConductorFragment
import com.zalrarex.abceedanalytics.presentation.conversation.moderator.ConversationVoicePhraseData
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationFreeTalkOptionItem
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingFragment.VoiceFrameItem
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingFreeTalkPhraseSheet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ConversationLevelTestFragment : Hilt_ConversationLevelTestFragment(), ConversationTrainingFreeTalkPhraseSheet.FreeTalkPhraseSheetCallback {

    private var inProcessFragment: Fragment? = null

    // region soundEffect
    enum class SoundEffectType {
        Correct,
        Incorrect,
        MicOn
    }

    // endregion

    // region doTraining
    private fun doSelection(question: ConversationQuestionResource, isBeforeSituation: Boolean) {
        // Without a download folder nothing is set up.
        val downloadFolder = levelTestVm.downloadFolder.value ?: return
        setBgmAndBackground(question.bgm_url, question.bg_image_url)
        (inProcessFragment as? ConversationConductorFragment)?.setHint(getString(R.string.training_select_hint))

        // Question lines come first, then after_lines, each tagged with its phrase type in that
        // order.
        val data = mutableListOf<Pair<ConversationVoicePhraseData.PhraseType, ConversationLineResource>>().also { lines ->
            question.lines.forEach {
                lines.add(ConversationVoicePhraseData.PhraseType.Question to it)
            }

            if (question.after_lines.isNotEmpty())  {
                question.after_lines.forEach {
                    lines.add(ConversationVoicePhraseData.PhraseType.AfterQuestion to it)
                }
            }
        }
        setModerator(
            conversation = ConversationVoicePhraseData(
                questionId = question.id,
                questionType = question.type,
                phraseDataList = data,
                missions = null,
            ), downloadFolder, 0L,
            isClearBefore = isBeforeSituation
        )
    }

    /**
     * A null isCorrect counts as wrong for the sound effect and the shown result, with no haptic,
     * but it is stored as null.
     */
    private fun doSelectionScoring(questionId: Int, isCorrect: Boolean?) {
        binding.fragmentConversationTrainingSelectionSheet.lock()
        (inProcessFragment as? ConversationConductorFragment)?.also { pref ->
            pref.stopTalking()
        }
        playEffect(
            if (isCorrect == true) SoundEffectType.Correct else SoundEffectType.Incorrect
        )
        if (isCorrect == true) doCorrectFeedback()

        levelTestVm.setAnswerSelection(questionId, isCorrect)

        (inProcessFragment as? ConversationConductorFragment)?.also { pref ->
            pref.showSelectingResult(isCorrect ?: false)
        }

        // Move on to the next phrase (or the next training) after the result has been shown
        lifecycleScope.launch(Dispatchers.Main) {
            // The result stays on screen for 800 ms before advancing. When nextPhrase() returns
            // false, no phrases are left and the next training starts.
            delay(800)
            inProcessFragment.let {
                with (it as ConversationConductorFragment) {
                    if (it.nextPhrase().not()) {
                        doTraining()
                    }
                }
            }
        }
    }

    private fun doFreeTalkSituation(question: ConversationQuestionResource) {
        setBgmAndBackground(question.bgm_url, question.bg_image_url)
        binding.fragmentConversationTrainingNextBtn.show(200L)

        binding.fragmentConversationTrainingBottomFrame.let { frame ->
            frame.measure(0, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            frame.measuredHeight
        }.let { height ->
            childFragmentManager.beginTransaction().also { tran ->
                tran.replace(binding.fragmentConversationTrainingContentsArea.id,
                    ConversationSummaryFragment.newInstance(question.type, question.free_talk?.title, question.free_talk?.scene, height, false).also { summary ->
                        summary.setMissionList(
                            question.free_talk?.missions?.map {
                                // map yields an ArrayList, so the cast holds. A missing free_talk
                                // or missions list passes null instead.
                                ConversationFreeTalkOptionItem.FreeTalkMissionData(it.text, null)
                            } as ArrayList<ConversationFreeTalkOptionItem.FreeTalkMissionData>?
                        )
                        // While the summary is in place, every ConversationConductorFragment cast
                        // in this class resolves to null, so those calls are skipped.
                        inProcessFragment = summary
                    }
                ).commit()
            }
        }

        nextBtnEnable(true, ConversationVoicePhraseData.PhraseType.Situation)
    }

    fun doFreeTalk(question: ConversationQuestionResource, lineList: List<ConversationLineResource>, isBeforeSituation: Boolean) {
        // Without a download folder nothing is set up.
        val downloadFolder = levelTestVm.downloadFolder.value ?: return
        setBgmAndBackground(question.bgm_url, question.bg_image_url)

        (inProcessFragment as? ConversationConductorFragment)?.also {
            it.enableHint(false)
            it.hideResult()
            it.enablePronouncePlayerCtrl(false)
        }

        binding.fragmentConversationTrainingTitle.updateProgress(levelTestVm.getCurrentTrainingPosition())

        updateMissionCounter(question = question)

        binding.fragmentConversationTrainingNextBtn.hide(0L)
        voiceFrameVisibility(View.GONE, VoiceFrameItem.VoiceRecording)
        voiceFrameVisibility(View.VISIBLE, VoiceFrameItem.FreeTalk)

        setModerator(
            ConversationVoicePhraseData(
                questionId = question.id,
                questionType = question.type,
                phraseDataList = lineList.map { ConversationVoicePhraseData.PhraseType.Question to it },
                missions = when (question.type) {
                    // Missions are attached only for FreeTalk questions.
                    ConversationQuestionType.FreeTalk -> question.free_talk?.missions
                    else -> null
                }
            ), downloadFolder, 0L, null, isBeforeSituation
        )

        // Free talk is already over but after_lines remain. Recording is hidden and the next
        // button lets the user move on to them.
        if (levelTestVm.checkFinishFreeTalk() && question.after_lines.isNotEmpty()) {
            voiceFrameVisibility(View.GONE, VoiceFrameItem.All)
            nextBtnEnable(true, ConversationVoicePhraseData.PhraseType.Question)
            binding.fragmentConversationTrainingNextBtn.show(200L)
        }
    }
    // endregion

    // region show feedback
    private fun doNextEndSpeaking(phraseId: Int, nextPhraseId: Int?) {
        levelTestVm.getPhrase(phraseId)?.also { question ->
            question.lines.find { nextPhraseId != null && it.id == nextPhraseId }?.also { phrase ->
                if (phrase.character == null) {
                    if (((inProcessFragment as? ConversationConductorFragment)?.nextPhraseInDisplayOnly()) == true) {
                        showRecordingArea(question = question, phrase = phrase, isRecordingEnable = true)
                    }
                }
            }
        }
    }

    private fun doNextFreeTalkEndSpeaking() {
        // Only the latest successful utterance decides whether free talk is finished. Failed
        // utterances are ignored, and having no success means not finished.
        val result = (levelTestVm.freeTalkUtteranceResult.value?.lastOrNull { it is ConversationFreeTalkStore.UtteranceResult.Success } as? ConversationFreeTalkStore.UtteranceResult.Success)?.result?.is_finished ?: false
        val question = levelTestVm.currentQuestion
        if (result) {
            // With after_lines still to play, the result check and next button are left out here,
            // and only the voice frames are hidden.
            if (question?.after_lines?.isEmpty() == true) {
                checkResult()
                binding.fragmentConversationTrainingNextBtn.show(200L)
            }
            setContentsAreaPadding()
            voiceFrameVisibility(View.GONE, VoiceFrameItem.All)
        } else question?.also {
            showRecordingArea(question = it, phrase = null, isRecordingEnable = true)
        }
    }

    private fun doCorrectFeedback() {
        // Haptic feedback fires only when the view allows it.
        if (binding.fragmentConversationTrainingBackground.isHapticFeedbackEnabled) {
            binding.fragmentConversationTrainingBackground.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
        }
    }

    private fun doCompositionResult(results: List<ConversationPronounceStore.CompositionResult>) {
        levelTestVm.currentQuestion?.also { question ->
            results.find { it.questionId == question.id }?.also { phrase ->
                val result = phrase.result.evaluate_result.value >= EvaluateResult.GoodJob.value

                (inProcessFragment as? ConversationConductorFragment)?.also { pref ->
                    pref.stopTalking()
                }

                playEffect(if (result) SoundEffectType.Correct else SoundEffectType.Incorrect)
                if (result) doCorrectFeedback()

                levelTestVm.setAnswerComposition(phrase.questionId)

                (inProcessFragment as? ConversationConductorFragment)?.also { pref ->
                    pref.showCompositionResult(phrase.result, question, result, levelTestVm.recordingResult.value?.filePath ?: return)
                }
                checkResult()
                binding.fragmentConversationTrainingNextBtn.show(200L)
                nextBtnEnable(true, null)
                setContentsAreaPadding()
                voiceFrameVisibility(View.GONE, VoiceFrameItem.VoiceRecording)
            }
        }
    }

    private fun doPronounceResult(results: List<ConversationPronounceStore.PronounceResult>) {
        // The inner block returns the recording result unchanged, so the rest runs only when a
        // recording result exists.
        levelTestVm.recordingResult.value?.also {
           it.phraseId
        }?.also {
            levelTestVm.currentQuestion?.also { question ->
                results.find { it.questionId == question.id }?.also { phrase ->
                    val result = phrase.result.evaluate_result.value >= EvaluateResult.GoodJob.value

                    (inProcessFragment as? ConversationConductorFragment)?.also { pref ->
                        pref.stopTalking()
                    }

                    playEffect(if (result) SoundEffectType.Correct else SoundEffectType.Incorrect)
                    if (result) doCorrectFeedback()

                    levelTestVm.setAnswerSpeaking(phrase.questionId)

                    (inProcessFragment as? ConversationConductorFragment)?.also { pref ->
                        pref.showPronounceResult(phrase.result, question, result, levelTestVm.recordingResult.value?.filePath ?: return)
                    }

                    checkResult()
                    binding.fragmentConversationTrainingNextBtn.show(200L)
                    nextBtnEnable(true, null)
                    setContentsAreaPadding()
                    voiceFrameVisibility(View.GONE, VoiceFrameItem.VoiceRecording)
                }
            }
        }
    }
}
