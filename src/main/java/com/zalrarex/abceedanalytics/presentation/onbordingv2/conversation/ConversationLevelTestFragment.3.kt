package com.zalrarex.abceedanalytics.presentation.onbordingv2.conversation

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationQuestionResource
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationQuestionType
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationTrainingResult
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationSendActionLogAction
import com.zalrarex.abceedanalytics.domain.value.UserActionType
import com.zalrarex.abceedanalytics.presentation.conversation.common.ConversationSummaryFragment
import com.zalrarex.abceedanalytics.presentation.conversation.moderator.ConversationConductorFragment
import com.zalrarex.abceedanalytics.presentation.conversation.moderator.ConversationVoicePhraseData
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingFragment
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingFreeTalkPhraseSheet
import com.zalrarex.abceedanalytics.databinding.FragmentConversationTrainingBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale

@AndroidEntryPoint
class ConversationLevelTestFragment : LinearLayoutFragment(), ConversationTrainingFreeTalkPhraseSheet.FreeTalkPhraseSheetCallback {

    enum class SoundEffectType {
        Correct,
        Incorrect,
        MicOn,
    }

    private val binding by lazy { FragmentConversationTrainingBinding.bind(linearLayout.view) }

    /**
     * Holds the child fragment now shown. Calls are made through safe casts, so they are skipped
     * while a summary fragment is shown.
     */
    private var inProcessFragment: Fragment? = null

    private fun doSituation(question : ConversationQuestionResource) {
        setBgmAndBackground(question.bgm_url, question.bg_image_url)

        binding.fragmentConversationTrainingNextBtn.show(200)
        // The bottom frame is measured with no constraints so its height is known before layout.
        // The summary gets this height as its bottom space.
        binding.fragmentConversationTrainingBottomFrame.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        val bottomHeight = binding.fragmentConversationTrainingBottomFrame.measuredHeight
        childFragmentManager.beginTransaction().replace(binding.fragmentConversationTrainingContentsArea.id, ConversationSummaryFragment.newInstance(
            question.type,
            question.situation?.title,
            question.situation?.description,
            bottomHeight
        ).also { inProcessFragment = it }).commit()
        nextBtnEnable(true, ConversationVoicePhraseData.PhraseType.Situation)
    }

    private fun doSorting(question : ConversationQuestionResource, isBeforeSituation : Boolean) {
        // Without a download folder the step does nothing, not even the background change.
        val folder = levelTestVm.downloadFolder.value ?: return
        setBgmAndBackground(question.bgm_url, question.bg_image_url)

        (inProcessFragment as? ConversationConductorFragment)?.let {
            it.setSortingVm(sortingVm)
            it.setHint(it.getString(R.string.sorting_hint))
        }

        setModerator(
            ConversationVoicePhraseData(
                question.id, question.type, question.lines.map { Pair(ConversationVoicePhraseData.PhraseType.Question, it) }.toMutableList().also {
                    if (!question.after_lines.isNullOrEmpty()) {
                        it.addAll(question.after_lines.map { Pair(ConversationVoicePhraseData.PhraseType.AfterQuestion, it) })
                    }
                },
                null
            ),
            folder,
            0,
            isClearBefore = isBeforeSituation
        )
    }

