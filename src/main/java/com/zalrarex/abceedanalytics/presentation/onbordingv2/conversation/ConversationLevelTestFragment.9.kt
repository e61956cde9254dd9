package com.zalrarex.abceedanalytics.presentation.onbordingv2.conversation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationQuestionType
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationFeedbackStore
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationFreeTalkStore
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationPronounceStore
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationScenarioStore
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationThemeStore
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationTrainingStore
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationUserInfoStore
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.conversation.ConversationOnboardingStore
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.conversation.ConversationOnboardingUseCase
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.conversation.LoadUserInfoAction
import com.zalrarex.abceedanalytics.presentation.common.button.RecordingMeter
import com.zalrarex.abceedanalytics.presentation.conversation.common.ConversationRecordingTimeout
import com.zalrarex.abceedanalytics.presentation.conversation.moderator.ConversationConductorFragment
import com.zalrarex.abceedanalytics.presentation.conversation.moderator.ConversationVoicePhraseData
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingEvent
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingFragment
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingFragment.VoiceFrameItem
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingFreeTalkPhraseSheet
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingPresenter
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingSelectionSheet
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ConversationLevelTestFragment : Hilt_ConversationLevelTestFragment(), ConversationTrainingFreeTalkPhraseSheet.FreeTalkPhraseSheetCallback {
    @Inject lateinit var presenter: ConversationTrainingPresenter
    @Inject lateinit var conversationOnboardingUseCase: ConversationOnboardingUseCase
    @Inject lateinit var userStore: ConversationUserInfoStore
    @Inject lateinit var scenarioStore: ConversationScenarioStore
    @Inject lateinit var themeStore: ConversationThemeStore
    @Inject lateinit var trainingStore: ConversationTrainingStore
    @Inject lateinit var pronounceStore: ConversationPronounceStore
    @Inject lateinit var reportStore: ConversationFeedbackStore
    @Inject lateinit var freeTalkStore: ConversationFreeTalkStore
    @Inject lateinit var dispatcher: FluxDispatcher
    @Inject lateinit var settingsUseCase: LearningSettingsUseCase
    @Inject lateinit var conversationOnboardingStore: ConversationOnboardingStore
    private var keyPhraseSheet: ConversationTrainingFreeTalkPhraseSheet? = null
    var inProcessFragment: Fragment? = null
    val levelTestVm: LevelTestViewModel by viewModels()

    private val prefScope = PreferenceScope()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The stores are handed to the view model before the load action is dispatched.
        levelTestVm.setStore(userStore, pronounceStore, reportStore, prefScope.coroutineContext, settingsUseCase, conversationOnboardingStore, freeTalkStore)

        LoadUserInfoAction.sendTo(dispatcher)
        // This is paired with endPronounce in onDestroy, so pronunciation stays active for the
        // fragment's whole lifetime.
        presenter.beginPronounce()
    }

    override fun onDestroy() {
        super.onDestroy()
        releaseSoundEffect()
        presenter.endPronounce()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRecordingProgress(e: RecordingMeter.Event.RecordingProgress) {
        // Type is null when there is no current question and is still passed on to the timeout
        // check.
        levelTestVm.currentQuestion?.type.also { type ->
            // 上限秒数に到達したら録音停止
            if (ConversationRecordingTimeout.hasReachedTimeout(type, e.progressSec)) {
                // Recording is stopped before the optional timeout warning is shown, and the
                // progress indicator is cleared afterwards.
                presenter.stopPronounceRecording(type)
                if (ConversationRecordingTimeout.shouldShowTimeoutWarning(type)) {
                    recordingTimeOut()
                }
                showProgress(false)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCheckKeyPhraseClicked(e: ConversationTrainingEvent.OnCheckKeyPhraseClicked) {
        levelTestVm.currentQuestion?.also { question ->
            if (question.type == ConversationQuestionType.FreeTalk) {
                // The sheet opens only when key phrases are non-null. An empty list still opens
                // it.
                question.free_talk?.key_phrases?.let {
                    showKeyPhraseSheet()
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReadyForStart(e: ConversationTrainingFragment.Event.ReadyForStart) {
        readyForStart()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onModeratorStarted(e: ConversationConductorFragment.Event.ModeratorStarted) {
        when (e.phraseType) {
            // After a question phrase, the next button appears only for Selection questions. Every
            // other phrase type always shows it.
            ConversationVoicePhraseData.PhraseType.Question -> {
                levelTestVm.currentQuestion?.type?.also { type ->
                    when (type) {
                        ConversationQuestionType.Selection -> {
                            binding.fragmentConversationTrainingNextBtn.show(200)
                            nextBtnEnable(true, e.phraseType)
                            setContentsAreaPadding()
                        }
                        else -> Unit
                    }
                }
            }
            else -> {
                binding.fragmentConversationTrainingNextBtn.show(200)
                nextBtnEnable(true, e.phraseType)
                setContentsAreaPadding()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onInterruptSpeech(e: ConversationTrainingFragment.Event.InterruptSpeech) {
        // The interrupt is dropped unless the in-process fragment is a conductor.
        inProcessFragment.also { if(it is ConversationConductorFragment) it.interruptSpeech(e.phrase, e.type) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onInterruptSpeechWord(e: ConversationTrainingFragment.Event.InterruptSpeechSortingWord) {
        levelTestVm.currentQuestion?.also { question ->
            question.sorting_options?.firstOrNull {
                it.id == e.wordId
            }?.also { word ->
                inProcessFragment.also { f -> if (f is ConversationConductorFragment) f.interruptSpeech(word, ConversationConductorFragment.SpeakType.Word) }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNextButtonEnable(e: ConversationTrainingFragment.Event.NextButtonEnable) {
        nextBtnEnable(e.isEnable, e.endPhraseType)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowAnswerSheet(e: ConversationTrainingFragment.Event.ShowAnswerSheet) {
        levelTestVm.currentQuestion?.also { question ->
            when (question.type) {
                ConversationQuestionType.Sorting -> {
                    if (e.isShow) showSortingSheet(question.id, question.sorting_options)
                    else hideSortingSheet()
                }
                ConversationQuestionType.Selection -> {
                    if (e.isShow) showSelectionSheet(question.id, question.selection_options)
                    else hideSelectionSheet()
                }
                else -> Unit
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveSortingAnswer(e: ConversationTrainingFragment.Event.RemoveSortingAnswer) {
        // Removal is applied only while the sorting sheet is on screen. Otherwise the event is
        // ignored.
        if (binding.fragmentConversationTrainingSortingSheet.visibility == View.VISIBLE) {
            binding.fragmentConversationTrainingSortingSheet.removedAnswer(e.answerId)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelected(e: ConversationTrainingSelectionSheet.Event.OnSelected) {
        doSelectionScoring(e.questionId, e.isCorrect)
    }

    private fun voiceFrameVisibility(visibility: Int, item: VoiceFrameItem) {
        // Showing any item first makes the whole frame visible. Hiding a single item leaves the
        // frame as it is; only All hides the frame.
        if (visibility == View.VISIBLE) binding.fragmentConversationTrainingVoiceFrame.setVisibility(View.VISIBLE)

        when (item) {
            VoiceFrameItem.All -> {
                binding.fragmentConversationTrainingVoiceFrame.setVisibility(visibility)
                binding.fragmentConversationTrainingVoiceRecordingMeter.setVisibility(visibility)
                binding.fragmentConversationTrainingVoiceRecordingBtn.setVisibility(visibility)
                binding.fragmentConversationTrainingVoiceSendBtn.setVisibility(visibility)
                binding.fragmentConversationTrainingVoiceRecordingHelpArea.setVisibility(visibility)
                binding.fragmentConversationTrainingMissionResultCounter.setVisibility(visibility)
                binding.fragmentConversationTrainingMissionBtn.setVisibility(visibility)
                // The key phrase button is hidden whatever visibility is passed in.
                binding.fragmentConversationTrainingKeyPhraseBtn.visibility = View.GONE
            }
            VoiceFrameItem.VoiceRecording -> {
                binding.fragmentConversationTrainingVoiceRecordingMeter.setVisibility(visibility)
                binding.fragmentConversationTrainingVoiceRecordingBtn.setVisibility(visibility)
                binding.fragmentConversationTrainingVoiceSendBtn.setVisibility(visibility)
                binding.fragmentConversationTrainingVoiceRecordingHelpArea.setVisibility(visibility)
            }
            VoiceFrameItem.FreeTalk -> {
                binding.fragmentConversationTrainingMissionResultCounter.setVisibility(visibility)
                binding.fragmentConversationTrainingMissionBtn.setVisibility(visibility)
                binding.fragmentConversationTrainingKeyPhraseBtn.visibility = View.GONE

                // Making the free talk items visible or hidden always re-enables the mission
                // button.
                binding.fragmentConversationTrainingMissionBtn.isEnabled = true
            }
            else -> Unit
        }
    }

    /**
     * Replay, misprint and player controls on the conductor are turned off while recognition is
     * pending. If the in-process fragment is not a conductor, this step is skipped.
     */
    private fun voiceRecognitionProgress() {
        (inProcessFragment as? ConversationConductorFragment)?.also {
            it.enableReplayAll(false)
            it.enableMisprintFlg(false)
            it.enablePronouncePlayerCtrl(false)
        }

        showProgress(true)

        // This flag is shared by the observer and the polling coroutine. Both run on the main
        // thread, so no locking is needed.
        val isWaitingResponse = Ref.BooleanRef().apply { element = true }

        val transcriptionsResult = levelTestVm.transcriptionsResult.distinctUntilChanged()
        transcriptionsResult.observe(viewLifecycleOwner) {
            // 結果が届いたら待機を解除
            isWaitingResponse.element = false
            // The observer removes itself after the first value it receives. Later transcription
            // results therefore cannot touch a flag that belongs to an earlier wait.
            transcriptionsResult.removeObservers(viewLifecycleOwner)
        }

        // 最大 101 回 × 30ms まで結果を待つ
        lifecycleScope.launch(Dispatchers.Main) {
            // Whether the result arrived or the wait ran out (about 3 s), the code after this loop
            // always runs, so the recognition result is read even if it is still missing.
            for (i in 0..100) {
                delay(30)
                if (isWaitingResponse.element.not()) break
            }
            getCompositionRecognitionResult()
            // The next button is enabled with no phrase type once waiting ends, including after a
            // timeout.
            nextBtnEnable(true, null)
        }
    }

    override fun onFreeTalkPhraseSheetDismiss() {
        // The reference is dropped once the sheet is dismissed, so the fragment does not hold on
        // to a closed sheet.
        keyPhraseSheet = null
    }
}
