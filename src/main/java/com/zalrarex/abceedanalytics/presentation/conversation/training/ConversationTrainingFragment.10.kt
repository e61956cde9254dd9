package com.zalrarex.abceedanalytics.presentation.conversation.training

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationQuestionType
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationTrainingResponse
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationFeedbackStore
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationFreeTalkStore
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationPronounceStore
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationScenarioStore
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationThemeStore
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationTrainingError
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationTrainingStore
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationUserInfoStore
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.presentation.common.button.HapticFeedBackEvent
import com.zalrarex.abceedanalytics.presentation.common.button.RecordingMeter
import com.zalrarex.abceedanalytics.presentation.common.observeOnce
import com.zalrarex.abceedanalytics.presentation.conversation.common.ConversationRecordingTimeout
import com.zalrarex.abceedanalytics.presentation.conversation.moderator.ConversationConductorFragment
import com.zalrarex.abceedanalytics.presentation.conversation.moderator.ConversationVoicePhraseData
import com.zalrarex.abceedanalytics.presentation.conversation.onboarding.ConversationOnboardingActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.UUID
import javax.inject.Inject

// This file shows part of the class ConversationTrainingFragment. This part holds its
// event handlers, view setup, injected stores and the companion factory.
// Members used here and declared in other parts:
//   constructor()
//   private fun doNextEndSpeaking(phraseId: Int, nextPhraseId: Int?)
//   private fun doNextFreeTalkEndSpeaking()
//   private fun doSelectionScoring(questionId: Int, isCorrect: Boolean?)
//   val binding: FragmentConversationTrainingBinding
//   private val sortingVm: ConversationTrainingSortingViewModel
//   val trainingVm: ConversationTrainingViewModel
//   fun hideSelectionSheet(l: Long)
//   fun hideSortingSheet(l: Long)
//   private fun initSoundEffect()
//   private fun initialFrameCtrl(isShow: Boolean)
//   private fun initializeFreeTalkButtons()
//   private fun initializeModerator()
//   private fun initializeVoiceRecorder()
//   private fun nextBtnEnable(isEnable: Boolean, beforePhraseType: ConversationVoicePhraseData.PhraseType)
//   private fun readyForStart()
//   private fun recordAudioPermissionRequest(): Boolean
//   fun recordingTimeOut(isShow: Boolean)
//   private fun setBgmAndBackground(bgmUrl: String?, bgUrl: String?)
//   private fun setContentsAreaPadding()
//   fun showProgress(isShow: Boolean)
//   private fun showSelectionSheet(questionId: Int, options: List<ConversationSelectionOptionResource>)
//   private fun showSortingSheet(questionId: Int, options: List<ConversationLineResource>)
//   class Event
@AndroidEntryPoint
class ConversationTrainingFragment : Hilt_ConversationTrainingFragment(), ConversationTrainingFreeTalkPhraseSheet.FreeTalkPhraseSheetCallback {

    companion object {
        private const val KEY_TRAINING_ID = "KEY_TRAINING_ID"
        private const val KEY_TASK_ID = "KEY_TASK_ID"
        fun newInstance(trainingId: Int, taskId: String? = null): ConversationTrainingFragment {
            return ConversationTrainingFragment().apply {
                arguments = Bundle().apply {
                    putInt(KEY_TRAINING_ID, trainingId)
                    // KEY_TASK_ID is written only for a non-null taskId, so the argument is absent
                    // rather than null otherwise.
                    taskId?.let { putString(KEY_TASK_ID, it) }
                }
            }
        }
    }

    @Inject
    lateinit var presenter: ConversationTrainingPresenter
    @Inject
    lateinit var userStore: ConversationUserInfoStore
    @Inject
    lateinit var themeStore: ConversationThemeStore
    @Inject
    lateinit var scenarioStore: ConversationScenarioStore
    @Inject
    lateinit var trainingStore: ConversationTrainingStore
    @Inject
    lateinit var freeTalkStore: ConversationFreeTalkStore
    @Inject
    lateinit var reportStore: ConversationFeedbackStore
    @Inject
    lateinit var pronounceStore: ConversationPronounceStore
    private var requestId: UUID? = null