    private fun doSortingScoring() {
        binding.fragmentConversationTrainingSortingSheet.lock()

        // Without a conductor fragment or a sorting result, scoring stops here and the sheet stays
        // locked.
        val result = (inProcessFragment as? ConversationConductorFragment)?.sortingResult ?: return

        // Words are compared without regard to case, using Locale.ROOT so the device language
        // cannot change the result. An empty result list counts as correct.
        val checkResult = result.results.all {
            it.correctWord.lowercase(Locale.ROOT) == it.answerWord.lowercase(Locale.ROOT)
        }

        (inProcessFragment as? ConversationConductorFragment)?.stopTalking()
        playEffect(if (checkResult) SoundEffectType.Correct else SoundEffectType.Incorrect)

        if (checkResult) {
            doCorrectFeedback()
        }

        levelTestVm.setAnswerSorting(result.questionId, checkResult, result.results.map { ConversationTrainingResult.SortingResult(it.blindPos, it.answerWord) })

        (inProcessFragment as? ConversationConductorFragment)?.showListeningResult(checkResult)

        // The 800 ms wait leaves the correct or incorrect feedback on screen before the face
        // resets and the sorting sheet hides.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(800)
            (inProcessFragment as? ConversationConductorFragment)?.changeFaceExpression(null, true, 800L)
            hideSortingSheet()

            binding.fragmentConversationTrainingNextBtn.show(200)
            nextBtnEnable(true, null)
            setContentsAreaPadding()
        }
    }

    private fun doSpeaking(question : ConversationQuestionResource, isBeforeSituation : Boolean) {
        val folder = levelTestVm.downloadFolder.value ?: return
        setBgmAndBackground(question.bgm_url, question.bg_image_url)

        (inProcessFragment as? ConversationConductorFragment)?.let {
            it.enableHint(false)
            it.hideResult()
            it.enablePronouncePlayerCtrl(false)
            it.enableMisprintFlg(false)
        }

        binding.fragmentConversationTrainingNextBtn.hide(0)
        voiceFrameVisibility(View.GONE, ConversationTrainingFragment.VoiceFrameItem.All)

        setModerator(
            ConversationVoicePhraseData(
                question.id, question.type, question.lines.map { Pair(ConversationVoicePhraseData.PhraseType.Question, it) }.toMutableList().also {
                    if (!question.after_lines.isNullOrEmpty()) {
                        it.addAll(question.after_lines.map { Pair(ConversationVoicePhraseData.PhraseType.AfterQuestion, it) })
                    }
                },
                null
            ),
            folder,
            0,
            null,
            isBeforeSituation
        )
    }

    private fun doTraining() {
        // The next button's tag holds the phrase type of the step just finished. It decides below
        // whether the test stays on the current question or moves to the next one.
        val beforePhraseType = binding.fragmentConversationTrainingNextBtn.getTag(binding.fragmentConversationTrainingNextBtn.id) as ConversationVoicePhraseData.PhraseType?
        val beforeQuestion = levelTestVm.currentQuestion
        val beforeQuestionType = beforeQuestion?.type
        val isBeforeSituation = beforePhraseType == ConversationVoicePhraseData.PhraseType.Situation

        (inProcessFragment as? ConversationConductorFragment)?.also {
            it.enableHint(true)
            it.hideResult()
            it.setUserVoicePath(null)
        }

        val question = when (beforePhraseType) {
            // A FreeTalk situation comes before that same question's talk, so it stays on the
            // current question. Situations of other types are followed by the next question.
            ConversationVoicePhraseData.PhraseType.Situation -> if (beforeQuestionType == ConversationQuestionType.FreeTalk) levelTestVm.currentQuestion else levelTestVm.nextQuestion
            ConversationVoicePhraseData.PhraseType.Question,
            ConversationVoicePhraseData.PhraseType.AfterQuestion -> levelTestVm.currentQuestion
            else -> levelTestVm.nextQuestion
        }

        binding.fragmentConversationTrainingTitle.let {
            it.setProgressMax(levelTestVm.numberOfTraining)
            it.setEnableIndicator(true)
            it.updateProgress(levelTestVm.currentTrainingPosition)
        }

        // A null question means the test has no questions left, so the results are sent instead of
        // showing another step.
        if (question == null) {
            sendResult()
        } else {
            if (levelTestVm.checkSituation()) {
                hideSelectionSheet()
                doSituation(question)
            } else if (levelTestVm.checkFreeTalkSituation()) {
                doFreeTalkSituation(question)
            } else if (levelTestVm.checkBeforeLine()) {
                doBefore(question, isBeforeSituation)
            } else if(levelTestVm.checkFinishFreeTalk()){
                // The closing lines play only when there are some, but the result check always
                // runs.
                if (question.after_lines.isNotEmpty()) {
                    doAfterFreeTalk(question)
                }
                checkResult()
            } else {
                ConversationSendActionLogAction(
                    UserActionType.ViewConversationQuestionGrading,
                    question.id.toString()
                ).sendTo(dispatcher)
                when (question.type) {
                    ConversationQuestionType.Selection -> {
                        doSelection(question, isBeforeSituation)
                    }
                    ConversationQuestionType.Sorting -> {
                        hideSelectionSheet()
                        doSorting(question, isBeforeSituation)
                    }
                    ConversationQuestionType.Speaking -> {
                        hideSortingSheet()
                        doSpeaking(question, isBeforeSituation)
                    }
                    ConversationQuestionType.Composition -> {
                        doComposition(question, isBeforeSituation)
                    }
                    ConversationQuestionType.FreeTalk -> doFreeTalk(question, question.lines, isBeforeSituation)
                    else -> { }
                }
            }
        }

        // Padding is reset after every step, including the last one that sends the results.
        setContentsAreaPadding()
    }

    private fun freeTalkRegisterUtterance(translate: String, errorCallback : () -> Unit) {
        binding.fragmentConversationTrainingVoiceRecordingBtn.isEnabled = false
        binding.fragmentConversationTrainingVoiceSendBtn.isEnabled = false
        binding.fragmentConversationTrainingMissionBtn.isEnabled = false
        binding.fragmentConversationTrainingKeyPhraseBtn.isEnabled = false
        binding.fragmentConversationTrainingVoiceRecordingHelpArea.visibility = View.INVISIBLE
        (inProcessFragment as? ConversationConductorFragment).also {
            it?.enableReplayAll(false)
            it?.enableMisprintFlg(false)
            it?.enablePronouncePlayerCtrl(false)
        }

        val question = levelTestVm.currentQuestion
        val freeTalk = question?.free_talk
        // Both the question and its free talk session are needed. Without them the error callback
        // runs and the controls stay disabled.
        val sessionId = if (freeTalk != null && question != null) Pair(question.id, freeTalk.session_id) else {
            errorCallback()
            return
        }
        // Turn numbers start at 1, so with 2 turns already taken this registers turn 3.
        presenter.registerFreeTalkUtterance(sessionId.second, translate, levelTestVm.numOfFreeTalkTurns + 1)
        // The request time is read right after sending, so replies and checks below can be matched
        // to this request.
        val freeTalkRegisterUtteranceRequestTime = presenter.freeTalkRegisterUtteranceRequestTime
        showProgress(true)

        // Cleared by whichever path handles this request first, so the progress is hidden only
        // once and the error callback runs at most once.
        var doIt = true

        levelTestVm.freeTalkUtteranceResult.observe(viewLifecycleOwner) {
            // Only the answer to this request ends the wait
            if (!doIt || presenter.freeTalkRegisterUtteranceRequestTime != freeTalkRegisterUtteranceRequestTime) return@observe
            doIt = false
            showProgress(false)
        }

        lifecycleScope.launch(Dispatchers.Main) {
            // A newer request replaced this one before it was answered
            if (doIt && presenter.freeTalkRegisterUtteranceRequestTime != freeTalkRegisterUtteranceRequestTime) {
                doIt = false
                showProgress(false)
                errorCallback()
            }
        }
    }

}
