/*
 * Runs a video-based onboarding level check: it loads the check info, plays moderator lines
 * through a ConversationConductorFragment child, and swaps in word-select, scene and phrase-player
 * children in one contents area. The next button's plain tag holds a DisplayType step that decides
 * what the next click does. Children and other screens talk to this fragment over EventBus, which
 * it subscribes to only between onStart and onStop. Test results are submitted with a random
 * request id, and result or error emissions are matched against that id before they are acted on.
 * Startup runs in order: onCreate dispatches the user-info load, onViewCreated installs the
 * conductor, and the first emission of info plus download folder calls readyForStart.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2.video

import android.app.AlertDialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentOnboardingVideoLevelCheckBinding
import com.zalrarex.abceedanalytics.di.ProvidesByActivity
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoLevelCheckResult
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoLineResource
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationUserInfoStore
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.conversation.ConversationOnboardingStore
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.conversation.LoadUserInfoAction
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.video.SendVideoLevelCheckResultAction
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.video.VideoLevelCheckGetInfoException
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.video.VideoLevelCheckRegisterException
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.presentation.common.button.HapticFeedBackEvent
import com.zalrarex.abceedanalytics.presentation.conversation.common.SoundEffectPlayer
import com.zalrarex.abceedanalytics.presentation.conversation.common.SoundItem
import com.zalrarex.abceedanalytics.presentation.conversation.moderator.ConversationConductorFragment
import com.zalrarex.abceedanalytics.presentation.conversation.moderator.ConversationVoicePhraseData
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingFragment
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingSettingsActivity
import com.zalrarex.abceedanalytics.presentation.onbordingv2.conversation.LevelTestViewModel
import com.zalrarex.abceedanalytics.utils.extension.empty
import com.zalrarex.abceedanalytics.utils.extension.logError
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The child currently in the contents area is tracked in inProcessFragment, and the step is
 * tracked in the next button's tag, so both must be updated together whenever the flow moves on.
 */
@AndroidEntryPoint
class OnboardingVideoLevelCheckFragment : Hilt_OnboardingVideoLevelCheckFragment() {

    /**
     * Inflated on first access and kept for the fragment's lifetime, so every call to onCreateView
     * returns the same root view.
     */
    private val binding by lazy {
        FragmentOnboardingVideoLevelCheckBinding.inflate(layoutInflater)
    }
    /**
     * Result submissions go through this activity-level dispatcher, while the user-info load in
     * onCreate goes through the plain dispatcher below.
     */
    @Inject @ProvidesByActivity lateinit var activityDispatcher: FluxDispatcher
    @Inject lateinit var dispatcher: FluxDispatcher
    @Inject lateinit var settingsUseCase: LearningSettingsUseCase
    @Inject lateinit var userStore: ConversationUserInfoStore
    @Inject lateinit var conversationOnboardingStore: ConversationOnboardingStore

    /**
     * Both view models are scoped to the activity, so their state is shared with other fragments
     * of the same activity; levelTestVm receives the final level result.
     */
    private val levelCheckVm: OnboardingVideoLevelCheckViewModel by activityViewModels()
    private val levelTestVm: LevelTestViewModel by activityViewModels()

    /**
     * Checks of the form "is ConversationConductorFragment" on this field decide whether moderator
     * events apply and whether initializeModerator must install a new conductor.
     */
    private var inProcessFragment: Fragment? = null
    private var soundEffect: SoundEffectPlayer? = null
    /**
     * Holds 50 until seVolume first emits, then follows the setting.
     */
    private var seVolumePercentage = 50
    /**
     * Id of the latest result submission; results and register errors carrying any other id are
     * ignored, and it is reset to null when a register error arrives.
     */
    private var resultRegisterRequestId: UUID? = null

    /**
     * Values stored in the next button's plain tag; the click handler branches on AfterLine,
     * BeforeLine, SceneBeforeLine, SceneExplanation, ScenePhraseTest, SceneAfterLine and Scoring.
     */
    enum class DisplayType {
        BeforeLine,
        SceneBeforeLine,
        SceneExplanation,
        SceneGradingPhraseTest,
        ScenePhraseTest,
        SceneAfterLine,
        AfterLine,
        Scoring
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = binding.root

