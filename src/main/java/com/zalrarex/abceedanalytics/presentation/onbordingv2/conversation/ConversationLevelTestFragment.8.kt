package com.zalrarex.abceedanalytics.presentation.onbordingv2.conversation

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationQuestionResource
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationQuestionType
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationFreeTalkStore
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationPronounceStore.ErrorType
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationPronounceStore.PronounceError
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationPronounceStore.RecognitionStatus
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationPronounceStore.RecordingResult
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationPronounceStore.TranscriptionsData
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationPronounceStore.VoiceRecognition
import com.zalrarex.abceedanalytics.presentation.common.button.RecordingBtnExt
import com.zalrarex.abceedanalytics.presentation.conversation.moderator.ConversationConductorFragment
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingFreeTalkPhraseSheet
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConversationLevelTestFragment: FragmentBase(), ConversationTrainingFreeTalkPhraseSheet.FreeTalkPhraseSheetCallback {
    private var inProcessFragment: Fragment? = null
    private var speakingErrorObserver: Observer<PronounceError>? = null

    private fun startFreeTalkRecording() {
        // Errors are ignored until this recording's own NotError arrives. LiveData hands a new
        // observer its latest value, so errors left over from an earlier recording would otherwise
        // be handled here.
        val errorObserver = object: Observer<PronounceError> {
            private var isSkip = true
            private var liveData: LiveData<RecognitionStatus>? = null
            private var targetObserver: Observer<RecognitionStatus>? = null

            override fun onChanged(error: PronounceError) {
                // Only an error stamped with the current startRecordingRequestTime can open the
                // gate. Once open, it stays open for the rest of this observer's life.
                if (error.requestTimeMs == presenter.startRecordingRequestTime) {
                    when (error.errorType) {
                        ErrorType.NotError -> isSkip = false
                            else -> {}
                    }
                }

                if (isSkip) {
                    return
                }

                if (error.questionType == ConversationQuestionType.FreeTalk) {
                    when (error.errorType) {
                        ErrorType.NotRecorded -> {
                            levelTestVm.error.removeObserver(this)
                            // The non-null assertion holds because setRemoveTarget sets liveData
                            // and targetObserver together, before this observer is registered.
                            liveData?.removeObserver(targetObserver!!)
                            var isFreeTalkTurn = false
                            if (levelTestVm.transcriptionsResult.value != null && levelTestVm.recordingResult.value != null) {
                                // This stays false if either the transcription or the recording
                                // result is null. A NotRecorded error then ends in
                                // recordingTimeOut(true) instead of showing the result.
                                isFreeTalkTurn = (levelTestVm.transcriptionsResult.value as? TranscriptionsData)?.freeTalkTrueId == levelTestVm.numOfFreeTalkTurns
                            }

                            if (isFreeTalkTurn) {
                                // Both values were checked non-null above, because isFreeTalkTurn
                                // can only become true inside that check.
                                showCompositionRecognition(levelTestVm.recordingResult.value!!, (levelTestVm.transcriptionsResult.value!! as TranscriptionsData).transcriptionEn)
                            } else {
                                recordingTimeOut(true)
                            }

                            (inProcessFragment as? ConversationConductorFragment)?.enableReplayAll(true)
                            showProgress(false)
                        }
                        ErrorType.SpeechRecognitionError -> {
                            levelTestVm.error.removeObserver(this)
                            liveData?.removeObserver(targetObserver!!)
                            recordingTimeOut()
                            showProgress(false)
                        }
                        else -> {}
                    }
                }
            }

            fun setRemoveTarget(liveData: LiveData<RecognitionStatus>, target: Observer<RecognitionStatus>) {
                this.liveData = liveData
                this.targetObserver = target
            }
        }

        val recognitionObserver = object: Observer<RecognitionStatus> {
            // This holds the previous status, so each branch below reacts to a transition rather
            // than a single value. Every branch also requires the current request time.
            var beforeStatus = VoiceRecognition.Ready

            @Suppress("KotlinConstantConditions")
            override fun onChanged(status: RecognitionStatus) {
                if ((beforeStatus == VoiceRecognition.Ready)
                    && (status.status == VoiceRecognition.Recognition)
                    && (status.requestTimeMs == presenter.startRecordingRequestTime)) {
                    binding.fragmentConversationTrainingVoiceRecordingMeter.visibility = View.GONE
                    // Ready to Recognition: the meter is hidden while recognition runs.
                    voiceRecognitionProgress()
                } else if ((beforeStatus == VoiceRecognition.Recognition)
                    && (status.status == VoiceRecognition.End)
                    && (status.requestTimeMs == presenter.startRecordingRequestTime)) {
                    // Recognition to End only detaches both observers. No result is shown from
                    // here.
                    levelTestVm.voiceRecognition.removeObserver(this)
                    levelTestVm.error.removeObserver(errorObserver)

                } else if ((beforeStatus == VoiceRecognition.Ready)
                    && (status.status == VoiceRecognition.End)
                    && (status.requestTimeMs == presenter.startRecordingRequestTime)) {
                    // Ready to End: both observers are detached, then any available result is
                    // shown here. If either value is null, this falls back to recordingTimeOut().
                    levelTestVm.voiceRecognition.removeObserver(this)
                    levelTestVm.error.removeObserver(errorObserver)
                    if ((levelTestVm.transcriptionsResult.value != null) && (levelTestVm.recordingResult.value != null)) {
                        showCompositionRecognition(levelTestVm.recordingResult.value!!, (levelTestVm.transcriptionsResult.value!! as TranscriptionsData).transcriptionEn)
                    } else {
                        recordingTimeOut()
                    }
                    (inProcessFragment as? ConversationConductorFragment)?.let {
                        it.enableReplayAll(true)
                        it.enableMisprintFlg(true)
                        it.enablePronouncePlayerCtrl(true)
                    }
                    showProgress(false)
                }

                // This updates on every emission, including ones from other requests, so a stale
                // status can still change which transition the next one matches.
                beforeStatus = status.status
            }
        }

        levelTestVm.voiceRecognition.observe(viewLifecycleOwner, recognitionObserver)
        // setRemoveTarget runs inside apply, before observe(). An error delivered immediately on
        // registration can therefore already detach the recognition observer.
        levelTestVm.error.observe(viewLifecycleOwner, errorObserver.apply {
            setRemoveTarget(levelTestVm.voiceRecognition, recognitionObserver)
        })
    }

    private fun startSpeakingRecording() {
        val speakingObserver = object: Observer<PronounceError> {
            // Errors stay skipped until a NotError arrives for the first line whose character is
            // null. If the question or that line is missing, every error is ignored.
            private var isSkip = true
            override fun onChanged(error: PronounceError) {
                (error as? PronounceError.CommonError)?.let { commonError ->
                    levelTestVm.currentQuestion?.lines?.find { it.character == null }?.let {
                        if ((commonError.phraseId == it.id) && (commonError.errorType == ErrorType.NotError)) {
                            isSkip = false
                        }

                        if (isSkip) {
                            return
                        }

                        if (commonError.questionType == ConversationQuestionType.Speaking) {
                            when (commonError.errorType) {
                                ErrorType.NotRecorded -> {
                                    levelTestVm.error.removeObserver(this)
                                    // Clearing the field keeps updateRecordingResult from removing
                                    // an observer that is already gone.
                                    speakingErrorObserver = null
                                    recordCancel(it.id.toInt())
                                }
                                ErrorType.SpeechRecognitionError -> {
                                    levelTestVm.error.removeObserver(this)
                                    speakingErrorObserver = null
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
        levelTestVm.error.observe(viewLifecycleOwner, speakingObserver)
        // This is kept so that updateRecordingResult can detach it once a result arrives.
        speakingErrorObserver = speakingObserver
    }

    private fun updateMissionCounter(question: ConversationQuestionResource) {
        val context = context ?: return
        binding.fragmentConversationTrainingMissionResultCounter.apply {
            // This counts cleared missions in the last Success result only. It is 0 when there is
            // no list, no Success, or null or empty missions. Example: missions [clear, not clear,
            // clear] out of 3 give the counter arguments (2, 3), enable the counter, and leave the
            // mission button not activated.
            val clearCount = (levelTestVm.freeTalkUtteranceResult.value as? List<ConversationFreeTalkStore.UtteranceResult>)?.let {
                it.findLast { result -> result is ConversationFreeTalkStore.UtteranceResult.Success }
                    ?.let { result ->
                        val missions = (result as? ConversationFreeTalkStore.UtteranceResult.Success)?.result?.missions
                        var count = 0
                        if (!missions.isNullOrEmpty()) {
                            for (mission in missions) {
                                if (mission.is_clear) {
                                    count++
                                }
                            }
                        }
                        count
                    }
            } ?: 0
            text = context.getString(R.string.conversationTraining_mission_counter, clearCount, question.free_talk?.missions?.size ?: 0)
            isEnabled = clearCount > 0
            // The button is activated only when the clear count equals the question's mission
            // count.
            binding.fragmentConversationTrainingMissionBtn.isActivated = clearCount == (question.free_talk?.missions?.size ?: 0)
        }
    }

    private fun updateRecordingResult(recordingResult: RecordingResult) {
        // Nothing here runs unless the fragment is attached to a context.
        val context = context ?: return
        // A result has arrived, so later speaking errors for this recording are no longer handled.
        speakingErrorObserver?.let { levelTestVm.error.removeObserver(it) }
        speakingErrorObserver = null
        binding.fragmentConversationTrainingVoiceRecordingMeter.setMeterValue(0)
        binding.fragmentConversationTrainingVoiceRecordingMeter.visibility = View.GONE
        binding.fragmentConversationTrainingVoiceRecordingBtn.setStatus(RecordingBtnExt.RecordingBtnStatus.Stop)
        binding.fragmentConversationTrainingVoiceRecordingBtn.isEnabled = true
        binding.fragmentConversationTrainingVoiceRecordingMeter.stopRecordingTime()

        levelTestVm.currentQuestion?.let { question ->
            if (question.type == ConversationQuestionType.Speaking) {
                with (binding.fragmentConversationTrainingVoiceFrame) {
                    binding.fragmentConversationTrainingVoiceSendBtn.isEnabled = true
                    binding.fragmentConversationTrainingMissionBtn.isEnabled = true
                    binding.fragmentConversationTrainingKeyPhraseBtn.isEnabled = true
                    binding.fragmentConversationTrainingVoiceSendBtn.setOnClickListener {
                        // The block passed to the grading request switches the help bubble to the
                        // red style, anchored at the parent start, with the network error text. 0
                        // in connect() is ConstraintSet.PARENT_ID.
                        pronounceGradingRequest {
                            val constraintSet = ConstraintSet()
                            with (constraintSet) {
                                clone(binding.fragmentConversationTrainingVoiceFrame)
                                clear(binding.fragmentConversationTrainingVoiceRecordingHelpArea.id, ConstraintSet.RIGHT)
                                connect(binding.fragmentConversationTrainingVoiceRecordingHelpArea.id, ConstraintSet.START, 0, ConstraintSet.START)
                                applyTo(binding.fragmentConversationTrainingVoiceFrame)
                            }

                            binding.fragmentConversationTrainingVoiceRecordingHelpArea.background =
                                AppCompatResources.getDrawable(context, R.drawable.conversation01_icon_bg_red_pointed_left)

                            binding.fragmentConversationTrainingVoiceRecordingWarningIcon.visibility = View.GONE
                            binding.fragmentConversationTrainingVoiceRecordingHelp.text =
                                context.getString(R.string.conversationTraining_pronounce_network_error)
                        }
                    }
                    binding.fragmentConversationTrainingVoiceRecordingHelpArea.background = AppCompatResources.getDrawable(context, R.drawable.conversation01_icon_bg_blue_pointed_left)
                    binding.fragmentConversationTrainingVoiceRecordingWarningIcon.visibility = View.GONE
                    binding.fragmentConversationTrainingVoiceRecordingHelp.text = context.getText(R.string.conversationTraining_pronounce_send_or_retry)

                    // Mirror of the send-failure layout: START is cleared and the help area is
                    // anchored to the parent END.
                    val constraintSet = ConstraintSet()
                    with (constraintSet) {
                        clone(binding.fragmentConversationTrainingVoiceFrame)
                        clear(binding.fragmentConversationTrainingVoiceRecordingHelpArea.id, ConstraintSet.START)
                        connect(binding.fragmentConversationTrainingVoiceRecordingHelpArea.id, ConstraintSet.END, 0, ConstraintSet.END)
                        applyTo(binding.fragmentConversationTrainingVoiceFrame)
                    }

                    binding.fragmentConversationTrainingVoiceRecordingHelpArea.visibility = View.VISIBLE
                    (inProcessFragment as? ConversationConductorFragment)?.apply {
                        // The recording path is set before the player controls are enabled.
                        this.userVoicePath = recordingResult.filePath
                        enablePronouncePlayerCtrl(true)
                        enableMisprintFlg(true)
                        enableReplayAll(true)
                    }
                    setContentsAreaPadding()
                }
            }
        }
    }
}
