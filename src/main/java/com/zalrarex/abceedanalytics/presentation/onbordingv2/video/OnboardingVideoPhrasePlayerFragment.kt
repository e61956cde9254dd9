/*
 * Plays one scene of an onboarding level-check video and stops at phrases that carry a sorting
 * question, so the user can answer, be graded and move to the next phrase. onCreate prepares the
 * view model and starts the movie through the presenter. onViewCreated wires the buttons and the
 * child question fragment, and readyForPlay loads each media item into the player. The player's
 * state listener starts and stops a frame-rate watch loop that calls emitFinishPhraseTestIfNeeded,
 * and emittedFinishPhraseTestSceneIds lets FinishPhraseTest be posted once per scene. Results and
 * progress go out over EventBus, which is registered between onStart and onStop.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2.video

import android.app.AlertDialog
import android.content.Context
import android.content.res.ColorStateList
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.media.SoundPool
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.Player
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.ToeicApplication
import com.zalrarex.abceedanalytics.databinding.FragmentOnboardingVideoPhrasePlayerBinding
import com.zalrarex.abceedanalytics.di.ProvidesByActivity
import com.zalrarex.abceedanalytics.domain.entity.api.conversation.ConversationLineVoiceResource
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoLearningPhraseResource
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoLearningSceneResource
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.CommunicationEnvironmentException
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.KickedOutException
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.UnauthorizedContentException
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.WatchingLimitReachedException
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.video.LevelCheckVideoPhraseGradingActionLog
import com.zalrarex.abceedanalytics.domain.usecase.onboarding.video.OnboardingVideoLevelCheckWatchStore
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading.SpeedRateSettingFragment
import com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading.SpeedRateSettingViewModel
import com.zalrarex.abceedanalytics.presentation.conversation.training.ConversationTrainingFragment
import com.zalrarex.abceedanalytics.ui.media.exo.playSegment
import com.zalrarex.abceedanalytics.utils.MovieContentHelper
import com.zalrarex.abceedanalytics.utils.extension.logError
import com.zalrarex.abceedanalytics.utils.extension.showAsBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.HttpException
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class OnboardingVideoPhrasePlayerFragment : Hilt_OnboardingVideoPhrasePlayerFragment() {
    companion object {
        /**
         * Volume the movie player is restored to after a word voice ends or fails, and whenever a
         * sound setting changes.
         */
        private const val MOVIE_PLAYER_VOLUME = 1.0f
        /**
         * Duration in milliseconds of the fades used for the bottom buttons, the Next button and
         * the answer sheet.
         */
        private const val TRANSITION_DURATION = 300L
        private const val WATCH_LOG_INTERVAL_MS = 5 * 1000L

        fun newInstance(): OnboardingVideoPhrasePlayerFragment =
            OnboardingVideoPhrasePlayerFragment()
    }

    /**
     * Receives the grading action log sent from doGrading.
     */
    @Inject
    @ProvidesByActivity
    lateinit var dispatcher: FluxDispatcher

    /**
     * Handed to playerVm.initialize in onCreate.
     */
    @Inject
    lateinit var videoStore: OnboardingVideoLevelCheckWatchStore

    /**
     * Starts and ends the movie session (beginMovie and terminateMovie) and deletes the oldest key
     * after a watching-limit error.
     */
    @Inject
    lateinit var presenter: OnboardingVideoPhrasePresenter

    /**
     * Created on first use, which happens the first time player is read.
     */
    private val movieContentHelper: MovieContentHelper by lazy {
        MovieContentHelper(ToeicApplication.getsInstance()!!, this, true)
    }

    /**
     * Inflated lazily from the fragment's layoutInflater; onCreateView returns its root.
     */
    val binding: FragmentOnboardingVideoPhrasePlayerBinding by lazy {
        FragmentOnboardingVideoPhrasePlayerBinding.inflate(layoutInflater)
    }
    /**
     * speedRateVm and levelCheckVm are scoped to the activity, so their state outlives this
     * fragment; playerVm is scoped to this fragment.
     */
    private val speedRateVm: SpeedRateSettingViewModel by activityViewModels()
    internal val levelCheckVm: OnboardingVideoLevelCheckViewModel by activityViewModels()
    internal val playerVm: OnboardingVideoPhrasePlayerViewModel by viewModels()

    /**
     * The Play icon uses this start padding, while every other side, and every side of the Pause
     * icon, uses playButtonPadding.
     */
    private val playButtonStartPadding by lazy {
        resources.getDimension(R.dimen.video_play_btn_padding_start).toInt()
    }

    private val playButtonPadding by lazy {
        resources.getDimension(R.dimen.video_play_btn_padding_side_with_text).toInt()
    }

    /**
     * The listener is attached once, when player is first read. Buffering and ended stop the watch
     * loop, and ready starts it.
     */
    internal val player by lazy {
        val player = movieContentHelper.player
        player.playWhenReady = false
        var lastPlaybackState: Int? = null
        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                // Only a change of state acts, so a repeated report of the same state does not
                // start or stop the loop again.
                if (lastPlaybackState == playbackState) return
                lastPlaybackState = playbackState
                when (playbackState) {
                    Player.STATE_BUFFERING -> {
                        stopWatch()
                    }

                    Player.STATE_READY -> {
                        startWatch()
                    }

                    Player.STATE_ENDED -> {
                        stopWatch()
                    }

                    else -> {

                    }
                }
            }
        })
        player
    }

    /**
     * The running watch coroutine, or null when none is running; startWatch sets it and stopWatch
     * clears it.
     */
    var job: Job? = null

    /**
     * Built in onCreate through initSoundEffect and released in onDestroy.
     */
    private lateinit var soundPool: SoundPool

    /**
     * Shared with the answer sheet (initialize) and the child fragment (setDropTargets); the
     * answer listener enables Send when its dropTargets list is empty.
     */
    private val dropTargets = OnboardingVideoPhraseSortingDropTargets()

    /**
     * Assigned inside the transaction builder in onViewCreated, before any later line there reads
     * it.
     */
    private lateinit var childFragment: OnboardingVideoPhraseChildInterface

    /**
     * Non-null while the speed sheet is open, which blocks a second one; the DismissEvent handler
     * clears it.
     */
    private var speedRateDialog: SpeedRateSettingFragment? = null

    /**
     * At most one word voice plays at a time; it is released on completion, on error, on
     * replacement and in onDestroy.
     */
    private var voicePlayer: MediaPlayer? = null

    /**
     * Set when the watching-limit dialog is shown; the hasDeletedOldestKey observer acts only
     * while it is true and then clears it.
     */
    internal var waitForKeyRelease = false

    /**
     * SoundPool sample ids returned by load; they stay 0 until initSoundEffect has run.
     */
    private var soundCorrect: Int = 0
    private var soundIncorrect: Int = 0
    private var soundMicOn: Int = 0

    /**
     * Insertion-ordered ids of the scenes whose FinishPhraseTest has been posted; it is also
     * passed to PhraseTestFinishCondition and checked in onResume.
     */
    internal val emittedFinishPhraseTestSceneIds = linkedSetOf<Int>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        return binding.root
    }

    /**
     * Locks the sheet first so answers cannot move while grading. If no phrase is current, it
     * returns with the sheet still locked.
     */
    private fun doGrading() {
        binding.onboardingVideoPhrasePlayerPhraseAnswersSheet.lock()

        val phrasePos = playerVm.currentPhraseNumber.value ?: return
        // The child fragment shows its result and returns a Boolean, which picks the icon and
        // sound and is stored as the result.
        val result = childFragment.showResult()
        showCorrect(result)
        // The result is stored and logged only when the scene has a phrase at this position and
        // that phrase has a question.
        levelCheckVm.getScene()
            ?.phrases
            ?.getOrNull(phrasePos)
            ?.question
            ?.let { q ->
                levelCheckVm.setQuestionResult(q.id, result)

                LevelCheckVideoPhraseGradingActionLog(q.id, result).sendTo(dispatcher)
            }

        // Progress is posted with levelCheckVm's current question count after the result has been
        // stored above.
        EventBus.getDefault().post(OnboardingVideoPhrasePlayerEvent.ShowResult)
        EventBus.getDefault().post(OnboardingVideoLevelCheckEvent.UpdateProgress(levelCheckVm.getCurrentNumberOfQuestion()))
        // Swaps the answer sheet for the Next button; the Next click handler disabled the button,
        // so it is enabled again here.
        hideAnswerSheet()
        showNextButton()
        binding.onboardingVideoPhrasePlayerNextBtn.isEnabled = true
    }

    /**
     * If the current phrase is the last one and the scene is answered, the test finishes;
     * otherwise the next phrase loads after waitMSec on Main. With 3 phrases, position 2 finishes
     * when answered, and position 1 loads 2. A null position loads phrase 0.
     */
    private fun doNext(waitMSec: Long) {
        val scene = levelCheckVm.getScene() ?: return
        val phrases = scene.phrases
        val phrasePos = playerVm.currentPhraseNumber.value
        // At the last phrase with the scene unanswered, this falls through and loads an index past
        // the end, where loadPhrase returns after its resets.
        if (phrasePos != null && phrasePos >= phrases.size - 1 && levelCheckVm.alreadyAnsweredScene(
                scene.id
            )
        ) {
            emitFinishPhraseTest(scene)
            return
        }
        lifecycleScope.launch(Dispatchers.Main) {
            delay(waitMSec)
            loadPhrase((phrasePos ?: -1) + 1)
        }
    }

    /**
     * add returns false for a scene already recorded, which makes repeat calls do nothing.
     * Otherwise it stops the watch loop, posts FinishPhraseTest and fades out the buttons.
     */
    internal fun emitFinishPhraseTest(scene: VideoLearningSceneResource) {
        if (!emittedFinishPhraseTestSceneIds.add(scene.id)) return
        stopWatch()
        EventBus.getDefault().post(OnboardingVideoLevelCheckEvent.FinishPhraseTest)
        hideButtons()
    }

    /**
     * PhraseTestFinishCondition makes the decision from the scene id, the position, the scene end,
     * the current phrase and the set of scenes already finished. The position defaults to the
     * player's position at call time.
     */
    internal fun emitFinishPhraseTestIfNeeded(
        scene: VideoLearningSceneResource,
        currentPhrase: VideoLearningPhraseResource?,
        currentPositionMs: Long = player.currentPosition
    ) {
        if (!PhraseTestFinishCondition.shouldEmitFinishPhraseTest(
                scene.id,
                currentPositionMs,
                scene.end_position,
                currentPhrase,
                emittedFinishPhraseTestSceneIds
            )
        ) {
            return
        }

        emitFinishPhraseTest(scene)
    }

    /**
     * Enables or disables the play and speed buttons together.
     */
    private fun enableButton(isEnable: Boolean) {
        binding.onboardingVideoPhrasePlayerPlayBtn.isEnabled = isEnable

        binding.onboardingVideoPhrasePlayerSpeedRateBtn.isEnabled = isEnable
    }

    /**
     * Returns at once when the sheet is already GONE, so repeated calls do not rerun the hide.
     */
    private fun hideAnswerSheet(animDuration: Long = TRANSITION_DURATION) {
        if (binding.onboardingVideoPhrasePlayerPhraseAnswersSheet.visibility == View.GONE) return

        binding.onboardingVideoPhrasePlayerPhraseAnswersSheet.setClipParents(false)
        // Dropping the listener stops drops made during the hide from toggling Send.
        binding.onboardingVideoPhrasePlayerPhraseAnswersSheet.answerItemListener = null
        hideButtons()
        binding.onboardingVideoPhrasePlayerPhraseAnswersSheet.hideSheet(animDuration)
        if (childFragment is OnboardingVideoPhraseQuestionFragment) {
            (childFragment as OnboardingVideoPhraseQuestionFragment)
                .setAnimationOverlay(null)
        }
    }

    /**
     * Visibility becomes GONE only in the end action, after the fade to transparent has finished.
     */
    private fun hideButtons() {
        binding.onboardingVideoPhrasePlayerBottomBtnFrame.animate()
            .alpha(0.0f)
            .setDuration(TRANSITION_DURATION)
            .withEndAction {
                binding.onboardingVideoPhrasePlayerBottomBtnFrame.visibility = View.GONE
            }
            .start()
    }

    /**
     * INVISIBLE keeps the icon's layout space while hiding it.
     */
    private fun hideCorrect() {
        binding.onboardingVideoPhrasePlayerAnswer.visibility = View.INVISIBLE
    }

    private fun hideNextButton() {
        binding.onboardingVideoPhrasePlayerNextBtn.animate()
            .alpha(0.0f)
            .setDuration(TRANSITION_DURATION)
            .withEndAction {
                binding.onboardingVideoPhrasePlayerNextBtn.visibility = View.GONE
            }
            .start()
    }

    /**
     * Up to two effects can sound at once. load returns ids at once, and playEffect looks up these
     * ids later.
     */
    private fun initSoundEffect() {
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_GAME)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()

        soundPool = SoundPool.Builder()
            .setAudioAttributes(audioAttributes)
            .setMaxStreams(2).build()

        soundCorrect = soundPool.load(context, R.raw.se_match01, 1)
        soundIncorrect = soundPool.load(context, R.raw.se_miss01, 1)
        soundMicOn = soundPool.load(context, R.raw.se_recognition01, 1)
    }

    /**
     * Resets the buttons, the result icon and the sheet before reading the phrase, so an
     * out-of-range index still leaves them reset. Positions are seconds times 1000, plus 1 ms for
     * the start: 12.5 becomes 12501 ms.
     */
    internal fun loadPhrase(phrasePos: Int) {
        val scene = levelCheckVm.getScene() ?: return

        enableButton(true)
        hideCorrect()
        hideAnswerSheet()
        val phrase = scene.phrases.getOrNull(phrasePos) ?: return
        playerVm.postCurrentPhrase(phrasePos, phrase)

        playerVm.postCurrentPosition(((phrase.start_position * 1000).toLong()) + 1L)
        setPlayerStartPosition(((phrase.start_position * 1000f).toLong() + 1))
        // A question phrase stops at its own end with the sheet shown. Any other phrase plays to
        // the scene end, where the finish check runs with the scene end as position.
        if (phrase.question != null) {
            showAnswerSheet(phrasePos)
            setPlayerEndPosition((phrase.end_position * 1000.0f).toLong())
        } else {
            setPlayerEndPosition((scene.end_position * 1000.0f).toLong()) {
                emitFinishPhraseTestIfNeeded(scene, phrase, (scene.end_position * 1000).toLong())
            }
        }
        play()
    }

    /**
     * Does nothing while already playing. With isSetPosition, used by resume and the Play button,
     * it re-arms the current phrase and reopens the sheet for an unanswered question.
     */
    private fun play(isSetPosition: Boolean = false) {
        if (player.isPlaying) return

        if (isSetPosition) {
            playerVm.currentPhraseNumber.value?.let { phrasePos ->
                val phrase = levelCheckVm.getScene()?.phrases?.getOrNull(phrasePos)
                // Restart the phrase from its beginning once its end has been passed
                if (phrase != null && player.currentPosition.toDouble() >= phrase.end_position * 1000f) {
                    setPlayerStartPosition((phrase.start_position * 1000f).toLong())
                    setPlayerEndPosition((phrase.end_position * 1000f).toLong())
                }
                val question = phrase?.question
                if (question != null && !levelCheckVm.alreadyAnsweredPhrase(question.id)) {
                    showAnswerSheet(phrasePos)
                }
            }
        }
        // Clears only the stored button type; callers that want Pause set it afterwards, and while
        // it is null the play button's click does nothing.
        playerVm.playButtonType = null
        player.playWhenReady = true
    }

    /**
     * Returns only when sound effects are off; a null setting counts as on.
     */
    private fun playEffect(type: PlayEffectType) {
        if (levelCheckVm.isSoundEffect.value == false) return

        // seVolume is 0 to 100 and defaults to 50, so 80 gives 0.8 on both channels.
        val vol = (levelCheckVm.seVolume.value ?: 50) / 100.0f
        val resId = when (type) {
            PlayEffectType.Correct -> soundCorrect
            PlayEffectType.Incorrect -> soundIncorrect
            PlayEffectType.MicOn -> soundMicOn
        }
        // Plays at priority 0, with no loop and at normal rate.
        soundPool.play(resId, vol, vol, 0, 0, 1.0f)
    }

    /**
     * Releases any earlier voice and ducks the movie to 0.1 while the word voice plays.
     * Preparation is async, and the voice starts in the prepared callback.
     */
    private fun playWordVoice(voice: ConversationLineVoiceResource) {
        voicePlayer?.release()
        player.volume = 0.1f
        val context = this.context ?: return
        val newPlayer = MediaPlayer()
        voicePlayer = try {
            newPlayer.also {
                it.setOnPreparedListener { mp ->
                    mp.setVolume(1f, 1f)
                    mp.isLooping = false
                    mp.start()
                }
                it.setOnCompletionListener {
                    player.volume = MOVIE_PLAYER_VOLUME
                    voicePlayer?.release()
                    voicePlayer = null
                }
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                it.setOnErrorListener { _, _, _ ->
                    player.volume = MOVIE_PLAYER_VOLUME
                    voicePlayer?.release()
                    voicePlayer = null
                    true
                }
                it.setDataSource(context, Uri.parse(voice.audio_file_url))
                it.prepareAsync()
            }
        } catch (e: Exception) {
            newPlayer.release()
            player.volume = MOVIE_PLAYER_VOLUME
            null
        }
    }

    /**
     * Ignores repeated items and items for another scene. It loads the item paused, seeks to the
     * saved position or the scene start (30 s becomes 30000 ms) and ends at the scene end with a
     * finish check.
     */
    private fun readyForPlay() {
        playerVm.mediaItem.distinctUntilChanged().observe(viewLifecycleOwner) { item ->
            val scene = levelCheckVm.getScene() ?: return@observe
            if (scene.id != item.sceneId) return@observe
            player.playWhenReady = false
            player.setMediaItem(item.mediaItem)
            player.prepare()
            try {
                levelCheckVm.getScene()?.let { scene ->
                    val currentPos = playerVm.currentPosition.value ?: (scene.start_position * 1000f).toLong()
                    setPlayerStartPosition(currentPos)
                    setPlayerEndPosition((scene.end_position * 1000f).toLong()) {
                        emitFinishPhraseTestIfNeeded(scene, null, (scene.end_position * 1000).toLong())
                    }
                    if (playerVm.autoStart) {
                        play()
                    }
                }
            } catch (e: Exception) {
                logError(e)
            }
            // autoStart is used for a single load and reset even when the setup above throws.
            playerVm.autoStart = false
        }
    }

    /**
     * Unloads the three samples before releasing the pool.
     */
    private fun releaseSoundEffect() {
        soundPool.unload(soundCorrect)
        soundPool.unload(soundIncorrect)
        soundPool.unload(soundMicOn)
        soundPool.release()
    }

    /**
     * Stores the type in playerVm, where the click handler reads it. Play and Pause set the
     * padding and icon, and null disables the button after the enable at the top.
     */
    internal fun setPlayButtonType(type: OnboardingVideoPhrasePlayerViewModel.PlayButtonType?) {
        binding.onboardingVideoPhrasePlayerPlayBtn.apply {
            isEnabled = true
            playerVm.playButtonType = type
            when (type) {
                OnboardingVideoPhrasePlayerViewModel.PlayButtonType.Play -> {
                    this.setPaddingRelative(
                        playButtonStartPadding,
                        playButtonPadding,
                        playButtonPadding,
                        playButtonPadding
                    )
                    this.setImageResource(R.drawable.ic_triangle_80)
                }

                OnboardingVideoPhrasePlayerViewModel.PlayButtonType.Pause -> {
                    this.setPaddingRelative(
                        playButtonPadding,
                        playButtonPadding,
                        playButtonPadding,
                        playButtonPadding
                    )
                    this.setImageResource(R.drawable.ic_pause_80)
                }
                else -> {
                    this.isEnabled = false
                }
            }
        }
    }

    /**
     * Hands the millisecond position and the optional callback to playSegment; callers here pass
     * phrase or scene ends.
     */
    internal fun setPlayerEndPosition(
        position: Long,
        onEndReached: (() -> Unit)? = null
    ) {
        player.playSegment(position, onEndReached = onEndReached)
    }

    /**
     * Seeks at once when ready. Otherwise a one-shot listener seeks on the first READY and removes
     * itself, and each call made while not ready adds its own listener.
     */
    private fun setPlayerStartPosition(position: Long) {
        if (player.playbackState == Player.STATE_READY) {
            player.seekTo(position)
        } else {
            player.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    if (playbackState == Player.STATE_READY) {
                        player.seekTo(position)
                        player.removeListener(this)
                    }
                }
            })
        }
    }

    /**
     * Returns when the sheet is already visible or the phrase has no question. Answers are indexed
     * by their order in sorting_options.
     */
    internal fun showAnswerSheet(phrasePos: Int) {
        if (binding.onboardingVideoPhrasePlayerPhraseAnswersSheet.visibility == View.VISIBLE)
            return

        val question =
            levelCheckVm.getScene()
                ?.phrases
                ?.getOrNull(phrasePos)
                ?.question
                ?: return

        binding.onboardingVideoPhrasePlayerPhraseAnswersSheet.setClipParents(true)
        binding.onboardingVideoPhrasePlayerPhraseAnswersSheet.setData(
            question.id,
            question.sorting_options
                .mapIndexed { i, o ->
                    OnboardingVideoPhraseSortingSheet.Answer(i, o)
                }
        )
        binding.onboardingVideoPhrasePlayerPhraseAnswersSheet.unLock()
        binding.onboardingVideoPhrasePlayerPhraseAnswersSheet.answerItemListener = (object :
            OnboardingVideoPhraseSortingSheet.OnAnswerItemListener {
            // Send is enabled only when the shared dropTargets list is empty; a null list keeps it
            // disabled.
            override fun onAnswerDropped() {
                binding.onboardingVideoPhrasePlayerSendBtn.isEnabled =
                    this@OnboardingVideoPhrasePlayerFragment.dropTargets.dropTargets.value?.isEmpty()
                        ?: false
            }

            override fun onAnswerReturned() {
                binding.onboardingVideoPhrasePlayerSendBtn.isEnabled = false
            }
        })
        binding.onboardingVideoPhrasePlayerPhraseAnswersSheet.clearAnimation()
        if (binding.onboardingVideoPhrasePlayerPhraseAnswersSheet.visibility != View.VISIBLE) {
            binding.onboardingVideoPhrasePlayerPhraseAnswersSheet.showSheet(TRANSITION_DURATION)
            showButtons()
            if (childFragment is OnboardingVideoPhraseQuestionFragment) {
                (childFragment as OnboardingVideoPhraseQuestionFragment)
                    .setAnimationOverlay(binding.onboardingVideoPhrasePlayerPhraseAnswersSheet.getAnimationOverlay())
            }
        }
    }

    /**
     * Starts from alpha 0 so the fade-in always begins transparent.
     */
    private fun showButtons() {
        binding.onboardingVideoPhrasePlayerBottomBtnFrame.apply {
            alpha = 0.0f
            visibility = View.VISIBLE
            animate()
                .alpha(1.0f)
                .setDuration(TRANSITION_DURATION)
                .start()
        }
    }

    /**
     * Returns without change when detached. The matching sound plays while the icon is chosen.
     */
    private fun showCorrect(isCorrect: Boolean) {
        val context = this.context ?: return
        binding.onboardingVideoPhrasePlayerAnswer.setImageDrawable(
            if (isCorrect) {
                playEffect(PlayEffectType.Correct)
                AppCompatResources.getDrawable(context, R.drawable.line_ic_ok)
            } else {
                playEffect(PlayEffectType.Incorrect)
                AppCompatResources.getDrawable(context, R.drawable.line_ic_stop)
            }
        )
        binding.onboardingVideoPhrasePlayerAnswer.visibility = View.VISIBLE
    }

    private fun showNextButton() {
        binding.onboardingVideoPhrasePlayerNextBtn.apply {
            alpha = 0.0f
            visibility = View.VISIBLE
            animate()
                .alpha(1.0f)
                .setDuration(TRANSITION_DURATION)
                .start()
        }
    }

    /**
     * Ticks every 1000/60+1 = 17 ms (integer division gives 16, plus 1) on Default and moves to
     * Main for each check, since LiveData values and the player are read there.
     */
    internal fun startWatch() {
        job = lifecycleScope.launch(Dispatchers.Default) {
            while (isActive) {
                withContext(Dispatchers.Main) {
                    val scene = levelCheckVm.getScene() ?: return@withContext
                    val phrase = playerVm.currentPhraseNumber.value?.let { scene.phrases.getOrNull(it) }
                    emitFinishPhraseTestIfNeeded(scene, phrase)
                }
                delay((1000 / 60 + 1).toLong())
            }
        }
    }

    /**
     * Cancels the loop; lifecycleScope also cancels it when the fragment is destroyed.
     */
    internal fun stopWatch() {
        job?.cancel()
        job = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is tied to this fragment's lifecycle. On a press it disables itself for
        // good and re-dispatches, so this press and later ones go to the next handler.
        activity?.onBackPressedDispatcher?.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    isEnabled = false
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is initialized with the store before the movie begins. The sound pool is
        // built here and released in onDestroy.
        playerVm.initialize(videoStore)
        levelCheckVm.getScene()?.let { scene ->
            presenter.beginMovie(scene.id)
        }
        initSoundEffect()
    }

    override fun onDestroy() {
        // The watch loop is stopped before the player is released, so no tick reads a released
        // player.
        stopWatch()
        dropTargets.removeAll()
        player.stop()
        player.release()
        presenter.terminateMovie()
        voicePlayer?.release()
        voicePlayer = null
        releaseSoundEffect()
        super.onDestroy()
    }

    /**
     * Delivered on the main thread; it plays the event's voice over the ducked movie.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onInterruptSpeech(e: OnboardingVideoPhrasePlayerEvent.InterruptSpeech) {
        playWordVoice(e.voice)
    }

    override fun onPause() {
        super.onPause()
        // Pauses only when playing and then shows Play, so resuming needs a tap or onResume.
        if (player.isPlaying) {
            player.playWhenReady = false
            setPlayButtonType(OnboardingVideoPhrasePlayerViewModel.PlayButtonType.Play)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveSortingAnswer(e: ConversationTrainingFragment.Event.RemoveSortingAnswer) {
        // Forwards the removal only while the sheet is visible.
        if (binding.onboardingVideoPhrasePlayerPhraseAnswersSheet.visibility == View.VISIBLE) {
            binding.onboardingVideoPhrasePlayerPhraseAnswersSheet.removedAnswer(
                e.answerId
            )
        }
    }

    override fun onResume() {
        super.onResume()

        // The finish check runs first, and a finished scene does not resume.
        val scene = levelCheckVm.getScene()
        val phrase = playerVm.currentPhraseNumber.value?.let { scene?.phrases?.getOrNull(it) }
        if (scene != null) {
            emitFinishPhraseTestIfNeeded(scene, phrase)
            if (scene.id in emittedFinishPhraseTestSceneIds) {
                return
            }
        }

        // A phrase without a question, or no current phrase, resumes with its position re-armed. A
        // question phrase stays paused.
        if (phrase?.question == null) {
            play(true)
            setPlayButtonType(OnboardingVideoPhrasePlayerViewModel.PlayButtonType.Pause)
        }
    }

    @Suppress("UNUSED_PARAMETER") // EventBus subscribers must have parameter
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSpeedRateDismiss(e: SpeedRateSettingFragment.DismissEvent) {
        // Clears the guard so the speed button can open the sheet again.
        speedRateDialog = null
    }

    override fun onStart() {
        super.onStart()
        // Events arrive only between onStart and onStop; onStop also pauses playback.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        player.playWhenReady = false
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returns early when detached. Send starts disabled until the drop listener enables it.
        val context = this.context ?: return

        binding.onboardingVideoPhrasePlayerPhraseAnswersSheet.initialize(dropTargets)

        binding.onboardingVideoPhrasePlayer.setPlayer(player)
        binding.onboardingVideoPhrasePlayerSpeedRateBtn.setOnClickListener {
            if (speedRateDialog != null) return@setOnClickListener
            speedRateDialog = SpeedRateSettingFragment()
            speedRateDialog!!.showAsBottomSheet(childFragmentManager, this)
        }
        binding.onboardingVideoPhrasePlayerSendBtn.isEnabled = false
        binding.onboardingVideoPhrasePlayerSendBtn.setOnClickListener {
            binding.onboardingVideoPhrasePlayerSendBtn.isEnabled = false
            doGrading()
        }
        // Any change to the four sound settings resets the movie to MOVIE_PLAYER_VOLUME; the
        // values themselves are not used.
        LiveDataTransformations.combineLatest(
            levelCheckVm.isBGM,
            levelCheckVm.isSoundEffect,
            levelCheckVm.bgmVolume,
            levelCheckVm.seVolume
        )
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { _ ->
                player.volume = MOVIE_PLAYER_VOLUME
            }
        levelCheckVm.isVibration
            .observe(viewLifecycleOwner) { enable ->
                binding.onboardingVideoPhrasePlayerPhraseAnswersSheet.enableHapticFeedback(enable)
            }
        binding.onboardingVideoPhrasePlayerPlayBtn.setOnClickListener {
            when (playerVm.playButtonType) {
                OnboardingVideoPhrasePlayerViewModel.PlayButtonType.Play -> {
                    play(true)
                    setPlayButtonType(OnboardingVideoPhrasePlayerViewModel.PlayButtonType.Pause)
                }
                OnboardingVideoPhrasePlayerViewModel.PlayButtonType.Pause -> {
                    player.playWhenReady = false
                    setPlayButtonType(OnboardingVideoPhrasePlayerViewModel.PlayButtonType.Play)
                }
                else -> {
                    // no-op
                }
            }
        }
        binding.onboardingVideoPhrasePlayerNextBtn.backgroundTintList =
            ColorStateList.valueOf(context.getColor(R.color.sky_blue))
        binding.onboardingVideoPhrasePlayerNextBtn.enableStyle = false
        // The button disables itself before advancing, which blocks double taps; doGrading enables
        // it again.
        binding.onboardingVideoPhrasePlayerNextBtn.setOnClickListener {
            binding.onboardingVideoPhrasePlayerNextBtn.isEnabled = false
            doNext(0)
            hideNextButton()
        }
        setPlayButtonType(OnboardingVideoPhrasePlayerViewModel.PlayButtonType.Play)

        // Runs after layout so width is known, and sets 16:9: width 1080 gives 607.
        binding.onboardingVideoPhrasePlayer.post {
            binding.onboardingVideoPhrasePlayer.layoutParams.height =
                (binding.onboardingVideoPhrasePlayer.width * (9.0f / 16.0f)).toInt()
            binding.onboardingVideoPhrasePlayer.requestLayout()
            hideAnswerSheet()
        }
        // The fragment is assigned to childFragment and given dropTargets before commit, so
        // startRequest below can use it.
        childFragmentManager.beginTransaction()
            .replace(
                binding.onboardingVideoPhrasePlayerContainer.id,
                OnboardingVideoPhraseQuestionFragment.newInstance().also { fragment ->
                    childFragment = fragment
                    fragment.setDropTargets(dropTargets)
                }
            )
            .commit()

        // An observer with no action, so currentPhraseNumber has an active observer while the view
        // lives.
        playerVm.currentPhraseNumber.observe(viewLifecycleOwner) {}
        // Null errors are ignored. Any other error stops the player and shows a dialog chosen by
        // the error's type.
        playerVm.error.observe(viewLifecycleOwner) { error ->
            if (error == null) return@observe

            player.stop()

            val alertBuilder = AlertDialog.Builder(context)
            when (error) {
                is WatchingLimitReachedException -> {
                    // The OK button asks the presenter to delete the oldest key, and the outcome
                    // arrives through hasDeletedOldestKey.
                    waitForKeyRelease = true

                    alertBuilder.setTitle(R.string.stream_limit_reached_title)
                    alertBuilder.setMessage(R.string.stream_limit_reached_message)
                    alertBuilder.setPositiveButton(R.string.ok_button) { _, _ ->
                        presenter.deleteOldestKey()
                    }
                    alertBuilder.setNegativeButton(R.string.cancel_button) { _, _ ->
                        // no-op
                    }
                }

                is UnauthorizedContentException -> {
                    alertBuilder.setTitle(R.string.content_access_restricted_title)
                    alertBuilder.setMessage(R.string.content_access_restricted_message)
                    alertBuilder.setPositiveButton(R.string.ok_button) { _, _ ->
                        requireActivity().finish()
                    }
                }

                is KickedOutException -> {
                    alertBuilder.setTitle(R.string.stream_limit_reached_title)
                    alertBuilder.setMessage(R.string.stream_kicked_out_message)
                    alertBuilder.setPositiveButton(R.string.ok_button) { _, _ ->
                        requireActivity().finish()
                    }
                }

                is CommunicationEnvironmentException,
                is HttpException -> {
                    alertBuilder.setTitle(R.string.connection_failed_title)
                    alertBuilder.setMessage(R.string.connection_failed_message)
                    alertBuilder.setPositiveButton(R.string.ok_button) { _, _ ->
                        requireActivity().finish()
                    }
                }

                else -> {
                    alertBuilder.setTitle(R.string.error_generic_title)
                    alertBuilder.setMessage(R.string.error_generic_message)
                    alertBuilder.setPositiveButton(R.string.ok_button) { _, _ ->
                        // no-op
                    }
                }
            }
            alertBuilder.create().show()
        }

        // Acts only after the watching-limit dialog; a successful delete restarts the movie for
        // the current scene.
        playerVm.hasDeletedOldestKey.observe(viewLifecycleOwner) { delete ->
            if (this.waitForKeyRelease) {
                if (delete) {
                    levelCheckVm.getScene()?.let { scene ->
                        presenter.beginMovie(scene.id)
                    }
                }
                this.waitForKeyRelease = false
            }
        }
        // Repeated rates are skipped; each new rate updates the label and the playback speed.
        speedRateVm.speedRate.distinctUntilChanged()
            .observe(viewLifecycleOwner) { speedRate ->
                binding.onboardingVideoPhrasePlayerSpeedRateBtn.text =
                    speedRate.toDisplayString()
                player.setPlaybackSpeed(speedRate.rate)
            }
        // Playback setup starts only when the child fragment's startRequest returns true.
        if (childFragment.startRequest()) {
            readyForPlay()
        }

        hideCorrect()
    }

    /**
     * Selects which loaded sample playEffect plays.
     */
    enum class PlayEffectType {
        Correct,
        Incorrect,
        MicOn
    }
}
