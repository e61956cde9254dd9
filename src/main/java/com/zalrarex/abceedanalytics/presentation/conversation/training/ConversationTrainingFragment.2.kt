package com.zalrarex.abceedanalytics.presentation.conversation.training

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.fragment.app.Fragment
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
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConversationTrainingFragment :
    Hilt_ConversationTrainingFragment(),
    ConversationTrainingFreeTalkPhraseSheet.FreeTalkPhraseSheetCallback {

    private var inProcessFragment: Fragment? = null

    private fun doComposition(
        question: ConversationQuestionResource,
        isRetry: Boolean,
        isBeforeSituation: Boolean
    ) {
        // 管理フォルダが取得できてなければ処理しない
        val download = trainingVm.downloadFolder.value ?: return
        setBgmAndBackground(question.bgm_url, question.bg_image_url)
        val fragment = inProcessFragment
        // The previous question's conductor is reset: no hint, no result, no player controls,
        // before the new conversation is set.
        if (fragment is ConversationConductorFragment) {
            fragment.enableHint(false)
            fragment.hideResult()
            fragment.enablePronouncePlayerCtrl(false)
        }
        binding.fragmentConversationTrainingNextBtn.hide(0L)
        voiceFrameVisibility(View.GONE, VoiceFrameItem.All)
        val convData = ConversationVoicePhraseData(
            question.id,
            question.type,
            question.lines.map {
                Pair(ConversationVoicePhraseData.PhraseType.Question, it)
            }.toMutableList().apply {
                // After-question lines are only queued on a first attempt. A retry replays just
                // the question lines.
                if (!isRetry && question.after_lines.isNotEmpty()) {
                    addAll(
                        question.after_lines.map { line ->
                            Pair(ConversationVoicePhraseData.PhraseType.AfterQuestion, line)
                        }
                    )
                }
            },
            question.composition_missions
        )
        setModerator(
            conversation = convData,
            folder = download,
            delayMs = 0L,
            isPlayVoice = if (isRetry) false else null,
            isClearBefore = isBeforeSituation
        )
        if (isRetry) {
            // リトライの場合、自動で次に話すフレーズまで進める
            val nextPhrase = question.lines.firstOrNull { it.character == null }
            if (nextPhrase != null) {
                (inProcessFragment as? ConversationConductorFragment)?.showMission()
                // The same line id is passed as both the current and the next phrase id.
                doNextEndSpeaking(nextPhrase.id, nextPhrase.id)
            }
        }
    }

    private fun doCompositionResult(
        results: List<ConversationPronounceStore.CompositionResult>
    ) {
        // 管理問題が取得できていなければ処理しない
        val question = trainingVm.currentQuestion ?: return
        val result = results.firstOrNull { res ->
            res.questionId == question.id
        } ?: return
        // Success means a grade of GoodJob or better. This relies on the enum's numeric values
        // rising with the grade.
        val success = result.result.evaluate_result.value >= EvaluateResult.GoodJob.value

        // キャラの発話を停止する
        (inProcessFragment as? ConversationConductorFragment)?.stopTalking()

        // フィードバックSEを再生(成功:正解音、失敗:不正解音)
        playEffect(if (success) SoundEffectType.Correct else SoundEffectType.Incorrect)
        if (success) doCorrectFeedback()

        // 会話の進捗を+1(不正解でも+1)
        trainingVm.setAnswerComposition(questionId = question.id)
        val p = trainingVm.answeredQuestionCount
        updateIndicator(p)

        (inProcessFragment as? ConversationConductorFragment)
            ?.showCompositionResult(
                result.result,
                question,
                isCorrect = success,
                resultText = trainingVm.recordingResult.value?.filePath ?: return
            )
        checkResult()

        // 次へボタンを有効化
        binding.fragmentConversationTrainingNextBtn.show(200L)
        nextBtnEnable(isEnable = true, beforePhraseType = null)
        setContentsAreaPadding()
        voiceFrameVisibility(View.GONE, VoiceFrameItem.All)
    }

    /**
     * フィードバックバイブレーション
     */
    private fun doCorrectFeedback() {
        // Vibration is skipped when haptic feedback is disabled on the background view.
        if (binding.fragmentConversationTrainingBackground.isHapticFeedbackEnabled) {
            binding.fragmentConversationTrainingBackground
                .performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
        }
    }

    fun doFreeTalk(
        question: ConversationQuestionResource,
        lineList: List<ConversationLineResource>,
        isBeforeSituation: Boolean
    ) {
        // 管理フォルダが取得できてなければ処理しない
        val download = trainingVm.downloadFolder.value ?: return
        setBgmAndBackground(question.bgm_url, question.bg_image_url)
        val fragment = inProcessFragment
        if (fragment is ConversationConductorFragment) {
            fragment.enableHint(false)
            fragment.hideResult()
            fragment.enablePronouncePlayerCtrl(false)
        }
        updateMissionCounter(question)
        binding.fragmentConversationTrainingNextBtn.hide(0L)

        // Only the recording frame is hidden here, so the free talk frame can be shown on its own.
        voiceFrameVisibility(View.GONE, VoiceFrameItem.VoiceRecording)
        voiceFrameVisibility(View.VISIBLE, VoiceFrameItem.FreeTalk)
        val convData = ConversationVoicePhraseData(
            question.id,
            question.type,
            lineList.map { line ->
                Pair(ConversationVoicePhraseData.PhraseType.Question, line)
            }.toMutableList(),
            when (question.type) {
                // Missions are passed only for FreeTalk questions. Every other type gets null.
                ConversationQuestionType.FreeTalk -> {
                    question.free_talk?.missions
                }

                else -> {
                    null
                }
            }
        )
        setModerator(
            conversation = convData,
            folder = download,
            delayMs = 0L,
            isPlayVoice = null,
            isClearBefore = isBeforeSituation
        )
        // ストアの発話履歴に会話終了情報が残っていれば会話終了状態とする
        val lastFinishedState = trainingVm.freeTalkUtteranceResult.value?.lastOrNull {
            it is ConversationFreeTalkStore.UtteranceResult.Success
        }?.let { (it as ConversationFreeTalkStore.UtteranceResult.Success).result?.is_finished }
            ?: false
        // A finished free talk hides the result and all voice frames and leaves only the next
        // button.
        if (lastFinishedState) {
            (inProcessFragment as? ConversationConductorFragment)?.hideResult()
            voiceFrameVisibility(View.GONE, VoiceFrameItem.All)
            // With after-question lines, the next button continues the conversation. Without them,
            // it is switched by changeNextButton(false).
            if (question.after_lines.isNotEmpty()) {
                nextBtnEnable(true, ConversationVoicePhraseData.PhraseType.Question)
            } else {
                changeNextButton(false)
            }
            binding.fragmentConversationTrainingNextBtn.show(200L)
        }
    }

    private fun doFreeTalkSituation(question: ConversationQuestionResource) {
        setBgmAndBackground(question.bgm_url, question.bg_image_url)
        binding.fragmentConversationTrainingNextBtn.show(200L)
        // Measured with UNSPECIFIED specs to get the frame's natural height, which may not be laid
        // out yet, so the summary can leave room for it.
        binding.fragmentConversationTrainingBottomFrame.measure(
            View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED
            ),
            View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED
            )
        )
        val bottomAreaHeight = binding.fragmentConversationTrainingBottomFrame.measuredHeight
        val conductorFragment = childFragmentManager
            .beginTransaction()
            .replace(
                binding.fragmentConversationTrainingContentsArea.id,
                ConversationSummaryFragment.newInstance(
                    questionType = question.type,
                    title = question.free_talk?.title,
                    summary = question.free_talk?.scene,
                    bottomFrameHeight = bottomAreaHeight
                ).apply {
                    val missions = question.free_talk?.missions?.map {
                        ConversationFreeTalkOptionItem.FreeTalkMissionData(it.text, null)
                    }
                    setMissionList(missions = missions)
                    // Set inside apply, before commit. Because commit is asynchronous,
                    // inProcessFragment points at the summary before it is attached.
                    inProcessFragment = this
                }
            )
        conductorFragment.commit()
        nextBtnEnable(
            true,
            ConversationVoicePhraseData.PhraseType.Situation
        )
    }

    private fun doNextEndSpeaking(phraseId: Int, nextPhraseId: Int?) {
        val curPhrase = trainingVm.getPhrase(phraseId)
        if (curPhrase != null) {
            val nextVoicePhrase =
                curPhrase.lines.firstOrNull { nextPhraseId != null && it.id == nextPhraseId }
            // Recording opens only when the next line belongs to no character, i.e. the learner's
            // turn, and the conductor reports display-only.
            if (nextVoicePhrase != null &&
                nextVoicePhrase.character == null &&
                (inProcessFragment as? ConversationConductorFragment)?.nextPhraseInDisplayOnly() == true
            ) {
                showRecordingArea(curPhrase, nextVoicePhrase, isRecordingEnable = true)
            }
        }
    }

    private fun doNextFreeTalkEndSpeaking() {
        val lastFinishedState = trainingVm.freeTalkUtteranceResult.value?.lastOrNull {
            it is ConversationFreeTalkStore.UtteranceResult.Success
        }?.let { (it as ConversationFreeTalkStore.UtteranceResult.Success).result?.is_finished }
            ?: false
        // Recording is offered again only while the latest successful utterance has not ended the
        // conversation.
        if (!lastFinishedState) {
            val targetQuestion = trainingVm.currentQuestion
            // 会話が最後までいっていなければ録音可能にする
            if (targetQuestion != null) {
                showRecordingArea(targetQuestion, null, true)
            }
        }
    }

    private fun doPronounceResult(
        results: List<ConversationPronounceStore.PronounceResult>
    ) {
        val targetPhraseData = trainingVm.recordingResult.value ?: return
        targetPhraseData.phraseId
        val question = trainingVm.currentQuestion ?: return
        val result = results.firstOrNull { res ->
            res.questionId == question.id
        } ?: return
        val success = result.result.evaluate_result.value >= EvaluateResult.GoodJob.value

        // キャラの発話を停止する
        (inProcessFragment as? ConversationConductorFragment)?.stopTalking()

        // フィードバックSEを再生(成功:正解音、失敗:不正解音)
        playEffect(if (success) SoundEffectType.Correct else SoundEffectType.Incorrect)
        if (success) doCorrectFeedback()

        // 会話の進捗を+1(不正解でも+1)
        trainingVm.setAnswerSpeaking(questionId = question.id)
        val p = trainingVm.numberOfCorrect
        updateIndicator(p)

        (inProcessFragment as? ConversationConductorFragment)
            ?.showPronounceResult(
                result.result,
                question,
                isCorrect = success,
                resultText = trainingVm.recordingResult.value?.filePath ?: return
            )
        checkResult()
        // 次へボタンを有効化
        binding.fragmentConversationTrainingNextBtn.show(200L)
        nextBtnEnable(isEnable = true, beforePhraseType = null)
        setContentsAreaPadding()
        voiceFrameVisibility(View.GONE, VoiceFrameItem.All)
    }

    private fun doSelection(
        question: ConversationQuestionResource,
        isRetry: Boolean,
        isBeforeSituation: Boolean
    ) {
        // 管理フォルダが取得できてなければ処理しない
        val download = trainingVm.downloadFolder.value ?: return
        setBgmAndBackground(question.bgm_url, question.bg_image_url)

        val fragment = inProcessFragment
        if (fragment is ConversationConductorFragment) {
            fragment.setHint(getString(R.string.conversation_hint))
        }
        val convData = ConversationVoicePhraseData(
            question.id,
            question.type,
            question.lines.map {
                Pair(ConversationVoicePhraseData.PhraseType.Question, it)
            }.toMutableList().apply {
                // As in doComposition, after-question lines are only queued when this is not a
                // retry.
                if (!isRetry && question.after_lines.isNotEmpty()) {
                    addAll(
                        question.after_lines.map { line ->
                            Pair(ConversationVoicePhraseData.PhraseType.AfterQuestion, line)
                        }
                    )
                }
            },
            null
        )
        // isPlayVoice is left out here, so setModerator's default applies.
        setModerator(
            conversation = convData,
            folder = download,
            delayMs = 0L,
            isClearBefore = isBeforeSituation
        )
    }

    enum class SoundEffectType {
        Correct,
        Incorrect,
        MicOn
    }

    enum class VoiceFrameItem {
        All,
        VoiceRecording,
        FreeTalk
    }
}