    // 次へボタン
    private fun changeNextButton(isNext: Boolean) {
        // With isNext true the button shows only the skip icon and is enabled. With false it shows
        // the result title text, gets the Scoring tag and is disabled. In both cases the stored
        // phrase type is cleared.
        var isEnable = false
        if (isNext) {
            with(binding.onboardingVideoLevelCheckNextBtn) {
                text = String.empty
                icon = AppCompatResources.getDrawable(context, R.drawable.skip_button_image_new)
            }
            isEnable = true
        } else {
            with(binding.onboardingVideoLevelCheckNextBtn) {
                text = context.getText(R.string.onboarding_abceed_test_result_title).toString()
                icon = null
                tag = DisplayType.Scoring
            }
        }

        nextBtnEnable(isEnable, null)
    }

    /**
     * Returns without playing anything while the download folder is still unknown. Otherwise it
     * plays the line as a single BeforeQuestion phrase with no delay, with voice on, and with
     * earlier speech cleared.
     */
    private fun doPlayModerator(line: VideoLineResource, bgmUrl: String?) {
        val folder = levelCheckVm.downloadFolder.value ?: return

        setBgmAndBackground(bgmUrl)
        setModerator(
            ConversationVoicePhraseData(
                null,
                null,
                listOf(
                    ConversationVoicePhraseData.PhraseType.BeforeQuestion to line.convertConversationLineResource()
                ),
                null,
                null
            ),
            folder,
            0L,
            true,
            true
        )
    }

    /**
     * Runs after a phrase test: it refreshes the progress indicator, switches the background to
     * yellow, and plays the scene's after_line if there is one; otherwise it goes straight to
     * doTraining.
     */
    private fun doScenePhraseAfterLine() {
        binding.onboardingVideoLevelCheckTitle.let {
            it.setProgressMax(levelCheckVm.getNumberOfQuestions())
            it.enableIndicator = true
            it.updateProgress(levelCheckVm.getCurrentNumberOfQuestion())
        }
        binding.onboardingVideoLevelCheckNextBtn.let {
            it.enableStyle = false
            it.isEnabled = true
        }

        EventBus.getDefault().post(
            OnboardingVideoLevelCheckEvent.ChangeBackgroundColor(
                ResourcesCompat.getColor(resources, R.color.abceed_yellow_05, null)
            )
        )

        val playLine = levelCheckVm.getScene()?.after_line
        playLine?.let {
            binding.onboardingVideoLevelCheckNextBtn.tag = DisplayType.SceneAfterLine
            // A false return means a conductor is already present and the callback will not run,
            // so the line is played here; a true return means the callback plays it once the new
            // conductor is added.
            if (!initializeModerator({ doPlayModerator(playLine, levelCheckVm.getBgmUrl()) })){
                doPlayModerator(playLine, levelCheckVm.getBgmUrl())
            }
        } ?: run {
            // Only the else branch exists, so doTraining runs whatever getNextQuestionType
            // returns.
            when(levelCheckVm.getNextQuestionType()) {
                else -> doTraining()
            }
        }
    }

    /**
     * Picks the line to play from the question state. A finished check gives the after line with
     * no BGM. The first word question (number 0) gives the before line with the BGM URL. A phrase
     * question gives the scene's before line. Anything else, or a missing line, shows an error
     * dialog whose close button posts CloseActivity.
     */
    private fun doTraining() {
        binding.onboardingVideoLevelCheckTitle.let {
            it.setProgressMax(levelCheckVm.getNumberOfQuestions())
            it.enableIndicator = true
            it.updateProgress(levelCheckVm.getCurrentNumberOfQuestion())
        }
        binding.onboardingVideoLevelCheckNextBtn.let {
            it.enableStyle = false
            it.isEnabled = true
        }
        val currentQuestionType = levelCheckVm.getCurrentQuestionType()
        val currentNumberOfQuestion = levelCheckVm.getCurrentNumberOfQuestion()
        // The progress and button updates above have already been applied when a detached fragment
        // returns here.
        val context = context ?: return

        val (playLine,bgm) = when {
            levelCheckVm.isFinish() -> {
                binding.onboardingVideoLevelCheckNextBtn.tag = DisplayType.AfterLine
                // changeNextButton(false) then replaces the AfterLine tag with Scoring and
                // disables the button.
                changeNextButton(false)
                levelCheckVm.getAfterLine() to null
            }
            currentQuestionType == OnboardingVideoLevelCheckViewModel.QuestionType.WordQuestion
                    && currentNumberOfQuestion == 0
            -> {
                binding.onboardingVideoLevelCheckNextBtn.tag = DisplayType.BeforeLine
                levelCheckVm.getBeforeLine() to levelCheckVm.getBgmUrl()
            }
            currentQuestionType == OnboardingVideoLevelCheckViewModel.QuestionType.PhraseQuestion
            -> {
                // The tag is written on a later main-thread pass, so until then the button keeps
                // whatever tag it had.
                binding.onboardingVideoLevelCheckNextBtn.post {
                    binding.onboardingVideoLevelCheckNextBtn.tag = DisplayType.SceneBeforeLine
                }

                levelCheckVm.getScene()?.before_line to null
            }
            else -> null to null
        }

        if (playLine == null) {
            logError("Nothing play line.")
            val alertDialog: AlertDialog? = context.let{ ctx ->
                AlertDialog.Builder(ctx).apply {
                    setTitle(R.string.onboarding_abceed_common_dialog_title)
                    setMessage(ctx.getString(R.string.onboarding_abceed_common_api_error, "Nothing play line"))
                    setPositiveButton(R.string.onboarding_abceed_common_dialog_close) { _, _ ->
                        EventBus.getDefault().post(OnboardingVideoLevelCheckEvent.CloseActivity)
                    }
                    }.create()
            }
            alertDialog?.show()
            return
        }

        val beforeLine = playLine
        val bgmUrl = bgm

        // Same pattern as in doScenePhraseAfterLine: play now if the conductor already exists,
        // otherwise play from the attach callback.
        if (!initializeModerator({ doPlayModerator(beforeLine, bgmUrl) })){
            doPlayModerator(beforeLine, bgmUrl)
        }
    }

