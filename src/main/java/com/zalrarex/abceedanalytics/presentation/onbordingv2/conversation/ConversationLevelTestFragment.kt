/*
 * Runs a spoken conversation level test inside one screen. It requests the test with
 * GetLevelTestAction and waits until both the level-test response and the download folder are
 * known. It then checks microphone permission and steps through the questions with doTraining. A
 * conductor child fragment plays the moderator lines and sends EventBus events back here. The Next
 * button's tag holds the type of the last phrase, and that tag decides what doTraining does on the
 * next step. Recordings, transcriptions and grading results arrive through LiveData on the
 * activity-scoped LevelTestViewModel, and each reply is matched to its request by question id and
 * the presenter's request time. When no question remains, the collected results are posted with
 * PostLevelTestResultAction, and ShowResultEvent is posted once the result comes back.
 */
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
import android.view.HapticFeedbackConstants
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationQuestionType
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.EvaluateResult
import com.zalrarex.abceedanalytics.presentation.conversation.common.ConversationSummaryFragment
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationFreeTalkOptionItem
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationTrainingResult
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationSendActionLogAction
import com.zalrarex.abceedanalytics.domain.value.UserActionType
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingFragment
import java.util.Locale
import android.Manifest
import android.media.AudioAttributes
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.fragment.app.viewModels
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationLevelTestQuestionsResponse
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationUserResource
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.conversation.GetLevelTestAction
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingActivity
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingSettingsActivity
import com.zalrarex.abceedanalytics.utils.extension.hasSelfPermission
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.greenrobot.eventbus.EventBus
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintSet
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationLevelTestResultResponse
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.conversation.PostLevelTestResultAction
import com.zalrarex.abceedanalytics.presentation.common.button.RecordingBtnExt
import com.zalrarex.abceedanalytics.presentation.common.observeOnce
import kotlinx.coroutines.withTimeoutOrNull
import android.content.res.ColorStateList
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.zalrarex.abceedanalytics.utils.extension.showAsBottomSheet
import androidx.lifecycle.LiveData
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationSelectionOptionResource
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingSelectionSheet
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingSortingSheet
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationPronounceStore.ErrorType
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationPronounceStore.PronounceError
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationPronounceStore.RecognitionStatus
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationPronounceStore.RecordingResult
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationPronounceStore.TranscriptionsData
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationPronounceStore.VoiceRecognition
import androidx.lifecycle.distinctUntilChanged
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.conversation.LoadUserInfoAction
import com.zalrarex.abceedanalytics.presentation.common.button.RecordingMeter
import com.zalrarex.abceedanalytics.presentation.conversation.common.ConversationRecordingTimeout
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationTrainingError
import com.zalrarex.abceedanalytics.domain.usecase.conversation.FeedbackResult
import com.zalrarex.abceedanalytics.presentation.common.button.HapticFeedBackEvent

/**
 * Implements FreeTalkPhraseSheetCallback so that the key phrase or mission bottom sheet can report
 * its dismissal, which clears keyPhraseSheet and allows another sheet to open.
 */
@AndroidEntryPoint
class ConversationLevelTestFragment : Hilt_ConversationLevelTestFragment(), ConversationTrainingFreeTalkPhraseSheet.FreeTalkPhraseSheetCallback {
    // region Const
    companion object {
        private const val TRANSITION_DURATION = 200L
        /**
         * 10 * 1000 gives 10,000 ms. This is the upper bound for the waits on composition grading,
         * free-talk utterance registration and bug-report replies.
         */
        private const val COMMUNICATION_TIME_OUT = 10 * 1000L
        private const val VOLUME_NORMAL = 0.01f
        private const val VOLUME_INCORRECT = 0.03f
        private const val NEXT_QUESTION_DELAY = 800L
        /**
         * 10,000 + 10,000 gives 20,000 ms, the same length as the wait used in
         * pronounceGradingRequest.
         */
        private const val PRONOUNCE_GRADING_TIMEOUT_MS = 10 * 1000L + 10 * 1000L

        fun newInstance(): ConversationLevelTestFragment {
            return ConversationLevelTestFragment()
        }
        /**
         * Receives the outcome of the RECORD_AUDIO permission request. A grant posts
         * ReadyForStart, which onReadyForStart turns into readyForStart while this fragment is
         * registered on the bus. A denial shows a dialog whose close button asks the activity to
         * close. If the fragment has no context, the Close(false) event is posted at once.
         */
        private fun users(fragment: ConversationLevelTestFragment, isGranted: Boolean) {
            if (isGranted) {
                // 権限OK
                EventBus.getDefault().post(ConversationTrainingFragment.Event.ReadyForStart())
            } else {
                // 権限NG
                if (fragment.context != null) {
                    // requireContext is reached only after the null check above, so it cannot
                    // throw at this point.
                    AlertDialog.Builder(fragment.requireContext())
                        .setMessage(fragment.getString(R.string.recording_permission_request_message))
                        .setPositiveButton(R.string.close) { _, _ ->
                            EventBus.getDefault().post(ConversationTrainingActivity.Event.Close(false))
                        }
                        .create().show()
                } else {
                    EventBus.getDefault().post(ConversationTrainingActivity.Event.Close(false))
                }
            }
        }
        /**
         * Called once, when levelTestVm.levelTestResult emits after sendResult. It hides the
         * progress frame and detaches the error observer registered for that request, so later
         * request errors no longer reach it, and then posts ShowResultEvent.
         */
        private fun NewFile(fragment: ConversationLevelTestFragment, errorObserver: ConversationLevelTestFragmentSendResultErrorObserver, response: ConversationLevelTestResultResponse) {
            // 結果
            fragment.showProgress(false)
            fragment.levelTestVm.apply {
                requestError.removeObserver(errorObserver)
            }
            EventBus.getDefault().post(ShowResultEvent)
        }
    }
    // endregion

    inner class PreferenceScope {
        /**
         * SupervisorJob keeps a failed child coroutine from cancelling its siblings. The context
         * runs on Dispatchers.Default and is handed to levelTestVm.setStore in onCreate.
         */
        val coroutineContext: CoroutineContext =
            SupervisorJob() + Dispatchers.Default + CoroutineName("TrainingPreference")
    }

    /**
     * Every Action in this class is delivered through this dispatcher with sendTo: the test
     * request, the result post, the user-info load and the grading-view log.
     */
    @Inject
    lateinit var dispatcher: FluxDispatcher
    @Inject
    lateinit var scenarioStore: ConversationScenarioStore
    @Inject
    lateinit var freeTalkStore: ConversationFreeTalkStore
    // region Private
    val binding by lazy { FragmentConversationTrainingBinding.inflate(layoutInflater) }
    /**
     * Activity-scoped, so the sorting sheet (initialize in onViewCreated) and the conductor
     * fragment (setSortingVm in doSorting) share this one instance with this fragment.
     */
    private val sortingVm: ConversationTrainingSortingViewModel by activityViewModels()
    /**
     * Activity-scoped holder of the questions, the current position, the answers collected so far
     * and every LiveData this fragment observes. NewFile in the companion also reaches it through
     * the fragment.
     */
    val levelTestVm: LevelTestViewModel by activityViewModels()
    /**
     * Issues the recording, grading and utterance requests. It exposes the request timestamps
     * (startRecordingRequestTime, compositionGradingRequestTime, pronounceGradingRequestTime,
     * freeTalkRegisterUtteranceRequestTime) that incoming results are compared against.
     */
    @Inject
    lateinit var presenter: ConversationTrainingPresenter
    /**
     * Created in onStart and released and set to null in onStop, so effects play only while the
     * fragment is started.
     */
    private var soundEffect: SoundPool? = null
    /**
     * Sound ids returned by SoundPool.load in initSoundEffect. They stay 0 until the pool exists,
     * and playEffect then plays nothing because soundEffect is null.
     */
    private var soundCorrect = 0
    private var soundIncorrect = 0
    private var soundMicOn = 0
    /**
     * The child fragment currently shown in the contents area, either the
     * ConversationConductorFragment or a ConversationSummaryFragment for a situation screen. Most
     * conductor calls in this class are skipped whenever it is the summary.
     */
    internal var inProcessFragment: Fragment? = null
    @Inject
    lateinit var userStore: ConversationUserInfoStore
    /**
     * Kept so that updateRecordingResult can detach the speaking error observer when a recording
     * result arrives before any error ends that observer.
     */
    private var speakingErrorObserver: Observer<ConversationPronounceStore.PronounceError>? = null

    @Inject
    lateinit var reportStore: ConversationFeedbackStore
    @Inject
    lateinit var themeStore: ConversationThemeStore
    /**
     * Id of the GetLevelTestAction request. The request-error observer in onViewCreated reacts
     * only to errors carrying this id. It is reset to null once questions and folder are known, or
     * once the error dialog has been shown.
     */
    private var requestId: UUID? = null
    /**
     * At most one free-talk sheet is open at a time. The key phrase and mission sheets share this
     * field and both do nothing while it is set, and onFreeTalkPhraseSheetDismiss clears it.
     */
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
    /**
     * Percentage from levelTestVm.seVolume that scales every sound effect in playEffect. It starts
     * at 50 until the LiveData first emits.
     */
    private var seVolumePercentage = 50
    /**
     * Created with the fragment, so the same coroutine context is passed to setStore every time
     * onCreate runs for this instance.
     */
    private val prefScope = PreferenceScope()
    // endregion

