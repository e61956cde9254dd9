package com.zalrarex.abceedanalytics.presentation.onbordingv2.conversation

import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationLineResource
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationQuestionResource
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationQuestionType
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationSelectionOptionResource
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationPronounceStore
import com.zalrarex.abceedanalytics.presentation.common.button.RecordingBtnExt
import com.zalrarex.abceedanalytics.presentation.conversation.moderator.ConversationConductorFragment
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingFreeTalkPhraseSheet
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingSelectionSheet
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingSortingSheet
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ConversationLevelTestFragment : Hilt_ConversationLevelTestFragment(),
    ConversationTrainingFreeTalkPhraseSheet.FreeTalkPhraseSheetCallback {

    enum class SoundEffectType {
        Correct,
        Incorrect,
        MicOn
    }

    /**
     * May be null or another fragment type. Every use goes through a safe cast, so those calls
     * then do nothing.
     */
    private var inProcessFragment: Fragment? = null

    // 録音ボタン押下時の処理（録音中でなければ開始、録音中なら停止）
    private fun startRecording(
        question: ConversationQuestionResource,
        line: ConversationLineResource,
        view: View
    ) {
        // When the button reads Recording, capture starts. Any other status stops capture and
        // waits for the result.
        when (binding.fragmentConversationTrainingVoiceRecordingBtn.status) {
            RecordingBtnExt.RecordingBtnStatus.Recording -> {
                playEffect(SoundEffectType.MicOn)
                binding.fragmentConversationTrainingVoiceRecordingHelpArea.visibility = View.GONE
                binding.fragmentConversationTrainingVoiceRecordingMeter.visibility = View.VISIBLE
                binding.fragmentConversationTrainingVoiceRecordingMeter.isEnabled = true
                binding.fragmentConversationTrainingVoiceSendBtn.isEnabled = false
                binding.fragmentConversationTrainingMissionBtn.isEnabled = false
                binding.fragmentConversationTrainingKeyPhraseBtn.isEnabled = false
                (inProcessFragment as? ConversationConductorFragment)?.apply {
                    if (question.type == ConversationQuestionType.FreeTalk) {
                        hideResult()
                    } else {
                        stopTalking()
                    }
                }
                binding.fragmentConversationTrainingVoiceRecordingMeter.startRecordingTimer()
                lifecycleScope.launch {
                    presenter.startRecording(question, line.id, line.phrase_text)
                }
                (inProcessFragment as? ConversationConductorFragment)?.apply {
                    // Playback controls stay disabled while recording so no audio plays into the
                    // capture. startCompositionRecording turns them back on.
                    enableReplayAll(false)
                    enablePronouncePlayerCtrl(false)
                    enableMisprintFlg(false)
                }
            }
            else -> {
                // 録音停止
                binding.fragmentConversationTrainingVoiceRecordingHelpArea.visibility = View.GONE
                presenter.stopPronounceRecording(question.type)
                binding.fragmentConversationTrainingVoiceRecordingMeter.stopRecordingTime()
                binding.fragmentConversationTrainingVoiceRecordingMeter.visibility = View.GONE
                // The button stays disabled and progress is shown until an observer in
                // startCompositionRecording calls showProgress(false).
                binding.fragmentConversationTrainingVoiceRecordingBtn.isEnabled = false
                showProgress(true)
            }
        }
    }

    private fun showSelectionSheet(
        questionId: Int,
        options: List<ConversationSelectionOptionResource>
    ) {
        binding.fragmentConversationTrainingSelectionSheet.setData(
            questionId,
            options.mapIndexed { i, it ->
                ConversationTrainingSelectionSheet.Answer(
                    id = i,
                    text = it.japanese_text,
                    isCorrect = it.is_correct
                )
            }
        )
        // The data is replaced and any running slide is cancelled even when the sheet is already
        // shown. Only a hidden sheet animates in.
        binding.fragmentConversationTrainingSelectionSheet.clearAnimation()
        if (binding.fragmentConversationTrainingSelectionSheet.visibility == View.VISIBLE) return
        // Slides up from one sheet height below its place to its place over 200 ms. fillAfter
        // keeps it at the end position.
        binding.fragmentConversationTrainingSelectionSheet.startAnimation(
            TranslateAnimation(
                Animation.ABSOLUTE,
                0f,
                Animation.ABSOLUTE,
                0f,
                Animation.ABSOLUTE,
                binding.fragmentConversationTrainingSelectionSheet.height.toFloat(),
                Animation.ABSOLUTE,
                0f
            ).apply {
                duration = 200
                fillAfter = true
            }
        )
        // Set after startAnimation, which only queues the slide, so the sheet becomes visible
        // already running the animation.
        binding.fragmentConversationTrainingSelectionSheet.visibility = View.VISIBLE
    }

    private fun showSortingSheet(questionId: Int, options: List<ConversationLineResource>) {
        binding.fragmentConversationTrainingNextBtn.hide(200)
        binding.fragmentConversationTrainingSortingSheet.clipParents = true
        binding.fragmentConversationTrainingSortingSheet.setData(
            questionId,
            options.mapIndexed { i, it ->
                ConversationTrainingSortingSheet.Answer(
                    id = i,
                    text = it
                )
            }
        )
        // Unlocked on every call, so a sheet locked by an earlier answer takes new input even when
        // it is already showing.
        binding.fragmentConversationTrainingSortingSheet.unLock()
        binding.fragmentConversationTrainingSortingSheet.clearAnimation()
        // If the sheet is already visible, the send button and the conductor's overlay are left as
        // they are.
        if (binding.fragmentConversationTrainingSortingSheet.visibility == View.VISIBLE) return
        binding.fragmentConversationTrainingSortingSheet.showSheet(200)
        binding.fragmentConversationTrainingSendBtn.show(200)
        (inProcessFragment as? ConversationConductorFragment)?.setAnimationOverlay(
            binding.fragmentConversationTrainingSortingSheet.animationOverlay
        )
    }

    // 作文問題の録音について、認識状態とエラーを監視する
    fun startCompositionRecording() {
        val errorHandler = object : Observer<ConversationPronounceStore.PronounceError> {
            private var liveData: LiveData<ConversationPronounceStore.RecognitionStatus>? = null
            private var targetObserver: Observer<ConversationPronounceStore.RecognitionStatus>? = null
            // Starts true, so errors left over from earlier attempts are dropped. Handling begins
            // only once a NotError arrives for the user's own phrase.
            private var isSkip = true
            fun setRemoveTarget(
                liveData: LiveData<ConversationPronounceStore.RecognitionStatus>,
                target: Observer<ConversationPronounceStore.RecognitionStatus>
            ) {
                this.liveData = liveData
                targetObserver = target
            }
            override fun onChanged(error: ConversationPronounceStore.PronounceError) {
                when (error) {
                    is ConversationPronounceStore.PronounceError.CommonError -> {
                        // ユーザが発音する発音のみ見る
                        val id = levelTestVm.currentQuestion?.lines?.firstOrNull { line -> line.character == null }?.id ?: return
                        if (error.phraseId == id
                            && error.errorType == ConversationPronounceStore.ErrorType.NotError) isSkip = false
                        // NotError が届くまでは以前のエラーを無視する
                        if (isSkip) return
                        if (error.questionType == ConversationQuestionType.Composition) {
                            when (error.errorType) {
                                ConversationPronounceStore.ErrorType.NotRecorded -> {
                                    // Both observers are removed before the result is shown, so a
                                    // later status or error cannot show it a second time.
                                    levelTestVm.error.removeObserver(this)
                                    liveData?.removeObserver(targetObserver!!)
                                    val recognitionResult = levelTestVm.transcriptionsResult.value as? ConversationPronounceStore.TranscriptionsData
                                    val recordingResult = levelTestVm.recordingResult.value as? ConversationPronounceStore.RecordingResult
                                    if (recognitionResult != null
                                        && recognitionResult.questionId == error.questionId
                                        && recordingResult != null
                                        && recordingResult.phraseId == error.phraseId
                                    ) {
                                        // 認識/録音のデータがあれば結果を送る
                                        showCompositionRecognition(recordingResult, recognitionResult.transcriptionEn)
                                    } else {
                                        // データが存在しなければ空録音として処理する
                                        recordingTimeOut(true)
                                    }
                                    // 発音の制御
                                    val testFragment = inProcessFragment as? ConversationConductorFragment
                                    // Unlike the Ready to End path, only replay-all is re-enabled
                                    // here. The pronounce player and misprint controls stay
                                    // disabled.
                                    testFragment?.enableReplayAll(true)
                                    showProgress(false)
                                }
                                ConversationPronounceStore.ErrorType.SpeechRecognitionError -> {
                                    levelTestVm.error.removeObserver(this)
                                    liveData?.removeObserver(targetObserver!!)
                                    recordingTimeOut()
                                    showProgress(false)
                                }
                                else -> {}
                            }
                        }
                    }
                }
            }
        }

        val handler: Observer<ConversationPronounceStore.RecognitionStatus> = object : Observer<ConversationPronounceStore.RecognitionStatus> {
            var beforeStatus: ConversationPronounceStore.VoiceRecognition = ConversationPronounceStore.VoiceRecognition.Ready // 初回の録音リクエスト限定処理のためそれまでの状態値を保持する
            override fun onChanged(status: ConversationPronounceStore.RecognitionStatus) {
                // Each branch also needs requestTimeMs to match the latest request, so statuses
                // from an older request change nothing. They still update beforeStatus at the end.
                if (beforeStatus == ConversationPronounceStore.VoiceRecognition.Ready
                    && status.status == ConversationPronounceStore.VoiceRecognition.Recognition
                    && status.requestTimeMs == presenter.startRecordingRequestTime
                ) {
                    binding.fragmentConversationTrainingVoiceRecordingMeter.visibility = View.GONE
                    voiceRecognitionProgress()
                } else if (beforeStatus == ConversationPronounceStore.VoiceRecognition.Recognition
                    && status.status == ConversationPronounceStore.VoiceRecognition.End
                    && status.requestTimeMs == presenter.startRecordingRequestTime
                ) {
                    // 初回の録音リクエスト限定処理を解除
                    levelTestVm.voiceRecognition.removeObserver(this)
                    // Recognition to End only detaches both observers. The result is left to other
                    // code.
                    levelTestVm.error.removeObserver(errorHandler)
                } else if (beforeStatus == ConversationPronounceStore.VoiceRecognition.Ready
                    && status.status == ConversationPronounceStore.VoiceRecognition.End
                    && status.requestTimeMs == presenter.startRecordingRequestTime
                ) {
                    // 初回の録音リクエスト限定処理を解除
                    levelTestVm.voiceRecognition.removeObserver(this)
                    levelTestVm.error.removeObserver(errorHandler)
                    val recognitionResult = levelTestVm.transcriptionsResult.value
                    val transcription = levelTestVm.transcriptionsResult.value as? ConversationPronounceStore.TranscriptionsData
                    val recordingResult = levelTestVm.recordingResult.value as? ConversationPronounceStore.RecordingResult
                    if (recognitionResult != null
                        && levelTestVm.recordingResult.value != null
                        && transcription != null
                        && transcription.questionId == status.questionId
                        && recordingResult != null
                        && recordingResult.phraseId == status.phraseId
                    ) {
                        // 認識/録音のデータがあれば結果を送る
                        showCompositionRecognition(recordingResult, transcription.transcriptionEn)
                    } else {
                        recordingTimeOut()
                    }
                    // 発音の制御
                    val testFragment = inProcessFragment as? ConversationConductorFragment
                    testFragment?.enableReplayAll(true)
                    testFragment?.enableMisprintFlg(true)
                    testFragment?.enablePronouncePlayerCtrl(true)
                    showProgress(false)
                }
                // Updated on every change, including the one that removes this observer. The
                // branches compare against the status that came just before.
                beforeStatus = status.status
            }
        }
        levelTestVm.voiceRecognition.observe(viewLifecycleOwner, handler)
        // setRemoveTarget runs before observe because LiveData hands its current value to a new
        // observer right away. Until the target is set, an early NotRecorded or
        // SpeechRecognitionError could not detach the status observer.
        levelTestVm.error.observe(viewLifecycleOwner, errorHandler.apply { setRemoveTarget(levelTestVm.voiceRecognition, handler) })
    }
}
