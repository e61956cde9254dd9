package com.zalrarex.abceedanalytics.presentation.conversation.training

import android.os.Bundle
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.lifecycleScope
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationQuestionResource
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationQuestionType
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationFeedbackStore
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationFreeTalkStore
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationPronounceStore
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationScenarioStore
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationThemeStore
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationTrainingStore
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationUserInfoStore
import com.zalrarex.abceedanalytics.presentation.common.button.RecordingBtnExt
import com.zalrarex.abceedanalytics.presentation.conversation.moderator.ConversationConductorFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class ConversationTrainingFragment : ConversationThemeFragment(),
    ConversationTrainingFreeTalkPhraseSheet.FreeTalkPhraseSheetCallback {

    @Inject
    lateinit var trainingStore: ConversationTrainingStore

    @Inject
    lateinit var userStore: ConversationUserInfoStore

    @Inject
    lateinit var pronounceStore: ConversationPronounceStore

    @Inject
    lateinit var reportStore: ConversationFeedbackStore

    @Inject
    lateinit var freeTalkStore: ConversationFreeTalkStore

    @Inject
    lateinit var themeStore: ConversationThemeStore

    @Inject
    lateinit var scenarioStore: ConversationScenarioStore

    @Inject
    lateinit var presenter: ConversationTrainingPresenter

    private var speakingErrorObserver: Observer<ConversationPronounceStore.PronounceError>? = null
    private var keyPhraseSheet: ConversationTrainingFreeTalkPhraseSheet? = null

    private val prefScope = PreferenceScope()

    internal var inProcessFragment: Fragment? = null

    /**
     * All covers the frame plus both the recording and the free-talk groups.
     */
    enum class VoiceFrameItem { All, VoiceRecording, FreeTalk }

    internal fun updateIndicator(progress: Int) {
        binding.fragmentConversationTrainingTitle.updateProgress(progress)
    }

    private fun updateMissionCounter(question: ConversationQuestionResource) {
        // Returns without touching the views if the fragment is detached.
        val ctx = context ?: return
        val counter = binding.fragmentConversationTrainingMissionResultCounter
        val freeTalkClearMissionCount = trainingVm.freeTalkClearMissionCount
        // A question without free talk or missions counts as zero missions.
        val size = question.free_talk?.missions?.size ?: 0

        // Formatted with the cleared count and the mission total, e.g. 2 of 5.
        counter.text = ctx.getString(2131952162, freeTalkClearMissionCount, size)
        // The counter is enabled only once at least one mission has been cleared.
        counter.isEnabled = freeTalkClearMissionCount > 0
        // Activated only when every mission is cleared; with no missions, both values are 0, so it
        // is activated.
        binding.fragmentConversationTrainingMissionBtn.isActivated = freeTalkClearMissionCount == size
    }

    private fun updateRecordingResult(recordingResult: ConversationPronounceStore.RecordingResult) {
        context?.also { ctx ->
            speakingErrorObserver?.also {
                trainingVm.error.removeObserver(it)
                speakingErrorObserver = null
            }

            // The recording controls are reset for every question type before the Speaking-only
            // setup below.
            binding.fragmentConversationTrainingVoiceRecordingMeter.setMeterValue(0)
            binding.fragmentConversationTrainingVoiceRecordingMeter.visibility = View.GONE
            binding.fragmentConversationTrainingVoiceRecordingBtn.setStatus(RecordingBtnExt.RecordingBtnStatus.Stop)
            binding.fragmentConversationTrainingVoiceRecordingBtn.isEnabled = true
            binding.fragmentConversationTrainingVoiceRecordingMeter.stopRecordingTime()

            trainingVm.currentQuestion?.also {
                when (it.type) {
                    ConversationQuestionType.Speaking -> {
                        binding.fragmentConversationTrainingVoiceSendBtn.isEnabled = true
                        binding.fragmentConversationTrainingMissionBtn.isEnabled = true
                        binding.fragmentConversationTrainingKeyPhraseBtn.isEnabled = true
                        // Setting the listener replaces any earlier one, so repeated recordings do
                        // not stack grading requests.
                        binding.fragmentConversationTrainingVoiceSendBtn.setOnClickListener {
                            pronounceGradingRequest {
                                showProgress(false)
                                binding.fragmentConversationTrainingVoiceRecordingHelp.text = ctx.getText(R.string.conversation_training_voice_send_help_text)
                            }
                        }
                        binding.fragmentConversationTrainingVoiceRecordingHelpArea.background = AppCompatResources.getDrawable(ctx, R.drawable.background_train_speaking)
                        binding.fragmentConversationTrainingVoiceRecordingWarningIcon.visibility = View.GONE
                        binding.fragmentConversationTrainingVoiceRecordingHelp.text = ctx.getText(R.string.conversation_training_voice_send_help_text)

                        binding.fragmentConversationTrainingVoiceFrame.also { constraintLayout ->
                            ConstraintSet().also { set ->
                                set.clone(constraintLayout)
                                // Removing the start constraint and tying the end to the parent
                                // pins the help area to the end edge.
                                set.clear(binding.fragmentConversationTrainingVoiceRecordingHelpArea.id, ConstraintSet.START)
                                set.connect(binding.fragmentConversationTrainingVoiceRecordingHelpArea.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                                set.applyTo(constraintLayout)
                            }
                        }
                        binding.fragmentConversationTrainingVoiceRecordingHelpArea.visibility = View.VISIBLE

                        (inProcessFragment as? ConversationConductorFragment)?.apply {
                            setUserVoicePath(recordingResult.filePath)
                            enablePronouncePlayerCtrl(true)
                            enableMisprintFlg(true)
                            enableReplayAll(true)
                        }
                        setContentsAreaPadding()
                    }
                    else -> {}
                }
            }
        }
    }

    private fun voiceFrameVisibility(visibility: Int, item: VoiceFrameItem) {
        // Any VISIBLE request shows the parent frame first, because children of a GONE frame stay
        // hidden.
        if (visibility == View.VISIBLE) {
            binding.fragmentConversationTrainingVoiceFrame.visibility = View.VISIBLE
        }

        when (item) {
            VoiceFrameItem.All -> {
                // Only All can hide the frame itself; the other items leave it as it is.
                binding.fragmentConversationTrainingVoiceFrame.visibility = visibility
                binding.fragmentConversationTrainingVoiceRecordingMeter.visibility = visibility
                binding.fragmentConversationTrainingVoiceRecordingBtn.visibility = visibility
                binding.fragmentConversationTrainingVoiceSendBtn.visibility = visibility
                binding.fragmentConversationTrainingVoiceRecordingHelpArea.visibility = visibility
                binding.fragmentConversationTrainingMissionResultCounter.visibility = visibility
                binding.fragmentConversationTrainingMissionBtn.visibility = visibility
                binding.fragmentConversationTrainingKeyPhraseBtn.visibility = visibility
            }
            VoiceFrameItem.VoiceRecording -> {
                binding.fragmentConversationTrainingVoiceRecordingMeter.visibility = visibility
                binding.fragmentConversationTrainingVoiceRecordingBtn.visibility = visibility
                binding.fragmentConversationTrainingVoiceSendBtn.visibility = visibility
                binding.fragmentConversationTrainingVoiceRecordingHelpArea.visibility = visibility
            }
            VoiceFrameItem.FreeTalk -> {
                binding.fragmentConversationTrainingMissionResultCounter.visibility = visibility
                binding.fragmentConversationTrainingMissionBtn.visibility = visibility
                binding.fragmentConversationTrainingKeyPhraseBtn.visibility = visibility
                // These buttons are re-enabled even when the FreeTalk group is being hidden.
                binding.fragmentConversationTrainingMissionBtn.isEnabled = true
                binding.fragmentConversationTrainingKeyPhraseBtn.isEnabled = true
            }
        }
    }

    private fun voiceRecognitionProgress() {
        (inProcessFragment as? ConversationConductorFragment)?.apply {
            // Playback controls stay off while recognition runs; updateRecordingResult turns them
            // back on for Speaking questions.
            enableReplayAll(false)
            enableMisprintFlg(false)
            enablePronouncePlayerCtrl(false)
        }

        showProgress(true)

        // A Ref holder lets the observer lambda and the coroutine share one mutable flag.
        val progress = Ref.BooleanRef().also { it.element = true }
        val t = Transformations.distinctUntilChanged(trainingVm.transcriptionsResult)

        t.observe(viewLifecycleOwner) {
            progress.element = false
        }
        // Waits up to about three seconds for the transcription to arrive
        lifecycleScope.launch(Dispatchers.Main) {
            // The range holds 101 steps, so at 30 ms each the wait caps at about 3.03 s; the
            // result is read whether or not the flag was cleared.
            for (i in (0..100)) {
                delay(30)
                if (progress.element.not()) break
            }

            getCompositionRecognitionResult()
            nextBtnEnable(true, null)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCheckKeyPhraseClicked(clicked: ConversationTrainingEvent.OnCheckKeyPhraseClicked) {
        trainingVm.currentQuestion?.also {
            // The sheet opens only for FreeTalk questions that have key phrases.
            if (it.type == ConversationQuestionType.FreeTalk && it.free_talk?.key_phrases != null) {
                showKeyPhraseSheet()
            }
        }
    }

    override fun onFreeTalkPhraseSheetDismiss() {
        // Dropping the reference when the sheet closes means no reference to a dismissed sheet is
        // held.
        keyPhraseSheet = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onInterruptSpeech(speech: Event.InterruptSpeech) {
        (inProcessFragment as? ConversationConductorFragment)?.also {
            it.interruptSpeech(speech.phrase, speech.type)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onInterruptSpeechWord(word: Event.InterruptSpeechSortingWord) {
        trainingVm.currentQuestion?.also {
            // A word id not found in the sorting options triggers no speech.
            it.sorting_options?.find { option -> option.id == word.wordId }?.also {
                (inProcessFragment as? ConversationConductorFragment)?.also { conductor ->
                    conductor.interruptSpeech(it, ConversationConductorFragment.SpeakType.Word)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDismissSelectionSheet(sheet: ConversationTrainingSelectionSheet.Event.DismissSheet) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The stores are given to the view model before the presenter calls below.
        trainingVm.setStore(trainingStore, userStore, pronounceStore, reportStore, freeTalkStore, prefScope.coroutineContext, presenter.useCase)
        presenter.getConversationUserInfo()
        presenter.beginPronounce()
    }

    override fun onDestroy() {
        super.onDestroy()

        releaseSoundEffect()
        // Pairs with beginPronounce in onCreate.
        presenter.endPronounce()
    }

    internal fun startSpeakingRecording() {
        val observer = object : Observer<ConversationPronounceStore.PronounceError> {
            private var isSkip = true

            override fun onChanged(error: ConversationPronounceStore.PronounceError) {
                // Only CommonError carries the phrase and question type this check needs, so any
                // other error is dropped.
                val errorData = error as? ConversationPronounceStore.PronounceError.CommonError ?: return
                // The user's own line is the first one without a character
                val firstLine = trainingVm.currentQuestion?.lines?.find { it.character == null }?.id ?: return

                // Errors are ignored until a NotError arrives for the user's first line, and once
                // that happens they are never skipped again for this observer.
                if (errorData.phraseId == firstLine && errorData.errorType == ConversationPronounceStore.ErrorType.NotError) isSkip = false
                if (isSkip) return

                when (errorData.questionType) {
                    ConversationQuestionType.Speaking -> {
                        if (errorData.errorType == ConversationPronounceStore.ErrorType.NotRecorded) {
                            // The observer detaches itself before acting so a repeated error
                            // cannot run recordCancel a second time; clearing the field stops
                            // updateRecordingResult from removing it again.
                            trainingVm.error.removeObserver(this)
                            speakingErrorObserver = null
                            recordCancel(firstLine)
                        } else if (errorData.errorType == ConversationPronounceStore.ErrorType.SpeechRecognitionError) {
                            // Same order as above: detach first, then time out the recording and
                            // hide the progress indicator.
                            trainingVm.error.removeObserver(this)
                            speakingErrorObserver = null
                            recordingTimeOut()
                            showProgress(false)
                        }
                    }
                    else -> {}
                }
            }
        }

        trainingVm.error.observe(viewLifecycleOwner, observer)
        // Kept so updateRecordingResult can detach this observer once a recording finishes
        // normally.
        speakingErrorObserver = observer
    }
}
