package com.zalrarex.abceedanalytics.presentation.conversation.training

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.CharacterRole
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationQuestionResource
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationTrainingResult
import com.zalrarex.abceedanalytics.presentation.conversation.common.ConversationSummaryFragment
import com.zalrarex.abceedanalytics.presentation.conversation.moderator.ConversationConductorFragment
import com.zalrarex.abceedanalytics.presentation.conversation.moderator.ConversationVoicePhraseData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ConversationTrainingFragment : Hilt_ConversationTrainingFragment(), ConversationTrainingFreeTalkPhraseSheet.FreeTalkPhraseSheetCallback {

    enum class SoundEffectType {
        Correct, Incorrect, MicOn
    }

    enum class VoiceFrameItem {
        All, VoiceRecording, FreeTalk
    }

    /**
     * Holds the child fragment now shown in the contents area. Cast failures leave the calls made
     * through it as no-ops.
     */
    private var inProcessFragment: Fragment? = null

    // ====================
    // Selection
    // ====================
    private fun doSelectionScoring(questionId: Int, isCorrect: Boolean?) {
        binding.fragmentConversationTrainingSelectionSheet.lock()
        (inProcessFragment as? ConversationConductorFragment)?.stopTalking()

        // A null answer plays the incorrect sound and shows as a wrong result, the same as false.
        playEffect(if (isCorrect == true) SoundEffectType.Correct else SoundEffectType.Incorrect)
        if (isCorrect == true) { doCorrectFeedback() }
        // The answer is stored before the indicator reads the correct count, so the count includes
        // this answer.
        trainingVm.setAnswerSelection(questionId, isCorrect)
        updateIndicator(trainingVm.getNumberOfCorrect())
        (inProcessFragment as? ConversationConductorFragment)?.showSelectingResult(isCorrect ?: false)

        // Waits 800 ms so the feedback stays visible before the next question starts.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(800)
            doTraining()
        }
    }

    // ====================
    // Situation
    // ====================
    private fun doSituation(question: ConversationQuestionResource) {
        setBgmAndBackground(question.bgm_url, question.bg_image_url)
        binding.fragmentConversationTrainingNextBtn.show(200)

        // Both specs are unspecified, so measuredHeight is the frame's natural height even before
        // layout, and the summary can size itself to it.
        binding.fragmentConversationTrainingBottomFrame.measure(0, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        val height = binding.fragmentConversationTrainingBottomFrame.measuredHeight
        childFragmentManager.s().also {trn ->
            ConversationSummaryFragment.newInstance(
                question.type,
                question.situation?.title,
                question.situation?.description,
                height
            ).also {
                // The summary is not a ConversationConductorFragment, so the conductor calls
                // elsewhere do nothing while it is shown.
                inProcessFragment = it
                trn.s(binding.fragmentConversationTrainingContentsArea.id, it)
            }
        }.let {
            it.i()
            nextBtnEnable(true, ConversationVoicePhraseData.PhraseType.Situation)
        }
    }

    // ====================
    // Sorting
    // ====================
    private fun doSorting(question: ConversationQuestionResource, isRetry: Boolean, isBeforeSituation: Boolean) {
        (trainingVm.downloadFolder.value as? String)?.let { folder ->
            setBgmAndBackground(question.bgm_url, question.bg_image_url)

            (inProcessFragment as? ConversationConductorFragment)?.also {
                it.setSortingVm(sortingVm)
                it.setHint(it.getString(R.string.conversation_training_sorting_markdown_hint))
            }

            question.run {
                val lines = this.lines.map { Pair(ConversationVoicePhraseData.PhraseType.Question, it) }.toMutableList()
                if (isRetry) {
                    // On retry only the AI character's question lines are replayed, and
                    // after_lines are left out.
                    setModerator(ConversationVoicePhraseData(id, type, lines.filter { it.second.character?.role == CharacterRole.Ai }.toMutableList(), null), folder, 0L, isClearBefore = isBeforeSituation)
                } else {
                    val afterLines = after_lines.map { Pair(ConversationVoicePhraseData.PhraseType.AfterQuestion, it) }
                    // On a first attempt, after_lines play right after the question lines.
                    if (afterLines.isNotEmpty()) { lines.addAll(afterLines) }
                    setModerator(ConversationVoicePhraseData(id, type, lines, null), folder, 0L, isClearBefore = isBeforeSituation)
                }
            }
        }
    }

    private fun doSortingScoring() {
        binding.fragmentConversationTrainingSortingSheet.lock()

        val sortingResult = (inProcessFragment as? ConversationConductorFragment)?.getSortingResult() ?: return
        // Every word must match, ignoring case. An empty result list counts as correct, because
        // all() is true on an empty list.
        val result = sortingResult.results.all { it.correctWord.lowercase() == it.answerWord.lowercase() }
        (inProcessFragment as? ConversationConductorFragment)?.stopTalking()

        playEffect(if (result) SoundEffectType.Correct else SoundEffectType.Incorrect)
        if (result) { doCorrectFeedback() }

        // Only the blank position and the user's word are kept per result.
        trainingVm.setAnswerSorting(sortingResult.questionId, result, ArrayList(sortingResult.results.map { ConversationTrainingResult.SortingResult(it.blindPos, it.answerWord) }))
        updateIndicator(trainingVm.getNumberOfCorrect())

        (inProcessFragment as? ConversationConductorFragment)?.showListeningResult(result)

        lifecycleScope.launch(Dispatchers.Main) {
            delay(800)
            // The result is checked only while the retry count is positive.
            if (trainingVm.getRetryCount() > 0) {
                checkResult()
            }
            (inProcessFragment as? ConversationConductorFragment)?.changeFaceExpression(null, true, 800)
            hideSortingSheet()
            binding.fragmentConversationTrainingNextBtn.show(200)
            nextBtnEnable(true, null)
            setContentsAreaPadding()
        }
    }

    // ====================
    // Speaking
    // ====================
    private fun doSpeaking(question: ConversationQuestionResource, isRetry: Boolean, isBeforeSituation: Boolean) {
        (trainingVm.downloadFolder.value as? String)?.let { folder ->
            setBgmAndBackground(question.bgm_url, question.bg_image_url)
            (inProcessFragment as? ConversationConductorFragment)?.also {
                it.enableHint(false)
                it.hideResult()
                it.enablePronouncePlayerCtrl(false)
                it.enableMisprintFlg(false)
            }

            // The next button and voice frames stay hidden until speaking finishes.
            binding.fragmentConversationTrainingNextBtn.hide(0)
            voiceFrameVisibility(View.GONE, VoiceFrameItem.All)

            question.run {
                val lines = this.lines.map { Pair(ConversationVoicePhraseData.PhraseType.Question, it) }.toMutableList()
                if (!isRetry) {
                    val afterLines = after_lines.map { Pair(ConversationVoicePhraseData.PhraseType.AfterQuestion, it) }
                    if (afterLines.isNotEmpty()) { lines.addAll(afterLines) }
                }
                val voice = ConversationVoicePhraseData(id, type, lines, null)
                // Passes false on retry and null otherwise.
                setModerator(voice, folder, 0L, if (isRetry) false else null, isBeforeSituation)

                if (isRetry) {
                    // On retry, the first line with no character starts the speaking turn
                    // directly. If there is no such line, nothing starts.
                    question.lines.firstOrNull { phrase -> phrase.character == null }?.let { doNextEndSpeaking(it.id, it.id) }
                }
            }
        }
    }
}
