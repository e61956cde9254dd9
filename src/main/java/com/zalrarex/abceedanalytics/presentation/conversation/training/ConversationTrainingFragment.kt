package com.zalrarex.abceedanalytics.presentation.conversation.training

import android.media.SoundPool
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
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
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationQuestionType
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationFeedbackStore
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationFreeTalkStore
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationPronounceStore
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationScenarioStore
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationThemeStore
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationTrainingStore
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationUserInfoStore
import com.zalrarex.abceedanalytics.presentation.conversation.moderator.ConversationConductorFragment
import com.zalrarex.abceedanalytics.presentation.conversation.moderator.ConversationVoicePhraseData
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ConversationTrainingFragment :
    Fragment(),
    ConversationTrainingFreeTalkPhraseSheet.FreeTalkPhraseSheetCallback {

    @Inject
    lateinit var presenter: ConversationTrainingPresenter

    @Inject
    lateinit var trainingStore: ConversationTrainingStore

    @Inject
    lateinit var userStore: ConversationUserInfoStore

    @Inject
    lateinit var scenarioStore: ConversationScenarioStore

    @Inject
    lateinit var freeTalkStore: ConversationFreeTalkStore

    @Inject
    lateinit var themeStore: ConversationThemeStore

    @Inject
    lateinit var reportStore: ConversationFeedbackStore

    @Inject
    lateinit var pronounceStore: ConversationPronounceStore

    var inProcessFragment: Fragment? = null
    private var keyPhraseSheet: ConversationTrainingFreeTalkPhraseSheet? = null

    private var soundEffect: SoundPool? = null

    private var soundCorrect: Int = 0

    private var soundIncorrect: Int = 0

    private var soundMicOn: Int = 0

    private val binding by lazy { FragmentConversationTrainingBinding.inflate(layoutInflater) }

    private val trainingVm by activityViewModels<ConversationTrainingViewModel>()

    private val sortingVm by activityViewModels<ConversationTrainingSortingViewModel>()

    private val defaultViewClips: MutableList<Triple<Int, View, ViewGroup.LayoutParams>> = mutableListOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        return binding.root
    }

    /**
     * Conductor aids are turned off and any stored user voice is cleared before the intro lines
     * play.
     */
    private fun beginIntro(conversation: List<ConversationLineResource>, folder: String) {
        (inProcessFragment as? ConversationConductorFragment)?.also {
            it.enableHint(false)
            it.hideResult()
            it.enablePronouncePlayerCtrl(false)
            it.enableMisprintFlg(false)
            it.setUserVoicePath(null)
        }
        // The button is shown at once but stays disabled until the intro phrase sequence allows
        // it.
        binding.fragmentConversationTrainingNextBtn.show(0L)
        nextBtnEnable(isEnable = false, beforePhraseType = ConversationVoicePhraseData.PhraseType.Intro)
        // Every intro line is tagged Intro. With no id, question type or answer text, the data
        // describes narration only.
        conversation.map { ConversationVoicePhraseData.PhraseType.Intro to it }.also {
            setModerator(
                ConversationVoicePhraseData(
                    id = null,
                    questionType = null,
                    sound = it,
                    answerText = null
                ),
                folder,
                800,
                isOnBefore = false
            )
        }
        setContentsAreaPadding()
    }

    private fun changeNextButton(isNext: Boolean) {
        // The next state shows only the chevron icon with empty text. The retry state shows text
        // and no icon. Both states leave the button enabled.
        if (isNext) {
            binding.fragmentConversationTrainingNextBtn.apply {
                setText("")
                icon =
                    AppCompatResources.getDrawable(
                        context,
                        R.drawable.ic_chevron_translucent_vector
                    )
            }
        } else {
            binding.fragmentConversationTrainingNextBtn.apply {
                setText(context.getText(R.string.button_retry).toString())
                icon = null
            }
        }
        nextBtnEnable(isEnable = true, beforePhraseType = null)
    }

    private fun checkResult() {
        trainingVm.getCurrentQuestion()?.type.also { questionType ->
            val numberOfTraining = trainingVm.getNumberOfTraining()
            // The set is finished when every question is correct. A Composition set also finishes
            // once every question has been answered, whether or not the answers were correct.
            if (numberOfTraining == trainingVm.getNumberOfCorrect() || (questionType == ConversationQuestionType.Composition && trainingVm.getAnsweredQuestionCount() == numberOfTraining)) {
                when (questionType) {
                    ConversationQuestionType.Composition,
                    ConversationQuestionType.WordChoice,
                    ConversationQuestionType.WordSorting -> (
                        inProcessFragment as? ConversationConductorFragment
                        )?.also {
                        // The button switches to retry only on the final phrase, so earlier
                        // phrases keep the normal next flow.
                        if (it.isFinalPhrase()) {
                            changeNextButton(isNext = false)
                        }
                    }
                    else -> return@also
                }
            }
        }
    }

    private fun compositionGradingRequest(errorCallback: () -> Unit) {
        // Input controls are disabled while grading runs so the user cannot record or send a
        // second answer for the same request.
        binding.fragmentConversationTrainingVoiceRecordingBtn.isEnabled = false
        binding.fragmentConversationTrainingVoiceSendBtn.isEnabled = false

        binding.fragmentConversationTrainingMissionBtn.isEnabled = false
        binding.fragmentConversationTrainingKeyPhraseBtn.isEnabled = false

        binding.fragmentConversationTrainingVoiceRecordingHelpArea.visibility = View.INVISIBLE

        (inProcessFragment as? ConversationConductorFragment)?.also {
            it.enableReplayAll(false)
            it.enableMisprintFlg(false)
            it.enablePronouncePlayerCtrl(false)
        }

        // With no current question, this returns before the progress indicator is shown or any
        // result is observed.
        val currentQuestion = trainingVm.getCurrentQuestion() ?: run {
            errorCallback()
            return
        }
        val (questionId, missions) = Pair(currentQuestion.id, currentQuestion.composition_missions)
        presenter.compositionGrading(missions)
        val requestTime = presenter.compositionGradingRequestTime

        showProgress(isShow = true)

        // Stays true until the grading result for this request arrives
        var lock = true

        trainingVm.compositionGradingResult.observe(
            viewLifecycleOwner,
            Observer { results ->
                if (results !is List<*>) return@Observer
                // A result counts only if both the question id and the request time match, so an
                // older grading of the same question cannot unlock this request.
                if (results.any {
                    it is ConversationPronounceStore.CompositionResult && (it.questionId == questionId && it.requestTimeMs == requestTime)
                }
                ) {
                    lock = false
                }
            }
        )

        lifecycleScope.launch(Dispatchers.Main) {
            // 10秒間0.03秒間隔で回答を待つ
            for (i in 0 until 334) {
                delay(30)
                if (!lock) break
            }

            val requestResult = trainingVm.compositionGradingResult.value.let { results ->
                results as? List<ConversationPronounceStore.CompositionResult>?
            }?.firstOrNull { it.questionId == questionId && it.requestTimeMs == requestTime }
            when {
                // Still locked means no matching result arrived within the polling window, which
                // is treated as an error.
                lock -> errorCallback()
                // The whole result list is passed on, not only the entry that matched this
                // request.
                requestResult != null -> doCompositionResult(
                    trainingVm.compositionGradingResult.value as List<ConversationPronounceStore.CompositionResult>
                )
                else -> errorCallback()
            }

            (inProcessFragment as? ConversationConductorFragment)?.also {
                it.enableReplayAll(true)
                it.enableMisprintFlg(true)
                it.enablePronouncePlayerCtrl(true)
            }
            showProgress(isShow = false)
        }
    }

    private fun doAfterFreeTalk(freeTalkQuestion: ConversationQuestionResource) {
        val folder = trainingVm.downloadFolder.value

        // Nothing is played until the download folder is known, because sounds are resolved
        // against it.
        if (folder == null) {
            return
        }

        setBgmAndBackground(freeTalkQuestion.bgm_url, freeTalkQuestion.bg_image_url)

        (inProcessFragment as? ConversationConductorFragment)?.also {
            it.enableHint(false)
        }

        val questionId = freeTalkQuestion.id
        val questionType = freeTalkQuestion.type
        val afterSounds =
            freeTalkQuestion.after_lines.map { ConversationVoicePhraseData.PhraseType.AfterQuestion to it }
        val voicePhraseData = ConversationVoicePhraseData(
            id = questionId,
            questionType = questionType,
            sound = afterSounds,
            answerText = null
        )

        setModerator(voicePhraseData, folder, duration = 0, isOnBefore = false)
    }

    private fun doBefore(freeTalkQuestion: ConversationQuestionResource, isBeforeSituation: Boolean) {
        val folder = trainingVm.downloadFolder.value

        // Nothing is played until the download folder is known, because sounds are resolved
        // against it.
        if (folder == null) {
            return
        }

        setBgmAndBackground(freeTalkQuestion.bgm_url, freeTalkQuestion.bg_image_url)

        (inProcessFragment as? ConversationConductorFragment)?.also {
            it.enableHint(false)
        }

        val questionId = freeTalkQuestion.id
        val questionType = freeTalkQuestion.type
        val beforeSounds = freeTalkQuestion.before_lines.map { ConversationVoicePhraseData.PhraseType.BeforeQuestion to it }
        val voicePhraseData = ConversationVoicePhraseData(
            id = questionId,
            questionType = questionType,
            sound = beforeSounds,
            answerText = null
        )

        // isOnBefore passes on whether this before sequence belongs to the situation, while the
        // after sequence always passes false.
        setModerator(voicePhraseData, folder, duration = 0, isOnBefore = isBeforeSituation)
    }

    inner class PreferenceScope {
        /**
         * SupervisorJob keeps one failed child from cancelling its siblings, and
         * Dispatchers.Default keeps this work off the main thread.
         */
        val coroutineContext: CoroutineContext =
            SupervisorJob() + Dispatchers.Default + CoroutineName("TrainingPreference")
    }

    private val prefScope = PreferenceScope()

    private var requestId: UUID? = null

    private var speakingErrorObserver: Observer<Any>? = null

    /**
     * Launchers are registered as property initializers because AndroidX requires
     * registerForActivityResult to be called before the fragment reaches STARTED.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        onPermissionResult(isGranted)
    }

    private val onboardingActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            onOnboardingResult(result)
        }

    companion object {
        private const val TRANSITION_DURATION = 200L
        /**
         * 20 * 1000L gives 20,000 ms.
         */
        private const val COMMUNICATION_TIME_OUT = 20 * 1000L
        private const val KEY_TRAINING_ID = "KEY_TRAINING_ID"
        private const val KEY_TASK_ID = "KEY_TASK_ID"
        private const val INITIAL_START_DELAY = 800L
        private const val NEXT_QUESTION_DELAY = 800L
        private const val VOLUME_NORMAL = 0.01f
        private const val VOLUME_INCORRECT = 0.03f
        private const val PRONOUNCE_GRADING_TIMEOUT_MS = 20 * 1000L

        fun newInstance(trainingId: Int, taskId: String? = null): ConversationTrainingFragment {
            val fragment = ConversationTrainingFragment()
            val bundle = Bundle()
            bundle.putInt(KEY_TRAINING_ID, trainingId)
            // The task id key is written only when a task id is given, so a missing key means
            // there is no task.
            if (taskId != null) {
                bundle.putString(KEY_TASK_ID, taskId)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
