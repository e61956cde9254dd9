package com.zalrarex.abceedanalytics.presentation.conversation.training

import android.media.AudioAttributes
import android.media.SoundPool
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.zalrarex.abceedanalytics.databinding.FragmentConversationTrainingBinding
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationQuestionResource
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationQuestionType
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationPronounceStore
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.presentation.conversation.moderator.ConversationConductorFragment
import com.zalrarex.abceedanalytics.presentation.conversation.moderator.ConversationVoicePhraseData
import com.zalrarex.abceedanalytics.utils.PermissionUtils
import com.zalrarex.abceedanalytics.utils.extension.getIntOrNull
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ConversationTrainingFragment : ConversationBaseFragment(),
    ConversationTrainingFreeTalkPhraseSheet.FreeTalkPhraseSheetCallback {

    /**
     * Selects which voice frame parts voiceFrameVisibility changes. All covers every part.
     */
    enum class VoiceFrameItem {
        All,
        VoiceRecording,
        FreeTalk,
    }



    /**
     * Initialize training
     */
    private fun initializeTraining() {
        // Without a training id there is nothing to load, so the activity is closed.
        arguments?.getIntOrNull("KEY_TRAINING_ID")?.let { trainingId ->
            val taskId = arguments?.getString("KEY_TASK_ID")

            requestId = presenter.getConversationTrainingInfo(trainingId, taskId)
        } ?: activity?.finish()
    }

    private fun doTraining() {
        val type =
            binding.fragmentConversationTrainingNextBtn.getTag(binding.fragmentConversationTrainingNextBtn.id) as ConversationVoicePhraseData.PhraseType?
        val questionType = trainingVm.currentQuestion?.type
        val isRetry = (trainingVm.retryCount > 0) // リトライ時は状況説明を省略したい

        (inProcessFragment as? ConversationConductorFragment)?.apply {
            enableHint(true)
            hideResult()
            setUserVoicePath(null)
        }

        // 問題の取得
        val question = when (type) {
            ConversationVoicePhraseData.PhraseType.FreeTalk -> {
                when (questionType) {
                    ConversationQuestionType.FreeTalk -> {
                        trainingVm.currentQuestion
                    }
                    else -> {
                        trainingVm.nextQuestion
                    }
                }
            }
            ConversationVoicePhraseData.PhraseType.Survey,
            ConversationVoicePhraseData.PhraseType.SurveySpeaking,
            -> {
                trainingVm.currentQuestion
            }
            else -> {
                trainingVm.nextQuestion
            }
        }

        // インジケータの表示
        if (!binding.fragmentConversationTrainingTitle.getEnableIndicator()) {
            binding.fragmentConversationTrainingTitle.setEnableIndicator(true)
            if (question?.type == ConversationQuestionType.FreeTalk) {
                binding.fragmentConversationTrainingTitle.setProgressMax(
                    question.free_talk?.number_of_turns ?: 0
                )
                binding.fragmentConversationTrainingTitle.updateProgress(trainingVm.numOfFreeTalkTurns)
            } else {
                binding.fragmentConversationTrainingTitle.setProgressMax(trainingVm.numberOfTraining)
                binding.fragmentConversationTrainingTitle.updateProgress(trainingVm.numberOfCorrect)
            }
        }

        // A null question means the set has run out. Then the set either retries or finishes.
        if (question != null) {
            // 説明する
            val isSituation = (type == ConversationVoicePhraseData.PhraseType.Situation)
            // Branches are checked in order. The situation comes first, then the free talk
            // situation, then the before lines. A retry skips the situation and the before lines.
            if (
                ((type == ConversationVoicePhraseData.PhraseType.Intro) || (type == null))
                && (question.situation != null)
                && !isRetry
            ) {
                // 状況説明をする
                doSituation(question)
            } else if (
                ((type == ConversationVoicePhraseData.PhraseType.Intro) || (type == null))
                && (question.type == ConversationQuestionType.FreeTalk)
            ) {
                // フリートーク：状況説明をする
                doFreeTalkSituation(question)
            } else if (
                (((type == ConversationVoicePhraseData.PhraseType.Intro) || (type == null) || isSituation) ||
                    (type == ConversationVoicePhraseData.PhraseType.Question) || (type == ConversationVoicePhraseData.PhraseType.AfterQuestion)) && question.before_lines.isNotEmpty() && !isRetry
            ) {
                doBefore(question, isSituation)
            } else {
                // When free talk is finished, the after lines play if there are any. Then only the
                // complete button is left.
                if (trainingVm.checkFinishFreeTalk()) {
                    if (question.after_lines.isNotEmpty()) {
                        doAfterFreeTalk(question)
                    } else {
                        (inProcessFragment as? ConversationConductorFragment)?.apply {
                            hideResult()
                        }
                    }

                    // 完了ボタンを表示
                    voiceFrameVisibility(View.GONE, VoiceFrameItem.All)
                    changeNextButton(false)
                    binding.fragmentConversationTrainingNextBtn.show(200L)
                } else {
                    // 問題を行う
                    when (question.type) {
                        ConversationQuestionType.Sorting -> doSorting(
                            question,
                            isRetry,
                            isSituation
                        )
                        ConversationQuestionType.Selection -> doSelection(
                            question,
                            isRetry,
                            isSituation
                        )
                        ConversationQuestionType.Speaking -> doSpeaking(
                            question,
                            isRetry,
                            isSituation
                        )
                        ConversationQuestionType.Composition -> doComposition(
                            question,
                            isRetry,
                            isSituation
                        )
                        ConversationQuestionType.FreeTalk -> doFreeTalk(
                            question,
                            question.lines,
                            isSituation
                        )
                        else -> {}
                    }
                }
            }
        } else {
            val cnt = trainingVm.numberOfTraining

            // Retry while some answers are wrong. A Composition set is also finished once every
            // question is answered. Example: with 5 questions, 3 correct and 5 answered,
            // Composition finishes while other types retry.
            if ((trainingVm.numberOfCorrect != cnt) && ((questionType != ConversationQuestionType.Composition) || trainingVm.answeredQuestionCount != cnt)) {
                hideSelectionSheet()
                hideSortingSheet()

                // 訓練終了、未完了設問があるのでリトライ
                if (trainingVm.retryCount == 0) {
                    // 一度目、もう一度説明を行う
                    (inProcessFragment as? ConversationConductorFragment)?.apply {
                        enableHint(false)
                    }
                    trainingVm.retry()

                    showRetryMessage()
                } else {
                    // 二度目以降、説明は省略
                    trainingVm.retry()
                    doTraining()
                }
            } else {
                when (questionType) {
                    ConversationQuestionType.Selection -> {
                        hideSelectionSheet()
                        sendResult()
                    }
                    else -> {
                        changeNextButton(false)
                        hideSortingSheet()
                    }
                }
            }
        }

        setContentsAreaPadding()
    }



    // フリートーク送信と待機中表示および完了時の次アクション制御
    private fun freeTalkRegisterUtterance(translate: String, errorCallback: () -> Unit) {
        // Input stays disabled until either the result observer or the failure path turns it back
        // on.
        binding.fragmentConversationTrainingVoiceRecordingBtn.setEnabled(false)
        binding.fragmentConversationTrainingVoiceSendBtn.setEnabled(false)
        binding.fragmentConversationTrainingMissionBtn.setEnabled(false)
        binding.fragmentConversationTrainingKeyPhraseBtn.setEnabled(false)
        binding.fragmentConversationTrainingVoiceRecordingHelpArea.setVisibility(View.INVISIBLE)

        (inProcessFragment as? ConversationConductorFragment)?.apply {
            enableReplayAll(false)
            enableMisprintFlg(false)
            enablePronouncePlayerCtrl(false)
        }

        val currentQuestion = trainingVm.currentQuestion

        // A free talk send needs the current question and its free_talk data. Without them nothing
        // is sent.
        if (currentQuestion == null || currentQuestion.free_talk == null) {
            errorCallback()
            return
        }

        val (questionId, sessionId) = currentQuestion.id to currentQuestion.free_talk!!.session_id

        presenter.registerFreeTalkUtterance(
            sessionId,
            translate,
            trainingVm.numOfFreeTalkTurns + 1 // 現在の発話回数+1を渡す
        )

        // This time is read after the register call. It keys the transcription wait and is reused
        // as the user voice path.
        val transcriptionsRequestTime = presenter.freeTalkRegisterUtteranceRequestTime
        showProgress(true)

        // Shared by the result observer and the failure path below: whichever runs first sets it
        // to false and handles the turn, and the other then returns without doing anything.
        var isFirst = true
        // Results from other sessions are skipped. Only the first matching result of this send
        // enables the controls again and moves on to the next step.
        trainingVm.freeTalkUtteranceResult.observe(viewLifecycleOwner) { result ->
            if (sessionId != result.data?.session_id) {
                // Sessionが違うので終了
                return@observe
            }

            if (isFirst) {
                isFirst = false
            } else {
                // 2件目以降は処理しない
                return@observe
            }

            trainingVm.updateNumOfFreeTalkTurns()
            binding.fragmentConversationTrainingVoiceRecordingBtn.setEnabled(true)
            binding.fragmentConversationTrainingVoiceSendBtn.setEnabled(true)
            binding.fragmentConversationTrainingMissionBtn.setEnabled(true)
            binding.fragmentConversationTrainingKeyPhraseBtn.setEnabled(true)
            binding.fragmentConversationTrainingVoiceRecordingHelpArea.setVisibility(
                View.VISIBLE
            )
            binding.fragmentConversationTrainingTitle.updateProgress(trainingVm.numOfFreeTalkTurns)
            (inProcessFragment as? ConversationConductorFragment)?.let { fragment ->
                fragment.enableReplayAll(true)
                fragment.enableMisprintFlg(true)
                fragment.setCorrectFrameMode()
                fragment.setUserVoicePath(transcriptionsRequestTime.toString())

                // Pronounce mode is only entered while the conductor is the current page.
                if (fragment.getPagerCurrent()) {
                    fragment.setPronounceMode()
                }
            }

            doTraining()
        }

        lifecycleScope.launch(Dispatchers.IO) {
            // A null result counts as a failure: the turn count is rolled back and errorCallback
            // runs. Otherwise the question is marked correct.
            awaitTranscriptionsResult(transcriptionsRequestTime, sessionId) { data ->
                if (data != null) {
                    presenter.setConversationAnswerCorrect(questionId)
                } else {
                    // The flag and the views are touched on the main thread, so both paths see the
                    // same isFirst and the UI is changed from the UI thread.
                    lifecycleScope.launch(Dispatchers.Main.immediate) {
                        if (!isFirst) {
                            return@launch
                        }
                        isFirst = false

                        // The fragment may be detached by the time the request fails, so views are
                        // only touched while a context exists.
                        if (context != null) {
                            showProgress(false)
                            (inProcessFragment as? ConversationConductorFragment)?.apply {
                                enableReplayAll(true)
                                enableMisprintFlg(true)
                                enablePronouncePlayerCtrl(true)
                            }
                        }
                        trainingVm.rollbackNumOfFreeTalkTurns()
                        errorCallback()
                    }
                }
            }
        }
    }

    private fun getCompositionRecognitionResult() {
        val liveData = LiveDataTransformations.combineLatest(
            trainingVm.recordingResult,
            trainingVm.transcriptionsResult,
        )
        liveData.observe(
            viewLifecycleOwner,
            object : Observer<Pair<ConversationPronounceStore.RecordingResult, ConversationPronounceStore.TranscriptionsData?>> {
                override fun onChanged(result: Pair<ConversationPronounceStore.RecordingResult, ConversationPronounceStore.TranscriptionsData?>) {
                    trainingVm.currentQuestion?.let { question ->
                        val questionId = question.id
                        val data = result.second
                        // Only a transcription whose request time matches the latest recording and
                        // whose question is still current is shown. Older or unrelated results are
                        // ignored. The observer removes itself after the first match, so the
                        // result is shown once.
                        if (data != null && (data.requestTimeMs == presenter.startRecordingRequestTime) && (questionId == data.questionId)) {
                            liveData.removeObserver(this)
                            val (recording, transcriptions) = result
                            showCompositionRecognition(
                                recording,
                                transcriptions!!.transcriptionEn
                            )
                            showProgress(false)
                        }
                    }
                }
            })
    }

    /**
     * Returns null when detached, so callers can tell "unknown" apart from "denied".
     */
    private fun hasPermissionForRecordingAudio(): Boolean? {
        if (context == null) {
            return null
        }
        return PermissionUtils.hasPermissions(
            requireContext(),
            listOf("android.permission.RECORD_AUDIO")
        )
    }

    private fun hideMessageFrame() {
        binding.fragmentConversationTrainingMessageFrame.setVisibility(View.GONE)
        binding.fragmentConversationTrainingReportBtn.setEnabled(false)
    }

    // 選択肢シートを下へスライドさせて非表示にする
    private fun hideSelectionSheet(duration: Long = 200L) {
        // An already hidden sheet is not animated again.
        if (binding.fragmentConversationTrainingSelectionSheet.getVisibility() == View.GONE) {
            return
        }
        // Slides the sheet down by its own height. fillAfter is false, so the view is set to GONE
        // when the animation ends to keep it from snapping back.
        binding.fragmentConversationTrainingSelectionSheet.startAnimation(
            TranslateAnimation(
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, binding.fragmentConversationTrainingSelectionSheet.height.toFloat()
            ).apply {
                setDuration(duration)
                setFillAfter(false)
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationEnd(animation: Animation?) {
                        binding.fragmentConversationTrainingSelectionSheet.setVisibility(View.GONE)
                    }

                    override fun onAnimationRepeat(animation: Animation?) {}

                    override fun onAnimationStart(animation: Animation?) {}
                })
            }
        )
    }

    private fun hideSortingSheet(duration: Long = 200L) {
        if (binding.fragmentConversationTrainingSortingSheet.getVisibility() != View.GONE) {
            binding.fragmentConversationTrainingSortingSheet.setClipParents(false)
            binding.fragmentConversationTrainingSortingSheet.hideSheet(duration)
            binding.fragmentConversationTrainingSendBtn.hide(200L)
            (inProcessFragment as? ConversationConductorFragment)?.setAnimationOverlay(null)
        }
    }

    private fun initSoundEffect() {
        val attributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_GAME)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()
        soundEffect = SoundPool.Builder()
            .setAudioAttributes(attributes)
            .setMaxStreams(2)
            .build()
        // 効果音の raw リソース
        soundCorrect = soundEffect!!.load(context, 2131886087, 1)
        soundIncorrect = soundEffect!!.load(context, 2131886101, 1)
        soundMicOn = soundEffect!!.load(context, 2131886104, 1)
    }

    private fun initialFrameCtrl(isShow: Boolean) {
        val visibility = if (isShow) View.VISIBLE else View.INVISIBLE
        binding.fragmentConversationTrainingContentsArea.setVisibility(visibility)
        binding.fragmentConversationTrainingBottomFrame.setVisibility(visibility)
        setContentsAreaPadding()
        if (isShow) {
            // 表示後、少し待ってから議長の発話を開始する
            lifecycleScope.launch {
                // Gives the frame time to show before the conductor starts talking.
                delay(500L)
                (inProcessFragment as? ConversationConductorFragment)?.startTalking()
            }
        }
    }

    private fun initializeFreeTalkButtons() {
        binding.fragmentConversationTrainingKeyPhraseBtn.setOnClickListener {
            showKeyPhraseSheet()
        }
        binding.fragmentConversationTrainingMissionBtn.setOnClickListener {
            showMissionSheet()
        }
    }

    private fun initializeModerator() {
        // The conductor is created only once. A later call keeps the existing one.
        if (inProcessFragment !is ConversationConductorFragment) {
            val transaction = childFragmentManager.beginTransaction()
            val containerId = binding.fragmentConversationTrainingContentsArea.id
            val fragment = ConversationConductorFragment.newInstance()
            inProcessFragment = fragment
            // Marked as the current page before it is attached, so checks of getPagerCurrent see
            // true.
            fragment.setPagerCurrent(true)
            transaction.replace(containerId, fragment).commit()
        }
    }

    /**
     * Inflated on first access and then reused for the life of this fragment instance.
     */
    val binding: FragmentConversationTrainingBinding by lazy {
        FragmentConversationTrainingBinding.inflate(layoutInflater)
    }

    var inProcessFragment: Fragment? = null

    val trainingVm: ConversationTrainingViewModel by viewModels()

    private val sortingVm: ConversationTrainingSortingViewModel by viewModels()

    private var soundEffect: SoundPool? = null

    private var soundCorrect = 0

    private var soundIncorrect = 0

    private var soundMicOn = 0

    private var requestId: UUID? = null
}
