/*
 * Runs the word-selection part of an onboarding video level check, with a conductor child fragment
 * that speaks each question and a selection sheet that collects the answer. Question data, the
 * download folder, settings and results all live in an activity-scoped view model. Control moves
 * through EventBus events in both directions: the conductor and the sheet post events to this
 * fragment, and this fragment posts progress, BGM and finish events outward. When level-check info
 * arrives, readyForStart calls doTraining, which loads the current question and hands it to the
 * conductor. Each answer is scored, logged and shown, and after a pause the next question loads,
 * or the word test finishes once the next question is not a word question.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2.video

import android.media.AudioAttributes
import android.media.SoundPool
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.FragmentOnboardingVideoLevelTestWordBinding
import com.zalrarex.abceedanalytics.di.ProvidesByActivity
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationQuestionType
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationWordTestType
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoLearningWordQuestionOption
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoLearningWordQuestionResource
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.account.LearningSettingsUseCase
import com.zalrarex.abceedanalytics.domain.usecase.conversation.ConversationUserInfoStore
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.conversation.ConversationOnboardingStore
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.conversation.LoadUserInfoAction
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.video.LevelCheckVideoWordGradingActionLog
import com.zalrarex.abceedanalytics.presentation.common.button.HapticFeedBackEvent
import com.zalrarex.abceedanalytics.presentation.conversation.moderator.ConversationConductorFragment
import com.zalrarex.abceedanalytics.presentation.conversation.moderator.ConversationVoicePhraseData
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingFragment
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingPresenter
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingSelectionSheet
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class OnboardingVideoWordSelectFragment : Hilt_OnboardingVideoWordSelectFragment() {
    
    companion object {
        /**
         * Takes no arguments, so all state comes from injection and the shared view model.
         */
        fun newInstance() = OnboardingVideoWordSelectFragment()
        
        /**
         * Length in milliseconds of the selection sheet's slide-in and default slide-out.
         */
        private const val TRANSITION_DURATION = 200L
        /**
         * Pause in milliseconds after an answer is scored, so the result shows before the flow
         * moves on.
         */
        private const val NEXT_QUESTION_DELAY = 800L
        /**
         * Multiplied by seVolumePercentage in playEffect; at the default 50 this gives a volume of
         * 0.5.
         */
        private const val VOLUME_NORMAL = 0.01f
        private const val VOLUME_INCORRECT = 0.03f
    }
    
    @Inject
    lateinit var settingsUseCase: LearningSettingsUseCase
    
    /**
     * Provided per activity, so actions sent here reach the same stores as the rest of the
     * activity.
     */
    @Inject
    @ProvidesByActivity
    lateinit var dispatcher: FluxDispatcher
    
    @Inject
    lateinit var presenter: ConversationTrainingPresenter
    
    @Inject
    lateinit var userStore: ConversationUserInfoStore
    
    @Inject
    lateinit var conversationOnboardingStore: ConversationOnboardingStore
    
    /**
     * Inflated lazily once per fragment instance, so onCreateView returns the same root view every
     * time it is called.
     */
    private val binding: FragmentOnboardingVideoLevelTestWordBinding by lazy {
        FragmentOnboardingVideoLevelTestWordBinding.inflate(layoutInflater)
    }
    /**
     * Shared with the host activity, which lets other level-check screens see the same question
     * index, results and settings.
     */
    private val levelCheckVm: OnboardingVideoLevelCheckViewModel by activityViewModels()
    
    enum class SoundEffectType {
        Correct, Incorrect, MicOn
    }
    
    /**
     * The conductor child fragment once initializeModerator has created it; every call to the
     * conductor goes through a safe cast, so a call made before creation does nothing.
     */
    private var inProcessFragment: Fragment? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        return binding.root
    }
    
    /**
     * In next mode (true) the button shows only an arrow icon, and its empty text is what the
     * click listener checks to move on. In label mode (false) it posts the current question number
     * as progress, shows a text label and stays disabled.
     */
    private fun changeNextButton(isNext: Boolean) {
        if (isNext) {
            binding.onboardingVideoLevelTestWordNextBtn.apply {
                text = ""
                icon = AppCompatResources.getDrawable(context, R.drawable.ic_next_arrow)
            }
        } else {
            EventBus.getDefault().post(
                OnboardingVideoLevelCheckEvent.UpdateProgress(
                    levelCheckVm.getCurrentNumberOfQuestion(),
                )
            )
            binding.onboardingVideoLevelTestWordNextBtn.apply {
                text = context.getText(R.string.onboarding_next).toString()
                icon = null
                
            }
        }
        nextBtnEnable(isEnable = isNext, beforePhraseType = null)
    }
    
    /**
     * Runs only when the isVibration observer has enabled haptic feedback on the background view.
     */
    private fun doCorrectFeedback() {
        if (binding.onboardingVideoLevelTestWordBackground.isHapticFeedbackEnabled) {
            binding.onboardingVideoLevelTestWordBackground.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
        }
    }
    
    /**
     * Returns at once while the download folder is unknown, because the conductor needs it to find
     * the voice files; in that case neither BGM nor hint is set.
     */
    private fun doSelection(question: VideoLearningWordQuestionResource, bgmUrl: String?) {
        val folderUrl = levelCheckVm.downloadFolder.value ?: return
    
        setBgmAndBackground(bgmUrl = bgmUrl, backgroundUrl = null)
    
        // The hint text depends on the test direction, for example
        // ConversationWordTestType.ListeningEnglish picks the listening-English hint string.
        when (val f = inProcessFragment) {
            is ConversationConductorFragment -> {
                f.setHint(
                    getString(
                        when (question.type) {
                            ConversationWordTestType.EnglishJapanese -> R.string.conversation_word_test_english_japanese
                            ConversationWordTestType.JapaneseEnglish -> R.string.conversation_word_test_japanese_english
                            ConversationWordTestType.ListeningJapanese -> R.string.conversation_word_test_listening_japanese
                            ConversationWordTestType.ListeningEnglish -> R.string.conversation_word_test_listening_english
                        }
                    )
                )
            }
        }
    
        val line = question.line
        
        // The question line is sent as a single Question phrase and voice plays straight away, so
        // it does not wait for the content area to be visible.
        setModerator(
            conversation = ConversationVoicePhraseData(
                questionId = question.id,
                questionType = ConversationQuestionType.Selection,
                voiceResource = listOf(
                    ConversationVoicePhraseData.PhraseType.Question to line.convertConversationLineResource()
                ),
                mission = null,
                wordTestType = question.type,
            ),
            folderUrl = folderUrl,
            delayStart = 0,
            isPlayVoice = true,
            isClearBefore = false
        )
    }
    
    /**
     * Slides the sheet down by its own height and marks it GONE only when the animation ends;
     * fillAfter false keeps the view from staying offset after that. An already-hidden sheet is
     * skipped, which lets this be called at start-up with no animation.
     */
    private fun hideSelectionSheet(duration: Long = TRANSITION_DURATION) {
        if (binding.onboardingVideoLevelTestWordSelectionSheet.visibility == View.GONE) return
        
        val animation = TranslateAnimation(
            Animation.ABSOLUTE, 0f,
            Animation.ABSOLUTE, 0f,
            Animation.ABSOLUTE, 0f,
            Animation.ABSOLUTE, binding.onboardingVideoLevelTestWordSelectionSheet.height.toFloat()
        )
        animation.duration = duration
        animation.fillAfter = false
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            
            override fun onAnimationEnd(animation: Animation?) {
                binding.onboardingVideoLevelTestWordSelectionSheet.visibility = View.GONE
            }
            
            override fun onAnimationRepeat(animation: Animation?) {}
        })
        binding.onboardingVideoLevelTestWordSelectionSheet.startAnimation(animation)
    }
    
    /**
     * Created in onStart when missing and released in onDestroy, so a stop followed by a start
     * reuses the same pool.
     */
    private var soundEffect: SoundPool? = null
    private var soundCorrect: Int = 0
    private var soundIncorrect: Int = 0
    /**
     * Updated by the seVolume observer; 50 is the value used until the first update.
     */
    private var seVolumePercentage: Int = 50
    /**
     * Two streams let the correct and incorrect sounds overlap. load returns sound IDs at once,
     * while the audio itself loads in the background.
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
    
        soundCorrect = soundEffect!!.load(
            context,
            com.zalrarex.abceedanalytics.R.raw.play_correct,
            1
        )
        soundIncorrect = soundEffect!!.load(
            context,
            com.zalrarex.abceedanalytics.R.raw.play_wrong,
            1
        )
    }
    
    /**
     * Hides with INVISIBLE, not GONE, so the layout keeps its size while the frames are hidden. On
     * show, the conductor starts talking after 500 ms.
     */
    private fun initialFrameCtrl(isShow: Boolean) {
        val visibility = if (isShow) View.VISIBLE else View.INVISIBLE
        binding.onboardingVideoLevelTestWordContentsArea.visibility = visibility
        binding.onboardingVideoLevelTestWordBottomFrame.visibility = visibility
        if (isShow) {
            lifecycleScope.launch {
                delay(500)
                (inProcessFragment as? ConversationConductorFragment)?.startTalking()
            }
        }
    }
    
    /**
     * The new instance is stored in inProcessFragment before the transaction commits, so later
     * calls in the same frame can already reach it. An existing conductor is kept, which prevents
     * the child from being replaced twice.
     */
    private fun initializeModerator() {
        if (inProcessFragment !is ConversationConductorFragment) {
            childFragmentManager
                .beginTransaction()
                .replace(
                    binding.onboardingVideoLevelTestWordContentsArea.id, ConversationConductorFragment.newInstance().apply {
                        inProcessFragment = this
                        setPagerCurrent(true)
                    }
                )
                .commit()
        }
    }
    
    /**
     * The phrase type is stored as a view tag keyed by the button's own id; the click listener
     * reads it back to spot the Situation case.
     */
    private fun nextBtnEnable(isEnable: Boolean, beforePhraseType: ConversationVoicePhraseData.PhraseType?) {
        binding.onboardingVideoLevelTestWordNextBtn.isEnabled = isEnable
        binding.onboardingVideoLevelTestWordNextBtn.setTag(
            binding.onboardingVideoLevelTestWordNextBtn.id, beforePhraseType
        )
    }
    
    private fun playEffect(effectType: SoundEffectType) {
        // Only an explicit true plays; a null setting counts as off.
        if (levelCheckVm.isSoundEffect.value != true) {
            return
        }
        val vol = when (effectType) {
            SoundEffectType.Correct -> VOLUME_NORMAL * seVolumePercentage
            SoundEffectType.Incorrect -> VOLUME_INCORRECT * seVolumePercentage
            else -> VOLUME_NORMAL * seVolumePercentage
        }
        soundEffect?.apply {
            play(
                when (effectType) {
                    SoundEffectType.Correct -> soundCorrect
                    SoundEffectType.Incorrect -> soundIncorrect
                    else -> soundIncorrect
                }, vol, vol, 0, 0, 1.0f
            )
        }
    }
    
    /**
     * Enables the arrow button, hides the loading overlay and loads the current question. The
     * frames are revealed in a post on the bottom frame, so the reveal, and the conductor's
     * delayed startTalking, run after the pending layout pass.
     */
    private fun readyForStart() {
        changeNextButton(true)
        showProgress(false)
        doTraining()
        lifecycleScope.launch {
            binding.onboardingVideoLevelTestWordBottomFrame.post {
                initialFrameCtrl(true)
            }
        }
    }
    
    /**
     * Both sounds are unloaded before release, and the field is cleared so onStart knows to build
     * a new pool.
     */
    private fun releaseSoundEffect() {
        soundEffect?.unload(soundCorrect)
        soundEffect?.unload(soundIncorrect)
        soundEffect?.release()
        soundEffect = null
    }
    
    private fun setBgmAndBackground(bgmUrl: String?, backgroundUrl: String?) {
        // With no BGM URL nothing is posted, so the music already playing continues.
        bgmUrl ?: return
        EventBus.getDefault().post(
            OnboardingVideoLevelCheckEvent.SetBgm(
                bgmUrl = bgmUrl
            )
        )
    }
    
    /**
     * When isPlayVoice is null, playback starts only if the content area is visible at that
     * moment.
     */
    private fun setModerator(
        conversation: ConversationVoicePhraseData,
        folderUrl: String,
        delayStart: Long,
        isPlayVoice: Boolean? = null,
        isClearBefore: Boolean,
    ) {
        (inProcessFragment as? ConversationConductorFragment)?.setSpeechWords(
            conversation = conversation,
            userName = null,
            folder = folderUrl,
            delayMs = delayStart,
            retryCount = 0,
            isStart = isPlayVoice ?: (binding.onboardingVideoLevelTestWordContentsArea.visibility == View.VISIBLE),
            isClearBefore = isClearBefore
        )
    }
    
    
    /**
     * GONE removes the overlay from layout completely.
     */
    private fun showProgress(isShow: Boolean) {
        binding.onboardingVideoLevelTestWordProgressFrame.visibility = if (isShow) View.VISIBLE else View.GONE
    }
    
    /**
     * The sheet data is replaced on every call, so an already visible sheet switches to the new
     * options without animating again. Option indices become answer ids, so the first option gets
     * id 0. clearAnimation stops any slide still in progress before the visibility check.
     */
    private fun showSelectionSheet(questionId: Int, options: List<VideoLearningWordQuestionOption>) {
        binding.onboardingVideoLevelTestWordSelectionSheet.setData(
            questionId,
            options.mapIndexed { index, option ->
                ConversationTrainingSelectionSheet.Answer(
                    id = index,
                    optionText = option.text,
                    isCorrect = option.is_correct
                )
            },
        )
        
        binding.onboardingVideoLevelTestWordSelectionSheet.clearAnimation()
        if (binding.onboardingVideoLevelTestWordSelectionSheet.visibility == View.VISIBLE) return
        
        // Starts one sheet-height below and slides up to rest; VISIBLE is set at once so the sheet
        // is drawn for the whole slide.
        val animation = TranslateAnimation(
            Animation.ABSOLUTE, 0f,
            Animation.ABSOLUTE, 0f,
            Animation.ABSOLUTE, binding.onboardingVideoLevelTestWordSelectionSheet.height.toFloat(),
            Animation.ABSOLUTE, 0f
        )
        animation.duration = TRANSITION_DURATION
        animation.fillAfter = true
        binding.onboardingVideoLevelTestWordSelectionSheet.startAnimation(animation)
        binding.onboardingVideoLevelTestWordSelectionSheet.visibility = View.VISIBLE
    }
    
    /**
     * Settings go to the view model first, and user info loading is dispatched before any view
     * exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        levelCheckVm.setSettings(settingsUseCase)
        LoadUserInfoAction.sendTo(dispatcher)
        presenter.beginPronounce()
    }
    
    /**
     * The sound pool lives until the fragment is destroyed, not just stopped.
     */
    override fun onDestroy() {
        super.onDestroy()
        releaseSoundEffect()
    }
    
    /**
     * Events are delivered on the main thread and only between onStart and onStop, while this
     * fragment is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onInterruptSpeech(e: ConversationTrainingFragment.Event.InterruptSpeech) {
        (inProcessFragment as? ConversationConductorFragment)?.interruptSpeech(
            phrase = e.phrase,
            speakType = e.type,
        )
    }
    
    /**
     * The phrase type that just ended travels with the enable flag and is stored on the button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNextButtonEnable(e: ConversationTrainingFragment.Event.NextButtonEnable) {
        nextBtnEnable(
            e.isEnable,
            e.endPhraseType,
        )
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReadyForStart(e: ConversationTrainingFragment.Event.ReadyForStart) {
        readyForStart()
    }
    
    /**
     * A null isCorrect in the event is treated as wrong by the scoring below.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelected(e: ConversationTrainingSelectionSheet.Event.OnSelected) {
        doSelectionScoring(
            questionId = e.questionId,
            isCorrect = e.isCorrect
        )
    }
    
    /**
     * Returns when there is no current word question; otherwise shows or hides the sheet with that
     * question's options.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowAnswerSheet(e: ConversationTrainingFragment.Event.ShowAnswerSheet) {
        val question = levelCheckVm.getWordQuestion() ?: return
        if (e.isShow) {
            showSelectionSheet(question.id, question.selection_options)
        } else {
            hideSelectionSheet()
        }
    }
    
    /**
     * The registration check prevents EventBus from rejecting a second register call.
     */
    override fun onStart() {
        super.onStart()
        if (soundEffect == null) {
            initSoundEffect()
        }
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }
    
    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
    
    /**
     * Scores one answer. It locks the sheet and stops the voice so no second answer or speech
     * overlaps, gives sound and haptic feedback, records the result, shows it in the conductor and
     * dispatches the grading log. After the pause, a remaining phrase in the conductor takes
     * priority. Otherwise a word question comes next (doTraining) or the word test finishes.
     */
    private fun doSelectionScoring(questionId: Int, isCorrect: Boolean?) {
        // Lock Selection sheet
        binding.onboardingVideoLevelTestWordSelectionSheet.lock()
    
        (inProcessFragment as? ConversationConductorFragment)?.stopTalking()
    
        playEffect(
            if (isCorrect == true) {
                SoundEffectType.Correct
            } else {
                SoundEffectType.Incorrect
            }
        )
    
        if (isCorrect == true) {
            doCorrectFeedback()
        }
    
        // Stored as a plain Boolean, so an unknown answer counts as incorrect in the results.
        levelCheckVm.setQuestionResult(questionId, isCorrect ?: false)
    
        // Show selecting result
        (inProcessFragment as? ConversationConductorFragment)?.showSelectingResult(isCorrect = isCorrect ?: false)
    
        // 採点通信
        LevelCheckVideoWordGradingActionLog(
            questionId = questionId,
            isCorrect = isCorrect,
        ).sendTo(dispatcher)
    
        // Runs in the fragment's lifecycle scope, so the step is cancelled if the fragment is
        // destroyed during the delay.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(NEXT_QUESTION_DELAY)
            (inProcessFragment as? ConversationConductorFragment)?.let { conversation ->
                if (!conversation.nextPhrase()) {
                    if (levelCheckVm.getNextQuestionType() == OnboardingVideoLevelCheckViewModel.QuestionType.WordQuestion) {
                        doTraining()
                    } else {
                        EventBus.getDefault().post(
                            OnboardingVideoLevelCheckEvent.FinishWordTest
                        )
                    }
                }
            }
        }
    }
    
    /**
     * Resets the conductor (hint on, result hidden, no recorded voice) before the next question.
     * It returns after that reset when no word question remains, and in that case no progress is
     * posted.
     */
    private fun doTraining() {
        when (val f = inProcessFragment) {
            is ConversationConductorFragment -> {
                f.enableHint(true)
                f.hideResult()
                f.setUserVoicePath(null)
            }
        }
    
        val data = levelCheckVm.getWordQuestion() ?: return
        // The progress maximum is the total question count, and the progress value is the current
        // question number from the view model.
        EventBus.getDefault().post(
            OnboardingVideoLevelCheckEvent.SetProgressIndicator(
                enableIndicator = true,
                progressMax = levelCheckVm.getNumberOfQuestions(),
            )
        )
        EventBus.getDefault().post(
            OnboardingVideoLevelCheckEvent.UpdateProgress(
                progress = levelCheckVm.getCurrentNumberOfQuestion()
            )
        )
        doSelection(data, levelCheckVm.getBgmUrl())
    }
    
    /**
     * Start-up order: frames hidden, next button hidden, click handling set up, conductor created,
     * then observers. The level-check info observer triggers readyForStart each time the value
     * changes.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialFrameCtrl(false)
        // Hide at First
        binding.onboardingVideoLevelTestWordNextBtn.hide(0)
        binding.onboardingVideoLevelTestWordNextBtn.setOnClickListener {
            binding.onboardingVideoLevelTestWordNextBtn.run {
                // Every tap first disables the button; in label mode, where the text is not empty,
                // the tap does nothing more.
                isEnabled = false
                if (text.isNullOrEmpty()) {
                    // After a Situation phrase the conductor is set up again if needed, and the
                    // question loads in a post on the root, after the fragment transaction.
                    if (getTag(id) == ConversationVoicePhraseData.PhraseType.Situation) {
                        initializeModerator()
                        binding.fragmentOnboardingVideoLevelTestWordRoot.post {
                            doTraining()
                        }
                        return@setOnClickListener
                    }
                    when (val f = inProcessFragment) {
                        is ConversationConductorFragment -> {
                            // A true result from nextPhrase means the next phrase is shown; false
                            // loads the question.
                            if (!f.nextPhrase()) {
                                // No next phrase
                                doTraining()
                                return@setOnClickListener
                            }
                        }
                    }
                }
            }
        }
        initializeModerator()
        // Kept in a field because playEffect reads the volume when it plays, not through the
        // observer.
        levelCheckVm.seVolume.observe(viewLifecycleOwner) {
            seVolumePercentage = it
        }
        levelCheckVm.isSoundEffect.observe(viewLifecycleOwner) { _ ->
        }
        // Each change is posted for other screens and also controls whether doCorrectFeedback can
        // vibrate.
        levelCheckVm.isVibration.observe(viewLifecycleOwner) { isVibrationOn ->
            EventBus.getDefault().post(
                HapticFeedBackEvent.ChangeHapticFeedBack(isVibrationOn)
            )
            binding.onboardingVideoLevelTestWordBackground.isHapticFeedbackEnabled = isVibrationOn
        }
        // distinctUntilChanged stops an identical re-emission, such as on view re-creation, from
        // restarting the question flow.
        levelCheckVm.videoLevelCheckInfo.distinctUntilChanged().observe(viewLifecycleOwner) {
            showProgress(true)
            readyForStart()
        }
        // Called with the default duration; a sheet that is already GONE is left as it is.
        hideSelectionSheet()
    }
}