    private var inProcessFragment: Fragment? = null
    /**
     * Registered as a field initializer because AndroidX requires activity-result registration
     * before the fragment reaches STARTED. The result callback is empty, so the outcome of
     * onboarding is ignored here.
     */
    private val onboardingActivityLauncher: ActivityResultLauncher<Intent> =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onModeratorStarted(e: ConversationConductorFragment.Event.ModeratorStarted) {
        // Every phrase type other than Question always shows and enables the next button.
        when (e.phraseType) {
            ConversationVoicePhraseData.PhraseType.Question -> {
                // During a question only the selection type shows the next button here
                if (trainingVm.currentQuestion?.type != ConversationQuestionType.Selection) {
                    return
                }
            }
            else -> {}
        }
        // The button was hidden in onViewCreated with 0 ms. It appears here with a 200 ms
        // animation.
        binding.fragmentConversationTrainingNextBtn.show(200L)
        nextBtnEnable(true, e.phraseType)
        setContentsAreaPadding()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNextButtonEnable(e: Event.NextButtonEnable) {
        nextBtnEnable(e.isEnable, e.endPhraseType)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReadyForStart(e: Event.ReadyForStart) {
        readyForStart()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRecordingProgress(e: RecordingMeter.Event.RecordingProgress) {
        val type = trainingVm.currentQuestion?.type
        val timeout = ConversationRecordingTimeout
        // Once the elapsed seconds reach the limit for the current question type, recording stops.
        // The warning appears only for types that call for it, while the progress is hidden in
        // every case.
        if (timeout.hasReachedTimeout(type, e.progressSec)) {
            presenter.stopPronounceRecording(type)
            if (timeout.shouldShowTimeoutWarning(type)) {
                recordingTimeOut()
            }
            showProgress(false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveSortingAnswer(e: Event.RemoveSortingAnswer) {
        // A removal that arrives while the sorting sheet is not visible is dropped.
        if (binding.fragmentConversationTrainingSortingSheet.visibility == View.VISIBLE) {
            binding.fragmentConversationTrainingSortingSheet.removedAnswer(e.answerId)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelected(e: ConversationTrainingSelectionSheet.Event.OnSelected) {
        doSelectionScoring(e.questionId, e.isCorrect)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowAnswerSheet(e: Event.ShowAnswerSheet) {
        val currentQuestion = trainingVm.currentQuestion
        // Nothing happens without a current question or for types other than Sorting and
        // Selection. A show request returns early, and a hide request falls through to the hide
        // call.
        if (currentQuestion != null) {
            when (currentQuestion.type) {
                ConversationQuestionType.Sorting -> {
                    if (e.isShow) {
                        showSortingSheet(currentQuestion.id, currentQuestion.sorting_options)
                        return
                    }
                    hideSortingSheet()
                }
                ConversationQuestionType.Selection -> {
                    if (e.isShow) {
                        showSelectionSheet(currentQuestion.id, currentQuestion.selection_options)
                        return
                    }
                    hideSelectionSheet()
                }
                else -> {}
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSpeechEnd(e: ConversationConductorFragment.Event.SpeechEnd) {
        when (e.phraseType) {
            ConversationVoicePhraseData.PhraseType.Question -> {
                when (e.questionType) {
                    ConversationQuestionType.Speaking -> {
                        doNextEndSpeaking(e.phraseId, e.nextPhraseId)
                    }
                    ConversationQuestionType.Composition -> {
                        (inProcessFragment as? ConversationConductorFragment)?.showMission()
                        doNextEndSpeaking(e.phraseId, e.nextPhraseId)
                    }
                    ConversationQuestionType.FreeTalk -> {
                        doNextFreeTalkEndSpeaking()
                    }
                    else -> {}
                }
            }
            else -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialFrameCtrl(false)
        binding.fragmentConversationTrainingSortingSheet.initialize(sortingVm)
        binding.fragmentConversationTrainingTitle.setEnableIndicator(false)
        binding.fragmentConversationTrainingCloseBtn.setOnClickListener {
            EventBus.getDefault().post(ConversationTrainingActivity.Event.Close())
        }

        binding.fragmentConversationTrainingNextBtn.hide(0L)
        binding.fragmentConversationTrainingNextBtn.setOnClickListener {
            // Progress is shown before DoNextAction is posted, so the wait is covered until the
            // handler responds.
            showProgress(true)
            EventBus.getDefault().post(Event.DoNextAction(0,false))
        }
        binding.fragmentConversationTrainingMenuBtn.setOnClickListener {
            EventBus.getDefault().post(Event.OpenAssistantMenu())
        }
        binding.fragmentConversationTrainingSendBtn.setOnClickListener {
            EventBus.getDefault().post(Event.PresenterStartCompositionAnswer())
        }
        initializeModerator()

        trainingVm.userInfo.observeOnce(viewLifecycleOwner) { info ->

        }

        // distinctUntilChanged keeps an unchanged error value from relaunching onboarding. Without
        // a context the launcher cannot build its intent, so the screen is closed instead.
        trainingVm.userError.distinctUntilChanged().observe(viewLifecycleOwner) {
            context?.let { ctx ->
                onboardingActivityLauncher.launch(ConversationOnboardingActivity.createIntent(ctx))
            } ?: run {
                EventBus.getDefault().post(ConversationTrainingActivity.Event.Close())
            }
        }

        trainingVm.bgmVolume.observe(viewLifecycleOwner) { volume ->
            setVolumePercentage(volume!!)
        }
        trainingVm.seVolume.observe(viewLifecycleOwner) { volume ->
        }
        trainingVm.isBGM().observe(viewLifecycleOwner) { isBGM ->
            setMute(!isBGM)
        }
        trainingVm.isSoundEffect().observe(viewLifecycleOwner) { isSE ->
        }
        // The vibration setting goes to every haptic source: the bus event, the background view
        // and the sorting sheet.
        trainingVm.isVibration().observe(viewLifecycleOwner) { isVibration ->
            EventBus.getDefault().post(HapticFeedBackEvent.ChangeHapticFeedBack(isVibration!!))
            binding.fragmentConversationTrainingBackground.setHapticFeedbackEnabled(isVibration)
            binding.fragmentConversationTrainingSortingSheet.enableHapticFeedback(isVibration)
        }


        trainingVm.trainingInfo.observe(viewLifecycleOwner, object : Observer<ConversationTrainingResponse> {
            override fun onChanged(t: ConversationTrainingResponse) {

                setBgmAndBackground(null, null)
                showProgress(true)
                // The observer removes itself after the first value, so the background reset and
                // progress display happen once per view, not on every later emission.
                trainingVm.trainingInfo.removeObserver(this)
            }
        })

        trainingVm.requestError.observe(viewLifecycleOwner, object : Observer<ConversationTrainingError> {
            override fun onChanged(t: ConversationTrainingError) {
                // Only the error for the pending request is handled. A null requestId means
                // nothing is pending, and errors carrying another id are ignored.
                if (requestId == null || requestId != t.requestId) {
                    return
                }

                showProgress(false)
                requestId = null
                // The observer removes itself after the first matching error, so at most one
                // unavailable dialog is shown per view.
                trainingVm.requestError.removeObserver(this)

                context?.let {
                    MaterialAlertDialogBuilder(it, R.style.AbceedAlertDialogMaterialTheme)
                            .setMessage(R.string.conversation_training_unavailable)
                            .setPositiveButton(R.string.general_ok, null)
                            .show()
                }
            }
        })

        // distinctUntilChanged drops an equal repeated pair, so voice recorder setup and the start
        // sequence are not rerun for the same data.
        LiveDataTransformations.combineLatest(trainingVm.trainingInfo, trainingVm.downloadFolder)
                .distinctUntilChanged()
                .observe(viewLifecycleOwner) { pair ->
                    val info = pair.first

                    // Clearing the pending id here means an error for that request that arrives
                    // after the data will not match.
                    requestId = null

                    val questions = info.questions

                    // Only Speaking, Composition and FreeTalk questions need the microphone. A
                    // session with only selection or sorting questions, or with no questions, goes
                    // straight to readyForStart.
                    val shouldRequestRecordAudio = questions.any {
                        (it.type == ConversationQuestionType.Speaking) || (it.type == ConversationQuestionType.Composition) || (it.type == ConversationQuestionType.FreeTalk)
                    }

                    // The voice recorder is initialized whether or not the permission is needed or
                    // granted.
                    initializeVoiceRecorder()

                    // When the permission call returns false, the start stops here. readyForStart
                    // can still be reached through Event.ReadyForStart.
                    if (shouldRequestRecordAudio && !recordAudioPermissionRequest()) {

                        return@observe
                    }

                    readyForStart()
                }

        sortingVm.dropTargets.observe(viewLifecycleOwner) {
            // The send button is enabled only when dropTargets is empty. Changes while the button
            // is hidden leave its enabled state untouched.
            if (binding.fragmentConversationTrainingSendBtn.isVisible) {
                binding.fragmentConversationTrainingSendBtn.isEnabled = it.isEmpty()
            }
        }

        initializeFreeTalkButtons()

        // Both answer sheets start hidden and open only through ShowAnswerSheet.
        hideSelectionSheet()
        hideSortingSheet()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStart() {
        super.onStart()

        initSoundEffect()
        // Events are received only between onStart and onStop. The isRegistered guards avoid a
        // double register, which EventBus rejects with an exception, and an unregister of an
        // unregistered subscriber.
        if (!EventBus.getDefault().isRegistered(this@ConversationTrainingFragment)) {
            EventBus.getDefault().register(this@ConversationTrainingFragment)
        }
    }

    override fun onStop() {
        super.onStop()

        if (EventBus.getDefault().isRegistered(this@ConversationTrainingFragment)) {
            EventBus.getDefault().unregister(this@ConversationTrainingFragment)
        }
    }
}
