package com.zalrarex.abceedanalytics.presentation.onbordingv2.conversation

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationQuestionType
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationFeedbackStore
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationFreeTalkStore
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationPronounceStore
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationScenarioStore
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationThemeStore
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationTrainingError
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationTrainingStore
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationUserInfoStore
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.conversation.ConversationOnboardingStore
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.conversation.ConversationOnboardingUseCase
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.presentation.common.button.HapticFeedBackEvent
import com.zalrarex.abceedanalytics.presentation.common.observeOnce
import com.zalrarex.abceedanalytics.presentation.conversation.moderator.ConversationConductorFragment
import com.zalrarex.abceedanalytics.presentation.conversation.moderator.ConversationVoicePhraseData
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingFreeTalkPhraseSheet
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingPresenter
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.UUID
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

@AndroidEntryPoint
class ConversationLevelTestFragment :
    Hilt_ConversationLevelTestFragment(),
    ConversationTrainingFreeTalkPhraseSheet.FreeTalkPhraseSheetCallback {

    companion object {
        fun newInstance(): ConversationLevelTestFragment =
            ConversationLevelTestFragment()
    }

    enum class SoundEffectType {
        Correct,
        Incorrect,
        MicOn
    }

    inner class PreferenceScope {
        /**
         * With SupervisorJob, one failing child does not cancel the others. Work runs on the
         * Default dispatcher, off the main thread.
         */
        val coroutineContext: CoroutineContext =
            SupervisorJob().plus(Dispatchers.Default).plus(CoroutineName("TrainingPreference"))
    }

    @Inject
    lateinit var dispatcher: FluxDispatcher

    @Inject
    lateinit var freeTalkStore: ConversationFreeTalkStore

    @Inject
    lateinit var pronounceStore: ConversationPronounceStore

    @Inject
    lateinit var reportStore: ConversationFeedbackStore

    @Inject
    lateinit var scenarioStore: ConversationScenarioStore

    @Inject
    lateinit var themeStore: ConversationThemeStore

    @Inject
    lateinit var trainingStore: ConversationTrainingStore

    @Inject
    lateinit var userStore: ConversationUserInfoStore

    @Inject
    lateinit var settingsUseCase: LearningSettingsUseCase

    @Inject
    lateinit var presenter: ConversationTrainingPresenter

    private var inProcessFragment: Fragment? = null
    private var requestId: UUID? = null
    private var seVolumePercentage: Int = 0

    @Inject
    lateinit var conversationOnboardingStore: ConversationOnboardingStore

    @Inject
    lateinit var conversationOnboardingUseCase: ConversationOnboardingUseCase

    /**
     * Called by [ConversationConductorFragment] when a phrase has been spoken;
     * for question phrases the flow moves on according to the question type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSpeechEnd(e: ConversationConductorFragment.Event.SpeechEnd) =
        if (e.phraseType == ConversationVoicePhraseData.PhraseType.Question) {
            // Only question phrases move the flow on. Question types not listed here are ignored.
            when(e.questionType) {
                ConversationQuestionType.Speaking -> {
                    doNextEndSpeaking(e.phraseId, e.nextPhraseId)
                }
                ConversationQuestionType.Composition -> {
                    (inProcessFragment as? ConversationConductorFragment)?.showMission()
                    doNextEndSpeaking(e.phraseId, e.nextPhraseId)
                }
                ConversationQuestionType.FreeTalk -> {
                    // FreeTalk goes on without the phrase ids.
                    doNextFreeTalkEndSpeaking()
                }
                else -> {}
            }
        } else {
            // Do nothing
        }

    override fun onStart() {
        super.onStart()
        initSoundEffect()
        // EventBus throws if the same subscriber registers twice, so onStart checks first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        // The check keeps onStop matched with onStart, so speech events only arrive between start
        // and stop.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialFrameCtrl(false)

        binding.fragmentConversationTrainingTitle.title = getString(R.string.conversation_everyday_label)

        binding.fragmentConversationTrainingMenuBtn.setOnClickListener {
            onMenuClicked(this, it)
        }

        binding.fragmentConversationTrainingSortingSheet.initialize(sortingVm)

        binding.fragmentConversationTrainingCloseBtn.setOnClickListener {
            onCloseClicked(it)
        }

        // next button
        binding.fragmentConversationTrainingNextBtn.hide(0)
        binding.fragmentConversationTrainingNextBtn.setOnClickListener {
            onNextClicked(this, it)
        }

        // send button
        binding.fragmentConversationTrainingSendBtn.setOnClickListener {
            onSendClicked(this, it)
        }

        initializeModerator()
        initializeTraining()

        LiveDataTransformations.combineLatest(
            levelTestVm.isBGM,
            levelTestVm.bgmVolume
        ).observe(viewLifecycleOwner) { (state, percentage) ->
            setMute(!state)
            setVolumePercentage(percentage)
        }

        levelTestVm.seVolume.observe(viewLifecycleOwner) {
            // This value is kept for later sound effects and stays 0 until the first emission.
            seVolumePercentage = it
        }

        // The empty observer keeps this LiveData active without acting on its values.
        levelTestVm.isSoundEffect.observe(viewLifecycleOwner) { }

        // Only the first user info value is handled, so later emissions do not reload user
        // resources.
        observeOnce(levelTestVm.conversationUserInfo, viewLifecycleOwner) {
            onUserResourceLoaded(it)
        }

        levelTestVm.isVibration.observe(viewLifecycleOwner) {
            // The setting is broadcast so other subscribers can follow it, and it is also applied
            // to this screen's views.
            EventBus.getDefault().post(HapticFeedBackEvent.ChangeHapticFeedBack(it))
            binding.fragmentConversationTrainingBackground.isHapticFeedbackEnabled = it
            binding.fragmentConversationTrainingSortingSheet.enableHapticFeedback(it)
        }

        // error
        val errorObserver = object : Observer<ConversationTrainingError> {
            override fun onChanged(t: ConversationTrainingError) {
                // Only an error carrying the pending request's id is handled. A null requestId
                // means nothing is pending, so every error is ignored.
                if (requestId != null && requestId == t.requestId) {
                    showProgress(false)
                    requestId = null
                    // The observer removes itself after the first match, so one failed request
                    // shows one dialog.
                    levelTestVm.requestError.removeObserver(this)
                    // Progress and requestId are reset before this check, so a detached fragment
                    // still clears its state and only skips the dialog.
                    val ctx = context ?: return
                    MaterialAlertDialogBuilder(ctx, R.style.AppTheme_AlertDialogTheme)
                        .setMessage(R.string.alert_error_system)
                        .setPositiveButton(R.string.def_ok, null)
                        .show()
                }
            }
        }
        levelTestVm.requestError.observe(viewLifecycleOwner, errorObserver)
        // Only the first user error is handled.
        observeOnce(levelTestVm.userError, viewLifecycleOwner) {
            onUserError(this, it)
        }

        // response
        observeOnce(levelTestVm.levelTestResponse, viewLifecycleOwner) {
            onLevelTestResponse(this, it)
        }
        LiveDataTransformations.combineLatest(
            levelTestVm.levelTestResponse,
            levelTestVm.downloadFolder
        )
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) {
            // dismiss error observer
            levelTestVm.requestError.removeObserver(errorObserver)
            requestId = null

            // trigger prepare recorder
            initializeVoiceRecorder()

            // The flow starts here only when recordAudioPermissionRequest() returns true.
            if (recordAudioPermissionRequest()) {
                readyForStart()
            }
        }

        sortingVm.dropTargets.observe(viewLifecycleOwner) {
            // The send button's enabled state follows dropTargets only while the button is
            // visible. It is enabled only when the list is empty.
            if (binding.fragmentConversationTrainingSendBtn.isVisible) {
                binding.fragmentConversationTrainingSendBtn.isEnabled = it.isEmpty()
            }
        }

        initializeFreeTalkButtons()
        hideSelectionSheet()
        hideSortingSheet()
    }
}
