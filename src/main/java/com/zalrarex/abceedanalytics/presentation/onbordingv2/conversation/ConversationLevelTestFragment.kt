package com.zalrarex.abceedanalytics.presentation.onbordingv2.conversation

import android.media.SoundPool
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentConversationTrainingBinding
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationLineResource
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationQuestionResource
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
import com.zalrarex.abceedanalytics.presentation.conversation.moderator.ConversationConductorFragment
import com.zalrarex.abceedanalytics.presentation.conversation.moderator.ConversationVoicePhraseData
import com.zalrarex.abceedanalytics.presentation.conversation.moderator.ConversationVoicePhraseData.PhraseType
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingFragment.VoiceFrameItem
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingFreeTalkPhraseSheet
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingPresenter
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingSortingViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ConversationLevelTestFragment : Hilt_ConversationLevelTestFragment(), ConversationTrainingFreeTalkPhraseSheet.FreeTalkPhraseSheetCallback {
    // region Const
    companion object {
        private const val TRANSITION_DURATION = 200L
        private const val COMMUNICATION_TIME_OUT = 10 * 1000L
        private const val VOLUME_NORMAL = 0.01f
        private const val VOLUME_INCORRECT = 0.03f
        private const val NEXT_QUESTION_DELAY = 800L
        /**
         * 20,000 ms in total, twice the 10,000 ms used for the composition grading wait.
         */
        private const val PRONOUNCE_GRADING_TIMEOUT_MS = 10 * 1000L + 10 * 1000L

        fun newInstance(): ConversationLevelTestFragment {
            return ConversationLevelTestFragment()
        }
    }
    // endregion

    inner class PreferenceScope {
        /**
         * SupervisorJob keeps one failing child from cancelling the others. Dispatchers.Default
         * keeps this work off the main thread.
         */
        val coroutineContext: CoroutineContext =
            SupervisorJob() + Dispatchers.Default + CoroutineName("TrainingPreference")
    }

    @Inject
    lateinit var dispatcher: FluxDispatcher
    @Inject
    lateinit var scenarioStore: ConversationScenarioStore
    @Inject
    lateinit var freeTalkStore: ConversationFreeTalkStore
    // region Private
    val binding by lazy { FragmentConversationTrainingBinding.inflate(layoutInflater) }
    private val sortingVm: ConversationTrainingSortingViewModel by activityViewModels()
    /**
     * Shared at activity scope, so other fragments in the same activity see the same question
     * position and results.
     */
    val levelTestVm: LevelTestViewModel by activityViewModels()
    @Inject
    lateinit var presenter: ConversationTrainingPresenter
    private lateinit var soundEffect: SoundPool
    private var soundCorrect = 0
    private var soundIncorrect = 0
    private var soundMicOn = 0
    private var inProcessFragment: Fragment? = null
    @Inject
    lateinit var userStore: ConversationUserInfoStore
    private var speakingErrorObserver: Observer<Any>? = null

    @Inject
    lateinit var reportStore: ConversationFeedbackStore
    @Inject
    lateinit var themeStore: ConversationThemeStore
    private var requestId: UUID? = null
    private var keyPhraseSheet: ConversationTrainingFreeTalkPhraseSheet? = null
    @Inject
    lateinit var conversationOnboardingUseCase: ConversationOnboardingUseCase
    @Inject
    lateinit var conversationOnboardingStore: ConversationOnboardingStore
    @Inject
    lateinit var settingsUseCase: LearningSettingsUseCase
    @Inject
    lateinit var trainingStore: ConversationTrainingStore
    @Inject
    lateinit var pronounceStore: ConversationPronounceStore
    private var seVolumePercentage = 50
    private val prefScope = PreferenceScope()
    // endregion

    // region Lifecycle
    // Permission result
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                onPermissionResult(isGranted)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        return binding.root
    }

    /**
     * When isNext is true, the button shows only the next icon. When it is false, it shows the
     * text label, and the title progress is updated first.
     */
    private fun changeNextButton(isNext: Boolean) {
        val isResult = if (isNext) {
            binding.fragmentConversationTrainingNextBtn.also { it ->
                it.text = ""
                it.icon = AppCompatResources.getDrawable(
                    it.context,
                    R.drawable.ic_pass_next
                )
            }

            true
        } else {
            binding.fragmentConversationTrainingTitle.updateProgress(
                levelTestVm.currentTrainingPosition
            )
            binding.fragmentConversationTrainingNextBtn.also { it ->
                it.text = it.context.getText(R.string.lbl_training_next).toString()
                it.icon = null
            }

            false
        }
        // Receives true only in the icon-only form.
        nextBtnEnable(isResult, null)
    }

    private fun checkResult() {
        // currentQuestionPosition is zero-based, so this holds only on the last question.
        if (levelTestVm.numberOfQuestion == levelTestVm.currentQuestionPosition + 1) {
            if (inProcessFragment is ConversationConductorFragment) {
                // The button switches to the text form only once the conductor has reached its
                // final phrase.
                if ((inProcessFragment as ConversationConductorFragment).isFinalPhrase()) {
                    changeNextButton(false)
                }
            }
        }
    }

    /**
     * Requests grading of the current question's composition missions and waits for the result.
     * [errorCallback] is invoked when there is no question, no matching result or the wait times out.
     */
    private fun compositionGradingRequest(errorCallback: () -> Unit) {
        // Input stays disabled while grading is pending, so no second recording or send can start
        // mid-request.
        binding.fragmentConversationTrainingVoiceRecordingBtn.isEnabled = false
        binding.fragmentConversationTrainingVoiceSendBtn.isEnabled = false
        binding.fragmentConversationTrainingMissionBtn.isEnabled = false
        binding.fragmentConversationTrainingKeyPhraseBtn.isEnabled = false
        binding.fragmentConversationTrainingVoiceRecordingHelpArea.visibility = View.INVISIBLE
        if (inProcessFragment is ConversationConductorFragment) {
            (inProcessFragment as ConversationConductorFragment).also {
                it.enableReplayAll(false)
                it.enableMisprintFlg(false)
                it.enablePronouncePlayerCtrl(false)
            }
        }
        // With no current question, the callback runs before any grading request is sent or
        // progress is shown.
        val question = levelTestVm.currentQuestion ?: return errorCallback.invoke()
        val (questionId, compositionMissions) = Pair(question.id, question.composition_missions)

        presenter.compositionGrading(compositionMissions)
        // Read right after the request is sent. Results are matched on this value together with
        // the question id.
        val requestTime = presenter.compositionGradingRequestTime

        showProgress(true)
        // Cleared once the result for this request has arrived
        val processing = Ref.BooleanRef().apply { element = true }
        levelTestVm.compositionGradingResult
            .observe(viewLifecycleOwner) { results ->
                if (results?.any { it.questionId == questionId && it.requestTimeMs == requestTime } == true) {
                    processing.element = false
                }
            }

        lifecycleScope.launch(Dispatchers.Main) {
            // Poll every 30 ms until the result arrives or the communication timeout passes
            for (timer in 0..(COMMUNICATION_TIME_OUT / 30L).toInt()) {
                delay(30)
                if (processing.element.not()) break
            }
            val gradingResult = levelTestVm.compositionGradingResult.value
            when {
                // Even after the flag is cleared, the latest value is searched again. If it no
                // longer holds a matching entry, the error path runs.
                processing.element.not() -> {
                    val hit = gradingResult?.firstOrNull {
                        it.questionId == questionId && it.requestTimeMs == requestTime
                    }
                    if (gradingResult != null && hit != null) {
                        // Passes the whole result list, not only the matching entry.
                        doCompositionResult(gradingResult)
                    } else {
                        errorCallback.invoke()
                    }
                }
                else -> {
                    // Timed out
                    errorCallback.invoke()
                }
            }
            // Runs after success, error and timeout alike, so these controls are always turned
            // back on once the wait ends.
            if (inProcessFragment is ConversationConductorFragment) {
                (inProcessFragment as ConversationConductorFragment).also {
                    it.enableReplayAll(true)
                    it.enableMisprintFlg(true)
                    it.enablePronouncePlayerCtrl(true)
                }
            }
            showProgress(false)
        }
    }

    private fun doAfterFreeTalk(question: ConversationQuestionResource) {
        // Without a download folder, nothing here runs, not even the BGM and background change.
        val downloadFolder = levelTestVm.downloadFolder.value ?: return
        setBgmAndBackground(question.bgm_url, question.bg_image_url)
        if (inProcessFragment is ConversationConductorFragment) {
            (inProcessFragment as ConversationConductorFragment).also {
                it.enableHint(false)
            }
        }
        val moderatorPhrase = question.run {
            ConversationVoicePhraseData(
                id = id,
                type = type,
                lines = after_lines.map {
                    Pair(ConversationVoicePhraseData.PhraseType.AfterQuestion, it)
                },
                compositionMissions = null
            )
        }
        // Never clears earlier lines, unlike the before and composition paths.
        setModerator(
            conversation = moderatorPhrase,
            folder = downloadFolder,
            delayMs = 0,
            isClearBefore = false
        )
    }

    private fun doBefore(question: ConversationQuestionResource, isBeforeSituation: Boolean) {
        val downloadFolder = levelTestVm.downloadFolder.value ?: return
        setBgmAndBackground(question.bgm_url, question.bg_image_url)
        if (inProcessFragment is ConversationConductorFragment) {
            (inProcessFragment as ConversationConductorFragment).also {
                it.enableHint(false)
            }
        }
        val moderatorPhrase = question.run {
            ConversationVoicePhraseData(
                id = id,
                type = type,
                lines = before_lines.map {
                    Pair(ConversationVoicePhraseData.PhraseType.BeforeQuestion, it)
                },
                compositionMissions = null
            )
        }
        // Earlier lines are cleared only when this is the situation that comes before the
        // question.
        setModerator(
            conversation = moderatorPhrase,
            folder = downloadFolder,
            delayMs = 0,
            isClearBefore = isBeforeSituation
        )
    }

    private fun doComposition(question: ConversationQuestionResource, isBeforeSituation: Boolean) {
        val downloadFolder = levelTestVm.downloadFolder.value ?: return
        setBgmAndBackground(question.bgm_url, question.bg_image_url)
        if (inProcessFragment is ConversationConductorFragment) {
            (inProcessFragment as ConversationConductorFragment).also {
                it.enableHint(false)
                it.hideResult()
                it.enablePronouncePlayerCtrl(false)
            }
        }
        // The next button and every voice frame stay hidden while the question plays.
        binding.fragmentConversationTrainingNextBtn.hide(0)
        voiceFrameVisibility(View.GONE, VoiceFrameItem.All)
        // Question lines followed by the after-question lines
        val moderatorPhraseList = mutableListOf<Pair<PhraseType, ConversationLineResource>>()
        // Question lines come first, then any after-question lines, in the order given.
        question.let {
            moderatorPhraseList += it.lines.map { item ->
                Pair(PhraseType.Question, item)
            }
            if (it.after_lines.isNotEmpty()) {
                moderatorPhraseList += it.after_lines.map { item ->
                    Pair(PhraseType.AfterQuestion, item)
                }
            }
        }
        val moderatorPhrase = question.run {
            ConversationVoicePhraseData(
                id = id,
                type = type,
                lines = moderatorPhraseList,
                compositionMissions = question.composition_missions
            )
        }
        setModerator(
            conversation = moderatorPhrase,
            folder = downloadFolder,
            delayMs = 0,
            isPlayVoice = null,
            isClearBefore = isBeforeSituation
        )
    }

}