    // region Lifecycle
    // Permission result
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                users(this, isGranted)
        }

    /**
     * Returns the root of the lazily inflated binding. Because the binding is created once per
     * fragment instance, a recreated view hierarchy reuses the same views.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        return binding.root
    }

    /**
     * Switches the Next button between two modes. With true it shows only an icon and empty text.
     * With false it shows the text label and refreshes the title progress. onNextClicked treats a
     * non-empty text as "submit results", so false turns the button into the final submit button.
     * In both cases the tag is cleared to null.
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

            // The button is enabled only in icon mode; in label mode it stays disabled until a
            // result handler calls nextBtnEnable(true, null).
            true
        } else {
            binding.fragmentConversationTrainingTitle.updateProgress(
                levelTestVm.getCurrentTrainingPosition()
            )
            binding.fragmentConversationTrainingNextBtn.also { it ->
                it.text = it.context.getText(R.string.lbl_training_next).toString()
                it.icon = null
            }

            false
        }
        nextBtnEnable(isResult, null)
    }

    private fun checkResult() {
        // True only on the last question. For example, with 5 questions the current position must
        // be 4. The button switches to submit mode only when the conductor also reports that its
        // final phrase is showing.
        if (levelTestVm.getNumberOfQuestion() == levelTestVm.currentQuestionPosition + 1) {
            if (inProcessFragment is ConversationConductorFragment) {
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
        // Recording, sending and the free-talk sheets are locked while the grading request is in
        // flight, so the same answer cannot be recorded or sent again during the wait.
        binding.fragmentConversationTrainingVoiceRecordingBtn.isEnabled = false
        binding.fragmentConversationTrainingVoiceSendBtn.isEnabled = false
        binding.fragmentConversationTrainingMissionBtn.isEnabled = false
        binding.fragmentConversationTrainingKeyPhraseBtn.isEnabled = false
        binding.fragmentConversationTrainingVoiceRecordingHelpArea.visibility = View.INVISIBLE
        // The conductor's replay, misprint flag and pronunciation player are turned off for the
        // wait and turned back on after the coroutine below finishes.
        if (inProcessFragment is ConversationConductorFragment) {
            (inProcessFragment as ConversationConductorFragment).also {
                it.enableReplayAll(false)
                it.enableMisprintFlg(false)
                it.enablePronouncePlayerCtrl(false)
            }
        }
        // With no current question the error callback runs at once and nothing is requested.
        val question = levelTestVm.getCurrentQuestion() ?: return errorCallback.invoke()
        val (questionId, compositionMissions) = Pair(question.id, question.composition_missions)

        // The request time is read right after the request is issued. Together with the question
        // id, it identifies the result belonging to this request among all results in
        // compositionGradingResult.
        presenter.compositionGrading(compositionMissions)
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

        // 10,000 / 30 = 333, so the range 0..333 runs 334 rounds of 30 ms, about 10 seconds at
        // most. The loop stops as soon as the observer clears the flag.
        lifecycleScope.launch(Dispatchers.Main) {
            // Poll every 30 ms until the result arrives or the communication timeout passes
            for (timer in 0..(COMMUNICATION_TIME_OUT / 30L).toInt()) {
                delay(30)
                if (processing.element.not()) break
            }
            // viewLifecycleOwner throws when the view is gone, so the observers are removed only
            // while a view exists.
            if (view != null) levelTestVm.compositionGradingResult.removeObservers(viewLifecycleOwner)
            // Reads the latest list again, because the observer only set a flag and kept no copy
            // of the results.
            val gradingResult = levelTestVm.compositionGradingResult.value
            when {
                processing.element.not() -> {
                    val hit = gradingResult?.firstOrNull {
                        it.questionId == questionId && it.requestTimeMs == requestTime
                    }
                    // The list is handed on only when it still contains this request's entry.
                    // doCompositionResult then picks the entry for the current question from it.
                    if (gradingResult != null && hit != null) {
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
            // Runs after both the success path and the error path, so the conductor controls are
            // restored whatever the outcome.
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

    /**
     * Plays the question's after_lines once a free talk has finished. isClearBefore is false, so
     * these lines are added after the conversation already shown rather than replacing it. Nothing
     * happens until a download folder is known.
     */
    private fun doAfterFreeTalk(question: ConversationQuestionResource) {
        val downloadFolder = levelTestVm.downloadFolder.value ?: return
        setBgmAndBackground(question.bgm_url, question.bg_image_url)
        if (inProcessFragment is ConversationConductorFragment) {
            (inProcessFragment as ConversationConductorFragment).also {
                it.enableHint(false)
            }
        }
        // Every after line is tagged AfterQuestion. When it starts, onModeratorStarted shows the
        // Next button with that tag, and the next press then keeps the current question in
        // doTraining.
        val moderatorPhrase = question.run {
            ConversationVoicePhraseData(
                questionId = id,
                questionType = type,
                voiceResource = after_lines.map {
                    Pair(ConversationVoicePhraseData.PhraseType.AfterQuestion, it)
                },
                mission = null
            )
        }
        setModerator(
            conversation = moderatorPhrase,
            folder = downloadFolder,
            delayMs = 0,
            isClearBefore = false
        )
    }

    /**
     * Plays the question's before_lines ahead of the question itself. The conductor is cleared
     * first only when the previous step was a situation screen, which isBeforeSituation reports.
     */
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
                questionId = id,
                questionType = type,
                voiceResource = before_lines.map {
                    Pair(ConversationVoicePhraseData.PhraseType.BeforeQuestion, it)
                },
                mission = null
            )
        }
        setModerator(
            conversation = moderatorPhrase,
            folder = downloadFolder,
            delayMs = 0,
            isClearBefore = isBeforeSituation
        )
    }

    /**
     * Sets up a composition question. The Next button and the whole voice frame are hidden, and
     * the question's lines are sent to the conductor together with composition_missions. The
     * recording area only appears later, when the user's own line is reached (doNextEndSpeaking).
     */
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
        // Hidden with zero duration; doCompositionResult shows it again after grading.
        binding.fragmentConversationTrainingNextBtn.hide(0)
        voiceFrameVisibility(View.GONE, VoiceFrameItem.All)
        // Question lines followed by the after-question lines
        val moderatorPhraseList = mutableListOf<Pair<PhraseType, ConversationLineResource>>()
        question.let {
            moderatorPhraseList += it.lines.map { item ->
                Pair(PhraseType.Question, item)
            }
            // after_lines are appended only when present, so a question without them gets just its
            // Question lines.
            if (it.after_lines.isNotEmpty()) {
                moderatorPhraseList += it.after_lines.map { item ->
                    Pair(PhraseType.AfterQuestion, item)
                }
            }
        }
        val moderatorPhrase = question.run {
            ConversationVoicePhraseData(
                questionId = id,
                questionType = type,
                voiceResource = moderatorPhraseList,
                mission = question.composition_missions
            )
        }
        // isPlayVoice is null here, so setModerator plays the voice only if the contents area is
        // currently visible.
        setModerator(
            conversation = moderatorPhrase,
            folder = downloadFolder,
            delayMs = 0,
            isPlayVoice = null,
            isClearBefore = isBeforeSituation
        )
    }

    // region soundEffect
    enum class SoundEffectType {
        Correct,
        Incorrect,
        MicOn
    }

    // endregion

    // region doTraining
    private fun doSelection(question: ConversationQuestionResource, isBeforeSituation: Boolean) {
        // Each question handler returns silently while downloadFolder has no value, because the
        // moderator needs that folder to locate its audio.
        val downloadFolder = levelTestVm.downloadFolder.value ?: return
        setBgmAndBackground(question.bgm_url, question.bg_image_url)
        (inProcessFragment as? ConversationConductorFragment)?.setHint(getString(R.string.training_select_hint))

        // Builds the phrase list as the question lines followed by any after lines, in that order.
        // For example, 2 lines and 1 after line give Question, Question, AfterQuestion.
        val data = mutableListOf<Pair<ConversationVoicePhraseData.PhraseType, ConversationLineResource>>().also { lines ->
            question.lines.forEach {
                lines.add(ConversationVoicePhraseData.PhraseType.Question to it)
            }

            if (question.after_lines.isNotEmpty())  {
                question.after_lines.forEach {
                    lines.add(ConversationVoicePhraseData.PhraseType.AfterQuestion to it)
                }
            }
        }
        setModerator(
            conversation = ConversationVoicePhraseData(
                questionId = question.id,
                questionType = question.type,
                voiceResource = data,
                mission = null,
            ), downloadFolder, 0L,
            isClearBefore = isBeforeSituation
        )
    }

    /**
     * Called from onSelected when an option is tapped. The sheet is locked first so a second tap
     * cannot score again. A null isCorrect counts as wrong for the sound and the conductor
     * display, but it is stored unchanged by setAnswerSelection.
     */
    private fun doSelectionScoring(questionId: Int, isCorrect: Boolean?) {
        binding.fragmentConversationTrainingSelectionSheet.lock()
        (inProcessFragment as? ConversationConductorFragment)?.also { pref ->
            pref.stopTalking()
        }
        playEffect(
            if (isCorrect == true) SoundEffectType.Correct else SoundEffectType.Incorrect
        )
        if (isCorrect == true) doCorrectFeedback()

        // The answer is recorded before the delayed move, so it is stored even if the fragment
        // stops before the 800 ms pass.
        levelTestVm.setAnswerSelection(questionId, isCorrect)

        (inProcessFragment as? ConversationConductorFragment)?.also { pref ->
            pref.showSelectingResult(isCorrect ?: false)
        }

        // Move on to the next phrase (or the next training) after the result has been shown
        lifecycleScope.launch(Dispatchers.Main) {
            // Waits 800 ms so the selection result stays visible before the moderator moves on.
            delay(800)
            inProcessFragment.let {
                with (it as ConversationConductorFragment) {
                    // nextPhrase returns false when the conductor has no phrase left. doTraining
                    // then picks the next step from the Next button tag.
                    if (it.nextPhrase().not()) {
                        doTraining()
                    }
                }
            }
        }
    }

    /**
     * Shows the free-talk situation summary instead of the conductor. inProcessFragment becomes
     * the summary, and the tag Situation makes the next Next press recreate the conductor before
     * doTraining runs.
     */
    private fun doFreeTalkSituation(question: ConversationQuestionResource) {
        setBgmAndBackground(question.bgm_url, question.bg_image_url)
        binding.fragmentConversationTrainingNextBtn.show(200L)

        // The bottom frame is measured with an unspecified height, and its measured height is
        // passed to the summary fragment as one of its arguments.
        binding.fragmentConversationTrainingBottomFrame.let { frame ->
            frame.measure(0, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            frame.measuredHeight
        }.let { height ->
            childFragmentManager.beginTransaction().also { tran ->
                tran.replace(binding.fragmentConversationTrainingContentsArea.id,
                    ConversationSummaryFragment.newInstance(question.type, question.free_talk?.title, question.free_talk?.scene, height, false).also { summary ->
                        summary.missionList = (
                            question.free_talk?.missions?.map {
                                // Missions are passed without a clear state (null), because
                                // nothing has been attempted yet on this screen.
                                ConversationFreeTalkOptionItem.FreeTalkMissionData(it.text, null)
                            } as ArrayList<ConversationFreeTalkOptionItem.FreeTalkMissionData>?
                        )
                        inProcessFragment = summary
                    }
                ).commit()
            }
        }

        nextBtnEnable(true, ConversationVoicePhraseData.PhraseType.Situation)
    }

    /**
     * Starts or continues a free-talk question with the given lines. Controls are reset, the
     * progress and mission counter are refreshed, the recording section is hidden and the
     * mission/key-phrase section is shown, and then the lines go to the conductor with the
     * free-talk missions.
     */
    fun doFreeTalk(question: ConversationQuestionResource, lineList: List<ConversationLineResource>, isBeforeSituation: Boolean) {
        val downloadFolder = levelTestVm.downloadFolder.value ?: return
        setBgmAndBackground(question.bgm_url, question.bg_image_url)

        (inProcessFragment as? ConversationConductorFragment)?.also {
            it.enableHint(false)
            it.hideResult()
            it.enablePronouncePlayerCtrl(false)
        }

        // The title progress follows levelTestVm's training position, so it reflects any position
        // change made while the question was fetched.
        binding.fragmentConversationTrainingTitle.updateProgress(levelTestVm.getCurrentTrainingPosition())

        updateMissionCounter(question = question)

        binding.fragmentConversationTrainingNextBtn.hide(0L)
        // Only the recording controls are hidden here. They come back through
        // doNextFreeTalkEndSpeaking once the moderator's line ends.
        voiceFrameVisibility(View.GONE, VoiceFrameItem.VoiceRecording)
        voiceFrameVisibility(View.VISIBLE, VoiceFrameItem.FreeTalk)

        setModerator(
            ConversationVoicePhraseData(
                questionId = question.id,
                questionType = question.type,
                voiceResource = lineList.map { ConversationVoicePhraseData.PhraseType.Question to it },
                mission = when (question.type) {
                    ConversationQuestionType.FreeTalk -> question.free_talk?.missions
                    else -> null
                }
            ), downloadFolder, 0L, null, isBeforeSituation
        )

        // When the view model reports the free talk as finished and after lines exist, recording
        // is hidden and Next is enabled with tag Question. The next press then keeps the current
        // question and reaches the finished-free-talk branch of doTraining, which plays the after
        // lines.
        if (levelTestVm.checkFinishFreeTalk() && question.after_lines.isNotEmpty()) {
            voiceFrameVisibility(View.GONE, VoiceFrameItem.All)
            nextBtnEnable(true, ConversationVoicePhraseData.PhraseType.Question)
            binding.fragmentConversationTrainingNextBtn.show(200L)
        }
    }
    // endregion

    // region show feedback
    private fun doNextEndSpeaking(phraseId: Int, nextPhraseId: Int?) {
        // After a moderator line in a speaking or composition question, looks up the next line by
        // nextPhraseId. A next line with no character is the user's turn. If the conductor can
        // move to it as a display-only phrase, the recording area is opened for that line.
        levelTestVm.getPhrase(phraseId)?.also { question ->
            question.lines.find { nextPhraseId != null && it.id == nextPhraseId }?.also { phrase ->
                if (phrase.character == null) {
                    if (((inProcessFragment as? ConversationConductorFragment)?.nextPhraseInDisplayOnly()) == true) {
                        showRecordingArea(currentQuestion = question, currentLine = phrase, isEnable = true)
                    }
                }
            }
        }
    }

    /**
     * After a moderator line in free talk, reads is_finished from the newest Success utterance
     * result. No Success entry counts as not finished. A finished talk hides the voice frame, and
     * if there are no after lines it shows Next and may switch it to submit. An unfinished talk
     * reopens the recording area for another turn.
     */
    private fun doNextFreeTalkEndSpeaking() {
        val result = (levelTestVm.freeTalkUtteranceResult.value?.lastOrNull { it is ConversationFreeTalkStore.UtteranceResult.Success } as? ConversationFreeTalkStore.UtteranceResult.Success)?.result?.is_finished ?: false
        val question = levelTestVm.getCurrentQuestion()
        if (result) {
            // With after lines still to play, Next is not shown here. The button comes from
            // doFreeTalk's finished check or from onModeratorStarted.
            if (question?.after_lines?.isEmpty() == true) {
                checkResult()
                binding.fragmentConversationTrainingNextBtn.show(200L)
            }
            setContentsAreaPadding()
            voiceFrameVisibility(View.GONE, VoiceFrameItem.All)
        } else question?.also {
            showRecordingArea(currentQuestion = it, currentLine = null, isEnable = true)
        }
    }

    /**
     * Haptic feedback runs only while the background view allows it, which the isVibration
     * observer in onViewCreated sets.
     */
    private fun doCorrectFeedback() {
        if (binding.fragmentConversationTrainingBackground.isHapticFeedbackEnabled) {
            binding.fragmentConversationTrainingBackground.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
        }
    }

    /**
     * Applies a composition grading result to the current question. A result at or above the
     * GoodJob level counts as correct for the sound and the haptic feedback. The answer is stored
     * for the question id whatever the verdict.
     */
    private fun doCompositionResult(results: List<ConversationPronounceStore.CompositionResult>) {
        levelTestVm.getCurrentQuestion()?.also { question ->
            results.find { it.questionId == question.id }?.also { phrase ->
                val result = phrase.result.evaluate_result.value >= EvaluateResult.GoodJob.value

                (inProcessFragment as? ConversationConductorFragment)?.also { pref ->
                    pref.stopTalking()
                }

                playEffect(if (result) SoundEffectType.Correct else SoundEffectType.Incorrect)
                if (result) doCorrectFeedback()

                // The answer is stored before the result display. The display needs the
                // recording's file path, and without one the method stops right after storing.
                levelTestVm.setAnswerComposition(phrase.questionId)

                (inProcessFragment as? ConversationConductorFragment)?.also { pref ->
                    pref.showCompositionResult(phrase.result, question, result, levelTestVm.recordingResult.value?.filePath ?: return)
                }
                // On the last question this can switch Next into submit mode before it is shown
                // and enabled.
                checkResult()
                binding.fragmentConversationTrainingNextBtn.show(200L)
                nextBtnEnable(true, null)
                setContentsAreaPadding()
                // Only the recording controls are hidden, so the mission and key-phrase parts of
                // the voice frame keep their state.
                voiceFrameVisibility(View.GONE, VoiceFrameItem.VoiceRecording)
            }
        }
    }

    /**
     * Same flow as doCompositionResult, for speaking grading. Nothing happens unless a recording
     * result is present and the result list has an entry for the current question.
     */
    private fun doPronounceResult(results: List<ConversationPronounceStore.PronounceResult>) {
        levelTestVm.recordingResult.value?.also {
           it.phraseId
        }?.also {
            levelTestVm.getCurrentQuestion()?.also { question ->
                results.find { it.questionId == question.id }?.also { phrase ->
                    val result = phrase.result.evaluate_result.value >= EvaluateResult.GoodJob.value

                    (inProcessFragment as? ConversationConductorFragment)?.also { pref ->
                        pref.stopTalking()
                    }

                    playEffect(if (result) SoundEffectType.Correct else SoundEffectType.Incorrect)
                    if (result) doCorrectFeedback()

                    // The answer is stored before the result display, which needs the recording
                    // file path and stops the method when it is missing.
                    levelTestVm.setAnswerSpeaking(phrase.questionId)

                    (inProcessFragment as? ConversationConductorFragment)?.also { pref ->
                        pref.showPronounceResult(phrase.result, question, result, levelTestVm.recordingResult.value?.filePath ?: return)
                    }

                    checkResult()
                    binding.fragmentConversationTrainingNextBtn.show(200L)
                    nextBtnEnable(true, null)
                    setContentsAreaPadding()
                    voiceFrameVisibility(View.GONE, VoiceFrameItem.VoiceRecording)
                }
            }
        }
    }

    /**
     * Shows the situation title and description in a summary fragment in place of the conductor.
     * The Situation tag then makes the next press recreate the conductor (onNextClicked) and move
     * on to the next question.
     */
    private fun doSituation(question : ConversationQuestionResource) {
        setBgmAndBackground(question.bgm_url, question.bg_image_url)

        binding.fragmentConversationTrainingNextBtn.show(200)
        // The measured bottom-frame height is passed to the summary fragment as an argument.
        binding.fragmentConversationTrainingBottomFrame.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        val bottomHeight = binding.fragmentConversationTrainingBottomFrame.measuredHeight
        childFragmentManager.beginTransaction().replace(binding.fragmentConversationTrainingContentsArea.id, ConversationSummaryFragment.newInstance(
            question.type,
            question.situation?.title,
            question.situation?.description,
            bottomHeight
        ).also { inProcessFragment = it }).commit()
        nextBtnEnable(true, ConversationVoicePhraseData.PhraseType.Situation)
    }

    /**
     * Prepares a sorting question. The shared sortingVm is handed to the conductor before the
     * lines are set. The sorting sheet itself opens only when a ShowAnswerSheet event arrives.
     */
    private fun doSorting(question : ConversationQuestionResource, isBeforeSituation : Boolean) {
        val folder = levelTestVm.downloadFolder.value ?: return
        setBgmAndBackground(question.bgm_url, question.bg_image_url)

        (inProcessFragment as? ConversationConductorFragment)?.let {
            it.setSortingVm(sortingVm)
            it.setHint(it.getString(R.string.sorting_hint))
        }

        setModerator(
            ConversationVoicePhraseData(
                question.id, question.type, question.lines.map { Pair(ConversationVoicePhraseData.PhraseType.Question, it) }.toMutableList().also {
                    // isNullOrEmpty guards after_lines before appending them after the question
                    // lines.
                    if (!question.after_lines.isNullOrEmpty()) {
                        it.addAll(question.after_lines.map { Pair(ConversationVoicePhraseData.PhraseType.AfterQuestion, it) })
                    }
                },
                null
            ),
            folder,
            0,
            isClearBefore = isBeforeSituation
        )
    }

    /**
     * Scores a sorting answer when Send is pressed. Every blank must match its correct word
     * ignoring case under Locale.ROOT, so "Hello" and "hello" match. An empty result list counts
     * as correct because all on an empty list is true. Without a conductor sorting result nothing
     * happens after the sheet is locked.
     */
    private fun doSortingScoring() {
        binding.fragmentConversationTrainingSortingSheet.lock()

        val result = (inProcessFragment as? ConversationConductorFragment)?.sortingResult ?: return

        val checkResult = result.results.all {
            it.correctWord.lowercase(Locale.ROOT) == it.answerWord.lowercase(Locale.ROOT)
        }

        (inProcessFragment as? ConversationConductorFragment)?.stopTalking()
        playEffect(if (checkResult) SoundEffectType.Correct else SoundEffectType.Incorrect)

        if (checkResult) {
            doCorrectFeedback()
        }

        // Each blank is stored as its position and the word the user placed there, together with
        // the overall verdict.
        levelTestVm.setAnswerSorting(result.questionId, checkResult, result.results.map { ConversationTrainingResult.SortingResult(it.blindPos, it.answerWord) })

        (inProcessFragment as? ConversationConductorFragment)?.showListeningResult(checkResult)

        lifecycleScope.launch(Dispatchers.Main) {
            // After 800 ms the face expression is reset, the sheet slides away, and Next appears
            // untagged. The next press then goes through nextPhrase or doTraining.
            delay(800)
            (inProcessFragment as? ConversationConductorFragment)?.changeFaceExpression(null, true, 800L)
            hideSortingSheet()

            binding.fragmentConversationTrainingNextBtn.show(200)
            nextBtnEnable(true, null)
            setContentsAreaPadding()
        }
    }

    /**
     * Prepares a speaking question. The conductor controls and the Next button are reset, and the
     * voice frame is hidden until the user's line comes up in doNextEndSpeaking.
     */
    private fun doSpeaking(question : ConversationQuestionResource, isBeforeSituation : Boolean) {
        val folder = levelTestVm.downloadFolder.value ?: return
        setBgmAndBackground(question.bgm_url, question.bg_image_url)

        (inProcessFragment as? ConversationConductorFragment)?.let {
            it.enableHint(false)
            it.hideResult()
            it.enablePronouncePlayerCtrl(false)
            it.enableMisprintFlg(false)
        }

        binding.fragmentConversationTrainingNextBtn.hide(0)
        voiceFrameVisibility(View.GONE, ConversationTrainingFragment.VoiceFrameItem.All)

        // The positional arguments are phrases, folder, a delay of 0, isPlayVoice null (play only
        // if the contents area is visible), and whether to clear the conductor first.
        setModerator(
            ConversationVoicePhraseData(
                question.id, question.type, question.lines.map { Pair(ConversationVoicePhraseData.PhraseType.Question, it) }.toMutableList().also {
                    if (!question.after_lines.isNullOrEmpty()) {
                        it.addAll(question.after_lines.map { Pair(ConversationVoicePhraseData.PhraseType.AfterQuestion, it) })
                    }
                },
                null
            ),
            folder,
            0,
            null,
            isBeforeSituation
        )
    }

    /**
     * Advances the test by one step. The Next button tag is read first because it records which
     * phrase type ended last, and isBeforeSituation tells the handlers to clear the conductor
     * after a situation screen.
     */
    private fun doTraining() {
        val beforePhraseType = binding.fragmentConversationTrainingNextBtn.getTag(binding.fragmentConversationTrainingNextBtn.id) as ConversationVoicePhraseData.PhraseType?
        val beforeQuestion = levelTestVm.getCurrentQuestion()
        val beforeQuestionType = beforeQuestion?.type
        val isBeforeSituation = beforePhraseType == ConversationVoicePhraseData.PhraseType.Situation

        (inProcessFragment as? ConversationConductorFragment)?.also {
            it.enableHint(true)
            it.hideResult()
            it.setUserVoicePath(null)
        }

        // Tag Situation moves to the next question, except when the current question is FreeTalk:
        // that question's situation was shown first, so it stays current. Tags Question and
        // AfterQuestion keep the current question. Any other tag, including null and
        // BeforeQuestion, moves to the next question.
        val question = when (beforePhraseType) {
            ConversationVoicePhraseData.PhraseType.Situation -> if (beforeQuestionType == ConversationQuestionType.FreeTalk) levelTestVm.getCurrentQuestion() else levelTestVm.getNextQuestion()
            ConversationVoicePhraseData.PhraseType.Question,
            ConversationVoicePhraseData.PhraseType.AfterQuestion -> levelTestVm.getCurrentQuestion()
            else -> levelTestVm.getNextQuestion()
        }

        // The progress maximum and position are refreshed on every step, after getNextQuestion may
        // have changed the position.
        binding.fragmentConversationTrainingTitle.let {
            it.setProgressMax(levelTestVm.getNumberOfTraining())
            it.enableIndicator = true
            it.updateProgress(levelTestVm.getCurrentTrainingPosition())
        }

        // No question left means the test is complete, so the answers are submitted.
        if (question == null) {
            sendResult()
        } else {
            // The view model's checks are tried in this order and the first true one wins:
            // situation, free-talk situation, before lines, finished free talk. Only when none
            // applies is the question itself presented by its type.
            if (levelTestVm.checkSituation()) {
                hideSelectionSheet()
                doSituation(question)
            } else if (levelTestVm.checkFreeTalkSituation()) {
                doFreeTalkSituation(question)
            } else if (levelTestVm.checkBeforeLine()) {
                doBefore(question, isBeforeSituation)
            } else if(levelTestVm.checkFinishFreeTalk()){
                if (question.after_lines.isNotEmpty()) {
                    doAfterFreeTalk(question)
                }
                checkResult()
            } else {
                // A grading-view action is logged with the question id for every question that
                // reaches the per-type handlers.
                ConversationSendActionLogAction(
                    UserActionType.ViewConversationQuestionGrading,
                    question.id.toString()
                ).sendTo(dispatcher)
                // Each branch hides the answer sheet that the previous question type may have left
                // open before setting up its own type.
                when (question.type) {
                    ConversationQuestionType.Selection -> {
                        doSelection(question, isBeforeSituation)
                    }
                    ConversationQuestionType.Sorting -> {
                        hideSelectionSheet()
                        doSorting(question, isBeforeSituation)
                    }
                    ConversationQuestionType.Speaking -> {
                        hideSortingSheet()
                        doSpeaking(question, isBeforeSituation)
                    }
                    ConversationQuestionType.Composition -> {
                        doComposition(question, isBeforeSituation)
                    }
                    ConversationQuestionType.FreeTalk -> doFreeTalk(question, question.lines, isBeforeSituation)
                    else -> { }
                }
            }
        }

        // Runs after every branch, so the conductor's scroll padding matches whatever frames were
        // just shown or hidden.
        setContentsAreaPadding()
    }

    /**
     * Sends a recognised free-talk utterance for the current session as turn numOfFreeTalkTurns +
     * 1. For example, after 2 turns it is sent as turn 3. The controls are locked first. With no
     * current question or no free-talk data the error callback runs at once.
     */
    private fun freeTalkRegisterUtterance(translate: String, errorCallback : () -> Unit) {
        binding.fragmentConversationTrainingVoiceRecordingBtn.isEnabled = false
        binding.fragmentConversationTrainingVoiceSendBtn.isEnabled = false
        binding.fragmentConversationTrainingMissionBtn.isEnabled = false
        binding.fragmentConversationTrainingKeyPhraseBtn.isEnabled = false
        binding.fragmentConversationTrainingVoiceRecordingHelpArea.visibility = View.INVISIBLE
        (inProcessFragment as? ConversationConductorFragment).also {
            it?.enableReplayAll(false)
            it?.enableMisprintFlg(false)
            it?.enablePronouncePlayerCtrl(false)
        }

        val question = levelTestVm.getCurrentQuestion()
        val freeTalk = question?.free_talk
        val sessionId = if (freeTalk != null && question != null) Pair(question.id, freeTalk.session_id) else {
            errorCallback()
            return
        }
        // The request time is read right after the request is made; a later request replaces it in
        // the presenter and ends this wait.
        presenter.registerFreeTalkUtterance(sessionId.second, translate, levelTestVm.numOfFreeTalkTurns + 1)
        val freeTalkRegisterUtteranceRequestTime = presenter.freeTalkRegisterUtteranceRequestTime
        showProgress(true)

        // Shared by the observer and the polling coroutine. The first of them to clear it decides
        // whether the wait ended in success or in the error callback.
        var doIt = true

        // A value already stored before this request is not its answer
        val previousResult = levelTestVm.freeTalkUtteranceResult.value
        // The observer only hides the progress. The new utterance result reaches the screen
        // through the conductor's SpeechEnd and doNextFreeTalkEndSpeaking path.
        levelTestVm.freeTalkUtteranceResult.observe(viewLifecycleOwner) {
            // Only the answer to this request ends the wait
            if (!doIt || it === previousResult || presenter.freeTalkRegisterUtteranceRequestTime != freeTalkRegisterUtteranceRequestTime) return@observe
            doIt = false
            showProgress(false)
        }

        // As in compositionGradingRequest, up to 334 rounds of 30 ms, about 10 seconds.
        lifecycleScope.launch(Dispatchers.Main) {
            // Wait until answered, replaced by a newer request, or the communication timeout passes
            for (timer in 0..(COMMUNICATION_TIME_OUT / 30L).toInt()) {
                if (!doIt || presenter.freeTalkRegisterUtteranceRequestTime != freeTalkRegisterUtteranceRequestTime) break
                delay(30)
            }
            // A newer request replaced this one, or no answer arrived in time
            if (doIt) {
                doIt = false
                showProgress(false)
                errorCallback()
            }
        }
    }

    private fun onUserResourceLoaded(it: ConversationUserResource) {
    }

    /**
     * Starts loading the level test. requestId is stored so that the request-error observer in
     * onViewCreated recognises errors belonging to this request.
     */
    private fun initializeTraining() {
        val requestId = UUID.randomUUID()
        GetLevelTestAction(
            requestId
        ).sendTo(dispatcher)
        this.requestId = requestId
    }

    /**
     * Returns null while the fragment has no context, so the caller can retry instead of treating
     * the permission as denied.
     */
    private fun hasPermissionForRecordingAudio(): Boolean? {
        val context = this.context ?: return null
        return context.hasSelfPermission(Manifest.permission.RECORD_AUDIO)
    }

    /**
     * Applies the response's background music and image and shows the progress frame, which
     * readyForStart hides once the test begins.
     */
    private fun applyQuestionsResponse(t: ConversationLevelTestQuestionsResponse) {
        setBgmAndBackground(t.bgm_url, t.bg_image_url)
        showProgress(true)
    }

    /**
     * Does nothing when the fragment is detached.
     */
    private fun openSettings(it: View) {
        val context = this.context ?: return
        startActivity(ConversationTrainingSettingsActivity.createIntent(context))
    }

    private fun closeTraining(it: View) {
        EventBus.getDefault().post(ConversationTrainingActivity.Event.Close())
    }

    /**
     * Disables Next at once so a second tap cannot run a step twice. Non-empty text means the
     * button is in submit mode (changeNextButton(false)), so results are sent. Tag Situation means
     * a summary screen is showing, so the conductor is restored first. Any other state asks the
     * conductor for its next phrase, and doTraining runs when none is left.
     */
    private fun onNextClicked(it: View) {
        binding.fragmentConversationTrainingNextBtn.isEnabled = false

        when {
            !binding.fragmentConversationTrainingNextBtn.text.isNullOrEmpty() -> sendResult()

            binding.fragmentConversationTrainingNextBtn
                .getTag(binding.fragmentConversationTrainingNextBtn.id)
                    == ConversationVoicePhraseData.PhraseType.Situation -> {
                initializeModerator()

                // Fragment transactions are committed asynchronously, so doTraining is posted to
                // run after the new conductor has been attached.
                binding.fragmentConversationTrainingRoot.post {
                    doTraining()
                }
            }

            else -> {
                (inProcessFragment as? ConversationConductorFragment)?.let { processFragment ->
                    if (processFragment.nextPhrase()) {
                        // When another phrase exists, only the last-question check runs, which may
                        // switch Next into submit mode.
                        checkResult()
                    } else {
                        doTraining()
                    }
                }
            }
        }
    }

    private fun onSendClicked(it: View) {
        binding.fragmentConversationTrainingSendBtn.isEnabled = false

        // Only Sorting questions are scored here. For any other type the send button stays
        // disabled.
        when (levelTestVm.getCurrentQuestion()?.type) {
            ConversationQuestionType.Sorting -> doSortingScoring()
            else -> return
        }
    }

    /**
     * The enabled state and the phrase type are stored together. The tag is kept under the
     * button's own id, and onNextClicked and doTraining read it to choose the next step; null
     * means no phrase type.
     */
    private fun nextBtnEnable(isEnable: Boolean, beforePhraseType: ConversationVoicePhraseData.PhraseType?) {
        binding.fragmentConversationTrainingNextBtn.isEnabled = isEnable
        binding.fragmentConversationTrainingNextBtn.setTag(
            binding.fragmentConversationTrainingNextBtn.id,
            beforePhraseType
        )
    }

    /**
     * Builds a pool with at most 2 simultaneous streams using game and sonification attributes,
     * and loads the three effect sounds. Loading runs in the background, so an effect played right
     * after this may not sound yet.
     */
    private fun initSoundEffect() {
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_GAME)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()

        soundEffect = SoundPool.Builder()
            .setAudioAttributes(audioAttributes)
            .setMaxStreams(2)
            .build()

        soundCorrect = soundEffect!!.load(context, R.raw.se_correct, 1)
        soundIncorrect = soundEffect!!.load(context, R.raw.se_incorrect, 1)
        soundMicOn = soundEffect!!.load(context, R.raw.se_mic_on, 1)
    }

    /**
     * Plays an effect only when levelTestVm.isSoundEffect is true. The volume is a base factor
     * times seVolumePercentage: at 20 percent, Correct and MicOn play at 0.01 × 20 = 0.2 and
     * Incorrect at 0.03 × 20 = 0.6, on both channels, with priority 0, no loop and normal rate.
     */
    private fun playEffect(effectType: SoundEffectType){
        if (levelTestVm.isSoundEffect.value != true) {
            return
        }

        val volume = (if (effectType != SoundEffectType.Incorrect) 0.01f else 0.03f) * seVolumePercentage

        soundEffect?.play(when(effectType){
            SoundEffectType.Correct -> soundCorrect
            SoundEffectType.Incorrect -> soundIncorrect
            SoundEffectType.MicOn -> soundMicOn
        },volume,volume, 0,0,1.0f)
    }

    /**
     * Waits for a recording and a transcription that belong together. Only a transcription whose
     * request time equals the presenter's start-recording time and whose question id is the
     * current question's is accepted. The observer then removes itself and shows the recognised
     * text.
     */
    private fun getCompositionRecognitionResult() {
        val liveData = LiveDataTransformations.combineLatest(levelTestVm.recordingResult, levelTestVm.transcriptionsResult)
        liveData.observe(viewLifecycleOwner, object : Observer<Pair<ConversationPronounceStore.RecordingResult, ConversationPronounceStore.TranscriptionsData>> {
                override fun onChanged(result: Pair<ConversationPronounceStore.RecordingResult, ConversationPronounceStore.TranscriptionsData>) {
                val question = levelTestVm.getCurrentQuestion() ?: return
                if (result.second.requestTimeMs != presenter.startRecordingRequestTime || question.id != result.second.questionId) return
                // リスナー停止
                liveData.removeObserver(this)

                showCompositionRecognition(result.first, result.second.transcriptionEn)

                showProgress(false)
            }
        })
    }

    /**
     * Runs only when the sorting sheet is not already GONE. Clipping is turned back on, the sheet
     * and the Send button slide away, and the conductor's animation overlay is cleared.
     */
    private fun hideSortingSheet(duration: Long = 200) {
        if (binding.fragmentConversationTrainingSortingSheet.visibility != View.GONE) {
            binding.fragmentConversationTrainingSortingSheet.setClipParents(false)
            binding.fragmentConversationTrainingSortingSheet.hideSheet(duration)
            binding.fragmentConversationTrainingSendBtn.hide(200)
            (inProcessFragment as? ConversationConductorFragment)?.setAnimationOverlay(null)
        }
    }

    /**
     * Slides the selection sheet down by its own height over the given duration. The sheet becomes
     * GONE only when the animation ends, so until then it still reports its old visibility.
     */
    private fun hideSelectionSheet(duration: Long = 200) {
        if (binding.fragmentConversationTrainingSelectionSheet.visibility == View.GONE) {
            return
        }
        binding.fragmentConversationTrainingSelectionSheet.startAnimation(
            TranslateAnimation(
                Animation.ABSOLUTE, 0F,
                Animation.ABSOLUTE, 0F,
                Animation.ABSOLUTE, 0F,
                Animation.ABSOLUTE, binding.fragmentConversationTrainingSelectionSheet.height.toFloat()
            ).apply {
                this.duration = duration
                fillAfter = false
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(p0: Animation?) {
                    }
                    override fun onAnimationEnd(p0: Animation?) {
                        binding.fragmentConversationTrainingSelectionSheet.visibility = View.GONE
                    }
                    override fun onAnimationRepeat(p0: Animation?) {
                    }
                })
            }
        )
    }

    /**
     * Shows a fixed message about a missing result file; the content of the exception is not used.
     */
    private fun showError(it: Exception) {
        val context = this.context ?: return
        MaterialAlertDialogBuilder(context, R.style.MaterialDialogSheet)
            .setMessage(R.string.conversation_training_result_file_not_exist)
            .setPositiveButton(R.string.ok_button, null)
            .show()
    }

    /**
     * INVISIBLE keeps the frames in the layout, so setContentsAreaPadding can still measure them.
     * When they are shown, the conductor starts talking after 500 ms.
     */
    private fun initialFrameCtrl(isShow : Boolean){
        binding.fragmentConversationTrainingContentsArea.visibility = if (isShow) View.VISIBLE else View.INVISIBLE
        binding.fragmentConversationTrainingBottomFrame.visibility = if (isShow) View.VISIBLE else View.INVISIBLE
        setContentsAreaPadding()

        if (isShow) {
            lifecycleScope.launch {
                delay(500)
                (inProcessFragment as? ConversationConductorFragment)?.startTalking()
            }
        }
    }

    /**
     * Connects recording LiveData to the voice frame. Meter values are applied only while the
     * meter is visible and enabled. A recording result is used only if it is for the current
     * question and that question is Speaking; other types get their results through the
     * recognition observers.
     */
    private fun initializeVoiceRecorder() {
        val meterLiveData = levelTestVm.recordingMeterValue
        meterLiveData.observe(viewLifecycleOwner, { rms ->
            if (binding.fragmentConversationTrainingVoiceRecordingMeter.visibility != View.VISIBLE
                || !binding.fragmentConversationTrainingVoiceRecordingMeter.isEnabled
            ) {
                return@observe
            }
            binding.fragmentConversationTrainingVoiceRecordingMeter.meterValue = rms!!
        })

        val liveData = levelTestVm.recordingResult
        liveData.observe(viewLifecycleOwner, Observer { recordingResult ->
            val question = levelTestVm.getCurrentQuestion() ?: return@Observer
            if (question.id != recordingResult.questionId || question.type != ConversationQuestionType.Speaking) return@Observer
            updateRecordingResult(recordingResult)
            showProgress(false)
        })
    }

    /**
     * Creates the conductor only when it is not already in place. inProcessFragment is set while
     * the fragment is built, before the asynchronous commit, so code running right after this call
     * already sees the conductor.
     */
    private fun initializeModerator() {
        if (inProcessFragment !is ConversationConductorFragment){
            childFragmentManager.beginTransaction()
                .replace(
                    binding.fragmentConversationTrainingContentsArea.id,
                    ConversationConductorFragment.newInstance().apply {
                        inProcessFragment = this
                        this.setPagerCurrent(true)
                    })
                .commit()
        }
    }

    /**
     * Both buttons go through the shared keyPhraseSheet field, so only one of the two sheets can
     * be open.
     */
    private fun initializeFreeTalkButtons() {
        binding.fragmentConversationTrainingKeyPhraseBtn.setOnClickListener {
            showKeyPhraseSheet()
        }
        binding.fragmentConversationTrainingMissionBtn.setOnClickListener {
            showMissionSheet()
        }
    }

    /**
     * Requests speaking grading for the last recording and waits up to 20,000 ms for the matching
     * result. The controls are locked first. A null result, including a timeout, takes the error
     * callback.
     */
    private fun pronounceGradingRequest(errorCallback: () -> Unit) {
        binding.fragmentConversationTrainingVoiceRecordingBtn.isEnabled = false
        binding.fragmentConversationTrainingVoiceSendBtn.isEnabled = false
        binding.fragmentConversationTrainingMissionBtn.isEnabled = false
        binding.fragmentConversationTrainingKeyPhraseBtn.isEnabled = false
        binding.fragmentConversationTrainingVoiceRecordingHelpArea.visibility = View.INVISIBLE
        when(val fragment = inProcessFragment) {
            is ConversationConductorFragment -> {
                fragment.enableReplayAll(false)
                fragment.enableMisprintFlg(false)
                fragment.enablePronouncePlayerCtrl(false)
            }
        }
        presenter.pronounceGrading()
        // The grading request has already been issued here. Without a current question the method
        // returns before waiting.
        val currentQuestion = levelTestVm.getCurrentQuestion() ?: return
        val questionId = currentQuestion.id
        val requestTime = presenter.pronounceGradingRequestTime
        showProgress(true)
        // 返答を待つ
        lifecycleScope.launch(Dispatchers.Main) {
            val pronounceResult = withTimeoutOrNull(20000) {
                pronounceGradingResultList(questionId, requestTime)
            }
            // After the wait the view may be gone, and viewLifecycleOwner cannot be used then, so
            // the method stops here in that case.
            if (view == null) return@launch
            levelTestVm.pronounceGradingResult.removeObservers(viewLifecycleOwner)
            levelTestVm.pronounceGradingError.removeObservers(viewLifecycleOwner)
            if (pronounceResult != null) {
                doPronounceResult(pronounceResult)
            } else errorCallback.invoke()
            when (val fragment = inProcessFragment) {
                is ConversationConductorFragment -> {
                    fragment.enableReplayAll(true)
                    fragment.enableMisprintFlg(true)
                    fragment.enablePronouncePlayerCtrl(true)
                }
            }
            showProgress(false)
        }
    }

    /**
     * Starts the test. The view model's question position is initialised, Next goes into icon
     * mode, the first step runs, and the frames are made visible only after the bottom frame has
     * been laid out (post), which also starts the conductor talking.
     */
    private fun readyForStart() {
        levelTestVm.initializeQuestion()
        changeNextButton(true)
        showProgress(false)
        doTraining()
        lifecycleScope.launch {
            binding.fragmentConversationTrainingBottomFrame.post {
                initialFrameCtrl(true)
            }
        }

    }

    /**
     * Returns true only when the permission is already granted. False launches the system request,
     * whose result goes to users. Null means no context yet: the check is retried after 10 ms, and
     * a later grant posts ReadyForStart instead of returning true to the caller.
     */
    private fun recordAudioPermissionRequest(): Boolean {
        when(hasPermissionForRecordingAudio()) {
            true -> {
                // 権限あり
                return true
            }
            false -> {
                // 権限なし
                requestPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
                return false
            }
            null -> {
                // 判定できないので少し待って再確認する
                lifecycleScope.launch {
                    delay(10)
                    if (recordAudioPermissionRequest()) {
                        EventBus.getDefault().post(ConversationTrainingFragment.Event.ReadyForStart())
                    }
                }
                return false
            }
        }
    }

    /**
     * Handles a speaking recording that ended without audio. If the stored result is for the same
     * phrase and was never retried (retryCount 0), its recording UI is restored. Otherwise the
     * recording area returns to idle with the default help text. In both cases replay and the
     * misprint flag come back on and the progress is hidden.
     */
    private fun recordCancel(phraseId: Int) {
        val recordingResult = levelTestVm.recordingResult.value
        if (recordingResult != null && recordingResult.phraseId == phraseId && recordingResult.retryCount == 0) {
            updateRecordingResult(recordingResult)
        } else {
            val currentQuestion = levelTestVm.getCurrentQuestion()
            binding.fragmentConversationTrainingVoiceRecordingHelp.text = resources.getText(
                when(currentQuestion?.type) {
                    ConversationQuestionType.Composition -> R.string.conversation_train_voice_composition_pronounce_message
                    else -> R.string.training_voice_recording_message
                }
            )
            binding.fragmentConversationTrainingVoiceRecordingMeter.stopRecordingTime()
            binding.fragmentConversationTrainingVoiceRecordingMeter.visibility = View.GONE
            binding.fragmentConversationTrainingVoiceRecordingHelpArea.visibility = View.VISIBLE
            binding.fragmentConversationTrainingVoiceRecordingHelpArea.background =
                AppCompatResources.getDrawable(requireContext(), R.drawable.bg_conversation_training_help)
            binding.fragmentConversationTrainingVoiceRecordingBtn.status = RecordingBtnExt.RecordingBtnStatus.Stop
            binding.fragmentConversationTrainingVoiceSendBtn.isEnabled = false
            binding.fragmentConversationTrainingMissionBtn.isEnabled = true
            binding.fragmentConversationTrainingKeyPhraseBtn.isEnabled = true
            binding.fragmentConversationTrainingVoiceRecordingBtn.isEnabled = true
        }
        when (val fragment = inProcessFragment) {
            is ConversationConductorFragment -> {
                fragment.enableReplayAll(true)
                fragment.enableMisprintFlg(true)
            }
        }
        showProgress(false)
    }

    /**
     * Resets the recording controls after a recording ends without a usable result. With
     * isRecordingEmpty the help area shows the type's normal prompt: composition, or a speaking
     * prompt chosen by whether composition_missions is empty. Otherwise it shows the warning icon
     * and a voice-data error message. Does nothing when detached.
     */
    private fun recordingTimeOut(isRecordingEmpty: Boolean = false) {
        val context = context ?: return
        binding.fragmentConversationTrainingVoiceRecordingMeter.stopRecordingTime()
        binding.fragmentConversationTrainingVoiceRecordingMeter.visibility = View.GONE
        binding.fragmentConversationTrainingVoiceRecordingBtn.status = RecordingBtnExt.RecordingBtnStatus.Stop
        binding.fragmentConversationTrainingVoiceSendBtn.isEnabled = false
        binding.fragmentConversationTrainingMissionBtn.isEnabled = true
        binding.fragmentConversationTrainingKeyPhraseBtn.isEnabled = true
        binding.fragmentConversationTrainingVoiceRecordingBtn.isEnabled = true
        binding.fragmentConversationTrainingVoiceRecordingWarningIcon.visibility = View.GONE
        binding.fragmentConversationTrainingVoiceRecordingHelpArea.background =
            AppCompatResources.getDrawable(context, R.drawable.bg_conversation_training_help)

        if (isRecordingEmpty) {
            val currentQuestion = levelTestVm.getCurrentQuestion()
            binding.fragmentConversationTrainingVoiceRecordingHelp.text = context.getText(
                when (currentQuestion?.type) {
                    ConversationQuestionType.Composition -> R.string.conversation_train_voice_composition_pronounce_message
                    else -> when (currentQuestion?.composition_missions.isNullOrEmpty()) {
                        true -> R.string.training_voice_recording_message
                        false -> R.string.conversation_train_voice_message
                    }
                }
            )
        } else {
            binding.fragmentConversationTrainingVoiceRecordingWarningIcon.visibility = View.VISIBLE
            binding.fragmentConversationTrainingVoiceRecordingHelp.text = context.getText(R.string.conversation_train_voicedataerror_message)
        }

        // Attaching both the start and the end of the help area to the parent centres it
        // horizontally, undoing the one-sided placement set after a successful recording.
        val constraintLayout = binding.fragmentConversationTrainingVoiceFrame
        val cl = ConstraintSet().apply {
            clone(constraintLayout)
            connect(binding.fragmentConversationTrainingVoiceRecordingHelpArea.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            connect(binding.fragmentConversationTrainingVoiceRecordingHelpArea.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        }
        cl.applyTo(constraintLayout)
        binding.fragmentConversationTrainingVoiceRecordingHelpArea.visibility = View.VISIBLE
        when (val fragment = inProcessFragment) {
            is ConversationConductorFragment -> {
                fragment.enableReplayAll(true)
                fragment.enableMisprintFlg(true)
            }
        }
    }

    /**
     * Safe to call more than once: after the first call soundEffect is null and the safe calls do
     * nothing, which lets both onStop and onDestroy call it.
     */
    private fun releaseSoundEffect() {
        soundEffect?.unload(soundCorrect)
        soundEffect?.unload(soundIncorrect)
        soundEffect?.unload(soundMicOn)
        soundEffect?.release()
        soundEffect = null
    }

    /**
     * Music and background are changed only when both URLs are present; if either is null both
     * stay as they are.
     */
    private fun setBgmAndBackground(bgmUrl: String?, bgUrl: String?) {
        if (bgmUrl == null || bgUrl == null) return
        setBgm(bgmUrl)
        setBackground(bgUrl, binding.fragmentConversationTrainingBackground)
    }

    /**
     * Posts all collected answers for the response's training id under a fresh UUID and disables
     * Next. A per-request error observer is registered, and the one-shot result observer hands
     * over to NewFile, which detaches that error observer again.
     */
    private fun sendResult() {
        showProgress(true)
        levelTestVm.levelTestResponse.value?.let { response ->
            val uuid = UUID.randomUUID()
            PostLevelTestResultAction(uuid, response.training_id, levelTestVm.results).sendTo(dispatcher)
            nextBtnEnable(false, null)
            val errorObserver = ConversationLevelTestFragmentSendResultErrorObserver(uuid, this)
            levelTestVm.requestError.observe(viewLifecycleOwner, errorObserver)
            levelTestVm.levelTestResult.observeOnce(viewLifecycleOwner) {
                NewFile(this, errorObserver, it)
            }
        }
    }

    /**
     * Sets the conductor's bottom scroll padding to the height covered by the bottom UI. A visible
     * voice frame counts alone. Otherwise the bottom frame counts, plus the message frame and a
     * top-margin dimension when the message is visible. For example, heights 120 and 80 with a 16
     * px margin give 216. With neither frame visible the padding is 0.
     */
    private fun setContentsAreaPadding() {
        (inProcessFragment as? ConversationConductorFragment)?.let { moderatorFragment ->
            val padding = if (binding.fragmentConversationTrainingVoiceFrame.isVisible) {
                binding.fragmentConversationTrainingVoiceFrame.measure(
                    0,
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                binding.fragmentConversationTrainingVoiceFrame.measuredHeight
            } else if (binding.fragmentConversationTrainingBottomFrame.isVisible) {
                var height = 0
                binding.fragmentConversationTrainingBottomFrame.apply {
                    measure(0, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                    height += measuredHeight
                }
                if (binding.fragmentConversationTrainingMessageFrame.isVisible) {
                    binding.fragmentConversationTrainingMessageFrame.apply {
                        measure(0, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                        height += measuredHeight
                        height += resources.getDimension(R.dimen.conversation_training_scroll_view_top_margin)
                            .toInt()
                    }
                }
                height
            } else { 0 }
            moderatorFragment.setScrollPadding(padding)
        }
    }

    /**
     * Hands the phrases to the conductor together with the user's name, which may be null before
     * user info loads. When isPlayVoice is not given, the voice plays only if the contents area is
     * visible.
     */
    private fun setModerator(
        conversation: ConversationVoicePhraseData,
        folder: String,
        delayMs: Long,
        isPlayVoice: Boolean? = null,
        isClearBefore: Boolean
    ) {
        (inProcessFragment as? ConversationConductorFragment)?.setSpeechWords(
            conversation,
            levelTestVm.conversationUserInfo.value?.name,
            folder,
            delayMs,
            0,
            isPlayVoice ?: (binding.fragmentConversationTrainingContentsArea.isVisible),
            isClearBefore
        )
    }

    /**
     * Shows the report panel after a failed request and enables Next. Pressing Report sends a bug
     * report only when the view model's current request error carries the requestId given here. In
     * any other case reportId is null, the wait ends at once, and an error toast appears.
     */
    internal fun showBugReportFrame(requestId: UUID) {
        context?.let { context ->
            nextBtnEnable(true, null)
            binding.fragmentConversationTrainingMessageFrame.visibility = View.VISIBLE
            binding.fragmentConversationTrainingMessageIcon.setImageDrawable(
                ResourcesCompat.getDrawable(resources, R.drawable.ic_ab_error, null)
            )
            binding.fragmentConversationTrainingMessageIcon.imageTintList =
                ColorStateList.valueOf(context.getColor(R.color.gray7))
            binding.fragmentConversationTrainingMessageTitle.text = resources.getString(R.string.conversation_training_report_title)
            binding.fragmentConversationTrainingMessageDescription.text = resources.getString(R.string.conversation_training_report_description)
            binding.fragmentConversationTrainingReportBtn.visibility = View.VISIBLE
            binding.fragmentConversationTrainingReportBtn.isEnabled = true
            binding.fragmentConversationTrainingReportBtn.setOnClickListener {
                // A report is only sent when the shown error belongs to this request
                val reportId = levelTestVm.requestError.value?.let { requestError ->
                    levelTestVm.getCurrentQuestion()?.let { question ->
                        levelTestVm.requestError.value?.requestParameter?.let { requestParameter ->
                            if (requestError.requestId == requestId) {
                                presenter.sendBugReport(question.id, requestParameter, null)
                            } else {
                                null
                            }
                        }
                    }
                }
                showProgress(true)
                // The observer below sets these flags and the coroutine polls them every 100 ms.
                // A response whose requestId equals reportId, or the communication timeout, ends
                // the wait, so replies to other reports are ignored.
                var isWaiting = reportId != null
                var isReported = false
                levelTestVm.reportResponse.observe(viewLifecycleOwner) { response ->
                    if (reportId != null && response?.requestId == reportId) {
                        isWaiting = false
                        isReported = response is FeedbackResult.ResultSuccess
                    }
                }
                // The loop checks the flag every 100 ms for up to 10,000 ms. A successful reply
                // disables Report so the same error cannot be reported twice; any other reply or a
                // timeout shows the error toast.
                lifecycleScope.launch {
                    withTimeoutOrNull(COMMUNICATION_TIME_OUT) {
                        while (isWaiting) {
                            delay(100)
                        }
                    }
                    showProgress(false)
                    if (isReported) {
                        binding.fragmentConversationTrainingReportBtn.isEnabled = false
                    } else {
                        Toast.makeText(context, R.string.common_error, Toast.LENGTH_SHORT).show()
                    }
                }
            }
            setContentsAreaPadding()
        }
    }

    /**
     * Shows a recognised English text for Composition or FreeTalk and prepares it for sending. An
     * empty transcription is treated like a failed recording. A non-empty one re-enables the
     * controls, lets the user play back the recording, and wires Send to either utterance
     * registration (FreeTalk) or composition grading.
     */
    private fun showCompositionRecognition(recording: ConversationPronounceStore.RecordingResult, translate: String) {
        context?.let { context ->
            levelTestVm.getCurrentQuestion()?.let { currentQuestion ->
                currentQuestion.type?.let { type ->
                    if (type == ConversationQuestionType.Composition || type == ConversationQuestionType.FreeTalk) {
                        binding.fragmentConversationTrainingVoiceRecordingMeter.meterValue = 0
                        binding.fragmentConversationTrainingVoiceRecordingMeter.visibility = View.GONE
                        binding.fragmentConversationTrainingVoiceRecordingBtn.status = (
                            RecordingBtnExt.RecordingBtnStatus.Stop
                        )
                        binding.fragmentConversationTrainingVoiceRecordingMeter.stopRecordingTime()
                        if (translate.isNotEmpty()) {
                            if (inProcessFragment is ConversationConductorFragment) {
                                // Showing the translation needs both a recording file path and a
                                // current question; if either is missing the method stops before
                                // the send controls are enabled.
                                val path = levelTestVm.recordingResult.value?.filePath ?: return
                                val question = levelTestVm.getCurrentQuestion() ?: return
                                (inProcessFragment as ConversationConductorFragment).showCompositionTranslate(
                                    question,
                                    translate,
                                    path
                                )
                            }
                            binding.fragmentConversationTrainingVoiceSendBtn.isEnabled = true
                            binding.fragmentConversationTrainingMissionBtn.isEnabled = true
                            binding.fragmentConversationTrainingKeyPhraseBtn.isEnabled = true
                            binding.fragmentConversationTrainingVoiceRecordingBtn.isEnabled = true
                            // The listener captures this transcription, so pressing Send submits
                            // exactly the text shown, even if newer results arrive later.
                            binding.fragmentConversationTrainingVoiceSendBtn.setOnClickListener {
                                if (type == ConversationQuestionType.FreeTalk) {
                                    freeTalkRegisterUtterance(translate) {
                                        Toast.makeText(context, R.string.common_error, Toast.LENGTH_SHORT).show()
                                    }
                                } else {
                                    compositionGradingRequest {
                                        Toast.makeText(context, R.string.common_error, Toast.LENGTH_SHORT).show()
                                    }
                                }
                            }
                            binding.fragmentConversationTrainingVoiceRecordingHelpArea.background = AppCompatResources.getDrawable(context, R.drawable.ab_shape_fill_white1_round8_cursor_auto)
                            binding.fragmentConversationTrainingVoiceRecordingWarningIcon.visibility = View.GONE
                            binding.fragmentConversationTrainingVoiceRecordingHelp.text =
                                context.getText(
                                    if (type == ConversationQuestionType.FreeTalk) R.string.conversation_training_recording_free_talk_help
                                    else R.string.conversation_training_recording_composition_help
                                )
                            // Clearing the start constraint and keeping the end one pins the help
                            // bubble to the right edge, the layout used when a recording is ready
                            // to send.
                            binding.fragmentConversationTrainingVoiceFrame.let { parentView ->
                                ConstraintSet().run {
                                    clone(parentView)
                                    clear(binding.fragmentConversationTrainingVoiceRecordingHelpArea.id, ConstraintSet.START)
                                    connect(
                                        binding.fragmentConversationTrainingVoiceRecordingHelpArea.id,
                                        ConstraintSet.END,
                                        ConstraintSet.PARENT_ID,
                                        ConstraintSet.END,
                                    )
                                    applyTo(parentView)
                                }
                            }
                            binding.fragmentConversationTrainingVoiceRecordingHelpArea.isVisible = true
                            (inProcessFragment as? ConversationConductorFragment)?.let { moderatorFragment ->
                                moderatorFragment.setUserVoicePath(recording.filePath)
                                moderatorFragment.enablePronouncePlayerCtrl(true)
                                moderatorFragment.enableMisprintFlg(true)
                                moderatorFragment.enableReplayAll(true)
                            }
                            setContentsAreaPadding()
                        } else {
                            recordingTimeOut()
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens the key phrase sheet for the current free-talk question, unless a free-talk sheet is
     * already open. Each phrase is passed as an English and a Japanese text. Nothing opens when
     * the question has no key phrases.
     */
    private fun showKeyPhraseSheet() {
        if (keyPhraseSheet == null) {
            levelTestVm.getCurrentQuestion()?.free_talk?.key_phrases?.let { phrases ->
                ArrayList<ConversationFreeTalkOptionItem>(mutableListOf<ConversationFreeTalkOptionItem>().apply {
                    phrases.forEach {
                        add(ConversationFreeTalkOptionItem.KeyPhraseData(it.english_text, it.japanese_text))
                    }
                })
            }?.let {
                keyPhraseSheet = ConversationTrainingFreeTalkPhraseSheet.newInstance(
                    ConversationTrainingFreeTalkPhraseSheet.SheetType.KeyPhrase,
                    it
                )
                keyPhraseSheet?.showAsBottomSheet(childFragmentManager, this@ConversationLevelTestFragment)
            }
        }
    }

    /**
     * Opens the mission sheet. The missions come from the newest Success utterance result, which
     * carries their clear state, and fall back to the question's own missions before any turn has
     * succeeded. A cleared mission is passed as true and an uncleared one as null, because of
     * takeIf.
     */
    private fun showMissionSheet() {
        if (keyPhraseSheet == null) {
            levelTestVm.freeTalkUtteranceResult.value?.lastOrNull {
                it is ConversationFreeTalkStore.UtteranceResult.Success
            }.let {
                (it as? ConversationFreeTalkStore.UtteranceResult.Success)?.result?.missions
            } ?: let {
                levelTestVm.getCurrentQuestion()?.free_talk?.missions
            }?.let {
                ArrayList<ConversationFreeTalkOptionItem>(mutableListOf<ConversationFreeTalkOptionItem>().apply {
                    it.forEach { phrase ->
                        add(ConversationFreeTalkOptionItem.FreeTalkMissionData(phrase.text, phrase.is_clear.takeIf { f -> f }))
                    }
                })
            }?.let {
                keyPhraseSheet = ConversationTrainingFreeTalkPhraseSheet.newInstance(
                    ConversationTrainingFreeTalkPhraseSheet.SheetType.Mission,
                    it
                )
                keyPhraseSheet?.showAsBottomSheet(childFragmentManager, this@ConversationLevelTestFragment)
            }
        }
    }

    /**
     * The progress frame covers the screen while a request or recognition is pending.
     */
    internal fun showProgress(isShow: Boolean) {
        binding.fragmentConversationTrainingProgressFrame.isVisible = isShow
    }

    /**
     * Opens the voice recording controls for the user's turn. This needs either a free-talk
     * question or a given line, the line (if any) must have no character, a conductor must be
     * showing, and a context must exist. The send label reads "send" for compositions and
     * "generate" for free talk.
     */
    private fun showRecordingArea(
        currentQuestion: ConversationQuestionResource, currentLine: ConversationLineResource?, isEnable: Boolean
    ) {
        if (currentQuestion.type == ConversationQuestionType.FreeTalk || currentLine != null) {
            if (currentLine?.character == null) {
                if ((inProcessFragment is ConversationConductorFragment)) {
                    context?.let { context ->
                        voiceFrameVisibility(View.VISIBLE, ConversationTrainingFragment.VoiceFrameItem.VoiceRecording)
                        binding.fragmentConversationTrainingVoiceSendBtn.text =
                            if (currentQuestion.type != ConversationQuestionType.FreeTalk)
                                getString(R.string.common_action_send)
                            else
                                getString(R.string.common_action_generate)
                        binding.fragmentConversationTrainingVoiceSendBtn.isEnabled = false
                        binding.fragmentConversationTrainingVoiceRecordingMeter.visibility = View.GONE
                        binding.fragmentConversationTrainingVoiceRecordingHelpArea.visibility = View.VISIBLE
                        binding.fragmentConversationTrainingVoiceRecordingWarningIcon.visibility = View.GONE
                        binding.fragmentConversationTrainingVoiceRecordingHelpArea.background = AppCompatResources.getDrawable(context, R.drawable.ab_shape_fill_white1_round8_cursor_normal)
                        binding.fragmentConversationTrainingVoiceRecordingHelp.text = context.getText(
                            when (currentQuestion.type) {
                                ConversationQuestionType.FreeTalk -> R.string.conversation_training_recording_free_talk
                                else -> {
                                    // A composition question without missions gets a separate
                                    // prompt text.
                                    if (currentQuestion.composition_missions.isEmpty())
                                        R.string.conversation_training_recording_composition_missing
                                    else
                                        R.string.conversation_training_recording_composition
                                }
                            }
                        )
                        binding.fragmentConversationTrainingVoiceFrame.let { parentView ->
                            ConstraintSet().run {
                                clone(parentView)
                                connect(
                                    binding.fragmentConversationTrainingVoiceRecordingHelpArea.id,
                                    ConstraintSet.START,
                                    ConstraintSet.PARENT_ID,
                                    ConstraintSet.START
                                )
                                connect(
                                    binding.fragmentConversationTrainingVoiceRecordingHelpArea.id,
                                    ConstraintSet.END,
                                    ConstraintSet.PARENT_ID,
                                    ConstraintSet.END
                                )
                                applyTo(parentView)
                            }
                        }
                        // The record listener captures this question and line, so startRecording
                        // always works on the question that opened the area.
                        binding.fragmentConversationTrainingVoiceRecordingBtn.isEnabled = isEnable
                        binding.fragmentConversationTrainingVoiceRecordingBtn.setOnClickListener {
                            startRecording(currentQuestion, currentLine, it)
                        }
                        setContentsAreaPadding()
                    }
                }
            }
        }
    }

    // 録音ボタン押下時の処理（録音中でなければ開始、録音中なら停止）
    private fun startRecording(
        question: ConversationQuestionResource,
        line: ConversationLineResource?,
        view: View
    ) {
        // The decision depends on the record button's status as read inside this listener. When it
        // reads Recording, the start steps run; any other status runs the stop steps.
        when (binding.fragmentConversationTrainingVoiceRecordingBtn.status) {
            RecordingBtnExt.RecordingBtnStatus.Recording -> {
                // Plays the mic-on sound, swaps the help bubble for the level meter, and locks
                // send and the free-talk sheets while audio is captured.
                playEffect(SoundEffectType.MicOn)
                binding.fragmentConversationTrainingVoiceRecordingHelpArea.visibility = View.GONE
                binding.fragmentConversationTrainingVoiceRecordingMeter.visibility = View.VISIBLE
                binding.fragmentConversationTrainingVoiceRecordingMeter.isEnabled = true
                binding.fragmentConversationTrainingVoiceSendBtn.isEnabled = false
                binding.fragmentConversationTrainingMissionBtn.isEnabled = false
                binding.fragmentConversationTrainingKeyPhraseBtn.isEnabled = false
                (inProcessFragment as? ConversationConductorFragment)?.apply {
                    // In free talk only the previous result is hidden; for other types the
                    // moderator's speech is stopped so it does not play while the user records.
                    if (question.type == ConversationQuestionType.FreeTalk) {
                        hideResult()
                    } else {
                        stopTalking()
                    }
                }
                // The meter's timer produces the RecordingProgress events that onRecordingProgress
                // uses to stop the recording at its limit.
                binding.fragmentConversationTrainingVoiceRecordingMeter.startRecordingTimer()
                lifecycleScope.launch {
                    startRecordingAfterDelay(question, this@ConversationLevelTestFragment, line)
                }
                (inProcessFragment as? ConversationConductorFragment)?.apply {
                    enableReplayAll(false)
                    enablePronouncePlayerCtrl(false)
                    enableMisprintFlg(false)
                }
            }
            else -> {
                // 録音停止
                binding.fragmentConversationTrainingVoiceRecordingHelpArea.visibility = View.GONE
                // The progress frame stays up until one of the result or error observers hides it,
                // and the record button stays disabled until then.
                presenter.stopPronounceRecording(question.type)
                binding.fragmentConversationTrainingVoiceRecordingMeter.stopRecordingTime()
                binding.fragmentConversationTrainingVoiceRecordingMeter.visibility = View.GONE
                binding.fragmentConversationTrainingVoiceRecordingBtn.isEnabled = false
                showProgress(true)
            }
        }
    }

    /**
     * The options are numbered by their index and always refreshed, so a sheet that is already
     * visible shows the new question's options. The slide-up animation and the visibility change
     * happen only when the sheet was not visible.
     */
    private fun showSelectionSheet(
        questionId: Int,
        options: List<ConversationSelectionOptionResource>
    ) {
        binding.fragmentConversationTrainingSelectionSheet.setData(
            questionId,
            options.mapIndexed { i, it ->
                ConversationTrainingSelectionSheet.Answer(
                    id = i,
                    optionText = it.japanese_text,
                    isCorrect = it.is_correct
                )
            }
        )
        binding.fragmentConversationTrainingSelectionSheet.clearAnimation()
        if (binding.fragmentConversationTrainingSelectionSheet.visibility == View.VISIBLE) return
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
                // fillAfter keeps the sheet at its final position after the animation;
                // hideSelectionSheet's own animation replaces it.
                fillAfter = true
            }
        )
        binding.fragmentConversationTrainingSelectionSheet.visibility = View.VISIBLE
    }

    /**
     * Hides Next, loads the options (numbered by index), unlocks the sheet that doSortingScoring
     * locked, and slides the sheet and the Send button in unless the sheet is already visible. The
     * conductor receives the sheet's animation overlay.
     */
    private fun showSortingSheet(questionId: Int, options: List<ConversationLineResource>) {
        binding.fragmentConversationTrainingNextBtn.hide(200)
        binding.fragmentConversationTrainingSortingSheet.setClipParents(true)
        binding.fragmentConversationTrainingSortingSheet.setData(
            questionId,
            options.mapIndexed { i, it ->
                ConversationTrainingSortingSheet.Answer(
                    id = i,
                    option = it
                )
            }
        )
        binding.fragmentConversationTrainingSortingSheet.unLock()
        binding.fragmentConversationTrainingSortingSheet.clearAnimation()
        if (binding.fragmentConversationTrainingSortingSheet.visibility == View.VISIBLE) return
        binding.fragmentConversationTrainingSortingSheet.showSheet(200)
        binding.fragmentConversationTrainingSendBtn.show(200)
        (inProcessFragment as? ConversationConductorFragment)?.setAnimationOverlay(
            binding.fragmentConversationTrainingSortingSheet.getAnimationOverlay()
        )
    }

    // 作文問題の録音について、認識状態とエラーを監視する
    fun startCompositionRecording() {
        // Watches the errors of one composition recording. Errors are ignored until NotError
        // arrives for the user's line, the first line with no character, so errors left over from
        // an earlier recording are skipped. NotRecorded and SpeechRecognitionError each end the
        // recording and detach both observers.
        val errorHandler = object : Observer<ConversationPronounceStore.PronounceError> {
            private var liveData: LiveData<ConversationPronounceStore.RecognitionStatus>? = null
            private var targetObserver: Observer<ConversationPronounceStore.RecognitionStatus>? = null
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
                        val id = levelTestVm.getCurrentQuestion()?.lines?.firstOrNull { line -> line.character == null }?.id ?: return
                        if (error.phraseId == id
                            && error.errorType == ConversationPronounceStore.ErrorType.NotError) isSkip = false
                        // NotError が届くまでは以前のエラーを無視する
                        if (isSkip) return
                        if (error.questionType == ConversationQuestionType.Composition) {
                            when (error.errorType) {
                                ConversationPronounceStore.ErrorType.NotRecorded -> {
                                    levelTestVm.error.removeObserver(this)
                                    // targetObserver is set by setRemoveTarget inside the observe
                                    // call below, before any error can be delivered, so it is
                                    // already present when this runs.
                                    liveData?.removeObserver(targetObserver!!)
                                    val recognitionResult = levelTestVm.transcriptionsResult.value as? ConversationPronounceStore.TranscriptionsData
                                    val recordingResult = levelTestVm.recordingResult.value as? ConversationPronounceStore.RecordingResult
                                    // A recording counts only if both the transcription's question
                                    // id and the recording's phrase id match the error; otherwise
                                    // it is handled as an empty recording.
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
                    else -> {}
                }
            }
        }

        // Follows the recognition status of the recording started at the presenter's current start
        // time. Ready then Recognition shows the waiting state. Recognition then End only detaches
        // both observers, since voiceRecognitionProgress takes over the result. Ready then End
        // handles the result here directly.
        val handler: Observer<ConversationPronounceStore.RecognitionStatus> = object : Observer<ConversationPronounceStore.RecognitionStatus> {
            var beforeStatus: ConversationPronounceStore.VoiceRecognition = ConversationPronounceStore.VoiceRecognition.Ready // 初回の録音リクエスト限定処理のためそれまでの状態値を保持する
            override fun onChanged(status: ConversationPronounceStore.RecognitionStatus) {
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
                    // Both the question id and the phrase id must match the status before the
                    // recognised text is shown; otherwise the recording is treated as failed.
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
                // The previous status is updated after every change, including changes from other
                // requests, so transitions are judged on consecutive values.
                beforeStatus = status.status
            }
        }
        // Both observers are attached to the view lifecycle. Each removes itself, and the other,
        // once its recording is finished.
        levelTestVm.voiceRecognition.observe(viewLifecycleOwner, handler)
        levelTestVm.error.observe(viewLifecycleOwner, errorHandler.apply { setRemoveTarget(levelTestVm.voiceRecognition, handler) })
    }

    /**
     * The free-talk version of startCompositionRecording. Errors are ignored until NotError
     * arrives with the presenter's current start-recording time. A NotRecorded error shows the
     * transcription only if it belongs to the current turn, that is, if freeTalkTrueId equals
     * numOfFreeTalkTurns.
     */
    internal fun startFreeTalkRecording() {
        val errorObserver = object: Observer<PronounceError> {
            private var isSkip = true
            private var liveData: LiveData<RecognitionStatus>? = null
            private var targetObserver: Observer<RecognitionStatus>? = null

            override fun onChanged(error: PronounceError) {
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
                            liveData?.removeObserver(targetObserver!!)
                            var isFreeTalkTurn = false
                            if (levelTestVm.transcriptionsResult.value != null && levelTestVm.recordingResult.value != null) {
                                // For example, after 2 turns only a transcription with
                                // freeTalkTrueId 2 is accepted; anything else is treated as an
                                // empty recording.
                                isFreeTalkTurn = (levelTestVm.transcriptionsResult.value as? TranscriptionsData)?.freeTalkTrueId == levelTestVm.numOfFreeTalkTurns
                            }

                            if (isFreeTalkTurn) {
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

        // Same three transitions as the composition handler, keyed on the presenter's
        // start-recording time. The Ready-to-End path shows whatever transcription and recording
        // are stored, without further id checks.
        val recognitionObserver = object: Observer<RecognitionStatus> {
            var beforeStatus = VoiceRecognition.Ready

            @Suppress("KotlinConstantConditions")
            override fun onChanged(status: RecognitionStatus) {
                if ((beforeStatus == VoiceRecognition.Ready)
                    && (status.status == VoiceRecognition.Recognition)
                    && (status.requestTimeMs == presenter.startRecordingRequestTime)) {
                    binding.fragmentConversationTrainingVoiceRecordingMeter.visibility = View.GONE
                    voiceRecognitionProgress()
                } else if ((beforeStatus == VoiceRecognition.Recognition)
                    && (status.status == VoiceRecognition.End)
                    && (status.requestTimeMs == presenter.startRecordingRequestTime)) {
                    levelTestVm.voiceRecognition.removeObserver(this)
                    levelTestVm.error.removeObserver(errorObserver)

                } else if ((beforeStatus == VoiceRecognition.Ready)
                    && (status.status == VoiceRecognition.End)
                    && (status.requestTimeMs == presenter.startRecordingRequestTime)) {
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

                beforeStatus = status.status
            }
        }

        levelTestVm.voiceRecognition.observe(viewLifecycleOwner, recognitionObserver)
        levelTestVm.error.observe(viewLifecycleOwner, errorObserver.apply {
            setRemoveTarget(levelTestVm.voiceRecognition, recognitionObserver)
        })
    }

    /**
     * Watches the errors of a speaking recording. It stays silent until NotError arrives for the
     * user's line. NotRecorded then restores or resets the recording UI through recordCancel, and
     * SpeechRecognitionError shows the failure message. Successful recordings are handled by
     * initializeVoiceRecorder, which removes this observer through speakingErrorObserver.
     */
    internal fun startSpeakingRecording() {
        val speakingObserver = object: Observer<PronounceError> {
            private var isSkip = true
            override fun onChanged(error: PronounceError) {
                (error as? PronounceError.CommonError)?.let { commonError ->
                    levelTestVm.getCurrentQuestion()?.lines?.find { it.character == null }?.let {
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
        // Stored so updateRecordingResult can detach it when the recording succeeds first.
        speakingErrorObserver = speakingObserver
    }

    /**
     * Shows how many missions the newest Success utterance has cleared out of the question's
     * mission count. For example, missions [clear, open, clear] give 2 of 3. The counter is
     * enabled only from 1 cleared mission upward, and the mission button is activated when every
     * mission is cleared, which includes the case 0 of 0.
     */
    private fun updateMissionCounter(question: ConversationQuestionResource) {
        val context = context ?: return
        binding.fragmentConversationTrainingMissionResultCounter.apply {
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
            binding.fragmentConversationTrainingMissionBtn.isActivated = clearCount == (question.free_talk?.missions?.size ?: 0)
        }
    }

    /**
     * Resets the recording controls after a speaking recording arrives and detaches the pending
     * speaking error observer. For a Speaking question it enables Send, which requests
     * pronunciation grading, and shows a prompt to send or retry with playback enabled.
     */
    private fun updateRecordingResult(recordingResult: RecordingResult) {
        val context = context ?: return
        speakingErrorObserver?.let { levelTestVm.error.removeObserver(it) }
        speakingErrorObserver = null
        binding.fragmentConversationTrainingVoiceRecordingMeter.meterValue = 0
        binding.fragmentConversationTrainingVoiceRecordingMeter.visibility = View.GONE
        binding.fragmentConversationTrainingVoiceRecordingBtn.status = RecordingBtnExt.RecordingBtnStatus.Stop
        binding.fragmentConversationTrainingVoiceRecordingBtn.isEnabled = true
        binding.fragmentConversationTrainingVoiceRecordingMeter.stopRecordingTime()

        levelTestVm.getCurrentQuestion()?.let { question ->
            if (question.type == ConversationQuestionType.Speaking) {
                with (binding.fragmentConversationTrainingVoiceFrame) {
                    binding.fragmentConversationTrainingVoiceSendBtn.isEnabled = true
                    binding.fragmentConversationTrainingMissionBtn.isEnabled = true
                    binding.fragmentConversationTrainingKeyPhraseBtn.isEnabled = true
                    // On a grading failure the help bubble moves to the left edge with a red
                    // pointer and a network error message, while the successful-recording layout
                    // below pins it to the right edge.
                    binding.fragmentConversationTrainingVoiceSendBtn.setOnClickListener {
                        pronounceGradingRequest {
                            val constraintSet = ConstraintSet()
                            with (constraintSet) {
                                clone(binding.fragmentConversationTrainingVoiceFrame)
                                clear(binding.fragmentConversationTrainingVoiceRecordingHelpArea.id, ConstraintSet.END)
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

                    val constraintSet = ConstraintSet()
                    with (constraintSet) {
                        clone(binding.fragmentConversationTrainingVoiceFrame)
                        clear(binding.fragmentConversationTrainingVoiceRecordingHelpArea.id, ConstraintSet.START)
                        connect(binding.fragmentConversationTrainingVoiceRecordingHelpArea.id, ConstraintSet.END, 0, ConstraintSet.END)
                        applyTo(binding.fragmentConversationTrainingVoiceFrame)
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
            }
        }
    }

    /**
     * The view model receives its stores and coroutine context before any other use of it in this
     * fragment. beginPronounce here is paired with endPronounce in onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        levelTestVm.setStore(userStore, pronounceStore, reportStore, prefScope.coroutineContext, settingsUseCase, conversationOnboardingStore, freeTalkStore)

        LoadUserInfoAction.sendTo(dispatcher)
        presenter.beginPronounce()
    }

    override fun onDestroy() {
        super.onDestroy()
        releaseSoundEffect()
        presenter.endPronounce()
    }

    /**
     * Called for every recording meter tick. When ConversationRecordingTimeout reports the limit
     * for the current question type has been reached, recording is stopped and the progress is
     * hidden; the timeout message appears only for types it selects.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRecordingProgress(e: RecordingMeter.Event.RecordingProgress) {
        levelTestVm.getCurrentQuestion()?.type.also { type ->
            // 上限秒数に到達したら録音停止
            if (ConversationRecordingTimeout.hasReachedTimeout(type, e.progressSec)) {
                presenter.stopPronounceRecording(type)
                if (ConversationRecordingTimeout.shouldShowTimeoutWarning(type)) {
                    recordingTimeOut()
                }
                showProgress(false)
            }
        }
    }

    /**
     * The key phrase sheet opens only for a FreeTalk question that has key phrases.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCheckKeyPhraseClicked(e: ConversationTrainingEvent.OnCheckKeyPhraseClicked) {
        levelTestVm.getCurrentQuestion()?.also { question ->
            if (question.type == ConversationQuestionType.FreeTalk) {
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

    /**
     * A Question phrase reveals Next only for Selection questions, because the other types
     * continue through their own recording or grading flow. Every other phrase type shows Next
     * tagged with that type, which doTraining later reads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onModeratorStarted(e: ConversationConductorFragment.Event.ModeratorStarted) {
        when (e.phraseType) {
            ConversationVoicePhraseData.PhraseType.Question -> {
                levelTestVm.getCurrentQuestion()?.type?.also { type ->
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
        // Forwards the interruption only while the conductor is showing; on a summary screen it is
        // dropped.
        inProcessFragment.also { if(it is ConversationConductorFragment) it.interruptSpeech(e.phrase, e.type) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onInterruptSpeechWord(e: ConversationTrainingFragment.Event.InterruptSpeechSortingWord) {
        // Looks up the sorting option by its id in the current question and has the conductor
        // speak it as a single word.
        levelTestVm.getCurrentQuestion()?.also { question ->
            question.sorting_options?.firstOrNull {
                it.id == e.wordId
            }?.also { word ->
                inProcessFragment.also { f -> if (f is ConversationConductorFragment) f.interruptSpeech(word, ConversationConductorFragment.SpeakType.Word) }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNextButtonEnable(e: ConversationTrainingFragment.Event.NextButtonEnable) {
        // Lets other components set Next's enabled state and phrase-type tag through the same path
        // as this class.
        nextBtnEnable(e.isEnable, e.endPhraseType)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowAnswerSheet(e: ConversationTrainingFragment.Event.ShowAnswerSheet) {
        // Only Sorting and Selection questions have answer sheets; events for other types are
        // ignored.
        levelTestVm.getCurrentQuestion()?.also { question ->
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
        // Removes an answer from the sorting sheet only while the sheet is visible.
        if (binding.fragmentConversationTrainingSortingSheet.visibility == View.VISIBLE) {
            binding.fragmentConversationTrainingSortingSheet.removedAnswer(e.answerId)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelected(e: ConversationTrainingSelectionSheet.Event.OnSelected) {
        doSelectionScoring(e.questionId, e.isCorrect)
    }

    /**
     * Showing any item first makes the frame itself visible. All applies the visibility to every
     * control; VoiceRecording covers the meter, record, send and help; FreeTalk covers the counter
     * and the mission button and enables that button. The key-phrase button is set GONE whenever
     * All or FreeTalk is applied.
     */
    private fun voiceFrameVisibility(visibility: Int, item: VoiceFrameItem) {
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

                binding.fragmentConversationTrainingMissionBtn.isEnabled = true
            }
            else -> Unit
        }
    }

    /**
     * Shows the waiting state while speech is recognised, then asks
     * getCompositionRecognitionResult for the matching pair. A newly observed LiveData delivers
     * its current value, so an already stored transcription ends the wait at once; the
     * request-time filter in getCompositionRecognitionResult then keeps only this recording's
     * text.
     */
    private fun voiceRecognitionProgress() {
        (inProcessFragment as? ConversationConductorFragment)?.also {
            it.enableReplayAll(false)
            it.enableMisprintFlg(false)
            it.enablePronouncePlayerCtrl(false)
        }

        showProgress(true)

        val isWaitingResponse = Ref.BooleanRef().apply { element = true }

        val transcriptionsResult = levelTestVm.transcriptionsResult.distinctUntilChanged()
        transcriptionsResult.observe(viewLifecycleOwner) {
            // 結果が届いたら待機を解除
            isWaitingResponse.element = false
            transcriptionsResult.removeObservers(viewLifecycleOwner)
        }

        // 最大 101 回 × 30ms まで結果を待つ
        lifecycleScope.launch(Dispatchers.Main) {
            // The range 0..100 runs up to 101 rounds. After the loop, the result lookup and the
            // Next enable run whether or not a transcription arrived.
            for (i in 0..100) {
                delay(30)
                if (isWaitingResponse.element.not()) break
            }
            getCompositionRecognitionResult()
            nextBtnEnable(true, null)
        }
    }

    /**
     * Allows the next key phrase or mission sheet to open.
     */
    override fun onFreeTalkPhraseSheetDismiss() {
        keyPhraseSheet = null
    }

    /**
     * Called by [ConversationConductorFragment] when a phrase has been spoken;
     * for question phrases the flow moves on according to the question type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSpeechEnd(e: ConversationConductorFragment.Event.SpeechEnd) =
        if (e.phraseType == ConversationVoicePhraseData.PhraseType.Question) {
            // Composition first shows the mission panel and then follows the same user-turn check
            // as Speaking; FreeTalk decides between ending the talk and another turn.
            when(e.questionType) {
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
        } else {
            // Do nothing
        }

    /**
     * The effect pool is rebuilt and the bus registered every time the fragment starts. The
     * isRegistered guard is needed because EventBus rejects registering the same subscriber twice.
     */
    override fun onStart() {
        super.onStart()
        initSoundEffect()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Leaving the bus here means question events are not handled while the fragment is stopped;
     * the sound pool is released for the same period.
     */
    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        releaseSoundEffect()
    }

    /**
     * The order matters. The frames start hidden, the conductor is created before the test is
     * requested, and the observers that start the test are attached in the same pass.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialFrameCtrl(false)

        binding.fragmentConversationTrainingTitle.setTitle(getString(R.string.conversation_everyday_label))

        binding.fragmentConversationTrainingMenuBtn.setOnClickListener {
            openSettings(it)
        }

        binding.fragmentConversationTrainingSortingSheet.initialize(sortingVm)

        binding.fragmentConversationTrainingCloseBtn.setOnClickListener {
            closeTraining(it)
        }

        // next button
        binding.fragmentConversationTrainingNextBtn.hide(0)
        binding.fragmentConversationTrainingNextBtn.setOnClickListener {
            onNextClicked(it)
        }

        // send button
        binding.fragmentConversationTrainingSendBtn.setOnClickListener {
            onSendClicked(it)
        }

        initializeModerator()
        initializeTraining()

        // Background music is muted when isBGM is false, and its volume follows bgmVolume, as soon
        // as both values are known.
        LiveDataTransformations.combineLatest(
            levelTestVm.isBGM,
            levelTestVm.bgmVolume
        ).observe(viewLifecycleOwner) { (state, percentage) ->
            setMute(!state)
            setVolumePercentage(percentage)
        }

        levelTestVm.seVolume.observe(viewLifecycleOwner) {
            seVolumePercentage = it
        }

        levelTestVm.isSoundEffect.observe(viewLifecycleOwner) { }

        levelTestVm.conversationUserInfo.observeOnce(viewLifecycleOwner) {
            onUserResourceLoaded(it)
        }

        // The vibration setting is broadcast on the bus and applied to the background view and the
        // sorting sheet, which doCorrectFeedback and the sheet then honour.
        levelTestVm.isVibration.observe(viewLifecycleOwner) {
            EventBus.getDefault().post(HapticFeedBackEvent.ChangeHapticFeedBack(it))
            binding.fragmentConversationTrainingBackground.isHapticFeedbackEnabled = it
            binding.fragmentConversationTrainingSortingSheet.enableHapticFeedback(it)
        }

        // error
        val errorObserver = object : Observer<ConversationTrainingError> {
            // Only the error for the level-test request is handled here. It hides the progress,
            // forgets the request, detaches this observer and shows a system error dialog if a
            // context is available.
            override fun onChanged(t: ConversationTrainingError) {
                if (requestId != null && requestId == t.requestId) {
                    showProgress(false)
                    requestId = null
                    levelTestVm.requestError.removeObserver(this)
                    val ctx = context ?: return
                    MaterialAlertDialogBuilder(ctx, R.style.AppTheme_AlertDialogTheme)
                        .setMessage(R.string.alert_error_system)
                        .setPositiveButton(R.string.def_ok, null)
                        .show()
                }
            }
        }
        // Active from here until the questions arrive or the matching error appears.
        levelTestVm.requestError.observe(viewLifecycleOwner, errorObserver)
        levelTestVm.userError.observeOnce(viewLifecycleOwner) {
            showError(it)
        }

        // response
        levelTestVm.levelTestResponse.observeOnce(viewLifecycleOwner) {
            // Runs once, with the first response received.
            applyQuestionsResponse(it)
        }
        // The test starts when both the response and the download folder are available.
        // distinctUntilChanged drops repeated identical pairs. Reaching this point also ends the
        // wait for a load error.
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

            // Starts immediately only when permission is already granted; otherwise the start
            // comes later through the ReadyForStart event.
            if (recordAudioPermissionRequest()) {
                readyForStart()
            }
        }

        // While Send is visible it is enabled exactly when sortingVm reports no remaining drop
        // targets.
        sortingVm.dropTargets.observe(viewLifecycleOwner) {
            if (binding.fragmentConversationTrainingSendBtn.isVisible) {
                binding.fragmentConversationTrainingSendBtn.isEnabled = it.isEmpty()
            }
        }

        initializeFreeTalkButtons()
        // Both answer sheets start hidden. Each hide method returns early when its sheet is
        // already GONE.
        hideSelectionSheet()
        hideSortingSheet()
    }

}