    /**
     * initialize Moderator Fragment
     *
     * @return true: Moderator Fragment replaced
     *         false: Moderator Fragment exists
     */
    private fun initializeModerator(attachedCallback: (() -> Unit)? = null): Boolean {
        // A new conductor is installed only when the current child is not one. A coroutine then
        // polls every 10 ms until it is added and runs the callback. The coroutine lives in
        // lifecycleScope, so destroying the fragment cancels a pending callback.
        var replaced = false
        if (inProcessFragment !is ConversationConductorFragment) {
            replaced = true
            childFragmentManager.beginTransaction().run {
                val viewId = binding.onboardingVideoLevelCheckContentsArea.id
                inProcessFragment = ConversationConductorFragment.newInstance().apply {
                    setPagerCurrent(true)
                }
                replace(viewId, inProcessFragment!!)
                commit()
            }
            lifecycleScope.launch {
                // The loop ends once isAdded is true, or at once if the field is null, because
                // null == false is false.
                while (inProcessFragment?.isAdded == false) {
                    delay(10)
                }
                attachedCallback?.invoke()
            }
        }

        return replaced
    }

    /**
     * The phrase type is stored under a keyed tag (the button's own id), so it never overwrites
     * the plain tag that holds the DisplayType step.
     */
    private fun nextBtnEnable(isEnable: Boolean, beforePhraseType: ConversationVoicePhraseData.PhraseType?) {
        binding.onboardingVideoLevelCheckNextBtn.isEnabled = isEnable
        binding.onboardingVideoLevelCheckNextBtn.setTag(
            binding.onboardingVideoLevelCheckNextBtn.id,
            beforePhraseType
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model gets the settings use case before any load is dispatched.
        levelCheckVm.setSettings(settingsUseCase)

        LoadUserInfoAction.sendTo(dispatcher)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Setting the ScenePhraseTest tag makes the next click run doScenePhraseAfterLine.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishPhraseTest(event: OnboardingVideoLevelCheckEvent.FinishPhraseTest) {
        with(binding.onboardingVideoLevelCheckNextBtn) {
            tag = DisplayType.ScenePhraseTest
            isEnabled = true
            enableStyle = true
            setBackgroundTintList(null)
            show(100)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishWordTest(event: OnboardingVideoLevelCheckEvent.FinishWordTest) {
        // The word-select child reports its end here, and doTraining then picks the next line from
        // the question state.
        doTraining()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onModeratorStarted(event: ConversationConductorFragment.Event.ModeratorStarted) {
        // Moderator events only show and enable the next button while a conductor occupies the
        // contents area.
        if (inProcessFragment is ConversationConductorFragment) {
            binding.onboardingVideoLevelCheckNextBtn.show(200)
            nextBtnEnable(true, event.phraseType)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNextButtonEnable(event: ConversationTrainingFragment.Event.NextButtonEnable) {
        if (inProcessFragment is ConversationConductorFragment) {
            nextBtnEnable(event.isEnable, event.endPhraseType)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReadyForStart(event: ConversationTrainingFragment.Event.ReadyForStart) {
        // Runs the full start sequence again, including initializeQuestion.
        readyForStart()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSetBgm(event: OnboardingVideoLevelCheckEvent.SetBgm) {
        setBgm(event.bgmUrl)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSetProgressIndicator(event: OnboardingVideoLevelCheckEvent.SetProgressIndicator) {
        binding.onboardingVideoLevelCheckTitle.let {
            it.setProgressMax(event.progressMax)
            it.enableIndicator = event.enableIndicator
        }
    }

    override fun onStart() {
        super.onStart()
        // A new sound-effect player is created on every start, preparing the correct, incorrect
        // and mic-on sounds.
        initSoundEffect()
        EventBus.getDefault().let {
            // The isRegistered check avoids a second registration; while the fragment is stopped,
            // non-sticky events posted meanwhile are not delivered to it.
            if (!it.isRegistered(this)) {
                it.register(this)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().let {
            if (it.isRegistered(this)) {
                it.unregister(this)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateProgress(event: OnboardingVideoLevelCheckEvent.UpdateProgress) {
        binding.onboardingVideoLevelCheckTitle.updateProgress(event.progress)
    }

    private fun initSoundEffect() {
        // When the fragment is detached, no player is created and soundEffect keeps its previous
        // value.
        val context = context ?: return
        soundEffect = SoundEffectPlayer(this@OnboardingVideoLevelCheckFragment).also {
            it.prepare(context, SoundItem.CORRECT, SoundItem.INCORRECT, SoundItem.MIC_ON)
        }
    }

    private fun initialFrameCtrl(isShow: Boolean) {
        // INVISIBLE hides the areas but keeps their layout space. When shown, the conductor (if
        // current) starts talking after a 500 ms delay.
        val visibilityStateUpdate = if (isShow) View.VISIBLE else View.INVISIBLE
        binding.onboardingVideoLevelCheckContentsArea.visibility = visibilityStateUpdate
        binding.onboardingVideoLevelCheckBottomFrame.visibility = visibilityStateUpdate

        if (isShow) {
            lifecycleScope.launch {
                delay(500)
                (inProcessFragment as? ConversationConductorFragment)?.startTalking()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = context ?: return
        // Both frames stay hidden until readyForStart shows them.
        initialFrameCtrl(false)

        binding.onboardingVideoLevelCheckTitle.let {
            it.setTitle(getString(R.string.onboarding_level_check_title))
        }
        binding.onboardingVideoLevelCheckMenuBtn.let {
            it.setOnClickListener { v ->
                val context = this@OnboardingVideoLevelCheckFragment.context ?: return@setOnClickListener
                val intent = ConversationTrainingSettingsActivity.createIntent(context)
                startActivity(intent)
            }
        }
        binding.onboardingVideoLevelCheckCloseBtn.let {
            it.setOnClickListener {
                EventBus.getDefault().post(OnboardingVideoLevelCheckEvent.CloseActivity)
            }
        }
        binding.onboardingVideoLevelCheckNextBtn.let {
            it.setBackgroundTintList(
                ColorStateList.valueOf(
                    context.getColor(R.color.skip_enabled)
                )
            )
            it.enableStyle = false
            it.hide(0)
            it.setOnClickListener {
                with(binding.onboardingVideoLevelCheckNextBtn) {
                    // The button is disabled at the start of each click so one tap cannot trigger
                    // a step twice; later events or the error handler enable it again.
                    isEnabled = false
                }
                when (binding.onboardingVideoLevelCheckNextBtn.tag) {
                    DisplayType.AfterLine -> {
                        showProgress(true)

                        val wordTestResults = levelCheckVm.getWordTestResults()
                        val phraseTestResults = levelCheckVm.getPhraseTestResults()

                        // Submits both result lists; the returned id is what the observer and the
                        // error handler compare against.
                        resultRegisterRequestId = sendVideoLevelCheckTestResult(wordTestResults, phraseTestResults)

                        // Wait Pass Or Failure Answering API
                        with(levelCheckVm.videoLevelCheckResult) {
                            // A LiveData hands its current value to a new observer, so an earlier
                            // result may arrive first; the id check ignores it. Observers are
                            // removed once the matching result arrives.
                            observe(viewLifecycleOwner) { videoLevelResult ->
                                if (resultRegisterRequestId == videoLevelResult.requestId) {
                                    levelTestVm.setVideoLevelCheckResult(settingsUseCase, videoLevelResult.result)
                                    showProgress(false)
                                    levelCheckVm.videoLevelCheckResult.removeObservers(viewLifecycleOwner)
                                    EventBus.getDefault().post(OnboardingVideoLevelCheckEvent.ShowResultEvent)
                                }
                            }
                        }
                    }
                    DisplayType.BeforeLine -> {
                        // The word-select child takes over until it posts FinishWordTest.
                        binding.onboardingVideoLevelCheckNextBtn.hide(0)
                        childFragmentManager.beginTransaction().run {
                            val viewId = binding.onboardingVideoLevelCheckContentsArea.id
                            val fragment =
                                OnboardingVideoWordSelectFragment.newInstance()

                            inProcessFragment = fragment
                            replace(viewId, fragment, OnboardingVideoWordSelectFragment::class.qualifiedName)
                            commit()
                        }
                    }
                    DisplayType.SceneBeforeLine -> {
                        with(binding.onboardingVideoLevelCheckNextBtn) {
                            setBackgroundTintList(null)
                            enableStyle = true
                            isEnabled = true
                            // The next click will move from the scene view to the phrase player.
                            tag = DisplayType.SceneExplanation
                        }
                        EventBus.getDefault().post(
                            OnboardingVideoLevelCheckEvent.ChangeBackgroundColor(
                                ResourcesCompat.getColor(resources, R.color.abceed_green_05, null)
                            )
                        )
                        childFragmentManager.beginTransaction().run {
                            val viewId = binding.onboardingVideoLevelCheckContentsArea.id
                            val fragment = OnboardingVideoLevelCheckSceneFragment.newInstance()
                            inProcessFragment = fragment
                            replace(viewId, fragment, OnboardingVideoLevelCheckSceneFragment::class.qualifiedName)
                            commit()
                        }
                    }
                    DisplayType.SceneExplanation -> {
                        // BGM is cleared before the phrase player runs; that child later posts
                        // FinishPhraseTest.
                        setBgm(null)
                        binding.onboardingVideoLevelCheckNextBtn.hide(0)

                        childFragmentManager.beginTransaction().run {
                            val viewId = binding.onboardingVideoLevelCheckContentsArea.id
                            val fragment =
                                OnboardingVideoPhrasePlayerFragment.newInstance()
                            inProcessFragment = fragment
                            replace(viewId, fragment, OnboardingVideoPhrasePlayerFragment::class.qualifiedName)
                            commit()
                        }
                    }
                    DisplayType.ScenePhraseTest -> doScenePhraseAfterLine()
                    DisplayType.SceneAfterLine -> {
                        levelCheckVm.getNextQuestionType()
                        doTraining()
                    }
                    // Same submit-and-wait sequence as AfterLine; this tag is set by
                    // changeNextButton(false) when the check finishes.
                    DisplayType.Scoring -> {
                        showProgress(true)
                        val wordTestResults = levelCheckVm.getWordTestResults()
                        val phraseTestResults = levelCheckVm.getPhraseTestResults()
                        resultRegisterRequestId = sendVideoLevelCheckTestResult(wordTestResults, phraseTestResults)

                        // Wait Pass Or Failure Answering API
                        with(levelCheckVm.videoLevelCheckResult) {
                            observe(viewLifecycleOwner) { videoLevelResult ->
                                if (resultRegisterRequestId == videoLevelResult.requestId) {
                                    levelTestVm.setVideoLevelCheckResult(settingsUseCase, videoLevelResult.result)
                                    showProgress(false)
                                    levelCheckVm.videoLevelCheckResult.removeObservers(viewLifecycleOwner)
                                    EventBus.getDefault().post(OnboardingVideoLevelCheckEvent.ShowResultEvent)
                                }
                            }
                        }
                    }
                }
            }
        }

        // モーダレータ初期化
        initializeModerator()

        LiveDataTransformations.combineLatest(levelCheckVm.isBGM, levelCheckVm.bgmVolume).observe(viewLifecycleOwner) {
            // The BGM is muted whenever the BGM flag is false, and the volume is applied on every
            // emission of either value.
            setMute(!it.first)
            setVolumePercentage(it.second)
        }

        levelCheckVm.seVolume.observe(viewLifecycleOwner) {
            seVolumePercentage = it
        }

        levelCheckVm.isSoundEffect.observe(viewLifecycleOwner) {
            // The sound effect setting is not applied here
        }

        levelCheckVm.isVibration.observe(viewLifecycleOwner) {
            // The setting goes both to haptic-feedback listeners on the bus and to the background
            // view.
            EventBus.getDefault().post(HapticFeedBackEvent.ChangeHapticFeedBack(it))
            binding.onboardingVideoLevelCheckBackground.isHapticFeedbackEnabled = it
        }

        // distinctUntilChanged keeps an identical info/folder pair from restarting the check. The
        // folder is ignored here and read again later by doPlayModerator. The progress is shown
        // and then hidden again by readyForStart.
        LiveDataTransformations.combineLatest(levelCheckVm.videoLevelCheckInfo, levelCheckVm.downloadFolder)
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { (result, _) ->
                setBgm(result.word_question_bgm_url)
                showProgress(true)
                readyForStart()
            }

        levelCheckVm.useCaseError.observe(viewLifecycleOwner) { apiError ->
            val error = apiError.error
            val requestId = apiError.requestId

            // Error The VideoLevel Check Info
            this@OnboardingVideoLevelCheckFragment.context?.let { context ->
                val isInfoError = error is VideoLevelCheckGetInfoException
                // Info-load errors are always shown, but register errors are shown only when they
                // belong to the current submission.
                val isFetchResultError = error is VideoLevelCheckRegisterException && requestId == resultRegisterRequestId
                if (isInfoError || isFetchResultError) {
                    with(binding.onboardingVideoLevelCheckMessageFrame) {
                        visibility = View.VISIBLE
                    }
                    binding.onboardingVideoLevelCheckMessageTitle.text = context.getString(R.string.onboarding_level_check_message_title)
                    binding.onboardingVideoLevelCheckMessageDescription.text = context.getString(R.string.onboarding_level_check_message_description)

                    when (error) {
                        is VideoLevelCheckRegisterException -> {
                            // On a register error the wait is abandoned: the id is cleared, result
                            // observers are dropped and the button is enabled again so the user
                            // can resubmit.
                            showProgress(false)
                            resultRegisterRequestId = null
                            levelCheckVm.videoLevelCheckResult.removeObservers(viewLifecycleOwner)
                            binding.onboardingVideoLevelCheckNextBtn.let {
                                it.isEnabled = true
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Generates a random UUID, dispatches the results with it through the activity dispatcher, and
     * returns the id so the caller can match the reply.
     */
    private fun sendVideoLevelCheckTestResult(wordResults: List<VideoLevelCheckResult>, phraseResults: List<VideoLevelCheckResult>): UUID {
        val requestId = UUID.randomUUID()

        SendVideoLevelCheckResultAction(
            requestId,
            wordResults,
            phraseResults
        ).sendTo(activityDispatcher)

        return requestId
    }

    private fun setBgmAndBackground(bgmUrl: String?) {
        setBgm(bgmUrl)
    }

    /**
     * Does nothing unless the current child is a conductor. A null isPlayVoice means the voice
     * plays only while the contents area is visible.
     */
    private fun setModerator(
        conversation: ConversationVoicePhraseData,
        folder: String,
        delayMs: Long = 0L,
        isPlayVoice: Boolean? = null,
        isClearBefore: Boolean = true
    ) {
        (inProcessFragment as? ConversationConductorFragment)?.run {
            setSpeechWords(
                conversation,
                null,
                folder,
                delayMs,
                0,
                isPlayVoice ?: (this@OnboardingVideoLevelCheckFragment.binding.onboardingVideoLevelCheckContentsArea.visibility == View.VISIBLE),
                isClearBefore
            )
        }
    }

    private fun readyForStart() {
        // Questions must be initialized before doTraining reads the question type and number.
        levelCheckVm.initializeQuestion()

        changeNextButton(true)
        showProgress(false)

        doTraining()

        lifecycleScope.launch {
            binding.onboardingVideoLevelCheckBottomFrame.let {
                // The frame is shown from a post on the bottom frame, so initialFrameCtrl(true)
                // runs after the current main-thread work.
                it.post {
                    initialFrameCtrl(true)
                }
            }
        }
    }

    /**
     * GONE removes the progress overlay from layout entirely, unlike the INVISIBLE used for the
     * content frames.
     */
    fun showProgress(isShow: Boolean) {
        binding.onboardingVideoLevelCheckProgressFrame.visibility =
            if (isShow) View.VISIBLE else View.GONE
    }

    companion object {
        private const val TRANSITION_DURATION = 200L

        fun newInstance(): OnboardingVideoLevelCheckFragment {
            return OnboardingVideoLevelCheckFragment()
        }
    }
}
