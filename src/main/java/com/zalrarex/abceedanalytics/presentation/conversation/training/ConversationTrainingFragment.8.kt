package com.zalrarex.abceedanalytics.presentation.conversation.training

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationQuestionType.Composition
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationQuestionType.FreeTalk
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationPronounceStore.ErrorType
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationPronounceStore.ErrorType.NotRecorded
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationPronounceStore.ErrorType.SpeechRecognitionError
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationPronounceStore.PronounceError
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationPronounceStore.RecognitionStatus
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationPronounceStore.RecordingResult
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationPronounceStore.TranscriptionsData
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationPronounceStore.VoiceRecognition
import com.zalrarex.abceedanalytics.presentation.conversation.moderator.ConversationConductorFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class ConversationTrainingFragment : Hilt_ConversationTrainingFragment(),
    ConversationTrainingFreeTalkPhraseSheet.FreeTalkPhraseSheetCallback {


    var inProcessFragment: Fragment? = null

    fun startCompositionRecording() {
        val errorObserver = object : Observer<PronounceError> {
            private var liveData: LiveData<*>? = null
            private var targetObserver: Observer<*>? = null
            // Starts true so that errors already held by the LiveData, which are replayed on
            // observe, or errors left over from an earlier attempt are ignored. Once cleared it
            // stays false for this observer's life.
            private var isSkip: Boolean = true
            override fun onChanged(error: PronounceError) {
                val commonError = error as? PronounceError.CommonError
                if (commonError != null) {
                    // 開始ボタンを押した時点の単語群と異なる場合
                    val line = trainingVm.currentQuestion?.lines?.firstOrNull { it.character == null } ?: return
                    // Only a NotError event for the phrase current at start opens the gate. Later
                    // errors for that attempt are then handled.
                    if (line.id == commonError.phraseId
                        && commonError.errorType == ErrorType.NotError
                    ) {
                        isSkip = false
                    }
                    if (isSkip) {
                        return
                    }

                    // 作文形式の場合
                    if (commonError.questionType == Composition && commonError.errorType == NotRecorded) {
                        // Detach both this observer and the recognition observer, so no other path
                        // can handle the same attempt again.
                        trainingVm.error.removeObserver(this)
                        liveData?.removeObserver(targetObserver!!)
                        // The results count only if they belong to this question, phrase and
                        // retry. The || chain short-circuits, so the casts run only after the null
                        // checks.
                        val isRecordingEmpty = (trainingVm.transcriptionsResult.value == null
                                || trainingVm.recordingResult.value == null
                                || (trainingVm.transcriptionsResult.value as TranscriptionsData).questionId != commonError.questionId
                                || (trainingVm.recordingResult.value as RecordingResult).phraseId != commonError.phraseId
                                || (trainingVm.recordingResult.value as RecordingResult).retryCount != trainingVm.retryCount
                                )

                        if (isRecordingEmpty) {
                            recordingTimeOut(true)
                        } else {
                            showCompositionRecognition(
                                trainingVm.recordingResult.value as RecordingResult,
                                (trainingVm.transcriptionsResult.value as TranscriptionsData).transcriptionEn
                            )
                        }
                        // メニュー操作有効化
                        val fragment = inProcessFragment
                        // inProcessFragment may be null or another fragment type, and then menu
                        // re-enabling is skipped.
                        if (fragment is ConversationConductorFragment) {
                            fragment.enableReplayAll(true)
                        }
                        showProgress(false)
                    } else if (commonError.questionType == Composition && commonError.errorType == SpeechRecognitionError) {
                        trainingVm.error.removeObserver(this)
                        liveData?.removeObserver(targetObserver!!)
                        recordingTimeOut()
                        showProgress(false)
                        return
                    }
                }
            }

            fun setRemoveTarget(liveData: LiveData<*>, target: Observer<*>) {
                this.liveData = liveData
                targetObserver = target
            }
        }

        val recognitionObserver = object : Observer<RecognitionStatus> {
            // Tracks the previous status so that only transitions trigger work. It is updated for
            // every status, including ones from other requests.
            var beforeStatus: VoiceRecognition = VoiceRecognition.Ready

            override fun onChanged(status: RecognitionStatus) {
                if (beforeStatus == VoiceRecognition.Ready
                    && status.status == VoiceRecognition.Recognition
                    && status.requestTimeMs == presenter.getStartRecordingRequestTime()
                ) {
                    binding.fragmentConversationTrainingVoiceRecordingMeter.visibility = View.GONE
                    voiceRecognitionProgress()
                } else if (beforeStatus == VoiceRecognition.Recognition
                    && status.status == VoiceRecognition.End
                    && status.requestTimeMs == presenter.getStartRecordingRequestTime()
                ) {
                    // Recognition to End only detaches both observers and leaves the screen
                    // untouched.
                    trainingVm.voiceRecognition.removeObserver(this)
                    trainingVm.error.removeObserver(errorObserver)
                } else if (beforeStatus == VoiceRecognition.Ready
                    && status.status == VoiceRecognition.End
                    && status.requestTimeMs == presenter.getStartRecordingRequestTime()
                ) {
                    trainingVm.voiceRecognition.removeObserver(this)
                    trainingVm.error.removeObserver(errorObserver)


                    // This check does not compare retryCount, unlike the error path, and uses safe
                    // casts.
                    val isRecordingEmpty =
                        (trainingVm.transcriptionsResult.value == null ||
                                trainingVm.recordingResult.value == null
                                || (trainingVm.transcriptionsResult.value as? TranscriptionsData)?.questionId != status.questionId
                                || (trainingVm.recordingResult.value as? RecordingResult)?.phraseId != status.phraseId)

                    if (isRecordingEmpty) {
                        recordingTimeOut()
                    } else {
                        showCompositionRecognition(
                            trainingVm.recordingResult.value as RecordingResult,
                            (trainingVm.transcriptionsResult.value as TranscriptionsData).transcriptionEn
                        )
                    }
                    // メニュー操作有効化
                    val fragment = inProcessFragment
                    // This path also re-enables the misprint and pronounce player controls. The
                    // error paths only re-enable replay-all.
                    if (fragment is ConversationConductorFragment) {
                        fragment.enableReplayAll(true)
                        fragment.enableMisprintFlg(true)
                        fragment.enablePronouncePlayerCtrl(true)
                    }
                    showProgress(false)
                }
                beforeStatus = status.status
            }
        }

        // Each call registers a new pair of observers bound to viewLifecycleOwner, so they are
        // dropped when the view is destroyed even if the attempt never finishes.
        trainingVm.voiceRecognition.observe(viewLifecycleOwner, recognitionObserver)
        // setRemoveTarget runs inside apply, before observe. observe can deliver the current value
        // right away, so the partner observer must already be known; this also keeps
        // targetObserver non-null wherever liveData is set.
        trainingVm.error.observe(viewLifecycleOwner, errorObserver.apply {
            setRemoveTarget(
                trainingVm.voiceRecognition, recognitionObserver
            )
        })
    }

    fun startFreeTalkRecording() {
        val errorObserver = object : Observer<PronounceError> {
            private var liveData: LiveData<*>? = null
            private var targetObserver: Observer<*>? = null
            private var isSkip: Boolean = true
            override fun onChanged(error: PronounceError) {

                // 開始ボタンを押した時点と認識タイミング違いの場合
                if (error.requestTimeMs == presenter.getStartRecordingRequestTime() &&
                    error.errorType == ErrorType.NotError
                ) {
                    isSkip = false
                }
                if (isSkip) {
                    return
                }
                if (error.questionType == FreeTalk) {
                    when (error.errorType) {
                        NotRecorded -> {
                            trainingVm.error.removeObserver(this)
                            liveData?.removeObserver(targetObserver!!)

                            val isRecordingEmpty =
                                (trainingVm.transcriptionsResult.value == null
                                        || trainingVm.recordingResult.value == null
                                        || (trainingVm.transcriptionsResult.value as? TranscriptionsData)?.freeTalkTrueId != trainingVm.getNumOfFreeTalkTurns())

                            if (isRecordingEmpty) {
                                recordingTimeOut(true)
                            } else {
                                showCompositionRecognition(
                                    trainingVm.recordingResult.value as RecordingResult,
                                    (trainingVm.transcriptionsResult.value as TranscriptionsData).transcriptionEn
                                )
                            }

                            // メニュー操作有効化
                            val fragment = inProcessFragment
                            if (fragment is ConversationConductorFragment) {
                                fragment.enableReplayAll(true)
                            }
                            showProgress(false)
                        }
                        SpeechRecognitionError -> {
                            trainingVm.error.removeObserver(this)
                            liveData?.removeObserver(targetObserver!!)
                            recordingTimeOut()
                            showProgress(false)
                            return
                        }
                        else -> {}
                    }
                }
            }

            fun setRemoveTarget(liveData: LiveData<*>, target: Observer<*>) {
                this.liveData = liveData
                targetObserver = target
            }
        }

        val recognitionObserver = object : Observer<RecognitionStatus> {
            var beforeStatus: VoiceRecognition = VoiceRecognition.Ready

            override fun onChanged(status: RecognitionStatus) {
                if (beforeStatus == VoiceRecognition.Ready
                    && status.status == VoiceRecognition.Recognition
                    && status.requestTimeMs == presenter.getStartRecordingRequestTime()
                ) {
                    binding.fragmentConversationTrainingVoiceRecordingMeter.visibility = View.GONE
                    voiceRecognitionProgress()
                } else if (beforeStatus == VoiceRecognition.Recognition
                    && status.status == VoiceRecognition.End
                    && status.requestTimeMs == presenter.getStartRecordingRequestTime()
                ) {
                    trainingVm.voiceRecognition.removeObserver(this)
                    trainingVm.error.removeObserver(errorObserver)
                } else if (beforeStatus == VoiceRecognition.Ready
                    && status.status == VoiceRecognition.End
                    && status.requestTimeMs == presenter.getStartRecordingRequestTime()
                ) {
                    trainingVm.voiceRecognition.removeObserver(this)
                    trainingVm.error.removeObserver(errorObserver)
                    // Only null checks are made here, with no turn or request match, so any stored
                    // result is shown.
                    if (trainingVm.transcriptionsResult.value != null && trainingVm.recordingResult.value != null) {
                        showCompositionRecognition(
                            trainingVm.recordingResult.value as RecordingResult,
                            (trainingVm.transcriptionsResult.value as TranscriptionsData).transcriptionEn
                        )
                    } else {
                        recordingTimeOut()
                    }
                    // メニュー操作有効化
                    val fragment = inProcessFragment
                    if (fragment is ConversationConductorFragment) {
                        fragment.enableReplayAll(true)
                        fragment.enableMisprintFlg(true)
                        fragment.enablePronouncePlayerCtrl(true)
                    }
                    showProgress(false)
                }
                beforeStatus = status.status
            }
        }

        trainingVm.voiceRecognition.observe(viewLifecycleOwner, recognitionObserver)
        trainingVm.error.observe(viewLifecycleOwner, errorObserver.apply {
            setRemoveTarget(
                trainingVm.voiceRecognition, recognitionObserver
            )
        })


    }

}
